/*
 * ImportConfirmContent: the confirm button of Quick Add's import dialog ("Create"): enabled while a
 * target calendar is set, the entry's repeat and span can be kept there and no work runs. A click
 * closes the dialog and writes the current queue entry to the target calendar in the background:
 * a non-repeating entry on an Android calendar goes straight to the calendar provider with its
 * description and location (for a move the original is then deleted from its Android calendar);
 * a move of a repeating entry is refused; anything else goes through CalendarEventSaver (title,
 * date, times, repeat, description and location).
 * On success the queue moves on; the outcome is the view model's status message.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ImportConfirmContent implements TwoArgFunction {
    public final CalendarSource2 calendar;
    public final IcsImportDraft event;
    public final CalendarViewModel2 viewModel;
    public final boolean canKeepRecurrence;
    public final boolean canKeepSpan;
    public final MutableState dialogOpen;
    public final MutableState events;
    public final MutableState index;
    public final MutableState sourceCalendar;
    public final MutableState sourceEvent;

    public ImportConfirmContent(CalendarSource2 calendar, IcsImportDraft event, CalendarViewModel2 viewModel, boolean canKeepRecurrence,
            boolean canKeepSpan, MutableState dialogOpen, MutableState events, MutableState index, MutableState sourceCalendar,
            MutableState sourceEvent) {
        this.calendar = calendar;
        this.event = event;
        this.viewModel = viewModel;
        this.canKeepRecurrence = canKeepRecurrence;
        this.canKeepSpan = canKeepSpan;
        this.dialogOpen = dialogOpen;
        this.events = events;
        this.index = index;
        this.sourceCalendar = sourceCalendar;
        this.sourceEvent = sourceEvent;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.changed(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        boolean enabled = calendar != null && canKeepRecurrence && canKeepSpan && !Boolean.TRUE.equals(viewModel.isBusy.getValue());
        return DialogUi.button(composer, "Create", new NoArgFunction() {
            @Override
            public Object invoke() {
                save();
                return UnitValue.INSTANCE;
            }
        }, enabled);
    }

    private void save() {
        dialogOpen.setValue(Boolean.FALSE);
        final CalendarEvent original = (CalendarEvent) sourceEvent.getValue();
        if (calendar.type == CalendarType.ANDROID && event.repeat == null) {
            viewModel.busyState.setValue(Boolean.TRUE);
            viewModel.launchIo(new Runnable() {
                @Override
                public void run() {
                    writeToAndroid(original);
                }
            });
            return;
        }
        if (original != null) {
            viewModel.messageState.setValue("Only one nonrepeating event can be moved");
            return;
        }
        Function0<Unit> onCreated = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };
        Function3<Boolean, Boolean, String, Unit> reporter = new Function3<Boolean, Boolean, String, Unit>() {
            @Override
            public Unit invoke(Boolean success, Boolean created, String message) {
                if (success) {
                    ImportCardContent.advance(event, events, index, sourceCalendar, sourceEvent);
                }
                return Unit.INSTANCE;
            }
        };
        String start = event.allDay ? "" : event.startText;
        String end = event.allDay ? "" : event.endText;
        LocalDate last = event.allDay ? event.endExclusive : event.date.plusDays(1L);
        CalendarEventSaver saver = event.repeat != null
                ? new CalendarEventSaver(viewModel, calendar.id, event.date, event.title, event.repeat, start, end, onCreated, reporter)
                : new CalendarEventSaver(viewModel, last, event.date, calendar.id, event.title, start, end, onCreated, reporter);
        saver.setDescription(event.description);
        saver.setLocation(event.location);
        BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saver);
    }

    /** The direct Android write (background thread); the busy flag drops at the end. */
    private void writeToAndroid(CalendarEvent original) {
        AndroidCalendarStore store = viewModel.accountStore;
        try {
            if (event.allDay) {
                store.createAllDayEvent(calendar, event.date, event.title, event.description, event.location, event.endExclusive);
            } else {
                store.createTimedEvent(calendar, event.date, event.startText, event.endText, event.title, event.description,
                        event.location);
            }
            String message = "Event created on " + calendar.name + ".";
            if (original != null) {
                CalendarSource2 from = viewModel.findCalendar(original.accountId);
                try {
                    if (from == null) {
                        throw new IllegalStateException("The original calendar is not available");
                    }
                    store.deleteEvent(from, original);
                    message = "Event moved to " + calendar.name + ".";
                } catch (Exception e) {
                    message = "The destination copy was created, but the original could not be removed. Both events may"
                            + " be present. Refresh and review them before trying again.";
                }
            }
            ImportCardContent.advance(event, events, index, sourceCalendar, sourceEvent);
            viewModel.messageState.setValue(message);
            viewModel.refreshAgenda();
        } catch (Exception e) {
            viewModel.messageState.setValue(e.getMessage() != null ? e.getMessage() : "Could not create this event.");
        } finally {
            viewModel.busyState.setValue(Boolean.FALSE);
        }
    }
}
