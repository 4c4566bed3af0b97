/*
 * Composable screen content for a calendar app. DayEventsContent shows a reminder dialog for one
 * event and keeps its per-event UI state in remembered slots, all keyed by a label derived from
 * the event. TaskListContent shows a list of calendars that flags duplicates by normalized name
 * and by sync key, with an overlay screen and a color-picker dialog. Both functions work the same
 * way: open a restart group, build dirty bits from changedFlags, then either run the body or skip
 * it, close the group, and register a restart lambda that carries the same arguments. The composer
 * reads remembered values in call order, so the sequence of remember blocks must stay the same on
 * every composition.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class CalendarScreens {
    /**
     * A fixed, ordered list of eight title strings, built once when the class loads.
     */
    public static final List NAVIGATION_TITLES = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time",
            "Tasks", "Search", "Settings", "About"});

    /**
     * changedFlags holds two bits per parameter: bits 6 for calendarEvent and bits 0x30 for
     * onChange. A zero pair means the caller did not report whether that parameter changed, so the
     * composer is asked instead.
     */
    public static final void DayEventsContent(CalendarEvent calendarEvent, NoArgFunction onChange, Composer composer,
            int changedFlags) {
        // Must be paired with the endRestartGroup call at the end, on the skip path as well as the
        // run path.
        composer.startRestartGroup(2146114314);
        int dirty;
        // When the caller gave no information, the event is compared now: 4 means it changed and 2
        // means it is the same, and the result is merged with the caller's flags.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(calendarEvent) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The same check for onChange uses its own bit pair: 32 means changed and 16 means
        // unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        // Example: an unchanged event (2) and an unchanged handler (16) make dirty & 0x13 equal
        // 18, so the second argument is false and the composer may skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The reminder store and the scheduler are both rebuilt whenever the consumed context
            // differs from the one seen last time.
            Context context = (Context) composer.consume(AndroidCompositionLocals.context);
            boolean contextChanged = composer.changed(context);
            Object rememberedStore = composer.rememberedValue();
            SlotMarker empty = ComposerCompanion.EMPTY;
            if (contextChanged || rememberedStore == empty) {
                rememberedStore = new LocalReminderStore(context);
                composer.updateRememberedValue(rememberedStore);
            }
            LocalReminderStore reminderStore = (LocalReminderStore) rememberedStore;
            // Context is compared a second time because each changed call uses its own slot, so
            // one result cannot be reused for the scheduler.
            boolean contextChangedForScheduler = composer.changed(context);
            Object rememberedScheduler = composer.rememberedValue();
            if (contextChangedForScheduler || rememberedScheduler == empty) {
                rememberedScheduler = new ReminderScheduler(context);
                composer.updateRememberedValue(rememberedScheduler);
            }
            ReminderScheduler scheduler = (ReminderScheduler) rememberedScheduler;
            // The coroutine scope has no key, so it is created once and kept for as long as this
            // call site stays in the composition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = LayoutHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;

            // The key below resets every per-event state when the event changes
            boolean eventChanged = composer.changed(calendarEvent.getId());
            // The key is recomputed only when the event id differs or the slot is still empty.
            // Otherwise the label stored earlier is reused even if other fields of the event
            // changed.
            Object rememberedKey = composer.rememberedValue();
            ReminderAnchor defaultAnchor = ReminderAnchor.MORNING_OF;
            if (eventChanged || rememberedKey == empty) {
                LocalTime defaultTime = ReminderTimes.DEFAULT_TIME;
                // The key is the label of the reminder built for this event with the MORNING_OF
                // anchor.
                rememberedKey = ReminderTimes.reminderFor(calendarEvent, defaultAnchor, 0, 12).label;
                composer.updateRememberedValue(rememberedKey);
            }
            String eventKey = (String) rememberedKey;

            // Each of the seven states below compares eventKey on its own. When the key changes,
            // all of them reset together to: an empty list, MORNING_OF, false, "60", true, "" and
            // "".
            boolean keyChangedForReminders = composer.changed(eventKey);
            Object rememberedReminders = composer.rememberedValue();
            if (keyChangedForReminders || rememberedReminders == empty) {
                rememberedReminders = NotificationHelper.mutableStateOf(EmptyListHolder.EMPTY_LIST);
                composer.updateRememberedValue(rememberedReminders);
            }
            MutableState remindersState = (MutableState) rememberedReminders;

            boolean keyChangedForAnchor = composer.changed(eventKey);
            Object rememberedAnchor = composer.rememberedValue();
            if (keyChangedForAnchor || rememberedAnchor == empty) {
                rememberedAnchor = NotificationHelper.mutableStateOf(defaultAnchor);
                composer.updateRememberedValue(rememberedAnchor);
            }
            MutableState anchorState = (MutableState) rememberedAnchor;

            boolean keyChangedForDatePicker = composer.changed(eventKey);
            Object rememberedDatePicker = composer.rememberedValue();
            if (keyChangedForDatePicker || rememberedDatePicker == empty) {
                rememberedDatePicker = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDatePicker);
            }
            MutableState showDatePicker = (MutableState) rememberedDatePicker;

            boolean keyChangedForMinutes = composer.changed(eventKey);
            Object rememberedMinutes = composer.rememberedValue();
            if (keyChangedForMinutes || rememberedMinutes == empty) {
                // The minutes value is kept as a String, not as a number.
                rememberedMinutes = NotificationHelper.mutableStateOf("60");
                composer.updateRememberedValue(rememberedMinutes);
            }
            MutableState reminderMinutes = (MutableState) rememberedMinutes;

            boolean keyChangedForEnabled = composer.changed(eventKey);
            Object rememberedEnabled = composer.rememberedValue();
            if (keyChangedForEnabled || rememberedEnabled == empty) {
                rememberedEnabled = NotificationHelper.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedEnabled);
            }
            MutableState reminderEnabled = (MutableState) rememberedEnabled;

            boolean keyChangedForSelectedTime = composer.changed(eventKey);
            Object rememberedSelectedTime = composer.rememberedValue();
            if (keyChangedForSelectedTime || rememberedSelectedTime == empty) {
                rememberedSelectedTime = NotificationHelper.mutableStateOf("");
                composer.updateRememberedValue(rememberedSelectedTime);
            }
            MutableState selectedTime = (MutableState) rememberedSelectedTime;

            boolean keyChangedForManualTime = composer.changed(eventKey);
            Object rememberedManualTime = composer.rememberedValue();
            if (keyChangedForManualTime || rememberedManualTime == empty) {
                rememberedManualTime = NotificationHelper.mutableStateOf("");
                composer.updateRememberedValue(rememberedManualTime);
            }
            MutableState manualTime = (MutableState) rememberedManualTime;

            ResultContract contract = new ResultContract((byte) 3);
            // The result callback wraps selectedTime and is rebuilt only when that state object
            // itself is replaced, which happens when the event key changes.
            boolean selectedTimeChanged = composer.changed(selectedTime);
            Object rememberedCallback = composer.rememberedValue();
            if (selectedTimeChanged || rememberedCallback == empty) {
                rememberedCallback = new StateUpdateCallback(selectedTime, (byte) 5);
                composer.updateRememberedValue(rememberedCallback);
            }
            ResultLauncher launcher = ArrayUtil.rememberLauncherForResult(contract, (ValueCallback) rememberedCallback,
                    composer, 0);

            // Plain | is used instead of || so that every changed call runs, which keeps the
            // number of slots used the same on each pass.
            boolean effectChanged = composer.changed(remindersState) | composer.changedInstance(reminderStore)
                    | composer.changed(eventKey) | composer.changed(selectedTime) | composer.changed(reminderEnabled);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                // The effect captures the store, the key, the reminder list, the selected time and
                // the enabled flag. A change in any of them creates a new effect instance.
                rememberedEffect = new ReminderEffect(reminderStore, eventKey, remindersState, selectedTime,
                        reminderEnabled, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on eventKey, so it restarts whenever the event's key changes.
            LayoutHelpers.launchedEffect((SuspendBlock) rememberedEffect, composer, eventKey);

            // (dirty & 0x70) == 32 holds only when onChange was reported as changed. In that case
            // the dismiss lambda is rebuilt with the new handler.
            boolean dismissChanged = composer.changed(reminderEnabled) | (dirty & 0x70) == 32;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DialogDismissLambda(onChange, reminderEnabled, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The dialog receives the dismiss lambda, a confirm-button lambda, a fixed title and a
            // body lambda that holds every state above together with the launcher and the scope.
            LayoutHelpers.alertDialog((NoArgFunction) rememberedDismiss,
                    ComposeRuntime.composableLambda(-1297422510, new ComposeContentLambda(onChange, reminderEnabled),
                            composer),
                    null, null, ComposableSingletons.reminderDialogTitle,
                    ComposeRuntime.composableLambda(1377424407, new ComposeScreenContent(context, selectedTime,
                            calendarEvent, reminderMinutes, scheduler, launcher, anchorState, reminderEnabled, manualTime,
                            coroutineScope, reminderStore, showDatePicker, remindersState, eventKey), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
        } else {
            // Skipping leaves all remembered slots of this group in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A returned scope gets a lambda that holds the original arguments and changedFlags, so
        // this function can be run again on its own.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda((byte) 5, changedFlags, calendarEvent, onChange);
        }
    }

    /**
     * Writes value into the state, boxing the boolean.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * defaultFlags marks parameters the caller left out: bit 8 for calendarId and bit 0x10 for
     * onChange. changedFlags holds the caller's change bits for each parameter.
     */
    public static final void TaskListContent(CalendarViewModel viewModel, NoArgFunction openTask,
            NoArgFunction addTask, String calendarId, NoArgFunction onChange, Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(248849161);
        // viewModel is always compared here because the caller's bits for it are not checked
        // first.
        int baseDirty = (composer.changedInstance(viewModel) ? 4 : 2) | changedFlags;
        int calendarIdDefaulted = defaultFlags & 8;
        int dirty;
        String query;
        if (calendarIdDefaulted != 0) {
            dirty = baseDirty | 0xc00;
            query = calendarId;
        } else {
            query = calendarId;
            dirty = baseDirty | (composer.changed(calendarId) ? 2048 : 1024);
        }
        NoArgFunction changeHandler;
        // Bits 0x6000 carry the caller's information about onChange. When they are zero, the
        // handler is compared, unless it was defaulted, in which case it is treated as unchanged
        // (8192).
        if ((changedFlags & 0x6000) == 0) {
            int handlerFlag;
            if ((defaultFlags & 0x10) == 0) {
                changeHandler = onChange;
                if (composer.changedInstance(onChange)) {
                    handlerFlag = 16384;
                } else {
                    handlerFlag = 8192;
                }
            } else {
                changeHandler = onChange;
                handlerFlag = 8192;
            }
            dirty |= handlerFlag;
        } else {
            changeHandler = onChange;
        }
        ScopeUpdateScope scopeUpdate;
        TaskListRestartLambda restartLambda;
        // 9362 is the "every parameter unchanged" pattern under the mask 0x2493. Any other value
        // makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // The skip-defaults path keeps the values that were passed in. So a defaulted
            // calendarId stays as given here, and only its dirty bits are cleared.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (calendarIdDefaulted != 0) {
                    query = null;
                }
                // Without an explicit handler, changes go to addTask
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                    changeHandler = addTask;
                }
            }
            composer.endDefaults();
            // The query state is recreated only when calendarId was reported as changed (2048).
            // Otherwise text typed by the user survives recomposition.
            boolean queryChanged = (dirty & 0x1c00) == 2048;
            Object rememberedQuery = composer.rememberedValue();
            SlotMarker empty = ComposerCompanion.EMPTY;
            if (queryChanged || rememberedQuery == empty) {
                rememberedQuery = NotificationHelper.mutableStateOf(query == null ? "" : query);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState queryState = (MutableState) rememberedQuery;
            // The states below have no keys. Each is created once and keeps its value until this
            // call site leaves the composition.
            Object rememberedSelected = composer.rememberedValue();
            if (rememberedSelected == empty) {
                rememberedSelected = NotificationHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelected);
            }
            MutableState selectedTask = (MutableState) rememberedSelected;
            Object rememberedFilter = composer.rememberedValue();
            if (rememberedFilter == empty) {
                rememberedFilter = NotificationHelper.mutableStateOf("All");
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filterValue = (MutableState) rememberedFilter;
            Object rememberedColorTarget = composer.rememberedValue();
            if (rememberedColorTarget == empty) {
                rememberedColorTarget = NotificationHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedColorTarget);
            }
            MutableState colorEditTarget = (MutableState) rememberedColorTarget;
            Object rememberedDetails = composer.rememberedValue();
            if (rememberedDetails == empty) {
                rememberedDetails = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDetails);
            }
            MutableState detailsExpanded = (MutableState) rememberedDetails;
            Object rememberedMergeDialog = composer.rememberedValue();
            if (rememberedMergeDialog == empty) {
                rememberedMergeDialog = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMergeDialog);
            }
            MutableState mergeDialogOpen = (MutableState) rememberedMergeDialog;
            Object rememberedDeleteDialog = composer.rememberedValue();
            if (rememberedDeleteDialog == empty) {
                rememberedDeleteDialog = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDeleteDialog);
            }
            MutableState deleteDialogOpen = (MutableState) rememberedDeleteDialog;
            Object rememberedFilterMenu = composer.rememberedValue();
            if (rememberedFilterMenu == empty) {
                rememberedFilterMenu = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFilterMenu);
            }
            MutableState filterMenuOpen = (MutableState) rememberedFilterMenu;
            Object rememberedOverlay = composer.rememberedValue();
            if (rememberedOverlay == empty) {
                rememberedOverlay = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOverlay);
            }
            MutableState overlayOpen = (MutableState) rememberedOverlay;
            // The overlay flag is read before the back handler is installed, so back handling is
            // enabled only while the overlay is open.
            boolean overlayVisible = (Boolean) overlayOpen.getValue();
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new StateResetLambda(overlayOpen, (byte) 11);
                composer.updateRememberedValue(rememberedBack);
            }
            // The remembered back lambda captures overlayOpen.
            BackHandlers.backHandler(overlayVisible, (NoArgFunction) rememberedBack, composer, 48);
            // While the overlay is open, it replaces the whole list and the function returns
            // early. The restart group still has to be closed and its restart lambda registered
            // before returning.
            if ((Boolean) overlayOpen.getValue()) {
                composer.startReplaceGroup(352689398);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateResetLambda(overlayOpen, (byte) 12);
                    composer.updateRememberedValue(rememberedClose);
                }
                // viewModel's change bits (dirty & 0xe) are passed through to OverlayScreen.
                OverlayScreen(viewModel, (NoArgFunction) rememberedClose, composer, dirty & 0xe | 0x30);
                composer.endReplaceGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = new TaskListRestartLambda(viewModel, openTask, addTask, query, changeHandler,
                            changedFlags, defaultFlags, (byte) 0);
                    scopeUpdate.updateBlock = restartLambda;
                    return;
                }
                return;
            }
            // This empty replace group keeps the group structure balanced with the overlay branch,
            // which opens a group under a different key.
            composer.startReplaceGroup(150326265);
            composer.endReplaceGroup(false);
            // Preferences and sources are read as current snapshot values at this point in
            // composition.
            ValueFlow preferencesFlow = viewModel.preferencesState;
            ValueFlow sourcesFlow = viewModel.calendarSources;
            CalendarPreferences preferences = (CalendarPreferences) preferencesFlow.getValue();
            Iterable sources = (List) sourcesFlow.getValue();

            // Calendars grouped by their normalized name
            LinkedHashMap byName = new LinkedHashMap<>();
            // Names are trimmed, runs of whitespace are collapsed to a single space, and the
            // result is lowercased with Locale.ROOT. Example: " Work   Cal" and "WORK cal" both
            // become "work cal" and land in the same group. LinkedHashMap keeps the order in which
            // groups were first seen.
            for (Object source : sources) {
                String trimmed = StringUtil.trim(((CalendarSource) source).name).toString();
                Pattern pattern = Pattern.compile("\\s+");
                String collapsed = pattern.matcher(trimmed).replaceAll(" ");
                Locale locale = Locale.ROOT;
                String normalized = collapsed.toLowerCase(locale);
                Object group = byName.get(normalized);
                if (group == null) {
                    group = new ArrayList<>();
                    byName.put(normalized, group);
                }
                ((List) group).add(source);
            }
            // A group whose normalized name is blank, for example a name made only of spaces, is
            // dropped before duplicates are checked.
            LinkedHashMap namedGroups = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                if (!StringUtil.isBlank((String) entry.getKey())) {
                    namedGroups.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable nameGroupValues = (Iterable) namedGroups.values();
            ArrayList nameDuplicates = new ArrayList<>();
            Iterator nameIterator = nameGroupValues.iterator();
            while (nameIterator.hasNext()) {
                Iterable group = (List) nameIterator.next();
                // Entries that repeat an id already seen are removed. Example: [A id1, B id1, C
                // id2] becomes [A, C], which is kept. [A id1, B id1] becomes [A], which is dropped
                // because one calendar alone is not a duplicate.
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object source : group) {
                    if (seenIds.add(((CalendarSource) source).id)) {
                        distinct.add(source);
                    }
                }
                // Only groups that still hold more than one calendar are duplicates
                if (distinct.size() <= 1) {
                    distinct = null;
                }
                if (distinct != null) {
                    nameDuplicates.add(distinct);
                }
            }
            // The duplicate groups by name are ordered by DuplicateGroupComparator in mode 11.
            List sortedNameDuplicates = CollectionUtil.sortedWith(nameDuplicates, new DuplicateGroupComparator((byte) 11));

            // Calendars grouped by their sync key, where one is set
            Iterable keyedSources = (List) sourcesFlow.getValue();
            // The source list is read from the flow a second time, and only sources with a
            // non-null syncKey take part. Keys are compared exactly, with no trimming or case
            // folding.
            ArrayList withSyncKey = new ArrayList<>();
            for (Object source : keyedSources) {
                if (((CalendarSource) source).syncKey != null) {
                    withSyncKey.add(source);
                }
            }
            LinkedHashMap bySyncKey = new LinkedHashMap<>();
            // The loop walks the list by index. A new group list is created the first time a key
            // is seen and then reused for that key.
            int size = withSyncKey.size();
            int index = 0;
            while (index < size) {
                Object source = withSyncKey.get(index);
                index++;
                String syncKey = ((CalendarSource) source).syncKey;
                Object group = bySyncKey.get(syncKey);
                if (group == null) {
                    ArrayList newGroup = new ArrayList<>();
                    bySyncKey.put(syncKey, newGroup);
                    group = newGroup;
                }
                ((List) group).add(source);
            }
            Iterable keyGroupValues = (Iterable) bySyncKey.values();
            ArrayList keyDuplicates = new ArrayList<>();
            Iterator keyIterator = keyGroupValues.iterator();
            while (keyIterator.hasNext()) {
                Iterable group = (List) keyIterator.next();
                // The id de-duplication and the minimum of two distinct calendars apply here just
                // as they do for the name groups.
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object source : group) {
                    if (seenIds.add(((CalendarSource) source).id)) {
                        distinct.add(source);
                    }
                }
                if (distinct.size() <= 1) {
                    distinct = null;
                }
                if (distinct != null) {
                    keyDuplicates.add(distinct);
                }
            }
            // The duplicate groups by sync key are ordered by DuplicateGroupComparator in mode 10.
            List sortedKeyDuplicates = CollectionUtil.sortedWith(keyDuplicates, new DuplicateGroupComparator((byte) 10));
            LayoutSpec listLayout = LayoutDefaults.LIST_LAYOUT;
            // The handler counts as changed when its bits are unsettled and the composer reports a
            // change, or when the dirty bits already mark it as changed (16384).
            boolean handlerChanged = ((0xe000 & dirty) ^ 0x6000) > 16384 && composer.changed(changeHandler)
                    || (dirty & 0x6000) == 16384;
            // Plain | makes every comparison run so that the slots used stay constant. If any
            // input differs, the list content is rebuilt with the new duplicate lists and
            // preferences.
            boolean contentChanged = composer.changedInstance(viewModel) | handlerChanged
                    | composer.changedInstance(sortedKeyDuplicates) | composer.changedInstance(sortedNameDuplicates)
                    | composer.changed(queryState) | composer.changedInstance(preferences);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // The content lambda receives all the remembered states, so dialogs and menus
                // opened from list items write back into these same slots.
                CalendarListContent listContent = new CalendarListContent(viewModel, openTask, addTask, changeHandler,
                        sortedKeyDuplicates, sortedNameDuplicates, queryState, preferences, overlayOpen,
                        mergeDialogOpen, filterMenuOpen, selectedTask, deleteDialogOpen, filterValue, detailsExpanded,
                        colorEditTarget);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            LazyLists.lazyColumn(6, 510, null, null, null, null, (ValueCallback) rememberedContent, composer, null,
                    listLayout, null, false);
            // The color dialog appears only while colorEditTarget holds a calendar. Each branch
            // opens its own replace group so the composer can tell the two cases apart.
            CalendarSource colorTarget = (CalendarSource) colorEditTarget.getValue();
            if (colorTarget == null) {
                composer.startReplaceGroup(364187545);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(364187546);
                // Six hex color strings are offered as choices to the picker, along with the view
                // model and the target calendar.
                List colors = ListUtils.listOf(new String[]{"#007F86", "#B7602A", "#385EA7", "#7753A5", "#3D7E4B",
                        "#B64052"});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss lambda captures colorEditTarget and is created only once.
                    rememberedDismiss = new StateResetLambda(colorEditTarget, (byte) 13);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                LayoutHelpers.alertDialog((NoArgFunction) rememberedDismiss,
                        ComposeRuntime.composableLambda(1261148823, new DialogButtonLambda(colorEditTarget, (byte) 27),
                                composer),
                        null, null,
                        ComposeRuntime.composableLambda(-474705901, new ColorDialogTitle(colorTarget, (byte) 24),
                                composer),
                        ComposeRuntime.composableLambda(-908669582, new ColorPickerContent(colors, viewModel, colorTarget,
                                colorEditTarget, (byte) 11), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after the list branch or the skip branch. The restart lambda uses mode 1 here,
        // while the early overlay return uses mode 0.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = new TaskListRestartLambda(viewModel, openTask, addTask, query, changeHandler, changedFlags,
                defaultFlags, (byte) 1);
        scopeUpdate.updateBlock = restartLambda;
    }

    /**
     * The cast to the type parameter lets any Throwable, including a checked one, be thrown
     * without declaring it. The method always throws and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
