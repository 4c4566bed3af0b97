/*
 * PersistFormEffect: the Quick Add form's launched effect, rerun whenever a field, the selected calendar
 * or the event date changes, that writes the form into EventFormStore once RestoreFormEffect has run
 * (restored true). A form with no title, description or location left is forgotten instead.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body runs once per launch of the effect. It either saves the whole form as a single
 * EventFormStore.Entry or clears the store.
 */
public final class PersistFormEffect extends SuspendLambda implements TwoArgFunction {
    public final MutableState restored;
    public final String location;
    public final EventFormStore store;
    public final CalendarViewModel2 viewModel;
    public final MutableState title;
    public final MutableState description;
    public final MutableState allDay;
    public final MutableState repeat;
    public final MutableState lastDay;
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState calendarId;
    public final MutableState occurrences;
    public final MutableState place;
    public final MutableState address;

    public PersistFormEffect(MutableState restored, String location, EventFormStore store, CalendarViewModel2 viewModel,
            MutableState title, MutableState description, MutableState allDay, MutableState repeat, MutableState lastDay,
            MutableState startTime, MutableState endTime, MutableState calendarId, MutableState occurrences, MutableState place,
            MutableState address, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.restored = restored;
        this.location = location;
        this.store = store;
        this.viewModel = viewModel;
        this.title = title;
        this.description = description;
        this.allDay = allDay;
        this.repeat = repeat;
        this.lastDay = lastDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.calendarId = calendarId;
        this.occurrences = occurrences;
        this.place = place;
        this.address = address;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch builds a new copy through create and runs that copy's body, so every run
        // starts from fresh coroutine state.
        return ((PersistFormEffect) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Carries every captured field over unchanged; only the continuation is new.
        return new PersistFormEffect(restored, location, store, viewModel, title, description, allDay, repeat, lastDay, startTime,
                endTime, calendarId, occurrences, place, address, continuation);
    }

    /**
     * Maps a null state value to "", so the blank checks and the saved entry never hold null for
     * these text fields.
     */
    private static String text(MutableState state) {
        Object value = state.getValue();
        return value != null ? value.toString() : "";
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any store access.
        ResultChecks.throwOnFailure(result);
        // Nothing is written until restored is exactly Boolean.TRUE. This keeps a run that happens
        // before the restore from overwriting the stored form with empty defaults.
        if (!Boolean.TRUE.equals(restored.getValue())) {
            return UnitValue.INSTANCE;
        }
        // location is the captured plain string, not a state. Place and address are not part of
        // this test. A title of "  " with an empty description and a null location clears the
        // store.
        if (text(title).trim().isEmpty() && text(description).trim().isEmpty() && (location == null || location.trim().isEmpty())) {
            store.clear();
            return UnitValue.INSTANCE;
        }
        // The repeat choice is stored by enum name, or null when none is set.
        Frequency frequency = (Frequency) repeat.getValue();
        // Times, last day and occurrences are stored as the raw typed text. The calendar id is
        // cast to String, and the date comes from the view model's eventDate rather than from a
        // form field.
        store.save(new EventFormStore.Entry(text(title), text(description), text(place), text(address),
                Boolean.TRUE.equals(allDay.getValue()), text(startTime), text(endTime), text(lastDay),
                (String) calendarId.getValue(), frequency != null ? frequency.name() : null, text(occurrences),
                (LocalDate) viewModel.eventDate.getValue()));
        return UnitValue.INSTANCE;
    }
}
