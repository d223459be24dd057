/*
 * Shared two-argument function that returns, boxed as a Boolean, what cc.k_2.a gives for its two
 * arguments.
 */
package skip;

public final class EqualityLambda extends cc.l_2 implements bc.p_2 {
    public static final EqualityLambda INSTANCE = new EqualityLambda();

    public EqualityLambda() {
        super(2);
    }

    @Override
    public final Object p(Object first, Object second) {
        return Boolean.valueOf(cc.k_2.a(first, second));
    }
}
