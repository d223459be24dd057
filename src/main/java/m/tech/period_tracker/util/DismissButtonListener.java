/*
 * Dialog button listener that dismisses the dialog and runs nothing else.
 */
package m.tech.period_tracker.util;

import android.content.DialogInterface;

public final class DismissButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
