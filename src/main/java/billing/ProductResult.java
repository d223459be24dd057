/*
 * Immutable price record for one product id, holding the display text, the amount in micros and
 * the currency code, with equality, hashing and text over all four fields. equals and hashCode
 * read the same four fields, so equal results hash alike.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductResult {
    public final String id;
    public final String priceFormatted;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        int withPrice = (result + priceFormatted.hashCode()) * 31;
        long micros = this.priceAmountMicros;
        // The long micros value is folded to an int by XORing its high and low 32 bits; 1990000
        // has a zero high half, so it adds 1990000 unchanged before the final multiply by 31.
        return priceCurrencyCode.hashCode() + (withPrice + (int) (micros ^ micros >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProductResult(id=").append(id).append(", priceFormatted=")
                .append(priceFormatted).append(", priceAmountMicros=").append(priceAmountMicros)
                .append(", priceCurrencyCode=").append(priceCurrencyCode).append(')').toString();
    }

    /**
     * The amount comes first, ahead of the three strings, which differs from the field order, so
     * callers passing arguments by position must put it first.
     */
    public ProductResult(long priceAmountMicros, String id, String priceFormatted, String priceCurrencyCode) {
        this.id = id;
        this.priceFormatted = priceFormatted;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductResult)) {
            return false;
        }
        ProductResult other = (ProductResult) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceFormatted, other.priceFormatted)) {
            return false;
        }
        if (priceAmountMicros != other.priceAmountMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(priceCurrencyCode, other.priceCurrencyCode)) {
            return false;
        }
        return true;
    }
}
