/*
 * One calendar day (year, 1-based month, day) with flags and display markers attached. equals,
 * hashCode and compareTo read only year, month and day, so two objects for the same day match even
 * when their flags or scheme fields differ. Ordering goes through the padded text from toString,
 * and isValidDate checks each field against a fixed range.
 */
package app.calendar;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public final class CalendarDate implements Serializable, Comparable<CalendarDate> {
    public int year;
    public int month;
    public int day;
    public boolean enabled;
    public boolean flagged;

    public String schemeText;
    public String schemeName;
    public int schemeCount;

    public List<Object> schemes;


    /**
     * <p style="font-weight:bold;position:relative;font-family:Roboto-Regular, Arial, sans-serif;font-size:74px;color:#000000;"><i>中文</i></p>
     * description: 重写equals方法
     * <p style="font-weight:bold;position:relative;font-family:Roboto-Regular, Arial, sans-serif;font-size:54px;color:#000000;"><i>English Description</i></p>
     * description: rewrite equals()
     * @param o
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // When o is a CalendarDate with the same year, month and day this returns true; otherwise
        // it falls through to Object.equals, which is identity, so null and other types give
        // false.
        if (!(o == null || !(o instanceof CalendarDate))) {
            CalendarDate d = (CalendarDate) o;
            if (d.year == year && d.month == month && d.day == day) {
                return true;
            }
        }
        return super.equals(o);
    }

    // From the same three fields as equals, so that equal dates hash alike.
    @Override // java.lang.Object
    public final int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * Appends the year, then month and day each padded to two digits; for example month 7 and day
     * 9 give the suffix "0709" after the year digits.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder append = new StringBuilder().append(year).append("");
        Object str;
        if (month < 10) {
            StringBuilder append2 = new StringBuilder("0");
            append2.append(month);
            str = append2.toString();
        } else {
            str = Integer.valueOf(month);
        }
        StringBuilder append3 = append.append(str).append("");
        if (day < 10) {
            StringBuilder append4 = new StringBuilder("0");
            append4.append(day);
            str = append4.toString();
        } else {
            str = Integer.valueOf(day);
        }
        return append3.append(str).toString();
    }

    /**
     * Any date compares greater than null. Otherwise the toString forms are compared as text, and
     * with four-digit years, as isValidDate demands, text order equals calendar order.
     */
    @Override // java.lang.Comparable
    public final int compareTo(CalendarDate o) {
        int i = 1;
        if (o == null) {
            return 1;
        }
        i = toString().compareTo(o.toString());
        return i;
    }

    // return the millis of this calendar
    public final long toTimeInMillis() {
        // Starts from the current instant in the default time zone and overwrites every field down
        // to milliseconds, so the result is local midnight of this day; month is shifted by one
        // because Calendar months start at 0.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();
    }

    public final boolean isValidDate() {
        boolean valid = true;
        int dayOfMonth = this.day;
        // Accepts day 1 to 31, month 1 to 12 and year 1900 to 2099, each field checked on its own.
        if (!(dayOfMonth > 0 & true & (this.month > 0) & (dayOfMonth > 0)) || this.day > 31 || this.month > 12 || this.year < 1900 || this.year > 2099) {
            valid = false;
        }
        return valid;
    }

    public final boolean hasScheme() {
        // True if the schemes list is non-empty or schemeText (the marker the view models set) is
        // non-empty. schemeName and schemeCount are not consulted.
        if (!(this.schemes != null && this.schemes.size() != 0) && TextUtils.isEmpty(this.schemeText)) {
            return false;
        }
        return true;
    }
}
