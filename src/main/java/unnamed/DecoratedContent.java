/*
 * Holds the arguments for an app bar and, when invoked with a composer, renders AppBars.appBar
 * with them. It is a callable that can be passed where a two-argument composable is expected.
 */
package unnamed;

public final class DecoratedContent implements TwoArgFunction {
    public final TwoArgFunction title;
    public final Modifier modifier;
    public final TwoArgFunction navigationIcon;
    public final ComposableContent actions;
    public final float height;
    public final InsetsValues insets;
    public final LongSixTuple colors;

    /**
     * The defaults argument is accepted but not stored.
     */
    public DecoratedContent(TwoArgFunction fontStyle, Modifier modifier, TwoArgFunction suspendFunction2, ComposableContent composableContent, float height, InsetsValues insets, LongSixTuple longSixTuple, int defaults) {
        this.title = fontStyle;
        this.modifier = modifier;
        this.navigationIcon = suspendFunction2;
        this.actions = composableContent;
        this.height = height;
        this.insets = insets;
        this.colors = longSixTuple;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int argument is only unboxed. The flags passed on are always computed from
        // SyncSettingsUtils.mixBits(7), whatever the caller supplied.
        int flags = SyncSettingsUtils.mixBits(7);
        AppBars.appBar(title, modifier, navigationIcon, actions, this.height, insets, colors, composer, flags);
        return UnitValue.INSTANCE;
    }
}
