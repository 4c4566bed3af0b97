/*
 * Stand-in for material3's MotionScheme lookup (MotionSchemeKeyTokens.value(), read in a composable):
 * specFor(key, composer) gives the spec of that key, the same instance for the same key.
 */
package unnamed;

import java.util.EnumMap;

public final class MatcherUtils {
    private static final EnumMap<MotionKey, AnimSpec> SPECS = new EnumMap<>(MotionKey.class);

    static {
        for (MotionKey key : MotionKey.values()) {
            SPECS.put(key, new AnimSpec(key));
        }
    }

    private MatcherUtils() {
    }

    public static AnimSpec specFor(MotionKey key, Composer composer) {
        return SPECS.get(key);
    }

    public static AnimSpec animationSpec(MotionKey key, Composer composer) {
        return specFor(key, composer);
    }
}
