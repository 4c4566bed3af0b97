/*
 * Composes one calendar event as a full-width row. The row holds a 5 by 76 colored stripe, then a
 * padded column of texts: a bold title, the calendar name, and optional notes for multiple
 * calendars, sync state and hidden calendars. After these come the time text and, when present,
 * the description. Each node follows the same sequence: start the node, create or reuse it, then
 * set its measure policy, locals, key hash and modifier. Every optional text sits in its own
 * replace group that is always closed, so the group structure stays balanced whichever branch
 * runs.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class CalendarEventRow implements ComposableContent {
    public final long color;
    public final CalendarEvent event;
    public final int calendarCount;
    public final CalendarViewModel viewModel;

    public CalendarEventRow(long color, CalendarEvent event, int calendarCount, CalendarViewModel viewModel) {
        this.color = color;
        this.event = event;
        this.calendarCount = calendarCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowContentScope scope = (RowContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // If the flags' 0x11 bits equal exactly 16, the second argument is false and the composer
        // may skip the body; in that case only skipToGroupEnd runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ShapeBorderElement fillWidth = SizeModifiers.fillMaxWidth;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposeHelpers.startArrangement, ApiService.rowAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            LayoutNodeContract.Companion.getClass();
            // startNode must come first. On the first composition (inserting) a new layout node is
            // built from the constructor; on later passes the existing node is reused, and the
            // updaters that follow apply to it.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactories.layoutNodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ApiService.setMeasurePolicy;
            // These setters run in this order for both the row and the column; reconcileKeyHash
            // runs right after the key hash is set.
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = ApiService.setCompositionLocalMap;
            Updaters.set(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = ApiService.setCompositeKeyHash;
            Updaters.set(setKeyHash, composer, hash);
            Updaters.reconcileKeyHash(composer);
            NodeSetter setModifier = ApiService.setModifier;
            Updaters.set(setModifier, composer, rowModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // A 5 by 76 stripe filled with the row's color marks which calendar the event belongs
            // to.
            UiModifier stripeModifier = SizeModifiers.size(empty, 5.0F, 76.0F);
            FontStyle stripeContent = ComposableLambdas.surfaceContent;
            SurfaceComposables.surface(stripeModifier, null, color, 0L, 0.0F, 0.0F, stripeContent, composer, 12582918, 122);
            UiModifier paddedModifier = PaddingModifiers.padding(empty, 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeHelpers.topArrangement, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            // The column is a second node nested inside the row, so it must be closed before the
            // row.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            // Sets the column's key hash, as was done for the row with set plus reconcileKeyHash.
            JsonUtils.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, columnModifier);
            CalendarEvent event = this.event;
            String title = event.title;
            String description = event.description;
            TextComposables.text(title, null, 0L, 0L, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            TextComposables.text(event.calendarName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ApiService.typography(composer).bodyStyle, composer, 0, 0, 131070);
            // The extra note appears only when calendarCount is 2 or more. For a count of 1, an
            // empty group with a different key takes its place.
            if (calendarCount > 1) {
                composer.startReplaceGroup(1448993585);
                TextComposables.text("Also on another calendar \u00b7 choose a source to open", null, 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, ApiService.typography(composer).labelStyle, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(1901787404);
            }
            composer.endGroup(false);
            CalendarViewModel viewModel = this.viewModel;
            // A null sync state maps to -1 and yields an empty group. Mapping value 1 shows the
            // pending text and 2 shows the conflict text in the error color. Any other mapped
            // value reaches WhenErrors.noBranchMatched.
            SyncState syncState = viewModel.syncStateOf(event);
            int syncCase;
            if (syncState == null) {
                syncCase = -1;
            } else {
                syncCase = SyncStateMappings.$SwitchMap$unnamed$SyncState[syncState.ordinal()];
            }
            if (syncCase != -1) {
                if (syncCase != 1) {
                    if (syncCase != 2) {
                        composer.startReplaceGroup(1448998392);
                        composer.endGroup(false);
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    composer.startReplaceGroup(1969513941);
                    TextLayout labelStyle = ApiService.typography(composer).labelStyle;
                    TextComposables.text("Local draft has a server conflict", null, ApiService.colors(composer).errorColor, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, labelStyle, composer, 6, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1449000745);
                    TextComposables.text("Pending synchronization on this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, ApiService.typography(composer).labelStyle, composer, 6, 0, 131070);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1449011642);
                composer.endGroup(false);
            }
            // The settings value is read fresh on each composition. The label shows when
            // hiddenCalendarIds contains event.id.
            if (((CalendarSettings) viewModel.settings.getValue()).hiddenCalendarIds.contains(event.id)) {
                composer.startReplaceGroup(1449015642);
                TextComposables.text("Hidden calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ApiService.typography(composer).labelStyle, composer, 6, 0,
                        131070);
            } else {
                composer.startReplaceGroup(1901787404);
            }
            composer.endGroup(false);
            String timeText;
            // All-day events show a fixed label. Other events show the start and end formatted by
            // TimeFormats, joined with an en dash and spaces.
            if (event.allDay) {
                timeText = "All day";
            } else {
                DateTimeFormatter formatter = TimeFormats.timeFormatter;
                timeText = JsonUtils.concat(TimeFormats.format(event.start), " \u2013 ", TimeFormats.format(event.end));
            }
            TextComposables.text(timeText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ApiService.typography(composer).bodyStyle, composer, 0, 0, 131070);
            // The description is skipped when it is blank or is the literal text "null". For
            // example, a description of "null" shows nothing.
            if (!StringUtils.isBlank(description) && !description.equals("null")) {
                composer.startReplaceGroup(1449026570);
                TextComposables.text(event.description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ApiService.typography(composer).bodyStyle, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(1901787404);
            }
            composer.endGroup(false);
            // The first endGroup(true) closes the column node and the second closes the row node,
            // the reverse of the order they were started.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached when the flags let the composer skip, leaving the previously composed row
            // unchanged.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
