/*
 * Renders one of several calendar form bodies, such as a calendar-group editor, credential and
 * feed forms, an event editor, a colour picker and summary texts for imports, moves and renames.
 * The byte kind picks the body. Each constructor stores its arguments in the four Object slots,
 * and each invoke branch casts those slots back to the types its constructor stored. Most branches
 * share one pattern. They check shouldExecute and otherwise call skipCurrentGroup. Each click or
 * change callback is kept in a composer slot through nextSlot and updateValue, and is rebuilt only
 * when one of its captured inputs reports a change. Layout nodes are opened with startNode and
 * must be closed with endGroup(true) in matching order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// One class for several composable bodies; kind selects which one invoke renders.
public final class CalendarFormContent implements TwoArgFunction {
    /**
     * Chooses the branch that invoke runs. Values 0 to 11 have their own cases, and any other byte
     * falls through to the default branch, which shows the event form screen. Eight constructors
     * fix this value themselves; the other two take it from their last parameter.
     */
    public final byte kind;
    /**
     * The four slots have no fixed meaning of their own. Each constructor decides which argument
     * goes into which slot, so a branch must read the slots in the same layout as the constructor
     * paired with its kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 10 shows a one-line summary of moving an event to a new date. The title state sits in
     * first so the summary can show a rename next to the move.
     */
    public CalendarFormContent(CalendarEvent calendarEvent, LocalDate localDate, CalendarAccount calendarAccount, MutableStateHolder mutableState) {
        this.kind = (byte) 10;
        this.second = calendarEvent;
        this.third = localDate;
        this.fourth = calendarAccount;
        this.first = mutableState;
    }

    /**
     * Kind 1 shows a server credential form. The provider decides whether the state in first is
     * shown as a text field or replaced by an explanation, while second and third always back text
     * fields.
     */
    public CalendarFormContent(AccountProvider accountProvider, MutableStateHolder mutableState, MutableStateHolder mutableState2, MutableStateHolder mutableState3) {
        this.kind = (byte) 1;
        this.fourth = accountProvider;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Kind 2 shows a feed subscription form. Its four text fields are backed, in order, by the
     * states in first, second, third and fourth.
     */
    public CalendarFormContent(MutableStateHolder mutableState, MutableStateHolder mutableState2, MutableStateHolder mutableState3, MutableStateHolder mutableState4) {
        this.kind = (byte) 2;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    /**
     * Kind 0 shows the calendar-group editor. The name state goes in first, the set of selected
     * calendar ids in second, and the boolean error flag in third. The view model goes in fourth
     * and supplies the list of calendars that can be chosen.
     */
    public CalendarFormContent(MutableStateHolder mutableState, CalendarViewModel2 calendarViewModel2, MutableStateHolder mutableState2, MutableStateHolder mutableState3) {
        this.kind = (byte) 0;
        this.first = mutableState;
        this.fourth = calendarViewModel2;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Kind 9 shows the colour picker. The list holds colour strings that Color.parseColor must
     * accept. The view model and account are captured by every swatch callback, and the state in
     * first is handed to those callbacks.
     */
    public CalendarFormContent(List list, CalendarViewModel2 calendarViewModel2, CalendarAccount calendarAccount, MutableStateHolder mutableState) {
        this.kind = (byte) 9;
        this.second = list;
        this.fourth = calendarViewModel2;
        this.third = calendarAccount;
        this.first = mutableState;
    }

    /**
     * Kind 5 passes its four arguments unchanged to WidgetUpdater.bindWidget, in the same order
     * they are stored here.
     */
    public CalendarFormContent(Producer producer, UiModifier modifier, TextLayoutInfo textLayoutInfo, LayoutHolder layoutHolder, int i) {
        this.kind = (byte) 5;
        this.first = producer;
        this.second = modifier;
        this.third = textLayoutInfo;
        this.fourth = layoutHolder;
    }

    /**
     * Kind 8 shows a single text button whose action captures the view model, the group and both
     * states.
     */
    public CalendarFormContent(CalendarViewModel2 calendarViewModel2, CalendarGroup calendarGroup, MutableStateHolder mutableState, MutableStateHolder mutableState2) {
        this.kind = (byte) 8;
        this.fourth = calendarViewModel2;
        this.third = calendarGroup;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Kind 4 shows a clickable box. The state in first is shared by the box's click action and the
     * dismiss action passed to the content wrapper.
     */
    public CalendarFormContent(UiModifier modifier, MutableStateHolder mutableState, ComposableLambda2 composableLambda2, ContentWrapper contentWrapper) {
        this.kind = (byte) 4;
        this.second = modifier;
        this.first = mutableState;
        this.third = composableLambda2;
        this.fourth = contentWrapper;
    }

    /**
     * Generic constructor: the caller supplies kind. The branches shown here read this layout for
     * kind 7, where first and third are one-argument functions and second is a producer, and for
     * the default branch, where first is a Uri.
     */
    public CalendarFormContent(CalendarViewModel2 calendarViewModel2, Object value, Producer producer, BaseFunction function, int i, byte b) {
        this.kind = b;
        this.fourth = calendarViewModel2;
        this.first = value;
        this.second = producer;
        this.third = function;
    }

    /**
     * Generic constructor used by kinds 3, 6 and 11. Each reads third and fourth as its two fixed
     * inputs, and first and second as state holders.
     */
    public CalendarFormContent(Object obj, Object obj2, MutableStateHolder mutableState, MutableStateHolder mutableState2, byte b) {
        this.kind = b;
        this.third = obj;
        this.fourth = obj2;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Kind 11 draws a text button. Its click action captures both states, the date value and the
     * Context. The action is rebuilt when the date value or the Context reports a change, or when
     * the slot is still empty on first composition. The low bit of the flags, together with the
     * test that the flags' low two bits are not 2, goes to shouldExecute. For flags 2 the second
     * argument is false, and if the composer then declines, the earlier output is kept by
     * skipCurrentGroup.
     */
    private final Object renderFooter(Object obj, Object obj2) {
        DateValue dateValue = (DateValue) this.third;
        Context context = (Context) this.fourth;
        MutableStateHolder mutableState = (MutableStateHolder) this.first;
        MutableStateHolder mutableState2 = (MutableStateHolder) this.second;
        Composer2 composer2 = (Composer2) obj;
        int intValue = (Integer) obj2;
        // When this check fails, nothing in the group is emitted, and skipCurrentGroup must still
        // be called so the composer stays aligned with the slot table.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer2.changed(dateValue) | composer2.changed(context);
            Object onClick = composer2.nextSlot();
            // An empty sentinel means this slot has never been written. Without this check the
            // first pass would cast the sentinel to Producer.
            if (changed || onClick == ComposeSentinel.EMPTY) {
                onClick = new ActionLambda(mutableState, dateValue, context, mutableState2, (byte) 2);
                composer2.updateValue(onClick);
            }
            DpConverter.textButton((Producer) onClick, null, false, null, null, null, null, null, ConstantTable.handle07, composer2, 805306368, 510);
        } else {
            composer2.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Entry point: obj is the composer and obj2 the change-flag int. The switch on kind sends both
     * to one body and always returns the shared unit result. Branches 5, 7 and the default
     * delegate the whole body elsewhere, and 11 goes to renderFooter. The rest build their layout
     * inline.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Fallback suffix. Cases 6 and 10 replace it only when they have an extra clause to add.
        String str = "";
        DefaultModifier companion = DefaultModifier.INSTANCE;
        ColorFactory nodeFactory = ComposeEmpty.NODE_FACTORY;
        // Sentinel that nextSlot returns for a slot that has never been filled. Each callback
        // check compares against it by identity.
        EmptyMarker emptyMarker = ComposeSentinel.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        switch (b) {
            case 0: {
                // The four node setters are applied to every layout node in a fixed order: measure
                // policy, composition locals, hash, and modifier.
                NodeUpdater modifierSetter = HomeAssistantUtils.KIND_SIXTEEN;
                NodeUpdater hashSetter = HomeAssistantUtils.KIND_NINETEEN;
                NodeUpdater localsSetter = HomeAssistantUtils.KIND_SEVENTEEN;
                NodeUpdater policySetter = HomeAssistantUtils.KIND_EIGHTEEN;
                MutableStateHolder nameState = (MutableStateHolder) this.first;
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.fourth;
                StateHolder selectedState = (MutableStateHolder) this.second;
                StateHolder errorState = (MutableStateHolder) this.third;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                ScaleMode scaleMode = HomeAssistantUtils.SCALE_NEGATIVE;
                MeasureAlignment measureAlignment = ComposeState.ALIGNMENT;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The column gets a size from FieldDefaults.sized together with the default
                    // pointer-icon modifier. The list of calendars below therefore lives inside
                    // that sized column.
                    UiModifier modifier = PointerIcons.chain(FieldDefaults.sized(companion, 0.0F, 440.0F, 1), PointerIcons.defaults(composer2));
                    ColumnPolicy columnPolicy = MeasureUtils.rememberPolicy(measureAlignment, scaleMode, composer2, 0);
                    // The composition key is a long and is folded into an int hash that is stored
                    // on the node just below.
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    ComposeLocals locals = composer2.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer2, modifier);
                    composer2.startNode();
                    // On first insertion a new node is created with the factory. On later passes
                    // the existing node is reused, and the setters below update it in place.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.set(policySetter, composer2, columnPolicy);
                    TaskScaffold.set(localsSetter, composer2, locals);
                    // Unlike the credential and feed branches, which set the hash and then call
                    // disableReuse, this branch stores the hash through bindAndFinish.
                    ResourceUtils2.bindAndFinish(hashCode, composer2, hashSetter, composer2);
                    TaskScaffold.set(modifierSetter, composer2, materialized);
                    String name = (String) nameState.getValue();
                    FieldColors fieldColors = FieldDefaults.colors;
                    // The name callback captures nameState. It is rebuilt only when the composer
                    // reports that holder as changed, so a new holder never keeps an old callback.
                    boolean nameChanged = composer2.changedValue(nameState);
                    Object onNameChange = composer2.nextSlot();
                    if (nameChanged || onNameChange == emptyMarker) {
                        onNameChange = new ValueChangeAction(nameState, (byte) 14);
                        composer2.updateValue(onNameChange);
                    }
                    BitFlags.textField(name, (OneArgFunction) onNameChange, fieldColors, false, false, null, ConstantTable.handle239, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8257464);
                    AnalyticsLogger.text("Select only the calendars this group should display. New calendars are never added automatically.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(TodoListKey.INSTANCE)).textColor, composer2, 6, 0, 131070);
                    // The loop below emits a variable number of rows, so it is wrapped in its own
                    // replace group, which is closed by the endGroup(false) after the loop.
                    composer2.startReplaceGroup(-312229996);
                    // One row is drawn for each account that calendarSources currently holds. An
                    // empty list leaves only the name field, the hint and the optional error.
                    for (CalendarAccount calendarAccount : (Iterable<CalendarAccount>) calendarViewModel2.calendarSources.getValue()) {
                        RowAlignment rowAlignment = HomeAssistantUtils.START_FLOAT_ZERO;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeState.HORIZONTAL_ARRANGEMENT, rowAlignment, composer2, 48);
                        int rowHash = Long.hashCode(composer2.compositionKey);
                        ComposeLocals rowLocals = composer2.currentLocals();
                        UiModifier rowModifier = ComposeHelpers.materialize(composer2, companion);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        TaskScaffold.set(policySetter, composer2, rowPolicy);
                        TaskScaffold.set(localsSetter, composer2, rowLocals);
                        ResourceUtils2.bindAndFinish(rowHash, composer2, hashSetter, composer2);
                        TaskScaffold.set(modifierSetter, composer2, rowModifier);
                        // The checkbox is ticked when the selected set contains this account's id.
                        // Duplicate ids in the sources would therefore show the same tick state.
                        boolean contains = ((Set) selectedState.getValue()).contains(calendarAccount.id);
                        // The toggle callback captures both the selection holder and the account,
                        // so a change to either one forces a new callback for this row.
                        boolean selectionChanged = composer2.changedValue(selectedState) | composer2.changedValue(calendarAccount);
                        Object onCheckedChange = composer2.nextSlot();
                        if (selectionChanged || onCheckedChange == emptyMarker) {
                            onCheckedChange = new TaskAction(calendarAccount, selectedState, (byte) 22);
                            composer2.updateValue(onCheckedChange);
                        }
                        CheckBoxes.checkbox(contains, (OneArgFunction) onCheckedChange, null, false, null, composer2, 0, 60);
                        // A nested column stacks the account's name over its subtitle to the right
                        // of the checkbox. It goes through the same create-or-reuse and setter
                        // steps as the row.
                        ColumnPolicy textPolicy = MeasureUtils.rememberPolicy(measureAlignment, scaleMode, composer2, 0);
                        int textHash = Long.hashCode(composer2.compositionKey);
                        ComposeLocals textLocals = composer2.currentLocals();
                        UiModifier textModifier = ComposeHelpers.materialize(composer2, companion);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        TaskScaffold.set(policySetter, composer2, textPolicy);
                        TaskScaffold.set(localsSetter, composer2, textLocals);
                        ResourceUtils2.bindAndFinish(textHash, composer2, hashSetter, composer2);
                        TaskScaffold.set(modifierSetter, composer2, textModifier);
                        AnalyticsLogger.text(calendarAccount.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                        AnalyticsLogger.text(calendarAccount.subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(TodoListKey.INSTANCE)).textColor, composer2, 0, 0, 131070);
                        // The first endGroup(true) closes the name/subtitle column and the second
                        // closes the row. Changing the order or count of these calls would leave
                        // the node tree unbalanced.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                    }
                    composer2.endGroup(false);
                    // Both branches open a replace group with its own key, and the else branch's
                    // group is empty. The endGroup after this if/else therefore always has a group
                    // to close, whether or not the error text appears.
                    if ((Boolean) errorState.getValue()) {
                        composer2.startReplaceGroup(-312214582);
                        AnalyticsLogger.text("Could not save this group. Check its name and selected calendars.", null, ((ColorPalette) composer2.consume(PaletteKey.INSTANCE)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                    } else {
                        composer2.startReplaceGroup(-1273781186);
                    }
                    composer2.endGroup(false);
                    // Closes the outer column opened before the name field.
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                AccountProvider accountProvider = (AccountProvider) this.fourth;
                MutableStateHolder mutableState = (MutableStateHolder) this.first;
                MutableStateHolder mutableState2 = (MutableStateHolder) this.second;
                MutableStateHolder mutableState3 = (MutableStateHolder) this.third;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = PointerIcons.chain(companion, PointerIcons.defaults(composer2));
                    // Column with 8-unit spacing between children. This same column setup is
                    // repeated in cases 2 and 3.
                    ColumnPolicy columnPolicy = MeasureUtils.rememberPolicy(new PaddingValue(8.0F, new AlignmentFunction((byte) 0)), HomeAssistantUtils.SCALE_NEGATIVE, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    ComposeLocals locals = composer2.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer2, modifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.set(HomeAssistantUtils.KIND_EIGHTEEN, composer2, columnPolicy);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SEVENTEEN, composer2, locals);
                    Integer hash = hashCode;
                    TaskScaffold.set(HomeAssistantUtils.KIND_NINETEEN, composer2, hash);
                    // After the hash is stored, disableReuse is applied before the modifier is
                    // set. Cases 2, 3, 4 and 9 follow the same order.
                    TaskScaffold.disableReuse(composer2);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SIXTEEN, composer2, materialized);
                    // For this one provider the first field is dropped and an explanatory text is
                    // shown in its place, so the state in first is neither read nor edited here.
                    // Each branch uses its own replace-group key, so switching providers replaces
                    // the content instead of reusing the other branch's slots.
                    if (accountProvider == AccountProvider.ICLOUD) {
                        composer2.startReplaceGroup(1409509832);
                        AnalyticsLogger.text("Use an app-specific password created in your Apple Account. Do not enter your main Apple Account password.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(TodoListKey.INSTANCE)).textColor, composer2, 6, 0, 131070);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(745321988);
                        String text = (String) mutableState.getValue();
                        FieldColors fieldColors = FieldDefaults.colors;
                        boolean changed = composer2.changedValue(mutableState);
                        Object onChange = composer2.nextSlot();
                        if (changed || onChange == emptyMarker) {
                            onChange = new ValueChangeAction(mutableState, (byte) 8);
                            composer2.updateValue(onChange);
                        }
                        BitFlags.textField(text, (OneArgFunction) onChange, fieldColors, false, false, null, ConstantTable.handle211, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8257464);
                        composer2.endGroup(false);
                    }
                    // The second and third fields appear for every provider. Their callbacks are
                    // rebuilt when their own holder changes, following the same rule as the first
                    // field.
                    String text2 = (String) mutableState2.getValue();
                    FieldColors fieldColors2 = FieldDefaults.colors;
                    boolean changed2 = composer2.changedValue(mutableState2);
                    Object onChange2 = composer2.nextSlot();
                    if (changed2 || onChange2 == emptyMarker) {
                        onChange2 = new ValueChangeAction(mutableState2, (byte) 9);
                        composer2.updateValue(onChange2);
                    }
                    BitFlags.textField(text2, (OneArgFunction) onChange2, fieldColors2, false, false, null, ConstantTable.handle212, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8257464);
                    String text3 = (String) mutableState3.getValue();
                    // A fresh TextOptions is built on every pass and is passed only to the third
                    // field, which also gets different flags from the two fields above.
                    TextOptions textOptions = new TextOptions();
                    boolean changed3 = composer2.changedValue(mutableState3);
                    Object onChange3 = composer2.nextSlot();
                    if (changed3 || onChange3 == emptyMarker) {
                        onChange3 = new ValueChangeAction(mutableState3, (byte) 10);
                        composer2.updateValue(onChange3);
                    }
                    BitFlags.textField(text3, (OneArgFunction) onChange3, fieldColors2, false, false, null, ConstantTable.handle213, null, null, false, textOptions, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8241080);
                    AnalyticsLogger.text("HAM checks the server directly over HTTPS and encrypts the credential on this device.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(TodoListKey.INSTANCE)).textColor, composer2, 6, 0, 131070);
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                MutableStateHolder mutableState = (MutableStateHolder) this.first;
                MutableStateHolder mutableState2 = (MutableStateHolder) this.second;
                MutableStateHolder mutableState3 = (MutableStateHolder) this.third;
                MutableStateHolder mutableState4 = (MutableStateHolder) this.fourth;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = PointerIcons.chain(companion, PointerIcons.defaults(composer2));
                    ColumnPolicy columnPolicy = MeasureUtils.rememberPolicy(new PaddingValue(8.0F, new AlignmentFunction((byte) 0)), HomeAssistantUtils.SCALE_NEGATIVE, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    ComposeLocals locals = composer2.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer2, modifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.set(HomeAssistantUtils.KIND_EIGHTEEN, composer2, columnPolicy);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SEVENTEEN, composer2, locals);
                    Integer hash = hashCode;
                    TaskScaffold.set(HomeAssistantUtils.KIND_NINETEEN, composer2, hash);
                    TaskScaffold.disableReuse(composer2);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SIXTEEN, composer2, materialized);
                    ThemeLocal themeLocal = TodoListKey.INSTANCE;
                    AnalyticsLogger.text("Enter the feed address on this device. HAM checks it directly over HTTPS and stores it encrypted. Some private feeds use a token in their URL; optional username and password are for feeds that require Basic authentication.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(themeLocal)).textColor, composer2, 6, 0, 131070);
                    String text = (String) mutableState.getValue();
                    FieldColors fieldColors = FieldDefaults.colors;
                    // In this branch the callbacks are created once, on the first pass, and are
                    // never rebuilt. If a later pass supplied different state holders, the fields
                    // would keep writing to the holders captured the first time.
                    Object onChange = composer2.nextSlot();
                    if (onChange == emptyMarker) {
                        onChange = new ClickAction(mutableState, (byte) 29);
                        composer2.updateValue(onChange);
                    }
                    BitFlags.textField(text, (OneArgFunction) onChange, fieldColors, false, false, null, ConstantTable.handle217, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    String text2 = (String) mutableState2.getValue();
                    Object onChange2 = composer2.nextSlot();
                    if (onChange2 == emptyMarker) {
                        onChange2 = new ValueChangeAction(mutableState2, (byte) 0);
                        composer2.updateValue(onChange2);
                    }
                    BitFlags.textField(text2, (OneArgFunction) onChange2, fieldColors, false, false, null, ConstantTable.handle218, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    String text3 = (String) mutableState3.getValue();
                    Object onChange3 = composer2.nextSlot();
                    if (onChange3 == emptyMarker) {
                        onChange3 = new ValueChangeAction(mutableState3, (byte) 1);
                        composer2.updateValue(onChange3);
                    }
                    BitFlags.textField(text3, (OneArgFunction) onChange3, fieldColors, false, false, null, ConstantTable.handle219, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8257464);
                    String text4 = (String) mutableState4.getValue();
                    // As in the credential form, only the last field receives a TextOptions
                    // instance.
                    TextOptions textOptions = new TextOptions();
                    Object onChange4 = composer2.nextSlot();
                    if (onChange4 == emptyMarker) {
                        onChange4 = new ValueChangeAction(mutableState4, (byte) 2);
                        composer2.updateValue(onChange4);
                    }
                    BitFlags.textField(text4, (OneArgFunction) onChange4, fieldColors, false, false, null, ConstantTable.handle220, null, null, false, textOptions, null, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8241080);
                    AnalyticsLogger.text("Subscriptions are read-only. HAM does not follow redirects carrying a private feed URL.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(themeLocal)).textColor, composer2, 6, 0, 131070);
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                CalendarEvent calendarEvent = (CalendarEvent) this.third;
                CalendarAccount calendarAccount = (CalendarAccount) this.fourth;
                MutableStateHolder mutableState = (MutableStateHolder) this.first;
                MutableStateHolder mutableState2 = (MutableStateHolder) this.second;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = PointerIcons.chain(companion, PointerIcons.defaults(composer2));
                    ColumnPolicy columnPolicy = MeasureUtils.rememberPolicy(new PaddingValue(8.0F, new AlignmentFunction((byte) 0)), HomeAssistantUtils.SCALE_NEGATIVE, composer2, 6);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    ComposeLocals locals = composer2.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer2, modifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.set(HomeAssistantUtils.KIND_EIGHTEEN, composer2, columnPolicy);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SEVENTEEN, composer2, locals);
                    Integer hash = hashCode;
                    TaskScaffold.set(HomeAssistantUtils.KIND_NINETEEN, composer2, hash);
                    TaskScaffold.disableReuse(composer2);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SIXTEEN, composer2, materialized);
                    // The header joins the event title and the account name with a middle dot. For
                    // example, an event titled "Dentist" on an account named "Work" reads "Dentist
                    // · Work".
                    AnalyticsLogger.text(calendarEvent.title + " · " + calendarAccount.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    String text = (String) mutableState.getValue();
                    FieldColors fieldColors = FieldDefaults.colors;
                    boolean changed = composer2.changedValue(mutableState);
                    Object onChange = composer2.nextSlot();
                    // Each of the two edit fields has its own cached callback. The callback is
                    // rebuilt only when the matching state holder reports a change.
                    if (changed || onChange == emptyMarker) {
                        onChange = new ClickAction(mutableState, (byte) 22);
                        composer2.updateValue(onChange);
                    }
                    // Unlike the earlier forms, these two fields pass false where those pass true,
                    // together with different flags.
                    BitFlags.textField(text, (OneArgFunction) onChange, fieldColors, false, false, null, ConstantTable.handle108, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1573248, 0, 8388536);
                    String text2 = (String) mutableState2.getValue();
                    boolean changed2 = composer2.changedValue(mutableState2);
                    Object onChange2 = composer2.nextSlot();
                    if (changed2 || onChange2 == emptyMarker) {
                        onChange2 = new ClickAction(mutableState2, (byte) 23);
                        composer2.updateValue(onChange2);
                    }
                    BitFlags.textField(text2, (OneArgFunction) onChange2, fieldColors, false, false, null, ConstantTable.handle109, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1573248, 0, 8388536);
                    // The explanation depends only on the account type: one text for ANDROID
                    // calendars and another for every other type.
                    AnalyticsLogger.text(calendarAccount.type == CalendarType.ANDROID
                            ? "Save to this Android calendar. Its account may sync the change to other devices."
                            : "HAM saves this change encrypted on this device and sends it directly to the selected calendar server. Review pending changes in Settings if it cannot be confirmed.",
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.consume(TodoListKey.INSTANCE)).textColor, composer2, 0, 0, 131070);
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 4: {
                UiModifier modifier = (UiModifier) this.second;
                MutableStateHolder mutableState = (MutableStateHolder) this.first;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) this.third;
                ContentWrapper contentWrapper = (ContentWrapper) this.fourth;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The click callback is created once and then reused from its slot. It toggles
                    // nothing by itself here; the action alone decides what it does with the
                    // shared state.
                    Object onClick = composer2.nextSlot();
                    if (onClick == emptyMarker) {
                        onClick = new ClickAction(mutableState, (byte) 1);
                        composer2.updateValue(onClick);
                    }
                    UiModifier clickable = WidgetUpdater.clickable(modifier, (OneArgFunction) onClick);
                    // The box's measure state is built from the top-left alignment and is stored
                    // in the same policy setter slot that the columns use.
                    TaskState taskState = TaskStates.create(HomeAssistantUtils.TOP_LEFT, true);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    ComposeLocals locals = composer2.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer2, clickable);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.set(HomeAssistantUtils.KIND_EIGHTEEN, composer2, taskState);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SEVENTEEN, composer2, locals);
                    Integer hash = hashCode;
                    TaskScaffold.set(HomeAssistantUtils.KIND_NINETEEN, composer2, hash);
                    TaskScaffold.disableReuse(composer2);
                    TaskScaffold.set(HomeAssistantUtils.KIND_SIXTEEN, composer2, materialized);
                    // The inner content is drawn first, and then the wrapper is called with the
                    // dismiss callback. Both are children of the clickable box until the endGroup
                    // below closes it.
                    composableLambda2.render(composer2, 0);
                    Object onDismiss = composer2.nextSlot();
                    if (onDismiss == emptyMarker) {
                        // The dismiss callback shares the same state holder as the click callback
                        // and is also created only once.
                        onDismiss = new ActionCallback(mutableState, (byte) 1);
                        composer2.updateValue(onDismiss);
                    }
                    contentWrapper.wrapContent((Producer) onDismiss, composer2, 6);
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 5:
                // The flags passed are built by updateFlags(1) rather than taken from obj2, so the
                // incoming change flags are ignored by this delegate.
                WidgetUpdater.bindWidget((Producer) this.first, (UiModifier) this.second, (TextLayoutInfo) this.third, (LayoutHolder) this.fourth, (Composer2) obj, BitFlags.updateFlags(1));
                return unit;
            case 6: {
                IcsImportDraft icsImportDraft = (IcsImportDraft) this.third;
                CalendarAccount calendarAccount = (CalendarAccount) this.fourth;
                StateHolder eventState = (MutableStateHolder) this.first;
                StateHolder sourceState = (MutableStateHolder) this.second;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String title = icsImportDraft.title;
                    LocalDate endExclusive = icsImportDraft.endExclusive;
                    String name;
                    // A missing account, or an account without a name, is shown as "an unavailable
                    // calendar" so that the sentence can still be built.
                    if (calendarAccount == null || (name = calendarAccount.name) == null) {
                        name = "an unavailable calendar";
                    }
                    LocalDate date = icsImportDraft.date;
                    // A range is shown only for all-day drafts whose exclusive end is not the day
                    // after the start. For a start D and endExclusive D+3 this gives " through
                    // D+2"; for endExclusive D+1 it gives nothing, and timed drafts never show a
                    // range.
                    String through = icsImportDraft.allDay && !ObjectHelpers.areEqual(endExclusive, date.plusDays(1L)) ? " through " + endExclusive.minusDays(1L) : "";
                    ReminderRule repeat = icsImportDraft.repeat;
                    // A repeat rule adds its own description after a middle dot. With no rule the
                    // text gets no suffix.
                    String repeatText = repeat != null ? " · ".concat(repeat.describe()) : "";
                    CalendarEvent event = (CalendarEvent) eventState.getValue();
                    String sourceName = null;
                    // When an event is set, the text warns that the original will be removed after
                    // the move. Failing that, if only the source is set, it says the original
                    // stays. When neither is set, str keeps its fallback and no source clause is
                    // added.
                    if (event != null) {
                        // The source name is read from the range's name field. The range may still
                        // be null when the event is present, and then sourceName stays null when
                        // passed to concatStrings.
                        DateRange dateRange = (DateRange) sourceState.getValue();
                        if (dateRange != null) {
                            sourceName = (String) dateRange.name;
                        }
                        str = ResourceUtils2.concatStrings("After Android confirms the destination, HAM removes the original from ", sourceName, ". If removal fails, both events may remain for review. ");
                    } else if ((DateRange) sourceState.getValue() != null) {
                        DateRange dateRange = (DateRange) sourceState.getValue();
                        if (dateRange != null) {
                            sourceName = (String) dateRange.name;
                        }
                        str = ResourceUtils2.concatStrings("The original event stays on ", sourceName, ". ");
                    }
                    // Sentence order: destination and date details, then the fixed list of what
                    // transfers, then the optional source clause, then the fixed sync note.
                    AnalyticsLogger.text(ResourceUtils2.appendTwo(ResourceUtils2.appendStrings("Create ", title, " on ", name, " from ").append(date).append(through).append(repeatText).append(". HAM applies the selected calendar's normal duplicate and write checks. Only title, date/time, supported recurrence, location and description transfer. Invitations, alarms, attachments, provider IDs and other metadata are excluded. "), str, "Connected calendar accounts may sync it to other devices. Repeating events copy only this displayed occurrence."), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 7:
                // Delegates the whole body to the day view with fixed flags built by
                // updateFlags(3505), reading the slots in the layout of the generic six-argument
                // constructor.
                CalendarScreens.showDayContent((CalendarViewModel2) this.fourth, (OneArgFunction) this.first, (Producer) this.second, (OneArgFunction) this.third, (Composer2) obj, BitFlags.updateFlags(3505));
                return unit;
            case 8: {
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.fourth;
                CalendarGroup calendarGroup = (CalendarGroup) this.third;
                MutableStateHolder mutableState = (MutableStateHolder) this.first;
                MutableStateHolder mutableState2 = (MutableStateHolder) this.second;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The action captures the view model, the group and both states, but it is
                    // rebuilt only when the view model or the group changes. The state holders
                    // alone do not trigger a rebuild.
                    boolean changed = composer2.changed(calendarViewModel2) | composer2.changed(calendarGroup);
                    Object onClick = composer2.nextSlot();
                    if (changed || onClick == emptyMarker) {
                        ActionLambda action = new ActionLambda(calendarViewModel2, calendarGroup, mutableState, mutableState2, (byte) 7);
                        composer2.updateValue(action);
                        onClick = action;
                    }
                    DpConverter.textButton((Producer) onClick, null, false, null, null, null, null, null, ConstantTable.handle240, composer2, 805306368, 510);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 9: {
                NodeUpdater modifierSetter = HomeAssistantUtils.KIND_SIXTEEN;
                NodeUpdater hashSetter = HomeAssistantUtils.KIND_NINETEEN;
                NodeUpdater localsSetter = HomeAssistantUtils.KIND_SEVENTEEN;
                NodeUpdater policySetter = HomeAssistantUtils.KIND_EIGHTEEN;
                List list = (List) this.second;
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.fourth;
                CalendarAccount calendarAccount = (CalendarAccount) this.third;
                MutableStateHolder mutableState = (MutableStateHolder) this.first;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnPolicy columnPolicy = MeasureUtils.rememberPolicy(ComposeState.ALIGNMENT, HomeAssistantUtils.SCALE_NEGATIVE, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    ComposeLocals locals = composer2.currentLocals();
                    UiModifier materialized = ComposeHelpers.materialize(composer2, companion);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.set(policySetter, composer2, columnPolicy);
                    TaskScaffold.set(localsSetter, composer2, locals);
                    // Here the int hash is boxed and stored directly, and then reuse is disabled.
                    // This matches the credential branch rather than the group editor's
                    // bindAndFinish step.
                    TaskScaffold.set(hashSetter, composer2, hashCode);
                    TaskScaffold.disableReuse(composer2);
                    TaskScaffold.set(modifierSetter, composer2, materialized);
                    AnalyticsLogger.text("HAM only. The source calendar is not changed.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    composer2.startReplaceGroup(360721198);
                    // Color swatches are laid out in rows of three.
                    ArrayList rows = CollectionUtils2.chunked(list, 3);
                    // Rows are walked by index over the chunked list. For example, seven colours
                    // become rows of 3, 3 and 1, so the last row holds a single swatch.
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object row = rows.get(index);
                        index++;
                        Iterable rowColors = (List) row;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeState.HORIZONTAL_ARRANGEMENT, HomeAssistantUtils.START_FLOAT_NEGATIVE, composer2, 0);
                        int rowHash = Long.hashCode(composer2.compositionKey);
                        ComposeLocals rowLocals = composer2.currentLocals();
                        UiModifier rowModifier = ComposeHelpers.materialize(composer2, companion);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        TaskScaffold.set(policySetter, composer2, rowPolicy);
                        TaskScaffold.set(localsSetter, composer2, rowLocals);
                        TaskScaffold.set(hashSetter, composer2, rowHash);
                        TaskScaffold.disableReuse(composer2);
                        TaskScaffold.set(modifierSetter, composer2, rowModifier);
                        // Each row wraps its swatches in a replace group, because rows can hold
                        // different numbers of swatches.
                        composer2.startReplaceGroup(-1974741994);
                        for (String colorHex : (Iterable<String>) rowColors) {
                            // Each hex string is parsed with Color.parseColor, which throws
                            // IllegalArgumentException for a string it does not recognise, so one
                            // bad entry stops the whole picker from rendering.
                            long color = CalendarItemWriter.colorLong(Color.parseColor(colorHex));
                            // Each swatch is at least 52 units tall and padded by 4 on every side.
                            UiModifier swatchModifier = DpConverter.padded(FieldDefaults.minHeight(companion, 52.0F), 4.0F);
                            CardStyle cardStyle = ((ThemeHolder) composer2.consume(ThemeKeys.INSTANCE)).colors;
                            // The pick callback captures the view model, the account, the colour
                            // string and the state. It is rebuilt when any of the first three
                            // change; a change to the state holder alone does not rebuild it.
                            boolean swatchChanged = composer2.changed(calendarViewModel2) | composer2.changedValue(calendarAccount) | composer2.changedValue(colorHex);
                            Object onPick = composer2.nextSlot();
                            if (swatchChanged || onPick == emptyMarker) {
                                onPick = new ActionLambda(calendarViewModel2, calendarAccount, colorHex, mutableState, (byte) 4);
                                composer2.updateValue(onPick);
                            }
                            CardBox.card((Producer) onPick, swatchModifier, false, cardStyle, color, 0L, 0.0F, null, null, ConstantTable.handle232, composer2, 48, 996);
                        }
                        // The first endGroup closes the row's swatch group and the second closes
                        // the row node. After the loop, the endGroup(false) closes the group
                        // around all the rows.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                    }
                    composer2.endGroup(false);
                    // The reset button under the swatches has its own callback, which captures the
                    // view model, the account and the state. Like the swatches, it is rebuilt only
                    // when the view model or the account changes.
                    boolean resetChanged = composer2.changed(calendarViewModel2) | composer2.changedValue(calendarAccount);
                    Object onReset = composer2.nextSlot();
                    if (resetChanged || onReset == emptyMarker) {
                        onReset = new ThreeValueAction(calendarViewModel2, calendarAccount, mutableState, (byte) 12);
                        composer2.updateValue(onReset);
                    }
                    DpConverter.sheet((Producer) onReset, null, false, null, null, null, ConstantTable.handle233, composer2, 805306368, 510);
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 10: {
                CalendarEvent calendarEvent = (CalendarEvent) this.second;
                String title = calendarEvent.title;
                LocalDate localDate = (LocalDate) this.third;
                CalendarAccount calendarAccount = (CalendarAccount) this.fourth;
                StateHolder titleState = (MutableStateHolder) this.first;
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The edited title is trimmed before it is compared with the stored title. A
                    // state of " Gym " against the title "Gym" adds nothing. A state of "Gym
                    // class" adds " → Gym class", and the summary then reads "Gym → Gym class from
                    // ...".
                    String renamed = !ObjectHelpers.areEqual(StringHelpers.trim((String) titleState.getValue()).toString(), title)
                            ? ResourceUtils.concat2(" → ", StringHelpers.trim((String) titleState.getValue()).toString()) : str;
                    // The "from" date comes from the event's own start, while the "to" date is the
                    // new LocalDate passed in, so the line states both sides of the move.
                    LocalDate startDate = calendarEvent.startDate();
                    String name = calendarAccount.name;
                    AnalyticsLogger.text(title + renamed + " from " + startDate + " to " + localDate + " on " + name
                            + ". The calendar account may sync this change to other devices.", null, 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            }
            case 11:
                // Kind 11 keeps its body in a separate method, which reads the slot layout of the
                // five-argument generic constructor.
                return renderFooter(obj, obj2);
            default:
                // Any kind without its own case lands here and opens the event form screen. It
                // reads the slots in the layout of the six-argument constructor, with a Uri in
                // first and two producers in second and third.
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) this.fourth;
                Uri uri = (Uri) this.first;
                Producer producer = (Producer) this.second;
                Producer producer2 = (Producer) this.third;
                FocusAndComposeUtils.EventFormScreen(calendarViewModel2, uri, producer, producer2, (Composer2) obj, BitFlags.updateFlags(385));
                return unit;
        }
    }
}
