/*
 * Stand-in for Compose foundation's PlatformMagnifierFactory: builds the platform magnifier for a view
 * (EqualityPolicy's API 28 factory implements it). Other names: MagnifierFactory (in EqualityPolicy only;
 * elsewhere MagnifierFactory is a coroutine context key).
 */
package unnamed;

import android.view.View;

public interface PlatformMagnifierFactory {
    Object createMagnifier(View view, boolean textDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, DensityScope density, float zoom);
}
