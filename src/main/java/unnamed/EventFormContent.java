/*
 * The new-event dialog's confirm button (kind 4), "Add": needs a title and a start and end time; the
 * event is created on the selected day in the Quick Add default calendar when that is a writable
 * Android calendar, otherwise in HAM's local calendar (on the IO dispatcher). Then the events are
 * reloaded and the dialog closes; a problem is shown in the dialog's error text instead.
 */
package unnamed;

public final class EventFormContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction onDone;
    public final MutableState title;
    public final MutableState start;
    public final MutableState end;
    public final MutableState error;
    public final byte kind;

    public EventFormContent(CalendarViewModel2 viewModel, NoArgFunction onDone, MutableState title, MutableState start,
            MutableState end, MutableState error, byte kind) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.title = title;
        this.start = start;
        this.end = end;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenParts.textButton("Add", new NoArgFunction() {
            @Override
            public Object invoke() {
                submit();
                return UnitValue.INSTANCE;
            }
        }, (Composer) composer);
        return UnitValue.INSTANCE;
    }

    private void submit() {
        final String eventTitle = ((String) title.getValue()).trim();
        final String startText = ((String) start.getValue()).trim();
        final String endText = ((String) end.getValue()).trim();
        if (eventTitle.isEmpty() || startText.isEmpty() || endText.isEmpty()) {
            error.setValue("Enter a title, a start and an end time.");
            return;
        }
        final java.time.LocalDate day = viewModel.selectedDate.getValue();
        error.setValue("");
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    CalendarPreferences preferences = (CalendarPreferences) viewModel.settings.getValue();
                    CalendarSource2 calendar = preferences == null || preferences.defaultId == null ? null
                            : viewModel.findWritableCalendar(preferences.defaultId);
                    if (calendar == null || calendar.type != CalendarType.ANDROID) {
                        calendar = viewModel.accountStore.findLocalCalendar();
                    }
                    if (calendar == null) {
                        throw new IllegalStateException("No calendar can take the event. Choose a Quick Add default.");
                    }
                    viewModel.accountStore.createTimedEvent(calendar, day, startText, endText, eventTitle, "", "");
                    viewModel.reloadEvents();
                    title.setValue("");
                    start.setValue("");
                    end.setValue("");
                    onDone.invoke();
                } catch (RuntimeException e) {
                    error.setValue(e.getMessage() != null ? e.getMessage() : "The event was not added.");
                }
            }
        });
    }
}
