/*
 * RestoreFormEffect: the Quick Add form's launched effect (keyed on the form store) that puts the kept
 * entries of EventFormStore back into the form's fields, the selected calendar and the view model's
 * event date, once: it runs only while restored is false, and sets restored to true at the end (from
 * then on PersistFormEffect keeps the store up to date).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs as a two-argument suspend lambda. invoke builds a fresh copy through create and runs
 * invokeSuspend at once, and that copy finishes without suspending. The restored flag is shared
 * state: once it is true, every later run returns straight away, so stored values are not copied
 * over fields the user has changed since.
 */
public final class RestoreFormEffect extends SuspendLambda implements TwoArgFunction {
    public final MutableState restored;
    public final EventFormStore store;
    public final MutableState title;
    public final MutableState description;
    public final MutableState place;
    public final MutableState address;
    public final MutableState allDay;
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState lastDay;
    public final MutableState calendarId;
    public final MutableState repeat;
    public final MutableState occurrences;
    public final CalendarViewModel2 viewModel;

    public RestoreFormEffect(MutableState restored, EventFormStore store, MutableState title, MutableState description,
            MutableState place, MutableState address, MutableState allDay, MutableState startTime, MutableState endTime,
            MutableState lastDay, MutableState calendarId, MutableState repeat, MutableState occurrences,
            CalendarViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.restored = restored;
        this.store = store;
        this.title = title;
        this.description = description;
        this.place = place;
        this.address = address;
        this.allDay = allDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastDay = lastDay;
        this.calendarId = calendarId;
        this.repeat = repeat;
        this.occurrences = occurrences;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets a new instance that holds the same captured states. The result passed in
        // is Unit, so throwOnFailure at the top does not throw on this path.
        return ((RestoreFormEffect) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new RestoreFormEffect(restored, store, title, description, place, address, allDay, startTime, endTime, lastDay,
                calendarId, repeat, occurrences, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Boolean.TRUE.equals treats a null flag as not yet restored.
        if (Boolean.TRUE.equals(restored.getValue())) {
            return UnitValue.INSTANCE;
        }
        // load can give null when nothing is stored. Then no field changes, but the flag is still
        // set below.
        EventFormStore.Entry entry = store.load();
        if (entry != null) {
            title.setValue(entry.title);
            description.setValue(entry.description);
            place.setValue(entry.place);
            address.setValue(entry.address);
            allDay.setValue(entry.allDay);
            startTime.setValue(entry.startTime);
            endTime.setValue(entry.endTime);
            lastDay.setValue(entry.lastDay);
            // A null stored calendar id keeps the calendar already selected instead of clearing
            // it. A null date is handled the same way.
            if (entry.calendarId != null) {
                calendarId.setValue(entry.calendarId);
            }
            Frequency frequency = null;
            if (entry.repeat != null) {
                try {
                    // The repeat rule is stored as the name of a Frequency constant. A name that
                    // matches no constant makes valueOf throw, and the rule becomes null instead
                    // of failing the restore.
                    frequency = Frequency.valueOf(entry.repeat);
                } catch (IllegalArgumentException e) {
                    frequency = null;
                }
            }
            // Unlike the calendar and the date, repeat is always set. A null stored rule therefore
            // clears any rule already in the form.
            repeat.setValue(frequency);
            occurrences.setValue(entry.occurrences);
            if (entry.date != null) {
                // The event date is held by the view model, not by a form state, so it is written
                // there.
                viewModel.eventDate.setValue(entry.date);
            }
        }
        // This is set last and outside the entry check, so a run that finds nothing stored also
        // counts as done.
        restored.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
