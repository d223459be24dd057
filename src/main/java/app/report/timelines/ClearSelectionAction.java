/*
 * A no-argument callback that tells the view-more holder's listener that "view more" was clicked.
 * It does nothing if no listener is set, and returns Unit to meet Kotlin's Function0 contract.
 */
package app.report.timelines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final TimelinesAdapter.ViewMoreViewHolder viewModel;

    public ClearSelectionAction(TimelinesAdapter.ViewMoreViewHolder viewMoreViewHolder) {
        super(0);
        this.viewModel = viewMoreViewHolder;
    }

    @Override
    public Object invoke() {
        TimelinesAdapter.TimelinesListener timelinesListener = this.viewModel.listener;
        // The listener is read when the callback runs, not when it is built, so setting or
        // clearing it later still takes effect.
        if (timelinesListener != null) {
            timelinesListener.onViewMoreClick();
        }
        return Unit.INSTANCE;
    }
}
