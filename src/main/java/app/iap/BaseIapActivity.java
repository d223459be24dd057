package app.iap;

import androidx.lifecycle.m0_2;

public abstract class BaseIapActivity extends h.d_2 implements nb.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    
    public final Object componentLock;
    
    public boolean injected;

    public BaseIapActivity() {
        super();
        componentLock = new Object();
        injected = false;
        // Registers a listener that injects this activity once when it is invoked.
        z(new ActivityInjectorListener(this));
    }

    public BaseIapActivity(int contentLayoutId) {
        super(0);
        componentLock = new Object();
        injected = false;
        z(new ActivityInjectorListener(this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and the lock ensure only one manager is
        // created across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.a(this, super.i());
    }
}
