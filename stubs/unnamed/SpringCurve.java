/*
 * Stand-in for Compose animation's SpringSpec: damping ratio, stiffness and the visibility
 * threshold (null: the type's own). new SpringCurve(mask, threshold) is spring() with the defaults
 * that mask names (1 damping ratio 1, 2 stiffness 1500, 4 no threshold); nothing animates here.
 */
package unnamed;

public final class SpringCurve {
    public static final float DEFAULT_DAMPING_RATIO = 1.0f;
    public static final float DEFAULT_STIFFNESS = 1500.0f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringCurve(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public SpringCurve(int defaultsMask, Object visibilityThreshold) {
        this(DEFAULT_DAMPING_RATIO, DEFAULT_STIFFNESS, (defaultsMask & 4) != 0 ? null : visibilityThreshold);
    }
}
