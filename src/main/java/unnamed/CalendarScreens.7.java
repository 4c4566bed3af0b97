/*
 * Composable screens for calendar tasks, with helpers shared by the navigation and date headers.
 * TaskListSection draws a lazy list of tasks and keeps two selections in remembered state: a
 * picked event, which opens its details with the matching calendar source, and a list of task ids,
 * which opens a task chooser. LocationLine renders a clickable row with a pin icon and the
 * location text. TasksPage loads local tasks through a BackupSource and keeps every piece of page
 * state in remembered holders. The list rows, the add or edit dialog, the delete dialog and the
 * undo button all read and write those holders. Each composable reads remembered slots in a fixed
 * order, so any branch that adds or skips slots is wrapped in a replace group with its own key.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import com.valnevel.ham.R;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class CalendarScreens {

    /**
     * Eight navigation labels in a fixed display order, held as a raw List built from a String
     * array.
     */
    public static final List navItems = CollectionUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search", "Settings", "About"});

    /**
     * Pattern giving an abbreviated weekday, a comma, an abbreviated month and the day of month
     * without zero padding, in the default locale.
     */
    public static final DateTimeFormatter dayHeaderFormatter = DateTimeFormatter.ofPattern("EEE, MMM d");


    /**
     * Shows the tasks in a lazy column and overlays either the event details or the task chooser.
     * The remembered selection states decide which overlay appears. tasks and viewModel feed the
     * list content, and onEdit and onDelete are only reached through the event details handlers.
     */
    public static final void TaskListSection(ArrayList tasks, CalendarViewModel viewModel, OneArgFunction onEdit, OneArgFunction onDelete, Composer $composer, int $changed) {
        $composer.startRestartGroup(1509844185);
        int $dirty;
        // Each parameter owns a few bits of the change mask; the composer is only asked when the caller left them unset.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(tasks) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onEdit) ? 256 : 128;
        }
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(onDelete) ? 2048 : 1024) : $dirty;
        // The mask 0x493 keeps bit 0 and the low bit of each parameter's field. The value 1170 is
        // 2 + 16 + 128 + 1024, which means all four parameters are marked unchanged and bit 0 is
        // clear. Only in that case is the body skipped through skipToGroupEnd.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            Object value$iv = $composer.rememberedValue();
            // rememberedValue returns this marker when a slot has never been filled, so each check
            // against it creates the object on first composition only.
            EmptyMarker $this$cache$iv = Composer.defaultValue;
            // Stays null when no calendar source has the selected event's id, so the details are
            // then shown without a source.
            Object matchingSource = null;
            if (value$iv == $this$cache$iv) {
                // Both selections start as null, so neither overlay is shown until the list
                // content sets one.
                value$iv = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv);
            }
            MutableState selectedEvent$delegate = (MutableState) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == $this$cache$iv) {
                value$iv2 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState selectedTaskIds$delegate = (MutableState) value$iv2;
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0));
            // The list content captures tasks and viewModel, so it is rebuilt when either instance
            // changes. The two state holders are stable and need no key.
            boolean invalid$iv = $composer.changedInstance(tasks) | $composer.changedInstance(viewModel);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv || value$iv3 == $this$cache$iv) {
                value$iv3 = new TabEffect(tasks, viewModel, selectedEvent$delegate, selectedTaskIds$delegate, (byte) 5);
                $composer.updateRememberedValue(value$iv3);
            }
            PackageValidator.lazyColumn(24576, 495, null, spacing, null, null, (OneArgFunction) value$iv3, $composer, null, null, null, false);
            // Reading the state here subscribes this scope, so setting an event from the list
            // recomposes the section and opens the details.
            CalendarEvent selectedEvent = (CalendarEvent) selectedEvent$delegate.getValue();
            if (selectedEvent != null) {
                // Separate group keys for the two branches keep the details' remembered slots from
                // being matched against the empty branch.
                $composer.startReplaceGroup(-1423725384);
                // Linear scan over the current sources; the first source whose id equals the
                // event's sourceId wins.
                for (Object element$iv : (Iterable) viewModel.calendarSources.getValue()) {
                    if (Intrinsics.areEqual(((CalendarSource) element$iv).id, selectedEvent.sourceId)) {
                        matchingSource = element$iv;
                        break;
                    }
                }
                CalendarSource source = (CalendarSource) matchingSource;
                Object value$iv4 = $composer.rememberedValue();
                if (value$iv4 == $this$cache$iv) {
                    value$iv4 = new SettingsStateHolder(selectedEvent$delegate, (byte) 22);
                    $composer.updateRememberedValue(value$iv4);
                }
                NoArgFunction onDismiss = (NoArgFunction) value$iv4;
                // The value 256 in the onEdit field (0x380) means the caller reported a new
                // onEdit, so the wrapper around it is rebuilt. Any other value reuses the cached
                // wrapper.
                int onEditChanged = ($dirty2 & 0x380) == 256 ? 1 : 0;
                Object value$iv5 = $composer.rememberedValue();
                if (onEditChanged != 0 || value$iv5 == $this$cache$iv) {
                    value$iv5 = new EventActionHandler(onEdit, selectedEvent$delegate, (byte) 1);
                    $composer.updateRememberedValue(value$iv5);
                }
                OneArgFunction onEditEvent = (OneArgFunction) value$iv5;
                // Same test for onDelete in its field 0x1c00, where 2048 marks a change.
                int onDeleteChanged = ($dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object value$iv6 = $composer.rememberedValue();
                if (onDeleteChanged != 0 || value$iv6 == $this$cache$iv) {
                    value$iv6 = new EventActionHandler(onDelete, selectedEvent$delegate, (byte) 2);
                    $composer.updateRememberedValue(value$iv6);
                }
                // Shifting left by 3 moves viewModel's field (0x70) into 0x380, the third
                // parameter slot of EventDetailsContent, where viewModel is passed. 0xc00 sets
                // both bits of the fourth slot, which holds onDismiss.
                EventDetailsContent(selectedEvent, source, viewModel, onDismiss, onEditEvent, (OneArgFunction) value$iv6, $composer, $dirty2 << 3 & 0x380 | 0xc00);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1423725385);
                $composer.endGroup(false);
            }
            List taskIds = (List) selectedTaskIds$delegate.getValue();
            // A null list means the chooser is closed. Both branches open a group here, and the
            // single endGroup after the branch closes whichever one was opened.
            if (taskIds == null) {
                $composer.startReplaceGroup(-1423469852);
            } else {
                $composer.startReplaceGroup(-1423469851);
                Object value$iv7 = $composer.rememberedValue();
                if (value$iv7 == $this$cache$iv) {
                    value$iv7 = new SettingsStateHolder(selectedTaskIds$delegate, (byte) 23);
                    $composer.updateRememberedValue(value$iv7);
                }
                NoArgFunction onDismiss2 = (NoArgFunction) value$iv7;
                Object value$iv8 = $composer.rememberedValue();
                if (value$iv8 == $this$cache$iv) {
                    // The selection handler holds both states, so a choice in the chooser can
                    // change the task ids and the selected event together.
                    value$iv8 = new TaskSelectionHandler(selectedTaskIds$delegate, selectedEvent$delegate, (byte) 3);
                    $composer.updateRememberedValue(value$iv8);
                }
                // 432 is 0x180 | 0x30, which fills the fields of the second and third arguments.
                // The taskIds field is left zero, so TabContent compares that list itself.
                TabContent(taskIds, onDismiss2, (OneArgFunction) value$iv8, $composer, 432);
            }
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        // A returned scope gets a restarter that holds the same four arguments and the original
        // $changed, so this section can be recomposed on its own.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new TaskListRestarter(tasks, viewModel, onEdit, onDelete, $changed, (byte) 3);
        }
    }

    /**
     * Casts the state's current value to UUID. A non-UUID value throws ClassCastException, and a
     * null value is returned as null.
     */
    public static final UUID readUuidState(MutableState state) {
        return (UUID) state.getValue();
    }

    /**
     * Same cast as readUuidState.
     */
    public static final UUID readUuidValue(MutableState state) {
        return (UUID) state.getValue();
    }

    /**
     * Draws one location as a row with a pin icon and the text, and attaches two click actions and
     * semantics that all depend on the location string.
     */
    public static final void LocationLine(String location, Composer $composer, int $changed) {
        $composer.startRestartGroup(196807861);
        // The composer is always asked about location, whatever the caller passed. The result is 4
        // for changed and 2 for unchanged in bits 1 to 3.
        int $dirty = $changed | ($composer.changed(location) ? 4 : 2);
        // Skips only when location is marked unchanged (field 2) and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(AppContextKey.localContext);
            LocationHandler locationHandler = (LocationHandler) $composer.consume(UiLocals.locationHandler);
            EmptyModifier baseModifier = Modifiers.empty;
            SemanticRole role = new SemanticRole(0);
            boolean handlerChanged = $composer.changedInstance(locationHandler);
            // Isolates the location field. A value of 4 is used below as "location changed" to
            // rebuild the cached actions.
            int locationBits = $dirty & 0xe;
            // The resolve action is keyed on the location, the consumed handler instance and the
            // context, because it captures all three.
            boolean invalid$iv = locationBits == 4 | handlerChanged | $composer.changedInstance(context);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker $this$cache$iv = Composer.defaultValue;
            if (invalid$iv || value$iv == $this$cache$iv) {
                value$iv = new ResolveTask(locationHandler, location, context, (byte) 17);
                $composer.updateRememberedValue(value$iv);
            }
            NoArgFunction resolveAction = (NoArgFunction) value$iv;
            // The second action captures only context and location, so the handler is not part of
            // its key.
            boolean invalid$iv2 = $composer.changedInstance(context) | locationBits == 4;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == $this$cache$iv) {
                value$iv2 = new DeferredAction(context, location, (byte) 9);
                $composer.updateRememberedValue(value$iv2);
            }
            // Both actions go to combinedClickable with a neutral semantic role, so the row
            // responds to two kinds of gesture on one surface.
            Modifier clickable = GestureModifiers.combinedClickable(baseModifier, role, resolveAction, (NoArgFunction) value$iv2, 225);
            int locationChanged = locationBits == 4 ? 1 : 0;
            Object value$iv3 = $composer.rememberedValue();
            if (locationChanged != 0 || value$iv3 == $this$cache$iv) {
                // The semantics block captures only the location, so only a location change
                // rebuilds it.
                value$iv3 = new WorkDatabaseQuery(location, (byte) 5);
                $composer.updateRememberedValue(value$iv3);
            }
            // Semantics go on top of the clickable modifier and padding goes outside both, so the
            // padded area stays part of the row.
            Modifier rowModifier = RuleParser.padding(ClickableModifier.semantics(clickable, false, (OneArgFunction) value$iv3), 0.0F, 4.0F, 1);
            // Children are spaced 8 apart and centered vertically.
            StreamSpec measurePolicy = PointerFactory.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), ApiService.centerVertically, $composer, 54);
            // Reads the key hash and local map before the node starts, because both are written
            // into the node just below.
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv = $composer.currentLocalMap();
            Modifier materialized = LayoutHelpers.materializeModifier($composer, rowModifier);
            // Emit the row node, reusing the existing one unless it is being inserted.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // The measure policy, local map, key hash and materialized modifier are written onto
            // the current node in this order, and the key hash is applied before the modifier is
            // set.
            SlotWriter.set(ApiService.setMeasurePolicy, $composer, measurePolicy);
            SlotWriter.set(ApiService.setLocalMap, $composer, localMap$iv);
            Integer valueOf = Integer.valueOf(compositeKeyHash$iv);
            SlotWriter.set(ApiService.setCompositeKeyHash, $composer, valueOf);
            SlotWriter.applyCompositeKeyHash($composer);
            SlotWriter.set(ApiService.setModifier, $composer, materialized);
            Painter paint = PainterResources.painterResource(R.drawable.ic_location_pin, $composer);
            CompositionKey colorsKey = ThemeLocal.colors;
            long tint = ((AppTheme) $composer.consume(colorsKey)).primaryColor;
            // The icon and the text both read the primary color from the theme, so they share one
            // tint.
            IconComposable.icon(paint, Modifiers.size(PassThroughModifier.INSTANCE, 20.0F), tint, $composer, 440);
            long textColor = ((AppTheme) $composer.consume(colorsKey)).primaryColor;
            // The location field from $dirty is passed through in Text's own mask, so the text can
            // skip when the location is marked unchanged. FillSpec(1.0F, true) lets the text take
            // the row width left after the icon.
            Text.show(location, new FillSpec(1.0F, true), textColor, 0L, null, 0L, FontWeights.medium, null, 0L, 0, false, 0, 0, null, $composer, locationBits | 0x30000000, 0, 261624);
            // Passing true closes the node group opened by startReusableNode.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new LocationLineRestarter(location, $changed);
        }
    }

    /**
     * Builds the local task page. It loads tasks once per store, shows the load error and undo
     * notices, and offers add, undo, list, editor and delete confirmation. All of these share the
     * same remembered state holders.
     */
    public static final void TasksPage(CalendarViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1822742262);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(AppContextKey.localContext);
            // The store is rebuilt only when the consumed context changes.
            boolean invalid$iv = $composer.changed(context);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker $this$cache$iv = Composer.defaultValue;
            if (invalid$iv || value$iv == $this$cache$iv) {
                value$iv = new BackupSource(context);
                $composer.updateRememberedValue(value$iv);
            }
            BackupSource store = (BackupSource) value$iv;
            // The load result, the tasks state and the error state are all keyed on the store. A
            // new store reloads the tasks and resets both states, and any edits held in
            // tasks$delegate are dropped.
            boolean invalid$iv2 = $composer.changed(store);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == $this$cache$iv) {
                // A failed load is kept as a Failure value instead of being thrown.
                Object result;
                try {
                    result = store.loadTasks();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                value$iv2 = new KotlinResult(result);
                $composer.updateRememberedValue(value$iv2);
            }
            Object loadedTasks = ((KotlinResult) value$iv2).value;
            boolean invalid$iv3 = $composer.changed(store);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || value$iv3 == $this$cache$iv) {
                // A failed load starts the page with an empty list instead of leaving the state
                // unset.
                value$iv3 = NotificationHelper.mutableStateOf(loadedTasks instanceof Failure ? EmptyListHolder.INSTANCE : loadedTasks);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState tasks$delegate = (MutableState) value$iv3;
            boolean invalid$iv4 = $composer.changed(store);
            Object value$iv4 = $composer.rememberedValue();
            // The shared empty string used as the notes value when no task is being edited.
            String emptyNotes = "";
            if (invalid$iv4 || value$iv4 == $this$cache$iv) {
                // The error text is set only on a failed load, so an error that is not blank means
                // the store could not be read.
                value$iv4 = NotificationHelper.mutableStateOf(loadedTasks instanceof Failure ? "Local tasks could not be opened" : "");
                $composer.updateRememberedValue(value$iv4);
            }
            MutableState error$delegate = (MutableState) value$iv4;
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == $this$cache$iv) {
                // The editor starts closed, with no task being edited, no task pending deletion,
                // no change to undo and no notice.
                value$iv5 = NotificationHelper.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv5);
            }
            MutableState showEditor$delegate = (MutableState) value$iv5;
            Object value$iv6 = $composer.rememberedValue();
            if (value$iv6 == $this$cache$iv) {
                value$iv6 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv6);
            }
            MutableState editingTask$delegate = (MutableState) value$iv6;
            Object value$iv7 = $composer.rememberedValue();
            if (value$iv7 == $this$cache$iv) {
                value$iv7 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv7);
            }
            MutableState deletedTask$delegate = (MutableState) value$iv7;
            Object value$iv8 = $composer.rememberedValue();
            if (value$iv8 == $this$cache$iv) {
                value$iv8 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv8);
            }
            MutableState lastChange$delegate = (MutableState) value$iv8;
            Object value$iv9 = $composer.rememberedValue();
            if (value$iv9 == $this$cache$iv) {
                value$iv9 = NotificationHelper.mutableStateOf("");
                $composer.updateRememberedValue(value$iv9);
            }
            MutableState undoNotice$delegate = (MutableState) value$iv9;
            CompositionKey settingsKey = LocalSettings.key;
            Text.show("Tasks", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsState) $composer.consume(settingsKey)).titleStyle, $composer, 6, 0, 131070);
            Text.show("Unscheduled tasks stay on this device. Home Assistant to-do items appear separately below.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            // Each notice has its own group key for the shown case and shares the key -194176392
            // for the hidden case, so the slot layout stays the same when a notice disappears.
            if (!StringUtils.isBlank((String) error$delegate.getValue())) {
                $composer.startReplaceGroup(691383715);
                Text.show((String) error$delegate.getValue(), null, ((AppTheme) $composer.consume(ThemeLocal.colors)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
            } else {
                $composer.startReplaceGroup(-194176392);
            }
            $composer.endGroup(false);
            if (!StringUtils.isBlank((String) undoNotice$delegate.getValue())) {
                $composer.startReplaceGroup(691386663);
                Text.show((String) undoNotice$delegate.getValue(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsState) $composer.consume(settingsKey)).captionStyle, $composer, 0, 0, 131070);
            } else {
                $composer.startReplaceGroup(-194176392);
            }
            $composer.endGroup(false);
            Object value$iv10 = $composer.rememberedValue();
            if (value$iv10 == $this$cache$iv) {
                value$iv10 = new SettingsStateHolder(showEditor$delegate, (byte) 14);
                $composer.updateRememberedValue(value$iv10);
            }
            // The third argument is true only while the error is blank, so the add button's state
            // follows whether the tasks loaded.
            ButtonComposable.button((NoArgFunction) value$iv10, null, StringUtils.isBlank((String) error$delegate.getValue()), null, null, null, null, null, ComposeDefaults.addTaskButtonLabel, $composer, 805306374, 506);
            // lastChange holds the task state before and after the latest local change. When it is
            // null, nothing is offered for undo.
            ValuePair lastChange = (ValuePair) lastChange$delegate.getValue();
            if (lastChange == null) {
                $composer.startReplaceGroup(-41644241);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-41644240);
                ItemState oldState = (ItemState) lastChange.first;
                ItemState newState = (ItemState) lastChange.second;
                Text.show("Last local task change can be undone while this page is open.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsState) $composer.consume(settingsKey)).captionStyle, $composer, 6, 0, 131070);
                // The undo action captures the store, both states and the tasks holder, and it is
                // rebuilt whenever any of them changes. It also gets the lastChange and notice
                // holders so it can update them.
                boolean invalid$iv5 = $composer.changedInstance(store) | $composer.changed(oldState) | $composer.changed(newState) | $composer.changed(tasks$delegate);
                Object value$iv11 = $composer.rememberedValue();
                if (invalid$iv5 || value$iv11 == $this$cache$iv) {
                    value$iv11 = new EventMenu(store, oldState, newState, tasks$delegate, lastChange$delegate, undoNotice$delegate, (byte) 1);
                    $composer.updateRememberedValue(value$iv11);
                }
                ButtonComposable.textButton((NoArgFunction) value$iv11, null, false, null, null, null, ComposeDefaults.undoButtonLabel, $composer, 805306368, 510);
                $composer.endGroup(false);
            }
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0));
            // The row content is rebuilt when the tasks holder, store, error holder or viewModel
            // changes. It receives every holder so rows can open the editor, ask for deletion and
            // record undoable changes.
            boolean invalid$iv6 = $composer.changed(tasks$delegate) | $composer.changedInstance(store) | $composer.changed(error$delegate) | $composer.changedInstance(viewModel);
            Object value$iv12 = $composer.rememberedValue();
            if (invalid$iv6 || value$iv12 == $this$cache$iv) {
                value$iv12 = new TaskListRows(viewModel, tasks$delegate, store, error$delegate, undoNotice$delegate, lastChange$delegate, editingTask$delegate, deletedTask$delegate, (byte) 2);
                $composer.updateRememberedValue(value$iv12);
            }
            PackageValidator.lazyColumn(24576, 495, null, spacing, null, null, (OneArgFunction) value$iv12, $composer, null, null, null, false);
            ItemState editingTask = (ItemState) editingTask$delegate.getValue();
            // The editor is skipped only when it is not flagged open and no task is being edited.
            // The same dialog therefore serves adding (flag set, no task) and editing (a task
            // set).
            if (!((Boolean) showEditor$delegate.getValue()).booleanValue() && editingTask == null) {
                $composer.startReplaceGroup(-194176392);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-38710586);
                // Title and notes fields restart whenever the editor opens for another task.
                boolean showEditor = ((Boolean) showEditor$delegate.getValue()).booleanValue();
                String editingId = editingTask != null ? editingTask.id : null;
                boolean invalid$iv7 = $composer.changedBoolean(showEditor) | $composer.changed(editingId);
                Object value$iv13 = $composer.rememberedValue();
                if (invalid$iv7 || value$iv13 == $this$cache$iv) {
                    // When editing a task titled "Buy milk", the title field starts as "Buy milk".
                    // For a new task it starts empty.
                    value$iv13 = NotificationHelper.mutableStateOf(editingTask != null ? editingTask.title : "");
                    $composer.updateRememberedValue(value$iv13);
                }
                MutableState title$delegate = (MutableState) value$iv13;
                boolean showEditor2 = ((Boolean) showEditor$delegate.getValue()).booleanValue();
                String editingId2 = editingTask != null ? editingTask.id : null;
                boolean invalid$iv8 = $composer.changedBoolean(showEditor2) | $composer.changed(editingId2);
                Object value$iv14 = $composer.rememberedValue();
                if (invalid$iv8 || value$iv14 == $this$cache$iv) {
                    value$iv14 = NotificationHelper.mutableStateOf(editingTask != null ? editingTask.notes : emptyNotes);
                    $composer.updateRememberedValue(value$iv14);
                }
                MutableState body$delegate = (MutableState) value$iv14;
                Object value$iv15 = $composer.rememberedValue();
                if (value$iv15 == $this$cache$iv) {
                    // The dismiss action holds the open flag and the editing task, the two values
                    // that decide whether the dialog is shown.
                    value$iv15 = new CalendarEditAction(showEditor$delegate, editingTask$delegate, (byte) 3);
                    $composer.updateRememberedValue(value$iv15);
                }
                NoArgFunction onDismiss = (NoArgFunction) value$iv15;
                // This slot content gets the edited task, the store and every page state, so it
                // can save the title and body and update the list, error, notice and undo record.
                ContentLambda confirmContent = new ContentLambda(editingTask, store, title$delegate, body$delegate, tasks$delegate, error$delegate, undoNotice$delegate, lastChange$delegate, showEditor$delegate, editingTask$delegate);
                // The dismiss action and four composable slots are passed here. The last slot
                // receives the title and body holders, which the fields edit.
                LayoutHelpers.alertDialog(onDismiss, ComposeRuntime.composableLambda(1174443989, confirmContent, $composer), null,
                        ComposeRuntime.composableLambda(-798721389, new SettingsTextContent(showEditor$delegate, editingTask$delegate, (byte) 1), $composer),
                        ComposeRuntime.composableLambda(1523080529, new ClickHandler(editingTask, (byte) 25), $composer),
                        ComposeRuntime.composableLambda(536497840, new SettingsTextContent(title$delegate, body$delegate, (byte) 0), $composer),
                        null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
                $composer.endGroup(false);
            }
            // A non-null value means a delete is awaiting confirmation. The dialog stays up until
            // that holder is cleared.
            ItemState deletedTask = (ItemState) deletedTask$delegate.getValue();
            if (deletedTask == null) {
                $composer.startReplaceGroup(-37429419);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-37429418);
                Object value$iv16 = $composer.rememberedValue();
                if (value$iv16 == $this$cache$iv) {
                    value$iv16 = new SettingsStateHolder(deletedTask$delegate, (byte) 15);
                    $composer.updateRememberedValue(value$iv16);
                }
                // The content slot gets the task, the store and the list, error, notice and undo
                // holders, so confirming can remove the task and record the change. The title and
                // text come from fixed defaults.
                LayoutHelpers.alertDialog((NoArgFunction) value$iv16,
                        ComposeRuntime.composableLambda(1353844068, new ItemContent(deletedTask, store, tasks$delegate, error$delegate, undoNotice$delegate, lastChange$delegate, deletedTask$delegate), $composer), null,
                        ComposeRuntime.composableLambda(742575010, new ActionLambda(deletedTask$delegate, (byte) 28), $composer),
                        ComposeDefaults.deleteDialogTitle, ComposeDefaults.deleteDialogText, null, 0L, 0L, 0L, 0L, null, $composer,
                        1772598, 16276);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restarter carries viewModel and the original $changed, so the page can be recomposed
        // by itself.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new CalendarScreen(viewModel, $changed, (byte) 5);
        }
    }

}
