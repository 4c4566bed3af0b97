/*
 * Holds one elevation constant, copied from DpTokens.ELEVATION when the class initializes.
 */
package unnamed;

public abstract class ElevationDefaults {
    public static final float Elevation = DpTokens.ELEVATION;
}
