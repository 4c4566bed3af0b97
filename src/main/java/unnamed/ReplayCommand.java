/*
 * Three constants with no fields or behaviour; ordinal() follows declaration order.
 */
package unnamed;

public enum ReplayCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    ReplayCommand() {
    }
}
