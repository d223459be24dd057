/*
 * Adapter over YearMonth items that holds the shared config and an item size. Each holder passes
 * config to its YearView when it is constructed, so config must be set before any holder is
 * created.
 */
package app.calendar;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.YearView;

public final class YearAdapter extends com.haibin.calendarview.a_2<YearMonth> {


    public com.haibin.calendarview.g config;

    public int itemHeight, itemWidth;

    public YearAdapter(Context context) {
        super(context);
    }

    public static final class YearViewHolder extends RecyclerView.ViewHolder {

        public YearView yearView;

        public YearViewHolder(YearView yearView, com.haibin.calendarview.g config) {
            super(yearView);
            this.yearView = yearView;
            yearView.setup(config);
        }
    }
}
