/*
 * A click listener for a header row that sends the header's data to the holder's listener through
 * onHeaderClick. The holder and the data are both fixed at construction, and nothing happens when
 * the holder has no listener.
 */
package app.report.timelines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.timelines.TimelinesHeaderViewData;

public final class SymptomItemClickListener implements View.OnClickListener {
    public final TimelinesAdapter.HeaderViewHolder adapter;
    public final TimelinesHeaderViewData item;

    public SymptomItemClickListener(TimelinesAdapter.HeaderViewHolder headerViewHolder, TimelinesHeaderViewData timelinesHeaderViewData) {
        this.adapter = headerViewHolder;
        this.item = timelinesHeaderViewData;
    }

    @Override
    public final void onClick(View view) {
        TimelinesAdapter.HeaderViewHolder headerViewHolder = this.adapter;
        TimelinesHeaderViewData timelinesHeaderViewData = this.item;
        // Each check throws a NullPointerException if its field is null, so a missing holder or
        // item fails loudly instead of silently skipping the click.
        Intrinsics.checkNotNullParameter(headerViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(timelinesHeaderViewData, "$item");
        TimelinesAdapter.TimelinesListener timelinesListener = headerViewHolder.listener;
        if (timelinesListener != null) {
            headerViewHolder.getBindingAdapterPosition();
            timelinesListener.onHeaderClick(timelinesHeaderViewData);
        }
    }
}
