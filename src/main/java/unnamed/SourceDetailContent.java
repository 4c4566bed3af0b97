/*
 * Composable content for one indexed item, where the mode picks what is drawn. Mode 0 renders a
 * read-status card for one account. Mode 1 renders an account row with a visibility checkbox,
 * source details, a color line and action buttons. Any other mode renders one row for a group of
 * events. invoke receives the scope, index, composer and change flags, and it either skips or
 * emits nodes inside a replace group with a fixed key per branch. The element type of items and
 * the meaning of extra both depend on the mode.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SourceDetailContent implements Function4 {
    /**
     * Observable state shared with the item. In mode 0 its value is read as a Map from account id
     * to SourceReadState. In the other modes it is only handed to the remembered actions.
     */
    public final MutableState setting;
    /**
     * The four-argument constructor always sets 1, the five-argument one takes any value, and any
     * value other than 0 or 1 falls to the grouped-event branch.
     */
    public final byte mode;
    public final CalendarViewModel2 state;
    /**
     * Branch-specific value that is cast on use: a DateTimeFormatter in mode 0, a CalendarLookup
     * in mode 1 and a MutableState otherwise. A wrong type throws ClassCastException when that
     * branch runs.
     */
    public final Object extra;
    /**
     * Indexed by the item index; holds CalendarAccount entries in modes 0 and 1, and List entries
     * of CalendarEvent otherwise.
     */
    public final ArrayList items;

    /**
     * Mode-1 constructor that fixes the branch to the account row and stores the lookup as extra.
     */
    public SourceDetailContent(ArrayList items, CalendarLookup obj, CalendarViewModel2 state, MutableState setting) {
        this.mode = (byte) 1;
        this.items = items;
        this.extra = obj;
        this.state = state;
        this.setting = setting;
    }

    public SourceDetailContent(ArrayList items, CalendarViewModel2 state, MutableState setting, Object obj, byte mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
        this.setting = setting;
        this.extra = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte mode = this.mode;
        ColorFactory composerSetter = BuildConfig.nodeFactory;
        CalendarViewModel2 viewModel = state;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        MutableState setting = this.setting;
        ArrayList items = this.items;
        // Value ORed into the flags when the scope compares equal, paired with 4 for a changed
        // scope.
        int two = 2;
        switch (mode) {
            case 0: {
                MutableState stateHandle = setting;
                TodoScope scope = (TodoScope) obj;
                int index = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int changed = ((Number) obj4).intValue();
                DateTimeFormatter formatter = (DateTimeFormatter) extra;
                int flags;
                // When bits 1 and 2 of changed are clear, the caller gave no verdict on the scope,
                // so the composer compares it: 4 marks it changed and 2 marks it the same.
                // Otherwise the caller's bits are kept as given.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(scope) ? 4 : two);
                } else {
                    flags = changed;
                }
                // Same scheme for the index in bits 4 and 5: 32 marks it changed and 16 marks it
                // the same.
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The skip test masks bits 0, 1, 4 and 7 (147). For example, scope same (2), index
                // same (16), bit 7 set (128) and bit 0 clear give 146, so the second argument is
                // false and the composer may skip. If the index changed, 2|32|128 = 162 masks to
                // 130, so the body runs.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Throws IndexOutOfBoundsException when index is outside items.
                    CalendarAccount account = (CalendarAccount) items.get(index);
                    composer.startReplaceGroup(1579578078);
                    // A missing entry yields a null read result, which drives the fallback texts
                    // below.
                    Map value = (Map) stateHandle.getValue();
                    String accountId = account.id;
                    CalendarType type = account.type;
                    SourceReadState readResult = (SourceReadState) value.get(accountId);
                    boolean visible = viewModel.isCalendarVisible(account);
                    // Membership in selectedAccountIds shows as "Counts as busy", and a key in
                    // selectedItems forces "Needs attention" on the read line.
                    boolean contains = ((Set) viewModel.selectedAccountIds.getValue()).contains(accountId);
                    boolean containsKey = ((Map) viewModel.selectedItems.getValue()).containsKey(accountId);
                    Iterable loaded = (Iterable) viewModel.loadedEvents.getValue();
                    int loadedCount;
                    // Counts the events whose calendarId equals the account id. An empty
                    // Collection short-circuits to 0, and a count that wraps past
                    // Integer.MAX_VALUE to a negative value throws through throwCountOverflow.
                    if (loaded instanceof Collection && ((Collection) loaded).isEmpty()) {
                        loadedCount = 0;
                    } else {
                        loadedCount = 0;
                        for (CalendarEvent event : (Iterable<CalendarEvent>) loaded) {
                            if (EffectUtils.areEqual(event.calendarId, accountId)) {
                                loadedCount++;
                                if (loadedCount < 0) {
                                    ListUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // Pending changes and selectedEvents entries are counted the same way for this
                    // account.
                    Iterable pending = (Iterable) viewModel.pendingChanges.getValue();
                    int pendingCount;
                    if (pending instanceof Collection && ((Collection) pending).isEmpty()) {
                        pendingCount = 0;
                    } else {
                        pendingCount = 0;
                        for (PendingChange change : (Iterable<PendingChange>) pending) {
                            if (EffectUtils.areEqual(change.calendarId, accountId)) {
                                pendingCount++;
                                if (pendingCount < 0) {
                                    ListUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    Iterable selected = (Iterable) viewModel.selectedEvents.getValue();
                    int selectedCount;
                    if (selected instanceof Collection && ((Collection) selected).isEmpty()) {
                        selectedCount = 0;
                    } else {
                        selectedCount = 0;
                        for (PendingOperation operation : (Iterable<PendingOperation>) selected) {
                            if (EffectUtils.areEqual(operation.calendarId, accountId)) {
                                selectedCount++;
                                if (selectedCount < 0) {
                                    ListUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // The two counts are shown as one pending figure; for example, 2 pending
                    // changes and 3 selected operations display as 5.
                    int total = pendingCount + selectedCount;
                    Modifier3 modifier = Sizing.padding(FillModifiers.fillWidth, 0.0F, 10.0F, 1);
                    // Column layout with 3-unit spacing that holds the text lines; its node is
                    // opened here and closed by the end(true) after the counts line.
                    Level2 background = ComposeHelpers.columnMeasurePolicy(new SpacedArrangement(3.0F, new Logger((byte) 0)), IcsParser.SCALE_NEGATIVE, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap level = composer.currentCompositionLocalMap();
                    Modifier3 withPadding = ListUtils.materializeModifier(composer, modifier);
                    ColorSchemes.companion.getClass();
                    // On insertion a fresh node is created from the factory, and otherwise the
                    // existing node is reused. The setters that follow apply the measure policy,
                    // local map, key hash and modifier to that node, so they must come after this
                    // choice.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerSetter);
                    } else {
                        composer.useNode();
                    }
                    TaskScaffold.set(IcsParser.KIND_EIGHTEEN, composer, background);
                    TaskScaffold.set(IcsParser.KIND_SEVENTEEN, composer, level);
                    Integer integer = hashCode;
                    TaskScaffold.set(IcsParser.KIND_NINETEEN, composer, integer);
                    TaskScaffold.updateKeyHash(composer);
                    TaskScaffold.set(IcsParser.KIND_SIXTEEN, composer, withPadding);
                    String displayName = account.name;
                    ModifierFactory textStyle = TextStyleKey.local;
                    ReminderFormField.text(displayName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(textStyle)).titleStyle, composer, 0, 0, 131070);
                    // Turns the enum constant name into display text by replacing underscores with
                    // spaces, so A_B reads "A B".
                    String typeName = NumberParsing.replaceChar(type.name(), '_', ' ');
                    String visibility = visible ? "Shown" : "Hidden";
                    String busyText = contains ? "Counts as busy" : "Not used for Find Time";
                    String accessText = account.isWritable() ? "Writable" : "Read-only";
                    // The summary line joins type, visibility, busy use and write access with " ·
                    // " separators.
                    ReminderFormField.text(ResourceUtils2.appendTwo(ResourceUtils2.appendStrings(typeName, " · ", visibility, " · ", busyText), " · ", accessText), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Chosen in order. Hidden and not busy gives "Not checked while hidden". An
                    // ANDROID account while androidCalendarsFound is false gives "Android
                    // permission required". If the id is absent from selectedItems and lastReadOk
                    // is not FALSE, TRUE gives "Last attempt succeeded" and a null value or no
                    // result gives "No read result recorded". Anything else gives "Needs
                    // attention". For example, a visible non-Android account with lastReadOk FALSE
                    // gives "Needs attention".
                    ReminderFormField.text("Read: " + (!visible && !contains ? "Not checked while hidden" : type == CalendarType.ANDROID && !((Boolean) viewModel.androidCalendarsFound.getValue()).booleanValue() ? "Android permission required" : !containsKey && (readResult != null ? !EffectUtils.areEqual(readResult.lastReadOk, Boolean.FALSE) : true) ? (readResult != null ? EffectUtils.areEqual(readResult.lastReadOk, Boolean.TRUE) : false) ? "Last attempt succeeded" : "No read result recorded" : "Needs attention"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Instant lastSuccess;
                    String lastSuccessText;
                    // Falls back to "Not recorded" when there is no result or no lastSuccessAt, or
                    // when the formatter yields null.
                    if (readResult == null || (lastSuccess = readResult.lastSuccessAt) == null || (lastSuccessText = formatter.format(lastSuccess)) == null) {
                        lastSuccessText = "Not recorded";
                    }
                    ReminderFormField.text("Last successful read: ".concat(lastSuccessText), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Distinct replace-group keys for the issue-present and issue-absent cases
                    // keep the two shapes in separate groups, and either group is closed by the
                    // end(false) that follows. The time suffix is added only when lastIssueAt is
                    // set.
                    if ((readResult != null ? readResult.lastIssue : null) != null) {
                        composer.startReplaceGroup(622410669);
                        String issueText = readResult.lastIssue.message;
                        Instant issueTime = readResult.lastIssueAt;
                        ReminderFormField.text(ResourceUtils2.concatStrings("Last issue: ", issueText, issueTime != null ? Strings.concat2(" · ", formatter.format(issueTime)) : ""), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(1925023044);
                    }
                    composer.end(false);
                    // Per-account note from selectedGroup. A null or blank note counts as absent
                    // and its line is omitted, again under two distinct group keys.
                    String readNote = (String) ((Map) viewModel.selectedGroup.getValue()).get(accountId);
                    if (readNote == null || StringsKt.isBlank(readNote)) {
                        readNote = null;
                    }
                    if (readNote == null) {
                        composer.startReplaceGroup(2115089933);
                    } else {
                        composer.startReplaceGroup(2115089934);
                        ReminderFormField.text("This read: ".concat(readNote), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(textStyle)).detailStyle, composer, 0, 0, 131070);
                    }
                    composer.end(false);
                    // The counts line is built from the loaded count, the combined pending total
                    // and the two label prefixes.
                    ReminderFormField.text(ResourceUtils2.buildKey(loadedCount, total, "Loaded events: ", " · Pending changes: "), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Closes the column node. The divider is emitted outside it, and end(false)
                    // then closes the item's replace group.
                    composer.end(true);
                    CoroutineLauncher.divider(null, 0.0f, 0L, composer, 0, 7);
                    composer.end(false);
                    return unit;
                }
                // Skipping keeps the previous output for this item and emits nothing new.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                int index = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int changed = ((Number) obj4).intValue();
                // The lookup supplies per-account color overrides and is passed into the color
                // actions and their labels.
                CalendarLookup lookup = (CalendarLookup) extra;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed((TodoScope) obj) ? 4 : two);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    CalendarAccount account = (CalendarAccount) items.get(index);
                    // The outer column has 8-unit vertical padding and holds a checkbox row, the
                    // detail texts, a button row and, for writable accounts only, an extra button.
                    composer.startReplaceGroup(206109999);
                    Modifier3 modifier = Sizing.padding(FillModifiers.fillWidth, 0.0F, 8.0F, 1);
                    Level2 background = ComposeHelpers.columnMeasurePolicy(ComposeState.top, IcsParser.SCALE_NEGATIVE, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap level = composer.currentCompositionLocalMap();
                    Modifier3 withPadding = ListUtils.materializeModifier(composer, modifier);
                    ColorSchemes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerSetter);
                    } else {
                        composer.useNode();
                    }
                    DialogActionLambda kindEighteenKey = IcsParser.KIND_EIGHTEEN;
                    TaskScaffold.set(kindEighteenKey, composer, background);
                    DialogActionLambda kindSeventeenKey = IcsParser.KIND_SEVENTEEN;
                    TaskScaffold.set(kindSeventeenKey, composer, level);
                    Integer integer = hashCode;
                    DialogActionLambda kindNineteenKey = IcsParser.KIND_NINETEEN;
                    TaskScaffold.set(kindNineteenKey, composer, integer);
                    TaskScaffold.updateKeyHash(composer);
                    DialogActionLambda kindSixteenKey = IcsParser.KIND_SIXTEEN;
                    TaskScaffold.set(kindSixteenKey, composer, withPadding);
                    StartFloat startZero = IcsParser.START_FLOAT_ZERO;
                    // Nested row node for the checkbox and the bold name, opened with the same
                    // create-or-reuse step and closed by the first end(true).
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeState.start, startZero, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLevel = composer.currentCompositionLocalMap();
                    DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
                    Modifier3 rowModifier = ListUtils.materializeModifier(composer, defaultModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerSetter);
                    } else {
                        composer.useNode();
                    }
                    TaskScaffold.set(kindEighteenKey, composer, rowPolicy);
                    TaskScaffold.set(kindSeventeenKey, composer, rowLevel);
                    // The row's key hash goes through bindAndFinish with the hash key, whereas the
                    // outer column sets the hash and calls updateKeyHash as separate steps.
                    ResourceUtils2.bindAndFinish(rowHash, composer, kindNineteenKey, composer);
                    TaskScaffold.set(kindSixteenKey, composer, rowModifier);
                    boolean visible = viewModel.isCalendarVisible(account);
                    // The checkbox shows isCalendarVisible for the account. Its callback is
                    // rebuilt only when the view-model instance or the account changes, or when
                    // nothing is stored yet.
                    boolean interact = composer.changedInstance(viewModel) | composer.changed(account);
                    Object interaction = composer.rememberedValue();
                    if (interact || interaction == empty) {
                        interaction = new AccountToggleAction(viewModel, account, (byte) 9);
                        composer.updateRememberedValue(interaction);
                    }
                    Toggles.checkbox(visible, (Function1) interaction, null, false, null, composer, 0, 60);
                    ReminderFormField.text(account.name, null, 0L, 0L, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    composer.end(true);
                    // The source line shows the account source and write access, and the id
                    // follows on its own line.
                    String sourceLine = "Source: " + account.source + " · " + (account.isWritable() ? "Writable" : "Read-only");
                    ModifierFactory bodyStyle = TextStyleKey.local;
                    ReminderFormField.text(sourceLine, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(bodyStyle)).detailStyle, composer, 0, 0, 131070);
                    ReminderFormField.text(account.id, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(bodyStyle)).detailStyle, composer, 0, 0, 131070);
                    // The color text prefers an override from the lookup keyed by account id, then
                    // the account's own color, then a fixed message.
                    String color = (String) lookup.colorOverrides.get(account.id);
                    if (color == null) {
                        color = account.color;
                        if (color == null) {
                            color = "No color supplied by source";
                        }
                    }
                    ReminderFormField.text("Color: ".concat(color), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer.consume(bodyStyle)).detailStyle, composer, 0, 0, 131070);
                    // Button row with 4-unit spacing, closed by the end(true) after the color
                    // button.
                    RowMeasurePolicy colorRow = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, new Logger((byte) 0)), IcsParser.START_FLOAT_NEGATIVE, composer, 6);
                    int colorHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap colorLevel = composer.currentCompositionLocalMap();
                    Modifier3 colorModifier = ListUtils.materializeModifier(composer, defaultModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerSetter);
                    } else {
                        composer.useNode();
                    }
                    TaskScaffold.set(kindEighteenKey, composer, colorRow);
                    TaskScaffold.set(kindSeventeenKey, composer, colorLevel);
                    ResourceUtils2.bindAndFinish(colorHash, composer, kindNineteenKey, composer);
                    TaskScaffold.set(kindSixteenKey, composer, colorModifier);
                    // The select action is keyed only on the account, so a different setting state
                    // alone does not rebuild it.
                    boolean interact2 = composer.changed(account);
                    Object handlerObj = composer.rememberedValue();
                    if (interact2 || handlerObj == empty) {
                        handlerObj = new AccountSelectAction(account, setting);
                        composer.updateRememberedValue(handlerObj);
                    }
                    Sizing.textButton((Anchor) handlerObj, null, false, null, null, null, ConstantTable.selectButtonContent, composer, 805306368, 510);
                    // Color action variant 0 is rebuilt when the view model, lookup or account
                    // changes, and its label is composed from the same lookup and account.
                    boolean interact3 = composer.changedInstance(viewModel) | composer.changedInstance(lookup) | composer.changed(account);
                    Object interaction2 = composer.rememberedValue();
                    if (interact3 || interaction2 == empty) {
                        interaction2 = new AccountColorAction(viewModel, lookup, account, (byte) 0);
                        composer.updateRememberedValue(interaction2);
                    }
                    Sizing.textButton((Anchor) interaction2, null, false, null, null, null, CoroutineLauncher.composableLambda(-1872613766, new AccountColorLabel(lookup, account, (byte) 0), composer), composer, 805306368, 510);
                    composer.end(true);
                    // Only writable accounts get the variant-1 color button, which sits in the
                    // column after the button row. Its two group keys keep the present and absent
                    // cases apart, and both cases are closed by end(false).
                    if (account.isWritable()) {
                        composer.startReplaceGroup(-951715105);
                        boolean interact4 = composer.changedInstance(viewModel) | composer.changedInstance(lookup) | composer.changed(account);
                        Object object = composer.rememberedValue();
                        if (interact4 || object == empty) {
                            object = new AccountColorAction(viewModel, lookup, account, (byte) 1);
                            composer.updateRememberedValue(object);
                        }
                        Sizing.textButton((Anchor) object, null, false, null, null, null, CoroutineLauncher.composableLambda(1442140227, new AccountColorLabel(lookup, account, (byte) 1), composer), composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(381678199);
                    }
                    composer.end(false);
                    // Closes the outer column; the divider and the final end(false) then follow
                    // the same ending as mode 0.
                    composer.end(true);
                    CoroutineLauncher.divider(null, 0.0f, 0L, composer, 0, 7);
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                int index = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed((TodoScope) obj) ? 4 : two);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Each entry is a List of events shown as one row: the first event represents
                    // the group and size gives the count. extra is cast to MutableState and passed
                    // with setting into the group action, which is rebuilt only when the list
                    // instance changes.
                    List list = (List) items.get(index);
                    composer.startReplaceGroup(1338382235);
                    CalendarEvent first = (CalendarEvent) CollectionUtils2.first(list);
                    int size = list.size();
                    boolean listChanged = composer.changedInstance(list);
                    Object slot = composer.rememberedValue();
                    if (listChanged || slot == empty) {
                        slot = new EventGroupAction(list, setting, (MutableState) extra, (byte) 1);
                        composer.updateRememberedValue(slot);
                    }
                    Anchor anchor = (Anchor) slot;
                    // state is passed as the row's view model.
                    CalendarScreens.showEventRow(first, state, size, anchor, composer, 0);
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
