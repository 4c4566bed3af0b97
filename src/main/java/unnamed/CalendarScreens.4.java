/*
 * Builds calendar screens from a CalendarViewModel through a Composer: a refresh status line, an
 * editor for saved calendar groups, a search screen and a clickable title row. Each screen
 * function opens a restart group and folds whether the view model or its own arguments changed
 * into a dirty bit mask. It then either emits content or skips to the group's end, and afterwards
 * sets a block on the returned scope so the function can be called again with the same arguments.
 * UI state that must outlive one pass, such as the search query or the group being edited, lives
 * in MutableState objects kept in remembered slots, and the small read helpers at the top cast
 * those values. Every start call on the composer is matched by an end call on every path, so the
 * group structure stays balanced whichever branch runs.
 */
package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members; being abstract it cannot be instantiated itself, and every screen
 * takes its model and composer as arguments.
 */
public abstract class CalendarScreens {
    /**
     * Labels for the eight top-level destinations, in the order given here; the list is raw-typed,
     * so callers read its elements as Object.
     */
    public static final List navItems = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search",
            "Settings", "About"});
    public static final DateTimeFormatter dayHeaderFormatter = DateTimeFormatter.ofPattern("EEE, MMM d");

    /**
     * The read helpers unwrap a MutableState with an unchecked cast, so a value of another type
     * throws ClassCastException; the Boolean versions also throw NullPointerException on a null
     * value because of unboxing.
     */
    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readText(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final ScreenState readScreenState(MutableState state) {
        return (ScreenState) state.getValue();
    }

    public static final boolean readToggle(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String readLabel(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final CalendarEvent readEvent(MutableState state) {
        return (CalendarEvent) state.getValue();
    }

    public static final boolean readExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Goes through Number, so an Integer, Long or Double state all work; intValue truncates, so
     * 3.9 becomes 3, and a long beyond int range wraps.
     */
    public static final int readNumber(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean readSelected(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes the primitive before storing it, so readers such as readFlag get a Boolean back.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows the failed refreshes with a retry button, or the time of the last successful refresh,
     * or nothing. The failure map is checked first, so any failure hides the timestamp even when
     * one exists.
     */
    public static final void showRefreshStatus(CalendarViewModel calendarViewModel, Composer composer, int changedFlags) {
        ViewState failedRefreshes = calendarViewModel.failedRefreshes;
        composer.startRestartGroup(978940794);
        // Bit value 4 marks the view model as changed and 2 as unchanged; with changedFlags 0 and
        // an unchanged model, dirty is 2, (2 & 3) != 2 is false, and that false goes to
        // shouldExecute as its second argument.
        int dirty = changedFlags | (composer.changed(calendarViewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ViewState lastRefreshTime = calendarViewModel.lastRefreshTime;
            if (!((Map) failedRefreshes.getValue()).isEmpty()) {
                composer.startReplaceableGroup(797374124);
                // Only the keys of the failure map are shown; its values are not read here.
                Iterable failedKeys = (Iterable) ((Map) failedRefreshes.getValue()).keySet();
                boolean viewModelChanged = composer.changed(calendarViewModel);
                // Rebuilt whenever the view model instance changes, so the label function never
                // holds an older model; otherwise the instance from an earlier pass is reused.
                Object keyLabel = composer.rememberedValue();
                EmptyMarker empty = CompositionDefaults.empty;
                if (viewModelChanged || keyLabel == empty) {
                    keyLabel = new KeyLabelFunction(calendarViewModel, (byte) 1);
                    composer.updateRememberedValue(keyLabel);
                }
                // The remembered KeyLabelFunction turns each failed key into text before the keys
                // are joined onto the fixed prefix.
                String message = "Could not refresh: ".concat(ListUtils.joinToString(failedKeys, null, null, null, (ValueCallback) keyLabel, 31));
                TypographyKey bodyStyle = ((SettingsState) composer.consume(LocalSettings.typographyKey)).bodyStyle;
                TextComponents.text(message, null, ((AppTheme) composer.consume(ThemeLocal.themeKey)).errorColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                boolean viewModelChangedForRefresh = composer.changed(calendarViewModel);
                // Remembered values are fetched without a key, so the label fetch and this action
                // fetch rely on running in this same order on every pass.
                Object refreshAction = composer.rememberedValue();
                if (viewModelChangedForRefresh || refreshAction == empty) {
                    // ActionRouter is given the view model together with the name and JVM
                    // descriptor of its refresh method, and the button receives it as its click
                    // action.
                    ActionRouter router = new ActionRouter(0, calendarViewModel, CalendarViewModel.class, "refresh", "refresh()V", 0, (byte) 9);
                    composer.updateRememberedValue(router);
                    refreshAction = router;
                }
                ButtonComposable.Button((NoArgFunction) (FunctionRef) refreshAction, null, false, null, null, null, ComposeDefaults.buttonContent,
                        composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                // A null time means no refresh has completed yet; the else branch then opens an
                // empty group so both branches still pair one start with the endGroup below.
                if (lastRefreshTime.getValue() != null) {
                    composer.startReplaceableGroup(797726284);
                    // Formats the stored value in the device's default zone with month, day,
                    // 12-hour time and AM/PM marker; the value must be a TemporalAccessor the
                    // zoned formatter can print, such as an Instant.
                    String message = FormatUtils.format("Updated ",
                            DateTimeFormatter.ofPattern("MMM d, h:mm a").withZone(ZoneId.systemDefault())
                            .format((TemporalAccessor) lastRefreshTime.getValue()));
                    TypographyKey successStyle = ((SettingsState) composer.consume(LocalSettings.typographyKey)).successStyle;
                    TextComponents.text(message, null, ((AppTheme) composer.consume(ThemeLocal.themeKey)).secondaryColor, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, successStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceableGroup(739309512);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to a CalendarScreen carrying the same view
        // model and the caller's original changedFlags, not the computed dirty mask.
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new CalendarScreen(calendarViewModel, changedFlags, (byte) 6);
        }
    }

    /**
     * Lists saved calendar groups with select, edit, reorder and remove controls, plus an add
     * chip, an editor dialog and a removal confirmation dialog. The four states remembered first
     * are shared by the row buttons and the dialogs: the group being edited, whether the editor is
     * open, the group awaiting removal, and a further editor flag.
     */
    public static final void showSavedGroups(CalendarViewModel calendarViewModel, Composer composer, int changedFlags) {
        SetterKey modifierSetter = ComposeSetters.modifierSetter;
        SetterKey hashSetter = ComposeSetters.hashSetter;
        SetterKey composerSetter = ComposeSetters.composerSetter;
        SetterKey stateSetter = ComposeSetters.stateSetter;
        composer.startRestartGroup(-1507640557);
        int dirty = changedFlags | (composer.changed(calendarViewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // These four states are created only on the first pass, when the slot is empty, and
            // carry no key, so they survive view model changes.
            Object editingRemembered = composer.rememberedValue();
            EmptyMarker empty = CompositionDefaults.empty;
            // Stays null unless the editor is built for an existing group; a null here later
            // stands for an empty member set.
            Set memberIds = null;
            if (editingRemembered == empty) {
                editingRemembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(editingRemembered);
            }
            MutableState editingGroup = (MutableState) editingRemembered;
            Object editorOpenRemembered = composer.rememberedValue();
            if (editorOpenRemembered == empty) {
                editorOpenRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editorOpenRemembered);
            }
            MutableState editorOpen = (MutableState) editorOpenRemembered;
            Object removalRemembered = composer.rememberedValue();
            if (removalRemembered == empty) {
                removalRemembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(removalRemembered);
            }
            MutableState pendingRemoval = (MutableState) removalRemembered;
            Object flagRemembered = composer.rememberedValue();
            if (flagRemembered == empty) {
                flagRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagRemembered);
            }
            MutableState editorFlag = (MutableState) flagRemembered;
            ViewState savedGroupsState = calendarViewModel.savedGroupsState;
            ViewState calendarSources = calendarViewModel.calendarSources;
            ViewState groupsError = calendarViewModel.groupsError;
            // savedGroups is read once per pass, so the rows, the button label and the add limit
            // all work from one snapshot; the value must be a CalendarAccount or the cast fails.
            CalendarAccount savedGroups = (CalendarAccount) savedGroupsState.getValue();
            CompositionKey typographyKey = LocalSettings.typographyKey;
            TextComponents.text("Saved calendar groups", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsState) composer.consume(typographyKey)).headerStyle, composer, 6, 0, 131070);
            TextComponents.text("Choose a group to show only its calendars in Today and Calendar. Group choices do not change Find Time availability or source calendars.",
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsState) composer.consume(typographyKey)).bodyStyle, composer, 6, 0,
                    131070);
            // The same groupsError flag also disables the groups button, every select button and
            // the add chip below.
            if ((Boolean) groupsError.getValue()) {
                composer.startReplaceableGroup(-1438572699);
                TextComponents.text("Saved groups could not be opened or saved on this device.", null,
                        ((AppTheme) composer.consume(ThemeLocal.themeKey)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262138);
            } else {
                composer.startReplaceableGroup(-1861790673);
            }
            composer.endGroup(false);
            boolean viewModelChanged = composer.changed(calendarViewModel);
            Object groupsAction = composer.rememberedValue();
            // Rebuilt when the view model changes; the button label lambda is built from this
            // pass's savedGroups snapshot.
            if (viewModelChanged || groupsAction == empty) {
                groupsAction = new ViewModelAction(calendarViewModel, (byte) 0);
                composer.updateRememberedValue(groupsAction);
            }
            ButtonComposable.Button((NoArgFunction) groupsAction, null, !(Boolean) groupsError.getValue(), null, null, null,
                    ComposableLambda.composableLambda(-1474488970, new GroupsButtonLabel(savedGroups, (byte) 8), composer), composer, 805306368, 506);
            Modifiers noOp = Modifiers.NoOpModifier;
            Modifier listModifier = ScaffoldFactory.withInsets(PaddingFactory.height(noOp, 0.0F, 180.0F, 1), ScaffoldFactory.rememberInsets(composer));
            ColumnPolicy columnPolicy = ColumnPolicyFactory.create(ComposeHelpers.columnTop, composer, 0);
            // The key hash and composition locals are taken before the node starts and written
            // into it afterwards, for the column and for each row alike.
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier columnModifier = LayoutHelpers.rememberLayoutModifier(composer, listModifier);
            CompositionSettings.settings.getClass();
            // Starts the column node: on first insertion a node is created from the shared
            // constructor, on later passes the existing one is reused, and in both cases the
            // policy, locals, key hash and modifier are written again before children are added.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(stateSetter, composer, columnPolicy);
            SlotWriter.set(composerSetter, composer, locals);
            SlotWriter.set(hashSetter, composer, keyHash);
            SlotWriter.finish(composer);
            SlotWriter.set(modifierSetter, composer, columnModifier);
            // Wraps the loop in one group so a changing number of rows stays inside it; it is
            // closed right after the loop.
            composer.startReplaceableGroup(123811862);
            List groups = savedGroups.groups;
            Iterator iterator = groups.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // The index runs beside the iterator so each row knows its position; a negative
                // index can only come from int overflow past Integer.MAX_VALUE items and is
                // reported through throwIndexOverflow.
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                SavedCalendarGroup group = (SavedCalendarGroup) element;
                ComposeStateKey stateKey = ComposeSetters.stateKey;
                PointerState rowPolicy = PointerFactory.create(ComposeHelpers.roundedShape, stateKey, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compositeKey);
                CompositionLocalMap rowLocals = composer.getCompositionContext();
                Modifier rowModifier = LayoutHelpers.rememberLayoutModifier(composer, noOp);
                CompositionSettings.settings.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SlotWriter.set(stateSetter, composer, rowPolicy);
                SlotWriter.set(composerSetter, composer, rowLocals);
                SlotWriter.set(hashSetter, composer, rowKeyHash);
                SlotWriter.finish(composer);
                SlotWriter.set(modifierSetter, composer, rowModifier);
                boolean editable = !(Boolean) groupsError.getValue();
                LayoutWeight weight = new LayoutWeight(1.0F, true);
                // Rebuilt when either the view model or this row's group changes, so each row's
                // remembered select action targets its own group.
                boolean selectChanged = composer.changed(calendarViewModel) | composer.changed(group);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new GroupAction(calendarViewModel, group, (byte) 0);
                    composer.updateRememberedValue(selectAction);
                }
                ButtonComposable.Button((NoArgFunction) selectAction, weight, editable, null, null, null,
                        ComposableLambda.composableLambda(1065604735, new ListItemLambda(savedGroups, group, (byte) 3), composer), composer, 805306368,
                        504);
                boolean editChanged = composer.changed(group);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    // Captures the row's group and the three editor states; keyed only on the
                    // group because those states are the same remembered objects on every pass.
                    editAction = new ClickHandler(group, editingGroup, editorOpen, editorFlag, (byte) 5);
                    composer.updateRememberedValue(editAction);
                }
                ButtonComposable.Button((NoArgFunction) editAction, null, false, null, null, null, ComposeDefaults.editIcon, composer, 805306368, 510);
                boolean moveUpChanged = composer.changed(calendarViewModel) | composer.changed(group);
                Object moveUpAction = composer.rememberedValue();
                if (moveUpChanged || moveUpAction == empty) {
                    moveUpAction = new GroupAction(calendarViewModel, group, (byte) 1);
                    composer.updateRememberedValue(moveUpAction);
                }
                // Move up is enabled for every row but the first; with three groups, index 0 is
                // disabled and indexes 1 and 2 are enabled.
                ButtonComposable.Button((NoArgFunction) moveUpAction, null, index > 0, null, null, null, ComposeDefaults.moveUpIcon, composer,
                        805306368, 506);
                boolean moveDownChanged = composer.changed(calendarViewModel) | composer.changed(group);
                Object moveDownAction = composer.rememberedValue();
                if (moveDownChanged || moveDownAction == empty) {
                    moveDownAction = new GroupAction(calendarViewModel, group, (byte) 2);
                    composer.updateRememberedValue(moveDownAction);
                }
                // Move down compares with the list's last index; with three groups lastIndex is 2,
                // so only the row at index 2 is disabled.
                ButtonComposable.Button((NoArgFunction) moveDownAction, null, index < ListUtils.lastIndex(groups), null, null, null,
                        ComposeDefaults.moveDownIcon, composer, 805306368, 506);
                boolean removeChanged = composer.changed(group);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == empty) {
                    // Built from the row's group and pendingRemoval; a non-null pendingRemoval is
                    // what opens the confirmation dialog further down.
                    removeAction = new ComposableWrapper(group, pendingRemoval, (byte) 28);
                    composer.updateRememberedValue(removeAction);
                }
                NoArgFunction removeClick = (NoArgFunction) removeAction;
                FontStyle removeIcon = ComposeDefaults.removeIcon;
                ButtonComposable.Button(removeClick, null, false, null, null, null, removeIcon, composer, 805306368, 510);
                // Closes this row's node; endGroup(true) closes nodes and endGroup(false) closes
                // plain groups throughout this class.
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            // The first call closes the loop group, the second closes the column node opened
            // before the loop.
            composer.endGroup(true);
            Object addAction = composer.rememberedValue();
            if (addAction == empty) {
                // Remembered once without a key, since it only captures the three remembered
                // editor states.
                addAction = new SectionHeader(editingGroup, editorOpen, editorFlag, (byte) 1);
                composer.updateRememberedValue(addAction);
            }
            // At most 20 saved groups can be added.
            ButtonComposable.Chip((NoArgFunction) addAction, null,
                    !((Collection) calendarSources.getValue()).isEmpty() && !(Boolean) groupsError.getValue() && groups.size() < 20, null, null, null,
                    null, ComposeDefaults.addIcon, composer, 805306374, 506);
            // The editor's states below are keyed on the edited group's id and the open flag, so
            // opening it for another group, or reopening it, rebuilds them.
            if ((Boolean) editorOpen.getValue()) {
                composer.startReplaceableGroup(-1644422579);
                SavedCalendarGroup edited = (SavedCalendarGroup) editingGroup.getValue();
                String editedId = edited != null ? edited.id : null;
                boolean open = (Boolean) editorOpen.getValue();
                boolean nameKeyChanged = composer.changedValue(editedId) | composer.changedFlag(open);
                Object nameRemembered = composer.rememberedValue();
                if (nameKeyChanged || nameRemembered == empty) {
                    SavedCalendarGroup current = (SavedCalendarGroup) editingGroup.getValue();
                    String name;
                    if (current != null) {
                        name = current.name;
                    } else {
                        name = null;
                    }
                    // A new group, where editingGroup is null, or a group with a null name starts
                    // with an empty name field.
                    nameRemembered = StateFactory.mutableStateOf(name == null ? "" : name);
                    composer.updateRememberedValue(nameRemembered);
                }
                MutableState groupName = (MutableState) nameRemembered;
                SavedCalendarGroup editedForSources = (SavedCalendarGroup) editingGroup.getValue();
                String sourcesKeyId = editedForSources != null ? editedForSources.id : null;
                boolean openForSources = (Boolean) editorOpen.getValue();
                boolean sourcesKeyChanged = composer.changedValue(sourcesKeyId) | composer.changedFlag(openForSources);
                Object sourcesRemembered = composer.rememberedValue();
                if (sourcesKeyChanged || sourcesRemembered == empty) {
                    // Collects the ids of all currently loaded calendar sources into a set; the
                    // list is sized up front from the source count.
                    Iterable sources = (Iterable) calendarSources.getValue();
                    ArrayList sourceIds = new ArrayList<>(CollectionUtils.sizeOf(sources));
                    for (CalendarSource2 source : (Iterable<CalendarSource2>) sources) {
                        sourceIds.add(source.id);
                    }
                    Set availableIds = ListUtils.toSet(sourceIds);
                    SavedCalendarGroup groupForMembers = (SavedCalendarGroup) editingGroup.getValue();
                    if (groupForMembers != null) {
                        Iterable members = groupForMembers.members;
                        ArrayList memberList = new ArrayList<>(CollectionUtils.sizeOf(members));
                        for (SavedGroupMember member : (Iterable<SavedGroupMember>) members) {
                            memberList.add(member.sourceId);
                        }
                        memberIds = ListUtils.toSet(memberList);
                    }
                    // The initial selection is ListUtils.subtract applied to the group's member
                    // ids and the available source ids; with no edited group the member side is
                    // the empty set.
                    sourcesRemembered = StateFactory.mutableStateOf(
                            ListUtils.subtract((Iterable) (memberIds == null ? EmptySetValue.INSTANCE : memberIds), (Iterable) availableIds));
                    composer.updateRememberedValue(sourcesRemembered);
                }
                MutableState selectedSources = (MutableState) sourcesRemembered;
                Object dismissEditor = composer.rememberedValue();
                if (dismissEditor == empty) {
                    // Dismissal goes through a ToggleLambda built around editorOpen; remembered
                    // once because editorOpen keeps its identity.
                    dismissEditor = new ToggleLambda(editorOpen, (byte) 5);
                    composer.updateRememberedValue(dismissEditor);
                }
                // The dialog gets the dismiss action, a form built from the name and selection
                // states, two slots tied to editorOpen and editingGroup, and one built from the
                // name, view model, selected sources and editorFlag.
                LayoutHelpers.alertDialog((NoArgFunction) dismissEditor,
                        ComposableLambda.composableLambda(-6608439,
                                new FormLambda(calendarViewModel, groupName, selectedSources, editingGroup, editorOpen, editorFlag), composer),
                        null,
                        ComposableLambda.composableLambda(-1728611125, new ActionLambda(editorOpen, (byte) 12), composer),
                        ComposableLambda.composableLambda(844353485, new ActionLambda(editingGroup, (byte) 13), composer),
                        ComposableLambda.composableLambda(2130835790, new ActionLambda2(groupName, calendarViewModel, selectedSources, editorFlag), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceableGroup(-1861790673);
            }
            composer.endGroup(false);
            // A non-null pending group opens the removal dialog; the two branches open groups with
            // different keys and each closes its own group.
            SavedCalendarGroup toRemove = (SavedCalendarGroup) pendingRemoval.getValue();
            if (toRemove == null) {
                composer.startReplaceableGroup(-1642361018);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1642361017);
                Object dismissRemoval = composer.rememberedValue();
                if (dismissRemoval == empty) {
                    // Dismissing the removal dialog uses a DefaultSettingsReset built around
                    // pendingRemoval; remembered once.
                    dismissRemoval = new DefaultSettingsReset(pendingRemoval, (byte) 4);
                    composer.updateRememberedValue(dismissRemoval);
                }
                LayoutHelpers.alertDialog((NoArgFunction) dismissRemoval,
                        ComposableLambda.composableLambda(-1363225696,
                                new ActionLambda2(calendarViewModel, toRemove, editorFlag, pendingRemoval, (byte) 9), composer),
                        null,
                        ComposableLambda.composableLambda(1428643294, new ActionLambda(pendingRemoval, (byte) 15), composer),
                        ComposeDefaults.leadingIcon, ComposeDefaults.trailingIcon, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // As in showRefreshStatus, the block is set from the same view model and the original
            // changedFlags.
            scopeUpdateScope.block = new CalendarScreen(calendarViewModel, changedFlags, (byte) 1);
        }
    }

    /**
     * Shows a search field, a switch for hidden calendars and the events whose title, location or
     * description contain the query, handing the matches and both callbacks to TaskListSection.
     */
    public static final void showSearchScreen(CalendarViewModel calendarViewModel, ValueCallback primaryAction, ValueCallback secondaryAction,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1551038810);
        int dirty = changedFlags | (composer.changed(calendarViewModel) ? 4 : 2);
        // The skip test here masks 0x93 and compares with 146; with changedFlags 0 and an
        // unchanged model dirty is 2, 2 & 0x93 is 2, and since that differs from 146 the second
        // argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object queryRemembered = composer.rememberedValue();
            EmptyMarker empty = CompositionDefaults.empty;
            if (queryRemembered == empty) {
                // Query and switch states start as empty text and false on the first pass and have
                // no key, so they keep their values across passes.
                queryRemembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(queryRemembered);
            }
            MutableState query = (MutableState) queryRemembered;
            Object hiddenRemembered = composer.rememberedValue();
            if (hiddenRemembered == empty) {
                hiddenRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hiddenRemembered);
            }
            MutableState includeHidden = (MutableState) hiddenRemembered;
            CompositionKey typographyKey = LocalSettings.typographyKey;
            TextComponents.text("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsState) composer.consume(typographyKey)).hintStyle, composer, 6, 0, 131070);
            String queryText = (String) query.getValue();
            Object queryChange = composer.rememberedValue();
            if (queryChange == empty) {
                // Built around the query state and remembered once, since that state object keeps
                // its identity.
                queryChange = new TextChangeHandler(query, (byte) 12);
                composer.updateRememberedValue(queryChange);
            }
            ValueCallback onQueryChange = (ValueCallback) queryChange;
            FontStyle searchIcon = ComposeDefaults.searchIcon;
            SlotWriter.textField(queryText, onQueryChange, PaddingFactory.fillMaxWidth, false, false, null, searchIcon, null, null, false, null, null,
                    null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            TextComponents.text("Search loaded events.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsState) composer.consume(typographyKey)).bodyStyle, composer, 6, 0, 131070);
            ComposeStateKey stateKey = ComposeSetters.stateKey;
            PointerState rowPolicy = PointerFactory.create(ComposeHelpers.roundedShape, stateKey, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifiers noOp = Modifiers.NoOpModifier;
            Modifier rowModifier = LayoutHelpers.rememberLayoutModifier(composer, noOp);
            CompositionSettings.settings.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(ComposeSetters.stateSetter, composer, rowPolicy);
            SlotWriter.set(ComposeSetters.composerSetter, composer, locals);
            Integer keyHashValue = keyHash;
            SlotWriter.set(ComposeSetters.hashSetter, composer, keyHashValue);
            SlotWriter.finish(composer);
            SlotWriter.set(ComposeSetters.modifierSetter, composer, rowModifier);
            // The switch shows includeHidden, and its change handler is a separate
            // TextChangeHandler built around the same state.
            boolean hiddenIncluded = (Boolean) includeHidden.getValue();
            Object hiddenChange = composer.rememberedValue();
            if (hiddenChange == empty) {
                hiddenChange = new TextChangeHandler(includeHidden, (byte) 13);
                composer.updateRememberedValue(hiddenChange);
            }
            SwitchComponent.Switch(hiddenIncluded, (ValueCallback) hiddenChange, null, false, null, composer, 48, 60);
            TextComponents.text("Include hidden calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.endGroup(true);
            // The hint appears only for a blank query; a non-blank one opens an empty group so the
            // endGroup below still has a matching start.
            if (StringUtils.isBlank((String) query.getValue())) {
                composer.startReplaceableGroup(-194620600);
                TextComponents.text("Type a name or place to search.", CalendarEventUtils.paddingValues(noOp, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        ((AppTheme) composer.consume(ThemeLocal.themeKey)).secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 54, 0, 262136);
            } else {
                composer.startReplaceableGroup(-1896355492);
            }
            composer.endGroup(false);
            // The agenda is rebuilt from the view model on every pass, with hidden calendars only
            // when the switch is on; the filter below walks it by index.
            ArrayList agenda = calendarViewModel.buildVisibleAgenda((Boolean) includeHidden.getValue());
            ArrayList matches = new ArrayList<>();
            int size = agenda.size();
            int position = 0;
            while (position < size) {
                Object item = agenda.get(position);
                position++;
                // A blank query rejects every event, so matches stays empty until text is typed;
                // otherwise one field containing the query is enough.
                CalendarEvent calendarEvent = (CalendarEvent) item;
                // Matches title, location or description, ignoring case.
                if (!StringUtils.isBlank((String) query.getValue())
                        && (StringUtils.containsIgnoreCase(calendarEvent.title, (String) query.getValue(), true)
                        || StringUtils.containsIgnoreCase(calendarEvent.location, (String) query.getValue(), true)
                        || StringUtils.containsIgnoreCase(calendarEvent.description, (String) query.getValue(), true))) {
                    matches.add(item);
                }
            }
            // Passes this function's dirty mask shifted left by three and masked with 0x1ff0; for
            // dirty 4, a changed model, that gives 32.
            TaskListSection(matches, calendarViewModel, primaryAction, secondaryAction, composer, dirty << 3 & 0x1ff0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps the view model, both callbacks and the original changedFlags.
            scopeUpdateScope.block = new PointerFactoryLambda(calendarViewModel, primaryAction, secondaryAction, changedFlags, (byte) 6);
        }
    }

    /**
     * Draws a full-width clickable row with a title and subtitle stacked in a weighted column and
     * a trailing arrow. Only subtitle and onClick are compared with the previous pass; title never
     * enters the dirty mask.
     */
    public static final void showTitleWithSubtitle(String title, String subtitle, NoArgFunction onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-510803560);
        int dirty;
        // Caller bits 0x30 describe subtitle; when they are clear the composer is asked and 32
        // (changed) or 16 (unchanged) is added. Bits 0x180 do the same for onClick with 256 or
        // 128.
        if ((changedFlags & 0x30) == 0) {
            dirty = (composer.changedValue(subtitle) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        // With changedFlags 0 and neither argument changed, dirty is 16 | 128 = 144; 144 & 0x93 is
        // 144, not 146, so the second argument to shouldExecute is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The click is attached to the full-width row first, then symmetric padding of 4 and
            // 10 wraps it; ClickRole and onClick go to the clickable modifier.
            Modifier rowModifier = CalendarEventUtils.paddingSymmetric(
                    ScaffoldFactory.clickable(PaddingFactory.height(PaddingFactory.fillMaxWidth, 64.0F, 0.0F, 2), false, null, new ClickRole(0), onClick,
                            11),
                    4.0F, 10.0F);
            ComposeStateKey stateKey = ComposeSetters.stateKey;
            PointerState rowPolicy = PointerFactory.create(ComposeHelpers.roundedShape, stateKey, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier rowLayoutModifier = LayoutHelpers.rememberLayoutModifier(composer, rowModifier);
            CompositionSettings.settings.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterKey stateSetter = ComposeSetters.stateSetter;
            SlotWriter.set(stateSetter, composer, rowPolicy);
            SetterKey composerSetter = ComposeSetters.composerSetter;
            SlotWriter.set(composerSetter, composer, locals);
            Integer keyHashValue = keyHash;
            SetterKey hashSetter = ComposeSetters.hashSetter;
            SlotWriter.set(hashSetter, composer, keyHashValue);
            SlotWriter.finish(composer);
            SetterKey modifierSetter = ComposeSetters.modifierSetter;
            SlotWriter.set(modifierSetter, composer, rowLayoutModifier);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicyFactory.create(ComposeHelpers.columnTop, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap columnLocals = composer.getCompositionContext();
            Modifier columnModifier = LayoutHelpers.rememberLayoutModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(stateSetter, composer, columnPolicy);
            SlotWriter.set(composerSetter, composer, columnLocals);
            // For the column, the key hash is written through NodeUpdater.setCompositeKeyHash
            // instead of the set-then-finish pair used for the row.
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, hashSetter, composer);
            SlotWriter.set(modifierSetter, composer, columnModifier);
            CompositionKey typographyKey = LocalSettings.typographyKey;
            TextComponents.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsState) composer.consume(typographyKey)).headerStyle, composer, 6, 0, 131070);
            TypographyKey bodyStyle = ((SettingsState) composer.consume(typographyKey)).bodyStyle;
            // Moves the subtitle's change bits down by three and masks with 0xe, so 32 becomes 4
            // and 16 becomes 2.
            TextComponents.text(subtitle, null, ((AppTheme) composer.consume(ThemeLocal.themeKey)).secondaryColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the column node; the next endGroup(true) closes the row, so the arrow is a
            // row child beside the column.
            composer.endGroup(true);
            TextComponents.text("›", CalendarEventUtils.paddingValues(Modifiers.NoOpModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, ((SettingsState) composer.consume(typographyKey)).arrowStyle, composer, 54, 0, 131068);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps title, subtitle, onClick and the original changedFlags.
            scopeUpdateScope.block = new TitleSubtitleContent(title, subtitle, onClick, changedFlags, (byte) 1);
        }
    }
}
