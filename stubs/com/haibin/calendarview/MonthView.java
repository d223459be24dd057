// Stands in for the month view of com.haibin.calendarview (the library is not served here): draws one month of
// the stand-in CalendarView, 7 columns (Sunday first) and one row per week, and reports a tapped day to it.
// Today's number is bold in the accent colour, the selected day is ringed, a day whose "yyyyMMdd" key is in the
// scheme map is filled with that entry's colour (CalendarDate.schemeCount, when not 0), and an entry with a
// schemeText (the symptom/note markers) gets a dot under the number.
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import app.calendar.CalendarDate;

@SuppressLint("ViewConstructor")
final class MonthView extends View {
    private static final String[] TITLES = "Jan,Feb,Mar,Apr,May,June,July,Aug,Sep,Oct,Nov,Dec".split(",");
    private static final int ACCENT = 0xFFE2487A;
    private static final int RING = 0xFF37474F;
    private static final int TEXT = 0xFF333333;

    private final CalendarView host;
    private final boolean titled;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year;
    private int month;
    // Empty cells before day 1, and the number of days.
    private int offset;
    private int days;

    MonthView(Context context, CalendarView host, boolean titled) {
        super(context);
        this.host = host;
        this.titled = titled;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        requestLayout();
        invalidate();
    }

    private int top() {
        return titled ? host.rowHeight : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (offset + days + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(top() + rows * host.rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A month coming back from the recycler's cache may have missed an update() while detached.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        int rowHeight = host.rowHeight;
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        if (titled) {
            text.setFakeBoldText(true);
            text.setColor(TEXT);
            canvas.drawText(TITLES[month - 1] + ", " + year, getWidth() / 2f, rowHeight * 0.65f, text);
        }
        CalendarDate today = CalendarView.today();
        CalendarDate day = CalendarView.date(year, month, 0);
        for (int d = 1; d <= days; d++) {
            day.day = d;
            int cell = offset + d - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = top() + (cell / 7 + 0.5f) * rowHeight;
            CalendarDate scheme = host.schemes.get(day.toString());
            boolean filled = scheme != null && scheme.schemeCount != 0;
            if (filled) {
                mark.setStyle(Paint.Style.FILL);
                mark.setColor(scheme.schemeCount);
                canvas.drawCircle(x, y, radius, mark);
            }
            if (day.equals(host.selected)) {
                mark.setStyle(Paint.Style.STROKE);
                mark.setStrokeWidth(radius / 8);
                mark.setColor(RING);
                canvas.drawCircle(x, y, radius * 1.1f, mark);
            }
            if (scheme != null && !TextUtils.isEmpty(scheme.schemeText)) {
                mark.setStyle(Paint.Style.FILL);
                mark.setColor(filled ? Color.WHITE : ACCENT);
                canvas.drawCircle(x, y + radius * 0.65f, radius / 9, mark);
            }
            boolean isToday = day.equals(today);
            text.setFakeBoldText(isToday);
            text.setColor(filled ? Color.WHITE : isToday ? ACCENT : TEXT);
            canvas.drawText(String.valueOf(d), x, y - (text.ascent() + text.descent()) / 2, text);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A scroll of the pager or list takes the gesture away (ACTION_CANCEL), so an ACTION_UP here is a tap.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() >= top()) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - top()) / host.rowHeight);
            int d = row * 7 + Math.min(column, 6) - offset + 1;
            if (d >= 1 && d <= days) {
                host.select(CalendarView.date(year, month, d), true);
            }
        }
        return true;
    }
}
