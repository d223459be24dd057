package calendar;

/**
 * The activity component injects the month view activity through this.
 */
public interface ActivityInjectable {
    void inject();
}
