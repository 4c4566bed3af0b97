/*
 * Restart block of EventEditor (the quick-add form): runs it again with every original argument and the
 * caller's flags.
 */
package unnamed;

/**
 * Each field is set once by the constructor and passed unchanged to CalendarScreens.EventEditor on
 * every invoke, in the same order as the constructor's parameters.
 */
public final class EventEditorRestart implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final ValuePair calendarId;
    public final NoArgFunction onBack;
    public final EventCopyRequest copyEvent;
    public final NoArgFunction onChooseExisting;
    public final NoArgFunction onCancelForm;
    public final NoArgFunction onSave;
    public final NoArgFunction onEditSaved;
    public final OneArgFunction offerTooth;
    /**
     * The changed flags of the call being restarted. invoke never alters this field, so repeated
     * restarts all start from the same value.
     */
    public final int changed;

    public EventEditorRestart(CalendarViewModel2 viewModel, ValuePair calendarId, NoArgFunction onBack, EventCopyRequest copyEvent,
            NoArgFunction onChooseExisting, NoArgFunction onCancelForm, NoArgFunction onSave, NoArgFunction onEditSaved,
            OneArgFunction offerTooth, int changed) {
        this.viewModel = viewModel;
        this.calendarId = calendarId;
        this.onBack = onBack;
        this.copyEvent = copyEvent;
        this.onChooseExisting = onChooseExisting;
        this.onCancelForm = onCancelForm;
        this.onSave = onSave;
        this.onEditSaved = onEditSaved;
        this.offerTooth = offerTooth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Bit 0 is ORed in before BitFlags.updateChangedFlags, so a changed of 6 becomes 7 and a
        // changed of 7 stays 7.
        int flags = BitFlags.updateChangedFlags(changed | 1);
        CalendarScreens.EventEditor(viewModel, calendarId, onBack, copyEvent, onChooseExisting, onCancelForm, onSave, onEditSaved,
                offerTooth, c, flags);
        return kotlin.Unit.INSTANCE;
    }
}
