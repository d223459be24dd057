/*
 * Delivers a stored activity result to the callback registered for its request code, or parks the
 * value in the registry's pending map g when no callback is ready.
 */
package androidx.activity;

public final class g implements Runnable {
    public final int q;
    public final f.a_2.a_3 r;
    public final androidx.activity.result.g s;

    public g(androidx.activity.result.g registry, int i, f.a_2.a_3 result) {
        this.s = registry;
        this.q = i;
        this.r = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.activity.result.g registry = this.s;
        int requestCode = this.q;
        f.a_2.a_3 result = this.r;
        Object value = result.a;
        // A request code with no key in b is dropped silently.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            androidx.activity.result.g.a_2 entry = (androidx.activity.result.g.a_2) registry.f.get(key);
            if (entry == null) {
                registry.h.remove(key);
                registry.g.put(key, value);
                return;
            }
            androidx.activity.result.b_2 resultCallback = entry.a;
            if (resultCallback != null) {
                // Delivery needs the key to still be in e; removing it here means a repeat run for
                // the same key skips delivery unless the key is added to e again.
                if (registry.e.remove(key)) {
                    resultCallback.b(value);
                    return;
                }
                return;
            }
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
