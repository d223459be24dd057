/*
 * Wraps a ComponentActivity as a no-argument function that calls its reportFullyDrawn() and
 * returns null.
 */
package androidx.activity;

public final class c_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity q;

    public c_2(ComponentActivity componentActivity) {
        this.q = componentActivity;
    }

    @Override // bc.a_2
    public final Object invoke() {
        this.q.reportFullyDrawn();
        return null;
    }
}
