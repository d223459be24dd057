package skip;

/**
 * One-argument function that returns its argument unchanged.
 */
public final class IdentityLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        // The arity 1 matches `h`.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
