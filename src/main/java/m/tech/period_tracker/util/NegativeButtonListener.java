/*
 * Dialog button listener that runs the stored NavigateUpAltAction and then dismisses the dialog.
 */
package m.tech.period_tracker.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import app.onetimesetup.NavigateUpAltAction;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public NegativeButtonListener(NavigateUpAltAction onNegative) {
        this.callback = onNegative;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Function0 action = this.callback;
        // The action runs first; if it throws, dismiss() is never reached and the dialog stays
        // open.
        action.invoke();
        dialog.dismiss();
    }
}
