/*
 * Implemented by the generated component. BaseQaFragment calls it once on the first attach.
 */
package app.onboard.qa;

import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;

public interface QaFragmentCallback {
    void onQaFragmentAttached(QaFragment fragment);
}
