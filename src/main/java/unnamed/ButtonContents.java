/*
 * ButtonContents: the fixed button labels (ComposableSingletons lambdas) of the review screens.
 * reviewDismissContent is the import review card's first button, which opens the calendar picker
 * (ReviewEventContent).
 * The buttons of ReviewSectionLambda take the labels of their actions: the day export,
 * saving a group, connecting a CalDAV server and adding an ICS subscription.
 */
package unnamed;

public final class ButtonContents {
    private ButtonContents() {
    }

    public static final TextSlot reviewDismissContent = new TextSlot("Choose calendar");
    public static final ComposableContent listButtonContent = DialogSingletons.exportDayLabel;
    public static final ComposableContent selectionButtonContent = GroupFactory.create(-672375367, new MenuActionHandler((byte) 14));
    public static final ComposableContent accountButtonContent = GroupFactory.create(2084314009, new ButtonActionRenderer((byte) 23));
    public static final ComposableContent credentialsButtonContent = GroupFactory.create(1400083704, new ButtonActionRenderer((byte) 25));
}
