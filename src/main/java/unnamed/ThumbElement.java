/*
 * Modifier element that carries an interaction source, a checked flag and an animation spec onto
 * an AdaptiveSpacer node. create builds a new node from the three values, update copies them onto
 * an existing node, and equals and hashCode compare the same three values.
 */
package unnamed;

final class ThumbElement extends ModifierNodeElement
{
    public final Key2 interactionSource;
    public final boolean checked;
    public final MotionSpec animationSpec;
    
    public ThumbElement(final Key2 interactionSource, final boolean checked, final MotionSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ThumbElement && Intrinsics.areEqual(this.interactionSource, ((ThumbElement)o).interactionSource) && this.checked == ((ThumbElement)o).checked && this.animationSpec.equals(((ThumbElement)o).animationSpec));
    }
    
    @Override
    public final InteropHost create() {
        final AdaptiveSpacer adaptiveSpacer = new AdaptiveSpacer();
        adaptiveSpacer.colorState = this.interactionSource;
        adaptiveSpacer.reversed = this.checked;
        adaptiveSpacer.shape = this.animationSpec;
        // NaN marks lastOffset and lastSize as not yet known; update creates the animatables only
        // once these hold real numbers.
        adaptiveSpacer.lastOffset = Float.NaN;
        adaptiveSpacer.lastSize = Float.NaN;
        return adaptiveSpacer;
    }
    
    @Override
    public final void update(final InteropHost interopHost) {
        final AdaptiveSpacer adaptiveSpacer = (AdaptiveSpacer)interopHost;
        adaptiveSpacer.colorState = this.interactionSource;
        // Measurement is invalidated only when the checked flag actually flips, so this test must
        // come before reversed is overwritten.
        if (adaptiveSpacer.reversed != this.checked) {
            ScaffoldFactory.invalidateMeasurement(adaptiveSpacer);
        }
        adaptiveSpacer.reversed = this.checked;
        adaptiveSpacer.shape = this.animationSpec;
        // Each animatable is created at most once from its last recorded value: an existing one is
        // kept, and a NaN value leaves the field null.
        if (adaptiveSpacer.sizeState == null && !Float.isNaN(adaptiveSpacer.lastSize)) {
            adaptiveSpacer.sizeState = ArrayUtil.animatableOf(adaptiveSpacer.lastSize);
        }
        if (adaptiveSpacer.offsetState == null && !Float.isNaN(adaptiveSpacer.lastOffset)) {
            adaptiveSpacer.offsetState = ArrayUtil.animatableOf(adaptiveSpacer.lastOffset);
        }
    }
    
    @Override
    public final int hashCode() {
        // The checked flag is mixed into the interaction source's hash times 31 via mixBoolean,
        // and then the spec's hash is added.
        return this.animationSpec.hashCode() + JsonUtils.mixBoolean(this.interactionSource.hashCode() * 31, 31, this.checked);
    }
    
    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
