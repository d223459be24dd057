/*
 * One-argument function that shows a day's symptoms list in the bottom sheet. It sets the
 * visibility of the symptoms layout and the empty view from whether the list is empty, then
 * submits the list to the host's adapter when one exists.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import java.util.List;

public final class UpdateSymptomsAction extends Lambda implements Function1 {
    public final MonthViewFragment host;

    public UpdateSymptomsAction(MonthViewFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        List symptoms = (List) o;
        View symptomsLayout = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.symptomsLayout : null;
        if(symptomsLayout != null) {
            // The symptoms layout and the empty view follow the same rule: an empty list makes
            // each GONE, and a non-empty one makes each VISIBLE.
            symptomsLayout.setVisibility(symptoms.isEmpty() ? View.GONE : View.VISIBLE);
        }

        View emptySymptomsView = host.binding != null
                && host.binding.bottomSheet != null ?
                host.binding.bottomSheet.emptySymptomsView : null;
        if(emptySymptomsView != null) {
            emptySymptomsView.setVisibility(symptoms.isEmpty() ? View.GONE : View.VISIBLE);
        }

        if(host.adapter != null) {
            // The list is submitted even when empty, so the adapter receives every update.
            host.adapter.submitList(symptoms);
        }

        return Unit.INSTANCE;
    }
}
