package app.home

import app.ui.binding.CalendarScreenBinding

// The Home screen's month button (ib_view_month) under the name of its view id.
internal val CalendarScreenBinding.ibViewMonth get() = nextMonth
