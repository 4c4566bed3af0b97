/*
 * Quick save of the quick-add form: creates the timed event (title, the form's date, start and end
 * time) at once on the Android target calendar through the view model's AndroidCalendarStore, on the
 * IO dispatcher. quickSaving is true while it runs; on success savedEvent gets the created event (read
 * back from the calendar) and statusMessage says so, on failure statusMessage starts with "Could not".
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class DirectSaveAction implements NoArgFunction {
    public final CalendarSource2 target;
    public final CalendarViewModel2 viewModel;
    public final String startText;
    public final String endText;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState title;
    public final MutableState quickSaving;
    public final MutableState savedEvent;
    public final MutableState statusMessage;

    public DirectSaveAction(CalendarSource2 target, CalendarViewModel2 viewModel, String startText, String endText,
            kotlinx.coroutines.CoroutineScope scope, MutableState title, MutableState quickSaving, MutableState savedEvent,
            MutableState statusMessage) {
        this.target = target;
        this.viewModel = viewModel;
        this.startText = startText;
        this.endText = endText;
        this.scope = scope;
        this.title = title;
        this.quickSaving = quickSaving;
        this.savedEvent = savedEvent;
        this.statusMessage = statusMessage;
    }

    @Override
    public Object a() {
        if (Boolean.TRUE.equals(quickSaving.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        quickSaving.setValue(Boolean.TRUE);
        statusMessage.setValue("");
        final String eventTitle = String.valueOf(title.getValue()).trim();
        final LocalDate date = (LocalDate) viewModel.eventDate.getValue();
        viewModel.launchIo(new Runnable() {
            @Override
            public void run() {
                boolean created = false;
                try {
                    viewModel.accountStore.createTimedEvent(target, date, startText, endText, eventTitle, "", "");
                    created = true;
                    savedEvent.setValue(findCreated(date, eventTitle));
                    statusMessage.setValue("Event saved");
                    viewModel.reloadEvents();
                } catch (Exception e) {
                    statusMessage.setValue(created ? "Event saved"
                            : "Could not save the event: " + (e.getMessage() == null ? "unknown error" : e.getMessage()));
                } finally {
                    quickSaving.setValue(Boolean.FALSE);
                }
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    /** The timed event of that title on that day of the target calendar (the last one listed), or null. */
    private CalendarEvent findCreated(LocalDate date, String eventTitle) throws java.io.IOException {
        List<CalendarEvent> events = viewModel.accountStore.listEventInstances(ComposeHelpers.calendarsFor(target),
                new SyncSource(date, date.plusDays(1L)));
        CalendarEvent found = null;
        for (CalendarEvent event : events) {
            if (!event.allDay && eventTitle.equals(event.title == null ? null : event.title.trim())) {
                found = event;
            }
        }
        return found;
    }
}
