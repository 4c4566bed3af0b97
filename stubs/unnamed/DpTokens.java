/*
 * Stand-in for Material3's elevation tokens (ElevationTokens): ELEVATION is level 0, 0 dp.
 */
package unnamed;

public final class DpTokens {
    private DpTokens() {
    }

    public static final float ELEVATION = 0f;
}
