package androidx.activity;

public final class p_2 extends n_2 {
    public final bc.l_2<n_2, qb.l_2> d;

    public p_2(bc.l_2 onBackPressed, boolean z) {
        super(z);
        this.d = onBackPressed;
    }

    @Override // androidx.activity.n_2
    public final void a() {
        // Passes this handler itself to d.h.
        d.h(this);
    }
}
