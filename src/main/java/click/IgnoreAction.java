package click;

/** Function that ignores its argument. */
public final class IgnoreAction extends cc.l_2 implements bc.l_2 {
    /**
     * The class holds no state, so one shared instance is enough.
     */
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public Object h(Object o) {
        // It always returns qb.l_2.a, whatever the argument.
        return qb.l_2.a;
    }
}
