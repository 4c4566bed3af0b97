/*
 * Bundles six UI actions into one no-argument callback, with the state byte choosing the action
 * and the six Object fields reused with a different role for each. State 0 undoes the last local
 * task change under the task store's lock. State 1 exports a list of events as ICS text and starts
 * a file save. States 2 and 3 launch a background AccountConnectTask with the current form texts.
 * State 4 validates and saves a calendar group. Every other value re-syncs a saveable holder with
 * its registry. Each call reads its state holders when resume runs, not when the object is built.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class TaskActionContinuation implements NoArgFunction {
    /**
     * Set once by a constructor and only read by resume to choose the branch.
     */
    public final byte state;
    public final Object model;
    public final Object sink;
    public final Object callback;
    public final Object loadingState;
    public final Object resultState;
    public final Object messageState;

    /**
     * Fixes the state at 3 and puts the handler in sink, where branch 3 reads it as an
     * AccountKind.
     */
    public TaskActionContinuation(CalendarViewModel2 viewModel, AccountKind handler, MutableState loadingState, MutableState resultState, MutableState messageState, NoArgFunction callback) {
        this.state = 3;
        this.model = viewModel;
        this.sink = handler;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.messageState = messageState;
        this.callback = callback;
    }

    /**
     * Used for states whose sink is a MutableState: the notes state in state 2, the dialog
     * flag in state 4.
     */
    public TaskActionContinuation(CalendarViewModel2 viewModel, MutableState loadingState, MutableState resultState, MutableState messageState, MutableState sink, Object callback, byte state) {
        this.state = state;
        this.model = viewModel;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.messageState = messageState;
        this.sink = sink;
        this.callback = callback;
    }

    /**
     * Generic form in which the caller picks the state and each field's role; branches 0 and 1 and
     * the default read their fields through this layout.
     */
    public TaskActionContinuation(Object model, Object sink, Object callback, Object loadingState, Object resultState, Object messageState, byte state) {
        this.state = state;
        this.model = model;
        this.sink = sink;
        this.callback = callback;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.messageState = messageState;
    }

    /**
     * Returns UnitValue.INSTANCE on every path; results and errors are reported only by writing to
     * the state holders.
     */
    @Override
    public Object resume() {
        byte b = this.state;
        if (b != 0) {
            if (b == 1) {
                List events = (List) this.model;
                PickerLauncher fileSaver = (PickerLauncher) this.sink;
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.callback;
                MutableState dialogState = (MutableState) this.loadingState;
                MutableState exportContent = (MutableState) this.resultState;
                MutableState errorMessage = (MutableState) this.messageState;
                // Closes the dialog before the export starts, so it is closed whether the export
                // succeeds or not.
                dialogState.setValue(Boolean.FALSE);
                try {
                    DateTimeFormatter formatter = IcsWriter.formatter;
                    // The list capacity comes from the event count. Each event gets a new random
                    // UUID, so exporting the same day twice gives different UIDs.
                    ArrayList uids = new ArrayList<>(ListUtils.sizeOrDefault(events));
                    // One fresh UID per exported event
                    for (CalendarEvent event : (List<CalendarEvent>) events) {
                        uids.add(UUID.randomUUID());
                    }
                    Instant now = Instant.now();
                    // One timestamp is taken for the whole file and passed with the events and
                    // their UIDs.
                    exportContent.setValue(IcsWriter.buildIcs(events, uids, now));
                    // The suggested file name embeds the string form of the view model's selected
                    // date.
                    fileSaver.saveFile("ham-agenda-" + viewModel.selectedDate.getValue() + ".ics");
                } catch (Exception e) {
                    errorMessage.setValue("This day could not be exported (limit: 50 events and 2 MiB).");
                }
                return UnitValue.INSTANCE;
            } else if (b == 2) {
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.model;
                MutableState titleState = (MutableState) this.loadingState;
                MutableState descriptionState = (MutableState) this.resultState;
                MutableState locationState = (MutableState) this.messageState;
                MutableState notesState = (MutableState) this.sink;
                NoArgFunction producer = (NoArgFunction) this.callback;
                // The four texts are read at the moment of the call, and later edits to the fields
                // do not reach the launched task.
                String title = (String) titleState.getValue();
                String description = (String) descriptionState.getValue();
                String location = (String) locationState.getValue();
                String notes = (String) notesState.getValue();
                SaveCallback saveCallback = new SaveCallback(producer, notesState, descriptionState, (byte) 1);
                // The task runs in the view model's coroutine scope, so it is tied to that view
                // model rather than to this callback.
                CoroutineLauncher.launch(CalendarItemWriter.scopeOf(viewModel), null, null, new AccountConnectTask(viewModel, title, saveCallback, description, location, notes, null), 3);
                return UnitValue.INSTANCE;
            } else if (b == 3) {
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.model;
                AccountKind handler = (AccountKind) this.sink;
                MutableState titleState = (MutableState) this.loadingState;
                MutableState descriptionState = (MutableState) this.resultState;
                MutableState locationState = (MutableState) this.messageState;
                NoArgFunction producer = (NoArgFunction) this.callback;
                String title = (String) titleState.getValue();
                String description = (String) descriptionState.getValue();
                String location = (String) locationState.getValue();
                // Unlike branch 2 there is no notes text, and the callback gets only the location
                // state.
                SaveCallback messageCallback = new SaveCallback(producer, locationState, (byte) 1);
                CoroutineLauncher.launch(CalendarItemWriter.scopeOf(viewModel), null, null, new AccountConnectTask(viewModel, messageCallback, handler, title, description, location, null), 3);
                return UnitValue.INSTANCE;
            } else if (b == 4) {
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.model;
                MutableState nameState = (MutableState) this.loadingState;
                MutableState selectionState = (MutableState) this.resultState;
                MutableState editedGroupState = (MutableState) this.messageState;
                MutableState dialogState = (MutableState) this.sink;
                MutableState errorState = (MutableState) this.callback;
                State calendarSources = viewModel.calendarSources;
                Iterable sources = (Iterable) calendarSources.getValue();
                ArrayList sourceIds = new ArrayList<>(ListUtils.sizeOrDefault(sources));
                for (CalendarSource2 account : (Iterable<CalendarSource2>) sources) {
                    sourceIds.add(account.id);
                }
                // Ids of the sources that exist right now; the selection is intersected with them
                // below, so ids of removed sources are dropped.
                Set knownIds = ListUtils.toSet(sourceIds);
                String name = (String) nameState.getValue();
                Set selectedIds = ListUtils.intersect((Iterable) (Set) selectionState.getValue(), (Iterable) knownIds);
                SavedCalendarGroup editedGroup = (SavedCalendarGroup) editedGroupState.getValue();
                String editedId;
                if (editedGroup != null) {
                    editedId = editedGroup.id;
                } else {
                    editedId = null;
                }
                State calendarGroups = viewModel.calendarGroups;
                Iterable currentSources = (Iterable) calendarSources.getValue();
                ArrayList selectedAccounts = new ArrayList<>();
                // Maps the surviving ids back to source objects in source order; a source id
                // listed twice would be added twice.
                for (Object source : currentSources) {
                    if (selectedIds.contains(((CalendarSource2) source).id)) {
                        selectedAccounts.add(source);
                    }
                }
                // Goes on only if the selection is not empty and each selected id matched exactly
                // one source. Example: selection {a, b} with b removed leaves {a}, matched once,
                // so the save goes on; an empty result sets the error flag.
                if (selectedAccounts.size() == selectedIds.size() && !selectedIds.isEmpty()) {
                    Object result;
                    try {
                        String groupId;
                        // A new group gets a random UUID; an edited group keeps its id, so it
                        // replaces the old entry below.
                        if (editedId == null) {
                            groupId = UUID.randomUUID().toString();
                        } else {
                            groupId = editedId;
                        }
                        ArrayList members = new ArrayList<>(ListUtils.sizeOrDefault(selectedAccounts));
                        int size = selectedAccounts.size();
                        int index = 0;
                        while (index < size) {
                            CalendarSource2 account = (CalendarSource2) selectedAccounts.get(index);
                            index++;
                            CalendarType type = account.type;
                            String androidCalendarId;
                            // Android calendars need their device calendar id
                            if (type == CalendarType.ANDROID) {
                                androidCalendarId = account.androidCalendarId;
                                if (androidCalendarId == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                            } else {
                                androidCalendarId = null;
                            }
                            SavedGroupMember member = new SavedGroupMember(account.id, type, androidCalendarId);
                            member.validate();
                            members.add(member);
                        }
                        result = new SavedCalendarGroup(groupId, name, members).validated();
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    // A Failure becomes null, which skips the save and falls through to the error
                    // flag.
                    SavedCalendarGroup group = (SavedCalendarGroup) (result instanceof Failure ? null : result);
                    if (group != null) {
                        List groups = ((SavedGroupState) calendarGroups.getValue()).groups;
                        if (editedId != null) {
                            // The group being edited must still be saved
                            if (groups != null && groups.isEmpty()) {
                                errorState.setValue(Boolean.TRUE);
                                return UnitValue.INSTANCE;
                            }
                            // Scans for the edited id; running out of groups means the group was
                            // removed meanwhile, so the error flag is set and nothing is saved.
                            Iterator iterator = groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    errorState.setValue(Boolean.TRUE);
                                    return UnitValue.INSTANCE;
                                }
                            } while (!((SavedCalendarGroup) iterator.next()).id.equals(editedId));
                        }
                        SavedGroupState savedState = (SavedGroupState) calendarGroups.getValue();
                        ArrayList updatedGroups;
                        if (editedId == null) {
                            // A new group is appended after the existing ones.
                            updatedGroups = ListUtils.plus(groups, group);
                        } else {
                            // An edit replaces the matching entry in place, keeping the order of
                            // the list.
                            updatedGroups = new ArrayList<>(ListUtils.sizeOrDefault(groups));
                            for (SavedCalendarGroup existing : (List<SavedCalendarGroup>) groups) {
                                if (existing.id.equals(editedId)) {
                                    existing = group;
                                }
                                updatedGroups.add(existing);
                            }
                        }
                        // Mask 2 keeps the saved state's second component, so only the group list
                        // changes.
                        SavedGroupState newState = SavedGroupState.copy$default(savedState, updatedGroups, null, 2);
                        // A false return from save skips both the refresh and the dialog close,
                        // and ends at the error flag.
                        if (viewModel.save(newState)) {
                            // The agenda is refreshed only when the saved group is the active one.
                            if (ObjectUtils.areEqual(newState.activeId, group.id)) {
                                viewModel.refreshAgenda();
                            }
                            dialogState.setValue(Boolean.FALSE);
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                errorState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            } else {
                SaveableValueHolder holder = (SaveableValueHolder) this.model;
                ValueSaver saver = (ValueSaver) this.sink;
                SaveRegistry registry = (SaveRegistry) this.callback;
                String key = (String) this.loadingState;
                Object value = this.resultState;
                Object[] inputs = (Object[]) this.messageState;
                boolean reRegister = false;
                // Registry or key changes flag a re-registration; saver, value and inputs are
                // always replaced.
                if (holder.registry != registry) {
                    holder.registry = registry;
                    reRegister = true;
                }
                if (!ObjectUtils.areEqual(holder.key, key)) {
                    holder.key = key;
                    reRegister = true;
                }
                holder.saver = saver;
                holder.value = value;
                holder.inputs = inputs;
                RegistryEntry entry = holder.entry;
                // A new registry or key needs a fresh registration
                if (entry != null && reRegister) {
                    ((SaveRegistryEntry) entry).unregister();
                    holder.entry = null;
                    holder.register();
                }
                return UnitValue.INSTANCE;
            }
        } else {
            LocalTaskStore taskStore = (LocalTaskStore) this.model;
            TaskRecord changedTask = (TaskRecord) this.sink;
            TaskRecord previousTask = (TaskRecord) this.callback;
            MutableState tasksState = (MutableState) this.loadingState;
            MutableState undoState = (MutableState) this.resultState;
            MutableState messageState = (MutableState) this.messageState;
            try {
                boolean undone = false;
                // Load, undo and save run under one lock, so no other holder of
                // LocalTaskStore.lock can write between the read and the write.
                synchronized (LocalTaskStore.lock) {
                    ArrayList restored = TaskHistory.undo(taskStore.load(), changedTask, previousTask);
                    // null means the task changed since the undo was recorded; the store is then
                    // left as it is.
                    if (restored != null) {
                        taskStore.save(restored);
                        undone = true;
                    }
                }
                if (undone) {
                    // The task list is reloaded outside the lock and the undo entry is cleared, so
                    // the same change cannot be undone twice.
                    tasksState.setValue(taskStore.load());
                    undoState.setValue(null);
                    messageState.setValue("Last local task change undone.");
                } else {
                    // The undo entry is cleared here too, since it no longer matches the stored
                    // task.
                    undoState.setValue(null);
                    messageState.setValue("This task changed again; the last action cannot be undone.");
                }
            } catch (Exception e) {
                messageState.setValue("The last local task change could not be undone. Try again.");
            }
            return UnitValue.INSTANCE;
        }
    }
}
