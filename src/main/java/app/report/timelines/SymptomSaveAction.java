/*
 * Works like the delete action but for adding. Invoking it passes the bound row's data to the
 * holder's listener through onAddClick, and skips the call when no listener is set.
 */
package app.report.timelines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.ui.timelines.TimelinesContentViewData;

public final class SymptomSaveAction extends Lambda implements Function0 {
    public final TimelinesAdapter.ContentViewHolder viewModel;
    public final TimelinesContentViewData symptom;

    public SymptomSaveAction(TimelinesAdapter.ContentViewHolder contentViewHolder, TimelinesContentViewData timelinesContentViewData) {
        super(0);
        this.viewModel = contentViewHolder;
        this.symptom = timelinesContentViewData;
    }

    @Override
    public Object invoke() {
        TimelinesAdapter.TimelinesListener timelinesListener = this.viewModel.listener;
        // The listener is read per call, so one set after construction is still used. The symptom
        // object stays the same on every call.
        if (timelinesListener != null) {
            this.viewModel.getBindingAdapterPosition();
            timelinesListener.onAddClick(this.symptom);
        }
        return Unit.INSTANCE;
    }
}
