/*
 * Composes one settings item card: a column padded by 12 holding a row with a checkbox and the
 * item's label, the item's detail text when it is not blank, and a row with two action buttons.
 * The captured fields supply the item and the editable states that the checkbox and button
 * callbacks act on. Each callback object is kept in the composer's remembered slots and rebuilt
 * only when its key inputs change. Layout nodes open and close in strict nesting: the outer column
 * wraps both rows and the optional detail group.
 */
package unnamed;

import java.util.List;

public final class SettingsContent implements ComposeFunction3 {
    /**
     * item supplies checked, label and detail for display; the EditableState fields and selection
     * are handed to the remembered actions.
     */
    public final ItemState item;
    public final EditableState titleState;
    public final LocalTaskStore selection;
    public final EditableState subtitleState;
    public final EditableState caption;
    public final EditableState leadingIcon;
    public final EditableState primaryAction;
    public final EditableState secondaryAction;

    public SettingsContent(ItemState item,
                           EditableState titleState,
                           LocalTaskStore selection,
                           EditableState subtitleState,
                           EditableState caption,
                           EditableState leadingIcon,
                           EditableState primaryAction,
                           EditableState secondaryAction) {
        this.item = item;
        this.titleState = titleState;
        this.selection = selection;
        this.subtitleState = subtitleState;
        this.caption = caption;
        this.leadingIcon = leadingIcon;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        UiComposer composer = (UiComposer) b;
        int changed = ((Number) c).intValue();

        // skippable is false only when bit 4 is set and bit 0 is clear: changed = 16 gives false,
        // while 17 or 0 give true. shouldRun weighs it together with bit 0, and when it declines,
        // the group is skipped and Unit is returned.
        boolean skippable = (changed & 0x11) != 16;
        if (!composer.shouldRun(changed & 1, skippable)) {
            composer.skipGroup();
            return UnitValue.instance;
        }

        // 12 is the padding around the whole column's content.
        UiModifier contentModifier = DpConverter.pad(DefaultModifier.base, 12.0F);

        var compositionLocals = ColumnPolicies.create(
                ComposeState.columnArrangement,
                HomeAssistantUtils.columnAlignment,
                composer,
                0
        );

        // The composer's key hash and current locals are captured before startNode so they can be
        // written to the node that is created or reused next.
        int compositionHash = Long.hashCode(composer.keyHash);
        ComposeLocals localsSnapshot = composer.currentLocals();

        UiModifier contentPaddingModifier = ComposeHelpers.resolveModifier(composer, contentModifier);

        composer.startNode();

        boolean inserting = composer.inserting;
        ColorFactory node = NodeFactories.layoutNode;
        // On first composition a fresh layout node is created; otherwise the existing node at this
        // position is reused.
        if (inserting) composer.createNode(node);
        else composer.reuseNode();

        // Measure policy, locals, hash and modifier are set on the node just created or reused, so
        // these calls must come after its startNode.
        TaskScaffold.update(HomeAssistantUtils.setMeasurePolicy, composer, compositionLocals);
        TaskScaffold.update(HomeAssistantUtils.setLocals, composer, localsSnapshot);
        TaskScaffold.update(HomeAssistantUtils.setHash, composer, compositionHash);
        TaskScaffold.flush(composer);

        TaskScaffold.update(HomeAssistantUtils.setModifier, composer, contentPaddingModifier);

        // Row #1: toggle and label
        var iconLayoutPolicy = RowPolicies.create(
                ComposeState.rowArrangement,
                HomeAssistantUtils.rowAlignment,
                composer,
                48
        );

        // The first row repeats the column's node setup: capture the hash and locals, resolve the
        // modifier, then create or reuse the node before applying them.
        int iconRowHash = Long.hashCode(composer.keyHash);
        ComposeLocals iconLocals = composer.currentLocals();
        UiModifier iconRowModifier = ComposeHelpers.resolveModifier(composer, DefaultModifier.base);

        composer.startNode();
        if (composer.inserting) composer.createNode(node);
        else composer.reuseNode();

        TaskScaffold.update(HomeAssistantUtils.setMeasurePolicy, composer, iconLayoutPolicy);
        TaskScaffold.update(HomeAssistantUtils.setLocals, composer, iconLocals);
        CompositeKeys.applyHash(iconRowHash, composer, HomeAssistantUtils.setHash, composer);
        TaskScaffold.update(HomeAssistantUtils.setModifier, composer, iconRowModifier);

        // --- Toggle ---
        {
            ItemState leadingIconState = this.item;
            boolean iconEnabled = leadingIconState.checked;

            // The single | evaluates every changed() call each time, whatever the earlier ones
            // return; || would stop at the first true.
            boolean iconChanged = composer.changed(leadingIconState)
                    | composer.changed(this.titleState)
                    | composer.changedInstance(this.selection)
                    | composer.changed(this.subtitleState);

            Object iconActionObj = composer.rememberedValue();
            // The action is rebuilt on first composition, while the slot still holds
            // ComposeSentinel.EMPTY, or when one of the checked inputs changed; otherwise the
            // stored instance is reused, so the checkbox gets the same callback object across
            // recompositions.
            if (iconChanged || iconActionObj == ComposeSentinel.EMPTY) {
                iconActionObj = new ItemToggleAction(
                        leadingIconState,
                        this.selection,
                        this.titleState,
                        this.subtitleState,
                        this.caption,
                        this.leadingIcon
                );
                composer.updateRememberedValue(iconActionObj);
            }

            ValueCallback iconAction = (ValueCallback) iconActionObj;
            List defaultItems = SettingsLists.items;
            // The checkbox's fourth argument is whether subtitleState's current text is blank.
            var iconResId = Texts.isBlank((String) this.subtitleState.getValue());
            CheckControls.checkbox(iconEnabled, iconAction, null, iconResId, null, composer, 0, 52);
        }

        // --- Label ---
        {
            String captionText = this.item.label;
            // Checked items draw their label with TextDecorations.checkedStyle; unchecked items
            // pass null for that style.
            AnalyticsLogger.text(
                    captionText,
                    new WeightModifier(1.0F, true),
                    0L,
                    0L,
                    FontWeights.emphasis,
                    0L,
                    this.item.checked ? TextDecorations.checkedStyle : null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    261564
            );
        }

        // Closes the row node opened before the checkbox; each end must mirror a startNode
        // exactly.
        composer.end(true); // end first row

        // --- Detail text, shown only when not blank ---
        {
            String titleText = this.item.detail;

            // Each branch opens its own group key, so the composer can tell the layout with detail
            // text from the one without when the text appears or disappears; the end(false) below
            // closes both.
            if (!Texts.isBlank(titleText)) {
                composer.startGroup(-1524164051);

                AnalyticsLogger.text(
                        titleText,
                        null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        ((ThemeStyles) composer.consume(TodoListKey.local)).detailStyle,
                        composer, 0, 0, 131070
                );
            } else {
                composer.startGroup(-138851279);
            }

            composer.end(false);
        }

        // Row #2: actions
        var actionsLayoutPolicy = RowPolicies.create(
                ComposeState.rowArrangement,
                HomeAssistantUtils.actionsAlignment,
                composer,
                0
        );

        // The second row uses the same node setup as the first, with
        // HomeAssistantUtils.actionsAlignment.
        int actionsRowHash = Long.hashCode(composer.keyHash);
        ComposeLocals actionsLocals = composer.currentLocals();
        UiModifier actionsRowModifier = ComposeHelpers.resolveModifier(composer, DefaultModifier.base);

        composer.startNode();
        if (composer.inserting) composer.createNode(node);
        else composer.reuseNode();

        TaskScaffold.update(HomeAssistantUtils.setMeasurePolicy, composer, actionsLayoutPolicy);
        TaskScaffold.update(HomeAssistantUtils.setLocals, composer, actionsLocals);
        CompositeKeys.applyHash(actionsRowHash, composer, HomeAssistantUtils.setHash, composer);
        TaskScaffold.update(HomeAssistantUtils.setModifier, composer, actionsRowModifier);

        // First action button
        {
            ItemState item = this.item;
            // This button's action is keyed only on item, so a new SetValueAction is made when
            // item changes or the slot is still empty.
            boolean itemChanged = composer.changed(item);
            Object primaryAction = composer.rememberedValue();
            if (itemChanged
                    || primaryAction == ComposeSentinel.EMPTY) {

                // Tagged 0 and bound to primaryAction; the second button uses 1 and
                // secondaryAction.
                primaryAction = new SetValueAction(
                        item, this.primaryAction, (byte) 0
                );
                composer.updateRememberedValue(primaryAction);
            }

            Producer actionProducer = (Producer) primaryAction;
            var titleRes = Texts.isBlank(
                    (String) this.subtitleState.getValue()
            );

            DpConverter.actionButton(
                    actionProducer,
                    null,
                    titleRes,
                    null,
                    null,
                    null,
                    ConstantTable.firstActionContent,
                    composer,
                    805306368,
                    506
            );
        }

        // Second action button
        {
            ItemState item = this.item;
            boolean itemChanged = composer.changed(item);
            Object secondaryAction = composer.rememberedValue();

            if (itemChanged
                    || secondaryAction == ComposeSentinel.EMPTY) {

                secondaryAction = new SetValueAction(
                        item, this.secondaryAction, (byte) 1
                );
                composer.updateRememberedValue(secondaryAction);
            }

            Producer actionProducer = (Producer) secondaryAction;
            var titleRes = Texts.isBlank(
                    (String) this.subtitleState.getValue()
            );

            DpConverter.actionButton(
                    actionProducer,
                    null,
                    titleRes,
                    null,
                    null,
                    null,
                    ConstantTable.secondActionContent,
                    composer,
                    805306368,
                    506
            );
        }

        // Closes the actions row; the next end closes the outer column.
        composer.end(true); // end actions row

        composer.end(true); // end outer column

        return UnitValue.instance;
    }
}
