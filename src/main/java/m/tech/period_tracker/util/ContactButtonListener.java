/*
 * Dialog button listener that runs whatever Function0 it was given and then dismisses the dialog.
 */
package m.tech.period_tracker.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ContactButtonListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public ContactButtonListener(Function0 onContact) {
        this.callback = onContact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Function0 action = this.callback;
        // The callback runs before dismissal; if it throws, the dialog stays open.
        action.invoke();
        dialog.dismiss();
    }
}
