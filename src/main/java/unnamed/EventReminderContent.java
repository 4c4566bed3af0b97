/*
 * Holds two separate composable bodies, selected by kind. Kind 0 is the reminder editor for one
 * event, and kind 1 forwards its captured values to CalendarScreens.content. Both kinds reuse the
 * eight Object fields, and each field name lists both meanings; the constructor used fixes which
 * meaning applies. The editor builds a scrollable column: an explanation, loading, error and empty
 * messages, and one row per existing reminder. After those come a minutes field, three preset
 * buttons and an add button. Each callback is remembered and rebuilt only when one of its inputs
 * changed, so it keeps its identity across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class EventReminderContent implements TwoArgFunction {
    // 0: reminder editor content, 1: screen content
    public final byte kind;
    public final Object minutesOrModel;
    public final Object errorOrState;
    public final Object loadingOrFirstAction;
    public final Object clientOrSecondAction;
    public final Object remindersOrOptions;
    public final Object accountOrThirdAction;
    public final Object schedulerOrFourthAction;
    public final Object eventOrFifthAction;

    /**
     * Kind 0 constructor. The argument order differs from the field order, so each value must go
     * into the field whose first meaning matches it.
     */
    public EventReminderContent(CalendarEvent event, CalendarSource2 account, ReminderScheduler scheduler, AndroidCalendarStore client, MutableState minutes, MutableState error, MutableState loading, MutableState reminders) {
        this.kind = 0;
        this.minutesOrModel = minutes;
        this.errorOrState = error;
        this.loadingOrFirstAction = loading;
        this.clientOrSecondAction = client;
        this.remindersOrOptions = reminders;
        this.accountOrThirdAction = account;
        this.schedulerOrFourthAction = scheduler;
        this.eventOrFifthAction = event;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Unit result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                TwoArgFunction setModifier = UiDefaults.SET_MODIFIER;
                TwoArgFunction setKeyHash = UiDefaults.SET_KEY_HASH;
                TwoArgFunction setLocals = UiDefaults.SET_LOCALS;
                TwoArgFunction setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
                MutableState minutes = (MutableState) this.minutesOrModel;
                MutableState error = (MutableState) this.errorOrState;
                MutableState loading = (MutableState) this.loadingOrFirstAction;
                AndroidCalendarStore client = (AndroidCalendarStore) this.clientOrSecondAction;
                MutableState reminders = (MutableState) this.remindersOrOptions;
                CalendarSource2 account = (CalendarSource2) this.accountOrThirdAction;
                ReminderScheduler scheduler = (ReminderScheduler) this.schedulerOrFourthAction;
                CalendarEvent event = (CalendarEvent) this.eventOrFifthAction;
                Composer composer = (Composer) arg;
                int changed = (Integer) changedArg;
                // Composes only when shouldCompose accepts the low bit and the test that the two
                // low bits are not exactly 2. Otherwise skipToGroupEnd keeps the earlier output.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ScrollPosition scroll = Scrolling.rememberScrollPosition(composer);
                    NoOpModifier empty = NoOpModifier.INSTANCE;
                    // The column scrolls vertically with a remembered scroll position, so the
                    // position survives recomposition.
                    Modifier columnModifier = Scrolling.verticalScroll(empty, scroll);
                    // Children of the column are spaced 8.0 apart.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, new Logger((byte) 0)), UiDefaults.COLUMN_START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposeSupport.materializeModifier(composer, columnModifier);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    Function0 constructor = LayoutNodes.CONSTRUCTOR;
                    // Builds a node on first composition and reuses it afterwards; the setters
                    // then update policy, locals, key hash and modifier in that order.
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    Text.text("These reminders belong to the Android calendar. Its account may sync them. HAM does not create a separate notification.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStylesLocal.KEY)).body, composer, 6, 0,
                            131070);
                    // Each optional message opens its own group key when shown and a shared key
                    // when hidden, then closes it with one endGroup. The group count stays the
                    // same either way.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(-412245001);
                        Text.text("Checking reminders\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.startReplaceGroup(14707654);
                    }
                    composer.endGroup(false);
                    // The error text shows only when it is not blank, in the palette's error
                    // color.
                    if (!StringUtils.isBlank((String) error.getValue())) {
                        composer.startReplaceGroup(-412242928);
                        Text.text((String) error.getValue(), null, ((ColorPalette) composer.consume(ColorPaletteLocal.KEY)).error, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.startReplaceGroup(14707654);
                    }
                    composer.endGroup(false);
                    // The empty message appears only after loading has finished with an empty
                    // list. While loading, the "checking" line shows instead.
                    if (!(Boolean) loading.getValue() && ((List) reminders.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-412239928);
                        Text.text("No provider reminders on this event.", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.startReplaceGroup(14707654);
                    }
                    composer.endGroup(false);
                    // The whole loop sits in one replace group, so the number of reminder rows can
                    // change between passes.
                    composer.startReplaceGroup(-412235851);
                    // Each pass sorts the current reminder list with a KeyComparator of kind 14
                    // before building rows.
                    Iterator iterator = ListUtils.sortedWith((List) reminders.getValue(), new KeyComparator((byte) 14)).iterator();
                    EmptyMarker emptyMarker;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // The empty marker is read on every pass and kept after the loop for the
                        // remember checks below.
                        emptyMarker = Composer.EMPTY;
                        if (!hasNext) {
                            break;
                        }
                        FormData reminder = (FormData) iterator.next();
                        // Methods 0 and 1 count as device alerts. For example, method 1 gives the
                        // label "Device alert" and an enabled button while not loading; method 2
                        // gives "Provider-managed reminder" and a disabled button.
                        boolean deviceAlert = ArrayHelpers.setOf(new Integer[]{0, 1}).contains(reminder.method);
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_START, UiDefaults.ROW_CENTER, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = ComposeSupport.materializeModifier(composer, empty);
                        UiNode.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                        NodeUpdater.commitKeyHash(composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        // With minutes 15 and method 0, the label reads "15 minutes before ·
                        // Device alert". Weight 1.0 lets the label fill the row, so the button
                        // sits at its end.
                        Text.text(reminder.minutes + " minutes before \u00b7 "
                                + (deviceAlert ? "Device alert" : "Provider-managed reminder"), new WeightModifier(1.0F, true),
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStylesLocal.KEY)).body, composer, 0, 0,
                                131068);
                        // Uses | rather than || so that every changed call runs on every pass.
                        // This keeps the sequence of checks the composer sees the same each time.
                        boolean reminderInputsChanged = composer.changed(loading) | composer.changed(error) | composer.changedInstance(client)
                                | composer.changed(reminders) | composer.changedInstance(account) | composer.changed(scheduler)
                                | composer.changed(event) | composer.changed(reminder);
                        Object reminderAction = composer.rememberedValue();
                        // A new ReminderAction is built when any input changed or nothing has been
                        // remembered yet; otherwise the remembered one is reused.
                        if (reminderInputsChanged || reminderAction == emptyMarker) {
                            reminderAction = new ReminderAction(client, loading, error, account, scheduler, event, reminder, reminders);
                            composer.updateRememberedValue(reminderAction);
                        }
                        Controls.textButton((NoArgFunction) reminderAction, null, !(Boolean) loading.getValue() && deviceAlert, null, null, null, Lambdas.REMINDER_BUTTON, composer,
                                805306368, 506);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // The field shows the minutes state as text. Its change callback is a
                    // TextUpdate over the same state, remembered until that state changes.
                    String value = (String) minutes.getValue();
                    boolean minutesChanged = composer.changed(minutes);
                    Object onValueChange = composer.rememberedValue();
                    if (minutesChanged || onValueChange == emptyMarker) {
                        onValueChange = new TextUpdate(minutes, (byte) 11);
                        composer.updateRememberedValue(onValueChange);
                    }
                    Fields.textField(value, (OneArgFunction) onValueChange, null, false, false, null, Lambdas.MINUTES_LABEL, null, null, false, null, null, null,
                            true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    // The three preset buttons sit in a row spaced 4.0 apart.
                    MeasurePolicy presetPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, new Logger((byte) 0)), UiDefaults.ROW_TOP, composer, 6);
                    int presetKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap presetLocals = composer.currentLocals();
                    Modifier presetModifier = ComposeSupport.materializeModifier(composer, empty);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, presetPolicy);
                    NodeUpdater.set(setLocals, composer, presetLocals);
                    NodeUpdater.set(setKeyHash, composer, presetKeyHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, presetModifier);
                    // Each preset gets its own remembered PresetSetter over minutes, told apart
                    // only by its kind byte.
                    boolean firstPresetChanged = composer.changed(minutes);
                    Object firstPreset = composer.rememberedValue();
                    if (firstPresetChanged || firstPreset == emptyMarker) {
                        firstPreset = new PresetSetter(minutes, (byte) 21);
                        composer.updateRememberedValue(firstPreset);
                    }
                    Controls.textButton((NoArgFunction) firstPreset, null, false, null, null, null, Lambdas.PRESET_FIRST, composer, 805306368, 510);
                    boolean secondPresetChanged = composer.changed(minutes);
                    Object secondPreset = composer.rememberedValue();
                    if (secondPresetChanged || secondPreset == emptyMarker) {
                        secondPreset = new PresetSetter(minutes, (byte) 22);
                        composer.updateRememberedValue(secondPreset);
                    }
                    Controls.textButton((NoArgFunction) secondPreset, null, false, null, null, null, Lambdas.PRESET_SECOND, composer, 805306368, 510);
                    boolean thirdPresetChanged = composer.changed(minutes);
                    Object thirdPreset = composer.rememberedValue();
                    if (thirdPresetChanged || thirdPreset == emptyMarker) {
                        thirdPreset = new PresetSetter(minutes, (byte) 23);
                        composer.updateRememberedValue(thirdPreset);
                    }
                    Controls.textButton((NoArgFunction) thirdPreset, null, false, null, null, null, Lambdas.PRESET_THIRD, composer, 805306368, 510);
                    // Closes the preset row node before the add button, so the button is placed in
                    // the column rather than the row.
                    composer.endGroup(true);
                    // The add action depends on minutes as well as the shared inputs, but on no
                    // single reminder. It uses the other ReminderAction constructor.
                    boolean addInputsChanged = composer.changed(minutes) | composer.changed(error) | composer.changed(loading)
                            | composer.changedInstance(client) | composer.changed(reminders) | composer.changedInstance(account)
                            | composer.changed(scheduler) | composer.changed(event);
                    Object addAction = composer.rememberedValue();
                    if (addInputsChanged || addAction == emptyMarker) {
                        addAction = new ReminderAction(event, account, scheduler, client, minutes, error, loading, reminders);
                        composer.updateRememberedValue(addAction);
                    }
                    // The add button is disabled while loading, so no second add can start during
                    // a pending one.
                    Controls.button((NoArgFunction) addAction, null, !(Boolean) loading.getValue(), null, null, null, null, null, Lambdas.ADD_BUTTON, composer,
                            805306368, 506);
                    // Closes the column node opened at the top of this branch.
                    composer.endGroup(true);
                    return result;
                }
                composer.skipToGroupEnd();
                return result;
            }
            default: {
                // Kind 1 reads each field by its second meaning, as set by the kind 1 constructor.
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.minutesOrModel;
                ScreenState state = (ScreenState) this.errorOrState;
                NoArgFunction firstAction = (NoArgFunction) this.loadingOrFirstAction;
                ScreenOptions options = (ScreenOptions) this.remindersOrOptions;
                NoArgFunction secondAction = (NoArgFunction) this.clientOrSecondAction;
                NoArgFunction thirdAction = (NoArgFunction) this.accountOrThirdAction;
                NoArgFunction fourthAction = (NoArgFunction) this.schedulerOrFourthAction;
                NoArgFunction fifthAction = (NoArgFunction) this.eventOrFifthAction;
                Composer composer = (Composer) arg;
                ((Integer) changedArg).getClass();
                // The incoming mask is ignored; a fixed mask is passed through updateChangedFlags
                // instead.
                CalendarScreens.content(viewModel, state, firstAction, options, secondAction, thirdAction, fourthAction, fifthAction, composer, Fields.updateChangedFlags(14180737));
                return result;
            }
        }
    }

    /**
     * Kind 1 constructor. secondAction goes into clientOrSecondAction and options into
     * remindersOrOptions, so the field order differs from the argument order.
     */
    public EventReminderContent(CalendarViewModel2 viewModel, ScreenState state, NoArgFunction firstAction, ScreenOptions options, NoArgFunction secondAction, NoArgFunction thirdAction, NoArgFunction fourthAction, NoArgFunction fifthAction, int flags) {
        this.kind = 1;
        this.minutesOrModel = viewModel;
        this.errorOrState = state;
        this.loadingOrFirstAction = firstAction;
        this.remindersOrOptions = options;
        this.clientOrSecondAction = secondAction;
        this.accountOrThirdAction = thirdAction;
        this.schedulerOrFourthAction = fourthAction;
        this.eventOrFifthAction = fifthAction;
    }
}
