/*
 * The fixed labels of the event form (FocusAndComposeUtils.EventFormScreen), as content lambdas
 * (TextSlot) for its buttons, fields and confirm dialog; the dialog
 * asks whether to save although Home Assistant reported a similar event.
 */
package unnamed;

public final class EventFormTexts {
    private EventFormTexts() {
    }

    public static final TwoArgFunction readButtonLabel = new TextSlot("Read text on this phone");
    public static final TwoArgFunction titleLabel = new TextSlot("Title");
    public static final TwoArgFunction locationLabel = new TextSlot("Place name");
    public static final TwoArgFunction openMapLabel = new TextSlot("Open map");
    public static final TwoArgFunction notesLabel = new TextSlot("Notes");
    public static final TwoArgFunction calendarButtonLabel = new TextSlot("Choose calendar");
    public static final TwoArgFunction saveLabel = new TextSlot("Save");
    public static final TwoArgFunction discardLabel = new TextSlot("Discard");
    public static final TwoArgFunction dialogTitle = new TextSlot("Similar event found");
    public static final TwoArgFunction dialogText = new TextSlot("Home Assistant already has a similar event. Save this one anyway?");
}
