/*
 * Composable that lays out a Painter as a drawn node with an optional tint. A tint color filter is
 * remembered across recompositions and rebuilt only when the tint is judged changed or nothing is
 * remembered yet. The node gets DefaultModifier for sizing when the painter's intrinsic size is
 * unspecified or fully infinite. When shouldExecute declines, the body is skipped, and a restart
 * block keeps the call's arguments for a later replay.
 */
package unnamed;

public abstract class PaintBox {

    /**
     * Fallback sizing chain, used when the painter gives no usable intrinsic size.
     */
    public static final Modifier DefaultModifier = Modifiers.chain(NoOpModifier.INSTANCE, DefaultSizeModifier.INSTANCE);

    public static final void drawBackground(final Painter painter, Modifier modifier, final long tint, Composer composer, final int changed) {
        Modifier sizeModifier;
        composer.startRestartGroup(-2142239481);
        // Adds painter bits (4 if changed, else 2) and tint bits (2048 if changed, else 1024) to
        // the caller's flags.
        int dirty = changed | (composer.changedInstance(painter) ? 4 : 2) | (composer.changedLong(tint) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean tintChanged = true;
            // tintChanged stays true when the tint bits under mask 0xc00 equal 2048, or, for
            // certain other bit patterns, when a fresh changedLong check reports a change.
            if ((((dirty & 0x1c00) ^ 0xc00) <= 2048 || !composer.changedLong(tint)) && (dirty & 0xc00) != 2048) {
                tintChanged = false;
            }
            Object remembered = composer.rememberedValue();
            if (tintChanged || remembered == Composer.EMPTY) {
                TintColorFilter filter;
                // An unspecified tint stores a null filter, which is then passed on as the color
                // filter.
                if (ObjectUtils.equal(tint, ColorValue.UNSPECIFIED)) {
                    filter = null;
                } else {
                    filter = new TintColorFilter(5, tint);
                }
                composer.updateRememberedValue(filter);
                remembered = filter;
            }
            TintColorFilter colorFilter = (TintColorFilter) remembered;
            composer.startReplaceGroup(-536832197);
            composer.endGroup(false);
            // painters without a usable intrinsic size get the default size
            if (PackedSize.equal(painter.intrinsicSize(), 9205357640488583168L)) {
                sizeModifier = DefaultModifier;
            } else {
                long size = painter.intrinsicSize();
                // Keeps the painter's own size unless width and height, stored as float bits in
                // the high and low 32 bits, are both infinite.
                if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) || !Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    sizeModifier = NoOpModifier.INSTANCE;
                } else {
                    sizeModifier = DefaultModifier;
                }
            }
            SimpleLayout.layout(DensityHelper.paint(modifier.then(sizeModifier), painter, null, PaintOptions.DEFAULT, 0.0f, colorFilter, 22).then(NoOpModifier.INSTANCE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the caller's original changed flags, not dirty.
            scope.block = new ContentLambda(painter, modifier, tint, changed, (byte) 1);
        }
    }
}
