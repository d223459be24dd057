package calendar

// The month view's day-selection listener under the name MonthViewFragment uses.
typealias SelectListener = CalendarSelectListener
