/*
 * A composable modifier factory. It remembers one Elevation across recompositions and builds a
 * themed modifier from default colors, that Elevation and the content. It then chains a
 * ThemedContent that carries the enabled and selected flags, the modifier spec and the event
 * handler, sharing the same Elevation.
 */
package unnamed;

public final class ThemedContentFactory
        implements ComposeFunction3 {

    public final ComposeContent content;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final ModifierSpec modifier;
    public final Producer onEventHandler;

    public ThemedContentFactory(
            ComposeContent content,
            boolean isEnabled,
            boolean isSelected,
            ModifierSpec modifier,
            Producer onEventHandler) {

        this.content = content;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.onEventHandler = onEventHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier_arg = (Modifier) p1;

        Composer2 composer = (Composer2) p2;
        ((Number) p3).intValue();

        // This group key must be paired with the endReplaceableGroup call below. Together they
        // keep the remembered slot at a stable position across recompositions.
        composer.startReplaceableGroup(-1525724089);

        Object cached = composer.rememberedValue();

        // The first composition creates and stores the Elevation. Later ones get the same instance
        // back, so the theme and ThemedContent keep sharing one object.
        if (cached == ComposeSentinel.EMPTY) {
            Elevation created = new Elevation();

            composer.updateRememberedValue(created);
            cached = created;
        }

        Elevation elevation = (Elevation) cached;

        Modifier themedModifier =
                ThemeBuilder.build(Colors.DEFAULT, elevation, this.content);

        ModifierSpec spec = this.modifier;
        Producer callback = this.onEventHandler;
        boolean enabled = this.isEnabled;
        boolean selected = this.isSelected;

        Modifier finalModifier =
                themedModifier.then(
                        new ThemedContent(enabled, elevation, null, selected, spec, callback));

        // Every path through invoke opens and closes exactly one group.
        composer.endReplaceableGroup(false);

        return finalModifier;
    }
}
