/*
 * One-argument function that shows a day's note in the bottom sheet. It sets the note text, then
 * shows noteText and addNoteView for a non-empty note and removes both from layout for an empty
 * one. Each view is skipped when the binding, the sheet or the view is null.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

public final class SetNoteAction extends Lambda implements Function1 {
    public final MonthViewFragment host;

    public SetNoteAction(MonthViewFragment host) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null String, since its length decides visibility.
        String note = (String) o;

        TextView noteText = host.binding != null
                && host.binding.bottomSheet != null ? host.binding.bottomSheet.noteText : null;
        if(noteText != null) {
            noteText.setText(note);
        }

        // This reads the same noteText view as above, so the visibility set below applies to that
        // text view.
        View noteTextLayout = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.noteText : null;
        if(noteTextLayout != null) {
            // GONE rather than INVISIBLE, so an empty note takes no space; for example, "" has
            // length 0 and gives GONE.
            noteTextLayout.setVisibility(note.length() > 0 ? View.VISIBLE : View.GONE);
        }

        View addNoteView = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.addNoteView : null;
        if(addNoteView != null) {
            addNoteView.setVisibility(note.length() > 0 ? View.VISIBLE : View.GONE);
        }

        return Unit.INSTANCE;
    }
}
