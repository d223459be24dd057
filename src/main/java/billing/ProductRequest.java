/*
 * Immutable value that pairs a product id with an integer type, with equality, hashing and text
 * built from both fields. The constructor passes the type through EnumUtils.checkNotNull before
 * storing it, and the getters return the same two fields.
 */
package billing;

import androidx.activity.t_2;

import enums.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRequest {
    public final String id;
    public final int type;

    @Override
    public final String toString() {
        return new StringBuilder("ProductRequest(id=").append(id).append(", type=").append(t_2.g(type))
                .append(')').toString();
    }

    /** Read by Kotlin callers as productId and productType. */
    public final String getProductId() {
        return id;
    }

    public final int getProductType() {
        return type;
    }

    public ProductRequest(String id, int type) {
        EnumUtils.checkNotNull(type, "type");
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductRequest)) {
            return false;
        }
        ProductRequest other = (ProductRequest) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and EnumUtils.ordinal of the type is added, so an id
        // hashing to 10 gives 310 plus that ordinal.
        int result = id.hashCode() * 31;
        return EnumUtils.ordinal(type) + result;
    }
}
