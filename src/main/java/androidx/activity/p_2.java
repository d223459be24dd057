/*
 * A concrete n_2 whose action a() passes this instance to the Function1 given at construction.
 */
package androidx.activity;

public final class p_2 extends n_2 {
    public final kotlin.jvm.functions.Function1<n_2, kotlin.Unit> d;

    public p_2(kotlin.jvm.functions.Function1 onBackPressed, boolean z) {
        super(z);
        this.d = onBackPressed;
    }

    @Override // androidx.activity.n_2
    public final void a() {
        d.invoke(this);
    }
}
