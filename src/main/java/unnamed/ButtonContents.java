/*
 * ButtonContents: the fixed button labels (ComposableSingletons lambdas) of the review screens.
 * reviewDismissContent is the import review card's first button, which opens the calendar picker
 * (ReviewEventContent). Label invented.
 */
package unnamed;

public final class ButtonContents {
    private ButtonContents() {
    }

    public static final TextSlot reviewDismissContent = new TextSlot("Choose calendar");
}
