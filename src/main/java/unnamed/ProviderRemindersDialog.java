/*
 * The event details' Android calendar reminders dialog (its button's label ActionHandler
 * 24): the reminder editor (EventReminderContent kind 0, which adds and removes rows
 * through ReminderAction) over the event's own reminders in the calendar provider, read on the IO
 * dispatcher when the dialog opens (AndroidCalendarStore.readReminders).
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the dialog's state in Compose mutable states, so open (run from a click) and the IO job
 * write them while compose reads them; compose draws nothing until open has set visible.
 */
public final class ProviderRemindersDialog {
    public static final Group buttonLabel = GroupFactory.create(1692863330, new ActionHandler((byte) 24));
    /**
     * Only true between open and the close action; compose returns at once otherwise.
     */
    public final MutableState visible = StateFactory.mutableStateOf(Boolean.FALSE);
    /**
     * minutes, error, loading and reminders go to EventReminderContent as they are, so the editor
     * and the provider read share one set of states.
     */
    public final MutableState minutes = StateFactory.mutableStateOf("");
    public final MutableState error = StateFactory.mutableStateOf("");
    public final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState reminders = StateFactory.mutableStateOf(java.util.Collections.emptyList());

    /** Opens the dialog and reads the event's reminders. */
    public void open(final CalendarViewModel2 viewModel, final CalendarSource2 account, final CalendarEvent event) {
        // All three states are set before the launch, so the first frame after the click shows the
        // dialog as loading with no old error.
        visible.setValue(Boolean.TRUE);
        error.setValue("");
        loading.setValue(Boolean.TRUE);
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    // SyncTask kind 11 is run directly with invokeSuspend on the IO thread, and
                    // whatever it returns replaces the reminders list.
                    reminders.setValue(new SyncTask(viewModel.calendarAccess, account, event, null, (byte) 11).invokeSuspend(UnitValue.INSTANCE));
                } catch (RuntimeException e) {
                    // A RuntimeException without a message gets a fixed text, so error is not left
                    // empty after such a failed read.
                    error.setValue(e.getMessage() == null ? "Could not read Android calendar reminders" : e.getMessage());
                } finally {
                    // In finally so loading goes back to false whether the read returned or threw.
                    loading.setValue(Boolean.FALSE);
                }
            }
        });
    }

    public void compose(CalendarViewModel2 viewModel, CalendarSource2 account, CalendarEvent event, Composer composer) {
        if (!Boolean.TRUE.equals(visible.getValue())) {
            return;
        }
        // The Android context comes from the composition and is needed to build the
        // ReminderScheduler.
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        // One close action serves as both the dialog's dismiss request and the Close button's
        // click; it only hides the dialog and leaves the other states as they are.
        final NoArgFunction close = new NoArgFunction() {
            @Override
            public Object a() {
                visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        };
        ComposeEffects.alertDialog(close, new TwoArgFunction() {
            @Override
            public Object invoke(Object c, Object flags) {
                return DialogUi.button((Composer) c, "Close", close, true);
            }
        }, null, null, new TextSlot("Event reminders"), new EventReminderContent(event, account, new ReminderScheduler(context),
                viewModel.calendarAccess, minutes, error, loading, reminders), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
