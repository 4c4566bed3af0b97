/*
 * Captures every argument for one composable call and replays them later through renderContent.
 * The constructor only stores the values, narrowing flags to a byte. renderContent casts its first
 * argument to Composer and derives the two bitmasks. It then passes everything, in constructor
 * order, to ArrayUtil.composeContent and returns Unit.
 */
package unnamed;

public final class ComposableWrapper2 implements SuspendFunction2 {
    public final AmbientState ambient;
    public final BooleanHandler scope;
    public final Modifier layout;
    public final TextLayout style;
    public final ProducerFactory density;
    public final BooleanHandler context;
    public final Key2 shape;
    public final LayoutSpec modifier;
    public final boolean enabled;
    public final int count;
    public final byte flags;
    public final InputOptions colors;
    public final TypographyHolder typography;
    public final boolean visible;
    public final boolean clipped;
    public final FillStyle payload;
    /**
     * changedBits and defaultBits are kept raw; they are mixed again on every render, not at
     * construction.
     */
    public final int changedBits;
    public final int defaultBits;

    public ComposableWrapper2(
            AmbientState ambient,
            BooleanHandler scope,
            Modifier layout,
            TextLayout style,
            ProducerFactory density,
            BooleanHandler context,
            Key2 shape,
            LayoutSpec modifier,
            boolean enabled,
            int count,
            int flags,
            InputOptions colors,
            TypographyHolder typography,
            boolean visible,
            boolean clipped,
            FillStyle payload,
            int changedBits,
            int defaultBits) {
        this.ambient = ambient;
        this.scope = scope;
        this.layout = layout;
        this.style = style;
        this.density = density;
        this.context = context;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.count = count;
        // Keeps only the low 8 bits of the int, so 300 becomes 44 and 128 becomes -128.
        this.flags = (byte) flags;
        this.colors = colors;
        this.typography = typography;
        this.visible = visible;
        this.clipped = clipped;
        this.payload = payload;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object renderContent(Object c, Object arg2) {
        Composer composerArg = (Composer) c;
        // The lowest bit is always set before mixing, so the changed mask passed on never comes
        // from changedBits alone; defaultBits is mixed unaltered.
        int changedMask = SyncSettingsUtils.mixBits(changedBits | 1);
        int defaultMask = SyncSettingsUtils.mixBits(defaultBits);
        ArrayUtil.composeContent(
                ambient,
                scope,
                layout,
                style,
                density,
                context,
                shape,
                modifier,
                enabled,
                count,
                flags,
                colors,
                typography,
                visible,
                clipped,
                payload,
                composerArg,
                changedMask,
                defaultMask);
        return Unit.INSTANCE;
    }

}
