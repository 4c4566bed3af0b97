/*
 * Renders one calendar event as a list item: a full-width row holding a colored bar, then a padded
 * column of text lines. invoke casts its three arguments to an item scope, a composer and a change
 * mask. It then either builds the row or skips the group when the composer reports nothing to
 * recompose. The column shows the title and subtitle, optional captions for multiple sources, sync
 * state and hidden calendars, and then the time and location. Each optional caption sits in its
 * own replace group, so the group structure stays balanced whether or not the caption shows.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class CalendarEventItem implements Block3 {
    /**
     * Packed color value handed to ColorBox.draw for the bar at the row's left.
     */
    public final long color;
    public final CalendarEvent event;
    /**
     * Number of events grouped with this one; any value above 1 adds the "also on another
     * calendar" caption.
     */
    public final int sourceCount;
    public final CalendarViewModel viewModel;

    public CalendarEventItem(long color, CalendarEvent event, int sourceCount, CalendarViewModel viewModel) {
        this.color = color;
        this.event = event;
        this.sourceCount = sourceCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Composes only when shouldCompose accepts the low bit and the bits masked by 0x11.
        // Otherwise the else branch calls skipToGroupEnd and the earlier output is kept.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_START, UiDefaults.ROW_TOP, composer, 0);
            // The key hash and locals are read before startNode, so the node gets the values for
            // its own position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rowModifier = ComposeSupport.materializeModifier(composer, fillWidth);
            UiNode.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            // On first composition (inserting) a new layout node is built from the constructor. On
            // later passes the existing node is reused, and only the setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier are pushed into the node in this
            // order. commitKeyHash must follow the key hash setter.
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = UiDefaults.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, rowModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The bar is sized 5.0 by 76.0 on an empty modifier; the padded column beside it takes
            // the rest of the row.
            UiModifier barModifier = SizeModifiers.size(empty, 5.0F, 76.0F);
            TrackedBlock barContent = Lambdas.COLOR_BAR;
            // Draws the bar in this item's color with the shared COLOR_BAR content lambda.
            ColorBox.draw(barModifier, null, color, 0L, 0.0F, 0.0F, barContent, composer, 12582918, 122);
            UiModifier paddedModifier = Controls.padding(empty, 12.0F);
            // The column is nested inside the row and repeats the same read, create-or-reuse and
            // set sequence with its own policy and padded modifier.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_TOP, UiDefaults.COLUMN_START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ComposeSupport.materializeModifier(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // Sets and commits the column's key hash in one call, in place of the separate set and
            // commit used for the row.
            MiscOps.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            CalendarEvent event = this.event;
            String title = event.title;
            String location = event.location;
            Texts.text(title, null, 0L, 0L, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            Texts.text(event.subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, UiDefaults.typography(composer).body, composer, 0, 0, 131070);
            // Both branches open a replace group and share the single endGroup after the if, so
            // exactly one group is opened and closed either way.
            if (sourceCount > 1) {
                composer.startReplaceGroup(1448993585);
                Texts.text("Also on another calendar \u00b7 choose a source to open", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, UiDefaults.typography(composer).caption, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(1915770636);
            }
            composer.endGroup(false);
            CalendarViewModel viewModel = this.viewModel;
            SyncState syncState = viewModel.syncStateOf(event);
            // A null sync state maps to -1, which opens and closes an empty group. Otherwise the
            // switch map turns the ordinal into a branch: 1 shows the pending-sync caption and 2
            // the conflict caption in the error color. Any other branch ends its group, calls
            // AlignmentRule.unreachable and returns null instead of the usual result.
            int branch = syncState == null ? -1 : n91.$SwitchMap$unnamed$vz[syncState.ordinal()];
            if (branch != -1) {
                if (branch != 1) {
                    if (branch != 2) {
                        composer.startReplaceGroup(1448998392);
                        composer.endGroup(false);
                        AlignmentRule.unreachable();
                        return null;
                    }
                    composer.startReplaceGroup(1969513941);
                    StyleSpec captionStyle = UiDefaults.typography(composer).caption;
                    Texts.text("Local draft has a server conflict", null, UiDefaults.colorScheme(composer).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1449000745);
                    Texts.text("Pending synchronization on this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, UiDefaults.typography(composer).caption, composer, 6, 0, 131070);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1449011642);
                composer.endGroup(false);
            }
            // Reads the current visibility value and adds a caption when its hiddenIds contain
            // this event's calendarId.
            if (((CalendarVisibility) viewModel.visibility.getValue()).hiddenIds.contains(event.calendarId)) {
                composer.startReplaceGroup(1449015642);
                Texts.text("Hidden calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, UiDefaults.typography(composer).caption, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(1915770636);
            }
            composer.endGroup(false);
            String timeText;
            // All-day events show fixed text. Others join the formatted start and end times with "
            // – " between them.
            if (event.allDay) {
                timeText = "All day";
            } else {
                DateTimeFormatter formatter = DateFormats.FORMATTER;
                timeText = MiscOps.join(DateFormats.formatTime(event.start), " \u2013 ", DateFormats.formatTime(event.end));
            }
            Texts.text(timeText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, UiDefaults.typography(composer).body, composer, 0, 0, 131070);
            // The location shows only when it is not blank and is not the literal text "null", so
            // both cases hide the line.
            if (!StringChecks.isBlank(location) && !location.equals("null")) {
                composer.startReplaceGroup(1449026570);
                Texts.text(event.location, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, UiDefaults.typography(composer).body, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(1915770636);
            }
            composer.endGroup(false);
            // The two endGroup(true) calls close the column node and then the row node, in reverse
            // order of their startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the previously emitted row is kept as is.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
