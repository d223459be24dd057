package od;

/**
 * Provides the dispatcher holder that AppComponent and ViewModelMap hand to the repository and
 * the view models.
 */
public final class DispatcherModule {
    private DispatcherModule() {
    }

    public static DispatcherProvider provideDispatchers() {
        return new DispatcherProvider();
    }
}
