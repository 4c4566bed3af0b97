/*
 * Stand-in for a Compose runtime flags word (static int) that the decompiled overscroll factory
 * lookup reads and does not use; 0 on the host.
 */
package unnamed;

public final class RuntimeFlags {
    private RuntimeFlags() {
    }

    public static int value;
}
