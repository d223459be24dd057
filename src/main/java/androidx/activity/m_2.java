/*
 * Collects Function0 callbacks in e and runs them through a() under the lock object c: a() sets d,
 * invokes each queued callback in list order, then empties e.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class m_2 {
    public final Object c;
    public boolean d;
    public final ArrayList e;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> b;
    public final Executor a;

    public m_2(Executor executor, c_2 fullyDrawnCallback) {
        this.a = executor;
        this.b = fullyDrawnCallback;
        this.c = new Object();
        this.e = new ArrayList();
    }

    public final void a() {
        synchronized (this.c) {
            this.d = true;
            Iterator it = this.e.iterator();
            // Callbacks run while c is held, so another thread that locks c waits until every one
            // has returned; a callback that throws leaves e uncleared.
            while (it.hasNext()) {
                ((kotlin.jvm.functions.Function0) it.next()).invoke();
            }
            this.e.clear();
        }
    }
}
