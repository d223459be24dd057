/*
 * Sealed result type with two cases. Success carries a data value. Failure carries an exception
 * plus a data field that its usable constructor sets to null. Both cases define value-based
 * equals, hashCode and toString over their fields.
 */
package result;


import kotlin.jvm.internal.Intrinsics;

public abstract sealed class Result<T> {

    /**
     * toString labels this case "Error" even though the class is Failure.
     */
    public static final class Failure<T> extends Result<T> {
        public final Exception error;
        public final T data;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so error
            // and data may be null here.
            if (!Intrinsics.areEqual(this.error, failure.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, failure.data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            T t = this.data;
            // This dereferences error, so a Failure built with a null exception throws here. A
            // null data counts as 0; for example, error hash h with null data gives h times 31.
            return this.error.hashCode() * 31 + (t == null ? 0 : t.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Error(error=");
            sb.append(this.error);
            sb.append(", data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }

        public Failure(Exception error) {
            this.error = error;
            // Data is left null, so a Failure built this way reports "data=null" in toString.
            this.data = null;
        }

        // Always throws; not meant to be called.
        public Failure() {
            throw null;
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                z = true;
            } else if (!(obj instanceof Success)) {
                z = false;
            } else {
                // Equality depends only on the wrapped data, so two Success values holding equal
                // data, or both holding null, compare equal.
                z = Intrinsics.areEqual(this.data, ((Success) obj).data);
            }
            return z;
        }

        public final int hashCode() {
            T t = this.data;
            // A null data hashes to 0, keeping hashCode consistent with the null-safe equals
            // above.
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Success(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }

        public Success(T t) {
            this.data = t;
        }
    }
}
