package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * a is the enabled flag. b is copy-on-write, so iterating it never fails when entries are added or
 * removed concurrently.
 */
public abstract class n_2 {
    public final CopyOnWriteArrayList<a_2> b;
    public boolean a;
    public bc.a_2<qb.l_2> c;

    public n_2(boolean z) {
        this.a = z;
        this.b = new CopyOnWriteArrayList<>();
    }

    public abstract void a();
}
