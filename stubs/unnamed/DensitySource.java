/*
 * Stand-in for androidx.window's DensityCompatHelper: the display density of a context. Implementers
 * write density (WindowMetricsCalculatorApi30) or getDisplayDensity (HomeAssistantUtils); each default
 * hands on to the other, so an implementer must override one of them.
 */
package unnamed;

import android.content.Context;

public interface DensitySource {
    default float density(Context context) {
        return getDisplayDensity(context);
    }

    /** Another name of density (DensityCompat.densityOf). */
    default float densityOf(Context context) {
        return density(context);
    }

    default float getDisplayDensity(Context context) {
        return density(context);
    }
}
