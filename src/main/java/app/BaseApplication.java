package app;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.tk;

import lifecycle.AppActivityLifecycleCallbacks;
import lifecycle.AppComponentCallbacks;
import lifecycle.AppStartup;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The static field is assigned before callbacks are registered and before startup runs, so
        // it is already set when they begin.
        tk.y = this;
        registerComponentCallbacks(new AppComponentCallbacks());
        AppStartup.init(this);
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(tk.d(base));
    }
}
