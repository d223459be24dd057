package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends kotlin.random.AbstractPlatformRandom {

    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public final Random getImpl() {
        Object value = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        // The stored value is cast, so implStorage must hold a java.util.Random.
        return (Random) value;
    }
}
