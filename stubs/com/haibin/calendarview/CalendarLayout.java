// Stands in for com.haibin.calendarview.CalendarLayout (the library com.haibin.calendarview is not served here).
// The project uses it only as the container type around the home CalendarView (id calendar_view_container), so
// it is a vertical LinearLayout; the library's month/week collapsing is not used by the project.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
