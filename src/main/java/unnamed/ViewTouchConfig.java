/*
 * Adapts a ViewConfiguration to the Dimensions3 getters. They return the scaled maximum fling
 * velocity, the double-tap and long-press timeouts in milliseconds, and the scaled touch slop. On
 * API 34 and up, they also return the scaled handwriting slop and handwriting gesture line margin.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewTouchConfig implements Dimensions3 {
   public final ViewConfiguration viewConfiguration;

   public ViewTouchConfig(ViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
   }

   @Override
   public final float getMaxSize() {
      return this.viewConfiguration.getScaledMaximumFlingVelocity();
   }

   @Override
   public final long getSize() {
      // Both timeouts come from static ViewConfiguration methods and ignore the wrapped instance;
      // the float getters use its scaled values.
      return ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public final long getOffset() {
      return ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public final float getScale() {
      return this.viewConfiguration.getScaledTouchSlop();
   }

   @Override
   public final float getElevation() {
      // Below API 34 these handwriting values are not available, so fixed fallbacks of 2 and 16
      // are returned instead.
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingSlop();
      } else {
         float fallback = 2.0F;
         return fallback;
      }
   }

   @Override
   public final float getCornerRadius() {
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
      } else {
         float fallback = 16.0F;
         return fallback;
      }
   }
}
