package events;

/**
 * Posted on the default EventBus when the cycle setup has changed; HomeFragment reloads its data on it.
 */
public final class RefreshEvent {
}
