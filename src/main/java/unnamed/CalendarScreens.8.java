/*
 * Builds two Compose screens over a shared calendar view model. Find Time reads a time window, a
 * meeting length and a buffer from text fields, then lists the open slots and potential conflicts
 * for the selected day. It shows them only when busy-calendar availability is complete and nothing
 * is pending. Day Agenda shows the selected range's title, group and refresh status, a summary
 * card of the day, its events and a conflicts dialog that can start a calendar export. Both
 * functions read remembered slots in a fixed order and emit layout nodes by hand in the same
 * sequence, and each registers a restart block so the runtime can call it again with the same
 * arguments.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class CalendarScreens {
    /**
     * Fixed, ordered list of the eight navigation labels, built once when the class loads and
     * shared by every caller.
     */
    public static final List<String> navItems = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time",
            "Tasks", "Search", "Settings", "About"});
    /**
     * Formats a date such as a Monday in January, day 6, as "Mon, Jan 6". It takes the default
     * locale that is current when the class loads, so a later locale change does not affect it.
     */
    public static final DateTimeFormatter shortDateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d");

    /**
     * Find Time screen: time window, duration and buffer inputs, the open slots of the selected day and the
     * potential conflicts on that day.
     */
    public static final void FindTimeScreen(CalendarViewModel viewModel, TwoArgFunction onPick, Composer composer, int changed) {
        // Read before the restart group opens. This one state both disables the refresh button and
        // holds back slot computation while a refresh runs.
        State refreshing = viewModel.refreshing;
        // Must be balanced by the endRestartGroup call at the end of the function on both the
        // execute and the skip paths, or the composer's group stack is corrupted.
        composer.startRestartGroup(1139535152);
        // Merges the caller's flags with this call's own view-model check: 4 when the instance
        // differs from the previous composition, 2 when it is the same.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        // When the flags show no changed input and skipping is allowed, the whole body is bypassed
        // and the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are matched by position, so every composition must read them in
            // exactly this order. On the first composition each read returns the empty marker, and
            // the initial value is stored. Inserting or reordering a read would hand each later
            // read another slot's value.
            Object startSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (startSlot == empty) {
                // The initial inputs are a 09:00 to 17:00 window, a 60-minute length and a
                // 15-minute buffer. All are kept as text and parsed only when slots are computed.
                startSlot = NotificationHelper.stateOf("09:00");
                composer.updateRememberedValue(startSlot);
            }
            ValueState startText = (ValueState) startSlot;
            Object endSlot = composer.rememberedValue();
            if (endSlot == empty) {
                endSlot = NotificationHelper.stateOf("17:00");
                composer.updateRememberedValue(endSlot);
            }
            ValueState endText = (ValueState) endSlot;
            Object durationSlot = composer.rememberedValue();
            if (durationSlot == empty) {
                durationSlot = NotificationHelper.stateOf("60");
                composer.updateRememberedValue(durationSlot);
            }
            ValueState durationText = (ValueState) durationSlot;
            Object bufferSlot = composer.rememberedValue();
            if (bufferSlot == empty) {
                bufferSlot = NotificationHelper.stateOf("15");
                composer.updateRememberedValue(bufferSlot);
            }
            ValueState bufferText = (ValueState) bufferSlot;
            Object busyDialogSlot = composer.rememberedValue();
            if (busyDialogSlot == empty) {
                // Visibility of the busy-calendars dialog starts hidden; the button below opens
                // it.
                busyDialogSlot = NotificationHelper.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyDialogSlot);
            }
            ValueState showBusyDialog = (ValueState) busyDialogSlot;
            Object messageSlot = composer.rememberedValue();
            if (messageSlot == empty) {
                // Starts empty and is passed to the dialog's action content together with the view
                // model.
                messageSlot = NotificationHelper.stateOf("");
                composer.updateRememberedValue(messageSlot);
            }
            ValueState busyDialogMessage = (ValueState) messageSlot;
            Object formatterSlot = composer.rememberedValue();
            if (formatterSlot == empty) {
                // The locale is taken once, on first composition, and the formatter is remembered.
                // A locale change while the screen stays composed does not reformat slot times.
                Locale locale = Locale.getDefault();
                formatterSlot = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
                composer.updateRememberedValue(formatterSlot);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) formatterSlot;
            // The column fills the available size and scrolls vertically with a remembered scroll
            // state, so long slot and conflict lists stay reachable.
            Modifier scrollModifier = ScaffoldFactory.verticalScroll(Modifiers.fillSize, ScaffoldFactory.rememberScroll(composer));
            ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(10.0F, new AlignmentFunction((byte) 0)),
                    composer, 6);
            // The key hash and locals are captured before the node opens, then written onto it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier columnModifier = LayoutHelpers.materialize(composer, scrollModifier);
            // Opens a reusable layout node. On an inserting pass a new node is constructed;
            // otherwise the existing node is reused and only its properties are updated.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ApiService.setMeasurePolicy;
            // Node properties are applied in a fixed sequence: measure policy, locals, compound
            // key hash, defaults, then modifier.
            SlotWriter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ApiService.setLocals;
            SlotWriter.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setCompositeKeyHash = ApiService.setCompositeKeyHash;
            SlotWriter.set(setCompositeKeyHash, composer, hashValue);
            SlotWriter.applyNodeDefaults(composer);
            NodeSetter setModifier = ApiService.setModifier;
            SlotWriter.set(setModifier, composer, columnModifier);
            TypographyKey typographyKey = LocalSettings.typography;
            Text.render("Find Time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsState) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 131070);
            // Keeps only the view model's bits of the dirty flags, so the shared helpers below can
            // skip when the view model has not changed.
            int viewModelDirty = dirty & 0xe;
            showDateHeader(viewModel, composer, viewModelDirty);
            Text.render("Choose which connected calendars count as busy. These choices are separate from what HAM shows in your agenda. All-day events block the day. Refresh before booking.",
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsState) composer.consume(typographyKey)).bodyStyle, composer, 6, 0, 131070);
            // The open action captures only the remembered state object, so it is created once and
            // reused on every composition.
            Object openBusyDialog = composer.rememberedValue();
            if (openBusyDialog == empty) {
                openBusyDialog = new ToggleAction(showBusyDialog, (byte) 0);
                composer.updateRememberedValue(openBusyDialog);
            }
            // The button's content is a lambda bound to the view model, so its label can reflect
            // the current busy-calendar choice.
            ButtonComposable.button((NoArgFunction) openBusyDialog, null, false, null, null, null, null,
                    ComposeRuntime.composableLambda(525778504, new ContentLambda(viewModel, (byte) 0), composer), composer,
                    805306374, 510);
            showRefreshStatus(viewModel, composer, viewModelDirty);
            // First row: the From and Until fields, each given a row weight so they share the
            // width equally.
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, new AlignmentFunction((byte) 0));
            VerticalAlignment alignTop = ApiService.alignTop;
            PointerState timeRowPolicy = PointerFactory.rowPolicy(rowSpacing, alignTop, composer, 6);
            int timeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap timeRowLocals = composer.currentLocals();
            NoOpModifier noModifier = NoOpModifier.instance;
            Modifier timeRowModifier = LayoutHelpers.materialize(composer, noModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(setMeasurePolicy, composer, timeRowPolicy);
            SlotWriter.set(setLocals, composer, timeRowLocals);
            // Writes the row's compound key hash onto its node, the same role the explicit hash
            // write plays for the column.
            JsonUtils.setCompositeHash(timeRowHash, composer, setCompositeKeyHash, composer);
            SlotWriter.set(setModifier, composer, timeRowModifier);
            String startValue = (String) startText.getValue();
            Object startChange = composer.rememberedValue();
            if (startChange == empty) {
                // The change handler is bound to the start text state and remembered once. Edits
                // update that state, and the next composition reads the new value.
                startChange = new StateSetter(startText, (byte) 8);
                composer.updateRememberedValue(startChange);
            }
            OneArgFunction onStartChange = (OneArgFunction) startChange;
            Modifier startWeight = MenuScope.rowWeight();
            ActionLambda2.timeField(startValue, onStartChange, "From", startWeight, composer, 432);
            String endValue = (String) endText.getValue();
            Object endChange = composer.rememberedValue();
            if (endChange == empty) {
                endChange = new StateSetter(endText, (byte) 9);
                composer.updateRememberedValue(endChange);
            }
            OneArgFunction onEndChange = (OneArgFunction) endChange;
            ActionLambda2.timeField(endValue, onEndChange, "Until", MenuScope.rowWeight(), composer, 432);
            // Closes the time row's node. The length row opens its own node next.
            composer.endGroup(true);
            // Second row: the duration and buffer text fields, also weighted equally.
            PointerState lengthRowPolicy = PointerFactory.rowPolicy(new SpacedArrangement(8.0F, new AlignmentFunction((byte) 0)),
                    alignTop, composer, 6);
            int lengthRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap lengthRowLocals = composer.currentLocals();
            Modifier lengthRowModifier = LayoutHelpers.materialize(composer, noModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(setMeasurePolicy, composer, lengthRowPolicy);
            SlotWriter.set(setLocals, composer, lengthRowLocals);
            JsonUtils.setCompositeHash(lengthRowHash, composer, setCompositeKeyHash, composer);
            SlotWriter.set(setModifier, composer, lengthRowModifier);
            String durationValue = (String) durationText.getValue();
            Modifier durationWeight = MenuScope.rowWeight();
            Object durationChange = composer.rememberedValue();
            if (durationChange == empty) {
                durationChange = new StateSetter(durationText, (byte) 10);
                composer.updateRememberedValue(durationChange);
            }
            // The duration field keeps raw text. A non-numeric value is not rejected here; it only
            // surfaces later as the validation message when slot computation fails.
            SlotWriter.textField(durationValue, (OneArgFunction) durationChange, durationWeight, false, false, null,
                    ComposeDefaults.durationLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1572912, 12582912, 8257464);
            String bufferValue = (String) bufferText.getValue();
            Modifier bufferWeight = MenuScope.rowWeight();
            Object bufferChange = composer.rememberedValue();
            if (bufferChange == empty) {
                bufferChange = new StateSetter(bufferText, (byte) 11);
                composer.updateRememberedValue(bufferChange);
            }
            SlotWriter.textField(bufferValue, (OneArgFunction) bufferChange, bufferWeight, false, false, null,
                    ComposeDefaults.bufferLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1572912, 12582912, 8257464);
            composer.endGroup(true);
            // The refresh action is bound to this view model instance, so it is rebuilt whenever
            // the instance changes. Otherwise a stale action would refresh the old model.
            boolean viewModelChanged = composer.changed(viewModel);
            Object refreshSlot = composer.rememberedValue();
            if (viewModelChanged || refreshSlot == empty) {
                ActionRouter refresh = new ActionRouter(0, viewModel, CalendarViewModel.class, "refresh", "refresh()V", 0,
                        (byte) 7);
                composer.updateRememberedValue(refresh);
                refreshSlot = refresh;
            }
            NoArgFunction onRefresh = (NoArgFunction) refreshSlot;
            State busyCalendarIds = viewModel.busyCalendarIds;
            // Disabled while a refresh is running, so a second refresh cannot be started.
            ButtonComposable.button(onRefresh, null, !(Boolean) refreshing.getValue(), null, null, null, null,
                    ComposeDefaults.refreshButtonContent, composer, 805306368, 506);
            // The slot search and the conflict search both use this single selected date.
            LocalDate date = (LocalDate) viewModel.selectedDate.getValue();
            // Slots are only offered when every busy calendar is connected, availability covers the day,
            // no refresh is running and nothing is pending.
            availability: {
                // The two labels split the outcomes. Breaking out of the inner block falls through
                // to the warning text, while breaking out of the outer block skips it after the
                // results are shown. Any condition that is false also reaches the warning.
                incomplete: {
                    // An empty busy set, or failed availability, goes straight to the warning.
                    if (!((Set) busyCalendarIds.getValue()).isEmpty() && !(Boolean) viewModel.availabilityFailed.getValue()) {
                        Iterable busyIds = (Iterable) busyCalendarIds.getValue();
                        // A non-Collection iterable is always walked; a Collection is walked only
                        // when it is non-empty.
                        if (!(busyIds instanceof Collection) || !((Collection) busyIds).isEmpty()) {
                            // Every busy calendar id must match a connected calendar's id. For
                            // example, busy ids a and b with only a connected: a is found and the
                            // outer loop continues, but b is not, so the warning is shown.
                            busyLoop: for (String calendarId : (Iterable<String>) busyIds) {
                                Iterable connected = (Iterable) viewModel.connectedCalendars.getValue();
                                // No connected calendars while a busy id still needs matching
                                // means that id cannot be found.
                                if (connected instanceof Collection && ((Collection) connected).isEmpty()) {
                                    break incomplete;
                                }
                                for (CalendarInfo calendar : (Iterable<CalendarInfo>) connected) {
                                    if (Intrinsics.areEqual(calendar.id, calendarId)) {
                                        continue busyLoop;
                                    }
                                }
                                break incomplete;
                            }
                        }
                        // Results are withheld while a refresh runs, because the busy events may
                        // be changing.
                        if (!(Boolean) refreshing.getValue()) {
                            SyncSource coverage = (SyncSource) viewModel.availabilityRange.getValue();
                            // Availability must be loaded, its range must cover the selected date,
                            // and there must be no pending update, create or delete. Otherwise the
                            // busy events may not match what the calendars will hold.
                            if (coverage != null && coverage.covers(date) && ((Map) viewModel.pendingUpdates.getValue()).isEmpty()
                                    && ((Collection) viewModel.pendingCreates.getValue()).isEmpty()
                                    && ((Collection) viewModel.pendingDeletes.getValue()).isEmpty()) {
                                composer.startReplaceGroup(-1247394141);
                                Object slotsResult;
                                // Every failure in this block becomes a failure result and leads
                                // to the validation message. That covers an unparseable time, a
                                // non-numeric duration or buffer, and any error thrown by the slot
                                // search. For example, a duration of "" makes parseInt throw
                                // NumberFormatException.
                                try {
                                    ArrayList busyEvents = viewModel.busyEvents();
                                    LocalTime from = ApiService.parseTime((String) startText.getValue());
                                    if (from == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    LocalTime until = ApiService.parseTime((String) endText.getValue());
                                    if (until == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // Arguments are the date, the busy events, the window start
                                    // and end, the duration in minutes and the buffer in minutes,
                                    // in that order.
                                    slotsResult = ApiService.findOpenSlots(date, busyEvents, from, until,
                                            Integer.parseInt((String) durationText.getValue()),
                                            Integer.parseInt((String) bufferText.getValue()));
                                } catch (Throwable e) {
                                    slotsResult = new Failure(e);
                                }
                                if (KotlinResult.exceptionOrNull(slotsResult) == null) {
                                    List slots = (List) slotsResult;
                                    // Both branches open a replace group with its own key, even
                                    // when nothing is drawn, so the group structure stays balanced
                                    // across compositions.
                                    if (slots.isEmpty()) {
                                        composer.startReplaceGroup(451453359);
                                        Text.render("No open time in this window. Try another day or shorter duration.", null,
                                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                                262142);
                                    } else {
                                        composer.startReplaceGroup(1066026812);
                                    }
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-317320747);
                                    // Each slot is shown as a full-width card. Its times use the
                                    // locale's short style, so 09:00 may read as "9:00 AM" in a US
                                    // English locale.
                                    for (TimeSlot slot : (List<TimeSlot>) slots) {
                                        String startLabel = slot.start.format(timeFormatter);
                                        String endLabel = slot.end.format(timeFormatter);
                                        // The card content receives both labels and the onPick
                                        // callback, so choosing a slot goes back to the caller.
                                        ScaffoldFactory.card(Modifiers.fillWidth, null, null, null,
                                                ComposeRuntime.composableLambda(-40950821,
                                                        new SlotCardContent(startLabel, endLabel, onPick, (byte) 0), composer),
                                                composer, 196614);
                                    }
                                    composer.endGroup(false);
                                    Object conflictsResult;
                                    // Conflicts are computed separately and use only the buffer. A
                                    // failure here does not hide the slot list already drawn.
                                    try {
                                        conflictsResult = MagnifierPlatform.findConflicts(date, viewModel.busyEvents(),
                                                Integer.parseInt((String) bufferText.getValue()));
                                    } catch (Throwable e) {
                                        conflictsResult = new Failure(e);
                                    }
                                    composer.startReplaceGroup(-317263913);
                                    composer.startReplaceGroup(-317291784);
                                    // The count and the cards are drawn only when the conflict
                                    // search succeeded.
                                    if (!(conflictsResult instanceof Failure)) {
                                        List conflicts = (List) conflictsResult;
                                        // The heading counts all conflicts, even though at most
                                        // ten cards follow.
                                        Text.render(JsonUtils.concat("Potential conflicts today: ", conflicts.size()), null,
                                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                ((SettingsState) composer.consume(LocalSettings.typography)).subtitleStyle,
                                                composer, 0, 0, 131070);
                                        composer.startReplaceGroup(-317285681);
                                        // Only the first ten conflicts get cards. For example, 13
                                        // conflicts give ten cards and then "3 more potential
                                        // conflicts on this day."
                                        for (ConflictItem conflict : (List<ConflictItem>) ListUtils.take(conflicts, 10)) {
                                            // The kind OVERLAP is labelled "Time overlap"; every
                                            // other kind is labelled "Travel buffer".
                                            String conflictLabel = conflict.kind == TravelMode.OVERLAP ? "Time overlap"
                                                    : "Travel buffer";
                                            ScaffoldFactory.card(Modifiers.fillWidth, null, null, null,
                                                    ComposeRuntime.composableLambda(221601348,
                                                            new ConflictRowContent(conflictLabel, conflict, (byte) 1), composer),
                                                    composer, 196614);
                                        }
                                        composer.endGroup(false);
                                        if (conflicts.size() > 10) {
                                            composer.startReplaceGroup(-9389197);
                                            Text.render(conflicts.size() - 10 + " more potential conflicts on this day.", null,
                                                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                                    262142);
                                        } else {
                                            composer.startReplaceGroup(-336987823);
                                        }
                                        composer.endGroup(false);
                                    }
                                    composer.endGroup(false);
                                    // Shown after the balanced groups close, so a failed conflict
                                    // search still leaves the slot list visible.
                                    if (KotlinResult.exceptionOrNull(conflictsResult) != null) {
                                        Text.render("Could not evaluate conflicts for this day.", null,
                                                ((ColorPalette) composer.consume(LocalColors.palette)).error, 0L, null, 0L,
                                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    // Reached when slot computation failed, whether from bad input
                                    // or an error in the search itself.
                                    Text.render("Enter a valid same-day window, duration in 15-minute steps, and a buffer of 0\u2013180 minutes.",
                                            null, ((ColorPalette) composer.consume(LocalColors.palette)).error, 0L, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                                }
                                composer.endGroup(false);
                                // Skips the warning, because results or the validation message
                                // have already been shown.
                                break availability;
                            }
                        }
                    }
                }
                // Reached whenever any of the busy-set, connection, refresh, coverage or pending
                // checks fails.
                composer.startReplaceGroup(-1247713162);
                Text.render("Availability is incomplete, no busy calendars are chosen, or changes are pending. Review calendars considered and pending changes before using Find Time.",
                        null, ((ColorPalette) composer.consume(LocalColors.palette)).error, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262138);
                composer.endGroup(false);
            }
            // Closes the column node. The dialog below is emitted outside the column.
            composer.endGroup(true);
            // The busy-calendars dialog is shown over the screen while its flag is true.
            if ((Boolean) showBusyDialog.getValue()) {
                composer.startReplaceGroup(-123208429);
                Object dismissBusyDialog = composer.rememberedValue();
                if (dismissBusyDialog == empty) {
                    // The dismiss action is remembered once because it captures only the stable
                    // state object.
                    dismissBusyDialog = new ToggleAction(showBusyDialog, (byte) 1);
                    composer.updateRememberedValue(dismissBusyDialog);
                }
                // Dismissing and the confirm lambda both act on the same visibility state. The
                // body content gets the view model and the message state.
                LayoutHelpers.alertDialog((NoArgFunction) dismissBusyDialog,
                        ComposeRuntime.composableLambda(499649021, new ActionLambda(showBusyDialog, (byte) 7), composer), null,
                        null, ComposeDefaults.busyCalendarsDialogTitle,
                        ComposeRuntime.composableLambda(1589185602, new ActionsLambda(viewModel, busyDialogMessage, (byte) 0),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                composer.startReplaceGroup(429061458);
            }
            composer.endGroup(false);
        } else {
            // On the skip path the composer jumps past this function's groups, and its previous
            // output stays in place.
            composer.skipToGroupEnd();
        }
        // The returned scope is null when the body read no state that could trigger recomposition.
        // Otherwise its block re-invokes this function with the original arguments and the
        // caller's unmodified flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentWrapper((byte) 19, changed, viewModel, onPick);
        }
    }

    /**
     * Day agenda: date range title, group and refresh status, a summary card of the selected day, the day's
     * events and a dialog listing the day's conflicts.
     */
    public static final void DayAgenda(CalendarViewModel viewModel, OneArgFunction onToday, NoArgFunction onPrev,
            OneArgFunction onNext, Composer composer, int changed) {
        // Paired with endRestartGroup at the end of the function on both paths.
        composer.startRestartGroup(-1925524009);
        // Only the view model's change is computed here; the other parameters' flags come from the
        // caller as given.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        // Skips the body when the mask shows no changed input and skipping is permitted; otherwise
        // the whole agenda is recomposed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The context is needed by the export result handler below.
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            // Slots are read in a fixed order, as in Find Time. The dialog flag, the export error
            // and the pending export each start with their default on first composition.
            Object conflictsDialogSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (conflictsDialogSlot == empty) {
                conflictsDialogSlot = NotificationHelper.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(conflictsDialogSlot);
            }
            ValueState showConflicts = (ValueState) conflictsDialogSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = NotificationHelper.stateOf("");
                composer.updateRememberedValue(errorSlot);
            }
            ValueState exportError = (ValueState) errorSlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                // Starts null. The same state object is given to the conflicts dialog's actions
                // and to the export result handler, which links a started export to its result.
                pendingSlot = NotificationHelper.stateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            ValueState pendingExport = (ValueState) pendingSlot;
            // "text/calendar" is the standard MIME type for iCalendar data.
            MediaType calendarType = new MediaType("text/calendar");
            // The result handler holds the context, so it is rebuilt when the context changes
            // rather than keeping an old one.
            boolean contextChanged = composer.changed(context);
            Object resultSlot = composer.rememberedValue();
            if (contextChanged || resultSlot == empty) {
                resultSlot = new DocumentExporter(context, pendingExport, exportError, (byte) 1);
                composer.updateRememberedValue(resultSlot);
            }
            // Registers the document launcher for the calendar type. Its result is handed to the
            // remembered exporter, which can fill in the error state.
            ActivityLauncher exportLauncher = ArrayUtil.rememberLauncher(calendarType, (OneArgFunction) resultSlot, composer, 0);
            // The conflict list shown by the button and dialog comes from these events on the
            // selected date.
            ArrayList events = viewModel.visibleEvents(false);
            State selectedDate = viewModel.selectedDate;
            LocalDate date = (LocalDate) selectedDate.getValue();
            List dayConflicts = TimeFormats.conflictsOn(events, date);
            FillModifier fillWidth = Modifiers.fillWidth;
            VerticalAlignment alignCenter = ApiService.alignCenterVertically;
            // The header row spreads its children apart and centres them vertically. The title has
            // weight 1, so it takes the leftover width and the jump button sits at the end.
            PointerState headerPolicy = PointerFactory.rowPolicy(Arrangements.spaceBetween, alignCenter, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier headerModifier = LayoutHelpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(ApiService.setMeasurePolicy, composer, headerPolicy);
            SlotWriter.set(ApiService.setLocals, composer, locals);
            Integer hashValue = keyHash;
            SlotWriter.set(ApiService.setCompositeKeyHash, composer, hashValue);
            SlotWriter.applyNodeDefaults(composer);
            SlotWriter.set(ApiService.setModifier, composer, headerModifier);
            // The title spans from the selected date to the range end date.
            LocalDate titleStart = (LocalDate) selectedDate.getValue();
            Object titleEnd = viewModel.rangeEndDate.getValue();
            String title = TimeFormats.rangeTitle(titleStart, (LocalDate) titleEnd);
            TypographyKey typographyKey = LocalSettings.typography;
            TextLayout titleStyle = ((SettingsState) composer.consume(typographyKey)).titleStyle;
            Text.render(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131068);
            // The forwarder is remembered without a key and keeps the onToday it captured on first
            // composition.
            Object todaySlot = composer.rememberedValue();
            if (todaySlot == empty) {
                todaySlot = new ClickForwarder(onToday, (byte) 0);
                composer.updateRememberedValue(todaySlot);
            }
            ButtonComposable.textButton((NoArgFunction) todaySlot, null, false, null, null, null,
                    ComposeDefaults.jumpButtonContent, composer, 805306368, 510);
            composer.endGroup(true);
            // With no connected calendars, a tonal button wired to onPrev is shown. The other
            // branch opens an empty group so both paths keep the same structure.
            if (((List) viewModel.connectedCalendars.getValue()).isEmpty()) {
                composer.startReplaceGroup(702380781);
                ButtonComposable.tonalButton(onPrev, null, false, null, null, null, null, null,
                        ComposeDefaults.emptyCalendarsButtonContent, composer, 805306374, 510);
            } else {
                composer.startReplaceGroup(248206411);
            }
            composer.endGroup(false);
            int viewModelDirty = dirty & 0xe;
            showDateHeader(viewModel, composer, viewModelDirty);
            // A group line is shown only when a group is selected. The two branches use adjacent
            // keys so the runtime can tell them apart.
            CalendarGroup group = viewModel.selectedGroup();
            if (group == null) {
                composer.startReplaceGroup(299071861);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(299071862);
                Text.render(FormatUtils.concat("Showing group: ", group.name), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((SettingsState) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                composer.endGroup(false);
            }
            showRefreshStatus(viewModel, composer, viewModelDirty);
            // The conflicts button appears only when the day has conflicts. Its label lambda
            // receives the conflict list.
            if (!dayConflicts.isEmpty()) {
                composer.startReplaceGroup(702388752);
                Object openConflicts = composer.rememberedValue();
                if (openConflicts == empty) {
                    openConflicts = new ToggleAction(showConflicts, (byte) 2);
                    composer.updateRememberedValue(openConflicts);
                }
                ButtonComposable.textButton((NoArgFunction) openConflicts, null, false, null, null, null,
                        ComposeRuntime.composableLambda(-679628762, new ConflictListLambda(dayConflicts, (byte) 6), composer),
                        composer, 805306374, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(248206411);
                composer.endGroup(false);
            }
            // Export errors are shown only when the text is non-blank, so whitespace alone stays
            // hidden.
            if (!StringsKt.isBlank((String) exportError.getValue())) {
                composer.startReplaceGroup(702393832);
                Text.render((String) exportError.getValue(), null,
                        ((ColorPalette) composer.consume(LocalColors.palette)).error, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, ((SettingsState) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(248206411);
            }
            composer.endGroup(false);
            // The summary pipeline filters the visible events to the selected day in the system
            // zone, groups them and keeps the first event of each group. Every count below is a
            // count of groups, not of raw events.
            ArrayList dayEvents = viewModel.visibleEvents(false);
            LocalDate summaryDate = (LocalDate) selectedDate.getValue();
            Instant now = Instant.now();
            ZoneId zone = ZoneId.systemDefault();
            ArrayList eventGroups = ButtonComposable.groupEvents(TimeFormats.eventsForDay(dayEvents, summaryDate, zone));
            // One entry per group: its first event.
            ArrayList firstEvents = new ArrayList<>(CollectionUtils.sizeOrDefault(eventGroups));
            // Index loop over the groups; each group contributes exactly its first element.
            int groupCount = eventGroups.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object eventGroup = eventGroups.get(groupIndex);
                groupIndex++;
                firstEvents.add((CalendarEvent) ListUtils.first((List) eventGroup));
            }
            // Timed events are the first events that are not all-day.
            ArrayList timedEvents = new ArrayList<>();
            int firstCount = firstEvents.size();
            int timedIndex = 0;
            while (timedIndex < firstCount) {
                Object event = firstEvents.get(timedIndex);
                timedIndex++;
                if (!((CalendarEvent) event).allDay) {
                    timedEvents.add(event);
                }
            }
            // The total is the number of groups.
            int total = firstEvents.size();
            int allDayCount;
            if (firstEvents.isEmpty()) {
                allDayCount = 0;
            } else {
                int count = firstEvents.size();
                allDayCount = 0;
                int allDayIndex = 0;
                while (allDayIndex < count) {
                    Object event = firstEvents.get(allDayIndex);
                    allDayIndex++;
                    // Counts all-day first events. The count would turn negative only after
                    // Integer.MAX_VALUE increments, and that case throws instead of wrapping.
                    if (((CalendarEvent) event).allDay && ++allDayCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Computed from the list, so timedCount plus allDayCount always equals total.
            int timedCount = timedEvents.size();
            int timedSize = timedEvents.size();
            Object nextEvent = null;
            int nextIndex = 0;
            // Picks the first timed event, in list order, whose start converts to an instant after
            // now. Starts that convert to null are passed over, and the result stays null when
            // none qualifies.
            while (nextIndex < timedSize) {
                Object event = timedEvents.get(nextIndex);
                nextIndex++;
                Instant eventStart = MagnifierPlatform.toInstant(((CalendarEvent) event).start, zone);
                if (eventStart != null && eventStart.isAfter(now)) {
                    nextEvent = event;
                    break;
                }
            }
            CalendarEvent upcoming = (CalendarEvent) nextEvent;
            ConflictSummary daySummary = new ConflictSummary(total, allDayCount, timedCount, upcoming);
            // For example, three groups with one all-day and two timed give "3 events · 1 all-day
            // · 2 timed". A single group uses "event", and zero groups give "No selected events".
            String summary = total == 0 ? "No selected events"
                    : total + " " + (total == 1 ? "event" : "events") + " \u00b7 " + allDayCount + " all-day \u00b7 "
                    + timedCount + " timed";
            // The summary card uses the theme's surface container colour and medium shape.
            long surfaceColor = ((ColorPalette) composer.consume(LocalColors.palette)).surfaceContainer;
            CornerShape cardShape = ((ShapeScheme) composer.consume(LocalShapes.shapes)).medium;
            SurfaceWidget.surface(Modifiers.fillWidth, cardShape, surfaceColor, 0L, 0.0F, 0.0F,
                    ComposeRuntime.composableLambda(-934629838, new ContentWrapper(summary, daySummary, (byte) 20), composer),
                    composer, 12582918, 120);
            // The events panel is reused here with a one-element date list, onToday and onNext,
            // and only the view model's dirty bits are passed on.
            MonthEventsPanel(viewModel, ListUtils.listOfOne(selectedDate.getValue()), onToday, Modifiers.fillSize, false,
                    onNext, null, null, null, composer, viewModelDirty | 0x36d80, 448);
            // The conflicts dialog is drawn after the panel and only while its flag is true.
            if ((Boolean) showConflicts.getValue()) {
                composer.startReplaceGroup(702433137);
                Object dismissConflicts = composer.rememberedValue();
                if (dismissConflicts == empty) {
                    dismissConflicts = new ToggleAction(showConflicts, (byte) 3);
                    composer.updateRememberedValue(dismissConflicts);
                }
                // The confirm content gets the conflicts, the export launcher, the view model, the
                // dialog flag and both export states, so it can start an export. The dismiss
                // button and the body each have their own lambdas.
                LayoutHelpers.alertDialog((NoArgFunction) dismissConflicts,
                        ComposeRuntime.composableLambda(1288620515,
                                new FormLambda(dayConflicts, exportLauncher, viewModel, showConflicts, pendingExport,
                                        exportError),
                                composer),
                        null, ComposeRuntime.composableLambda(-847262687, new ActionLambda(showConflicts, (byte) 8), composer),
                        ComposeDefaults.conflictsDialogTitle,
                        ComposeRuntime.composableLambda(-1903603842, new ContentWrapper(dayConflicts, viewModel, (byte) 21),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(248206411);
            }
            composer.endGroup(false);
        } else {
            // Skip path: the previous agenda output is kept unchanged.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls the agenda again with the same view model, callbacks and the
            // caller's original flags.
            scope.block = new SectionComposable(viewModel, onToday, onPrev, onNext, changed);
        }
    }
}
