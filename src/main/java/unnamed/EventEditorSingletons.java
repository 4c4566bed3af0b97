/*
 * The event editor's fixed labels and dialog titles (its ComposableSingletons): each a composable
 * lambda showing one text (a TextSlot in a ComposableLambda2); the decompiled file holds only the
 * references. Where a label exists (a SettingsLabelAction or ButtonActionRenderer, under
 * ConstantTable's key), that one is shown.
 */
package unnamed;

public final class EventEditorSingletons {
    private EventEditorSingletons() {
    }

    private static Group label(String text) {
        return new ComposableLambda2(text.hashCode(), false, new TextSlot(text));
    }

    // The options' button that opens Image Action (OptionLambda kind 5): "Add from
    // Screenshot" (ConstantTable handle85).
    public static final Group cancelFormLabel = GroupFactory.create(67622719, new ReminderActionLambda((byte) 21));
    public static final Group saveLabel = label("Save");
    // The template list's title and its removal's confirmation (ConstantTable handle88 and handle93).
    public static final Group templatePickerTitle = GroupFactory.create(291029156, new SettingsLabelAction((byte) 4));
    public static final Group templateDialogTitle = GroupFactory.create(1825489950, new SettingsLabelAction((byte) 6));
    public static final Group titleLabel = label("Title");
    public static final Group scrollActionLabel = label("Go to Save");
    public static final Group lastDayLabel = GroupFactory.create(321965884, new SettingsLabelAction((byte) 8));
    public static final Group occurrencesLabel = GroupFactory.create(-532573574, new SettingsLabelAction((byte) 9));
    public static final Group saveTemplateLabel = GroupFactory.create(-135684230, new ButtonActionRenderer((byte) 3));
    public static final Group saveTemplateTitle = GroupFactory.create(2022378078, new SettingsLabelAction((byte) 17));
    public static final Group placeLabel = label("Place");
    public static final Group addressLabel = label("Address");
    public static final Group descriptionLabel = label("Description");
    public static final Group openSavedEventLabel = label("Open saved event");
    public static final Group saveEventLabel = label("Save event");
    public static final Group confirmSaveTitle = label("Save this event?");
    public static final Group allowEditingLabel = label("Allow editing");
    public static final Group openSettingsLabel = label("Open settings");
    public static final Group calendarSetupLabel = label("Set up a calendar");
}
