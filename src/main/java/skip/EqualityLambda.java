package skip;

/**
 * Two-argument function that returns its comparison of both values as a Boolean.
 */
public final class EqualityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EqualityLambda INSTANCE = new EqualityLambda();

    public EqualityLambda() {
        // The arity 2 must match `p`'s two parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(first, second));
    }
}
