/*
 * Stand-in for Compose UI's HapticFeedback (LocalHapticFeedback): performHapticFeedback(type). The host
 * has no vibrator, so NONE does nothing.
 */
package unnamed;

public interface HapticHandle {
    HapticHandle NONE = type -> {
    };

    void performHapticFeedback(int type);
}
