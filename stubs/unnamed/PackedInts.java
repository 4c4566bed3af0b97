/*
 * Stand-in for Compose UI's packed-int "unspecified" marker (Int.MIN_VALUE in a packed pair).
 */
package unnamed;

public final class PackedInts {
    public static final int UNSPECIFIED = Integer.MIN_VALUE;

    private PackedInts() {
    }
}
