/*
 * Shared one-argument function that returns its argument unchanged.
 */
package skip;

public final class IdentityLambda extends cc.l_2<Object> implements bc.l_2<Object, Object> {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override
    public final Object h(Object obj) {
        return obj;
    }
}
