/*
 * Callback run when a save attempt finishes; it takes saved, confirmed and a message. It always
 * clears isSaving first. On success it removes the stored "draft" preference, empties the five
 * form fields and builds a status saying whether the calendar confirmed the save, followed by the
 * message and a warning if the draft could not be removed. On failure it sets only an error status
 * and leaves the fields as they are.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Unit;

public final class SaveDraftAction implements ComposeFunction3 {
    public final MutableState $isSaving;
    public final DraftStore $preferences;
    public final MutableState titleState;
    public final MutableState locationState;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState descriptionState;
    public final MutableState $statusMessage;

    public SaveDraftAction(MutableState isSaving, DraftStore preferencesHolder, MutableState titleState, MutableState locationState, MutableState startState, MutableState endState, MutableState descriptionState, MutableState statusMessage) {
        this.$isSaving = isSaving;
        this.$preferences = preferencesHolder;
        this.titleState = titleState;
        this.locationState = locationState;
        this.startState = startState;
        this.endState = endState;
        this.descriptionState = descriptionState;
        this.$statusMessage = statusMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DraftStore preferences = this.$preferences;
        boolean saved = ((Boolean) obj).booleanValue();
        boolean confirmed = ((Boolean) obj2).booleanValue();
        String message = (String) obj3;
        // A null message throws NullPointerException here, before any state is changed.
        message.getClass();
        Boolean notSaving = Boolean.FALSE;
        this.$isSaving.setValue(notSaving);
        MutableState statusMessage = this.$statusMessage;
        Unit unit = UnitValue.INSTANCE;
        if (saved) {
            Object result;
            // A failure while removing the draft is captured as a Failure instead of being thrown,
            // so the fields are still cleared and the status can mention it.
            try {
                preferences.prefs.edit().remove("draft").apply();
                result = unit;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            boolean clearFailed = result instanceof Failure;
            this.titleState.setValue("");
            this.locationState.setValue("");
            this.startState.setValue("");
            this.endState.setValue("");
            this.descriptionState.setValue("");
            // For example, saved and confirmed with message "X" and the draft removed gives "Saved
            // and confirmed on the selected calendar. X".
            StringBuilder sb = new StringBuilder(confirmed ? "Saved and confirmed on the selected calendar. " : "Saved on this device; provider confirmation or review is pending. ");
            sb.append(message);
            sb.append(clearFailed ? " The draft could not be cleared and may reappear." : "");
            statusMessage.setValue(sb.toString());
        } else {
            // For example, message "timeout" gives "Could not save: timeout. Review the calendar
            // and try again."
            statusMessage.setValue("Could not save: " + message + ". Review the calendar and try again.");
        }
        return unit;
    }
}
