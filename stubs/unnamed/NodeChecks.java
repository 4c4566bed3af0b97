/*
 * Stand-in for Compose UI's internal throwIllegalStateException (InlineClassHelper) under this holder
 * name: throws an IllegalStateException with the message.
 */
package unnamed;

public final class NodeChecks {
    private NodeChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
