/*
 * The content of Compose foundation's ProvideBothDefaultProviders (FocusAndComposeUtils.ContentSection):
 * a Box over modifier holding content. Compose records the Box's layout coordinates into coordinates
 * (onGloballyPositioned) for the menus; nothing is laid out on the host, so it stays unset, and the
 * providers (config, toggle) draw nothing.
 */
package unnamed;

public final class OptionalLocalsContent implements TwoArgFunction {
    public final Modifier modifier;
    public final MutableState coordinates;
    public final TwoArgFunction content;
    public final RememberedConfig config;
    public final NoArgFunction readCoordinates;

    public OptionalLocalsContent(Modifier modifier, MutableState coordinates, TwoArgFunction content, RememberedConfig config,
            NoArgFunction readCoordinates) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.content = content;
        this.config = config;
        this.readCoordinates = readCoordinates;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ContentBox.box(modifier, HomeAssistantUtils.TOP_START, content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
