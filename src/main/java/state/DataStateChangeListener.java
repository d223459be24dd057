package state;

/**
 * Implemented by the activity that hosts the app's fragments; BaseFragment keeps it on attach.
 */
public interface DataStateChangeListener {
}
