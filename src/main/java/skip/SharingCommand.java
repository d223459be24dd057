/*
 * Commands a sharing strategy can emit; EagerSharingStart sends only START.
 */
package skip;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
