/*
 * Composable screens and controls for a calendar app: a tabbed scaffold, a "More" menu of target
 * cards, a navigation action button and a pinned-reminders screen. Each function opens a restart
 * group and folds parameter checks into a $dirty bit set. It then either emits its content or,
 * when the check fails, calls U(). Last, it attaches to the scope returned by t() a lambda that
 * carries the same arguments and the original $changed. PinnedReminders keeps its helpers and
 * MutableState values in composer slots, starts an effect keyed on the target id, and shows either
 * one selected reminder or a sorted list of selectable cards.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

public abstract class CalendarScreens {

    /**
     * Puts content into LayoutHelpers.scaffold twice, once as the body and once wrapped by
     * TabIconLambda, and builds the tab row from tabs and onTabSelected through TabRowLambda.
     */
    public static void TabContent(final List<String> tabs, final NoArgFunction content, final OneArgFunction onTabSelected, Composer $composer, int $changed) {
        $composer.startRestartGroup(-355731190);
        // Only tabs adds to $dirty: 4 when h(tabs) is true and 2 otherwise. content and
        // onTabSelected set no bits, so a change to either of them alone leaves $dirty unchanged.
        int $dirty = $changed | ($composer.h(tabs) ? 4 : 2);
        // The second argument is false only when the masked bits equal exactly 146. For example, a
        // $changed of 144 combined with the 2 from tabs gives 146, so the test passes false.
        if ($com.valnevel.ham.R($dirty & 1, ($dirty & 147) != 146)) {
            LayoutHelpers.scaffold(content, ComposeRuntime.composableLambda(1825166162, new TabIconLambda(content, (byte) 3), $composer), null, null, ComposeDefaults.TITLE_SLOT, ComposeRuntime.composableLambda(-332356905, new TabRowLambda(tabs, onTabSelected, (byte) 0), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1769526, 16284);
        } else {
            $composer.U();
        }
        RecomposeScope scope = $composer.t();
        if (scope != null) {
            // TitleLambda stores $changed rather than $dirty, along with the same three arguments.
            scope.d = new TitleLambda(tabs, content, onTabSelected, $changed, (byte) 9);
        }
    }

    /**
     * ActionButton turns "Quick Add" into "+ Add" and "Calendar" into "Format", and colours "Quick
     * Add" differently, so those two entries must match the literals checked there.
     */
    public static final List<String> navItems = ListUtils.asList(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search", "Settings", "About"});

    /**
     * Shows a "More" heading in the largeHeading style and a 12-unit spacer, then one card per
     * target/description pair. Clicking a card passes that card's target string through onClick.
     */
    public static void MoreMenu(final OneArgFunction onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2060518224);
        if ($com.valnevel.ham.R($changed & 1, ($changed & 3) != 2)) {
            Text.show("More", null, 0L, 0L, TextEmphasis.STRONG, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsState) $composer.j(LocalSettings.KEY)).largeHeading, $composer, 1572870, 0, 131006);
            UiHelpers.spacer($composer, Modifiers.height(BaseModifier.INSTANCE, 12.0f));
            // The pair list is rebuilt on every pass. It includes "Pinned Reminders", which
            // navItems lacks, and leaves out "Today", "Calendar" and "Quick Add".
            for (ValuePair item$iv : (List<ValuePair>) ListUtils.asList(new ValuePair[]{new ValuePair("Pinned Reminders", "Reminders kept until you mark them Done"), new ValuePair("Find Time", "See open time with a travel buffer"), new ValuePair("Tasks", "Local tasks and Home Assistant items"), new ValuePair("Search", "Find an event"), new ValuePair("Settings", "Connection, calendars, and updates"), new ValuePair("About", "Version and app information")})) {
                final String target = (String) item$iv.first;
                String desc = (String) item$iv.second;
                boolean caching$iv$iv = $composer.f(target);
                Object value$iv$iv = $composer.O();
                // The click wrapper is rebuilt when f(target) is true or the slot still holds
                // Composer.defaultValue. Because ComposableWrapper3 binds both onClick and
                // target, each card reports its own target.
                if (caching$iv$iv || value$iv$iv == Composer.defaultValue) {
                    value$iv$iv = new ComposableWrapper3(onClick, target, (byte) 22);
                    $composer.i0(value$iv$iv);
                }
                // LabelDescriptionLambda draws target above desc inside the card, and the card
                // spans the full width with 10.0f in the fourth padding position.
                ScaffoldFactory.card((NoArgFunction) value$iv$iv, ComposeHelpers.paddedWithDefaults(Modifiers.FILL_MAX, 0.0f, 0.0f, 0.0f, 10.0f, 7), false, null, null, null, ComposeRuntime.composableLambda(-1179434380, new LabelDescriptionLambda(target, desc, (byte) 2), $composer), $composer, 100663344);
            }
        } else {
            $composer.U();
        }
        RecomposeScope scope = $composer.t();
        if (scope != null) {
            scope.d = new ClickHandler(onClick, $changed, (byte) 18);
        }
    }

    /**
     * Turns a target name into a surface button. The label and colours follow from target and
     * selected. For "Quick Add", the label is "+ Add" with secondary and onSecondary colours,
     * whatever the value of selected. For "Calendar", the label is "Format". Any other target
     * shows its own name, using primary and onPrimary colours when selected and
     * ColorValue.FALLBACK and onSurfaceVariant when not.
     */
    public static void ActionButton(String target, boolean selected, NoArgFunction onClick, Modifier modifier, Composer $composer, int $changed) {
        String label;
        $composer.startRestartGroup(211594798);
        // Each parameter takes its own bit pair: target adds 4 or 2, selected adds 32 or 16, and
        // onClick adds 256 or 128.
        int $dirty = $changed | ($composer.f(target) ? 4 : 2) | ($composer.g(selected) ? 32 : 16) | ($composer.h(onClick) ? 256 : 128);
        // modifier is checked only when the caller left both 2048 and 1024 clear in $changed;
        // otherwise the caller's bits for it are kept as they are.
        if (($changed & 3072) == 0) {
            $dirty |= $composer.f(modifier) ? 2048 : 1024;
        }
        if ($com.valnevel.ham.R($dirty & 1, ($dirty & 1171) != 1170)) {
            // "Calendar" still colours by selected, as the colour chains below check only for
            // "Quick Add".
            if (Intrinsics.areEqual(target, "Quick Add")) {
                label = "+ Add";
            } else if (Intrinsics.areEqual(target, "Calendar")) {
                label = "Format";
            } else {
                label = target;
            }
            Modifier modifier$iv = Modifiers.defaultMinSize(modifier, 52.0f, 0.0f, 2);
            WindowSizeClass sizeClass$iv = ((WindowSizes) $composer.j(WindowLocal.KEY)).sizeClass;
            long j;
            // "Quick Add" is checked before selected, so a selected "Quick Add" button still takes
            // the secondary colour.
            if (Intrinsics.areEqual(target, "Quick Add")) {
                $composer.Z(1479151351);
                j = ((AppTheme) $composer.j(ThemeLocal.KEY)).secondary;
                $composer.p(false);
            } else if (!selected) {
                $composer.Z(1479153657);
                $composer.p(false);
                j = ColorValue.FALLBACK;
            } else {
                $composer.Z(1479152917);
                j = ((AppTheme) $composer.j(ThemeLocal.KEY)).primary;
                $composer.p(false);
            }
            long j2;
            if (Intrinsics.areEqual(target, "Quick Add")) {
                $composer.Z(1479156697);
                j2 = ((AppTheme) $composer.j(ThemeLocal.KEY)).onSecondary;
            } else if (selected) {
                $composer.Z(1479158327);
                j2 = ((AppTheme) $composer.j(ThemeLocal.KEY)).onPrimary;
            } else {
                $composer.Z(1479159767);
                j2 = ((AppTheme) $composer.j(ThemeLocal.KEY)).onSurfaceVariant;
            }
            // This one p(false) follows whichever of the three Z calls ran, because each branch
            // above calls Z exactly once and none calls p itself.
            $composer.p(false);
            // ($dirty >> 6) & 14 moves onClick's bits down to the lowest pair: 256 >> 6 = 4 and
            // 128 >> 6 = 2. The label and selected reach the content through ActionTextLambda.
            SurfaceWidget.surface(onClick, modifier$iv, false, sizeClass$iv, j, j2, 0.0f, null, null, ComposeRuntime.composableLambda(-1046984967, new ActionTextLambda(selected, label, (byte) 3), $composer), $composer, ($dirty >> 6) & 14, 964);
        } else {
            $composer.U();
        }
        RecomposeScope scope = $composer.t();
        if (scope != null) {
            scope.d = new ActionButtonLambda(target, selected, onClick, modifier, $changed);
        }
    }

    /**
     * Formats a date as an abbreviated day name, a comma, an abbreviated month name and the day of
     * the month without padding.
     */
    public static final DateTimeFormatter dayHeaderFormatter = DateTimeFormatter.ofPattern("EEE, MMM d");

    /**
     * target is the id of the reminder that starts out selected. onClick is passed only to the
     * loading coroutine and to the restart lambda, and never adds bits to $dirty2.
     */
    public static void PinnedReminders(final String target, final NoArgFunction onClick, Composer $composer, int $changed) {
        int i = $changed;
        $composer.startRestartGroup(1070837912);
        int $dirty2 = i | ($composer.f(target) ? 4 : 2);
        // The test passes false only when $dirty2 & 19 equals 18.
        if ($com.valnevel.ham.R($dirty2 & 1, ($dirty2 & 19) != 18)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals.LOCAL_CONTEXT);
            boolean caching$iv$iv$iv = $composer.f(context);
            Object value$iv$iv$iv = $composer.O();
            EmptyMarker emptyMarker = Composer.defaultValue;
            // UpdateOptions, used below as the repository, is rebuilt from the current Context
            // when f(context) is true or the slot is empty. ReminderScheduler follows the same
            // rule.
            if (caching$iv$iv$iv || value$iv$iv$iv == emptyMarker) {
                UpdateOptions updateOptions = new UpdateOptions(context);
                value$iv$iv$iv = updateOptions;
                $composer.i0(updateOptions);
            }
            final UpdateOptions repository = (UpdateOptions) value$iv$iv$iv;
            boolean caching$iv$iv$iv2 = $composer.f(context);
            Object value$iv$iv$iv2 = $composer.O();
            if (caching$iv$iv$iv2 || value$iv$iv$iv2 == emptyMarker) {
                ReminderScheduler reminderScheduler = new ReminderScheduler(context);
                value$iv$iv$iv2 = reminderScheduler;
                $composer.i0(reminderScheduler);
            }
            final ReminderScheduler scheduler = (ReminderScheduler) value$iv$iv$iv2;
            Object value$iv$iv$iv3 = $composer.O();
            // The coroutine scope and the state holders below are created only when their slot
            // holds the empty marker, with no key check, so a new target does not reset them here.
            if (value$iv$iv$iv3 == emptyMarker) {
                CoroutineScope coroutineScope = LayoutHelpers.rememberScope($composer);
                value$iv$iv$iv3 = coroutineScope;
                $composer.i0(coroutineScope);
            }
            final CoroutineScope scope = (CoroutineScope) value$iv$iv$iv3;
            Object value$iv$iv$iv4 = $composer.O();
            if (value$iv$iv$iv4 == emptyMarker) {
                // pins start as an empty list, so until the coroutine sets them, the list branch
                // below has no cards to draw.
                MutableState mutableState = NotificationHelper.mutableStateOf(EmptyListHolder.INSTANCE);
                value$iv$iv$iv4 = mutableState;
                $composer.i0(mutableState);
            }
            final MutableState pins = (MutableState) value$iv$iv$iv4;
            Object value$iv$iv$iv5 = $composer.O();
            if (value$iv$iv$iv5 == emptyMarker) {
                // selectedId starts as the target value. A later target reaches the screen only
                // through ReminderSyncCoroutine, which receives both target and selectedId.
                MutableState mutableStateOf = NotificationHelper.mutableStateOf(target);
                value$iv$iv$iv5 = mutableStateOf;
                $composer.i0(mutableStateOf);
            }
            final MutableState selectedId = (MutableState) value$iv$iv$iv5;
            Object value$iv$iv$iv6 = $composer.O();
            if (value$iv$iv$iv6 == emptyMarker) {
                // error starts as an empty string, and a blank error hides the error line and lets
                // the empty-list message appear.
                MutableState mutableState2 = NotificationHelper.mutableStateOf("");
                value$iv$iv$iv6 = mutableState2;
                $composer.i0(mutableState2);
            }
            final MutableState error = (MutableState) value$iv$iv$iv6;
            Object value$iv$iv$iv7 = $composer.O();
            if (value$iv$iv$iv7 == emptyMarker) {
                // loading starts as TRUE, so the first frame shows the loading text rather than
                // "No pinned reminders."
                MutableState mutableState3 = NotificationHelper.mutableStateOf(Boolean.TRUE);
                value$iv$iv$iv7 = mutableState3;
                $composer.i0(mutableState3);
            }
            final MutableState loading = (MutableState) value$iv$iv$iv7;
            Object value$iv$iv$iv8 = $composer.O();
            if (value$iv$iv$iv8 == emptyMarker) {
                // confirmVisible starts as FALSE. While it is true, the secondary button at the
                // bottom is disabled.
                MutableState mutableState4 = NotificationHelper.mutableStateOf(Boolean.FALSE);
                value$iv$iv$iv8 = mutableState4;
                $composer.i0(mutableState4);
            }
            final MutableState confirmVisible = (MutableState) value$iv$iv$iv8;
            // Reload the pins whenever the target id changes or the repository is recreated.
            boolean changed$iv = ($dirty2 & 14) == 4 | $composer.h(repository);
            Object value$iv$iv7 = $composer.O();
            if (changed$iv || value$iv$iv7 == emptyMarker) {
                // The coroutine receives target, onClick and the selectedId, repository, pins,
                // error and loading holders, and is rebuilt only when the check above is true.
                value$iv$iv7 = new ReminderSyncCoroutine(target, onClick, selectedId, repository, pins, error, loading, null);
                $composer.i0(value$iv$iv7);
            }
            // The effect is keyed on target, so a new target id starts the coroutine again.
            LayoutHelpers.effect((TwoArgFunction) value$iv$iv7, $composer, target);
            // Content padding comes from the current density, with a further 16.0f on every side,
            // and children are spaced 12.0f apart by the arrangement passed to StrokeFactory.
            Modifier modifier = ComposeHelpers.padded(ScaffoldFactory.withPadding(Modifiers.CONTENT, ScaffoldFactory.currentDensity($composer)), 16.0f);
            StrokeState strokeState = StrokeFactory.create(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 0)), $composer, 6);
            int compositeKeyHash$iv$iv = Long.hashCode($composer.T);
            CompositionLocalMap currentSlot = $composer.l();
            Modifier modifier$iv$iv = LayoutHelpers.wrapModifier($composer, modifier);
            // Emit the layout node that holds the screen content.
            $composer.c0();
            if ($composer.S) {
                $composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            SlotWriter.update(ApiService.SET_STROKE, $composer, strokeState);
            SlotWriter.update(ApiService.SET_SLOT, $composer, currentSlot);
            SlotWriter.update(ApiService.SET_ID, $composer, Integer.valueOf(compositeKeyHash$iv$iv));
            SlotWriter.markKeyHash($composer);
            SlotWriter.update(ApiService.SET_MODIFIER, $composer, modifier$iv$iv);
            Text.show("Pinned Reminders", null, 0, 0, TextEmphasis.STRONG, 0, null, null, 0, 0, false, 0, 0, ((SettingsState) $composer.j(LocalSettings.KEY)).heading, $composer, 1572870, 0, 131006);
            Text.show("These reminders stay here until you mark them Done. Opening or dismissing a notification does not remove the pin.", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((SettingsState) $composer.j(LocalSettings.KEY)).caption, $composer, 6, 0, 131070);
            // The error text uses the theme's error colour and appears only when the error is
            // non-blank.
            if (!StringHelpers.isBlank((String) error.getValue())) {
                $composer.Z(858387490);
                Text.show((String) error.getValue(), null, ((AppTheme) $composer.j(ThemeLocal.KEY)).error, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                $composer.p(false);
            } else {
                $composer.Z(801462260);
                $composer.p(false);
            }
            // While loading, only the loading line shows. After loading, "No pinned reminders."
            // appears only when pins are empty and no error is set, so an error hides the empty
            // message.
            if (((Boolean) loading.getValue()).booleanValue()) {
                $composer.Z(858389839);
                Text.show("Loading pinned reminders…", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                $composer.p(false);
            } else if (!((List) pins.getValue()).isEmpty() || !StringHelpers.isBlank((String) error.getValue())) {
                $composer.Z(801462260);
                $composer.p(false);
            } else {
                $composer.Z(858392586);
                Text.show("No pinned reminders.", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                $composer.p(false);
            }
            Object value$iv$iv2;
            // A linear search returns the first pin whose id equals selectedId, or null when none
            // matches, which includes the case of an empty list.
            Iterator it = ((List) pins.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    value$iv$iv2 = null;
                    break;
                }
                Object element$iv$iv = it.next();
                if (((Reminder) element$iv$iv).id.equals((String) selectedId.getValue())) {
                    value$iv$iv2 = element$iv$iv;
                    break;
                }
            }
            final Reminder reminder = (Reminder) value$iv$iv2;
            // Because pins start empty, this message also shows before the first load ends
            // whenever selectedId is non-null.
            if (((String) selectedId.getValue()) != null && reminder == null) {
                $composer.Z(858397243);
                Text.show("This reminder is no longer available.", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                $composer.p(false);
            } else {
                $composer.Z(801462260);
                $composer.p(false);
            }
            // With a reminder selected, the screen shows its detail view in place of the list.
            if (reminder != null) {
                final ReminderExtras extras = reminder.extras;
                $composer.Z(840609897);
                String extrasTitle = "Event details";
                Text.show(extrasTitle, null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((SettingsState) $composer.j(LocalSettings.KEY)).sectionHeading, $composer, 6, 0, 131070);
                String str5;
                // The title line appears only when extras is non-null and its title is non-blank.
                // Otherwise str5 is null and nothing is drawn.
                if (extras == null || (str5 = extras.title) == null || StringHelpers.isBlank(str5)) {
                    str5 = null;
                }
                if (str5 == null) {
                    $composer.Z(840733152);
                    $composer.p(false);
                } else {
                    $composer.Z(840733153);
                    Text.show(str5, Modifiers.FILL_MAX, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((SettingsState) $composer.j(LocalSettings.KEY)).subheading, $composer, 48, 0, 131068);
                    $composer.p(false);
                }
                // The text from MagnifierPlatform.describe appears for every selected reminder,
                // whether or not it has extras.
                String describe = MagnifierPlatform.describe(reminder);
                ShapeBorderElement shapeBorderElement = Modifiers.FILL_MAX;
                Text.show(describe, shapeBorderElement, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 48, 0, 262140);
                String startTime;
                // The variable startTime holds extras.notes, which is shown only when non-blank.
                if (extras == null || (startTime = extras.notes) == null || StringHelpers.isBlank(startTime)) {
                    startTime = null;
                }
                if (startTime == null) {
                    $composer.Z(840991630);
                    $composer.p(false);
                } else {
                    $composer.Z(840991631);
                    Text.show(startTime, shapeBorderElement, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 48, 0, 262140);
                    $composer.p(false);
                }
                // An unconfirmed reminder also gets the notice that its reminder is paused. A
                // confirmed one gets only the branch markers.
                if (!reminder.confirmed) {
                    $composer.Z(858416210);
                    Text.show("The calendar did not include this event in its last complete read. Its reminder is paused until the source can confirm it again.", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((SettingsState) $composer.j(LocalSettings.KEY)).caption, $composer, 6, 0, 131070);
                    $composer.p(false);
                } else {
                    $composer.Z(801462260);
                    $composer.p(false);
                }
                Object value$iv$iv$iv$iv2 = $composer.O();
                if (value$iv$iv$iv$iv2 == emptyMarker) {
                    // ToggleLambda is built once and bound only to selectedId, and serves as the
                    // primary button's action.
                    Object obj = new ToggleLambda(selectedId, (byte) 16);
                    value$iv$iv$iv$iv2 = obj;
                    $composer.i0(obj);
                }
                ButtonComposable.primary((NoArgFunction) value$iv$iv$iv$iv2, null, false, null, null, null, ComposeDefaults.ACTION_BUTTON, $composer, 805306374, 510);
                $composer.p(false);
            } else {
                $composer.Z(841445905);
                // Cards are sorted by SortKey on each pass, and each click builds a DeferredAction
                // that binds that card's reminder to selectedId. It is rebuilt when h(reminder2)
                // is true.
                for (Reminder reminder2 : (List<Reminder>) ListUtils.sortedBy((List) pins.getValue(), new SortKey((byte) 22))) {
                    boolean changed$iv$iv = $composer.h(reminder2);
                    Object value$iv$iv3 = $composer.O();
                    if (changed$iv$iv || value$iv$iv3 == emptyMarker) {
                        value$iv$iv3 = new DeferredAction(reminder2, selectedId, (byte) 0);
                        $composer.i0(value$iv$iv3);
                    }
                    ScaffoldFactory.card((NoArgFunction) value$iv$iv3, Modifiers.FILL_MAX, false, null, null, null, ComposeRuntime.composableLambda(2031757367, new EventRowLambda(reminder2, (byte) 0), $composer), $composer, 100663344);
                }
                $composer.p(false);
            }
            if (reminder != null) {
                $composer.Z(858448840);
                // The secondary action is rebuilt when any one of the four h checks on scope,
                // scheduler, reminder or repository is true.
                boolean $changed$iv$iv$iv5 = $composer.h(scope) | $composer.h(scheduler) | $composer.h(reminder) | $composer.h(repository);
                Object value$iv$iv9 = $composer.O();
                if ($changed$iv$iv$iv5 || value$iv$iv9 == emptyMarker) {
                    // SettingsToggleLambda receives every helper and state holder, including
                    // confirmVisible and error, along with the selected reminder.
                    SettingsToggleLambda settingsToggleLambda = new SettingsToggleLambda(scope, confirmVisible, error, scheduler, reminder, repository, pins, selectedId);
                    value$iv$iv9 = settingsToggleLambda;
                    $composer.i0(settingsToggleLambda);
                }
                // The button is enabled only while confirmVisible is false.
                ButtonComposable.secondary((NoArgFunction) value$iv$iv9, null, !((Boolean) confirmVisible.getValue()).booleanValue(), null, null, null, null, null, ComposeDefaults.ACTION_BUTTON_ALT, $composer, 805306368, 506);
            } else {
                $composer.Z(801462260);
            }
            // This p(false) follows both branches above, since neither of them calls p itself.
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        RecomposeScope scope$iv = $composer.t();
        if (scope$iv != null) {
            // The restart lambda keeps the original $changed in i, together with target and
            // onClick.
            scope$iv.d = new TabRowLambda((byte) 26, i, target, onClick);
        }
    }
}
