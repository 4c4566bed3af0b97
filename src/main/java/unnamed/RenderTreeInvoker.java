package unnamed;

/**
 * Holds the render arguments so the call can be replayed later as a two-argument callback.
 */
public final class RenderTreeInvoker implements TwoArgFunction {
   public final UiOwner owner;
   public final LayoutSpec density;
   public final long startOffset;
   public final long endOffset;
   public final long duration;
   public final long delay;
   public final ComposableLambda2 easing;
   public final TextStyle startColor;
   public final TextStyle endColor;
   public final NoArgFunction alphaSource;
   public final TwoArgFunction child;
   public final ComposableLambda2 clip;
   public final float threshold;

   public RenderTreeInvoker(
      UiOwner owner,
      LayoutSpec density,
      long startOffset,
      long endOffset,
      long duration,
      long delay,
      ComposableLambda2 easing,
      TextStyle startColor,
      TextStyle endColor,
      NoArgFunction alphaSource,
      TwoArgFunction child,
      ComposableLambda2 clip,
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
      Composer uiComposer = (Composer)composer;
      // The change bits are recomputed here as bitsFor(1) instead of being taken from the changed
      // argument.
      int bits = BitFlags.bitsFor(1);
      // Arguments are passed in the constructor's order, followed by the composer and the bits.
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
