package od;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers the data layer and the view models switch to: dispatcher for the repository's
 * database work, io for building view data off the main thread.
 */
public final class DispatcherProvider {
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
