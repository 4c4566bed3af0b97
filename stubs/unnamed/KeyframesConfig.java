/*
 * Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig: durationMillis and the keyframes
 * added with at(value, timeMillis), each with an optional easing (null = linear).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyframesConfig {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(float value, int timeMillis) {
        Keyframe k = new Keyframe(value, timeMillis);
        keyframes.add(k);
        return k;
    }

    /** One keyframe: the value reached at timeMillis, and the easing of the move that starts there. */
    public static final class Keyframe {
        public final float value;
        public final int timeMillis;
        public CubicBezierEasing easing;

        Keyframe(float value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
