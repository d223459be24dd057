package calendar;

/**
 * The month view activity's injector as ViewModelComponentBase lists it.
 */
public interface CalendarComponent extends ActivityInjectable {}
