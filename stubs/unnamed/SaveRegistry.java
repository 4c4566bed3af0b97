/*
 * Stand-in for Compose's SaveableStateRegistry as a Saver asks it: canBeSaved(value). Default is the
 * Android rule: null, or a value a Bundle can hold (primitives, strings, Serializable, Parcelable, and
 * lists and arrays of those).
 * Also named SaveableRegistry in FocusAndComposeUtils.
 */
package unnamed;

public interface SaveRegistry {
    boolean canBeSaved(Object value);

    /** The value restored for key from the saved state, handed out once (null: none). */
    default Object consumeRestored(String key) {
        return null;
    }

    SaveRegistry DEFAULT = SaveRegistry::bundleable;

    static boolean bundleable(Object value) {
        if (value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable
                || value instanceof android.os.Binder || value instanceof android.util.Size || value instanceof android.util.SizeF) {
            if (value instanceof java.util.List) {
                for (Object item : (java.util.List<?>) value) {
                    if (!bundleable(item)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return value instanceof CharSequence;
    }
}
