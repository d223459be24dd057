/*
 * Application base class that wraps the base context through LocaleHelper before creation. On
 * creation it stores itself in LocaleHelper, registers component callbacks, runs AppStartup and
 * then registers activity lifecycle callbacks.
 */
package app;

import android.app.Application;
import android.content.Context;

import localization.LocaleHelper;

import lifecycle.AppActivityLifecycleCallbacks;
import lifecycle.AppComponentCallbacks;
import lifecycle.AppStartup;

public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleHelper.appContext = this;
        registerComponentCallbacks(new AppComponentCallbacks());
        AppStartup.init(this);
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The framework calls attachBaseContext before onCreate, so every later context lookup
        // sees the wrapped context.
        super.attachBaseContext(LocaleHelper.attach(base));
    }
}
