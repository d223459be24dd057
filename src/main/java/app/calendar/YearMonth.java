/*
 * A year and a month number, serializable, with no behavior.
 */
package app.calendar;

import java.io.Serializable;

public final class YearMonth implements Serializable {
    public int year;
    public int month;
}
