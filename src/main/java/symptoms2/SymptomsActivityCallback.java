package symptoms2;

/**
 * Type that the symptoms activity's generated component is cast to; SymptomsActivityInjector calls
 * onActivityInjected once.
 */
public interface SymptomsActivityCallback {
    void onActivityInjected();
}
