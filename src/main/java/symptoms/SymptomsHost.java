package symptoms;

import state.DataStateChangeListener;

/**
 * The host of the symptom screens as MainActivity names it: the activity the fragments keep as
 * their DataStateChangeListener.
 */
public interface SymptomsHost extends DataStateChangeListener {
}
