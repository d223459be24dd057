/*
 * One-argument function that switches the bottom sheet between two states based on a Boolean flag.
 * When the flag is true, the symptoms list, empty view, note text and add-note view are removed
 * from layout, the edit view is shown and the button reads "Add symptoms". When it is false, all
 * of this is reversed and the button reads "Edit symptoms". Each view is looked up through the
 * host binding and skipped when the binding, the sheet or the view is null.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

public final class SetSymptomsVisibilityAction extends Lambda implements Function1 {
    public final MonthViewFragment host;

    public SetSymptomsVisibilityAction(MonthViewFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // Each conditional unboxes this value, so the argument must be a non-null Boolean.
        Boolean isShow = (Boolean) o;

        View symptomsLayout = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.symptomsLayout : null;
        if(symptomsLayout != null) {
            // This view and the next three follow one rule: they are visible only when the flag is
            // false.
            symptomsLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }

        View emptySymptomsView = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.emptySymptomsView : null;
        if(emptySymptomsView != null) {
            emptySymptomsView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }

        View noteText = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.noteText : null;
        if(noteText != null) {
            noteText.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }

        View addNoteView = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.addNoteView : null;
        if(addNoteView != null) {
            addNoteView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }

        View editSymptomsView = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.editSymptomsView : null;
        if(editSymptomsView != null) {
            // The only view set opposite to the others; it is shown when the flag is true.
            editSymptomsView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        TextView symptomsButtonText = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.symptomsButtonText : null;
        if(symptomsButtonText != null) {
            symptomsButtonText.setText(isShow ? "Add symptoms" : "Edit symptoms");
        }

        return Unit.INSTANCE;
    }
}
