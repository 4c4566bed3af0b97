/*
 * Re-exports PositionerDefaults dimension constants under this class's own field names, plus a
 * spring value taken from ZeroDp. When the class loads, it checks a percent of 100 against [0,
 * 100] and calls BoundsCheckerSupport.fail if the value falls outside.
 */
package unnamed;

public abstract class PercentRangeDefaults {
   public static final DimensionValue linearEasing = PositionerDefaults.Size4Dp;
   public static final DimensionValue fastEasing = PositionerDefaults.Size8Dp;
   public static final DimensionValue slowEasing = PositionerDefaults.Size12Dp;
   public static final DimensionValue standardEasing = PositionerDefaults.Size16Dp;
   public static final DimensionValue accelerateEasing = PositionerDefaults.Size20Dp;
   public static final DimensionValue decelerateEasing = PositionerDefaults.Size28Dp;
   public static final DimensionValue bounceEasing = PositionerDefaults.Size32Dp;
   public static final DimensionValue overshootEasing = PositionerDefaults.Size48Dp;
   public static final SpringValue defaultSpring = PositionerDefaults.ZeroDp;

   static {
      if (100.0F < 0.0F || 100.0F > 100.0F) {
         BoundsCheckerSupport.fail("The percent should be in the range of [0, 100]");
      }
   }
}
