/*
 * Draws one of three Compose bodies, chosen by the mode byte, for picking Find Time calendars and
 * options. Mode 0 lists the fixed choices as rows and marks the one equal to the shared
 * MutableState. Mode 1 shows an explanation, a search field bound to that same state, a filtered
 * checkbox list of the view model's calendars, and messages for no calendars or a failed save. Any
 * other mode draws one text button. Every branch first asks the composer whether to run and
 * otherwise skips its group, and each click handler is remembered in the composition so it is
 * rebuilt only when its inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One instance serves one mode, fixed at construction, and is called with the composer and an int
 * of change flags.
 */
public final class CalendarPickerContent implements Function2 {
    public final CalendarViewModel2 viewModel;
    public final MutableState searchQueryState;
    /**
     * 0 selects the option list and 1 the calendar picker; any other value falls to the
     * text-button branch.
     */
    public final byte mode;

    public CalendarPickerContent(CalendarViewModel2 calendarViewModel2, MutableState mutableState, byte b) {
        this.mode = b;
        this.viewModel = calendarViewModel2;
        this.searchQueryState = mutableState;
    }

    /**
     * Returns Unit in every branch; obj must be a Composer2 and obj2 an Integer, or the casts
     * throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        NodeFactory nodeFactory = ComposeEmpty.nodeFactory;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerCompanion.empty;
        MutableState mutableState = this.searchQueryState;
        CalendarViewModel2 calendarViewModel2 = this.viewModel;
        switch (b) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the flags and whether the low two bits equal 2 decide whether to run:
                // for flags 2, 2 & 3 == 2 makes the second argument false. When this returns
                // false, the body is skipped with skipToGroupEnd.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Fills the available space, scrolls vertically with a remembered scroll state
                    // and pads the content by 10.
                    Modifier paddedModifier = DpConverter.padding(PointerIcons.verticalScroll(ModifierCompanion.fillMaxSize, PointerIcons.rememberScrollState(composer2)), 10.0f);
                    // Stacks the rows with 6 units of space between them.
                    ColumnPolicy columnPolicy = RememberUtils.columnPolicy(new SpacedArrangement(6.0f, new ArrangementAlignment((byte) 0)), HomeAssistantUtils.SCALE_NEGATIVE, composer2, 6);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.materializeModifier(composer2, paddedModifier);
                    ColorSchemes.instance.getClass();
                    // Each layout node starts here and is closed by end(true); a new node is
                    // created only while the composer is inserting, and otherwise the existing one
                    // is reused.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Writes the node's measure policy, composition locals, key hash and modifier;
                    // afterKeyUpdate runs between the key hash and the modifier, and every later
                    // node in this class keeps the same order.
                    TaskScaffold.update(HomeAssistantUtils.KIND_EIGHTEEN, composer2, columnPolicy);
                    TaskScaffold.update(HomeAssistantUtils.KIND_SEVENTEEN, composer2, localMap);
                    TaskScaffold.update(HomeAssistantUtils.KIND_NINETEEN, composer2, Integer.valueOf(keyHash));
                    TaskScaffold.afterKeyUpdate(composer2);
                    TaskScaffold.update(HomeAssistantUtils.KIND_SIXTEEN, composer2, materialized);
                    // Opens a replace group around the loop so the varying number of rows stays
                    // inside one group; end(false) below closes it before end(true) closes the
                    // column.
                    composer2.startReplaceGroup(-1356642382);
                    for (String option : (List<String>) CalendarScreens.choices) {
                        // A row counts as selected when its option equals the state's current
                        // value, so only rows with that exact text are marked.
                        boolean selected = ObjectUtils.areEqual((String) mutableState.getValue(), option);
                        // Bitwise | instead of || makes both change checks run every time rather
                        // than stopping at the first true.
                        boolean changed = composer2.changedInstance(calendarViewModel2) | composer2.changed(option);
                        Object remembered = composer2.rememberedValue();
                        // The click action is rebuilt when the view model or option changed or the
                        // slot is still empty, and the remembered one is reused otherwise; it
                        // captures the option, the view model and the state.
                        if (changed || remembered == emptyMarker) {
                            remembered = new LocalCalendarAction(option, calendarViewModel2, mutableState, (byte) 1);
                            composer2.updateRememberedValue(remembered);
                        }
                        CalendarScreens.optionRow(option, selected, (Producer) remembered, ModifierCompanion.fillMaxWidth, composer2, 3072);
                    }
                    composer2.end(false);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                UpdaterKey modifierKey = HomeAssistantUtils.KIND_SIXTEEN;
                UpdaterKey keyHashKey = HomeAssistantUtils.KIND_NINETEEN;
                UpdaterKey localMapKey = HomeAssistantUtils.KIND_SEVENTEEN;
                UpdaterKey policyKey = HomeAssistantUtils.KIND_EIGHTEEN;
                BooleanStateFlow calendarsFlow = calendarViewModel2.calendars;
                Composer2 composer22 = (Composer2) obj;
                int intValue2 = (Integer) obj2;
                DimensionKey dimensionKey = HomeAssistantUtils.SCALE_NEGATIVE;
                if (composer22.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
                    // Passes 420 as the upper height bound and scrolls inside it, so a long
                    // calendar list does not grow the column past that height.
                    Modifier scrollModifier = PointerIcons.verticalScroll(ModifierCompanion.heightIn(defaultModifier, 0.0f, 420.0f, 1), PointerIcons.rememberScrollState(composer22));
                    // Children of the outer column are spaced 8 apart.
                    ColumnPolicy outerPolicy = RememberUtils.columnPolicy(new SpacedArrangement(8.0f, new ArrangementAlignment((byte) 0)), dimensionKey, composer22, 6);
                    int outerKeyHash = Long.hashCode(composer22.compoundKeyHash);
                    PersistentCompositionLocalMap outerLocalMap = composer22.currentCompositionLocalMap();
                    Modifier outerMaterialized = ComposeHelpers.materializeModifier(composer22, scrollModifier);
                    ColorSchemes.instance.getClass();
                    composer22.startReusableNode();
                    if (composer22.inserting) {
                        composer22.createNode(nodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    TaskScaffold.update(policyKey, composer22, outerPolicy);
                    TaskScaffold.update(localMapKey, composer22, outerLocalMap);
                    ResourceUtils2.bindAndFinish(outerKeyHash, composer22, keyHashKey, composer22);
                    TaskScaffold.update(modifierKey, composer22, outerMaterialized);
                    // Static explanation text in the theme's secondary style, drawn above the
                    // search field.
                    AnalyticsLogger.text("An unchecked calendar will not block suggestions, even if its events appear in your agenda. Checked calendars may count as busy while hidden from the agenda.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer22.consume(LocalTextStyles.local)).secondaryStyle, composer22, 6, 0, 131070);
                    String query = (String) mutableState.getValue();
                    // The query callback is created once, when the slot is empty; unlike the other
                    // actions here, no input is compared before it is reused.
                    Object queryCallback = composer22.rememberedValue();
                    if (queryCallback == emptyMarker) {
                        queryCallback = new SearchCallback(mutableState, (byte) 21);
                        composer22.updateRememberedValue(queryCallback);
                    }
                    // Shows the current query and hands edits to the remembered callback.
                    BitFlags.textField(query, (Function1) queryCallback, null, false, false, null, ConstantTable.searchLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer22, 1572912, 12582912, 8257468);
                    composer22.startReplaceGroup(-407639790);
                    List list = (List) calendarsFlow.getValue();
                    String rawQuery = (String) mutableState.getValue();
                    // The getClass calls act as null checks: a null list or query throws
                    // NullPointerException here.
                    list.getClass();
                    rawQuery.getClass();
                    // Trimming means a query of "  work " matches the same as "work". An all-space
                    // query becomes empty, which the test below treats as keeping every calendar.
                    String trimmedQuery = StringUtils.trim(rawQuery).toString();
                    // Keeps calendars whose name, id or account contains the trimmed query
                    ArrayList filtered = new ArrayList();
                    for (Object item : list) {
                        CalendarAccount calendarAccount = (CalendarAccount) item;
                        if (trimmedQuery.length() == 0 || (StringUtils.contains(calendarAccount.displayName, trimmedQuery, true) || StringUtils.contains(calendarAccount.id, trimmedQuery, true) || StringUtils.contains(calendarAccount.accountName, trimmedQuery, true))) {
                            filtered.add(item);
                        }
                    }
                    int size = filtered.size();
                    int index = 0;
                    // Walks the filtered list by index; index is increased before the body, so the
                    // loop ends after the last row.
                    while (index < size) {
                        Object item2 = filtered.get(index);
                        index++;
                        CalendarAccount calendarAccount2 = (CalendarAccount) item2;
                        VerticalAlignment verticalAlignment = HomeAssistantUtils.START_FLOAT_ZERO;
                        // Each calendar becomes a row that holds a checkbox and a column of two
                        // texts; 48 is the flags value given to the row policy.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(ComposeState.rowArrangement, verticalAlignment, composer22, 48);
                        int rowKeyHash = Long.hashCode(composer22.compoundKeyHash);
                        PersistentCompositionLocalMap rowLocalMap = composer22.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeHelpers.materializeModifier(composer22, defaultModifier);
                        ColorSchemes.instance.getClass();
                        composer22.startReusableNode();
                        if (composer22.inserting) {
                            composer22.createNode(nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        TaskScaffold.update(policyKey, composer22, rowPolicy);
                        TaskScaffold.update(localMapKey, composer22, rowLocalMap);
                        ResourceUtils2.bindAndFinish(rowKeyHash, composer22, keyHashKey, composer22);
                        TaskScaffold.update(modifierKey, composer22, rowMaterialized);
                        // The box is checked when the view model's selected-id set contains this
                        // calendar's id, so the id alone decides, not the object.
                        boolean checked = ((Set) calendarViewModel2.selectedCalendarIds.getValue()).contains(calendarAccount2.id);
                        // Bitwise | again, so both checks run; the toggle action is rebuilt when
                        // the view model or the calendar changes.
                        boolean changedAccount = composer22.changedInstance(calendarViewModel2) | composer22.changed(calendarAccount2);
                        Object toggleAction = composer22.rememberedValue();
                        if (changedAccount || toggleAction == emptyMarker) {
                            toggleAction = new TaskAction(calendarViewModel2, calendarAccount2, (byte) 21);
                            composer22.updateRememberedValue(toggleAction);
                        }
                        LayoutUtils.checkbox(checked, (Function1) toggleAction, null, false, null, composer22, 0, 60);
                        // Inner column that stacks the name over the type.
                        ColumnPolicy innerPolicy = RememberUtils.columnPolicy(ComposeState.columnArrangement, dimensionKey, composer22, 0);
                        int innerKeyHash = Long.hashCode(composer22.compoundKeyHash);
                        PersistentCompositionLocalMap innerLocalMap = composer22.currentCompositionLocalMap();
                        Modifier innerMaterialized = ComposeHelpers.materializeModifier(composer22, defaultModifier);
                        composer22.startReusableNode();
                        if (composer22.inserting) {
                            composer22.createNode(nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        TaskScaffold.update(policyKey, composer22, innerPolicy);
                        TaskScaffold.update(localMapKey, composer22, innerLocalMap);
                        ResourceUtils2.bindAndFinish(innerKeyHash, composer22, keyHashKey, composer22);
                        TaskScaffold.update(modifierKey, composer22, innerMaterialized);
                        String displayName = calendarAccount2.displayName;
                        ButtonStyle textStylesLocal = LocalTextStyles.local;
                        AnalyticsLogger.text(displayName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer22.consume(textStylesLocal)).primaryStyle, composer22, 0, 0, 131070);
                        CalendarType calendarType = calendarAccount2.type;
                        // The type's enum constant name is shown with underscores turned to
                        // spaces, so a constant named A_B reads as A B.
                        AnalyticsLogger.text(NumberParsing.replace(calendarType.name(), '_', ' '), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer22.consume(textStylesLocal)).secondaryStyle, composer22, 0, 0, 131070);
                        // The first end closes the inner column, and the second closes the row
                        // opened at the top of this iteration.
                        composer22.end(true);
                        composer22.end(true);
                    }
                    // Closes the replace group opened before the filter.
                    composer22.end(false);
                    // The message depends on the unfiltered list, so a search that matches nothing
                    // shows no rows and no message. Both branches open a group with a different
                    // key, so end(false) below always has one to close.
                    if (((List) calendarsFlow.getValue()).isEmpty()) {
                        composer22.startReplaceGroup(-407620468);
                        AnalyticsLogger.text("Connect a calendar source in Settings first.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    } else {
                        composer22.startReplaceGroup(213005354);
                    }
                    composer22.end(false);
                    // Shown in the palette's error color when the view model's saveFailed state is
                    // true.
                    if (((Boolean) calendarViewModel2.saveFailed.getValue()).booleanValue()) {
                        composer22.startReplaceGroup(-407616989);
                        AnalyticsLogger.text("Could not save Find Time calendar choices.", null, ((ColorPalette) composer22.consume(LocalColorPalette.local)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262138);
                    } else {
                        composer22.startReplaceGroup(213005354);
                    }
                    composer22.end(false);
                    // Closes the outer scrolling column.
                    composer22.end(true);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            default:
                Composer2 composer23 = (Composer2) obj;
                int intValue3 = (Integer) obj2;
                if (composer23.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The date action is rebuilt only when the view model instance changes or the
                    // slot is empty; the state it captures is not part of that check.
                    boolean changedViewModel = composer23.changedInstance(calendarViewModel2);
                    Object dateAction = composer23.rememberedValue();
                    if (changedViewModel || dateAction == emptyMarker) {
                        dateAction = new DateSelectionAction(calendarViewModel2, mutableState, (byte) 2);
                        composer23.updateRememberedValue(dateAction);
                    }
                    // The button's click runs the remembered action, and its label comes from a
                    // shared content lambda.
                    DpConverter.textButton((Producer) dateAction, null, false, null, null, null, null, null, ConstantTable.buttonContent, composer23, 805306368, 510);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
        }
    }
}
