/*
 * Stand-in for Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) as the
 * decompiled code calls it, with the mask of the arguments left to their defaults (1 damping ratio,
 * 2 stiffness, 4 threshold): a SpringCurve.
 */
package unnamed;

public final class Springs {
    private Springs() {
    }

    public static SpringCurve spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        return new SpringCurve(
                (defaultsMask & 1) != 0 ? SpringCurve.DEFAULT_DAMPING_RATIO : dampingRatio,
                (defaultsMask & 2) != 0 ? SpringCurve.DEFAULT_STIFFNESS : stiffness,
                (defaultsMask & 4) != 0 ? null : visibilityThreshold);
    }
}
