/*
 * Runs a calendar app's main content and its save-result handling from one callable class, with
 * the branch picked by the variant byte. Variant 0 wraps the scaffold content and creates a
 * variant 1 instance that shares every state holder. Variant 1 lays out a header surface, status
 * lines and a body chosen by the current screen name, and in narrow layouts a bottom surface. The
 * second constructor builds the save-result instance, which receives the outcome of saving an
 * event and updates the editor and status state. The fields are typed Object because the two
 * constructors store different kinds of values in the same slots, so each branch casts them back
 * and depends on which constructor built the instance. The class keeps no mutable state of its
 * own; every change goes through the passed-in state holders.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import java.time.LocalDate;
import java.util.List;

/**
 * All fields are final and invoke only reads them, writing through the shared state holders, so
 * one instance can be invoked any number of times without building up state between calls.
 */
public final class HomeScreenLambda implements ComposableContent {
  /**
   * Chooses the branch in invoke. 0 and 1 run the layout branches. Every other value runs the
   * save-result branch, including 2 from the second constructor and any other byte passed to the
   * first constructor.
   */
  public final byte variant;
  public final CalendarViewModel2 viewModel;
  /**
   * Holds the current screen name String in the layout variants and the Boolean saving flag in the
   * save-result variant, which resets it to false on every outcome.
   */
  public final MutableState screen;
  /**
   * A NavHostController in the layout variants; an ActionsHolder whose preferences hold the
   * "draft" entry in the save-result variant.
   */
  public final Object navController;
  /**
   * A CalendarSelection handed to the Calendar screen in the layout variants; the event title
   * String in the save-result variant.
   */
  public final Object calendarSelection;
  /**
   * A Boolean state in the layout variants, read for the settings content and captured by the
   * ActionLambda and ValueLambda callbacks; the event being edited in the save-result variant, set
   * to null after a successful save.
   */
  public final MutableState flag;
  /**
   * The chosen image Uri in the layout variants (null until one is picked), which gates several
   * buttons and the flyer screen; the first editor input in the save-result variant, reset to an
   * empty string after saving.
   */
  public final MutableState imageUri;
  /**
   * In the save-result variant, this field and the next three hold the second to fifth editor
   * inputs, which a successful save resets to empty strings. In the layout variants they carry the
   * selected calendar name, the copy request, the pending calendar action and the editor
   * selection.
   */
  public final MutableState selectedCalendar;
  public final MutableState copyRequest;
  public final MutableState pendingAction;
  public final MutableState editorSelection;
  /**
   * The screenshot Uri in the layout variants; the status message String that reports every save
   * outcome in the save-result variant.
   */
  public final MutableState screenshotUri;
  /**
   * This field and the next two hold the two PickerLaunchers and the Context in the layout
   * variants. In the save-result variant they hold the event's LocalDate, end time and start time,
   * which are passed to the follow-up job.
   */
  public final Object imagePicker;
  public final Object context;
  public final Object documentPicker;
  /**
   * Read as a Boolean by the save-result branch, where true suppresses the duplicate follow-up
   * job; the layout variants hand it to ResolveTask on the Image Action screen.
   */
  public final MutableState pendingImport;
  /**
   * In the layout variants these four hold the pinned reminder text state, the two settings states
   * and the section list. In the save-result variant they hold the RepeatSpec, the CalendarEntry,
   * the CoroutineScope and the notes String.
   */
  public final Object pinnedReminders;
  public final Object settingsState;
  public final Object settingsOptions;
  public final Object sections;

  /**
   * Builds a layout instance and stores b unchanged. Callers must pass 0 or 1 to reach a layout
   * branch, because any other byte sends invoke to the save-result branch, whose casts expect the
   * second constructor's field types.
   */
  public HomeScreenLambda(final CalendarViewModel2 viewModel, final MutableState screen, final NavHostController navController, final CalendarSelection calendarSelection, final MutableState flag, final MutableState imageUri, final MutableState selectedCalendar, final MutableState copyRequest, final MutableState pendingAction, final MutableState editorSelection, final MutableState screenshotUri, final PickerLauncher imagePicker, final Context context, final PickerLauncher documentPicker, final MutableState pendingImport, final MutableState pinnedReminders, final MutableState settingsState, final MutableState settingsOptions, final List sections, final byte b) {
    this.variant = b;
    this.viewModel = viewModel;
    this.screen = screen;
    this.navController = navController;
    this.calendarSelection = calendarSelection;
    this.flag = flag;
    this.imageUri = imageUri;
    this.selectedCalendar = selectedCalendar;
    this.copyRequest = copyRequest;
    this.pendingAction = pendingAction;
    this.editorSelection = editorSelection;
    this.screenshotUri = screenshotUri;
    this.imagePicker = imagePicker;
    this.context = context;
    this.documentPicker = documentPicker;
    this.pendingImport = pendingImport;
    this.pinnedReminders = pinnedReminders;
    this.settingsState = settingsState;
    this.settingsOptions = settingsOptions;
    this.sections = sections;
  }

  /**
   * p1, p2 and p3 mean different things per variant. In variant 0 they are the content padding,
   * the composer and the change flags. In variant 1 they are the layout item, the composer and the
   * change flags. In the save-result branch they are saved, confirmed and the message. The method
   * always returns Unit.INSTANCE.
   */
  @Override // unnamed.ComposableContent
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    // Each field is copied into a local once; the branches below cast the Object-typed ones back
    // to the concrete types their constructor stored.
    byte variant = this.variant;
    MutableState pendingImport = this.pendingImport;
    MutableState editorSelection = this.editorSelection;
    MutableState pendingAction = this.pendingAction;
    MutableState copyRequest = this.copyRequest;
    MutableState selectedCalendar = this.selectedCalendar;
    Unit unit = Unit.INSTANCE;
    Object sections = this.sections;
    Object context = this.context;
    Object documentPicker = this.documentPicker;
    Object imagePicker = this.imagePicker;
    Object calendarSelection = this.calendarSelection;
    Object navController = this.navController;
    Object settingsOptions = this.settingsOptions;
    Object settingsState = this.settingsState;
    Object pinnedReminders = this.pinnedReminders;
    // variant 0: outer scaffold content, 1: home layout, 2: save result callback
    switch (variant) {
      case 0: {
        // These casts succeed only for an instance built by the first constructor.
        final NavHostController nav = (NavHostController)navController;
        final CalendarSelection selection = (CalendarSelection)calendarSelection;
        final PickerLauncher picker = (PickerLauncher)imagePicker;
        final Context appContext = (Context)context;
        final PickerLauncher docPicker = (PickerLauncher)documentPicker;
        final MutableState reminders = (MutableState)pinnedReminders;
        final MutableState settings = (MutableState)settingsState;
        final MutableState options = (MutableState)settingsOptions;
        final List sectionList = (List)sections;
        final ContentInsets padding = (ContentInsets)p1;
        final Composer composer = (Composer)p2;
        int intValue = (Integer)p3;
        // Throws NullPointerException on a null padding before anything reaches the composer.
        padding.getClass();
        // If the caller left bits 0x6 clear, the change state is worked out here: 4 when the
        // padding differs from the previous composition, 2 when it is the same. Example: p3 = 0
        // with an unchanged padding gives 2.
        if ((intValue & 0x6) == 0x0) {
          intValue |= (composer.changed(padding) ? 4 : 2);
        }
        // The body runs unless the masked bits equal 0x12, that is, an unchanged input with bit
        // 0x10 set and bit 0x1 clear. With the value 2 from the example above, 2 & 0x13 = 2, so
        // the body runs. When it is skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
          // The inner content is a new variant 1 instance wired to the very same state holders, so
          // a write made on any screen is seen at both levels. The padding only shapes the outer
          // modifier and is not passed inward.
          CommonUtils.SpringHost(CalendarEventUtils.shapeModifier(Modifiers.fillSize, padding), null, ComposeRuntime.composableLambda(-1570052916, new HomeScreenLambda(this.viewModel, this.screen, nav, selection, this.flag, this.imageUri, this.selectedCalendar, this.copyRequest, this.pendingAction, this.editorSelection, this.screenshotUri, picker, appContext, docPicker, this.pendingImport, reminders, settings, options, sectionList, (byte)1), composer), composer, 3072);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        final NavHostController nav = (NavHostController)navController;
        final CalendarSelection selection = (CalendarSelection)calendarSelection;
        final PickerLauncher picker = (PickerLauncher)imagePicker;
        final Context appContext = (Context)context;
        final PickerLauncher docPicker = (PickerLauncher)documentPicker;
        final MutableState reminders = (MutableState)pinnedReminders;
        final MutableState settings = (MutableState)settingsState;
        final MutableState options = (MutableState)settingsOptions;
        final List sectionList = (List)sections;
        final EventItem eventItem = (EventItem)p1;
        final Composer composer2 = (Composer)p2;
        int intValue2 = (Integer)p3;
        // Same null check and change-bit logic as the outer branch, applied here to the layout
        // item instead of the padding.
        eventItem.getClass();
        if ((intValue2 & 0x6) == 0x0) {
          intValue2 |= (composer2.changed(eventItem) ? 4 : 2);
        }
        if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x13) != 0x12)) {
          // A height of at least 600 picks the wide arrangement: header surface on top and no
          // bottom surface. Example: 720 gives wide; 480 gives narrow, where the sections surface
          // is drawn after the content.
          final boolean wideLayout = MathUtils.compare(eventItem.height(), 600.0f) >= 0;
          final ShapeBorderElement fillSize = Modifiers.fillSize;
          // Every node follows the same sequence. First the policy, the composition context, the
          // key hash and the materialized modifier are gathered. Then the node is started, created
          // or reused, and the setters write those values into it. The later nodes repeat these
          // steps in the same order.
          final MeasurePolicy rowPolicy = PointerFactory.remember(ComposeHelpers.roundedShape, ApiService.centerVertically, composer2, 0);
          final int hashCode = Long.hashCode(composer2.compoundKeyHash);
          final CompositionLocalMap compositionContext = composer2.getCompositionContext();
          final Modifier layout = LayoutHelpers.layout(composer2, fillSize);
          CompositionSettings.defaults.getClass();
          // This is the first of four nested nodes opened in this branch. They close in reverse
          // order: the two endGroup(true) calls after the body close the inner column and the box,
          // and the last two close the weighted column and this outer node.
          composer2.startNode();
          final boolean inserting = composer2.inserting;
          final Function0 nodeConstructor = LayoutNode.constructor;
          // inserting is true the first time this position is composed, so a node is constructed;
          // on later passes the existing node is reused and only updated by the setters.
          if (inserting) {
            composer2.createNode(nodeConstructor);
          }
          else {
            composer2.useNode();
          }
          final TwoArgFunction setPolicy = ApiService.setPolicy;
          SlotWriter.set(setPolicy, composer2, rowPolicy);
          final TwoArgFunction setLocals = ApiService.setLocals;
          SlotWriter.set(setLocals, composer2, compositionContext);
          final Integer value = hashCode;
          final TwoArgFunction setKeyHash = ApiService.setKeyHash;
          SlotWriter.set(setKeyHash, composer2, value);
          SlotWriter.finish(composer2);
          final TwoArgFunction setModifier = ApiService.setModifier;
          SlotWriter.set(setModifier, composer2, layout);
          final CalendarViewModel2 viewModel = this.viewModel;
          final MutableState screen = this.screen;
          // The wide branch draws a 180-high surface with the title content. Both branches open a
          // replace group, and the differing keys let a layout switch replace the group instead of
          // mixing slots from the two forms.
          if (wideLayout) {
            composer2.startReplaceGroup(-257839549);
            SurfaceWidget.render(Modifiers.height(180.0f), null, 0L, 0L, 2.0f, 0.0f, ComposeRuntime.composableLambda(-1512397198, new TitleLambda(viewModel, screen, nav, (byte)0), composer2), composer2, 12607494, 110);
          }
          else {
            composer2.startReplaceGroup(-280972710);
          }
          composer2.endGroup(false);
          // The column takes weight 1.0 with fill on, so it gets the space left in the outer node
          // after the header surface.
          final Modifier apply = new WeightModifier(1.0f, true).apply(fillSize);
          final Arrangements.Arrangement dayHeader = ComposeHelpers.dayHeader;
          final MeasurePolicy create = ColumnPolicyFactory.create(dayHeader, composer2, 0);
          final int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
          final CompositionLocalMap compositionContext2 = composer2.getCompositionContext();
          final Modifier layout2 = LayoutHelpers.layout(composer2, apply);
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
          }
          else {
            composer2.useNode();
          }
          SlotWriter.set(setPolicy, composer2, create);
          SlotWriter.set(setLocals, composer2, compositionContext2);
          GroupKeys.updateKeyHash(hashCode2, composer2, setKeyHash, composer2);
          SlotWriter.set(setModifier, composer2, layout2);
          // A box weighted to fill the remaining width, with content aligned top-start, wraps the
          // innermost column.
          final Modifier apply2 = new WeightModifier(1.0f, true).apply(Modifiers.fillWidth);
          final ProgressState c2 = ProgressComposable.create(ApiService.topStart, false);
          final int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
          final CompositionLocalMap compositionContext3 = composer2.getCompositionContext();
          final Modifier layout3 = LayoutHelpers.layout(composer2, apply2);
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
          }
          else {
            composer2.useNode();
          }
          SlotWriter.set(setPolicy, composer2, c2);
          SlotWriter.set(setLocals, composer2, compositionContext3);
          GroupKeys.updateKeyHash(hashCode3, composer2, setKeyHash, composer2);
          SlotWriter.set(setModifier, composer2, layout3);
          // The innermost column gets the fill-size modifier combined with the 900 width modifier,
          // plus paddings of 16 and 12.
          final Modifier dayHeaderPadding = CalendarEventUtils.dayHeaderPadding(Modifiers.width(900.0f).apply(fillSize), 16.0f, 12.0f);
          final MeasurePolicy create2 = ColumnPolicyFactory.create(dayHeader, composer2, 0);
          final int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
          final CompositionLocalMap compositionContext4 = composer2.getCompositionContext();
          final Modifier layout4 = LayoutHelpers.layout(composer2, dayHeaderPadding);
          composer2.startNode();
          if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
          }
          else {
            composer2.useNode();
          }
          SlotWriter.set(setPolicy, composer2, create2);
          SlotWriter.set(setLocals, composer2, compositionContext4);
          GroupKeys.updateKeyHash(hashCode4, composer2, setKeyHash, composer2);
          SlotWriter.set(setModifier, composer2, layout4);
          // Despite its name, loadingState holds the calendar list; only whether it is empty is read
          // here.
          final MutableState eventsState = viewModel.loadingState;
          final MutableState updatingState = viewModel.updatingState;
          final MutableState messageState = viewModel.messageState;
          // showLoading means there are no calendars yet while one of the three event screens is
          // showing. Example: screen "Today" with an empty list gives true; "Search" with the same
          // empty list gives false, so the screen switch still runs.
          final boolean showLoading = ((List)eventsState.getValue()).isEmpty() && ListUtils.listOf(new String[] { "Today", "Calendar", "Calendars" }).contains((String)screen.getValue());
          // The Updating line needs updating true, a screen other than "Calendar" and showLoading
          // false. While showLoading is true, the fuller loading text further down takes its
          // place.
          if ((Boolean)updatingState.getValue() && !Intrinsics.areEqual((String)screen.getValue(), "Calendar") && !showLoading) {
            composer2.startReplaceGroup(-2056757150);
            final TextStyle bodyStyle = ((TextStyles)composer2.consume(LocalSettings.current)).bodyStyle;
            Text.draw("Updating\u2026", null, ((ColorPalette)composer2.consume(ThemeLocal.current)).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 6, 0, 131066);
          }
          else {
            composer2.startReplaceGroup(-2080944404);
          }
          composer2.endGroup(false);
          // The message line hides blank text and one fixed sync-success text on every screen, and
          // hides "Calendars updated" only on the Calendar screen. Example: "Calendars updated"
          // shows on Today but not on Calendar.
          if (!StringUtils.isBlank((CharSequence)messageState.getValue()) && !Intrinsics.areEqual(messageState.getValue(), "Updated from Home Assistant") && (!Intrinsics.areEqual((String)screen.getValue(), "Calendar") || !Intrinsics.areEqual(messageState.getValue(), "Calendars updated"))) {
            composer2.startReplaceGroup(-2056363667);
            final String text = (String)messageState.getValue();
            final TextStyle bodyStyle2 = ((TextStyles)composer2.consume(LocalSettings.current)).bodyStyle;
            Text.draw(text, null, ((ColorPalette)composer2.consume(ThemeLocal.current)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, composer2, 0, 0, 131066);
          }
          else {
            composer2.startReplaceGroup(-2080944404);
          }
          composer2.endGroup(false);
          // Three bodies exclude each other: loading text while the list is empty and updating; an
          // empty state with two actions when it is empty and idle; otherwise the content for the
          // current screen.
          if (showLoading && (Boolean)updatingState.getValue()) {
            composer2.startReplaceGroup(-2056138142);
            Text.draw("Loading calendars\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)composer2.consume(LocalSettings.current)).titleStyle, composer2, 6, 0, 131070);
            composer2.endGroup(false);
          }
          else {
            final MutableState flag = this.flag;
            final MutableState imageUri = this.imageUri;
            // empty is the sentinel that rememberedValue returns for a slot never written; every
            // remember step below compares against it before building a callback.
            final EmptyMarker empty = Composer.defaultValue;
            if (showLoading) {
              composer2.startReplaceGroup(-2055965162);
              Text.draw("No calendars found yet", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)composer2.consume(LocalSettings.current)).titleStyle, composer2, 6, 0, 131070);
              Text.draw("Connect an existing calendar to see events, or create a local calendar on this device.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
              // The callback is built once and stored in this slot, and later passes reuse it.
              // Remembered slots are read in call order, so adding or removing a remember call
              // shifts every later slot in the same group.
              Object rememberedValue = composer2.rememberedValue();
              if (rememberedValue == empty) {
                rememberedValue = new ActionLambda(flag, nav, screen, (byte)0);
                composer2.updateRememberedValue(rememberedValue);
              }
              ButtonComposable.button((NoArgFunction)(FunctionReference)rememberedValue, null, false, null, null, null, null, null, ComposeDefaults.addAction, composer2, 805306374, 510);
              Object rememberedValue2 = composer2.rememberedValue();
              if (rememberedValue2 == empty) {
                rememberedValue2 = new OptionLambda(imageUri, nav, screen, (byte)3);
                composer2.updateRememberedValue(rememberedValue2);
              }
              ButtonComposable.textButton((NoArgFunction)rememberedValue2, null, false, null, null, null, null, ComposeDefaults.refreshAction, composer2, 805306374, 510);
              composer2.endGroup(false);
            }
            else {
              composer2.startReplaceGroup(-2055207491);
              // The screen state must hold a non-null String, because hashCode is called on it
              // directly.
              final String screenName = (String)screen.getValue();
              final MutableState screenshotUri = this.screenshotUri;
              // a matched screen leaves the block; anything else falls through to the settings screen
              screens: {
                // Dispatch uses String.hashCode and then equals. A hash match whose text differs
                // reaches the plain break, which leaves only the switch; like any unlisted name
                // such as "Settings", it falls through to the settings content below. Each matched
                // case opens its own replace group, so one screen never reads another screen's
                // remembered callbacks.
                switch (screenName.hashCode()) {
                  case -1920037676: {
                    if (!screenName.equals("Find Time")) {
                      break;
                    }
                    // The callback captures the editor selection, navigation and screen states and
                    // is built only once; it is never rebuilt, even when the viewModel instance
                    // changes.
                    composer2.startReplaceGroup(903581749);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new TitleLambda(editorSelection, nav, screen);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    CalendarScreens.FindTimeScreen(viewModel, (TwoArgFunction)rememberedValue3, composer2, 48);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case -1822469688: {
                    if (!screenName.equals("Search")) {
                      break;
                    }
                    // Search gets two callbacks built once: one over the selected calendar and one
                    // over the copy request.
                    composer2.startReplaceGroup(903713090);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                      rememberedValue4 = new SearchLambda(selectedCalendar, nav, screen, (byte)0);
                      composer2.updateRememberedValue(rememberedValue4);
                    }
                    final OneArgFunction booleanHandler = (OneArgFunction)(FunctionReference)rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == empty) {
                      rememberedValue5 = new SheetEffect(copyRequest, nav, screen, (byte)1);
                      composer2.updateRememberedValue(rememberedValue5);
                    }
                    CalendarScreens.showSearchScreen(viewModel, booleanHandler, (OneArgFunction)rememberedValue5, composer2, 432);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case -991816786: {
                    if (!screenName.equals("Quick Add")) {
                      break;
                    }
                    // The current editor selection and copy request are read on every pass and
                    // passed in along with ValueLambda setters for the same states. Only
                    // DateSelectAction is rebuilt when the viewModel instance changes, because it
                    // is the one callback here that captures the viewModel.
                    composer2.startReplaceGroup(903545798);
                    final ValuePair selectionValue = (ValuePair)editorSelection.getValue();
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (rememberedValue6 == empty) {
                      rememberedValue6 = new ValueLambda(editorSelection, (byte)27);
                      composer2.updateRememberedValue(rememberedValue6);
                    }
                    final NoArgFunction composableFunction2 = (NoArgFunction)rememberedValue6;
                    final EventCopyRequest eventCopyRequest = (EventCopyRequest)copyRequest.getValue();
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (rememberedValue7 == empty) {
                      rememberedValue7 = new ValueLambda(copyRequest, (byte)28);
                      composer2.updateRememberedValue(rememberedValue7);
                    }
                    final NoArgFunction composableFunction3 = (NoArgFunction)rememberedValue7;
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (rememberedValue8 == empty) {
                      rememberedValue8 = new OptionLambda(imageUri, nav, screen, (byte)5);
                      composer2.updateRememberedValue(rememberedValue8);
                    }
                    final NoArgFunction composableFunction4 = (NoArgFunction)rememberedValue8;
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (rememberedValue9 == empty) {
                      rememberedValue9 = new OptionLambda(screenshotUri, nav, screen, (byte)6);
                      composer2.updateRememberedValue(rememberedValue9);
                    }
                    final NoArgFunction composableFunction5 = (NoArgFunction)rememberedValue9;
                    Object rememberedValue10 = composer2.rememberedValue();
                    if (rememberedValue10 == empty) {
                      rememberedValue10 = new ActionLambda(flag, nav, screen, (byte)1);
                      composer2.updateRememberedValue(rememberedValue10);
                    }
                    final NoArgFunction composableFunction6 = (NoArgFunction)(FunctionReference)rememberedValue10;
                    final boolean changed = composer2.changedInstance(viewModel);
                    Object rememberedValue11 = composer2.rememberedValue();
                    if (changed || rememberedValue11 == empty) {
                      rememberedValue11 = new DateSelectAction(viewModel, pendingAction, screen, nav);
                      composer2.updateRememberedValue(rememberedValue11);
                    }
                    CalendarScreens.EventEditor(viewModel, selectionValue, composableFunction2, eventCopyRequest, composableFunction3, composableFunction4, composableFunction5, composableFunction6, (OneArgFunction)rememberedValue11, composer2, 14377344);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case -610840357: {
                    if (!screenName.equals("Image Action")) {
                      break;
                    }
                    // A scrolling column holds the import actions. Its spacing comes from a 12.0f
                    // stroke value. It opens its own node, which endGroup(true) closes before the
                    // replace group ends.
                    composer2.startReplaceGroup(903646228);
                    final ScaffoldState scrollState = ScaffoldFactory.rememberState(composer2);
                    final Modifier scrolling = ScaffoldFactory.scrollable(NoOpModifier.INSTANCE, scrollState);
                    final MeasurePolicy create3 = ColumnPolicyFactory.create(new SpacedArrangement(12.0f, new Logger((byte)0)), composer2, 6);
                    final int hashCode5 = Long.hashCode(composer2.compoundKeyHash);
                    final CompositionLocalMap compositionContext5 = composer2.getCompositionContext();
                    final Modifier layout5 = LayoutHelpers.layout(composer2, scrolling);
                    composer2.startNode();
                    if (composer2.inserting) {
                      composer2.createNode(nodeConstructor);
                    }
                    else {
                      composer2.useNode();
                    }
                    SlotWriter.set(setPolicy, composer2, create3);
                    SlotWriter.set(setLocals, composer2, compositionContext5);
                    GroupKeys.updateKeyHash(hashCode5, composer2, setKeyHash, composer2);
                    SlotWriter.set(setModifier, composer2, layout5);
                    Text.draw("Import from image", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles)composer2.consume(LocalSettings.current)).titleStyle, composer2, 6, 0, 131070);
                    Text.draw("Use a photo or screenshot. Review extracted details before saving.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    // Rebuilt when the picker instance changes, so a click always goes to the
                    // current launcher.
                    final boolean changed2 = composer2.changedInstance(picker);
                    Object rememberedValue12 = composer2.rememberedValue();
                    if (changed2 || rememberedValue12 == empty) {
                      rememberedValue12 = new ClickCallback(picker, (byte)1);
                      composer2.updateRememberedValue(rememberedValue12);
                    }
                    ButtonComposable.textButton((NoArgFunction)rememberedValue12, null, false, null, null, null, null, ComposeRuntime.composableLambda(407501687, new ImageComposable(imageUri, (byte)1), composer2), composer2, 805306368, 510);
                    // The two checks are joined with | rather than ||, so both changedInstance
                    // calls run every time instead of the second being skipped when the first is
                    // true.
                    final boolean changed3 = composer2.changedInstance(appContext) | composer2.changedInstance(docPicker);
                    Object rememberedValue13 = composer2.rememberedValue();
                    if (changed3 || rememberedValue13 == empty) {
                      rememberedValue13 = new ResolveTask(appContext, docPicker, pendingImport, (byte)10);
                      composer2.updateRememberedValue(rememberedValue13);
                    }
                    ButtonComposable.textButton((NoArgFunction)rememberedValue13, null, false, null, null, null, null, ComposeDefaults.importAction, composer2, 805306368, 510);
                    Object rememberedValue14 = composer2.rememberedValue();
                    if (rememberedValue14 == empty) {
                      rememberedValue14 = new ActionTask(imageUri, screenshotUri, nav, screen, (byte)4);
                      composer2.updateRememberedValue(rememberedValue14);
                    }
                    // This button and the next two are enabled only when imageUri holds a Uri;
                    // while it is null they render disabled.
                    ButtonComposable.button((NoArgFunction)rememberedValue14, null, (Uri)imageUri.getValue() != null, null, null, null, null, null, ComposeDefaults.photoAction, composer2, 805306374, 506);
                    Object rememberedValue15 = composer2.rememberedValue();
                    if (rememberedValue15 == empty) {
                      rememberedValue15 = new DayEventsContent(nav, screen, (byte)2);
                      composer2.updateRememberedValue(rememberedValue15);
                    }
                    ButtonComposable.textButton((NoArgFunction)rememberedValue15, null, (Uri)imageUri.getValue() != null, null, null, null, null, ComposeDefaults.galleryAction, composer2, 805306374, 506);
                    Object rememberedValue16 = composer2.rememberedValue();
                    if (rememberedValue16 == empty) {
                      rememberedValue16 = new DayEventsContent(nav, screen, (byte)3);
                      composer2.updateRememberedValue(rememberedValue16);
                    }
                    ButtonComposable.textButton((NoArgFunction)rememberedValue16, null, (Uri)imageUri.getValue() != null, null, null, null, null, ComposeDefaults.cameraAction, composer2, 805306374, 506);
                    Object rememberedValue17 = composer2.rememberedValue();
                    if (rememberedValue17 == empty) {
                      rememberedValue17 = new OptionLambda(imageUri, nav, screen, (byte)4);
                      composer2.updateRememberedValue(rememberedValue17);
                    }
                    ButtonComposable.outlinedButton((NoArgFunction)rememberedValue17, null, false, null, null, null, ComposeDefaults.settingsAction, composer2, 805306374, 510);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case -600777694: {
                    if (!screenName.equals("Photo Appointments")) {
                      break;
                    }
                    // photoUri may be null and is passed on as is; only the viewModel-capturing
                    // DateSelectAction is rebuilt when the viewModel changes.
                    composer2.startReplaceGroup(903606912);
                    final Uri photoUri = (Uri)imageUri.getValue();
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new OptionLambda(imageUri, nav, screen, (byte)2);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    final NoArgFunction composableFunction = (NoArgFunction)rememberedValue3;
                    final boolean changed = composer2.changedInstance(viewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed || rememberedValue4 == empty) {
                      rememberedValue4 = new DateSelectAction(viewModel, nav, imageUri, screen, (byte)0);
                      composer2.updateRememberedValue(rememberedValue4);
                    }
                    ComposeHelpers.photoAppointmentsScreen(viewModel, photoUri, composableFunction, (OneArgFunction)rememberedValue4, composer2, 384);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case -113680546: {
                    if (!screenName.equals("Calendar")) {
                      break;
                    }
                    // The Calendar screen gets the selection object, two callbacks built once, and
                    // the pending action value together with a ValueLambda over that same state.
                    composer2.startReplaceGroup(903534044);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new SearchLambda(selectedCalendar, nav, screen, (byte)2);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    final OneArgFunction booleanHandler = (OneArgFunction)(FunctionReference)rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                      rememberedValue4 = new SheetEffect(copyRequest, nav, screen, (byte)3);
                      composer2.updateRememberedValue(rememberedValue4);
                    }
                    final OneArgFunction booleanHandler2 = (OneArgFunction)rememberedValue4;
                    final CalendarEvent calendarAction = (CalendarEvent)pendingAction.getValue();
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == empty) {
                      rememberedValue5 = new ValueLambda(pendingAction, (byte)26);
                      composer2.updateRememberedValue(rememberedValue5);
                    }
                    CalendarScreens.CalendarScreen(viewModel, selection, booleanHandler, booleanHandler2, calendarAction, (NoArgFunction)rememberedValue5, composer2, 200064);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 2404213: {
                    if (!screenName.equals("More")) {
                      break;
                    }
                    // The More screen receives only a navigation callback, built once.
                    composer2.startReplaceGroup(903722159);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new NavigateLambda(nav, screen, (byte)20);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    CalendarScreens.MoreScreen((OneArgFunction)rememberedValue3, composer2, 6);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 63058797: {
                    if (!screenName.equals("About")) {
                      break;
                    }
                    composer2.startReplaceGroup(903720417);
                    CalendarScreens.AboutScreen(0, composer2);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 80579438: {
                    if (!screenName.equals("Tasks")) {
                      break;
                    }
                    composer2.startReplaceGroup(903711078);
                    CalendarScreens.TasksScreen(viewModel, composer2, 0);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 80981793: {
                    if (!screenName.equals("Today")) {
                      break;
                    }
                    // Today gets three callbacks built once, over the selected calendar, the
                    // Boolean flag and the copy request; the screen state is captured by all
                    // three.
                    composer2.startReplaceGroup(903529518);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new SearchLambda(selectedCalendar, nav, screen, (byte)1);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    final OneArgFunction booleanHandler = (OneArgFunction)(FunctionReference)rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                      rememberedValue4 = new ActionLambda(flag, nav, screen, (byte)3);
                      composer2.updateRememberedValue(rememberedValue4);
                    }
                    final NoArgFunction composableFunction = (NoArgFunction)(FunctionReference)rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == empty) {
                      rememberedValue5 = new SheetEffect(copyRequest, nav, screen, (byte)2);
                      composer2.updateRememberedValue(rememberedValue5);
                    }
                    CalendarScreens.TodayScreen(viewModel, booleanHandler, composableFunction, (OneArgFunction)rememberedValue5, composer2, 3504);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 770870485: {
                    if (!screenName.equals("Calendars")) {
                      break;
                    }
                    // The selected calendar name is read on every pass, so the screen always sees
                    // the latest value.
                    composer2.startReplaceGroup(903717045);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new DayEventsContent(nav, screen, (byte)4);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    final NoArgFunction composableFunction = (NoArgFunction)rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == empty) {
                      rememberedValue4 = new ActionLambda(flag, nav, screen, (byte)2);
                      composer2.updateRememberedValue(rememberedValue4);
                    }
                    CalendarScreens.CalendarsScreen(viewModel, composableFunction, (NoArgFunction)(FunctionReference)rememberedValue4, (String)selectedCalendar.getValue(), null, composer2, 432, 16);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 1010767129: {
                    if (!screenName.equals("Flyer Events")) {
                      break;
                    }
                    // With no image, the inner group is opened and closed empty and nothing
                    // renders. The outer group is always closed once the inner one has ended.
                    composer2.startReplaceGroup(-2052550667);
                    final Uri flyerUri = (Uri)imageUri.getValue();
                    if (flyerUri == null) {
                      composer2.startReplaceGroup(-2052550668);
                      composer2.endGroup(false);
                    }
                    else {
                      composer2.startReplaceGroup(-2052550667);
                      Object rememberedValue3 = composer2.rememberedValue();
                      if (rememberedValue3 == empty) {
                        rememberedValue3 = new DayEventsContent(nav, screen, (byte)1);
                        composer2.updateRememberedValue(rememberedValue3);
                      }
                      final NoArgFunction composableFunction = (NoArgFunction)rememberedValue3;
                      final boolean changed = composer2.changedInstance(viewModel);
                      Object rememberedValue4 = composer2.rememberedValue();
                      if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new DateSelectAction(viewModel, nav, imageUri, screen, (byte)1);
                        composer2.updateRememberedValue(rememberedValue4);
                      }
                      ComposeRuntime.flyerEventsScreen(viewModel, flyerUri, composableFunction, (OneArgFunction)rememberedValue4, composer2, 384);
                      composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 1459289081: {
                    if (!screenName.equals("Pinned Reminders")) {
                      break;
                    }
                    // The reminder text is read on every pass and comes with a setter over the
                    // same state.
                    composer2.startReplaceGroup(903724827);
                    final String remindersText = (String)reminders.getValue();
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new ValueLambda(reminders, (byte)23);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    CalendarScreens.PinnedRemindersScreen(remindersText, (NoArgFunction)rememberedValue3, composer2, 48);
                    composer2.endGroup(false);
                    break screens;
                  }
                  case 1577017734: {
                    if (!screenName.equals("Screenshot")) {
                      break;
                    }
                    // Only ActionTask captures the viewModel, so it alone is rebuilt when the
                    // viewModel instance changes; the other three callbacks are built once.
                    composer2.startReplaceGroup(903589723);
                    final Uri shotUri = (Uri)screenshotUri.getValue();
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == empty) {
                      rememberedValue3 = new OptionLambda(screenshotUri, nav, screen, (byte)0);
                      composer2.updateRememberedValue(rememberedValue3);
                    }
                    final NoArgFunction composableFunction = (NoArgFunction)rememberedValue3;
                    final boolean changed = composer2.changedInstance(viewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed || rememberedValue4 == empty) {
                      rememberedValue4 = new ActionTask(viewModel, nav, screenshotUri, screen, (byte)3);
                      composer2.updateRememberedValue(rememberedValue4);
                    }
                    final NoArgFunction composableFunction2 = (NoArgFunction)rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == empty) {
                      rememberedValue5 = new OptionLambda(screenshotUri, nav, screen, (byte)1);
                      composer2.updateRememberedValue(rememberedValue5);
                    }
                    final NoArgFunction composableFunction3 = (NoArgFunction)rememberedValue5;
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (rememberedValue6 == empty) {
                      rememberedValue6 = new ValueLambda(screenshotUri, (byte)22);
                      composer2.updateRememberedValue(rememberedValue6);
                    }
                    ScreenshotScreen.show(viewModel, shotUri, composableFunction, composableFunction2, composableFunction3, (NoArgFunction)rememberedValue6, composer2, 221568);
                    composer2.endGroup(false);
                    break screens;
                  }
                  default: {
                    break;
                  }
                }
                // Reached for every name not matched above. It shows the settings content with the
                // current flag value; FallbackLambda is rebuilt when the viewModel changes.
                composer2.startReplaceGroup(903730602);
                final boolean changed4 = composer2.changedInstance(viewModel);
                Object rememberedValue18 = composer2.rememberedValue();
                if (changed4 || rememberedValue18 == empty) {
                  rememberedValue18 = new FallbackLambda(viewModel, screen, nav, (byte)0);
                  composer2.updateRememberedValue(rememberedValue18);
                }
                final NoArgFunction composableFunction7 = (NoArgFunction)rememberedValue18;
                final boolean booleanValue = (Boolean)flag.getValue();
                Object rememberedValue19 = composer2.rememberedValue();
                if (rememberedValue19 == empty) {
                  rememberedValue19 = new ValueLambda(flag, (byte)24);
                  composer2.updateRememberedValue(rememberedValue19);
                }
                final NoArgFunction composableFunction8 = (NoArgFunction)rememberedValue19;
                Object rememberedValue20 = composer2.rememberedValue();
                if (rememberedValue20 == empty) {
                  rememberedValue20 = new SettingsLambda(settings, options, (byte)1);
                  composer2.updateRememberedValue(rememberedValue20);
                }
                CalendarScreens.SettingsScreen(viewModel, composableFunction7, booleanValue, composableFunction8, (OneArgFunction)rememberedValue20, composer2, 27648);
                composer2.endGroup(false);
              }
              composer2.endGroup(false);
            }
          }
          // Closes the innermost column and then the box node.
          composer2.endGroup(true);
          composer2.endGroup(true);
          // Narrow layouts only: a surface with the section list drawn after the box, inside the
          // weighted column.
          if (!wideLayout) {
            composer2.startReplaceGroup(1409335075);
            SurfaceWidget.render(null, null, 0L, 0L, 3.0f, 0.0f, ComposeRuntime.composableLambda(2051410620, new SectionComposable(sectionList, viewModel, screen, nav, (byte)0), composer2), composer2, 12607488, 111);
          }
          else {
            composer2.startReplaceGroup(707435152);
          }
          composer2.endGroup(false);
          // Closes the weighted column and then the outer node opened at the start of this branch,
          // which keeps the node count balanced.
          composer2.endGroup(true);
          composer2.endGroup(true);
        }
        else {
          composer2.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // result of saving an event: (saved, confirmed by provider, message)
        final RepeatSpec repeatSpec = (RepeatSpec)pinnedReminders;
        // These casts hold only for an instance built by the second constructor; the layout
        // constructor's field types would not fit them.
        final CalendarSource2 calendarEntry = (CalendarSource2)settingsState;
        final CoroutineScope coroutineScope = (CoroutineScope)settingsOptions;
        final DraftStore actionsHolder = (DraftStore)navController;
        final String title = (String)calendarSelection;
        final LocalDate localDate = (LocalDate)imagePicker;
        final String startTime = (String)documentPicker;
        final String endTime = (String)context;
        final String notes = (String)sections;
        final boolean saved = (Boolean)p1;
        final boolean confirmed = (Boolean)p2;
        final String message = (String)p3;
        // A null message throws NullPointerException here, before any state is changed.
        message.getClass();
        // The saving flag is cleared first, whatever the outcome.
        this.screen.setValue(Boolean.FALSE);
        final MutableState editingEvent = this.flag;
        final MutableState statusMessage = this.screenshotUri;
        if (saved) {
          editingEvent.setValue(null);
          Object clearResult;
          // Removing the draft is wrapped, so a failing preferences edit becomes a ResultFailure
          // instead of escaping. The save still counts as done, and only a warning is added.
          try {
            actionsHolder.preferences.edit().remove("draft").apply();
            clearResult = unit;
          } catch (Throwable error) {
            clearResult = new Failure(error);
          }
          final boolean clearFailed = clearResult instanceof Failure;
          // The five editor inputs reset to empty strings whether or not clearing the draft
          // worked.
          this.imageUri.setValue("");
          selectedCalendar.setValue("");
          copyRequest.setValue("");
          pendingAction.setValue("");
          editorSelection.setValue("");
          // Example: confirmed true, message "Added" and a successful clear give "Saved and
          // confirmed on the selected calendar. Added". If clearing failed, the draft warning is
          // appended after the message.
          final String prefix = (confirmed ? "Saved and confirmed on the selected calendar. " : "Saved on this device; provider confirmation or review is pending. ");
          final String suffix = clearFailed ? " The draft could not be cleared and may reappear." : "";
          statusMessage.setValue(new StringBuilder(prefix).append(message).append(suffix).toString());
        }
        else {
          // Example: the message "Timeout" gives "Could not save: Timeout. Review the calendar and
          // try again.".
          statusMessage.setValue("Could not save: " + message + ". Review the calendar and try again.");
          // The follow-up job starts only when all of these hold: pendingImport is false, there is
          // no RepeatSpec, the calendar entry is non-null with type ANDROID, and the message
          // contains one of the two duplicate phrases. A null calendarEntry gives a null type,
          // which never matches.
          if (!(Boolean)pendingImport.getValue() && repeatSpec == null && ((calendarEntry != null) ? calendarEntry.type : null) == CalendarType.ANDROID && (StringUtils.containsText(message, "already appears on that calendar", false) || StringUtils.containsText(message, "already exists on that calendar", false))) {
            // The job gets the event details and the editing and status states, so it can update
            // them after this callback has returned.
            ComposeHelpers.createJobWithDefaults$default(coroutineScope, null, null, new BackupImportJob(this.viewModel, title, localDate, startTime, endTime, notes, editingEvent, statusMessage, null), 3);
          }
        }
        return unit;
      }
    }
  }

  /**
   * Builds the save-result instance and maps the states onto the shared fields in order. Saving
   * goes to screen and editingEvent to flag. The five inputs go to imageUri through
   * editorSelection. statusMessage goes to screenshotUri and skipDuplicateCheck to pendingImport.
   * The event details go into the Object-typed fields.
   */
  public HomeScreenLambda(final RepeatSpec repeatSpec, final CalendarSource2 calendarEntry, final CoroutineScope scope, final MutableState saving, final MutableState editingEvent, final DraftStore actions, final MutableState firstInput, final MutableState secondInput, final MutableState thirdInput, final MutableState fourthInput, final MutableState fifthInput, final MutableState statusMessage, final MutableState skipDuplicateCheck, final CalendarViewModel2 viewModel, final String title, final LocalDate date, final String startTime, final String endTime, final String notes) {
    this.variant = 2;
    this.pinnedReminders = repeatSpec;
    this.settingsState = calendarEntry;
    this.settingsOptions = scope;
    this.screen = saving;
    this.flag = editingEvent;
    this.navController = actions;
    this.imageUri = firstInput;
    this.selectedCalendar = secondInput;
    this.copyRequest = thirdInput;
    this.pendingAction = fourthInput;
    this.editorSelection = fifthInput;
    this.screenshotUri = statusMessage;
    this.pendingImport = skipDuplicateCheck;
    this.viewModel = viewModel;
    this.calendarSelection = title;
    this.imagePicker = date;
    this.documentPicker = startTime;
    this.context = endTime;
    this.sections = notes;
  }
}
