/*
 * A no-argument callback bound to one content row and its data. Invoking it passes that data to
 * the holder's listener through onItemClick, or does nothing when no listener is set.
 */
package app.report.timelines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.ui.timelines.TimelinesContentViewData;

public final class SymptomDeleteAction extends Lambda implements Function0 {
    public final TimelinesAdapter.ContentViewHolder viewModel;
    public final TimelinesContentViewData detail;

    public SymptomDeleteAction(TimelinesAdapter.ContentViewHolder contentViewHolder, TimelinesContentViewData timelinesContentViewData) {
        super(0);
        this.viewModel = contentViewHolder;
        this.detail = timelinesContentViewData;
    }

    @Override
    public Object invoke() {
        TimelinesAdapter.TimelinesListener timelinesListener = this.viewModel.listener;
        // The listener is looked up on each call, so a change made after construction takes
        // effect. The same detail object is passed every time.
        if (timelinesListener != null) {
            this.viewModel.getBindingAdapterPosition();
            timelinesListener.onItemClick(this.detail);
        }
        return Unit.INSTANCE;
    }
}
