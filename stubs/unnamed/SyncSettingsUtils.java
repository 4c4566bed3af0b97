/*
 * Stand-in for Compose runtime's updateChangedFlags under the name some restart lambdas call it
 * (mixBits): hands on to BitFlags.updateChangedFlags.
 */
package unnamed;

public final class SyncSettingsUtils {
    private SyncSettingsUtils() {
    }

    public static int mixBits(int flags) {
        return BitFlags.updateChangedFlags(flags);
    }
}
