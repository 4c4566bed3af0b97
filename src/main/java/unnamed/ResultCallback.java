/*
 * Result of the main screen's image picker (kind 0): a picked image becomes the import image and the
 * screen goes to Image Action (through the tab history), as a shared image does (CalendarEventActions
 * kind 10); no pick changes nothing. Kind 9: the result of the event form's save (ReminderSubmitAction
 * kind 0, through CalendarEventSaver or SaveEventJob).
 */
package unnamed;

public final class ResultCallback implements OneArgFunction, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MutableState importResult;
    public final NavHostController history;
    public final MutableState currentTab;
    public final byte kind;
    /** Kind 9: the event form's save (ReminderSubmitAction kind 0) and the states its result goes to. */
    public EventForm form;
    public MutableValue error;
    public MutableValue busy;
    public MutableValue formState;
    public ReadableValue editedEvent;

    public ResultCallback(MutableState importResult, NavHostController history, MutableState currentTab, byte kind) {
        this.importResult = importResult;
        this.history = history;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    /**
     * Kind 9: the result (success, saved, message) of the event form's save: the message (or "") goes to
     * error and busy drops; a saved event clears the form's edited event (formState, when it holds it).
     */
    public ResultCallback(EventForm form, MutableValue error, MutableValue busy, MutableValue formState, ReadableValue editedEvent, byte kind) {
        this(null, null, null, kind);
        this.form = form;
        this.error = error;
        this.busy = busy;
        this.formState = formState;
        this.editedEvent = editedEvent;
    }

    @Override
    public Object invoke(Object success, Object saved, Object message) {
        error.setValue(message == null ? "" : message);
        busy.setValue(Boolean.FALSE);
        if (Boolean.TRUE.equals(saved) && editedEvent instanceof MutableValue) {
            ((MutableValue) editedEvent).setValue(null);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri != null) {
            importResult.setValue(uri);
            CalendarScreens.pushHistory(history, currentTab, "Image Action");
        }
        return UnitValue.INSTANCE;
    }
}
