/*
 * Abstract base holding an enabled flag a, a list b of Cancellable handles and an optional
 * callback c; each subclass supplies its action in a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class n_2 {
    public final CopyOnWriteArrayList<Cancellable> b;
    public boolean a;
    public kotlin.jvm.functions.Function0<kotlin.Unit> c;

    public n_2(boolean z) {
        this.a = z;
        this.b = new CopyOnWriteArrayList<>();
    }

    public abstract void a();
}
