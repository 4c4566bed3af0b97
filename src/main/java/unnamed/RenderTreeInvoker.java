/*
 * Captures every argument RenderTreeBuilder.render needs and replays them when called as a
 * two-argument function. The first argument is cast to UiComposer, the second is not read, and the
 * flag bits passed on are always BitFlags.bitsFor(1).
 */
package unnamed;

public final class RenderTreeInvoker implements BiCallable {
   public final UiOwner owner;
   public final LayoutSpec density;
   public final long startOffset;
   public final long endOffset;
   public final long duration;
   public final long delay;
   public final ComposableBlock easing;
   public final ColorSpec startColor;
   public final ColorSpec endColor;
   public final Producer alphaSource;
   public final BiCallable child;
   public final ComposableBlock clip;
   public final float threshold;

   /**
    * The trailing int is accepted but not kept; every other argument is stored in the final field
    * of the same name.
    */
   public RenderTreeInvoker(
      UiOwner owner,
      LayoutSpec density,
      long startOffset,
      long endOffset,
      long duration,
      long delay,
      ComposableBlock easing,
      ColorSpec startColor,
      ColorSpec endColor,
      Producer alphaSource,
      BiCallable child,
      ComposableBlock clip,
      float threshold,
      int flags
   ) {
      this.owner = owner;
      this.density = density;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.duration = duration;
      this.delay = delay;
      this.easing = easing;
      this.startColor = startColor;
      this.endColor = endColor;
      this.alphaSource = alphaSource;
      this.child = child;
      this.clip = clip;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A composer of any other type makes this cast throw ClassCastException.
      UiComposer uiComposer = (UiComposer)composer;
      int bits = BitFlags.bitsFor(1);
      RenderTreeBuilder.render(
         this.owner,
         this.density,
         this.startOffset,
         this.endOffset,
         this.duration,
         this.delay,
         this.easing,
         this.startColor,
         this.endColor,
         this.alphaSource,
         this.child,
         this.clip,
         this.threshold,
         uiComposer,
         bits
      );
      return UnitValue.INSTANCE;
   }
}
