/*
 * Returns the java.util.Random held in implStorage, after checking that the stored value is
 * non-null, and casts it to Random.
 */
package util.random;

import cc.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandom {

    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public final Random getRandom() {
        Object value = implStorage.get();
        Intrinsics.e(value, "implStorage.get()");
        return (Random) value;
    }
}
