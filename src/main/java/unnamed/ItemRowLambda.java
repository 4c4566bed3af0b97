/*
 * Builds a lazy list that fills its space, with items spaced 8 apart, given a composer and change
 * flags. The modifier attaches an ItemWrapper around the Modifier3 target. The list content is an
 * ItemListBuilder built from the enabled flag, the view model, the items and two state holders.
 * Both objects are cached in the composer's remembered slots and rebuilt only when their inputs
 * change, and composeState is handed to the list as is.
 */
package unnamed;

import java.util.List;

public final class ItemRowLambda implements ActionDispatcher {
    public final Modifier3 target;
    public final ComposeState composeState;
    public final boolean enabled;
    public final CalendarViewModel2 viewModel;
    public final List items;
    public final MutableState firstState;
    public final MutableState secondState;

    public ItemRowLambda(Modifier3 target, ComposeState composeState, boolean enabled, CalendarViewModel2 viewModel, List items, MutableState firstState, MutableState secondState) {
        this.target = target;
        this.composeState = composeState;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer2 composer2 = (Composer2) composerArg;
        int changed = (Integer) flagsArg;
        // When shouldExecute returns false, skipToGroupEnd keeps the earlier list instead of
        // rebuilding it.
        if (composer2.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SpacingValue spacing = new SpacingValue(8.0f, new Logger((byte) 0));
            Parameters fillSize = SizeModifiers.fillMaxSize;
            boolean targetChanged = composer2.changedInstance(this.target);
            Object wrapper = composer2.rememberedValue();
            EmptyMarker empty = ComposeSentinel.EMPTY;
            // The wrapper is recreated only for a new target instance or on first composition,
            // when the slot holds EMPTY.
            if (targetChanged || wrapper == empty) {
                wrapper = new ItemWrapper(this.target, (byte) 2);
                composer2.updateRememberedValue(wrapper);
            }
            Modifier modifier = DensityHelper.attach(fillSize, (Function1) wrapper);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer2.changedBoolean(enabled);
            CalendarViewModel2 viewModel = this.viewModel;
            boolean viewModelChanged = enabledChanged | composer2.changedInstance(viewModel);
            List items = this.items;
            // The content is rebuilt when enabled, the view model or the items list changes. The
            // two state holders are captured but not checked, so a new holder alone keeps the
            // cached builder.
            boolean inputsChanged = viewModelChanged | composer2.changedInstance(items);
            Object content = composer2.rememberedValue();
            if (inputsChanged || content == empty) {
                content = new ItemListBuilder(enabled, viewModel, items, this.firstState, this.secondState);
                composer2.updateRememberedValue(content);
            }
            CalendarItemWriter.lazyList(24576, 492, null, spacing, null, null, (Function1) content, composer2, this.composeState, modifier, null, false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
