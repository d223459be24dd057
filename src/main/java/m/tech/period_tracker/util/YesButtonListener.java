/*
 * Dialog button listener that runs the stored SaveWithDateAction and then dismisses the dialog.
 */
package m.tech.period_tracker.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import app.onetimesetup.SaveWithDateAction;

public final class YesButtonListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public YesButtonListener(SaveWithDateAction onPositive) {
        this.callback = onPositive;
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
