/*
 * A value type that pairs a date, held as a long, with a non-null note. Equality, hashing and the
 * text form all use both fields, so two instances with the same date and note are interchangeable
 * as map keys or set members.
 */
package app.scheme.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeDateEntity {
    public final long date;

    public final String note;

    public SchemeDateEntity(String note, long date) {
        // Checking the note for null here lets equals and hashCode call methods on it without
        // guards.
        Intrinsics.checkNotNullParameter(note, "note");
        this.date = date;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeDateEntity)) {
            return false;
        }
        SchemeDateEntity schemeDateEntity = (SchemeDateEntity) obj;
        if (this.date != schemeDateEntity.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, schemeDateEntity.note)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long date = this.date;
        // XORs the two halves of the 64-bit date to fit an int, so date 0x1_00000002 gives 1 ^ 2 =
        // 3. That result is scaled by 31, and the note's hash is added to it.
        return this.note.hashCode() + (((int) (date ^ (date >>> 32))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchemeDateEntity(date=");
        sb.append(this.date);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(')');
        return sb.toString();
    }
}
