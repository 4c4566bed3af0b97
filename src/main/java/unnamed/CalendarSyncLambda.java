/*
 * Renders one of three Compose pieces of a calendar setup screen, chosen by the kind byte and
 * invoked with a composer and change flags. Kind 0 builds a scrollable column for connecting an
 * existing calendar by URL or creating a new one. Kind 1 shows a single text button that opens a
 * dialog, and any other kind shows a submit text button that is enabled only for a non-blank name.
 * The three untyped fields are cast differently per kind. The seven calendar MutableState holders
 * are shared by every branch and are captured into click lambdas that are cached in the composer's
 * remembered values.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

public final class CalendarSyncLambda implements Function2 {
    /**
     * Selects the branch in invoke. The ten-argument constructor always sets 2, which reaches the
     * default branch, while the other constructor takes the kind as given.
     */
    public final byte kind;
    /**
     * first, second and third hold different types per kind: for 0, a view model, an onDone
     * producer and an access request; for 1, a coroutine scope, a Context and a dialog state;
     * otherwise, an item, a contract and a progress state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * These seven holders are the shared form state; each branch passes them into the lambdas it
     * builds instead of reading most of them directly.
     */
    public final MutableState calendarName;
    public final MutableState calendarColor;
    public final MutableState calendarUrl;
    public final MutableState calendarTitle;
    public final MutableState calendarState;
    public final MutableState calendarRegion;
    public final MutableState calendarSummary;

    /**
     * Builds the default-branch instance: kind is fixed at 2, and the progressVisible state is
     * kept in third for the submit action.
     */
    public CalendarSyncLambda(ItemState state, ModalResultContract viewModel, MutableState calendarName, MutableState calendarColor, MutableState calendarUrl, MutableState calendarTitle, MutableState calendarState, MutableState calendarRegion, MutableState calendarSummary, MutableState progressVisible) {
        this.kind = (byte) 2;
        this.first = state;
        this.calendarName = calendarName;
        this.calendarColor = calendarColor;
        this.calendarUrl = calendarUrl;
        this.second = viewModel;
        this.calendarTitle = calendarTitle;
        this.calendarState = calendarState;
        this.calendarRegion = calendarRegion;
        this.calendarSummary = calendarSummary;
        this.third = progressVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposeSentinel.EMPTY;
        switch (this.kind) {
            case 0:
                CalendarViewModel2 viewModel = (CalendarViewModel2) this.first;
                Producer onDone = (Producer) this.second;
                CalendarAccessRequest request = (CalendarAccessRequest) this.third;
                Composer2 composer2 = (Composer2) composerArg;
                int changed = (Integer) flagsArg;
                // When shouldExecute returns false, skipToGroupEnd in the else branch keeps the
                // previous output; every branch opens with this same gate.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The height is capped at 500 before vertical scrolling is added, so the
                    // column scrolls within that bound instead of growing; the scroll state is
                    // remembered across recompositions.
                    Modifier modifier = ComposeHelpers.verticalScroll(SizeModifiers.heightIn(DefaultModifier.empty, 0.0f, 500.0f, 1), ComposeHelpers.rememberScrollState(composer2));
                    // Children are spaced 10 apart.
                    SpacingValue spacingValue = new SpacingValue(10.0f, new Logger((byte) 0));
                    Object alignment = LayoutNodeProps.startAlignment;
                    Scope scope = PollingLoop.columnMeasurePolicy(spacingValue, alignment, composer2, 6);
                    // The compound key hash identifies this node's position and is stored on the
                    // node by the updates below.
                    int i = Long.hashCode(composer2.compoundKeyHash);
                    ComposeLocals localMap = composer2.localMap();
                    Modifier materialized = ModifierUtils.materialize(composer2, modifier);
                    ColorSchemes.instance.getClass();
                    // A node is created only while inserting into the composition; on
                    // recomposition the existing node is reused. The updates that follow then
                    // apply the measure policy, locals, key hash and modifier to whichever node is
                    // current.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    TaskScaffold.update(LayoutNodeProps.setMeasurePolicy, composer2, scope);
                    TaskScaffold.update(LayoutNodeProps.setLocalMap, composer2, localMap);
                    TaskScaffold.update(LayoutNodeProps.setKeyHash, composer2, Integer.valueOf(i));
                    TaskScaffold.applyNodeUpdates(composer2);
                    TaskScaffold.update(LayoutNodeProps.setModifier, composer2, materialized);
                    ModifierFactory styleKey = TextStyleKey.local;
                    // The heading and the explanation use the title and body styles read from the
                    // TextStyleKey local.
                    AnalyticsLogger.text("Connect an existing calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer2.consume(styleKey)).title, composer2, 6, 0, 131070);
                    AnalyticsLogger.text("Android calendars already synchronized to this device, including Google calendars, need Android calendar permission. HAM does not sign in to Google separately.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer2.consume(styleKey)).body, composer2, 6, 0, 131070);
                    // The non-short-circuit | makes each change check run on every pass. The
                    // connect action is rebuilt if the view model, onDone or the request differ,
                    // or on first composition, when the slot holds EMPTY.
                    boolean connectInputsChanged = composer2.changedInstance(viewModel) | composer2.changed(onDone) | composer2.changedInstance(request);
                    Object connectAction = composer2.rememberedValue();
                    MutableState next = this.calendarName;
                    if (connectInputsChanged || connectAction == empty) {
                        connectAction = new ExtraLambda(viewModel, onDone, request, next, (byte) 5);
                        composer2.updateRememberedValue(connectAction);
                    }
                    DpConverter.button((Producer) connectAction, null, false, null, null, null, null, ComposeFunction3.connectButtonContent, composer2, 805306368, 510);
                    // The next three actions capture only state holders, so each is created once,
                    // on first composition, and reused after that.
                    Object secondAction = composer2.rememberedValue();
                    MutableState last = this.calendarColor;
                    if (secondAction == empty) {
                        secondAction = new ExtraLambda2(next, last, (byte) 6);
                        composer2.updateRememberedValue(secondAction);
                    }
                    DpConverter.button((Producer) secondAction, null, false, null, null, null, null, ComposeFunction3.secondButtonContent, composer2, 805306374, 510);
                    Object thirdAction = composer2.rememberedValue();
                    if (thirdAction == empty) {
                        thirdAction = new ExtraLambda2(next, last, (byte) 7);
                        composer2.updateRememberedValue(thirdAction);
                    }
                    DpConverter.button((Producer) thirdAction, null, false, null, null, null, null, ComposeFunction3.thirdButtonContent, composer2, 805306374, 510);
                    MutableState url = this.calendarUrl;
                    // Reading the URL state during composition makes the field recompose when the
                    // text changes; onUrlChange writes edits back to the same state.
                    String str = (String) url.getValue();
                    Parameters fillWidth = SizeModifiers.fillMaxWidth;
                    Object onUrlChange = composer2.rememberedValue();
                    if (onUrlChange == empty) {
                        onUrlChange = new ExtraLambda3(url, (byte) 25);
                        composer2.updateRememberedValue(onUrlChange);
                    }
                    BitFlags.textField(str, (Function1) onUrlChange, fillWidth, false, false, null, ComposeFunction3.urlFieldLabel, ComposeFunction3.urlFieldPlaceholder, null, false, null, null, null, false, 0, 0, null, null, composer2, 14156208, 0, 8388408);
                    // The submit action captures the URL and title states but is rebuilt only when
                    // the view model instance changes.
                    boolean viewModelChanged = composer2.changedInstance(viewModel);
                    Object submitAction = composer2.rememberedValue();
                    if (viewModelChanged || submitAction == empty) {
                        submitAction = new ExtraLambda(viewModel, next, url, this.calendarTitle, (byte) 6);
                        composer2.updateRememberedValue(submitAction);
                    }
                    // Enabled only when the view model is not busy and the URL is non-blank. For
                    // example, busy false with URL "   " leaves it disabled, and busy true
                    // disables it whatever the URL.
                    DpConverter.button((Producer) submitAction, null, !((Boolean) viewModel.busy.getValue()) && !StringUtils.isBlank((String) url.getValue()), null, null, null, null, ComposableLambdas.lambda(-1014344807, new ExtraLambda4(viewModel, (byte) 1), composer2), composer2, 805306368, 506);
                    Object fourthAction = composer2.rememberedValue();
                    MutableState dstart = this.calendarState;
                    if (fourthAction == empty) {
                        fourthAction = new ExtraLambda2(next, dstart, (byte) 8);
                        composer2.updateRememberedValue(fourthAction);
                    }
                    DpConverter.button((Producer) fourthAction, null, false, null, null, null, null, ComposeFunction3.fourthButtonContent, composer2, 805306374, 510);
                    // A divider separates the connect section above from the create section below.
                    ComposableLambdas.divider(null, 0.0f, 0L, composer2, 0, 7);
                    AnalyticsLogger.text("Create a new calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer2.consume(styleKey)).title, composer2, 6, 0, 131070);
                    AnalyticsLogger.text("HAM can create a local Android calendar on this device after you allow calendar reading and editing. Google, iCloud and Home Assistant calendars are created in their own services.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer2.consume(styleKey)).body, composer2, 6, 0, 131070);
                    // Like submit, the create action is rebuilt only for a new view model; it
                    // captures the calendarName and calendarRegion states.
                    boolean createInputsChanged = composer2.changedInstance(viewModel);
                    Object createAction = composer2.rememberedValue();
                    MutableState region = this.calendarRegion;
                    if (createInputsChanged || createAction == empty) {
                        createAction = new ExtraLambda5(viewModel, next, region, (byte) 4);
                        composer2.updateRememberedValue(createAction);
                    }
                    DpConverter.button((Producer) createAction, null, false, null, null, null, null, ComposeFunction3.createButtonContent, composer2, 805306368, 510);
                    // The two replace groups use distinct keys, so an empty and a non-empty
                    // calendar list give different group shapes. The extra button appears only
                    // when the list has entries, and endGroup(false) closes whichever group was
                    // opened.
                    if (((Collection) viewModel.calendars.getValue()).isEmpty()) {
                        composer2.startReplaceGroup(-2005162188);
                    } else {
                        composer2.startReplaceGroup(1325955507);
                        Object calendarsAction = composer2.rememberedValue();
                        MutableState summary = this.calendarSummary;
                        if (calendarsAction == empty) {
                            calendarsAction = new ExtraLambda2(next, summary, (byte) 9);
                            composer2.updateRememberedValue(calendarsAction);
                        }
                        DpConverter.button((Producer) calendarsAction, null, false, null, null, null, null, ComposeFunction3.calendarsButtonContent, composer2, 805306374, 510);
                    }
                    composer2.endGroup(false);
                    // endGroup(true) closes the layout node started above.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Context context = (Context) this.second;
                DialogState dialogState = (DialogState) this.third;
                Composer2 composer22 = (Composer2) composerArg;
                int changed2 = (Integer) flagsArg;
                if (composer22.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The dialog action is rebuilt when the scope, the Context or the dialog state
                    // changes; the seven calendar states are captured but are not part of this
                    // check.
                    boolean dialogInputsChanged = composer22.changedInstance(coroutineScope) | composer22.changedInstance(context) | composer22.changed(dialogState);
                    Object dialogAction = composer22.rememberedValue();
                    if (dialogInputsChanged || dialogAction == empty) {
                        dialogAction = new ExtraLambda6(dialogState, this.calendarName, coroutineScope, this.calendarColor, this.calendarUrl, this.calendarTitle, this.calendarState, context, this.calendarRegion, this.calendarSummary);
                        composer22.updateRememberedValue(dialogAction);
                    }
                    // A text button, unlike the filled buttons of kind 0.
                    DpConverter.textButton((Producer) dialogAction, null, false, null, null, null, null, null, ComposeFunction3.dialogButtonContent, composer22, 805306368, 510);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            default:
                ItemState item = (ItemState) this.first;
                ModalResultContract contract = (ModalResultContract) this.second;
                MutableState progress = (MutableState) this.third;
                Composer2 composer23 = (Composer2) composerArg;
                int changed3 = (Integer) flagsArg;
                if (composer23.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // The chained | checks cover item, name, color, URL, contract and title.
                    // calendarState, calendarRegion, calendarSummary and progress are captured but
                    // not checked, so a new holder for one of them alone keeps the cached action.
                    boolean itemChanged = composer23.changed(item);
                    MutableState name = this.calendarName;
                    boolean nameChanged = itemChanged | composer23.changed(name);
                    boolean colorChanged = nameChanged | composer23.changed(this.calendarColor);
                    boolean urlChanged = colorChanged | composer23.changed(this.calendarUrl) | composer23.changedInstance(contract);
                    boolean titleChanged = urlChanged | composer23.changed(this.calendarTitle);
                    Object submitAction2 = composer23.rememberedValue();
                    if (titleChanged || submitAction2 == empty) {
                        submitAction2 = new ExtraLambda6(item, contract, name, this.calendarColor, this.calendarUrl, this.calendarTitle, this.calendarState, this.calendarRegion, this.calendarSummary, progress);
                        composer23.updateRememberedValue(submitAction2);
                    }
                    // Enabled when the trimmed name is non-blank: "  Work " trims to "Work" and
                    // enables it, while "   " trims to empty and disables it.
                    DpConverter.textButton((Producer) submitAction2, null, !StringUtils.isBlank(StringUtils.trim((String) name.getValue()).toString()), null, null, null, null, null, ComposeFunction3.submitButtonContent, composer23, 805306368, 506);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * General constructor for any kind; it takes no separate progress state, so third carries
     * whatever the chosen branch casts it to.
     */
    public CalendarSyncLambda(Object first, Object second, Object third, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.calendarName = mutableState;
        this.calendarColor = mutableState2;
        this.calendarUrl = mutableState3;
        this.calendarTitle = mutableState4;
        this.calendarState = mutableState5;
        this.calendarRegion = mutableState6;
        this.calendarSummary = mutableState7;
    }
}
