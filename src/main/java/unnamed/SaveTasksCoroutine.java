/*
 * Runs one of four save steps, chosen by the constructor that built the object. Each constructor
 * stamps a state from 0 to 3 and stores its arguments in the shared generic fields, whose meaning
 * depends on that state. resume switches on the state, casts the fields back to the types that
 * constructor took, and either launches a further coroutine or performs a local task save
 * directly. Every path returns Unit.INSTANCE, so results reach callers only through the
 * MutableState fields and callbacks.
 */
package unnamed;

import java.time.LocalDate;

public final class SaveTasksCoroutine implements Producer {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; resume sends any value above 2 down the
     * task-save path.
     */
    public final byte state;
    public final Object owner;
    public final Object holder;
    public final Object source;
    public final Object input;
    public final Object listener;
    public final MutableState result;
    public final MutableState message;

    public SaveTasksCoroutine(final CoroutineScope owner, final EventTemplateStore listener, final BackupData input, final LocalTaskStore source, final MutableState result, final MutableState message, final MutableState holder) {
        this.state = 0;
        this.owner = owner;
        this.result = result;
        this.message = message;
        this.source = source;
        this.input = input;
        this.holder = holder;
        this.listener = listener;
    }

    public SaveTasksCoroutine(final CalendarEvent owner, final CalendarAccount source, final Producer listener, final CalendarViewModel2 holder, final MutableState result, final MutableState message, final LocalDate input) {
        this.state = 1;
        this.owner = owner;
        this.holder = holder;
        this.source = source;
        this.input = input;
        this.listener = listener;
        this.result = result;
        this.message = message;
    }

    public SaveTasksCoroutine(final CalendarViewModel2 owner, final CalendarAccount source, final CalendarEvent input, final MutableState result, final MutableState message, final Producer listener, final MutableState holder) {
        this.state = 2;
        this.owner = owner;
        this.source = source;
        this.input = input;
        this.result = result;
        this.message = message;
        this.listener = listener;
        this.holder = holder;
    }

    public SaveTasksCoroutine(final ItemState owner, final LocalTaskStore source, final MutableState result, final MutableState message, final MutableState holder, final MutableState input, final MutableState listener) {
        this.state = 3;
        this.owner = owner;
        this.source = source;
        this.result = result;
        this.message = message;
        this.holder = holder;
        this.input = input;
        this.listener = listener;
    }

    @Override
    public final Object resume() {
        byte state = this.state;
        final MutableState message = this.message;
        final Unit result = Unit.INSTANCE;
        final Object listener = this.listener;
        final Object input = this.input;
        final Object holder = this.holder;
        final MutableState result2 = this.result;
        final Object source = this.source;
        final Object owner = this.owner;
        switch (state) {
            case 0: {
                // Clears the result state before launching the save that receives message, the
                // store, the backup data, holder and the template store.
                result2.setValue(null);
                CoroutineLauncher.launch((CoroutineScope)owner, null, null, new EventSaveCoroutine(this.message, (LocalTaskStore)source, (BackupData)input, (MutableState)holder, (EventTemplateStore)listener, null), 3);
                return result;
            }
            case 1:
                // The flag is reset to false first. Then the event's mode ordinal picks which
                // CreateEventCoroutine variant runs, and an ordinal above 2 launches nothing. The
                // message text is read at this moment and passed on as a String.
                result2.setValue(Boolean.FALSE);
                switch (((CalendarEvent)owner).mode.ordinal()) {
                    case 2:
                        CoroutineLauncher.launch(CalendarItemWriter.scopeOf((CalendarViewModel2)holder), null, null, new CreateEventCoroutine((CalendarViewModel2)holder, (CalendarAccount)source, (CalendarEvent)owner, (String)message.getValue(), (LocalDate)input, (Producer)listener, null, (byte)1), 3);
                        return result;
                    case 1:
                        CoroutineLauncher.launch(CalendarItemWriter.scopeOf((CalendarViewModel2)holder), null, null, new CreateEventCoroutine((CalendarViewModel2)holder, (Producer)listener, (CalendarAccount)source, (CalendarEvent)owner, (String)message.getValue(), (LocalDate)input, null), 3);
                        return result;
                    case 0:
                        CoroutineLauncher.launch(CalendarItemWriter.scopeOf((CalendarViewModel2)holder), null, null, new CreateEventCoroutine((CalendarViewModel2)holder, (CalendarAccount)source, (CalendarEvent)owner, (String)message.getValue(), (LocalDate)input, (Producer)listener, null, (byte)2), 3);
                        return result;
                    default:
                        return result;
                }
            case 2:
                // Both text states are read now, so later edits do not reach this save; listener
                // and holder go in together through a ResultCallback.
                CoroutineLauncher.launch(CalendarItemWriter.scopeOf((CalendarViewModel2)owner), null, null, new EventSaveCoroutine((CalendarViewModel2)owner, (String)result2.getValue(), (String)message.getValue(), (CalendarEvent)input, (CalendarAccount)source, new ResultCallback((Producer)listener, (MutableState)holder, (byte)0), null, (byte)0), 3);
                return result;
            default: {
                // Calls the save directly instead of launching a coroutine.
                final TaskSaveAction taskSaveAction = new TaskSaveAction((LocalTaskStore)source, (ItemState)owner, (byte)6);
                try {
                    taskSaveAction.execute();
                    // Reached only if execute returned. The reloaded list goes into result and the
                    // message and holder texts are emptied; after the try block, input gets a new
                    // ItemStateEntry for the item and listener is set to null.
                    result2.setValue(((LocalTaskStore)source).loadTasks());
                    message.setValue("");
                    ((MutableState)holder).setValue("");
                }
                catch (Exception e) {
                    // Any exception from the save or the reload lands here, and input and listener
                    // are then left as they were.
                    message.setValue("Local tasks could not be saved. Existing tasks were kept.");
                    return result;
                }
                ((MutableState)input).setValue(new ItemStateEntry((ItemState)owner, null));
                ((MutableState)listener).setValue(null);
                return result;
            }
        }
    }
}
