/*
 * A one-argument block of a decompiled multi-variant lambda family whose bodies are not in the
 * code base, built as new VariantCallback(variant). CoroutineStep.kt passes variant 24 as the
 * block of an animation (called with the animated value on each frame) and variant 27 as a frame
 * callback (called with the frame time): both only mark the call and return Unit.
 * Other names that denote it: VariantBlock.
 */
package unnamed;

public final class VariantCallback implements OneArgFunction {
    public final int variant;

    public VariantCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
