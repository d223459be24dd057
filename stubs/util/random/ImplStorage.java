// Stand-in for kotlin-stdlib's kotlin.random.FallbackThreadLocalRandom$implStorage$1, the anonymous
// ThreadLocal<java.util.Random> held by FallbackThreadLocalRandom (package-private constructor, so it
// cannot be used from here). Each thread gets its own java.util.Random, created on first get().
package util.random;

import java.util.Random;

public final class ImplStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
