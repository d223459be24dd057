package main.injection;

/**
 * Type that the activity's generated component is cast to; MainActivityInjector calls onInjected
 * once per activity.
 */
public interface MainActivityCallback {
    void onInjected();
}
