/*
 * Fling physics constants: the platform scroll friction and a deceleration rate built from two
 * logarithms.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();
   /**
    * ln(0.78)/ln(0.9) ≈ 2.358, so flingFactor ≈ 1.358.
    */
   public static final double decelerationRate = Math.log(0.78d) / Math.log(0.9d);
   public static final double flingFactor = decelerationRate - (double)1;
}
