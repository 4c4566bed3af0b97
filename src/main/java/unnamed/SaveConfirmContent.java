/*
 * Confirm button of the quick-add form's save dialog. Enabled while every check of the form holds and
 * no save runs. A click closes the dialog, sets saving and runs CalendarEventSaver on
 * the form's coroutine scope: a series (mode 1) when a repeat rule is set, otherwise one event from the
 * form's date to dayAfterLast (mode 0), with the start and end times for a timed event, and with the
 * form's description and location (place and address combined). Its report
 * (success, created, message) goes to statusMessage, and saving is cleared.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A content lambda that draws one button: the plain values and validity flags are fixed when the
 * instance is built, while the MutableState fields are read each time the button is drawn or
 * clicked, so edits to them show without a new instance.
 */
public final class SaveConfirmContent implements TwoArgFunction {
    public final CalendarSource2 calendar;
    public final CalendarViewModel2 viewModel;
    public final MutableState title;
    public final String startText;
    public final String endText;
    public final Object formStore;
    public final MutableState description;
    public final MutableState place;
    public final MutableState address;
    public final MutableState lastDay;
    public final MutableState allDay;
    public final RepeatSpec rule;
    public final CoroutineScope scope;
    public final String location;
    public final LocalDate dayAfterLast;
    /**
     * The validity flags are computed by the caller before construction; a changed form only
     * changes them through a new instance built on recomposition.
     */
    public final boolean timesValid;
    public final boolean repeatValid;
    public final boolean textValid;
    public final boolean lastDayValid;
    public final boolean multiDayAllowed;
    /**
     * True from the click until the reporter runs; while it is true the button is disabled, so a
     * second click cannot launch a second save.
     */
    public final MutableState saving;
    public final MutableState confirmOpen;
    public final MutableState statusMessage;
    public final MutableState savedEvent;

    public SaveConfirmContent(CalendarSource2 calendar, CalendarViewModel2 viewModel, MutableState title, String startText, String endText,
            Object formStore, MutableState description, MutableState place, MutableState address, MutableState lastDay,
            MutableState allDay, RepeatSpec rule, CoroutineScope scope, String location, LocalDate dayAfterLast, boolean timesValid,
            boolean repeatValid, boolean textValid, boolean lastDayValid, boolean multiDayAllowed, MutableState saving,
            MutableState confirmOpen, MutableState statusMessage, MutableState savedEvent) {
        this.calendar = calendar;
        this.viewModel = viewModel;
        this.title = title;
        this.startText = startText;
        this.endText = endText;
        this.formStore = formStore;
        this.description = description;
        this.place = place;
        this.address = address;
        this.lastDay = lastDay;
        this.allDay = allDay;
        this.rule = rule;
        this.scope = scope;
        this.location = location;
        this.dayAfterLast = dayAfterLast;
        this.timesValid = timesValid;
        this.repeatValid = repeatValid;
        this.textValid = textValid;
        this.lastDayValid = lastDayValid;
        this.multiDayAllowed = multiDayAllowed;
        this.saving = saving;
        this.confirmOpen = confirmOpen;
        this.statusMessage = statusMessage;
        this.savedEvent = savedEvent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // All checks must hold: for example, with every flag true, a calendar, a day after the
        // last and saving false, the button is enabled; once save sets saving true, the next draw
        // disables it. A null saving counts as not saving.
        boolean enabled = calendar != null && timesValid && repeatValid && textValid && lastDayValid && multiDayAllowed
                && dayAfterLast != null && !Boolean.TRUE.equals(saving.getValue());
        // The click handler hands off to save and returns Unit, as the button's callback requires.
        return DialogUi.button((Composer) composer, "Save", new NoArgFunction() {
            @Override
            public Object a() {
                save();
                return Unit.INSTANCE;
            }
        }, enabled);
    }

    private void save() {
        // These state changes come before the launch, so the dialog closes and the button disables
        // at once, and any previously saved event is cleared before the new save runs.
        confirmOpen.setValue(Boolean.FALSE);
        saving.setValue(Boolean.TRUE);
        savedEvent.setValue(null);
        // The date is read at click time from the view model, not captured with the other values.
        LocalDate date = (LocalDate) viewModel.eventDate.getValue();
        // The title is trimmed before saving, so "  Dentist " is sent as "Dentist".
        String summary = String.valueOf(title.getValue()).trim();
        // A null allDay counts as timed; for an all-day event both times are passed as empty
        // strings, so a startText of "09:00" is sent as "".
        boolean timed = !Boolean.TRUE.equals(allDay.getValue());
        String start = timed ? startText : "";
        String end = timed ? endText : "";
        Function0<Unit> onCreated = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        };
        // The reporter picks a default text when the saver gives no message: (true, true, null)
        // shows "Event saved" and (false, false, null) shows "Could not save the event". It also
        // clears saving, which enables the button again.
        Function3<Boolean, Boolean, String, Unit> reporter = new Function3<Boolean, Boolean, String, Unit>() {
            @Override
            public Unit invoke(Boolean success, Boolean created, String message) {
                statusMessage.setValue(message == null ? (success ? "Event saved" : "Could not save the event") : message);
                saving.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        };
        // The two constructors take the calendar id, the dates and the title in different
        // positions, so the order of the arguments matters here.
        CalendarEventSaver saver = rule != null
                ? new CalendarEventSaver(viewModel, calendar.id, date, summary, rule, start, end, onCreated, reporter)
                : new CalendarEventSaver(viewModel, dayAfterLast, date, calendar.id, summary, start, end, onCreated, reporter);
        // The description and location are set before the launch, so the saver has them when its
        // coroutine starts.
        saver.setDescription(String.valueOf(description.getValue()).trim());
        saver.setLocation(location);
        // The saver is the coroutine body; the launch returns at once, and the outcome arrives
        // only through the reporter.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saver);
    }
}
