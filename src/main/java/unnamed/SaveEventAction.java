/*
 * Action that saves an event from an editor. It reads the current title, location and notes and
 * launches a create or update task in the view model's coroutine scope. The task is chosen by the
 * event kind's ordinal and by whether the editor is editing. The saved callback and the dismiss
 * action are handed to the task rather than called here.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;

public final class SaveEventAction implements Producer {
    public final MutableState $isSaving;
    public final MutableState $title$delegate;
    public final MutableState $location$delegate;
    public final MutableState $notes$delegate;
    public final boolean $isEdit;
    public final CalendarEvent $scope;
    public final CalendarViewModel2 coroutineScope;
    public final Producer onDismiss;
    public final CalendarSource2 onSaved;
    /**
     * Start date for new events. When it is null, the event's own date from getDate is used.
     */
    public final LocalDate $date;

    public SaveEventAction(CalendarEvent calendarEvent, boolean isEdit, CalendarViewModel2 calendarViewModel2, CalendarSource2 eventCallback, Producer producer, LocalDate localDate, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$scope = calendarEvent;
        this.$isEdit = isEdit;
        this.coroutineScope = calendarViewModel2;
        this.onSaved = eventCallback;
        this.onDismiss = producer;
        this.$date = localDate;
        this.$isSaving = mutableState;
        this.$title$delegate = mutableState2;
        this.$location$delegate = mutableState3;
        this.$notes$delegate = mutableState4;
    }

    @Override
    public final Object produce() {
        Boolean notSaving = Boolean.FALSE;
        this.$isSaving.setValue(notSaving);
        CalendarEvent event = this.$scope;
        int ordinal = event.kind.ordinal();
        CalendarViewModel2 viewModel = this.coroutineScope;
        CalendarSource2 callback = this.onSaved;
        Producer dismiss = this.onDismiss;
        // The field states are read inside each branch when produce runs. A launched task
        // therefore receives the values at that moment, not any later edits.
        State titleState = this.$title$delegate;
        State locationState = this.$location$delegate;
        State notesState = this.$notes$delegate;
        // Kind ordinal 0 always launches an update with byte argument 2, whether or not isEdit is
        // set.
        if (ordinal != 0) {
            boolean isEdit = this.$isEdit;
            LocalDate date = this.$date;
            // Ordinal 1 uses the task constructors that take dismiss before the callback. Ordinal
            // 2 uses the ones that take the callback first, with byte argument 1 for updates. In
            // both, a new event gets a create task and an edited event gets an update task.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinal 3 launches nothing and still returns Unit. Any larger ordinal
                    // reaches Failures.unreachable and returns null.
                    if (ordinal != 3) {
                        Failures.unreachable();
                        return null;
                    }
                } else if (isEdit) {
                    String title = (String) titleState.getValue();
                    String location = (String) locationState.getValue();
                    String notes = (String) notesState.getValue();
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UpdateEventTask(viewModel, callback, event, title, location, notes, dismiss, null, (byte) 1), 3);
                } else {
                    String title = (String) titleState.getValue();
                    String location = (String) locationState.getValue();
                    String notes = (String) notesState.getValue();
                    LocalDate startDate = date == null ? event.getDate() : date;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CreateEventTask(viewModel, callback, event, title, location, notes, startDate, dismiss, null), 3);
                }
            } else if (isEdit) {
                String title = (String) titleState.getValue();
                String location = (String) locationState.getValue();
                String notes = (String) notesState.getValue();
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UpdateEventTask(viewModel, dismiss, callback, event, title, location, notes, null), 3);
            } else {
                String title = (String) titleState.getValue();
                String location = (String) locationState.getValue();
                String notes = (String) notesState.getValue();
                LocalDate startDate = date == null ? event.getDate() : date;
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CreateEventTask(viewModel, dismiss, callback, event, title, location, notes, startDate, null), 3);
            }
        } else {
            String title = (String) titleState.getValue();
            String location = (String) locationState.getValue();
            String notes = (String) notesState.getValue();
            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UpdateEventTask(viewModel, callback, event, title, location, notes, dismiss, null, (byte) 2), 3);
        }
        return Unit.INSTANCE;
    }
}
