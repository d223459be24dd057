/*
 * Shared one-argument function that discards its argument and returns Unit, for callers that need
 * a Function1 with no effect.
 */
package click;

/** Function that ignores its argument. */
public final class IgnoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return kotlin.Unit.INSTANCE;
    }
}
