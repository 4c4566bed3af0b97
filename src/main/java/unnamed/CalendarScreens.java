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

import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import com.valnevel.ham.HamAgendaWidget;
import com.valnevel.ham.R;
import java.io.File;
import java.net.URI;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoLocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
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
        if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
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
     * Eight fixed labels, assigned once during class initialization and shared by every reader;
     * EventEditor itself never reads them.
     * Eight navigation labels in fixed display order; any code that selects a screen by position
     * in this list depends on that order.
     * Fixed, ordered list of the eight navigation labels, built once when the class loads and
     * shared by every caller.
    * Fixed list of eight destination labels. onTabSelected and the current-tab state compare tabs
    * by these exact strings, so renaming one breaks those string matches.
     */
    public static final List<String> navItems = ListUtils.asList(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search", "Settings", "About"});
    /** navItems under the name EventDraftSaver reads. */
    public static final List<String> items = navItems;

    /**
     * Shows a "More" heading in the largeHeading style and a 12-unit spacer, then one card per
     * target/description pair. Clicking a card passes that card's target string through onClick.
     */
    public static void MoreMenu(final OneArgFunction onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2060518224);
        if ($composer.R($changed & 1, ($changed & 3) != 2)) {
            Text.show("More", null, 0L, 0L, TextEmphasis.STRONG, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.j(LocalSettings.KEY)).largeHeading, $composer, 1572870, 0, 131006);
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
        if ($composer.R($dirty & 1, ($dirty & 1171) != 1170)) {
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
            CornerShape sizeClass$iv = ((ShapeScheme) $composer.j(WindowLocal.KEY)).sizeClass;
            long j;
            // "Quick Add" is checked before selected, so a selected "Quick Add" button still takes
            // the secondary colour.
            if (Intrinsics.areEqual(target, "Quick Add")) {
                $composer.Z(1479151351);
                j = ((ColorPalette) $composer.j(ThemeLocal.KEY)).secondary;
                $composer.p(false);
            } else if (!selected) {
                $composer.Z(1479153657);
                $composer.p(false);
                j = ColorValue.FALLBACK;
            } else {
                $composer.Z(1479152917);
                j = ((ColorPalette) $composer.j(ThemeLocal.KEY)).primary;
                $composer.p(false);
            }
            long j2;
            if (Intrinsics.areEqual(target, "Quick Add")) {
                $composer.Z(1479156697);
                j2 = ((ColorPalette) $composer.j(ThemeLocal.KEY)).onSecondary;
            } else if (selected) {
                $composer.Z(1479158327);
                j2 = ((ColorPalette) $composer.j(ThemeLocal.KEY)).onPrimary;
            } else {
                $composer.Z(1479159767);
                j2 = ((ColorPalette) $composer.j(ThemeLocal.KEY)).onSurfaceVariant;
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
     * Formats a day header as abbreviated weekday, abbreviated month and an unpadded day of month,
     * using the JVM default locale at format time because no locale is attached.
     * Pattern giving an abbreviated weekday, a comma, an abbreviated month and the day of month
     * without zero padding, in the default locale.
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
        if ($composer.R($dirty2 & 1, ($dirty2 & 19) != 18)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals.LOCAL_CONTEXT);
            boolean caching$iv$iv$iv = $composer.f(context);
            Object value$iv$iv$iv = $composer.O();
            EmptyMarker emptyMarker = Composer.defaultValue;
            // UpdateOptions, used below as the repository, is rebuilt from the current Context
            // when f(context) is true or the slot is empty. ReminderScheduler follows the same
            // rule.
            if (caching$iv$iv$iv || value$iv$iv$iv == emptyMarker) {
                LocalReminderStore updateOptions = new LocalReminderStore(context);
                value$iv$iv$iv = updateOptions;
                $composer.i0(updateOptions);
            }
            final LocalReminderStore repository = (LocalReminderStore) value$iv$iv$iv;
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
                CoroutineScope coroutineScope = Effects.rememberScope($composer);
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
            Effects.effect((TwoArgFunction) value$iv$iv7, $composer, target);
            // Content padding comes from the current density, with a further 16.0f on every side,
            // and children are spaced 12.0f apart by the arrangement passed to StrokeFactory.
            Modifier modifier = ComposeHelpers.padded(ScaffoldFactory.withPadding(Modifiers.CONTENT, ScaffoldFactory.currentDensity($composer)), 16.0f);
            MeasurePolicy strokeState = ColumnPolicyFactory.create(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 0)), $composer, 6);
            int compositeKeyHash$iv$iv = Long.hashCode($composer.T);
            CompositionLocalMap currentSlot = $composer.l();
            Modifier modifier$iv$iv = LayoutHelpers.wrapModifier($composer, modifier);
            // Emit the layout node that holds the screen content.
            $composer.c0();
            if ($composer.S) {
                $composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            SlotWriter.update(ApiService.SET_STROKE, $composer, strokeState);
            SlotWriter.update(ApiService.SET_SLOT, $composer, currentSlot);
            SlotWriter.update(ApiService.SET_ID, $composer, Integer.valueOf(compositeKeyHash$iv$iv));
            SlotWriter.markKeyHash($composer);
            SlotWriter.update(ApiService.SET_MODIFIER, $composer, modifier$iv$iv);
            Text.show("Pinned Reminders", null, 0, 0, TextEmphasis.STRONG, 0, null, null, 0, 0, false, 0, 0, ((TextStyles) $composer.j(LocalSettings.KEY)).heading, $composer, 1572870, 0, 131006);
            Text.show("These reminders stay here until you mark them Done. Opening or dismissing a notification does not remove the pin.", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((TextStyles) $composer.j(LocalSettings.KEY)).caption, $composer, 6, 0, 131070);
            // The error text uses the theme's error colour and appears only when the error is
            // non-blank.
            if (!StringUtils.isBlank((String) error.getValue())) {
                $composer.Z(858387490);
                Text.show((String) error.getValue(), null, ((ColorPalette) $composer.j(ThemeLocal.KEY)).error, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 0, 0, 262138);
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
            } else if (!((List) pins.getValue()).isEmpty() || !StringUtils.isBlank((String) error.getValue())) {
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
                final ReminderDetails extras = reminder.extras;
                $composer.Z(840609897);
                String extrasTitle = "Event details";
                Text.show(extrasTitle, null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((TextStyles) $composer.j(LocalSettings.KEY)).sectionHeading, $composer, 6, 0, 131070);
                String str5;
                // The title line appears only when extras is non-null and its title is non-blank.
                // Otherwise str5 is null and nothing is drawn.
                if (extras == null || (str5 = extras.title) == null || StringUtils.isBlank(str5)) {
                    str5 = null;
                }
                if (str5 == null) {
                    $composer.Z(840733152);
                    $composer.p(false);
                } else {
                    $composer.Z(840733153);
                    Text.show(str5, Modifiers.FILL_MAX, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((TextStyles) $composer.j(LocalSettings.KEY)).subheading, $composer, 48, 0, 131068);
                    $composer.p(false);
                }
                // The text from MagnifierPlatform.describe appears for every selected reminder,
                // whether or not it has extras.
                String describe = MagnifierPlatform.describe(reminder);
                ShapeBorderElement shapeBorderElement = Modifiers.FILL_MAX;
                Text.show(describe, shapeBorderElement, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, $composer, 48, 0, 262140);
                String startTime;
                // The variable startTime holds extras.notes, which is shown only when non-blank.
                if (extras == null || (startTime = extras.notes) == null || StringUtils.isBlank(startTime)) {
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
                    Text.show("The calendar did not include this event in its last complete read. Its reminder is paused until the source can confirm it again.", null, 0, 0, null, 0, null, null, 0, 0, false, 0, 0, ((TextStyles) $composer.j(LocalSettings.KEY)).caption, $composer, 6, 0, 131070);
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

/*
 * Builds the privacy and connection settings screen as one tall column of text, buttons and a
 * switch, fed by the state holders on a CalendarViewModel. It also holds the fixed list of
 * navigation labels. The screen reads the view model's connection, refresh, permission, source and
 * pending-change states and turns each into a sentence. It also keeps two values across passes:
 * the key of any open confirmation dialog, and the widget-details flag loaded from shared
 * preferences. Button callbacks are built once and reused unless the view model or context they
 * capture changes. The confirm dialog is drawn after the column closes, and only while a key is
 * set.
 * Abstract with only static members, so it is never instantiated and serves as a holder for the
 * screen function and navItems.
 */
    public static final void ConnectionScreen(CalendarViewModel2 calendarViewModel, NoArgFunction composableFunction, Composer composer, int i) {
        try {
            composer.a0(922460214);
            // Adds bit 4 when composer.h reports the view model as changed and bit 2 otherwise.
            // With i = 0, i3 is 4 or 2, so i3 & 0x13 is 0 or 2, never 18, and the body always
            // runs. The else branch at the end runs only when i carries bit 16, lacks bit 1, and
            // the view model check yields 2.
            int i3 = i | (composer.h(calendarViewModel) ? 4 : 2);
            if (composer.R(i3 & 1, (i3 & 0x13) != 18)) {
                Object objRememberedValue = composer.O();
                EmptyMarker emptyMarker = Composer.a;
                // The holder is created only when the read gives back emptyMarker. Otherwise the
                // stored holder is reused, so an open dialog key survives later passes.
                if (objRememberedValue == emptyMarker) {
                    objRememberedValue = l11.t(null);
                    composer.i0(objRememberedValue);
                }
                // Key of the confirmation dialog currently shown, or null when none is open
                MutableState dialogState = (MutableState) objRememberedValue;
                Context context = (Context) composer.j(y6.b);
                Object objO = composer.O();
                if (objO == emptyMarker) {
                    Object widgetLock = HamAgendaWidget.lock;
                    // Loads the widget-details flag from the "ham-widget-privacy" preferences
                    // file, defaulting to false when "show-details" was never written. Because it
                    // is read only when the slot is empty, later preference writes reach the
                    // screen only through this held value.
                    objO = l11.t(context.getSharedPreferences("ham-widget-privacy", 0).getBoolean("show-details", false));
                    composer.i0(objO);
                }
                MutableState showDetails = (MutableState) objO;
                // Formats timestamps as an abbreviated month, day, 12-hour time and AM/PM marker
                // in the device's current zone. It is used for both the connection time and the
                // refresh time.
                DateTimeFormatter dateTimeFormatterWithZone = DateTimeFormatter.ofPattern("MMM d, h:mm a")
                        .withZone(ZoneId.systemDefault());
                Modifier modifierT = ey2.T(mg2.c, ey2.G(composer));
                MeasurePolicy columnPolicy = mq.a(new SpacedArrangement(10.0F, new nd((byte) 0)), composer, 6);
                int iHashCode = Long.hashCode(composer.T);
                CompositionLocalMap composerSlotL = composer.l();
                Modifier modifierC = y53.K(composer, modifierT);
                composer.c0();
                boolean inserting = composer.S;
                ColorFactory nodeConstructor = wz0.W;
                // The branch on composer.S picks between building the column node with
                // nodeConstructor and the l0 path. Exactly one of them must run before the setters
                // below are applied.
                if (inserting) {
                    composer.k(nodeConstructor);
                } else {
                    composer.l0();
                }
                TwoArgFunction setMeasurePolicy = j2.A;
                // The column's policy, slot map, hash and modifier are applied through the ws
                // setters in a fixed order, and the row further down repeats the same order.
                d11.L(setMeasurePolicy, composer, columnPolicy);
                TwoArgFunction setLocalMap = j2.z;
                d11.L(setLocalMap, composer, composerSlotL);
                Integer hashKey = iHashCode;
                TwoArgFunction setHash = j2.B;
                d11.L(setHash, composer, hashKey);
                d11.E(composer);
                TwoArgFunction setModifier = j2.y;
                d11.L(setModifier, composer, modifierC);
                // composableFunction is handed to the first ee1 call, styled with
                // defaultButtonStyle. The same function is also captured by the DeferredAction
                // built for the second connected-only button.
                ee1.e(composableFunction, null, false, null, null, null, ComposeDefaults.defaultButtonStyle, composer, 805306374, 510);
                CompositionLocal typographyKey = kw2.a;
                Text.b("Privacy & Connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.j(typographyKey)).e, composer, 6, 0, 131070);
                Text.b("Your Home Assistant. Your information.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                Text.b("HAM connects to your Home Assistant to show calendars and tasks. Maplecrest Software does not host those records.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                NoOpModifier companion = NoOpModifier.a;
                // This o12.b call with 8.0F of vertical padding recurs before each section
                // heading, separating Connection, diagnostics and on-device storage.
                o12.b(qh.X(companion, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                Text.b("Connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                MutableState connected = calendarViewModel.connected;
                MutableState syncing = calendarViewModel.syncing;
                MutableState lastRefresh = calendarViewModel.lastRefresh;
                MutableState serverUrl = calendarViewModel.serverUrl;
                Text.b(((Boolean) connected.getValue()).booleanValue() ? "Connected" : "Disconnected", null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                if (((Boolean) connected.getValue()).booleanValue()) {
                    // Each branch opens a group with its own key, so the composer.p(false) after
                    // the if always closes exactly one group. The disconnected branch reuses the
                    // same key as the other empty branches below.
                    composer.Z(1532391786);
                    Text.b("Server: " + serverUrl.getValue(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                    String str = (String) serverUrl.getValue();
                    // new URI throws URISyntaxException on a malformed address, and the outer
                    // catch passes it on. getHost returns null when the string has no authority
                    // part, such as a value without "//", and that case is labelled remote.
                    String host = new URI(str).getHost();
                    boolean isLocal;
                    if (host != null) {
                        // Lower-casing with Locale.ROOT keeps the host comparison independent of
                        // the device language's case rules.
                        isLocal = ComposeHelpers.isLocalHost(host.toLowerCase(Locale.ROOT));
                    } else {
                        isLocal = false;
                    }
                    Text.b(isLocal ? "Local address" : "Remote address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                    Text.b(StringUtils.U((String) serverUrl.getValue(), "https://", false) ? "HTTPS encrypted connection"
                            : "Local HTTP connection \u00b7 unencrypted", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    // String concatenation prints "null" if the authorization state holds null.
                    Text.b("Authorization: " + calendarViewModel.authorization.getValue(), null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Text.b("Home Assistant account: not available to HAM", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Z(1307095318);
                }
                composer.p(false);
                Instant instant2 = (Instant) calendarViewModel.lastConnectionTime.getValue();
                // A null lastConnectionTime shows "Not recorded" instead of calling the formatter.
                Text.b("Last successful connection: ".concat(instant2 != null ? dateTimeFormatterWithZone.format(instant2) : "Not recorded"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                Instant instant = (Instant) lastRefresh.getValue();
                Text.b("Last data refresh: ".concat(instant != null ? dateTimeFormatterWithZone.format(instant) : "Not recorded"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // The refresh and poll buttons exist only while connected. Both are disabled while
                // syncing is true, so a second request can't start during a running sync.
                if (((Boolean) connected.getValue()).booleanValue()) {
                    composer.Z(1533061355);
                    boolean zH = composer.h(calendarViewModel);
                    Object objO2 = composer.O();
                    // The callback is rebuilt when the view model changes, so it never keeps
                    // invoking refreshConnectionStatus on a view model that is no longer passed
                    // in.
                    if (zH || objO2 == emptyMarker) {
                        RefreshRequest refreshRequest = new RefreshRequest(0, calendarViewModel, CalendarViewModel2.class,
                                "refreshConnectionStatus", "refreshConnectionStatus()Lkotlinx/coroutines/Job;", 8);
                        composer.i0(refreshRequest);
                        objO2 = refreshRequest;
                    }
                    ee1.b((NoArgFunction) objO2, null, !(Boolean) syncing.getValue(), null, null, null, null, null,
                            ComposeDefaults.refreshButtonStyle, composer, 805306368, 506);
                    boolean zH2 = composer.h(calendarViewModel);
                    Object objO3 = composer.O();
                    if (zH2 || objO3 == emptyMarker) {
                        objO3 = new DeferredAction(composableFunction, calendarViewModel, (byte) 2);
                        composer.i0(objO3);
                    }
                    ee1.c((NoArgFunction) objO3, null, !(Boolean) syncing.getValue(), null, null, null, null,
                            ComposeDefaults.pollButtonStyle, composer, 805306368, 506);
                    composer.p(false);
                } else {
                    composer.Z(1307095318);
                    composer.p(false);
                }
                o12.b(qh.X(companion, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                Text.b("Calendar diagnostics", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                Text.b(BlockingHelper.summarizeCalendars((List) calendarViewModel.calendarList.getValue()).describe(), null, 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Checks run in order: read permission, then connection, then write permission.
                // For example, read on, connection off and write on gives "read permission on;
                // connection off", because write is never consulted once the connection check
                // fails.
                String str2 = !((Boolean) calendarViewModel.hasReadPermission.getValue()).booleanValue() ? "read permission off"
                        : !((Boolean) calendarViewModel.hasConnection.getValue()).booleanValue() ? "read permission on; connection off"
                        : ((Boolean) calendarViewModel.hasWritePermission.getValue()).booleanValue() ? "read and write permissions on"
                        : "read permission on; write permission off";
                Text.b("Android calendar access: ".concat(str2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142);
                // Passes the sizes of the CalDAV/iCloud account list and the ICS feed list,
                // together with their two labels, to joinCounts to build one line.
                Text.b(JsonUtils.joinCounts(((List) calendarViewModel.caldavAccounts.getValue()).size(),
                        ((List) calendarViewModel.icsFeeds.getValue()).size(), "Configured CalDAV/iCloud accounts: ",
                        "; ICS feeds: "), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                int size2 = ((Map) calendarViewModel.attentionReads.getValue()).size();
                int size3 = ((List) calendarViewModel.pendingHomeAssistantChanges.getValue()).size();
                int size4 = ((List) calendarViewModel.pendingCalDavChanges.getValue()).size();
                // Combines three counts: the size of the attention map, then the pending Home
                // Assistant and CalDAV lists. The last count is appended after the builder
                // returns.
                Text.b(JsonUtils.countsMessageBuilder("Calendar reads needing attention: ", size2,
                        "; pending Home Assistant changes: ", size3, "; pending CalDAV/iCloud changes: ").append(size4)
                        .toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                Text.b("These counts describe HAM's current device view. A granted Android permission does not make every calendar writable, and a cached source does not prove that its server is reachable.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(typographyKey)).l, composer,
                        6, 0, 131070);
                o12.b(qh.X(companion, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                Text.b("On this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                Text.b("HAM stores your server address and encrypted authorization tokens in private app storage. Android app backup is off.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                Text.b("HAM keeps an encrypted copy of loaded calendars and events for offline viewing. Local unscheduled tasks use separate encrypted device storage; Home Assistant tasks stay in memory. Android app backup is off.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // Row holding the widget-details switch and its label
                VerticalAlignment verticalAlignment = j2.q;
                // Opens a row for the switch and its label. It follows the column's node steps,
                // except that updateCompositeHash replaces the separate hash setter call.
                MeasurePolicy rowPolicy = j72.a(ComposeHelpers.pointerSource, verticalAlignment, composer, 48);
                int rowHashCode = Long.hashCode(composer.T);
                CompositionLocalMap composerSlotL2 = composer.l();
                Modifier modifierC2 = y53.K(composer, companion);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.l0();
                }
                d11.L(setMeasurePolicy, composer, rowPolicy);
                d11.L(setLocalMap, composer, composerSlotL2);
                JsonUtils.updateCompositeHash(rowHashCode, composer, setHash, composer);
                d11.L(setModifier, composer, modifierC2);
                // The switch shows the value held in showDetails, which starts from the preference
                // read above.
                boolean booleanValue = (Boolean) showDetails.getValue();
                boolean changed = composer.h(context) | composer.h(calendarViewModel);
                Object objO4 = composer.O();
                // The change handler captures context, the showDetails holder and the view model.
                // It is rebuilt if either the context or the view model changes.
                if (changed || objO4 == emptyMarker) {
                    objO4 = new WidgetSyncLambda(context, showDetails, calendarViewModel, (byte) 12);
                    composer.i0(objO4);
                }
                sw0.a(booleanValue, (OneArgFunction) objO4, null, false, null, composer, 0, 60);
                Text.b("Show selected event titles and times on the home-screen widget", null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // Closes the row node, so the explanatory text that follows goes back into the
                // column.
                composer.p(true);
                Text.b("The widget shows cached counts by default. If details are enabled, anyone who can see your home screen can read up to three selected events.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(typographyKey)).l, composer,
                        6, 0, 131070);
                // The three confirmation buttons appear when connected, or when a data refresh has
                // been recorded even while disconnected.
                if (((Boolean) connected.getValue()).booleanValue() || lastRefresh.getValue() != null) {
                    composer.Z(1535811117);
                    Object objO5 = composer.O();
                    // Each ToggleLambda here is built only when its slot is empty and is never
                    // rebuilt. It captures only the remembered dialogState holder, which stays the
                    // same object across passes. The tag bytes 18, 19 and 20 tell the three
                    // buttons apart.
                    if (objO5 == emptyMarker) {
                        objO5 = new ToggleLambda(dialogState, (byte) 18);
                        composer.i0(objO5);
                    }
                    ee1.c((NoArgFunction) objO5, null, false, null, null, null, null, ComposeDefaults.clearCacheButtonStyle, composer,
                            805306374, 510);
                    Object objO6 = composer.O();
                    if (objO6 == emptyMarker) {
                        objO6 = new ToggleLambda(dialogState, (byte) 19);
                        composer.i0(objO6);
                    }
                    ee1.c((NoArgFunction) objO6, null, false, null, null, null, null, ComposeDefaults.clearTasksButtonStyle, composer,
                            805306374, 510);
                    Object objO7 = composer.O();
                    if (objO7 == emptyMarker) {
                        objO7 = new ToggleLambda(dialogState, (byte) 20);
                        composer.i0(objO7);
                    }
                    ee1.c((NoArgFunction) objO7, null, false, null, null, null, null, ComposeDefaults.forgetServerButtonStyle, composer,
                            805306374, 510);
                    composer.p(false);
                } else {
                    composer.Z(1307095318);
                    composer.p(false);
                }
                Text.b("HAM has no Maplecrest Software account, ads, or analytics. Home Assistant integrations and remote-access services may handle data under their own policies.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                Text.b("Use HTTPS away from home. Private local HTTP is unencrypted.", null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // Closes the column before the dialog is considered, so the dialog is never a
                // child of the column.
                composer.p(true);
                String str3 = (String) dialogState.getValue();
                // A null key means no dialog. A non-null key opens the dialog group and passes the
                // same key to the confirm lambda and both text lambdas, so they act on the chosen
                // action.
                if (str3 == null) {
                    composer.Z(1816644469);
                } else {
                    composer.Z(1816644470);
                    Object objO8 = composer.O();
                    if (objO8 == emptyMarker) {
                        objO8 = new ToggleLambda(dialogState, (byte) 21);
                        composer.i0(objO8);
                    }
                    // The confirm lambda receives the view model and dialogState as well as the
                    // key. The first argument is the ToggleLambda tagged 21, and a separate
                    // ActionLambda also holds dialogState.
                    y53.a((NoArgFunction) objO8, kn1.S(1819556096, new DialogConfirmLambda(str3, calendarViewModel, dialogState, (byte) 3), composer), null,
                            kn1.S(-1826818430, new ActionLambda(dialogState, (byte) 29), composer),
                            kn1.S(-1178225660, new TextLambda(str3, (byte) 2), composer),
                            kn1.S(1293554373, new TextLambda(str3, (byte) 3), composer), null, 0L, 0L, 0L, 0L, null,
                            composer, 1772598, 16276);
                }
                composer.p(false);
            } else {
                composer.U();
            }
            // When t() returns a scope, its d field gets a RenderLambda holding the same view
            // model, function and flags, so the screen can be invoked again with identical inputs.
            RecomposeScope recomposeScopeT = composer.t();
            if (recomposeScopeT != null) {
                recomposeScopeT.d = new RenderLambda(calendarViewModel, composableFunction, i, (byte) 0);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including a URISyntaxException from parsing the server address,
            // goes through rethrow$ instead of being swallowed.
            throw rethrow$(thrown);
        }
    }

/*
 * Builds the quick-add event form by driving the $composer argument from top to bottom. It first
 * creates remembered holders for every field, template, import step, dialog and save flag, then
 * emits the heading, options panel, dialogs, fields, warnings and save controls in screen order.
 * Validity values such as targetCalendar, rule, lastDate, timesValid and textValid are recomputed
 * on every run from those holders, and they decide which buttons are enabled and which warnings
 * appear. Loading, persisting, importing and saving are handed to helper objects (EventFormLoader,
 * RestoreFormEffect, PersistFormEffect, ImportResultHandler, DirectSaveAction,
 * SaveConfirmContent), which all receive the same holders.
 * The class is abstract and holds only static members, so callers reach navItems and EventEditor
 * through the class name without creating an instance.
 */
    /**
     * Every parameter is also handed to EventEditorRestart at the end, so a new parameter must be
     * added there as well. Only viewModel, calendarId, copyEvent and offerTooth contribute bits to
     * dirty. The other callbacks are used as given on each run: onCancelForm and onSave by buttons
     * in the options panel, onEditSaved by the calendar setup button, onBack by PrefillEffect and
     * onChooseExisting by CopyEventEffect.
     */
    public static final void EventEditor(CalendarViewModel2 viewModel, ValuePair calendarId, NoArgFunction onBack, EventCopyRequest copyEvent,
            NoArgFunction onChooseExisting, NoArgFunction onCancelForm, NoArgFunction onSave, NoArgFunction onEditSaved, OneArgFunction offerTooth, Composer $composer,
            int $changed) {
        // The four duration choices in minutes. Both the check on the stored default duration and
        // the duration chips use these values, so the two always offer the same set.
        Integer twoHours = 120;
        Integer halfHour = 30;
        Integer hour = 60;
        // These four setter values and the two row settings below are reused by every row and
        // column the method lays out, each one filled through d11.L and yo1.s in the same
        // sequence.
        TwoArgFunction setModifier = j2.y;
        TwoArgFunction setCompositeKeyHash = j2.B;
        TwoArgFunction setLocalMap = j2.z;
        TwoArgFunction setMeasurePolicy = j2.A;
        Arrangements.Arrangement rowArrangement = rw0.b;
        Integer quarterHour = 15;
        VerticalAlignment rowAlignment = j2.q;
        $composer.a0(1218039797);
        // dirty merges $changed with a two-value entry per tracked argument: viewModel adds 4 or
        // 2, calendarId 32 or 16, copyEvent 2048 or 1024, and offerTooth 67108864 or 33554432. The
        // higher value is taken when the matching $composer.h or $composer.f call returns true.
        // Later tests read these positions back, such as (dirty & 0x70) == 32 for calendarId and
        // (dirty & 0xe000000) == 67108864 for offerTooth, so the bit layout must stay as it is.
        int dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.f(calendarId) ? 32 : 16)
                | ($composer.h(copyEvent) ? 2048 : 1024) | ($composer.h(offerTooth) ? 67108864 : 33554432);
        // The whole form is emitted only when this check on dirty passes. Otherwise the else
        // branch calls $composer.U() and nothing below runs, but the restart registration after
        // the if still happens.
        if ($composer.R(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            CompositionLocal localContext = y6.b;
            // context is read once here and reused by the two stores, the import handler, the
            // default-duration save and the settings launcher. Later code reads
            // $composer.j(localContext) again only for AppLinkResolver.
            Context context = (Context) $composer.j(localContext);
            boolean contextChanged = $composer.f(context);
            // Every remembered value in this method follows the same steps: read it with
            // $composer.O(), build a new object only when the read equals empty or a watched input
            // reports a change, then hand the object to $composer.i0. Keep the sequence of these
            // reads unchanged when editing, including reads inside branches.
            Object remembered = $composer.O();
            EmptyMarker empty = Composer.a;
            if (contextChanged || remembered == empty) {
                // BackupPassphrase is rebuilt whenever context changes. Because EventFormLoader
                // watches passphrase, a new context also yields a new loader.
                remembered = new EventTemplateStore(context);
                $composer.i0(remembered);
            }
            EventTemplateStore passphrase = (EventTemplateStore) remembered;
            boolean contextChangedForStore = $composer.f(context);
            remembered = $composer.O();
            if (contextChangedForStore || remembered == empty) {
                // EventFormStore follows context in the same way. RestoreFormEffect and
                // PersistFormEffect both watch formStore, so they are rebuilt along with it.
                remembered = new EventFormStore(context);
                $composer.i0(remembered);
            }
            EventFormStore formStore = (EventFormStore) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                // templates starts from EmptyListHolder.e and is handed to EventFormLoader. It feeds the
                // template button, the picker, the pending-template dialog and the save-template
                // dialog.
                remembered = l11.t(EmptyListHolder.e);
                $composer.i0(remembered);
            }
            MutableState templates = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                // templateError starts as an empty string, and no error text is shown while ck2.g0
                // holds for its value.
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState templateError = (MutableState) remembered;
            boolean passphraseChanged = $composer.h(passphrase);
            remembered = $composer.O();
            if (passphraseChanged || remembered == empty) {
                // EventFormLoader receives the passphrase and both template holders, and it is
                // passed to y53.h with passphrase as the key, so the loader and its key change
                // together.
                remembered = new TemplateLoadEffect(passphrase, templates, templateError, null, (byte) 13);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, passphrase);
            remembered = $composer.O();
            if (remembered == empty) {
                // scope is created only when its slot is empty and is then shared by
                // ImportResultHandler, the scroll action, DirectSaveAction and SaveConfirmContent.
                remembered = y53.v($composer);
                $composer.i0(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // scrollState is shared by the outer column's modifier and by the SelectAction behind
            // the scroll button.
            ScaffoldState scrollState = ey2.G($composer);
            Object[] optionsKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 10);
                $composer.i0(remembered);
            }
            // The three panel toggles (options, location, description) each come from d11.F with
            // an empty key array and their own cx0 factory, so no input passed as a key ever
            // re-creates them.
            MutableState optionsExpanded = (MutableState) d11.F(optionsKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] locationKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 21);
                $composer.i0(remembered);
            }
            MutableState locationExpanded = (MutableState) d11.F(locationKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] descriptionKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 25);
                $composer.i0(remembered);
            }
            MutableState descriptionExpanded = (MutableState) d11.F(descriptionKeys, (NoArgFunction) remembered, $composer, 48);
            // The next seven holders carry the import flow: the event list, null until set; the
            // current index, starting at 0; a message; the importing flag; whether the import
            // dialog is open; and sourceCalendar and sourceEvent, both null at first.
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState importedEvents = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(0);
                $composer.i0(remembered);
            }
            MutableState importIndex = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState importMessage = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState importing = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState importDialogOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState sourceCalendar = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState sourceEvent = (MutableState) remembered;
            // importLauncher comes from h43.Y with this contract and ImportResultHandler. The
            // handler is rebuilt when scope or context changes and receives every import holder
            // except importDialogOpen.
            i2 importContract = new i2((byte) 0);
            boolean importHandlerChanged = $composer.h(scope) | $composer.h(context);
            remembered = $composer.O();
            if (importHandlerChanged || remembered == empty) {
                remembered = new ImportResultHandler(scope, importedEvents, sourceCalendar, sourceEvent, importIndex,
                        importMessage, importing, context, (byte) 1);
                $composer.i0(remembered);
            }
            PickerLauncher importLauncher = h43.Y(importContract, (OneArgFunction) remembered, $composer, 0);
            NoOpModifier modifier = NoOpModifier.a;
            // The outer column uses scrollState, and every element emitted below is its child
            // until the closing $composer.r() near the end.
            Modifier columnModifier = ey2.T(mg2.b(modifier), scrollState);
            nd columnSpacing = new nd((byte) 0);
            MeasurePolicy columnPolicy = mq.a(new SpacedArrangement(6.0F, columnSpacing), $composer, 6);
            // Long.hashCode folds the long from o12.t into the int that yo1.s takes; each row
            // below repeats this step.
            int columnKeyHash = Long.hashCode(o12.t($composer));
            CompositionLocalMap columnLocalMap = $composer.y();
            Modifier columnMaterialized = y53.K($composer, columnModifier);
            $composer.c0();
            // When $composer.C() is true, the node is created with nodeFactory; otherwise
            // $composer.l0() is called. The same choice opens every row below.
            boolean inserting = $composer.C();
            ColorFactory nodeFactory = wz0.W;
            if (inserting) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            // These four setters follow the node step in a fixed sequence, and the identical block
            // appears for each row below.
            d11.L(setMeasurePolicy, $composer, columnPolicy);
            d11.L(setLocalMap, $composer, columnLocalMap);
            yo1.s(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            d11.L(setModifier, $composer, columnMaterialized);
            TextStyle headingStyle = ((TextStyles) $composer.j(kw2.a)).e;
            Text.b("Quick Add", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, $composer, 6, 0, 131070);
            // The options button's action is a StateUpdate over optionsExpanded and its content a
            // StateContent over the same holder. The action is rebuilt only when $composer.f
            // reports a change for optionsExpanded.
            boolean optionsToggleChanged = $composer.f(optionsExpanded);
            remembered = $composer.O();
            if (optionsToggleChanged || remembered == empty) {
                remembered = new StateUpdate(optionsExpanded, (byte) 3);
                $composer.i0(remembered);
            }
            ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                    kn1.S(652338594, new StateContent(optionsExpanded, (byte) 6), $composer), $composer, 805306368, 510);
            // The options panel holds cancel, import, the import message and, when available, the
            // save button tied to onSave. Each branch, including empty ones, opens with one
            // $composer.Z call and closes with one $composer.s call; keep that pairing when adding
            // content.
            if ((Boolean) optionsExpanded.getValue()) {
                $composer.Z(-408848413);
                ee1.c(onCancelForm, null, false, null, null, null, null, EventEditorSingletons.cancelFormLabel, $composer,
                        805306374, 510);
                boolean importLauncherChanged = $composer.h(importLauncher);
                remembered = $composer.O();
                if (importLauncherChanged || remembered == empty) {
                    remembered = new LaunchRequest(importLauncher, (byte) 4);
                    $composer.i0(remembered);
                }
                // Import is disabled while either importing or viewModel.isBusy holds true, so the
                // button stays off during both kinds of work.
                ee1.c((NoArgFunction) remembered, null, !(Boolean) importing.getValue() && !(Boolean) viewModel.isBusy.getValue(),
                        null, null, null, null, kn1.S(-1204459909, new StateContent(importing, (byte) 8), $composer),
                        $composer, 805306368, 506);
                // importMessage is shown in color w from dq.a unless ck2.g0 holds for it.
                if (!StringUtils.g0((String) importMessage.getValue())) {
                    $composer.Z(1649388985);
                    Text.b((String) importMessage.getValue(), null, ((ColorPalette) $composer.j(dq.a)).w, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
                // AppLinkResolver is built from the context read at this point, and onSave is
                // offered only when its resolve() returns non-null. The check is repeated on every
                // run.
                Context currentContext = (Context) $composer.j(localContext);
                if (new AppLinkResolver(currentContext).resolve() != null) {
                    $composer.Z(1649394108);
                    ee1.e(onSave, null, false, null, null, null, EventEditorSingletons.saveLabel, $composer, 805306374,
                            510);
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            Text.b("Create an event on a calendar you choose.", qh.X(modifier, 0.0F, 8.0F, 1), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, $composer, 54, 0, 262140);
            // The date field shows eventDate in LocalDate.toString's year-month-day form.
            // ViewModelAction, rebuilt when viewModel changes, receives the picked value.
            MutableState eventDate = viewModel.eventDate;
            String dateText = ((LocalDate) eventDate.getValue()).toString();
            boolean viewModelChanged = $composer.h(viewModel);
            remembered = $composer.O();
            if (viewModelChanged || remembered == empty) {
                remembered = new ViewModelAction(viewModel, (byte) 0);
                $composer.i0(remembered);
            }
            qh.h(dateText, (OneArgFunction) remembered, $composer, 0);
            // The calendar source list and the default calendar id are passed to d11.F as keys for
            // selectedCalendarId, and SettingsInitializer gets the settings read on this run.
            Object[] calendarKeys = new Object[2];
            CalendarPreferences settings = (CalendarPreferences) viewModel.settings.getValue();
            calendarKeys[0] = viewModel.calendarSources.getValue();
            calendarKeys[1] = settings.defaultCalendarId;
            boolean settingsChanged = $composer.h(settings);
            remembered = $composer.O();
            if (settingsChanged || remembered == empty) {
                remembered = new SettingsInitializer(settings, (byte) 27);
                $composer.i0(remembered);
            }
            MutableState selectedCalendarId = (MutableState) d11.F(calendarKeys, (NoArgFunction) remembered, $composer, 0);
            // copyId is null when no copy is requested, and it is the key passed to y53.h with
            // CopyEventEffect. The effect object itself is rebuilt when copyEvent or
            // selectedCalendarId changes.
            UUID copyId = copyEvent != null ? copyEvent.id : null;
            boolean copyChanged = $composer.h(copyEvent) | $composer.f(selectedCalendarId);
            remembered = $composer.O();
            if (copyChanged || remembered == empty) {
                remembered = new EventFormLoader(copyEvent, onChooseExisting, importedEvents, importIndex, importDialogOpen,
                        importMessage, sourceCalendar, sourceEvent, selectedCalendarId, null);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, copyId);
            // getCalendarId may yield null when nothing is selected, so chosenCalendar may be
            // null, and every use below checks it before reading id or type.
            CalendarSource2 chosenCalendar = viewModel.findCalendar(getCalendarId(selectedCalendarId));
            String chosenId = chosenCalendar != null ? chosenCalendar.id : null;
            ValuePair source = (ValuePair) sourceCalendar.getValue();
            boolean sameAsSource = ObjectUtils.f(chosenId, source != null ? (String) source.e : null);
            CalendarType android = CalendarType.ANDROID;
            // A calendar equal to the source, or a non-Android one while moving an event, is not a valid target.
            CalendarSource2 targetCalendar;
            // Example: with no sourceEvent and a chosen calendar that differs from the source, the
            // type test is skipped and targetCalendar is the chosen calendar. With a sourceEvent
            // held and a CALDAV calendar chosen, targetCalendar is null, which disables saving and
            // shows the unavailable-calendar warning.
            if (!sameAsSource && ((CalendarEvent) sourceEvent.getValue() == null
                    || (chosenCalendar != null ? chosenCalendar.type : null) == android)) {
                targetCalendar = chosenCalendar;
            } else {
                targetCalendar = null;
            }
            Object[] titleKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 11);
                $composer.i0(remembered);
            }
            // The form fields title, description, place, address, allDay, lastDay, repeat,
            // occurrences, startTime, endTime and endSuggested follow. Each comes from d11.F with
            // no keys and its own cx0 factory byte.
            MutableState title = (MutableState) d11.F(titleKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] descriptionTextKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 12);
                $composer.i0(remembered);
            }
            MutableState description = (MutableState) d11.F(descriptionTextKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] placeKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 13);
                $composer.i0(remembered);
            }
            MutableState place = (MutableState) d11.F(placeKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] addressKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 14);
                $composer.i0(remembered);
            }
            MutableState address = (MutableState) d11.F(addressKeys, (NoArgFunction) remembered, $composer, 48);
            // location is recomputed from place and address on every run. It is passed as a plain
            // string, not a holder, to PersistFormEffect, the save-template dialog, the location
            // toggle and both save dialogs.
            String location = LocationFormatter.combine((String) place.getValue(), (String) address.getValue());
            Object[] allDayKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 15);
                $composer.i0(remembered);
            }
            MutableState allDay = (MutableState) d11.F(allDayKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] lastDayKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 16);
                $composer.i0(remembered);
            }
            MutableState lastDay = (MutableState) d11.F(lastDayKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] repeatKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 17);
                $composer.i0(remembered);
            }
            MutableState repeat = (MutableState) d11.F(repeatKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] occurrencesKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 18);
                $composer.i0(remembered);
            }
            MutableState occurrences = (MutableState) d11.F(occurrencesKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] startKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 19);
                $composer.i0(remembered);
            }
            MutableState startTime = (MutableState) d11.F(startKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] endKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 20);
                $composer.i0(remembered);
            }
            MutableState endTime = (MutableState) d11.F(endKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] endSuggestedKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 22);
                $composer.i0(remembered);
            }
            MutableState endSuggested = (MutableState) d11.F(endSuggestedKeys, (NoArgFunction) remembered, $composer, 48);
            remembered = $composer.O();
            if (remembered == empty) {
                // The stored default duration is read from the app's shared preferences, with 60
                // used when the key is absent.
                int savedMinutes = context.getSharedPreferences("ham-event-entry", 0).getInt("default_minutes", 60);
                Integer allowedMinutes = savedMinutes;
                Integer[] durations = new Integer[4];
                durations[0] = quarterHour;
                durations[1] = halfHour;
                durations[2] = hour;
                durations[3] = twoHours;
                // Only the four chip values are accepted. A stored 45 fails the contains check,
                // allowedMinutes becomes null and the holder starts at 60, while a stored 30
                // starts it at 30. This runs only when the slot is empty.
                if (!h43.M(durations).contains(savedMinutes)) {
                    allowedMinutes = null;
                }
                remembered = l11.t(allowedMinutes != null ? allowedMinutes.intValue() : 60);
                $composer.i0(remembered);
            }
            MutableState defaultMinutes = (MutableState) remembered;
            Object[] restoredKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 23);
                $composer.i0(remembered);
            }
            MutableState restored = (MutableState) d11.F(restoredKeys, (NoArgFunction) remembered, $composer, 48);
            // RestoreFormEffect receives every field holder plus restored, formStore and
            // viewModel. It is passed to y53.h keyed only by formStore, while the object is
            // rebuilt whenever $composer.f or $composer.h reports a change for any of its inputs.
            boolean restoreChanged = $composer.f(restored) | $composer.h(formStore) | $composer.f(title)
                    | $composer.f(description) | $composer.f(place) | $composer.f(address) | $composer.f(allDay)
                    | $composer.f(startTime) | $composer.f(endTime) | $composer.f(lastDay) | $composer.f(selectedCalendarId)
                    | $composer.f(repeat) | $composer.f(occurrences) | $composer.h(viewModel);
            remembered = $composer.O();
            if (restoreChanged || remembered == empty) {
                remembered = new RestoreFormEffect(restored, formStore, title, description, place, address, allDay,
                        startTime, endTime, lastDay, selectedCalendarId, repeat, occurrences, viewModel, null);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, formStore);
            // formKeys lists the restored flag, each field's current value, the selected calendar
            // id and the event date, and it goes to y53.k together with PersistFormEffect.
            // location is not in the array, but place and address, which produce it, are. Keep the
            // array in step with the fields PersistFormEffect receives.
            Object[] formKeys = new Object[13];
            formKeys[0] = (Boolean) restored.getValue();
            formKeys[1] = getTitle(title);
            formKeys[2] = (String) description.getValue();
            formKeys[3] = (String) place.getValue();
            formKeys[4] = (String) address.getValue();
            formKeys[5] = isAllDay(allDay);
            formKeys[6] = (String) startTime.getValue();
            formKeys[7] = (String) endTime.getValue();
            formKeys[8] = (String) lastDay.getValue();
            formKeys[9] = getCalendarId(selectedCalendarId);
            formKeys[10] = getRepeat(repeat);
            formKeys[11] = (String) occurrences.getValue();
            formKeys[12] = eventDate.getValue();
            // PersistFormEffect takes location as a string, so that string is watched here in
            // addition to place and address.
            boolean persistChanged = $composer.f(restored) | $composer.f(title) | $composer.f(description)
                    | $composer.f(location) | $composer.f(allDay) | $composer.f(repeat) | $composer.f(lastDay)
                    | $composer.h(formStore) | $composer.h(viewModel) | $composer.f(startTime) | $composer.f(endTime)
                    | $composer.f(selectedCalendarId) | $composer.f(occurrences) | $composer.f(place)
                    | $composer.f(address);
            remembered = $composer.O();
            if (persistChanged || remembered == empty) {
                remembered = new PersistFormEffect(restored, location, formStore, viewModel, title, description, allDay,
                        repeat, lastDay, startTime, endTime, selectedCalendarId, occurrences, place, address, null);
                $composer.i0(remembered);
            }
            y53.k(formKeys, (TwoArgFunction) remembered, $composer);
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            // The holders that follow track the template picker, the More options toggle, the
            // save-template dialog, the typed template name and the id of a template awaiting
            // confirmation, which is null when none is pending.
            MutableState templatePickerOpen = (MutableState) remembered;
            Object[] moreOptionsKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 24);
                $composer.i0(remembered);
            }
            MutableState moreOptions = (MutableState) d11.F(moreOptionsKeys, (NoArgFunction) remembered, $composer, 48);
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState saveTemplateOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState templateName = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState pendingTemplateId = (MutableState) remembered;
            // prefillChanged holds when calendarId's part of dirty is exactly 32, that is,
            // $composer.f(calendarId) returned true and $changed sets no other bit in that range,
            // or when startTime, endTime or allDay changed. PrefillEffect is keyed on calendarId
            // through y53.h.
            boolean prefillChanged = (dirty & 0x70) == 32 | $composer.f(startTime) | $composer.f(endTime)
                    | $composer.f(allDay);
            remembered = $composer.O();
            if (prefillChanged || remembered == empty) {
                remembered = new PrefillEffect(calendarId, onBack, startTime, endTime, allDay, null, (byte) 12);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, calendarId);
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState calendarPickerOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState confirmOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState saving = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState quickSaving = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState statusMessage = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState savedEvent = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState offerSettings = (MutableState) remembered;
            // permissionLauncher comes from h43.Y with the second contract and
            // PermissionResultHandler, which receives viewModel, offerSettings and statusMessage.
            // It is used only by the Allow editing button in the no-writable-calendar branch.
            i2 permissionContract = new i2((byte) 3);
            boolean permissionHandlerChanged = $composer.h(viewModel);
            remembered = $composer.O();
            if (permissionHandlerChanged || remembered == empty) {
                remembered = new PermissionResultHandler(viewModel, offerSettings, statusMessage, (byte) 1);
                $composer.i0(remembered);
            }
            PickerLauncher permissionLauncher = h43.Y(permissionContract, (OneArgFunction) remembered, $composer, 0);
            // The template button appears only while optionsExpanded holds, and it is enabled only
            // when templates is not empty. Its StateReset watches no input, so it is built only
            // when its slot is empty.
            if ((Boolean) optionsExpanded.getValue()) {
                $composer.Z(1649560146);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateReset(templatePickerOpen, (byte) 26);
                    $composer.i0(remembered);
                }
                NoArgFunction openTemplatePicker = (NoArgFunction) remembered;
                boolean hasTemplates = !((List) templates.getValue()).isEmpty();
                Group templateButtonContent = kn1.S(1908553851, new StateContent(templates, (byte) 3), $composer);
                ee1.c(openTemplatePicker, null, hasTemplates, null, null, null, null, templateButtonContent, $composer,
                        805306374, 506);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            if (!StringUtils.g0((String) templateError.getValue())) {
                $composer.Z(1649565947);
                String errorText = (String) templateError.getValue();
                long errorColor = ((ColorPalette) $composer.j(dq.a)).w;
                Text.b(errorText, null, errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        262138);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // TemplateListContent receives every field holder together with templatePickerOpen and
            // pendingTemplateId, and it is the picker dialog's body.
            if (isTemplatePickerOpen(templatePickerOpen)) {
                $composer.Z(1649570002);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateReset(templatePickerOpen, (byte) 27);
                    $composer.i0(remembered);
                }
                NoArgFunction closeTemplatePicker = (NoArgFunction) remembered;
                Group closeButton = kn1.S(1554257843, new StateDialogContent(templatePickerOpen, (byte) 21), $composer);
                Group pickerTitle = EventEditorSingletons.templatePickerTitle;
                TemplateListContent listContent = new TemplateListContent(templates, title, description, place, address,
                        allDay, lastDay, startTime, endTime, repeat, occurrences, templatePickerOpen, pendingTemplateId);
                Group pickerText = kn1.S(843945784, listContent, $composer);
                y53.a(closeTemplatePicker, closeButton, null, null, pickerTitle, pickerText, null, 0L, 0L, 0L, 0L, null,
                        $composer, 1769526, 16284);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            String templateId = getPendingTemplateId(pendingTemplateId);
            if (templateId != null) {
                $composer.Z(-401518866);
                // Linear search for the first template whose id passes sw0.f against templateId.
                // An empty list, or no match, leaves match null, and TemplateDetailContent then
                // receives null.
                Iterator iterator = ((List) templates.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ObjectUtils.f(((EventTemplate) match).id, templateId));
                EventTemplate template = (EventTemplate) match;
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateReset(pendingTemplateId, (byte) 28);
                    $composer.i0(remembered);
                }
                NoArgFunction dismissTemplate = (NoArgFunction) remembered;
                // The pending-template confirmation receives passphrase, templateId, templates,
                // templateError and pendingTemplateId through DialogContent, and both the dismiss
                // action and the cancel content work on pendingTemplateId.
                Group confirmTemplate = kn1.S(588825141,
                        new DialogContent(passphrase, templateId, templates, templateError, pendingTemplateId), $composer);
                Group cancelTemplate = kn1.S(437148019, new StateDialogContent(pendingTemplateId, (byte) 22), $composer);
                Group templateTitle = EventEditorSingletons.templateDialogTitle;
                Group templateText = kn1.S(209632336, new TemplateDetailContent(template, (byte) 23), $composer);
                y53.a(dismissTemplate, confirmTemplate, null, cancelTemplate, templateTitle, templateText, null, 0L, 0L,
                        0L, 0L, null, $composer, 1772598, 16276);
                $composer.s();
            } else {
                $composer.Z(-401518867);
                $composer.s();
            }
            // currentImport is whatever ListUtils.y0 returns for the current index and event list, or
            // null when no list is held. A null result hides the import card.
            List events = (List) importedEvents.getValue();
            IcsImportDraft currentImport;
            if (events != null) {
                currentImport = (IcsImportDraft) ListUtils.y0(getImportIndex(importIndex), events);
            } else {
                currentImport = null;
            }
            if (currentImport == null) {
                $composer.Z(-400622409);
                $composer.s();
            } else {
                $composer.Z(-400622408);
                Modifier cardModifier = mg2.c(modifier);
                // The card receives targetCalendar, already filtered against the source calendar
                // and type, rather than chosenCalendar.
                ReviewEventContent cardContent = new ReviewEventContent(currentImport, targetCalendar, viewModel,
                        sourceEvent, sourceCalendar, importIndex, importedEvents, calendarPickerOpen, importDialogOpen);
                ey2.d(cardModifier, null, null, null, kn1.S(-1909353146, cardContent, $composer), $composer, 196614);
                $composer.s();
            }
            // The import dialog needs both importDialogOpen and a current imported event. When
            // either is missing, the labeled block falls through to the shared empty group, and
            // the break skips that fallthrough once the dialog has been emitted.
            boolean importDialogShown = isImportDialogOpen(importDialogOpen);
            CalendarType caldav = CalendarType.CALDAV;
            importDialog: {
                if (importDialogShown) {
                    List shownEvents = (List) importedEvents.getValue();
                    if ((shownEvents != null ? (IcsImportDraft) ListUtils.y0(getImportIndex(importIndex), shownEvents) : null)
                            != null) {
                        $composer.Z(-397349800);
                        List eventList = (List) importedEvents.getValue();
                        // get uses the same index that the ListUtils.y0 check just before resolved to a
                        // non-null event.
                        IcsImportDraft event = (IcsImportDraft) eventList.get(getImportIndex(importIndex));
                        // eventCalendar repeats the targetCalendar rule: it becomes null when
                        // sw0.f matches it to the source calendar, or when a sourceEvent is held
                        // and the calendar is not ANDROID. A change to one rule should be made to
                        // the other too.
                        CalendarSource2 eventCalendar = viewModel.findCalendar(getCalendarId(selectedCalendarId));
                        String eventCalendarId = eventCalendar != null ? eventCalendar.id : null;
                        ValuePair eventSource = (ValuePair) sourceCalendar.getValue();
                        if (!ObjectUtils.f(eventCalendarId, eventSource != null ? (String) eventSource.e : null)) {
                            if ((CalendarEvent) sourceEvent.getValue() != null) {
                                CalendarType eventCalendarType = eventCalendar != null ? eventCalendar.type : null;
                                if (eventCalendarType != android) {
                                    eventCalendar = null;
                                }
                            }
                        } else {
                            eventCalendar = null;
                        }
                        // Recurrence can be kept when the import has none, or when the calendar is
                        // ANDROID or CALDAV; a null eventCalendar fails both type tests. Example:
                        // a recurring import with no usable calendar gives canKeepRecurrence
                        // false.
                        boolean canKeepRecurrence = event.recurrence == null
                                || (eventCalendar != null ? eventCalendar.type : null) == android
                                || (eventCalendar != null ? eventCalendar.type : null) == caldav;
                        boolean canKeepSpan;
                        // canKeepSpan is false only for an all-day import whose end fails the
                        // sw0.f test against the start plus one day while the calendar is null or
                        // not writable. A timed import always keeps its span.
                        if (event.allDay && !ObjectUtils.f(event.end, event.start.plusDays(1L))
                                && (eventCalendar == null || !eventCalendar.isWritable())) {
                            canKeepSpan = false;
                        } else {
                            canKeepSpan = true;
                        }
                        remembered = $composer.O();
                        if (remembered == empty) {
                            remembered = new StateReset(importDialogOpen, (byte) 29);
                            $composer.i0(remembered);
                        }
                        NoArgFunction closeImport = (NoArgFunction) remembered;
                        // ImportConfirmContent receives both flags and every import holder, while
                        // the title and text contents receive the event and the source holders
                        // separately.
                        Group importConfirm = kn1.S(-621658478, new ImportConfirmContent(eventCalendar, event, viewModel,
                                canKeepRecurrence, canKeepSpan, importDialogOpen, importedEvents, importIndex,
                                sourceCalendar, sourceEvent), $composer);
                        Group importDismiss = kn1.S(1671197076, new StateDialogContent(importDialogOpen, (byte) 23),
                                $composer);
                        Group importTitle = kn1.S(-330914666,
                                new DialogContent(event, sourceEvent, sourceCalendar, importIndex, importedEvents),
                                $composer);
                        Group importText = kn1.S(-1331970537,
                                new ImportDetailContent(event, eventCalendar, sourceEvent, sourceCalendar, (byte) 10),
                                $composer);
                        y53.a(closeImport, importConfirm, null, importDismiss, importTitle, importText, null, 0L, 0L, 0L,
                                0L, null, $composer, 1772598, 16276);
                        $composer.s();
                        break importDialog;
                    }
                }
                $composer.Z(-523148637);
                $composer.s();
            }
            // The title field's TextUpdate (tag 15) is rebuilt when $composer.f reports a change
            // for the title holder.
            String titleText = getTitle(title);
            Modifier titleModifier = mg2.c(modifier);
            boolean titleChanged = $composer.f(title);
            remembered = $composer.O();
            if (titleChanged || remembered == empty) {
                remembered = new TextUpdate(title, (byte) 15);
                $composer.i0(remembered);
            }
            d11.a(titleText, (OneArgFunction) remembered, titleModifier, false, false, null, EventEditorSingletons.titleLabel, null,
                    null, false, null, null, null, false, 0, 0, null, null, $composer, 1573248, 0, 8388536);
            // The scroll action is a SelectAction over scope and scrollState, rebuilt when either
            // one changes.
            boolean scrollChanged = $composer.h(scope) | $composer.f(scrollState);
            remembered = $composer.O();
            if (scrollChanged || remembered == empty) {
                remembered = new SelectAction(scope, scrollState, (byte) 27);
                $composer.i0(remembered);
            }
            ee1.e((NoArgFunction) remembered, null, false, null, null, null, EventEditorSingletons.scrollActionLabel, $composer,
                    805306368, 510);
            MeasurePolicy allDayPolicy = j72.a(rowArrangement, rowAlignment, $composer, 48);
            int allDayKeyHash = Long.hashCode(o12.t($composer));
            CompositionLocalMap allDayLocalMap = $composer.y();
            Modifier allDayModifier = y53.K($composer, modifier);
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            d11.L(setMeasurePolicy, $composer, allDayPolicy);
            d11.L(setLocalMap, $composer, allDayLocalMap);
            yo1.s(allDayKeyHash, $composer, setCompositeKeyHash, $composer);
            d11.L(setModifier, $composer, allDayModifier);
            Text.b("All-day event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            boolean allDayChecked = isAllDay(allDay);
            boolean allDayChanged = $composer.f(allDay);
            remembered = $composer.O();
            if (allDayChanged || remembered == empty) {
                remembered = new TextUpdate(allDay, (byte) 16);
                $composer.i0(remembered);
            }
            mm2.a(allDayChecked, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
            $composer.r();
            // The last-day field appears only for an all-day event that does not repeat. The same
            // two conditions gate the lastDay parse, lastDayValid and multiDay below.
            if (isAllDay(allDay) && getRepeat(repeat) == null) {
                $composer.Z(-393155996);
                String lastDayText = (String) lastDay.getValue();
                Modifier lastDayModifier = mg2.c(modifier);
                boolean lastDayChanged = $composer.f(lastDay);
                remembered = $composer.O();
                if (lastDayChanged || remembered == empty) {
                    remembered = new TextUpdate(lastDay, (byte) 17);
                    $composer.i0(remembered);
                }
                d11.a(lastDayText, (OneArgFunction) remembered, lastDayModifier, false, false, null,
                        EventEditorSingletons.lastDayLabel, null, null, false, null, null, null, true, 0, 0, null, null,
                        $composer, 1573248, 12582912, 8257464);
                Text.b("For a multi-day event, choose its first day above and enter the last included day here.", null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.j(kw2.a)).l, $composer, 6, 0,
                        131070);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            boolean moreOptionsChanged = $composer.f(moreOptions);
            remembered = $composer.O();
            if (moreOptionsChanged || remembered == empty) {
                remembered = new StateUpdate(moreOptions, (byte) 0);
                $composer.i0(remembered);
            }
            ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                    kn1.S(70021738, new StateContent(moreOptions, (byte) 4), $composer), $composer, 805306368, 510);
            // rule is non-null only when a frequency is chosen, jk2.W returns non-null for the
            // occurrences text, and the RepeatRule constructor completes. An exception there is
            // caught and passed to g21.m, and a p52 result is treated as no rule.
            Frequency frequency = getRepeat(repeat);
            RepeatSpec rule;
            if (frequency != null) {
                Number count = StringUtils.W((String) occurrences.getValue());
                if (count != null) {
                    int countValue = count.intValue();
                    Object ruleResult;
                    try {
                        ruleResult = new RepeatSpec(frequency, countValue);
                    } catch (Throwable e) {
                        ruleResult = g21.m(e);
                    }
                    rule = (RepeatSpec) (ruleResult instanceof Failure ? null : ruleResult);
                } else {
                    rule = null;
                }
            } else {
                rule = null;
            }
            // Repeating events can only be created on Android or CalDAV calendars.
            CalendarType targetType = targetCalendar != null ? targetCalendar.type : null;
            // Both type tests see null when targetCalendar is null, so canRepeat is false in that
            // case.
            boolean canRepeat;
            if (targetType != android) {
                CalendarType otherType = targetCalendar != null ? targetCalendar.type : null;
                canRepeat = otherType == caldav;
            } else {
                canRepeat = true;
            }
            // The repeat choices form a list of rows: one Does not repeat row driven by
            // StateUpdate tag 1, then one row per RepeatFrequency.entries element, each selected
            // when getRepeat matches it.
            if ((Boolean) moreOptions.getValue()) {
                $composer.Z(-392275410);
                TextStyle repeatStyle = ((TextStyles) $composer.j(kw2.a)).n;
                Text.b("Repeat", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, repeatStyle, $composer, 6, 0,
                        131070);
                MeasurePolicy noRepeatPolicy = j72.a(rowArrangement, rowAlignment, $composer, 48);
                int noRepeatKeyHash = Long.hashCode(o12.t($composer));
                CompositionLocalMap noRepeatLocalMap = $composer.y();
                Modifier noRepeatModifier = y53.K($composer, modifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                d11.L(setMeasurePolicy, $composer, noRepeatPolicy);
                d11.L(setLocalMap, $composer, noRepeatLocalMap);
                yo1.s(noRepeatKeyHash, $composer, setCompositeKeyHash, $composer);
                d11.L(setModifier, $composer, noRepeatModifier);
                boolean noRepeat = getRepeat(repeat) == null;
                boolean repeatChanged = $composer.f(repeat);
                remembered = $composer.O();
                if (repeatChanged || remembered == empty) {
                    remembered = new StateUpdate(repeat, (byte) 1);
                    $composer.i0(remembered);
                }
                g11.b(noRepeat, (NoArgFunction) remembered, null, false, null, $composer, 0);
                Text.b("Does not repeat", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0,
                        262142);
                $composer.r();
                Iterator iterator = Frequency.entries.iterator();
                while (iterator.hasNext()) {
                    Frequency option = (Frequency) iterator.next();
                    MeasurePolicy optionPolicy = j72.a(rowArrangement, rowAlignment, $composer, 48);
                    int optionKeyHash = Long.hashCode(o12.t($composer));
                    CompositionLocalMap optionLocalMap = $composer.y();
                    Modifier optionModifier = y53.K($composer, modifier);
                    $composer.c0();
                    if ($composer.C()) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    d11.L(setMeasurePolicy, $composer, optionPolicy);
                    d11.L(setLocalMap, $composer, optionLocalMap);
                    yo1.s(optionKeyHash, $composer, setCompositeKeyHash, $composer);
                    d11.L(setModifier, $composer, optionModifier);
                    boolean selected = getRepeat(repeat) == option;
                    // Each option's SelectAction is rebuilt when repeat changes or $composer.d
                    // reports a change for the option's ordinal.
                    boolean optionChanged = $composer.f(repeat) | $composer.d(option.ordinal());
                    remembered = $composer.O();
                    if (optionChanged || remembered == empty) {
                        remembered = new SelectAction(option, repeat, (byte) 29);
                        $composer.i0(remembered);
                    }
                    g11.b(selected, (NoArgFunction) remembered, null, false, null, $composer, 0);
                    Text.b(option.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                            262142);
                    $composer.r();
                }
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // The occurrences field and its notes show only when a frequency is set and More
            // options is open. repeatValid below is computed either way, so a collapsed panel can
            // still leave saving disabled without a visible note.
            if (getRepeat(repeat) != null && (Boolean) moreOptions.getValue()) {
                $composer.Z(-391624658);
                String occurrencesText = (String) occurrences.getValue();
                boolean occurrencesChanged = $composer.f(occurrences);
                remembered = $composer.O();
                if (occurrencesChanged || remembered == empty) {
                    remembered = new TextUpdate(occurrences, (byte) 18);
                    $composer.i0(remembered);
                }
                d11.a(occurrencesText, (OneArgFunction) remembered, null, false, false, null, EventEditorSingletons.occurrencesLabel,
                        null, null, false, null, null, null, true, 0, 0, null, null, $composer, 1572864, 12582912,
                        8257468);
                // Warnings are ranked. An unusable target is reported first, then a missing rule
                // with the 2 to 52 hint, and only with a valid rule does a timed CALDAV target get
                // the informational note.
                if (!canRepeat) {
                    $composer.Z(1649939858);
                    Text.b("Repeating creation needs a writable Android or CalDAV/iCloud calendar.", null,
                            ((ColorPalette) $composer.j(dq.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) $composer.j(kw2.a)).l, $composer, 6, 0, 131066);
                    $composer.s();
                } else if (rule != null) {
                    if (!isAllDay(allDay) && (targetCalendar != null ? targetCalendar.type : null) == caldav) {
                        $composer.Z(1649954487);
                        TextStyle noteStyle = ((TextStyles) $composer.j(kw2.a)).l;
                        Text.b("Timed CalDAV/iCloud repeats are checked across every occurrence. HAM includes a calendar time-zone definition when needed to preserve local time; unsupported schedules are refused.",
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, $composer, 6, 0,
                                131070);
                        $composer.s();
                    } else {
                        $composer.Z(-523148637);
                        $composer.s();
                    }
                } else {
                    $composer.Z(1649947143);
                    Text.b("Choose 2 to 52 occurrences.", null, ((ColorPalette) $composer.j(dq.a)).w, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, ((TextStyles) $composer.j(kw2.a)).l, $composer, 6, 0, 131066);
                    $composer.s();
                }
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            boolean repeatValid;
            // repeatValid fails only when a frequency is chosen and either canRepeat is false or
            // rule is null.
            if (getRepeat(repeat) != null && (!canRepeat || rule == null)) {
                repeatValid = false;
            } else {
                repeatValid = true;
            }
            LocalDate lastDate;
            // For a non-repeating all-day event whose lastDay text ck2.g0 does not reject,
            // lastDate is the parsed text, and a parse failure gives null. In every other case
            // lastDate is eventDate, so timed events and single-day events act as if the last day
            // equals the first.
            if (isAllDay(allDay) && getRepeat(repeat) == null && !StringUtils.g0((String) lastDay.getValue())) {
                Object parsedLastDay;
                try {
                    parsedLastDay = LocalDate.parse((String) lastDay.getValue());
                } catch (Throwable e) {
                    parsedLastDay = g21.m(e);
                }
                lastDate = (LocalDate) (parsedLastDay instanceof Failure ? null : parsedLastDay);
            } else {
                lastDate = (LocalDate) eventDate.getValue();
            }
            // dayAfterLast, the day after lastDate, is handed to SaveConfirmContent. plusDays
            // throws for the largest LocalDate; the exception is caught and becomes null, which
            // fails lastDayValid for a non-repeating all-day event.
            Object followingDay;
            try {
                followingDay = lastDate != null ? lastDate.plusDays(1L) : null;
            } catch (Throwable e) {
                followingDay = g21.m(e);
            }
            LocalDate dayAfterLast = (LocalDate) (followingDay instanceof Failure ? null : followingDay);
            boolean lastDayValid;
            // Example for a non-repeating all-day event starting on day D: a last day of D+2 gives
            // multiDay true and passes lastDayValid; D-1 fails lastDayValid; an unparsable last
            // day leaves lastDate null and also fails; text that ck2.g0 rejects gives lastDate D
            // and a single day.
            if (isAllDay(allDay) && getRepeat(repeat) == null
                    && (lastDate == null || lastDate.isBefore((ChronoLocalDate) eventDate.getValue())
                            || dayAfterLast == null)) {
                lastDayValid = false;
            } else {
                lastDayValid = true;
            }
            boolean multiDay;
            if (isAllDay(allDay) && getRepeat(repeat) == null && lastDate != null
                    && lastDate.isAfter((ChronoLocalDate) eventDate.getValue())) {
                multiDay = true;
            } else {
                multiDay = false;
            }
            boolean multiDayAllowed;
            // multiDayAllowed is false for a multi-day event when targetCalendar is null or not
            // writable; single-day and repeating events always pass.
            if (multiDay && (targetCalendar == null || !targetCalendar.isWritable())) {
                multiDayAllowed = false;
            } else {
                multiDayAllowed = true;
            }
            // Only one date warning shows at a time, and an invalid last day takes priority over
            // the writable-calendar one.
            if (!lastDayValid) {
                $composer.Z(1649988208);
                long errorColor = ((ColorPalette) $composer.j(dq.a)).w;
                TextStyle noteStyle = ((TextStyles) $composer.j(kw2.a)).l;
                Text.b("Choose a last day on or after the first day.", null, errorColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, noteStyle, $composer, 6, 0, 131066);
                $composer.s();
            } else if (!multiDayAllowed) {
                $composer.Z(1649993937);
                Text.b("Multi-day creation needs a writable calendar.", null, ((ColorPalette) $composer.j(dq.a)).w, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.j(kw2.a)).l, $composer, 6, 0, 131066);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // startText and endText are LocalTime.toString of whatever j2.r returns, or empty when
            // it returns null. Validation, the saved-event keys and both save paths therefore
            // receive this form rather than the raw field text.
            LocalTime start = j2.r((String) startTime.getValue());
            String startValue;
            if (start != null) {
                startValue = start.toString();
            } else {
                startValue = null;
            }
            String startText;
            if (startValue == null) {
                startText = "";
            } else {
                startText = startValue;
            }
            LocalTime end = j2.r((String) endTime.getValue());
            String endValue;
            if (end != null) {
                endValue = end.toString();
            } else {
                endValue = null;
            }
            String endText;
            if (endValue == null) {
                endText = "";
            } else {
                endText = endValue;
            }
            // savedEventKeys holds the title, calendar id, date and both time strings, and it is
            // passed to y53.k with SavedEventReset. SavedEventReset watches no input, so it is
            // built only when its slot is empty.
            Object[] savedEventKeys = {getTitle(title), getCalendarId(selectedCalendarId), eventDate.getValue(), startText,
                    endText};
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new SavedEventReset(savedEvent, null, (byte) 3);
                $composer.i0(remembered);
            }
            y53.k(savedEventKeys, (TwoArgFunction) remembered, $composer);
            // All-day events skip time parsing and count as valid. For timed events, an exception
            // from TimeRangeParser.parse or a p52 result marks the times invalid.
            boolean timesValid;
            if (!isAllDay(allDay)) {
                Object timeRange;
                try {
                    timeRange = TimeRangeParser.parse((LocalDate) eventDate.getValue(), startText, endText);
                } catch (Throwable e) {
                    timeRange = g21.m(e);
                }
                if (timeRange instanceof Failure) {
                    timesValid = false;
                } else {
                    timesValid = true;
                }
            } else {
                timesValid = true;
            }
            // Description and location pass through sw0.C with 65536 and 8192 and their field
            // names. A throw from either, or a p52 result, sets textInvalid, which blocks both the
            // save and the save-template button; the EventText built here is used only for this
            // test.
            Object checkedText;
            try {
                String descriptionText = (String) description.getValue();
                String checkedDescription = sw0.C(65536, descriptionText, "Description");
                String checkedLocation = sw0.C(8192, location, "Location");
                checkedText = new EventText(checkedDescription, checkedLocation);
            } catch (Throwable e) {
                checkedText = g21.m(e);
            }
            boolean textInvalid = checkedText instanceof Failure;
            boolean textValid = !textInvalid;
            boolean saveTemplateTitleChanged = $composer.f(title);
            remembered = $composer.O();
            if (saveTemplateTitleChanged || remembered == empty) {
                remembered = new DialogOpener(title, templateName, saveTemplateOpen, (byte) 0);
                $composer.i0(remembered);
            }
            NoArgFunction openSaveTemplate = (NoArgFunction) remembered;
            // Example: a 201-character title disables the template button even with valid times. A
            // multi-day all-day event can never be saved as a template, whatever the target
            // calendar, and no target calendar is required.
            boolean canSaveTemplate = !StringUtils.g0(getTitle(title)) && getTitle(title).length() <= 200 && timesValid
                    && !textInvalid && (getRepeat(repeat) == null || rule != null) && !multiDay;
            ee1.c(openSaveTemplate, null, canSaveTemplate, null, null, null, null, EventEditorSingletons.saveTemplateLabel,
                    $composer, 805306368, 506);
            if (isSaveTemplateOpen(saveTemplateOpen)) {
                $composer.Z(1650030835);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateUpdate(saveTemplateOpen, (byte) 2);
                    $composer.i0(remembered);
                }
                NoArgFunction closeSaveTemplate = (NoArgFunction) remembered;
                // SaveTemplateContent receives the current rule and location values rather than
                // holders, plus the field holders, templates, templateError, templateName and
                // saveTemplateOpen.
                EventFormComposable saveContent = new EventFormComposable(passphrase, title, description, allDay,
                        startTime, endTime, templateName, templates, templateError, saveTemplateOpen, rule, location);
                Group saveConfirm = kn1.S(1383661805, saveContent, $composer);
                Group saveDismiss = kn1.S(-618449937, new StateDialogContent(saveTemplateOpen, (byte) 24), $composer);
                Group saveTitle = EventEditorSingletons.saveTemplateTitle;
                Group saveText = kn1.S(673349746, new StateDialogContent(templateName, (byte) 25), $composer);
                y53.a(closeSaveTemplate, saveConfirm, null, saveDismiss, saveTitle, saveText, null, 0L, 0L, 0L, 0L, null,
                        $composer, 1772598, 16276);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // Time fields, duration chips, the default-duration button and the time warning appear
            // only for timed events. For all-day events the whole block becomes the shared empty
            // group.
            if (!isAllDay(allDay)) {
                $composer.Z(-387483337);
                String startFieldText = (String) startTime.getValue();
                boolean startChanged = $composer.f(startTime) | $composer.f(endSuggested) | $composer.f(endTime);
                remembered = $composer.O();
                if (startChanged || remembered == empty) {
                    // StartTimeChange receives defaultMinutes and endSuggested, and EndTimeChange
                    // receives endSuggested, so both share the flag that switches the end field's
                    // label.
                    remembered = new StartTimeChange(startTime, endSuggested, defaultMinutes, endTime, (byte) 0);
                    $composer.i0(remembered);
                }
                qh.i(startFieldText, (OneArgFunction) remembered, "Starts", mg2.c(modifier), $composer, 3456);
                String endFieldText = (String) endTime.getValue();
                boolean endChanged = $composer.f(endTime) | $composer.f(endSuggested);
                remembered = $composer.O();
                if (endChanged || remembered == empty) {
                    remembered = new EndTimeChange(endTime, endSuggested, (byte) 2);
                    $composer.i0(remembered);
                }
                // While endSuggested holds true, the end label is built by ql1.d from the current
                // defaultMinutes and the two fragments; otherwise it reads Ends.
                qh.i(endFieldText, (OneArgFunction) remembered,
                        ((Boolean) endSuggested.getValue()).booleanValue()
                        ? ql1.d(((Number) defaultMinutes.getValue()).intValue(), "Ends (suggested: ", " min)") : "Ends",
                        mg2.c(modifier), $composer, 3072);
                nd chipSpacing = new nd((byte) 0);
                MeasurePolicy chipPolicy = j72.a(new SpacedArrangement(4.0F, chipSpacing), j2.p, $composer, 6);
                int chipKeyHash = Long.hashCode(o12.t($composer));
                CompositionLocalMap chipLocalMap = $composer.y();
                Modifier chipModifier = y53.K($composer, modifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                d11.L(setMeasurePolicy, $composer, chipPolicy);
                d11.L(setLocalMap, $composer, chipLocalMap);
                yo1.s(chipKeyHash, $composer, setCompositeKeyHash, $composer);
                d11.L(setModifier, $composer, chipModifier);
                $composer.Z(-1088605286);
                // One chip per duration, in the order 15, 30, 60, 120. Each DurationPick captures
                // its own minutes value and is rebuilt when those minutes, startTime, endTime or
                // endSuggested change.
                Iterator iterator = h43.M(new Integer[]{quarterHour, halfHour, hour, twoHours}).iterator();
                while (iterator.hasNext()) {
                    int minutes = ((Number) iterator.next()).intValue();
                    boolean chipChanged = $composer.f(endTime) | $composer.f(startTime) | $composer.d(minutes)
                            | $composer.f(endSuggested);
                    remembered = $composer.O();
                    if (chipChanged || remembered == empty) {
                        remembered = new DurationPick(startTime, minutes, endTime, endSuggested, (byte) 0);
                        $composer.i0(remembered);
                    }
                    ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                            kn1.S(-423230184, new DurationLabel(minutes, (byte) 1), $composer), $composer, 805306368,
                            510);
                }
                $composer.s();
                $composer.r();
                // The default-duration button appears only with More options open.
                // DefaultDurationSave receives context and defaultMinutes, and its label reads
                // defaultMinutes through StateContent.
                if ((Boolean) moreOptions.getValue()) {
                    $composer.Z(1650104857);
                    boolean durationContextChanged = $composer.h(context);
                    remembered = $composer.O();
                    if (durationContextChanged || remembered == empty) {
                        remembered = new DefaultDurationSave(context, defaultMinutes, (byte) 0);
                        $composer.i0(remembered);
                    }
                    ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                            kn1.S(-1957483081, new StateContent(defaultMinutes, (byte) 5), $composer), $composer,
                            805306368, 510);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                // Shown only for timed events with timesValid false; the same flag disables the
                // save button and keeps the quick-save button hidden.
                if (!timesValid) {
                    $composer.Z(1650116629);
                    long errorColor = ((ColorPalette) $composer.j(dq.a)).w;
                    TextStyle noteStyle = ((TextStyles) $composer.j(kw2.a)).l;
                    Text.b("Choose valid times with the end later on the same day. Times during a daylight-saving change are unavailable.",
                            null, errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, $composer, 6, 0,
                            131066);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            // The location toggle's label is built from the combined location string. Place,
            // address and the address helper row appear only while locationExpanded holds.
            boolean locationToggleChanged = $composer.f(locationExpanded);
            remembered = $composer.O();
            if (locationToggleChanged || remembered == empty) {
                remembered = new StateUpdate(locationExpanded, (byte) 4);
                $composer.i0(remembered);
            }
            NoArgFunction toggleLocation = (NoArgFunction) remembered;
            ee1.e(toggleLocation, null, false, null, null, null,
                    kn1.S(-2105894583, new LocationToggleContent(location, locationExpanded, (byte) 0), $composer),
                    $composer, 805306368, 510);
            if ((Boolean) locationExpanded.getValue()) {
                $composer.Z(-385552998);
                String placeText = (String) place.getValue();
                Modifier placeModifier = mg2.c(modifier);
                boolean placeChanged = $composer.f(place);
                remembered = $composer.O();
                if (placeChanged || remembered == empty) {
                    remembered = new TextUpdate(place, (byte) 19);
                    $composer.i0(remembered);
                }
                d11.a(placeText, (OneArgFunction) remembered, placeModifier, false, false, null, EventEditorSingletons.placeLabel,
                        null, null, false, null, null, null, false, 0, 0, null, null, $composer, 1573248, 0, 8388536);
                String addressText = (String) address.getValue();
                Modifier addressModifier = mg2.c(modifier);
                boolean addressChanged = $composer.f(address);
                remembered = $composer.O();
                if (addressChanged || remembered == empty) {
                    remembered = new TextUpdate(address, (byte) 20);
                    $composer.i0(remembered);
                }
                d11.a(addressText, (OneArgFunction) remembered, addressModifier, false, false, null,
                        EventEditorSingletons.addressLabel, null, null, false, null, null, null, false, 0, 0, null, null,
                        $composer, 1573248, 0, 8388536);
                // The address helper row receives the current address text, viewModel.showMapLinks
                // and a separate TextUpdate (tag 21) over address.
                String addressValue = (String) address.getValue();
                boolean showMapLinks = (Boolean) viewModel.showMapLinks.getValue();
                boolean addressSuggestionChanged = $composer.f(address);
                remembered = $composer.O();
                if (addressSuggestionChanged || remembered == empty) {
                    remembered = new TextUpdate(address, (byte) 21);
                    $composer.i0(remembered);
                }
                ee1.a(addressValue, showMapLinks, (OneArgFunction) remembered, null, $composer, 0);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // The description toggle and field follow the same pattern, with
            // DescriptionToggleContent given both the toggle holder and the text holder.
            boolean descriptionToggleChanged = $composer.f(descriptionExpanded);
            remembered = $composer.O();
            if (descriptionToggleChanged || remembered == empty) {
                remembered = new StateUpdate(descriptionExpanded, (byte) 6);
                $composer.i0(remembered);
            }
            NoArgFunction toggleDescription = (NoArgFunction) remembered;
            ee1.e(toggleDescription, null, false, null, null, null,
                    kn1.S(13156392, new DescriptionToggleContent(descriptionExpanded, description, (byte) 0), $composer),
                    $composer, 805306368, 510);
            if ((Boolean) descriptionExpanded.getValue()) {
                $composer.Z(-384840866);
                String descriptionText = (String) description.getValue();
                Modifier descriptionModifier = mg2.c(modifier);
                boolean descriptionChanged = $composer.f(description);
                remembered = $composer.O();
                if (descriptionChanged || remembered == empty) {
                    remembered = new TextUpdate(description, (byte) 22);
                    $composer.i0(remembered);
                }
                d11.a(descriptionText, (OneArgFunction) remembered, descriptionModifier, false, false, null,
                        EventEditorSingletons.descriptionLabel, null, null, false, null, null, null, false, 0, 0, null,
                        null, $composer, 1573248, 0, 8388536);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            y21.c($composer, mg2.d(modifier, 8.0F));
            // While saving holds true, an element from pz1.a and a Saving label are shown. The
            // same flag disables the save button and the quick-save button.
            if ((Boolean) saving.getValue()) {
                $composer.Z(-384593517);
                nd savingSpacing = new nd((byte) 0);
                MeasurePolicy savingPolicy = j72.a(new SpacedArrangement(8.0F, savingSpacing), rowAlignment, $composer, 54);
                int savingKeyHash = Long.hashCode(o12.t($composer));
                CompositionLocalMap savingLocalMap = $composer.y();
                Modifier savingModifier = y53.K($composer, modifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                d11.L(setMeasurePolicy, $composer, savingPolicy);
                d11.L(setLocalMap, $composer, savingLocalMap);
                yo1.s(savingKeyHash, $composer, setCompositeKeyHash, $composer);
                d11.L(setModifier, $composer, savingModifier);
                pz1.a(mg2.d(mg2.l(20.0F), 20.0F), 0L, 2.0F, 0L, 0, 0.0F, $composer, 390, 58);
                Text.b("Saving event\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0,
                        262142);
                $composer.r();
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // Status text uses color w when jk2.V matches it against Could not, and color q
            // otherwise. The nested Z and s pair selects the color inside the outer group.
            if (!StringUtils.g0((String) statusMessage.getValue())) {
                $composer.Z(1650170497);
                String message = (String) statusMessage.getValue();
                long messageColor;
                if (StringUtils.V((String) statusMessage.getValue(), "Could not")) {
                    $composer.Z(1650173636);
                    messageColor = ((ColorPalette) $composer.j(dq.a)).w;
                    $composer.s();
                } else {
                    $composer.Z(1650175208);
                    messageColor = ((ColorPalette) $composer.j(dq.a)).q;
                    $composer.s();
                }
                Text.b(message, null, messageColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        262138);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // Once savedEvent holds an event, an open button appears. OpenEventAction is rebuilt
            // when the saved event changes or callbackChanged is true.
            CalendarEvent saved = getSavedEvent(savedEvent);
            if (saved == null) {
                $composer.Z(-384142902);
                $composer.s();
            } else {
                $composer.Z(-384142901);
                // callbackChanged is true when offerTooth's part of dirty is exactly 67108864:
                // $composer.h(offerTooth) returned true and $changed sets no other bit in that
                // range.
                boolean callbackChanged = (dirty & 0xe000000) == 67108864;
                boolean openChanged = $composer.f(saved) | callbackChanged;
                remembered = $composer.O();
                if (openChanged || remembered == empty) {
                    remembered = new OpenEventAction(offerTooth, saved, (byte) 1);
                    $composer.i0(remembered);
                }
                ee1.b((NoArgFunction) remembered, null, false, null, null, null, null, null,
                        EventEditorSingletons.openSavedEventLabel, $composer, 805306368, 510);
                $composer.s();
            }
            // anyWritable stops at the first writable calendar. An empty Collection skips the loop
            // and leaves it false, which leads to the no-writable-calendars message.
            Iterable calendars = (Iterable) viewModel.calendars.getValue();
            boolean anyWritable = false;
            if (!(calendars instanceof Collection) || !((Collection) calendars).isEmpty()) {
                Iterator iterator = calendars.iterator();
                while (iterator.hasNext()) {
                    if (((CalendarSource2) iterator.next()).isWritable()) {
                        anyWritable = true;
                        break;
                    }
                }
            }
            if (anyWritable) {
                $composer.Z(-382699107);
                // The warning shows when an id is selected but targetCalendar is null:
                // findCalendar returned null, the calendar matched the import source, or it is not
                // ANDROID while a sourceEvent is held.
                if (getCalendarId(selectedCalendarId) != null && targetCalendar == null) {
                    $composer.Z(1650217115);
                    long errorColor = ((ColorPalette) $composer.j(dq.a)).w;
                    Text.b("The selected calendar is unavailable or read-only. Choose another calendar.", null,
                            errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                CompositionLocal localTypography = kw2.a;
                TextStyle labelStyle = ((TextStyles) $composer.j(localTypography)).n;
                Text.b("Selected calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, $composer,
                        6, 0, 131070);
                String calendarName;
                // calendarName falls back to Choose a calendar when there is no target or its name
                // is null. The assignment inside the condition reads name only when targetCalendar
                // is non-null.
                if (targetCalendar == null || (calendarName = targetCalendar.name) == null) {
                    calendarName = "Choose a calendar";
                }
                TextStyle nameStyle = ((TextStyles) $composer.j(localTypography)).h;
                Text.b(calendarName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, $composer, 0, 0,
                        131070);
                if (targetCalendar != null) {
                    $composer.Z(-382549129);
                    String sourceText = ql1.f("Source: ", targetCalendar.source);
                    Text.b(sourceText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TextStyles) $composer.j(localTypography)).l, $composer, 0, 0, 131070);
                    String calendarIdText = targetCalendar.id;
                    TextStyle idStyle = ((TextStyles) $composer.j(localTypography)).l;
                    Text.b(calendarIdText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, idStyle, $composer, 0,
                            0, 131070);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateUpdate(calendarPickerOpen, (byte) 7);
                    $composer.i0(remembered);
                }
                NoArgFunction openCalendarPicker = (NoArgFunction) remembered;
                ee1.c(openCalendarPicker, null, false, null, null, null, null,
                        kn1.S(-209421835, new CalendarButtonContent(targetCalendar, (byte) 1), $composer), $composer,
                        805306374, 510);
                // Quick save is offered only for a timed event on an ANDROID target with a title
                // that ck2.g0 does not reject and valid times. DirectSaveAction receives the title
                // and both time strings, but not description, location or repeat.
                CalendarType chosenType = targetCalendar != null ? targetCalendar.type : null;
                if (chosenType == android && !isAllDay(allDay) && !StringUtils.g0(getTitle(title)) && timesValid) {
                    $composer.Z(-382116555);
                    boolean quickSaveChanged = $composer.f(targetCalendar) | $composer.h(viewModel)
                            | $composer.f(startText) | $composer.f(endText) | $composer.f(title) | $composer.h(scope);
                    remembered = $composer.O();
                    if (quickSaveChanged || remembered == empty) {
                        remembered = new DirectSaveAction(targetCalendar, viewModel, startText, endText, scope, title,
                                quickSaving, savedEvent, statusMessage);
                        $composer.i0(remembered);
                    }
                    NoArgFunction quickSave = (NoArgFunction) remembered;
                    // Quick save is disabled while either quickSaving or saving holds true.
                    boolean quickSaveEnabled = !(Boolean) quickSaving.getValue() && !(Boolean) saving.getValue();
                    Group quickSaveContent = kn1.S(-697147000, new StateContent(quickSaving, (byte) 7), $composer);
                    ee1.c(quickSave, null, quickSaveEnabled, null, null, null, null, quickSaveContent, $composer,
                            805306368, 506);
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
                // DialogOpener with tag 2 is built only when its slot is empty and receives
                // statusMessage, savedEvent and confirmOpen.
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new DialogOpener(statusMessage, savedEvent, confirmOpen, (byte) 2);
                    $composer.i0(remembered);
                }
                NoArgFunction openConfirm = (NoArgFunction) remembered;
                // canSave needs a title, every validity flag, a target calendar and no save in
                // progress. Example: an all-day repeating event skips both the time and last-day
                // checks, so only the title, repeatValid, the text checks and the target matter.
                boolean canSave = !StringUtils.g0(getTitle(title)) && timesValid && repeatValid && !textInvalid && lastDayValid
                        && multiDayAllowed && targetCalendar != null && !(Boolean) saving.getValue();
                ee1.b(openConfirm, null, canSave, null, null, null, null, null, EventEditorSingletons.saveEventLabel,
                        $composer, 805306374, 506);
                if (isConfirmOpen(confirmOpen)) {
                    $composer.Z(-380525511);
                    // saveCalendar is looked up again from the selected id with findCalendar,
                    // without the source and type filter applied to targetCalendar.
                    CalendarSource2 saveCalendar = viewModel.findCalendar(getCalendarId(selectedCalendarId));
                    remembered = $composer.O();
                    if (remembered == empty) {
                        remembered = new StateUpdate(confirmOpen, (byte) 9);
                        $composer.i0(remembered);
                    }
                    NoArgFunction closeConfirm = (NoArgFunction) remembered;
                    // SaveConfirmContent receives every validity flag, dayAfterLast, rule and
                    // location, together with the saving, confirmOpen, statusMessage and
                    // savedEvent holders. SaveSummaryContent receives multiDay and lastDate.
                    SaveConfirmContent confirmContent = new SaveConfirmContent(saveCalendar, viewModel, title, startText,
                            endText, formStore, description, place, address, lastDay, allDay, rule, scope, location,
                            dayAfterLast, timesValid, repeatValid, textValid, lastDayValid, multiDayAllowed, saving,
                            confirmOpen, statusMessage, savedEvent);
                    Group confirmButton = kn1.S(1000220559, confirmContent, $composer);
                    Group cancelButton = kn1.S(-133603507, new StateDialogContent(confirmOpen, (byte) 26), $composer);
                    Group confirmTitle = EventEditorSingletons.confirmSaveTitle;
                    Group confirmText = kn1.S(-1834339606, new SaveSummaryContent(viewModel, multiDay, lastDate, startText,
                            endText, rule, location, saveCalendar, title, allDay, description), $composer);
                    y53.a(closeConfirm, confirmButton, null, cancelButton, confirmTitle, confirmText, null, 0L, 0L, 0L,
                            0L, null, $composer, 1772598, 16276);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                $composer.s();
            } else {
                $composer.Z(-383942145);
                // editingOff separates Android calendars that are enabled and readable but not
                // writable from having no writable calendar at all, and only in that case is the
                // Allow editing button offered.
                boolean editingOff;
                if ((Boolean) viewModel.androidEnabled.getValue() && (Boolean) viewModel.androidReadable.getValue()
                        && !(Boolean) viewModel.androidWritable.getValue()) {
                    editingOff = true;
                } else {
                    editingOff = false;
                }
                Text.b(editingOff ? "Android calendar editing is off. Allow it to use calendars that permit event creation."
                        : "No writable calendars connected. Connect one before saving an event.", null,
                        ((ColorPalette) $composer.j(dq.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        262138);
                if (editingOff) {
                    $composer.Z(-383485050);
                    boolean permissionLauncherChanged = $composer.h(permissionLauncher);
                    remembered = $composer.O();
                    if (permissionLauncherChanged || remembered == empty) {
                        remembered = new LaunchRequest(permissionLauncher, (byte) 3);
                        $composer.i0(remembered);
                    }
                    ee1.b((NoArgFunction) remembered, null, false, null, null, null, null, null,
                            EventEditorSingletons.allowEditingLabel, $composer, 805306368, 510);
                    // The open-settings button appears when offerSettings holds true. Of the
                    // objects built here, only PermissionResultHandler receives that holder.
                    if (shouldOfferSettings(offerSettings)) {
                        $composer.Z(1650204155);
                        boolean settingsContextChanged = $composer.h(context);
                        remembered = $composer.O();
                        if (settingsContextChanged || remembered == empty) {
                            remembered = new SettingsLauncher(context, (byte) 4);
                            $composer.i0(remembered);
                        }
                        ee1.c((NoArgFunction) remembered, null, false, null, null, null, null,
                                EventEditorSingletons.openSettingsLabel, $composer, 805306368, 510);
                        $composer.s();
                    } else {
                        $composer.Z(-523148637);
                        $composer.s();
                    }
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
                // The calendar setup button, wired to onEditSaved, is shown whenever no calendar
                // is writable, with or without editingOff.
                ee1.b(onEditSaved, null, false, null, null, null, null, null, EventEditorSingletons.calendarSetupLabel,
                        $composer, 805306374, 510);
                $composer.s();
            }
            if (isCalendarPickerOpen(calendarPickerOpen)) {
                $composer.Z(1650468894);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateUpdate(calendarPickerOpen, (byte) 10);
                    $composer.i0(remembered);
                }
                NoArgFunction closeCalendarPicker = (NoArgFunction) remembered;
                ValuePair pickerSource = (ValuePair) sourceCalendar.getValue();
                // The picker excludes the source calendar's e field when a source is set, and it
                // requires ANDROID only while a sourceEvent is held, matching the target rule
                // above.
                String excludedCalendarId = pickerSource != null ? (String) pickerSource.e : null;
                CalendarType requiredType = (CalendarEvent) sourceEvent.getValue() != null ? android : null;
                boolean selectionChanged = $composer.f(selectedCalendarId);
                remembered = $composer.O();
                if (selectionChanged || remembered == empty) {
                    // CalendarSelection is rebuilt when selectedCalendarId changes, and it also
                    // receives confirmOpen and calendarPickerOpen.
                    remembered = new CalendarPickAction(selectedCalendarId, confirmOpen, calendarPickerOpen, (byte) 11);
                    $composer.i0(remembered);
                }
                // The mask passed on is dirty & 0xe, the range that holds viewModel's bit, with
                // 0x30 added.
                showCalendarList(viewModel, closeCalendarPicker, excludedCalendarId, requiredType, (OneArgFunction) remembered,
                        $composer, dirty & 0xe | 0x30, 0);
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            $composer.r();
        } else {
            // Reached when the dirty check fails; none of the holders above is read or created on
            // this run.
            $composer.U();
        }
        // When $composer.t() returns a scope, EventEditorRestart is registered on it with every
        // original argument and $changed, not dirty. This runs after both branches.
        RecomposeScope restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.e(new EventEditorRestart(viewModel, calendarId, onBack, copyEvent, onChooseExisting,
                    onCancelForm, onSave, onEditSaved, offerTooth, $changed));
        }
    }

/*
 * Builds calendar screens from a CalendarViewModel through a Composer: a refresh status line, an
 * editor for saved calendar groups, a search screen and a clickable title row. Each screen
 * function opens a restart group and folds whether the view model or its own arguments changed
 * into a dirty bit mask. It then either emits content or skips to the group's end, and afterwards
 * sets a block on the returned scope so the function can be called again with the same arguments.
 * UI state that must outlive one pass, such as the search query or the group being edited, lives
 * in MutableState objects kept in remembered slots, and the small read helpers at the top cast
 * those values. Every start call on the composer is matched by an end call on every path, so the
 * group structure stays balanced whichever branch runs.
 * Holds only static members; being abstract it cannot be instantiated itself, and every screen
 * takes its model and composer as arguments.
 */
    /**
     * The read helpers unwrap a MutableState with an unchecked cast, so a value of another type
     * throws ClassCastException; the Boolean versions also throw NullPointerException on a null
     * value because of unboxing.
     * Behaves exactly like readText; both cast the state's value to String.
     */
    public static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Casts the state's value without checking; a null value is returned as null, and a value of
     * another type throws ClassCastException.
     */
    public static final String readText(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final CalendarView readScreenState(MutableState state) {
        return (CalendarView) state.getValue();
    }

    public static final boolean readToggle(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String readLabel(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final CalendarEvent readEvent(MutableState state) {
        return (CalendarEvent) state.getValue();
    }

    public static final boolean readExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Goes through Number, so an Integer, Long or Double state all work; intValue truncates, so
     * 3.9 becomes 3, and a long beyond int range wraps.
     */
    public static final int readNumber(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean readSelected(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes the primitive before storing it, so readers such as readFlag get a Boolean back.
     * Writes value into the state, boxing the boolean.
     */
    /** Composes a ClickHandler's body (LambdaDispatcher kind 19). */
    public static void render(ClickHandler handler, Composer composer, int changed) {
        handler.invoke(composer, changed);
    }

    /** The event editor's field reads (delegated-property getters over its remembered states). */
    public static final String getTitle(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isAllDay(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final Frequency getRepeat(MutableState state) {
        return (Frequency) state.getValue();
    }

    public static final String getCalendarId(MutableState state) {
        return (String) state.getValue();
    }

    public static final int getImportIndex(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final String getPendingTemplateId(MutableState state) {
        return (String) state.getValue();
    }

    public static final CalendarEvent getSavedEvent(MutableState state) {
        return (CalendarEvent) state.getValue();
    }

    public static final boolean isTemplatePickerOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isImportDialogOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSaveTemplateOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isConfirmOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isCalendarPickerOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean shouldOfferSettings(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Shows the failed refreshes with a retry button, or the time of the last successful refresh,
     * or nothing. The failure map is checked first, so any failure hides the timestamp even when
     * one exists.
     */
    public static final void showRefreshStatus(CalendarViewModel2 calendarViewModel, Composer composer, int changedFlags) {
        State failedRefreshes = calendarViewModel.failedRefreshes;
        composer.startRestartGroup(978940794);
        // Bit value 4 marks the view model as changed and 2 as unchanged; with changedFlags 0 and
        // an unchanged model, dirty is 2, (2 & 3) != 2 is false, and that false goes to
        // shouldExecute as its second argument.
        int dirty = changedFlags | (composer.changed(calendarViewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            State lastRefreshTime = calendarViewModel.lastRefreshTime;
            if (!((Map) failedRefreshes.getValue()).isEmpty()) {
                composer.startReplaceableGroup(797374124);
                // Only the keys of the failure map are shown; its values are not read here.
                Iterable failedKeys = (Iterable) ((Map) failedRefreshes.getValue()).keySet();
                boolean viewModelChanged = composer.changed(calendarViewModel);
                // Rebuilt whenever the view model instance changes, so the label function never
                // holds an older model; otherwise the instance from an earlier pass is reused.
                Object keyLabel = composer.rememberedValue();
                EmptyMarker empty = Composer.empty;
                if (viewModelChanged || keyLabel == empty) {
                    keyLabel = new KeyLabelFunction(calendarViewModel, (byte) 1);
                    composer.updateRememberedValue(keyLabel);
                }
                // The remembered KeyLabelFunction turns each failed key into text before the keys
                // are joined onto the fixed prefix.
                String message = "Could not refresh: ".concat(ListUtils.joinToString(failedKeys, null, null, null, (OneArgFunction) keyLabel, 31));
                TextStyle bodyStyle = ((TextStyles) composer.consume(LocalSettings.typographyKey)).bodyStyle;
                Text.text(message, null, ((ColorPalette) composer.consume(ThemeLocal.themeKey)).errorColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                boolean viewModelChangedForRefresh = composer.changed(calendarViewModel);
                // Remembered values are fetched without a key, so the label fetch and this action
                // fetch rely on running in this same order on every pass.
                Object refreshAction = composer.rememberedValue();
                if (viewModelChangedForRefresh || refreshAction == empty) {
                    // ActionRouter is given the view model together with the name and JVM
                    // descriptor of its refresh method, and the button receives it as its click
                    // action.
                    ActionRouter router = new ActionRouter(0, calendarViewModel, CalendarViewModel2.class, "refresh", "refresh()V", 0, (byte) 9);
                    composer.updateRememberedValue(router);
                    refreshAction = router;
                }
                ButtonComposable.Button((NoArgFunction) (FunctionReference) refreshAction, null, false, null, null, null, ComposeDefaults.buttonContent,
                        composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                // A null time means no refresh has completed yet; the else branch then opens an
                // empty group so both branches still pair one start with the endGroup below.
                if (lastRefreshTime.getValue() != null) {
                    composer.startReplaceableGroup(797726284);
                    // Formats the stored value in the device's default zone with month, day,
                    // 12-hour time and AM/PM marker; the value must be a TemporalAccessor the
                    // zoned formatter can print, such as an Instant.
                    String message = FormatUtils.format("Updated ",
                            DateTimeFormatter.ofPattern("MMM d, h:mm a").withZone(ZoneId.systemDefault())
                            .format((TemporalAccessor) lastRefreshTime.getValue()));
                    TextStyle successStyle = ((TextStyles) composer.consume(LocalSettings.typographyKey)).successStyle;
                    Text.text(message, null, ((ColorPalette) composer.consume(ThemeLocal.themeKey)).secondaryColor, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, successStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceableGroup(739309512);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to a CalendarScreen carrying the same view
        // model and the caller's original changedFlags, not the computed dirty mask.
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new CalendarScreen(calendarViewModel, changedFlags, (byte) 6);
        }
    }

    /**
     * Lists saved calendar groups with select, edit, reorder and remove controls, plus an add
     * chip, an editor dialog and a removal confirmation dialog. The four states remembered first
     * are shared by the row buttons and the dialogs: the group being edited, whether the editor is
     * open, the group awaiting removal, and a further editor flag.
     */
    public static final void showSavedGroups(CalendarViewModel2 calendarViewModel, Composer composer, int changedFlags) {
        TwoArgFunction modifierSetter = ComposeSetters.modifierSetter;
        TwoArgFunction hashSetter = ComposeSetters.hashSetter;
        TwoArgFunction composerSetter = ComposeSetters.composerSetter;
        TwoArgFunction stateSetter = ComposeSetters.stateSetter;
        composer.startRestartGroup(-1507640557);
        int dirty = changedFlags | (composer.changed(calendarViewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // These four states are created only on the first pass, when the slot is empty, and
            // carry no key, so they survive view model changes.
            Object editingRemembered = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            // Stays null unless the editor is built for an existing group; a null here later
            // stands for an empty member set.
            Set memberIds = null;
            if (editingRemembered == empty) {
                editingRemembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(editingRemembered);
            }
            MutableState editingGroup = (MutableState) editingRemembered;
            Object editorOpenRemembered = composer.rememberedValue();
            if (editorOpenRemembered == empty) {
                editorOpenRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editorOpenRemembered);
            }
            MutableState editorOpen = (MutableState) editorOpenRemembered;
            Object removalRemembered = composer.rememberedValue();
            if (removalRemembered == empty) {
                removalRemembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(removalRemembered);
            }
            MutableState pendingRemoval = (MutableState) removalRemembered;
            Object flagRemembered = composer.rememberedValue();
            if (flagRemembered == empty) {
                flagRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagRemembered);
            }
            MutableState editorFlag = (MutableState) flagRemembered;
            State savedGroupsState = calendarViewModel.savedGroupsState;
            State calendarSources = calendarViewModel.calendarSources;
            State groupsError = calendarViewModel.groupsError;
            // savedGroups is read once per pass, so the rows, the button label and the add limit
            // all work from one snapshot; the value must be a CalendarAccount or the cast fails.
            SavedGroupState savedGroups = (SavedGroupState) savedGroupsState.getValue();
            CompositionLocal typographyKey = LocalSettings.typographyKey;
            Text.text("Saved calendar groups", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).headerStyle, composer, 6, 0, 131070);
            Text.text("Choose a group to show only its calendars in Today and Calendar. Group choices do not change Find Time availability or source calendars.",
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 6, 0,
                    131070);
            // The same groupsError flag also disables the groups button, every select button and
            // the add chip below.
            if ((Boolean) groupsError.getValue()) {
                composer.startReplaceableGroup(-1438572699);
                Text.text("Saved groups could not be opened or saved on this device.", null,
                        ((ColorPalette) composer.consume(ThemeLocal.themeKey)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262138);
            } else {
                composer.startReplaceableGroup(-1861790673);
            }
            composer.endGroup(false);
            boolean viewModelChanged = composer.changed(calendarViewModel);
            Object groupsAction = composer.rememberedValue();
            // Rebuilt when the view model changes; the button label lambda is built from this
            // pass's savedGroups snapshot.
            if (viewModelChanged || groupsAction == empty) {
                groupsAction = new ViewModelAction(calendarViewModel, (byte) 0);
                composer.updateRememberedValue(groupsAction);
            }
            ButtonComposable.Button((NoArgFunction) groupsAction, null, !(Boolean) groupsError.getValue(), null, null, null,
                    ComposableLambda.composableLambda(-1474488970, new GroupsButtonLabel(savedGroups, (byte) 8), composer), composer, 805306368, 506);
            Modifier noOp = Modifiers.NoOpModifier;
            Modifier listModifier = ScaffoldFactory.withInsets(PaddingFactory.height(noOp, 0.0F, 180.0F, 1), ScaffoldFactory.rememberInsets(composer));
            MeasurePolicy columnPolicy = ColumnPolicyFactory.create(ComposeHelpers.columnTop, composer, 0);
            // The key hash and composition locals are taken before the node starts and written
            // into it afterwards, for the column and for each row alike.
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier columnModifier = LayoutHelpers.rememberLayoutModifier(composer, listModifier);
            CompositionSettings.settings.getClass();
            // Starts the column node: on first insertion a node is created from the shared
            // constructor, on later passes the existing one is reused, and in both cases the
            // policy, locals, key hash and modifier are written again before children are added.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(stateSetter, composer, columnPolicy);
            SlotWriter.set(composerSetter, composer, locals);
            SlotWriter.set(hashSetter, composer, keyHash);
            SlotWriter.finish(composer);
            SlotWriter.set(modifierSetter, composer, columnModifier);
            // Wraps the loop in one group so a changing number of rows stays inside it; it is
            // closed right after the loop.
            composer.startReplaceableGroup(123811862);
            List groups = savedGroups.groups;
            Iterator iterator = groups.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // The index runs beside the iterator so each row knows its position; a negative
                // index can only come from int overflow past Integer.MAX_VALUE items and is
                // reported through throwIndexOverflow.
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                SavedCalendarGroup group = (SavedCalendarGroup) element;
                VerticalAlignment stateKey = ComposeSetters.stateKey;
                MeasurePolicy rowPolicy = PointerFactory.create(ComposeHelpers.roundedShape, stateKey, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compositeKey);
                CompositionLocalMap rowLocals = composer.getCompositionContext();
                Modifier rowModifier = LayoutHelpers.rememberLayoutModifier(composer, noOp);
                CompositionSettings.settings.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SlotWriter.set(stateSetter, composer, rowPolicy);
                SlotWriter.set(composerSetter, composer, rowLocals);
                SlotWriter.set(hashSetter, composer, rowKeyHash);
                SlotWriter.finish(composer);
                SlotWriter.set(modifierSetter, composer, rowModifier);
                boolean editable = !(Boolean) groupsError.getValue();
                WeightModifier weight = new WeightModifier(1.0F, true);
                // Rebuilt when either the view model or this row's group changes, so each row's
                // remembered select action targets its own group.
                boolean selectChanged = composer.changed(calendarViewModel) | composer.changed(group);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new GroupAction(calendarViewModel, group, (byte) 0);
                    composer.updateRememberedValue(selectAction);
                }
                ButtonComposable.Button((NoArgFunction) selectAction, weight, editable, null, null, null,
                        ComposableLambda.composableLambda(1065604735, new ListItemLambda(savedGroups, group, (byte) 3), composer), composer, 805306368,
                        504);
                boolean editChanged = composer.changed(group);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    // Captures the row's group and the three editor states; keyed only on the
                    // group because those states are the same remembered objects on every pass.
                    editAction = new ClickHandler(group, editingGroup, editorOpen, editorFlag, (byte) 5);
                    composer.updateRememberedValue(editAction);
                }
                ButtonComposable.Button((NoArgFunction) editAction, null, false, null, null, null, ComposeDefaults.editIcon, composer, 805306368, 510);
                boolean moveUpChanged = composer.changed(calendarViewModel) | composer.changed(group);
                Object moveUpAction = composer.rememberedValue();
                if (moveUpChanged || moveUpAction == empty) {
                    moveUpAction = new GroupAction(calendarViewModel, group, (byte) 1);
                    composer.updateRememberedValue(moveUpAction);
                }
                // Move up is enabled for every row but the first; with three groups, index 0 is
                // disabled and indexes 1 and 2 are enabled.
                ButtonComposable.Button((NoArgFunction) moveUpAction, null, index > 0, null, null, null, ComposeDefaults.moveUpIcon, composer,
                        805306368, 506);
                boolean moveDownChanged = composer.changed(calendarViewModel) | composer.changed(group);
                Object moveDownAction = composer.rememberedValue();
                if (moveDownChanged || moveDownAction == empty) {
                    moveDownAction = new GroupAction(calendarViewModel, group, (byte) 2);
                    composer.updateRememberedValue(moveDownAction);
                }
                // Move down compares with the list's last index; with three groups lastIndex is 2,
                // so only the row at index 2 is disabled.
                ButtonComposable.Button((NoArgFunction) moveDownAction, null, index < ListUtils.lastIndex(groups), null, null, null,
                        ComposeDefaults.moveDownIcon, composer, 805306368, 506);
                boolean removeChanged = composer.changed(group);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == empty) {
                    // Built from the row's group and pendingRemoval; a non-null pendingRemoval is
                    // what opens the confirmation dialog further down.
                    removeAction = new StateValueAction(group, pendingRemoval, (byte) 28);
                    composer.updateRememberedValue(removeAction);
                }
                NoArgFunction removeClick = (NoArgFunction) removeAction;
                TwoArgFunction removeIcon = ComposeDefaults.removeIcon;
                ButtonComposable.Button(removeClick, null, false, null, null, null, removeIcon, composer, 805306368, 510);
                // Closes this row's node; endGroup(true) closes nodes and endGroup(false) closes
                // plain groups throughout this class.
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            // The first call closes the loop group, the second closes the column node opened
            // before the loop.
            composer.endGroup(true);
            Object addAction = composer.rememberedValue();
            if (addAction == empty) {
                // Remembered once without a key, since it only captures the three remembered
                // editor states.
                addAction = new SectionHeader(editingGroup, editorOpen, editorFlag, (byte) 1);
                composer.updateRememberedValue(addAction);
            }
            // At most 20 saved groups can be added.
            ButtonComposable.Chip((NoArgFunction) addAction, null,
                    !((Collection) calendarSources.getValue()).isEmpty() && !(Boolean) groupsError.getValue() && groups.size() < 20, null, null, null,
                    null, ComposeDefaults.addIcon, composer, 805306374, 506);
            // The editor's states below are keyed on the edited group's id and the open flag, so
            // opening it for another group, or reopening it, rebuilds them.
            if ((Boolean) editorOpen.getValue()) {
                composer.startReplaceableGroup(-1644422579);
                SavedCalendarGroup edited = (SavedCalendarGroup) editingGroup.getValue();
                String editedId = edited != null ? edited.id : null;
                boolean open = (Boolean) editorOpen.getValue();
                boolean nameKeyChanged = composer.changedValue(editedId) | composer.changedFlag(open);
                Object nameRemembered = composer.rememberedValue();
                if (nameKeyChanged || nameRemembered == empty) {
                    SavedCalendarGroup current = (SavedCalendarGroup) editingGroup.getValue();
                    String name;
                    if (current != null) {
                        name = current.name;
                    } else {
                        name = null;
                    }
                    // A new group, where editingGroup is null, or a group with a null name starts
                    // with an empty name field.
                    nameRemembered = StateFactory.mutableStateOf(name == null ? "" : name);
                    composer.updateRememberedValue(nameRemembered);
                }
                MutableState groupName = (MutableState) nameRemembered;
                SavedCalendarGroup editedForSources = (SavedCalendarGroup) editingGroup.getValue();
                String sourcesKeyId = editedForSources != null ? editedForSources.id : null;
                boolean openForSources = (Boolean) editorOpen.getValue();
                boolean sourcesKeyChanged = composer.changedValue(sourcesKeyId) | composer.changedFlag(openForSources);
                Object sourcesRemembered = composer.rememberedValue();
                if (sourcesKeyChanged || sourcesRemembered == empty) {
                    // Collects the ids of all currently loaded calendar sources into a set; the
                    // list is sized up front from the source count.
                    Iterable sources = (Iterable) calendarSources.getValue();
                    ArrayList sourceIds = new ArrayList<>(CollectionUtils.sizeOf(sources));
                    for (CalendarSource2 source : (Iterable<CalendarSource2>) sources) {
                        sourceIds.add(source.id);
                    }
                    Set availableIds = ListUtils.toSet(sourceIds);
                    SavedCalendarGroup groupForMembers = (SavedCalendarGroup) editingGroup.getValue();
                    if (groupForMembers != null) {
                        Iterable members = groupForMembers.members;
                        ArrayList memberList = new ArrayList<>(CollectionUtils.sizeOf(members));
                        for (SavedGroupMember member : (Iterable<SavedGroupMember>) members) {
                            memberList.add(member.sourceId);
                        }
                        memberIds = ListUtils.toSet(memberList);
                    }
                    // The initial selection is the group's member ids that are among the available
                    // source ids; with no edited group the member side is the empty set.
                    sourcesRemembered = StateFactory.mutableStateOf(
                            ListUtils.intersect((Iterable) (memberIds == null ? EmptySetHolder.INSTANCE : memberIds), (Iterable) availableIds));
                    composer.updateRememberedValue(sourcesRemembered);
                }
                MutableState selectedSources = (MutableState) sourcesRemembered;
                Object dismissEditor = composer.rememberedValue();
                if (dismissEditor == empty) {
                    // Dismissal goes through a ToggleLambda built around editorOpen; remembered
                    // once because editorOpen keeps its identity.
                    dismissEditor = new ToggleLambda(editorOpen, (byte) 5);
                    composer.updateRememberedValue(dismissEditor);
                }
                // The dialog gets the dismiss action, a form built from the name and selection
                // states, two slots tied to editorOpen and editingGroup, and one built from the
                // name, view model, selected sources and editorFlag.
                LayoutHelpers.alertDialog((NoArgFunction) dismissEditor,
                        ComposableLambda.composableLambda(-6608439,
                                new FormLambda(calendarViewModel, groupName, selectedSources, editingGroup, editorOpen, editorFlag), composer),
                        null,
                        ComposableLambda.composableLambda(-1728611125, new ActionLambda(editorOpen, (byte) 12), composer),
                        ComposableLambda.composableLambda(844353485, new ActionLambda(editingGroup, (byte) 13), composer),
                        ComposableLambda.composableLambda(2130835790, new ActionLambda2(groupName, calendarViewModel, selectedSources, editorFlag), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceableGroup(-1861790673);
            }
            composer.endGroup(false);
            // A non-null pending group opens the removal dialog; the two branches open groups with
            // different keys and each closes its own group.
            SavedCalendarGroup toRemove = (SavedCalendarGroup) pendingRemoval.getValue();
            if (toRemove == null) {
                composer.startReplaceableGroup(-1642361018);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1642361017);
                Object dismissRemoval = composer.rememberedValue();
                if (dismissRemoval == empty) {
                    // Dismissing the removal dialog uses a DefaultSettingsReset built around
                    // pendingRemoval; remembered once.
                    dismissRemoval = new DefaultSettingsReset(pendingRemoval, (byte) 4);
                    composer.updateRememberedValue(dismissRemoval);
                }
                LayoutHelpers.alertDialog((NoArgFunction) dismissRemoval,
                        ComposableLambda.composableLambda(-1363225696,
                                new ActionLambda2(calendarViewModel, toRemove, editorFlag, pendingRemoval, (byte) 9), composer),
                        null,
                        ComposableLambda.composableLambda(1428643294, new ActionLambda(pendingRemoval, (byte) 15), composer),
                        ComposeDefaults.leadingIcon, ComposeDefaults.trailingIcon, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // As in showRefreshStatus, the block is set from the same view model and the original
            // changedFlags.
            scopeUpdateScope.block = new CalendarScreen(calendarViewModel, changedFlags, (byte) 1);
        }
    }

    /**
     * Shows a search field, a switch for hidden calendars and the events whose title, location or
     * description contain the query, handing the matches and both callbacks to TaskListSection.
     */
    public static final void showSearchScreen(CalendarViewModel2 calendarViewModel, OneArgFunction primaryAction, OneArgFunction secondaryAction,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1551038810);
        int dirty = changedFlags | (composer.changed(calendarViewModel) ? 4 : 2);
        // The skip test here masks 0x93 and compares with 146; with changedFlags 0 and an
        // unchanged model dirty is 2, 2 & 0x93 is 2, and since that differs from 146 the second
        // argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object queryRemembered = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (queryRemembered == empty) {
                // Query and switch states start as empty text and false on the first pass and have
                // no key, so they keep their values across passes.
                queryRemembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(queryRemembered);
            }
            MutableState query = (MutableState) queryRemembered;
            Object hiddenRemembered = composer.rememberedValue();
            if (hiddenRemembered == empty) {
                hiddenRemembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hiddenRemembered);
            }
            MutableState includeHidden = (MutableState) hiddenRemembered;
            CompositionLocal typographyKey = LocalSettings.typographyKey;
            Text.text("Search calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).hintStyle, composer, 6, 0, 131070);
            String queryText = (String) query.getValue();
            Object queryChange = composer.rememberedValue();
            if (queryChange == empty) {
                // Built around the query state and remembered once, since that state object keeps
                // its identity.
                queryChange = new TextChangeHandler(query, (byte) 12);
                composer.updateRememberedValue(queryChange);
            }
            OneArgFunction onQueryChange = (OneArgFunction) queryChange;
            TwoArgFunction searchIcon = ComposeDefaults.searchIcon;
            SlotWriter.textField(queryText, onQueryChange, PaddingFactory.fillMaxWidth, false, false, null, searchIcon, null, null, false, null, null,
                    null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            Text.text("Search loaded events.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 6, 0, 131070);
            VerticalAlignment stateKey = ComposeSetters.stateKey;
            MeasurePolicy rowPolicy = PointerFactory.create(ComposeHelpers.roundedShape, stateKey, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier noOp = Modifiers.NoOpModifier;
            Modifier rowModifier = LayoutHelpers.rememberLayoutModifier(composer, noOp);
            CompositionSettings.settings.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(ComposeSetters.stateSetter, composer, rowPolicy);
            SlotWriter.set(ComposeSetters.composerSetter, composer, locals);
            Integer keyHashValue = keyHash;
            SlotWriter.set(ComposeSetters.hashSetter, composer, keyHashValue);
            SlotWriter.finish(composer);
            SlotWriter.set(ComposeSetters.modifierSetter, composer, rowModifier);
            // The switch shows includeHidden, and its change handler is a separate
            // TextChangeHandler built around the same state.
            boolean hiddenIncluded = (Boolean) includeHidden.getValue();
            Object hiddenChange = composer.rememberedValue();
            if (hiddenChange == empty) {
                hiddenChange = new TextChangeHandler(includeHidden, (byte) 13);
                composer.updateRememberedValue(hiddenChange);
            }
            SwitchComponent.Switch(hiddenIncluded, (OneArgFunction) hiddenChange, null, false, null, composer, 48, 60);
            Text.text("Include hidden calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composer.endGroup(true);
            // The hint appears only for a blank query; a non-blank one opens an empty group so the
            // endGroup below still has a matching start.
            if (StringUtils.isBlank((String) query.getValue())) {
                composer.startReplaceableGroup(-194620600);
                Text.text("Type a name or place to search.", CalendarEventUtils.paddingValues(noOp, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        ((ColorPalette) composer.consume(ThemeLocal.themeKey)).secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 54, 0, 262136);
            } else {
                composer.startReplaceableGroup(-1896355492);
            }
            composer.endGroup(false);
            // The agenda is rebuilt from the view model on every pass, with hidden calendars only
            // when the switch is on; the filter below walks it by index.
            ArrayList agenda = calendarViewModel.buildVisibleAgenda((Boolean) includeHidden.getValue());
            ArrayList matches = new ArrayList<>();
            int size = agenda.size();
            int position = 0;
            while (position < size) {
                Object item = agenda.get(position);
                position++;
                // A blank query rejects every event, so matches stays empty until text is typed;
                // otherwise one field containing the query is enough.
                CalendarEvent calendarEvent = (CalendarEvent) item;
                // Matches title, location or description, ignoring case.
                if (!StringUtils.isBlank((String) query.getValue())
                        && (StringUtils.containsIgnoreCase(calendarEvent.title, (String) query.getValue(), true)
                        || StringUtils.containsIgnoreCase(calendarEvent.location, (String) query.getValue(), true)
                        || StringUtils.containsIgnoreCase(calendarEvent.description, (String) query.getValue(), true))) {
                    matches.add(item);
                }
            }
            // Passes this function's dirty mask shifted left by three and masked with 0x1ff0; for
            // dirty 4, a changed model, that gives 32.
            TaskListSection(matches, calendarViewModel, primaryAction, secondaryAction, composer, dirty << 3 & 0x1ff0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps the view model, both callbacks and the original changedFlags.
            scopeUpdateScope.block = new PointerFactoryLambda(calendarViewModel, primaryAction, secondaryAction, changedFlags, (byte) 6);
        }
    }

    /**
     * Draws a full-width clickable row with a title and subtitle stacked in a weighted column and
     * a trailing arrow. Only subtitle and onClick are compared with the previous pass; title never
     * enters the dirty mask.
     */
    public static final void showTitleWithSubtitle(String title, String subtitle, NoArgFunction onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-510803560);
        int dirty;
        // Caller bits 0x30 describe subtitle; when they are clear the composer is asked and 32
        // (changed) or 16 (unchanged) is added. Bits 0x180 do the same for onClick with 256 or
        // 128.
        if ((changedFlags & 0x30) == 0) {
            dirty = (composer.changedValue(subtitle) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        // With changedFlags 0 and neither argument changed, dirty is 16 | 128 = 144; 144 & 0x93 is
        // 144, not 146, so the second argument to shouldExecute is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The click is attached to the full-width row first, then symmetric padding of 4 and
            // 10 wraps it; ClickRole and onClick go to the clickable modifier.
            Modifier rowModifier = CalendarEventUtils.paddingSymmetric(
                    ScaffoldFactory.clickable(PaddingFactory.height(PaddingFactory.fillMaxWidth, 64.0F, 0.0F, 2), false, null, new SemanticRole(0), onClick,
                            11),
                    4.0F, 10.0F);
            VerticalAlignment stateKey = ComposeSetters.stateKey;
            MeasurePolicy rowPolicy = PointerFactory.create(ComposeHelpers.roundedShape, stateKey, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier rowLayoutModifier = LayoutHelpers.rememberLayoutModifier(composer, rowModifier);
            CompositionSettings.settings.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TwoArgFunction stateSetter = ComposeSetters.stateSetter;
            SlotWriter.set(stateSetter, composer, rowPolicy);
            TwoArgFunction composerSetter = ComposeSetters.composerSetter;
            SlotWriter.set(composerSetter, composer, locals);
            Integer keyHashValue = keyHash;
            TwoArgFunction hashSetter = ComposeSetters.hashSetter;
            SlotWriter.set(hashSetter, composer, keyHashValue);
            SlotWriter.finish(composer);
            TwoArgFunction modifierSetter = ComposeSetters.modifierSetter;
            SlotWriter.set(modifierSetter, composer, rowLayoutModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicyFactory.create(ComposeHelpers.columnTop, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKey);
            CompositionLocalMap columnLocals = composer.getCompositionContext();
            Modifier columnModifier = LayoutHelpers.rememberLayoutModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(stateSetter, composer, columnPolicy);
            SlotWriter.set(composerSetter, composer, columnLocals);
            // For the column, the key hash is written through NodeUpdater.setCompositeKeyHash
            // instead of the set-then-finish pair used for the row.
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, hashSetter, composer);
            SlotWriter.set(modifierSetter, composer, columnModifier);
            CompositionLocal typographyKey = LocalSettings.typographyKey;
            Text.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).headerStyle, composer, 6, 0, 131070);
            TextStyle bodyStyle = ((TextStyles) composer.consume(typographyKey)).bodyStyle;
            // Moves the subtitle's change bits down by three and masks with 0xe, so 32 becomes 4
            // and 16 becomes 2.
            Text.text(subtitle, null, ((ColorPalette) composer.consume(ThemeLocal.themeKey)).secondaryColor, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the column node; the next endGroup(true) closes the row, so the arrow is a
            // row child beside the column.
            composer.endGroup(true);
            Text.text("›", CalendarEventUtils.paddingValues(Modifiers.NoOpModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyKey)).arrowStyle, composer, 54, 0, 131068);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps title, subtitle, onClick and the original changedFlags.
            scopeUpdateScope.block = new TitleSubtitleContent(title, subtitle, onClick, changedFlags, (byte) 1);
        }
    }

/*
 * Draws several calendar screens: a month view, a calendar picker dialog, an account entry dialog,
 * a date header with previous, next and today buttons, and a single event row. Each show method
 * builds a $dirty bit set from $changed and per-argument checks on $composer. It runs its body
 * only when R accepts those bits, and otherwise calls U. Stored values such as effects, text
 * states and click actions are read back from $composer and rebuilt only when the read value
 * equals the ut.a marker or a relevant input bit changed. Each show method ends by giving the
 * scope from t() a block built from its own arguments; the small getters cast an MutableState delegate's
 * getValue().
 */
    /**
     * Eight tab titles in display order, built with the same h43.M call that later pairs section
     * titles in showCalendarList.
     */
    public static final List TAB_TITLES = h43.M(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search",
            "Settings", "About"});
    /**
     * Three-letter weekday, three-letter month and an unpadded day number; ofPattern without a
     * locale uses the JVM default locale for the names.
     */
    public static final DateTimeFormatter HEADER_DATE_FORMAT = DateTimeFormatter.ofPattern("EEE, MMM d");

    /* Main calendar screen */
    public static final void showMonthView(
            CalendarViewModel2 vm,
            CalendarSelection sel,
            OneArgFunction onSelect,
            OneArgFunction onLongPress,
            CalendarEvent pendingDelete,
            NoArgFunction dialogs,
            Composer $composer,
            int $changed
    ) {
        $composer.a0(-1290427909);
        // Bits per argument: vm gives 2 or 4, sel gives 16 or 32, pendingDelete gives 8192 or
        // 16384, taking the higher value when h or f returns true. onSelect, onLongPress and
        // dialogs get no check here, so they reach $dirty only through $changed.
        int $dirty = $changed | ($composer.h(vm) ? 4 : 2) | ($composer.f(sel) ? 32 : 16)
                | ($composer.f(pendingDelete) ? 16384 : 8192);
        // 0x12493 is 74898; the second argument is false only when every masked bit equals exactly
        // that pattern, and when R returns false U runs instead of the body.
        if ($composer.R($dirty & 1, ($dirty & 0x12493) != 74898)) {
            SyncSource range = vm.visibleRange();
            MutableState viewMode = vm.viewMode;
            // act is true only while the view mode is MONTH, and it is passed on to MonthContent.
            boolean act = viewMode.getValue() == CalendarView.MONTH;
            LocalDate start = range.start;
            Object mode = viewMode.getValue();
            // True when the sel bits under 0x70 are exactly 32, for example when f(sel) added 32
            // and $changed added nothing there; a fresh SelectionEffect then replaces the stored
            // one.
            boolean selChanged = ($dirty & 0x70) == 32;
            Object effect = $composer.O();
            EmptyMarker empty = Composer.a;
            // ut.a is the marker that stored values are compared with; the effect is rebuilt when
            // sel changed or nothing is stored yet, otherwise the stored one is reused.
            if (selChanged || effect == empty) {
                effect = new SelectionEffect(sel, null, (byte) 0);
                $composer.i0(effect);
            }
            // rerun the effect whenever the visible start or the view mode changes
            y53.j(start, mode, (TwoArgFunction) effect, $composer);
            // An empty inputs array goes to d11.F with the SaveableInit initializer and flag 48;
            // the resulting MutableState is handed to MonthContent as saved.
            Object[] inputs = new Object[0];
            Object init = $composer.O();
            if (init == empty) {
                init = new SaveableInit((byte) 26);
                $composer.i0(init);
            }
            MutableState saved = (MutableState) d11.F(inputs, (NoArgFunction) init, $composer, 48);
            t80 lastRg = rj1.e($composer);
            // The scope from y53.v is created once and then read back on every later call, so
            // MonthContent keeps receiving the same monthScope.
            Object rememberedScope = $composer.O();
            if (rememberedScope == empty) {
                rememberedScope = y53.v($composer);
                $composer.i0(rememberedScope);
            }
            CoroutineScope monthScope = (CoroutineScope) rememberedScope;
            // Everything gathered above goes into one MonthContent, wrapped by kn1.S under key
            // -2138975259 and passed to x6.a with mg2.c and flag 3078.
            x6.a(mg2.c, null, kn1.S(-2138975259,
                    new MonthContent(act, lastRg, monthScope, vm, onSelect, saved, range, onLongPress, sel, pendingDelete, dialogs),
                    $composer), $composer, 3078);
        } else {
            $composer.U();
        }
        // Runs after both branches; a non-null scope gets a FormLambda holding the original
        // arguments and $changed, not $dirty.
        RecomposeScope scope = $composer.t();
        if (scope != null) {
            scope.d = new FormLambda(vm, sel, onSelect, onLongPress, pendingDelete, dialogs, $changed);
        }
    }

    /**
     * The Boolean cast is unboxed to boolean, so a null value throws NullPointerException.
     */
    public static final boolean isModalVisible(MutableState $modalVisible$delegate) {
        return (Boolean) $modalVisible$delegate.getValue();
    }

    /* Calendars modal */
    public static final void showCalendarList(
            CalendarViewModel2 vm,
            NoArgFunction onDismiss,
            String excludedId,
            CalendarType kind,
            OneArgFunction onSelect,
            Composer $composer,
            int $changed,
            int $default
    ) {
        $composer.a0(-1663968694);
        // vm adds 2 or 4; excludedId, kind and onSelect are merged into the later $dirty2 and
        // $dirty3.
        int $dirty = ($composer.h(vm) ? 4 : 2) | $changed;
        // $default bit 4 marks excludedId as omitted and bit 8 marks kind as omitted; an omitted
        // argument sets both of its bits (0x180 or 0xc00) instead of being checked.
        int noExcluded = $default & 4;
        int $dirty2;
        String excluded;
        if (noExcluded != 0) {
            $dirty2 = $dirty | 0x180;
            excluded = excludedId;
        } else {
            excluded = excludedId;
            $dirty2 = $dirty | ($composer.f(excludedId) ? 256 : 128);
        }
        int noKind = $default & 8;
        int $dirty3;
        if (noKind != 0) {
            $dirty3 = $dirty2 | 0xc00;
        } else {
            // kind is checked by its ordinal, with -1 used for a null kind.
            $dirty3 = $dirty2 | ($composer.d(kind == null ? -1 : kind.ordinal()) ? 2048 : 1024);
        }
        // onSelect is checked only when $changed has no bits under 0x6000.
        if (($changed & 0x6000) == 0) {
            $dirty3 |= $composer.h(onSelect) ? 16384 : 8192;
        }
        CalendarType kindFilter;
        // 0x2493 is 9362; the body is skipped only when R returns false for the low bit and this
        // comparison.
        if ($composer.R($dirty3 & 1, ($dirty3 & 0x2493) != 9362)) {
            // An omitted excludedId becomes null and an omitted kind becomes no filter, whatever
            // value was actually passed.
            if (noExcluded != 0) {
                excluded = null;
            }
            if (noKind != 0) {
                kindFilter = null;
            } else {
                kindFilter = kind;
            }
            Object rememberedValue = $composer.O();
            EmptyMarker empty = Composer.a;
            if (rememberedValue == empty) {
                // The search text starts empty, and the show-all switch below starts FALSE.
                rememberedValue = l11.t("");
                $composer.i0(rememberedValue);
            }
            MutableState queryState = (MutableState) rememberedValue;
            Object rememberedValue2 = $composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = l11.t(Boolean.FALSE);
                $composer.i0(rememberedValue2);
            }
            MutableState showAll = (MutableState) rememberedValue2;
            CalendarPreferences prefs = (CalendarPreferences) vm.settings.getValue();
            Iterable calendars = (List) vm.calendars.getValue();
            // Only calendars reporting isWritable are offered, before ids are deduplicated.
            ArrayList writable = new ArrayList<>();
            for (Object item : calendars) {
                if (((CalendarSource2) item).isWritable()) {
                    writable.add(item);
                }
            }
            // keep only the first calendar for each id
            HashSet seenIds = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int writableCount = writable.size();
            for (int idx = 0; idx < writableCount; idx++) {
                Object item = writable.get(idx);
                if (seenIds.add(((CalendarSource2) item).id)) {
                    distinct.add(item);
                }
            }
            ArrayList candidates = new ArrayList<>();
            int distinctCount = distinct.size();
            for (int idx = 0; idx < distinctCount; idx++) {
                Object item = distinct.get(idx);
                CalendarSource2 cal = (CalendarSource2) item;
                // A calendar stays when its id differs from excluded by sw0.f, its kind matches
                // kindFilter or no filter is set, and showAll is on or vm reports it shown. For
                // example, with excluded "a" and showAll false, a shown calendar "b" passes and
                // "a" is always dropped.
                if (!ObjectUtils.f(cal.id, excluded) && (kindFilter == null || cal.kind == kindFilter)
                        && ((Boolean) showAll.getValue() || vm.isCalendarShown(cal))) {
                    candidates.add(item);
                }
            }
            // The query text goes through ck2.z0 first. An empty result keeps every candidate;
            // otherwise a calendar matches when ck2.Y, called with true, holds for its name, id or
            // account name.
            String query = StringUtils.z0((String) queryState.getValue()).toString();
            ArrayList matches = new ArrayList<>();
            int candidateCount = candidates.size();
            for (int idx = 0; idx < candidateCount; idx++) {
                Object item = candidates.get(idx);
                CalendarSource2 cal = (CalendarSource2) item;
                if (query.length() == 0 || (StringUtils.Y(cal.name, query, true) || StringUtils.Y(cal.id, query, true)
                        || StringUtils.Y(cal.accountName, query, true))) {
                    matches.add(item);
                }
            }
            // favs follows the order of matches, not the order of favoriteIds.
            Set favoriteIds = prefs.favoriteIds;
            ArrayList favs = new ArrayList<>();
            int matchCount = matches.size();
            for (int idx = 0; idx < matchCount; idx++) {
                Object item = matches.get(idx);
                if (favoriteIds.contains(((CalendarSource2) item).id)) {
                    favs.add(item);
                }
            }
            // recently used calendars, in the stored order, that are not favorites
            Iterable recentIds = prefs.recentIds;
            ArrayList recent = new ArrayList<>();
            // Each recent id is looked up in matches; ids with no match, or belonging to a
            // favorite, add nothing, so favs and recent never share a calendar.
            for (String recentId : (Iterable<String>) recentIds) {
                CalendarSource2 found = null;
                int count = matches.size();
                for (int idx = 0; idx < count; idx++) {
                    CalendarSource2 cal = (CalendarSource2) matches.get(idx);
                    if (ObjectUtils.f(cal.id, recentId) && !favoriteIds.contains(cal.id)) {
                        found = cal;
                        break;
                    }
                }
                if (found != null) {
                    recent.add(found);
                }
            }
            // listed comes from ListUtils.H0 on favs and recent, and its ids are what the All Calendars
            // section leaves out.
            ArrayList listed = ListUtils.H0(favs, recent);
            ArrayList listedIds = new ArrayList<>(ListUtils.m0(listed));
            int listedCount = listed.size();
            for (int idx = 0; idx < listedCount; idx++) {
                listedIds.add(((CalendarSource2) listed.get(idx)).id);
            }
            // others keeps every match whose id is not already in favs or recent, in match order.
            Set listedIdSet = ListUtils.T0(listedIds);
            ArrayList others = new ArrayList<>();
            int remainingCount = matches.size();
            for (int idx = 0; idx < remainingCount; idx++) {
                Object item = matches.get(idx);
                if (!listedIdSet.contains(((CalendarSource2) item).id)) {
                    others.add(item);
                }
            }
            // Section titles are paired with their lists. The loop below drops any section whose
            // list is empty, so with no favorites and no recents only All Calendars can remain.
            Iterable pairs = h43.M(new ValuePair[]{new ValuePair("Favorites", favs), new ValuePair("Recently Used", recent),
                    new ValuePair("All Calendars", others)});
            ArrayList sections = new ArrayList<>();
            for (Object section : pairs) {
                if (!((Collection) ((ValuePair) section).f).isEmpty()) {
                    sections.add(section);
                }
            }
            WeakHashMap insetsCache = c33.v;
            sb insets = r21.q($composer).c;
            DensityScope density = (DensityScope) $composer.j(UiLocals.density);
            // Derived from the insets read through r21.q and handed to DialogBody together with
            // the sections and both text states.
            boolean hasBottomInset = insets.e().d > 0;
            // onDismiss is passed both as the first argument and to DialogTitle; the fixed
            // noConfirmButton fills the second slot.
            y53.a(onDismiss, CalendarComposables.noConfirmButton, null, null,
                    kn1.S(865348246, new DialogTitle(onDismiss, (byte) 0), $composer),
                    kn1.S(1058279447, new DialogBody(hasBottomInset, sections, vm, onSelect, queryState, showAll), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, 1769526, 16284);
        } else {
            $composer.U();
            // In the skipped branch kindFilter takes kind as passed and excluded keeps excludedId,
            // so the restart block below always has values.
            kindFilter = kind;
        }
        RecomposeScope recomposeScope = $composer.t();
        if (recomposeScope != null) {
            // RestartBlock receives the resolved excluded and kindFilter values together with the
            // raw $changed and $default.
            recomposeScope.d = new CalendarListRestarter(vm, onDismiss, excluded, kindFilter, onSelect, $changed, $default);
        }
    }

    /**
     * Unboxes the delegate's Boolean; a null value throws NullPointerException.
     */
    public static final boolean isExpanded(MutableState $expanded$delegate) {
        return (Boolean) $expanded$delegate.getValue();
    }

    /* Add account */
    public static final void showAccountFields(
            AccountKind type,
            CalendarViewModel2 vm,
            NoArgFunction onClose,
            Composer $composer,
            int $changed
    ) {
        $composer.a0(-702485225);
        int $dirty;
        // Each argument is checked only when its bits in $changed are zero: type under 6, vm under
        // 0x30, and onClose under 0x180.
        if (($changed & 6) == 0) {
            $dirty = ($composer.d(type.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(vm) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onClose) ? 256 : 128;
        }
        // 0x93 is 146; the same R test as the other screens, over these three arguments.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            // the fields are reset whenever the account kind changes
            boolean typeChanged = ($dirty & 0xe) == 4;
            Object rememberedValue = $composer.O();
            EmptyMarker empty = Composer.a;
            if (typeChanged || rememberedValue == empty) {
                // An ICLOUD kind starts with a fixed server address; every other kind starts with
                // empty text.
                rememberedValue = l11.t(type == AccountKind.ICLOUD ? "https://caldav.icloud.com/" : "");
                $composer.i0(rememberedValue);
            }
            MutableState serverUrl = (MutableState) rememberedValue;
            Object rememberedValue2 = $composer.O();
            if (typeChanged || rememberedValue2 == empty) {
                rememberedValue2 = l11.t("");
                $composer.i0(rememberedValue2);
            }
            MutableState username = (MutableState) rememberedValue2;
            Object rememberedValue3 = $composer.O();
            if (typeChanged || rememberedValue3 == empty) {
                rememberedValue3 = l11.t("");
                $composer.i0(rememberedValue3);
            }
            MutableState password = (MutableState) rememberedValue3;
            // The dismiss action is rebuilt when f reports password changed or the onClose bits
            // equal 256; it captures onClose and password.
            boolean dismissChanged = $composer.f(password) | (($dirty & 0x380) == 256);
            Object dismiss = $composer.O();
            if (dismissChanged || dismiss == empty) {
                dismiss = new DismissAction(onClose, password, (byte) 0);
                $composer.i0(dismiss);
            }
            // The dialog receives dismiss, a FormLambda (tag 3) holding vm, type, the three text
            // states and onClose, a DismissButton, a DialogHeading for type, and AccountFields
            // bound to the same three states.
            y53.a((NoArgFunction) dismiss,
                    kn1.S(362308447, new FormLambda(vm, type, serverUrl, username, password, onClose, (byte) 3), $composer),
                    null,
                    kn1.S(850355553, new DismissButton(password, onClose), $composer),
                    kn1.S(1338402659, new LambdaDispatcher(type, (byte) 26), $composer),
                    kn1.S(-565057436, new AccountFields(type, serverUrl, username, password, (byte) 2), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, 1772592, 16276);
        } else {
            $composer.U();
        }
        RecomposeScope updateScope = $composer.t();
        if (updateScope != null) {
            // Tag 9 tells this RecomposeBlock apart from the one in showCalendarItem, which uses
            // tag 10.
            updateScope.d = new RecomposeBlock(type, vm, onClose, $changed, (byte) 9);
        }
    }

    public static final AccountKind getAccountType(MutableState $accountType$delegate) {
        return (AccountKind) $accountType$delegate.getValue();
    }

    /* Date header: previous, date, next, and a "today" button when another day is shown */
    public static final void showDateHeader(
            CalendarViewModel2 vm,
            Composer $composer,
            int $changed
    ) {
        // The selected-date delegate is read before a0 and used later for both the label and the
        // comparison with today.
        MutableState date$delegate = vm.selectedDate;
        $composer.a0(1490794775);
        int $dirty = $changed | ($composer.h(vm) ? 4 : 2);
        // Only the vm bits count here: the body is skipped when R returns false and the low two
        // bits equal 2.
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            Modifier fill = mg2.a;
            // measurePolicy, locals, keyHash and modifier are each passed to d11.L under their own
            // j2 key; before that, the S check chooses between k(wz0.W) and l0().
            MeasurePolicy measurePolicy = j72.a(rw0.f, j2.q, $composer, 54);
            int keyHash = Long.hashCode($composer.T);
            CompositionLocalMap locals = $composer.l();
            Modifier modifier = y53.K($composer, fill);
            $composer.c0();
            if ($composer.S) {
                $composer.k(wz0.W);
            } else {
                $composer.l0();
            }
            d11.L(j2.A, $composer, measurePolicy);
            d11.L(j2.z, $composer, locals);
            Integer keyHashBoxed = keyHash;
            d11.L(j2.B, $composer, keyHashBoxed);
            d11.E($composer);
            d11.L(j2.y, $composer, modifier);
            boolean vmChanged = $composer.h(vm);
            Object previous = $composer.O();
            EmptyMarker empty = Composer.a;
            if (vmChanged || previous == empty) {
                // All three buttons use a DateNavAction over vm, told apart by tag: 4 here, 5 for
                // next and 6 for today. Each action is rebuilt when h(vm) reports a change.
                previous = new ViewModelAction(vm, (byte) 4);
                $composer.i0(previous);
            }
            NoArgFunction onPrevious = (NoArgFunction) previous;
            NoOpModifier base = NoOpModifier.a;
            // Both arrow buttons get 48 through mg2.i and zero padding through kq1.
            ee1.c(onPrevious, mg2.i(base, 48.0F), false, null, null, null, new kq1(0.0F, 0.0F, 0.0F, 0.0F),
                    CalendarComposables.previousIcon, $composer, 817889328, 380);
            String label = ((LocalDate) date$delegate.getValue()).format(HEADER_DATE_FORMAT);
            TextStyle style = ((TextStyles) $composer.j(kw2.a)).h;
            // The label sits between the two arrows, with m01(1.0F, true) as its modifier and the
            // h style read from kw2.a.
            Text.b(label, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, new mo2(3), 0L, 0, false, 0, 0, style, $composer,
                    0, 0, 130044);
            boolean vmChanged2 = $composer.h(vm);
            Object next = $composer.O();
            if (vmChanged2 || next == empty) {
                next = new ViewModelAction(vm, (byte) 5);
                $composer.i0(next);
            }
            ee1.c((NoArgFunction) next, mg2.i(base, 48.0F), false, null, null, null, new kq1(0.0F, 0.0F, 0.0F, 0.0F),
                    CalendarComposables.nextIcon, $composer, 817889328, 380);
            $composer.p(true);
            // The today button appears only when sw0.f finds the selected date different from
            // vm.today; each branch passes its own key to Z.
            if (!ObjectUtils.f(date$delegate.getValue(), vm.today.getValue())) {
                $composer.Z(-1865272031);
                boolean vmChanged3 = $composer.h(vm);
                Object toToday = $composer.O();
                if (vmChanged3 || toToday == empty) {
                    toToday = new ViewModelAction(vm, (byte) 6);
                    $composer.i0(toToday);
                }
                ee1.e((NoArgFunction) toToday, mg2.f(base, 48.0F, 0.0F, 2), false, null, null, null,
                        CalendarComposables.todayLabel, $composer, 805306416, 508);
            } else {
                $composer.Z(-2037999125);
            }
            $composer.p(false);
        } else {
            $composer.U();
        }
        RecomposeScope updateScope = $composer.t();
        if (updateScope != null) {
            // The restart block captures only vm and $changed, since vm is this screen's only
            // argument.
            updateScope.d = new CalendarScreen(vm, $changed, (byte) 7);
        }
    }

    /**
     * Casts the delegate's value to String.
     */
    public static final String getQuery(MutableState $query$delegate) {
        return (String) $query$delegate.getValue();
    }

    /* Event item */
    public static final void showCalendarItem(
            CalendarEvent event,
            CalendarViewModel2 vm,
            int weekHint,
            NoArgFunction onClick,
            Composer $composer,
            int $changed
    ) {
        $composer.a0(-872744726);
        // Bits per argument: event gives 2 or 4, vm 16 or 32, weekHint 128 or 256 (checked with
        // d), and onClick 1024 or 2048.
        int $dirty = $changed | ($composer.f(event) ? 4 : 2) | ($composer.h(vm) ? 32 : 16)
                | ($composer.d(weekHint) ? 256 : 128) | ($composer.h(onClick) ? 2048 : 1024);
        // 0x493 is 1170; the body is skipped only when R returns false for the low bit and this
        // comparison.
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            String calendarId = event.calendarId;
            // the calendar the event belongs to, if it is still known
            Iterator iterator = ((Iterable) vm.calendars.getValue()).iterator();
            // match stays null when no calendar in vm has the event's calendarId; the first
            // calendar with that id wins.
            Object match = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (ObjectUtils.f(((CalendarSource2) next).id, event.calendarId)) {
                    match = next;
                    break;
                }
            }
            CalendarSource2 calendar = (CalendarSource2) match;
            // rw0.p receives the calendar id and that calendar's color, or null when the calendar
            // is unknown.
            long color = rw0.p(vm, calendarId, calendar != null ? calendar.color : null, $composer);
            // onClick is attached through ey2.j, and the row body is an EventRowContent carrying
            // the color, event, weekHint and vm.
            ey2.d(ey2.j(mg2.a, false, null, null, onClick, 15), null, null, null,
                    kn1.S(-1525195556, new EventRowContent(color, event, weekHint, vm), $composer), $composer, 196608);
        } else {
            $composer.U();
        }
        RecomposeScope updateScope = $composer.t();
        if (updateScope != null) {
            // Tag 10 tells this RecomposeBlock apart from the account dialog's tag 9.
            updateScope.d = new RecomposeBlock(event, vm, weekHint, onClick, $changed, (byte) 10);
        }
    }

    /**
     * Unboxes the delegate's Boolean; a null value throws NullPointerException.
     */
    public static final boolean isSelected(MutableState $selected$delegate) {
        return (Boolean) $selected$delegate.getValue();
    }

/*
 * Builds the event details dialog: it reads one event, keeps per-event UI state in remembered
 * slots, works out what the event's provider and calendar source allow, and checks pending date,
 * time, description and location edits. All of these feed a main alert dialog. Visibility states
 * then open up to six further dialogs for export, description, action, time, date, source and
 * info. Each rememberedValue read is matched to the next slot in order, so the remember blocks
 * must run in the same order on every composition. Small helpers cast state values, and two
 * constants supply navigation labels and a day-header format.
 * Holds only static members, so it is never instantiated; the composable below and the read
 * helpers are called directly on the class.
 */
    /**
     * Composes the details dialog for one event; contentSlot and actionSlot are passed into the
     * main dialog's editor lambda, and onDismiss closes it. The changed mask carries the caller's
     * per-parameter change bits, three bits per parameter in declaration order, and is stored
     * again at the end so a recomposition can replay the call with the same inputs.
     */
    public static final void EventDetailsContent(CalendarEvent event, CalendarSource2 calendarSource, CalendarViewModel2 viewModel, NoArgFunction onDismiss, OneArgFunction contentSlot, OneArgFunction actionSlot, Composer composer, int changed) {
        // Event fields are copied into locals once, so every derivation below in this pass sees
        // one consistent snapshot of the event.
        String end = event.end;
        boolean allDay = event.allDay;
        boolean readOnly = event.readOnly;
        String rule = event.rule;
        String nativeEventId = event.nativeEventId;
        String calendarId = event.calendarId;
        String description = event.description;
        CalendarType provider = event.provider;
        composer.startRestartGroup(1067579258);
        int dirty;
        // When the caller left a parameter's slot empty, the composer compares the argument with
        // its last value and sets 4 for changed or 2 for unchanged; event uses bits 1 to 3,
        // calendarSource bits 4 to 6, viewModel bits 7 to 9.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(calendarSource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        // onDismiss takes bits 10 to 12 and, below, contentSlot bits 13 to 15 and actionSlot bits
        // 16 to 18; changedInstance compares by identity, unlike changed.
        int dirtyCallbacks = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if ((changed & 0x6000) == 0) {
            dirtyCallbacks |= composer.changedInstance(contentSlot) ? 16384 : 8192;
        }
        int dirtyAll = (changed & 0x30000) == 0 ? dirtyCallbacks | (composer.changedInstance(actionSlot) ? 131072 : 65536) : dirtyCallbacks;
        // The mask keeps bit 0 and the low bit of each slot, so the comparison is false only when
        // all six slots say unchanged; then the body is skipped and the previous output is kept.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            // Each remembered state is recreated when the event key changes.
            boolean resetExportVisible = composer.changed(event.key());
            Object rememberedExportVisible = composer.rememberedValue();
            // This sentinel means a slot has never been written; every remember block below
            // compares against it so a first composition always creates its value.
            EmptyMarker empty = Composer.empty;
            if (resetExportVisible || rememberedExportVisible == empty) {
                rememberedExportVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExportVisible);
            }
            MutableState exportDialogVisible = (MutableState) rememberedExportVisible;
            boolean resetExportMessage = composer.changed(event.key());
            Object rememberedExportMessage = composer.rememberedValue();
            if (resetExportMessage || rememberedExportMessage == empty) {
                rememberedExportMessage = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedExportMessage);
            }
            MutableState exportMessage = (MutableState) rememberedExportMessage;
            boolean resetMessageText = composer.changed(event.key());
            Object rememberedMessageText = composer.rememberedValue();
            if (resetMessageText || rememberedMessageText == empty) {
                rememberedMessageText = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessageText);
            }
            MutableState messageText = (MutableState) rememberedMessageText;
            boolean resetSourceDialog = composer.changed(event.key());
            Object rememberedSourceDialog = composer.rememberedValue();
            if (resetSourceDialog || rememberedSourceDialog == empty) {
                rememberedSourceDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSourceDialog);
            }
            MutableState sourceDialogVisible = (MutableState) rememberedSourceDialog;
            boolean resetInfoDialog = composer.changed(event.key());
            Object rememberedInfoDialog = composer.rememberedValue();
            if (resetInfoDialog || rememberedInfoDialog == empty) {
                rememberedInfoDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedInfoDialog);
            }
            MutableState infoDialogVisible = (MutableState) rememberedInfoDialog;
            boolean resetExportContent = composer.changed(event.key());
            Object rememberedExportContent = composer.rememberedValue();
            if (resetExportContent || rememberedExportContent == empty) {
                // Starts as null, meaning no export payload exists yet; the export dialog body and
                // the launcher callback both read and write this same state.
                rememberedExportContent = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedExportContent);
            }
            MutableState exportContent = (MutableState) rememberedExportContent;
            // The launcher opens a create-document picker for calendar files; the remembered
            // callback receives its result.
            CreateDocumentContract contract = new CreateDocumentContract("text/calendar");
            // The callback captures context, exportContent and exportMessage, so it is rebuilt
            // whenever any of those instances change; otherwise it would write into stale states.
            boolean callbackChanged = composer.changed(exportContent) | composer.changedInstance(context) | composer.changed(exportMessage);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new DocumentExporter(context, exportContent, exportMessage, (byte) 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            PickerLauncher exportLauncher = ComposeHelpers.rememberLauncherForResult(contract, (OneArgFunction) rememberedCallback, composer, 0);
            boolean resetColor = composer.changed(event.key());
            Object rememberedColor = composer.rememberedValue();
            if (resetColor || rememberedColor == empty) {
                // Seeded from the event's color and reseeded only when the event key changes, so a
                // color the user picks survives recompositions of the same event.
                rememberedColor = StateFactory.mutableStateOf(event.color);
                composer.updateRememberedValue(rememberedColor);
            }
            MutableState selectedColor = (MutableState) rememberedColor;
            CalendarType caldavProvider = CalendarType.CALDAV;
            CalendarType androidProvider = CalendarType.ANDROID;
            int editable;
            // Editing an existing event requires a source whose provider matches the event's, a
            // provider of ANDROID or CALDAV, both calendar and native event ids, a rule that
            // RuleParser accepts, and no pending viewModel work for this event. For example, a
            // CALDAV event with a native id on a CALDAV source, an accepted rule and nothing busy
            // gives editable = 1.
            if (calendarSource != null && calendarSource.provider == provider && (provider == androidProvider || provider == caldavProvider) && calendarId != null && nativeEventId != null && RuleParser.parse(rule) != null
                    && !viewModel.isBusy(event)) {
                editable = 1;
            } else {
                editable = 0;
            }
            boolean canModifyEvent;
            // Modify and manage rights are gated on editable and then split by the source's own
            // permissions, so a manageable source still yields false for an event that fails the
            // checks above.
            if (editable != 0 && calendarSource != null && calendarSource.canModify()) {
                canModifyEvent = true;
            } else {
                canModifyEvent = false;
            }
            boolean canManageEvent;
            if (editable != 0 && calendarSource != null && calendarSource.canManage()) {
                canManageEvent = true;
            } else {
                canManageEvent = false;
            }
            CalendarType homeAssistantProvider = CalendarType.HOME_ASSISTANT;
            boolean canCreate;
            // Requires nativeEventId to be null, which editable forbids, so canCreate and editable
            // are never both true. HOME_ASSISTANT events qualify only when read-only and without a
            // rule; other providers need only a modifiable source, a calendar id and no busy
            // state.
            if (calendarSource != null && (calendarSource.canModify() && calendarId != null && nativeEventId == null && !viewModel.isBusy(event) && (provider != homeAssistantProvider || readOnly && rule == null))) {
                canCreate = true;
            } else {
                canCreate = false;
            }
            boolean canCreateManaged;
            // Each provider has its own gate: ANDROID reuses canCreate, CALDAV needs a source that
            // canManage, and HOME_ASSISTANT needs canManage plus read-only with no rule. All three
            // also require a calendar id, no native id and no busy state.
            if (calendarSource != null && calendarId != null && nativeEventId == null && !viewModel.isBusy(event)
                    && (provider == androidProvider && canCreate || provider == caldavProvider && calendarSource.canManage() || provider == homeAssistantProvider && calendarSource.canManage() && readOnly && rule == null)) {
                canCreateManaged = true;
            } else {
                canCreateManaged = false;
            }
            boolean resetActionDialog = composer.changed(event.key());
            Object rememberedActionDialog = composer.rememberedValue();
            if (resetActionDialog || rememberedActionDialog == empty) {
                rememberedActionDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedActionDialog);
            }
            MutableState actionDialogVisible = (MutableState) rememberedActionDialog;
            boolean resetColorExpanded = composer.changed(event.key());
            Object rememberedColorExpanded = composer.rememberedValue();
            if (resetColorExpanded || rememberedColorExpanded == empty) {
                rememberedColorExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedColorExpanded);
            }
            MutableState colorExpanded = (MutableState) rememberedColorExpanded;
            boolean resetDescriptionDialog = composer.changed(event.key());
            Object rememberedDescriptionDialog = composer.rememberedValue();
            if (resetDescriptionDialog || rememberedDescriptionDialog == empty) {
                rememberedDescriptionDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDescriptionDialog);
            }
            MutableState descriptionDialogVisible = (MutableState) rememberedDescriptionDialog;
            boolean resetTimeExpanded = composer.changed(event.key());
            Object rememberedTimeExpanded = composer.rememberedValue();
            if (resetTimeExpanded || rememberedTimeExpanded == empty) {
                rememberedTimeExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTimeExpanded);
            }
            MutableState timeExpanded = (MutableState) rememberedTimeExpanded;
            boolean resetTitleExpanded = composer.changed(event.key());
            Object rememberedTitleExpanded = composer.rememberedValue();
            if (resetTitleExpanded || rememberedTitleExpanded == empty) {
                rememberedTitleExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTitleExpanded);
            }
            MutableState titleExpanded = (MutableState) rememberedTitleExpanded;
            boolean resetTagExpanded = composer.changed(event.key());
            Object rememberedTagExpanded = composer.rememberedValue();
            if (resetTagExpanded || rememberedTagExpanded == empty) {
                rememberedTagExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTagExpanded);
            }
            MutableState tagExpanded = (MutableState) rememberedTagExpanded;
            // Keyed on description alone, not on the event key, so two events with identical
            // descriptions share the split result.
            boolean resetDescriptionParts = composer.changed(description);
            Object rememberedDescriptionParts = composer.rememberedValue();
            if (resetDescriptionParts || rememberedDescriptionParts == empty) {
                // Removes the first pattern match from the description and keeps its first group as the tag.
                RegexPattern pattern = TitleParts.PATTERN;
                // Only the first match from index 0 is used; later matches stay in the cleaned
                // text.
                RegexMatch match = TitleParts.PATTERN.find(description, 0);
                if (match == null) {
                    rememberedDescriptionParts = new TitleParts(description, null);
                } else {
                    IndexRange range = match.range();
                    int start = range.first;
                    int endExclusive = range.last + 1;
                    // range.last is inclusive, so one is added to get an exclusive end; if that
                    // end comes out before the start, the inverted range is reported and the
                    // method returns at once.
                    if (endExclusive < start) {
                        Failures.invalidArgument(StringConcat.join("End index (", endExclusive, ") is less than start index (", start, ")."));
                        return;
                    }
                    CharSequence sequence;
                    // An empty match removes nothing, so the whole description is kept as the text
                    // to trim.
                    if (endExclusive == start) {
                        sequence = description.subSequence(0, description.length());
                    } else {
                        int length = description.length();
                        // Capacity is the length minus the removed span. For a 20-character
                        // description whose match covers indices 12 to 19, endExclusive is 20,
                        // capacity is 12, and only characters 0 to 11 are copied before trimming.
                        StringBuilder builder = new StringBuilder(length - (endExclusive - start));
                        builder.append(description, 0, start);
                        builder.append(description, endExclusive, description.length());
                        sequence = builder;
                    }
                    String cleaned = StringUtils.trim(sequence.toString()).toString();
                    // Group 1 of the match becomes the suffix that descriptionEditable and the tag
                    // states below key on; when there is no match the suffix is null.
                    String suffix = (String) ((MatchGroupValues) match.groups()).get(1);
                    rememberedDescriptionParts = new TitleParts(cleaned, suffix);
                }
                composer.updateRememberedValue(rememberedDescriptionParts);
            }
            TitleParts descriptionParts = (TitleParts) rememberedDescriptionParts;
            // Reset by either the event key or a changed description, so an updated description
            // from the source replaces any unsaved edit of the cleaned text.
            boolean resetDescriptionText = composer.changed(event.key()) | composer.changed(description);
            Object rememberedDescriptionText = composer.rememberedValue();
            if (resetDescriptionText || rememberedDescriptionText == empty) {
                rememberedDescriptionText = StateFactory.mutableStateOf(descriptionParts.cleanText);
                composer.updateRememberedValue(rememberedDescriptionText);
            }
            MutableState descriptionText = (MutableState) rememberedDescriptionText;
            boolean resetLocationText = composer.changed(event.key());
            Object rememberedLocationText = composer.rememberedValue();
            if (resetLocationText || rememberedLocationText == empty) {
                // Seeded with the event's location; the description dialog reads this state as the
                // location to save.
                rememberedLocationText = StateFactory.mutableStateOf(event.location);
                composer.updateRememberedValue(rememberedLocationText);
            }
            MutableState locationText = (MutableState) rememberedLocationText;
            boolean resetTimeDialog = composer.changed(event.key());
            Object rememberedTimeDialog = composer.rememberedValue();
            if (resetTimeDialog || rememberedTimeDialog == empty) {
                rememberedTimeDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTimeDialog);
            }
            MutableState timeDialogVisible = (MutableState) rememberedTimeDialog;
            boolean resetDateDialog = composer.changed(event.key());
            Object rememberedDateDialog = composer.rememberedValue();
            if (resetDateDialog || rememberedDateDialog == empty) {
                rememberedDateDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDateDialog);
            }
            MutableState dateDialogVisible = (MutableState) rememberedDateDialog;
            boolean multiDayAllDay;
            // Only all-day events a user can create on one of the three providers qualify, and
            // only if the end date is after the start date. If the end string does not parse as a
            // LocalDate, the Failure is read as false.
            if (canCreate && (provider == androidProvider || provider == caldavProvider || provider == homeAssistantProvider) && allDay) {
                Object endAfterStart;
                try {
                    endAfterStart = LocalDate.parse(end).isAfter(event.startDate());
                } catch (Throwable error) {
                    endAfterStart = new Failure(error);
                }
                Boolean fallback = Boolean.FALSE;
                // The Failure wrapper replaces an exception with a value so the check can fall
                // back to false rather than throw during composition.
                if ((Boolean) (endAfterStart instanceof Failure ? fallback : endAfterStart)) {
                    multiDayAllDay = true;
                } else {
                    multiDayAllDay = false;
                }
            } else {
                multiDayAllDay = false;
            }
            boolean resetDateText = composer.changed(event.key());
            Object rememberedDateText = composer.rememberedValue();
            if (resetDateText || rememberedDateText == empty) {
                // Holds the start date in ISO form, so an unedited field compares equal to
                // event.startDate().toString() in dateChanged below.
                rememberedDateText = StateFactory.mutableStateOf(event.startDate().toString());
                composer.updateRememberedValue(rememberedDateText);
            }
            MutableState dateText = (MutableState) rememberedDateText;
            Object parsedDate;
            try {
                // Parsed on every pass; text the user has typed that is not a valid ISO date makes
                // selectedDate null rather than throwing.
                parsedDate = LocalDate.parse((String) dateText.getValue());
            } catch (Throwable error) {
                parsedDate = new Failure(error);
            }
            LocalDate selectedDate = (LocalDate) (parsedDate instanceof Failure ? null : parsedDate);
            boolean resetStartTime = composer.changed(event.key());
            Object rememberedStartTime = composer.rememberedValue();
            if (resetStartTime || rememberedStartTime == empty) {
                // The ZonedDateTime itself is remembered, not a state. If parsing fails, null is
                // stored, and since null is not the empty sentinel it stays null until the event
                // key changes.
                Instant instant = InstantParsing.parseOrNull(event.start);
                ZonedDateTime zoned;
                if (instant != null) {
                    zoned = instant.atZone(ZoneId.systemDefault());
                } else {
                    zoned = null;
                }
                composer.updateRememberedValue(zoned);
                rememberedStartTime = zoned;
            }
            ZonedDateTime startTime = (ZonedDateTime) rememberedStartTime;
            boolean resetEndTime = composer.changed(event.key());
            Object rememberedEndTime = composer.rememberedValue();
            if (resetEndTime || rememberedEndTime == empty) {
                Instant instant = InstantParsing.parseOrNull(end);
                ZonedDateTime zoned;
                if (instant != null) {
                    zoned = instant.atZone(ZoneId.systemDefault());
                } else {
                    zoned = null;
                }
                composer.updateRememberedValue(zoned);
                rememberedEndTime = zoned;
            }
            ZonedDateTime endTime = (ZonedDateTime) rememberedEndTime;
            boolean sameDayTimed;
            // True only for a timed, non-all-day event on ANDROID, CALDAV or HOME_ASSISTANT whose
            // start and end both parsed and fall on the same local date in the system zone. The
            // event must also be creatable, or modifiable on ANDROID or CALDAV.
            if (!canCreate && (!canModifyEvent || provider != androidProvider && provider != caldavProvider) || provider != androidProvider && provider != caldavProvider && provider != homeAssistantProvider || allDay || startTime == null
                    || endTime == null || !ObjectUtils.areEqual(startTime.toLocalDate(), endTime.toLocalDate())) {
                sameDayTimed = false;
            } else {
                sameDayTimed = true;
            }
            boolean timeEditable;
            // Times are directly editable only for same-day timed events that pass canCreate on
            // ANDROID or CALDAV; HOME_ASSISTANT events can be sameDayTimed but never reach this.
            if (sameDayTimed && canCreate && (provider == androidProvider || provider == caldavProvider)) {
                timeEditable = true;
            } else {
                timeEditable = false;
            }
            boolean dateChanged;
            // A date edit counts only when date editing applies at all, through multiDayAllDay or
            // timeEditable, and the text differs from the original ISO start date.
            if (!multiDayAllDay && !timeEditable || ObjectUtils.areEqual((String) dateText.getValue(), event.startDate().toString())) {
                dateChanged = false;
            } else {
                dateChanged = true;
            }
            boolean dateValid;
            // Only a changed date must parse; an untouched date field is valid even if
            // selectedDate is null.
            if (dateChanged && selectedDate == null) {
                dateValid = false;
            } else {
                dateValid = true;
            }
            // Has no key, so the short localized time formatter is built once with the default
            // locale at first composition and reused afterwards.
            Object rememberedFormatter = composer.rememberedValue();
            if (rememberedFormatter == empty) {
                Locale locale = Locale.getDefault();
                rememberedFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
                composer.updateRememberedValue(rememberedFormatter);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) rememberedFormatter;
            String startText;
            if (startTime != null) {
                startText = startTime.format(timeFormatter);
            } else {
                startText = null;
            }
            // An unparsable start leaves the text empty. The field then starts blank, and
            // timeChanged compares later input against that blank.
            if (startText == null) {
                startText = "";
            }
            String endText;
            if (endTime != null) {
                endText = endTime.format(timeFormatter);
            } else {
                endText = null;
            }
            if (endText == null) {
                endText = "";
            }
            boolean resetStartTimeText = composer.changed(event.key());
            Object rememberedStartTimeText = composer.rememberedValue();
            if (resetStartTimeText || rememberedStartTimeText == empty) {
                // Seeded with the formatted start time; the user's typed text then lives in this
                // state until the event key changes.
                rememberedStartTimeText = StateFactory.mutableStateOf(startText);
                composer.updateRememberedValue(rememberedStartTimeText);
            }
            MutableState startTimeText = (MutableState) rememberedStartTimeText;
            boolean resetEndTimeText = composer.changed(event.key());
            Object rememberedEndTimeText = composer.rememberedValue();
            if (resetEndTimeText || rememberedEndTimeText == empty) {
                rememberedEndTimeText = StateFactory.mutableStateOf(endText);
                composer.updateRememberedValue(rememberedEndTimeText);
            }
            MutableState endTimeText = (MutableState) rememberedEndTimeText;
            // Typed text is normalized through TimeParsing into LocalTime's ISO form, or an empty
            // string when it cannot be parsed; the validation and the time dialog use this form.
            LocalTime parsedStart = TimeParsing.parseTime((String) startTimeText.getValue());
            String startIso;
            if (parsedStart != null) {
                startIso = parsedStart.toString();
            } else {
                startIso = null;
            }
            if (startIso == null) {
                startIso = "";
            }
            LocalTime parsedEnd = TimeParsing.parseTime((String) endTimeText.getValue());
            String endIso;
            if (parsedEnd != null) {
                endIso = parsedEnd.toString();
            } else {
                endIso = null;
            }
            if (endIso == null) {
                endIso = "";
            }
            boolean timeChanged;
            // Compares the current field text against the original formatted strings, so any
            // retyping that yields different text counts as a change even if it parses to the same
            // time.
            if (sameDayTimed && (!ObjectUtils.areEqual((String) startTimeText.getValue(), startText) || !ObjectUtils.areEqual((String) endTimeText.getValue(), endText))) {
                timeChanged = true;
            } else {
                timeChanged = false;
            }
            boolean timeValid;
            // Validation runs only when times changed or a date change applies to an editable
            // timed event; otherwise the time pair is treated as valid without checking.
            if (timeChanged || timeEditable && dateChanged) {
                Object validation;
                try {
                    DateTimeFormatter displayFormatter = TimeFormats.timeFormatter;
                    // Falls back to the original start date when the typed date does not parse, so
                    // validation still has a day to combine with startIso and endIso; a thrown
                    // exception becomes a Failure and marks the times invalid.
                    validation = TimeRanges.validate(selectedDate == null ? event.startDate() : selectedDate, startIso, endIso);
                } catch (Throwable error) {
                    validation = new Failure(error);
                }
                if (validation instanceof Failure) {
                    timeValid = false;
                } else {
                    timeValid = true;
                }
            } else {
                timeValid = true;
            }
            String tag = descriptionParts.suffix;
            // HOME_ASSISTANT events allow description edits only when no tag was split off;
            // ANDROID and CALDAV need only canCreate.
            boolean descriptionEditable = canCreate && (provider == androidProvider || provider == homeAssistantProvider && tag == null || provider == caldavProvider);
            // The three tag states reset when the event key or the extracted tag changes, clearing
            // stale requests, results and errors.
            boolean resetTagRequested = composer.changed(event.key()) | composer.changed(tag);
            Object rememberedTagRequested = composer.rememberedValue();
            if (resetTagRequested || rememberedTagRequested == empty) {
                rememberedTagRequested = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedTagRequested);
            }
            MutableState tagRequested = (MutableState) rememberedTagRequested;
            boolean resetTagResult = composer.changed(event.key()) | composer.changed(tag);
            Object rememberedTagResult = composer.rememberedValue();
            if (resetTagResult || rememberedTagResult == empty) {
                rememberedTagResult = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedTagResult);
            }
            MutableState tagResult = (MutableState) rememberedTagResult;
            boolean resetTagError = composer.changed(event.key()) | composer.changed(tag);
            Object rememberedTagError = composer.rememberedValue();
            if (resetTagError || rememberedTagError == empty) {
                rememberedTagError = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedTagError);
            }
            MutableState tagError = (MutableState) rememberedTagError;
            // Read here so that the effect below restarts when the request flag or the viewModel's
            // sync state changes.
            Boolean requested = (Boolean) tagRequested.getValue();
            Object syncValue = viewModel.syncState.getValue();
            boolean taskChanged = composer.changed(tag) | composer.changed(tagRequested) | composer.changedInstance(viewModel) | composer.changed(tagError) | composer.changedInstance(context) | composer.changed(tagResult);
            Object rememberedTask = composer.rememberedValue();
            if (taskChanged || rememberedTask == empty) {
                // The task captures the tag, the viewModel, the context and the three tag states;
                // it is rebuilt when any of these instances change, so the effect always runs with
                // current references.
                rememberedTask = new ReminderSyncTask(tag, viewModel, context, tagRequested, tagError, tagResult, null);
                composer.updateRememberedValue(rememberedTask);
            }
            // Keyed on tag, request flag and sync value; a change in any of them cancels the
            // running task and starts it again.
            Effects.launchedEffect(tag, requested, syncValue, (TwoArgFunction) rememberedTask, composer);
            // The main dialog receives its header, actions, tab and editor content as remembered
            // lambdas carrying the derived flags and states. The last flag argument moves
            // onDismiss's change bits from bits 10 to 12 down to bits 1 to 3, matching its
            // first-parameter position in alertDialog.
            ComposeEffects.alertDialog(onDismiss, ComposableLambdas.remember(-1433494478, new EventHeaderLambda(canCreate, canModifyEvent, calendarSource, event, timeChanged, dateChanged, timeEditable, timeDialogVisible, dateDialogVisible, viewModel, selectedColor, onDismiss, timeValid, dateValid), composer),
                    null, ComposableLambdas.remember(-452539664, new EventActionsLambda(canCreate, canModifyEvent, event, timeChanged, dateChanged, onDismiss, selectedColor), composer),
                    ComposableLambdas.remember(528415150, new EventTabLambda(event, (byte) 1), composer),
                    ComposableLambdas.remember(-1128591091,
                    new EventEditorLambda(event, startTime, endTime, startText, endText, viewModel, titleExpanded, descriptionEditable, descriptionText, descriptionParts, locationText, descriptionDialogVisible, tag, tagExpanded, tagRequested, canCreate, canModifyEvent, colorExpanded,
                    selectedColor, multiDayAllDay, timeEditable, dateText, sameDayTimed, startTimeText, endTimeText, timeValid, timeExpanded, calendarSource, contentSlot, exportDialogVisible, sourceDialogVisible, infoDialogVisible, actionSlot, messageText, canCreateManaged, canManageEvent, actionDialogVisible, tagResult,
                    tagError, exportMessage, onDismiss), composer), null, 0L, 0L, 0L, 0L, null, composer, dirtyAll >> 9 & 0xe | 0x1b0c30, 16276);
            // Each optional dialog sits in its own replace group with a distinct key, so showing
            // or hiding one does not disturb the slots of the others.
            if ((Boolean) exportDialogVisible.getValue()) {
                composer.startReplaceGroup(-552945129);
                boolean dismissChanged = composer.changed(exportDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    // The close lambda is remembered per visibility state, so it is recreated only
                    // if that state instance changes.
                    onClose = new StateSetterLambda(exportDialogVisible, (byte) 25);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((NoArgFunction) onClose, ComposableLambdas.remember(-750912755, new DialogBodyLambda(exportDialogVisible, exportContent, event, exportLauncher, exportMessage), composer), null,
                        ComposableLambdas.remember(-242133941, new DismissButtonLambda(exportDialogVisible, (byte) 4), composer), DialogSingletons.exportTitle, DialogSingletons.exportText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                // The hidden branch still opens and closes an empty group, keeping the group
                // structure balanced whether or not the dialog is shown.
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // Needs a source and descriptionEditable as well as visibility, so a stale true flag
            // cannot open it for an event that no longer allows editing.
            if ((Boolean) descriptionDialogVisible.getValue() && calendarSource != null && descriptionEditable) {
                composer.startReplaceGroup(39613213);
                // Only an edited cleaned text is combined with the tag through reconstruct;
                // otherwise the original description, tag included, is saved unchanged.
                if (!ObjectUtils.areEqual((String) descriptionText.getValue(), descriptionParts.cleanText)) {
                    description = descriptionParts.reconstruct((String) descriptionText.getValue());
                }
                Object input;
                try {
                    String location = (String) locationText.getValue();
                    // Description is limited to 65536 characters and location to 8192; exceeding
                    // either turns the input into a Failure and disables confirmation through
                    // inputValid.
                    String checkedDescription = TextLimits.requireMaxLength(65536, description, "Description");
                    String checkedLocation = TextLimits.requireMaxLength(8192, location, "Location");
                    input = new DetailsInput(checkedDescription, checkedLocation);
                } catch (Throwable error) {
                    input = new Failure(error);
                }
                boolean inputValid = !(input instanceof Failure);
                boolean dismissChanged = composer.changed(descriptionDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(descriptionDialogVisible, (byte) 26);
                    composer.updateRememberedValue(onClose);
                }
                // The confirm lambda receives the possibly reconstructed description and the
                // location state, plus onDismiss so a save can also close the main dialog.
                ComposeEffects.alertDialog((NoArgFunction) onClose, ComposableLambdas.remember(5048580, new DescriptionConfirmLambda(viewModel, calendarSource, event, description, locationText, descriptionDialogVisible, onDismiss, inputValid), composer), null,
                        ComposableLambdas.remember(-684782910, new DismissButtonLambda(descriptionDialogVisible, (byte) 0), composer), DialogSingletons.descriptionTitle,
                        ComposableLambdas.remember(-1719530145, new DialogBodyLambda(event, calendarSource, locationText, viewModel, descriptionText), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // The title and text lambdas get canManageEvent, so the confirm action and its wording
            // depend on the manage right computed above.
            if ((Boolean) actionDialogVisible.getValue() && calendarSource != null) {
                composer.startReplaceGroup(-552842888);
                boolean dismissChanged = composer.changed(actionDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(actionDialogVisible, (byte) 19);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((NoArgFunction) onClose, ComposableLambdas.remember(-888886331, new ActionConfirmLambda(event, calendarSource, onDismiss, viewModel, actionDialogVisible, canManageEvent), composer), null,
                        ComposableLambdas.remember(-1578717821, new DismissButtonLambda(actionDialogVisible, (byte) 1), composer), ComposableLambdas.remember(2026417985, new ActionTitleLambda(canManageEvent), composer),
                        ComposableLambdas.remember(1681502240, new ActionTextLambda(canManageEvent, calendarSource, (byte) 4), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                        16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // The confirm lambda gets both validity flags, the ISO time strings and selectedDate,
            // which may be null; the title changes with the modify, time-editable and date-changed
            // flags.
            if ((Boolean) timeDialogVisible.getValue() && calendarSource != null) {
                composer.startReplaceGroup(-552794648);
                boolean dismissChanged = composer.changed(timeDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(timeDialogVisible, (byte) 20);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((NoArgFunction) onClose,
                        ComposableLambdas.remember(-1782821242, new TimeConfirmLambda(timeDialogVisible, event, canModifyEvent, viewModel, calendarSource, selectedColor, startIso, endIso, onDismiss, selectedDate, timeValid, dateValid, timeEditable, dateChanged), composer),
                        null, ComposableLambdas.remember(1822314564, new DismissButtonLambda(timeDialogVisible, (byte) 2), composer),
                        ComposableLambdas.remember(1132483074, new TimeTitleLambda(canModifyEvent, timeEditable, dateChanged), composer),
                        ComposableLambdas.remember(787567329, new TimeBodyLambda(event, startText, endText, timeEditable, selectedDate, calendarSource, canModifyEvent, selectedColor, startTimeText, endTimeText), composer), null, 0L, 0L, 0L,
                        0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            // Also requires a parsed selectedDate, so a date dialog never opens for unparsable
            // date text.
            if ((Boolean) dateDialogVisible.getValue() && calendarSource != null && selectedDate != null) {
                composer.startReplaceGroup(-552723614);
                boolean dismissChanged = composer.changed(dateDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(dateDialogVisible, (byte) 22);
                    composer.updateRememberedValue(onClose);
                }
                ComposeEffects.alertDialog((NoArgFunction) onClose, ComposableLambdas.remember(1618211143, new DateConfirmLambda(dateDialogVisible, event, viewModel, calendarSource, selectedColor, selectedDate, onDismiss), composer), null,
                        ComposableLambdas.remember(928379653, new DismissButtonLambda(dateDialogVisible, (byte) 3), composer), DialogSingletons.dateTitle,
                        ComposableLambdas.remember(-106367582, new DateBodyLambda(event, selectedDate, calendarSource, selectedColor, (byte) 13), composer), null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-51324760);
                composer.endGroup(false);
            }
            if ((Boolean) sourceDialogVisible.getValue() && calendarSource != null) {
                composer.startReplaceGroup(-552689212);
                boolean dismissChanged = composer.changed(sourceDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(sourceDialogVisible, (byte) 23);
                    composer.updateRememberedValue(onClose);
                }
                // The flags swap the first two slots: calendarSource's bits move from 4 to 6 down
                // to 1 to 3 and event's bits move from 1 to 3 up to 4 to 6, matching the callee's
                // parameter order.
                CalendarSourceDialog(calendarSource, event, (NoArgFunction) onClose, composer, dirtyAll >> 3 & 0xe | dirtyAll << 3 & 0x70);
            } else {
                composer.startReplaceGroup(-51324760);
            }
            // Closes whichever group the branch above opened; the callee runs inside the visible
            // branch's group.
            composer.endGroup(false);
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.startReplaceGroup(-552685933);
                boolean dismissChanged = composer.changed(infoDialogVisible);
                Object onClose = composer.rememberedValue();
                if (dismissChanged || onClose == empty) {
                    onClose = new StateSetterLambda(infoDialogVisible, (byte) 24);
                    composer.updateRememberedValue(onClose);
                }
                // Event is first in both signatures, so its change bits pass through in place.
                EventInfoDialog(event, (NoArgFunction) onClose, composer, dirtyAll & 0xe);
            } else {
                composer.startReplaceGroup(-51324760);
            }
            composer.endGroup(false);
        } else {
            // Skipping keeps the previous output and slots untouched when no input changed.
            composer.skipToGroupEnd();
        }
        // The updater keeps the original arguments and changed mask, so a restarted recomposition
        // calls this function again with the same inputs.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ScopeUpdater(event, calendarSource, viewModel, onDismiss, contentSlot, actionSlot, changed);
        }
    }

    /**
     * Unchecked cast to UUID; it fails at run time if the state holds another type.
     */
    public static final UUID readUuid(MutableState state) {
        return (UUID) state.getValue();
    }

    /**
     * Unchecked cast to Bitmap; a null state value is returned as null.
     */
    public static final Bitmap readBitmap(MutableState state) {
        return (Bitmap) state.getValue();
    }

/*
 * Composable screens for calendar tasks, with helpers shared by the navigation and date headers.
 * TaskListSection draws a lazy list of tasks and keeps two selections in remembered state: a
 * picked event, which opens its details with the matching calendar source, and a list of task ids,
 * which opens a task chooser. LocationLine renders a clickable row with a pin icon and the
 * location text. TasksPage loads local tasks through a BackupSource and keeps every piece of page
 * state in remembered holders. The list rows, the add or edit dialog, the delete dialog and the
 * undo button all read and write those holders. Each composable reads remembered slots in a fixed
 * order, so any branch that adds or skips slots is wrapped in a replace group with its own key.
 */
    /**
     * Shows the tasks in a lazy column and overlays either the event details or the task chooser.
     * The remembered selection states decide which overlay appears. tasks and viewModel feed the
     * list content, and onEdit and onDelete are only reached through the event details handlers.
     */
    public static final void TaskListSection(ArrayList tasks, CalendarViewModel2 viewModel, OneArgFunction onEdit, OneArgFunction onDelete, Composer $composer, int $changed) {
        $composer.startRestartGroup(1509844185);
        int $dirty;
        // Each parameter owns a few bits of the change mask; the composer is only asked when the caller left them unset.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(tasks) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onEdit) ? 256 : 128;
        }
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.changedInstance(onDelete) ? 2048 : 1024) : $dirty;
        // The mask 0x493 keeps bit 0 and the low bit of each parameter's field. The value 1170 is
        // 2 + 16 + 128 + 1024, which means all four parameters are marked unchanged and bit 0 is
        // clear. Only in that case is the body skipped through skipToGroupEnd.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            Object value$iv = $composer.rememberedValue();
            // rememberedValue returns this marker when a slot has never been filled, so each check
            // against it creates the object on first composition only.
            EmptyMarker $this$cache$iv = Composer.defaultValue;
            // Stays null when no calendar source has the selected event's id, so the details are
            // then shown without a source.
            Object matchingSource = null;
            if (value$iv == $this$cache$iv) {
                // Both selections start as null, so neither overlay is shown until the list
                // content sets one.
                value$iv = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv);
            }
            MutableState selectedEvent$delegate = (MutableState) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == $this$cache$iv) {
                value$iv2 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState selectedTaskIds$delegate = (MutableState) value$iv2;
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0));
            // The list content captures tasks and viewModel, so it is rebuilt when either instance
            // changes. The two state holders are stable and need no key.
            boolean invalid$iv = $composer.changedInstance(tasks) | $composer.changedInstance(viewModel);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv || value$iv3 == $this$cache$iv) {
                value$iv3 = new TabEffect(tasks, viewModel, selectedEvent$delegate, selectedTaskIds$delegate, (byte) 5);
                $composer.updateRememberedValue(value$iv3);
            }
            LazyLists.lazyColumn(24576, 495, null, spacing, null, null, (OneArgFunction) value$iv3, $composer, null, null, null, false);
            // Reading the state here subscribes this scope, so setting an event from the list
            // recomposes the section and opens the details.
            CalendarEvent selectedEvent = (CalendarEvent) selectedEvent$delegate.getValue();
            if (selectedEvent != null) {
                // Separate group keys for the two branches keep the details' remembered slots from
                // being matched against the empty branch.
                $composer.startReplaceGroup(-1423725384);
                // Linear scan over the current sources; the first source whose id equals the
                // event's sourceId wins.
                for (Object element$iv : (Iterable) viewModel.calendarSources.getValue()) {
                    if (Intrinsics.areEqual(((CalendarSource2) element$iv).id, selectedEvent.sourceId)) {
                        matchingSource = element$iv;
                        break;
                    }
                }
                CalendarSource2 source = (CalendarSource2) matchingSource;
                Object value$iv4 = $composer.rememberedValue();
                if (value$iv4 == $this$cache$iv) {
                    value$iv4 = new SettingsStateHolder(selectedEvent$delegate, (byte) 22);
                    $composer.updateRememberedValue(value$iv4);
                }
                NoArgFunction onDismiss = (NoArgFunction) value$iv4;
                // The value 256 in the onEdit field (0x380) means the caller reported a new
                // onEdit, so the wrapper around it is rebuilt. Any other value reuses the cached
                // wrapper.
                int onEditChanged = ($dirty2 & 0x380) == 256 ? 1 : 0;
                Object value$iv5 = $composer.rememberedValue();
                if (onEditChanged != 0 || value$iv5 == $this$cache$iv) {
                    value$iv5 = new EventActionHandler(onEdit, selectedEvent$delegate, (byte) 1);
                    $composer.updateRememberedValue(value$iv5);
                }
                OneArgFunction onEditEvent = (OneArgFunction) value$iv5;
                // Same test for onDelete in its field 0x1c00, where 2048 marks a change.
                int onDeleteChanged = ($dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object value$iv6 = $composer.rememberedValue();
                if (onDeleteChanged != 0 || value$iv6 == $this$cache$iv) {
                    value$iv6 = new EventActionHandler(onDelete, selectedEvent$delegate, (byte) 2);
                    $composer.updateRememberedValue(value$iv6);
                }
                // Shifting left by 3 moves viewModel's field (0x70) into 0x380, the third
                // parameter slot of EventDetailsContent, where viewModel is passed. 0xc00 sets
                // both bits of the fourth slot, which holds onDismiss.
                EventDetailsContent(selectedEvent, source, viewModel, onDismiss, onEditEvent, (OneArgFunction) value$iv6, $composer, $dirty2 << 3 & 0x380 | 0xc00);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1423725385);
                $composer.endGroup(false);
            }
            List taskIds = (List) selectedTaskIds$delegate.getValue();
            // A null list means the chooser is closed. Both branches open a group here, and the
            // single endGroup after the branch closes whichever one was opened.
            if (taskIds == null) {
                $composer.startReplaceGroup(-1423469852);
            } else {
                $composer.startReplaceGroup(-1423469851);
                Object value$iv7 = $composer.rememberedValue();
                if (value$iv7 == $this$cache$iv) {
                    value$iv7 = new SettingsStateHolder(selectedTaskIds$delegate, (byte) 23);
                    $composer.updateRememberedValue(value$iv7);
                }
                NoArgFunction onDismiss2 = (NoArgFunction) value$iv7;
                Object value$iv8 = $composer.rememberedValue();
                if (value$iv8 == $this$cache$iv) {
                    // The selection handler holds both states, so a choice in the chooser can
                    // change the task ids and the selected event together.
                    value$iv8 = new TaskSelectionHandler(selectedTaskIds$delegate, selectedEvent$delegate, (byte) 3);
                    $composer.updateRememberedValue(value$iv8);
                }
                // 432 is 0x180 | 0x30, which fills the fields of the second and third arguments.
                // The taskIds field is left zero, so TabContent compares that list itself.
                TabContent(taskIds, onDismiss2, (OneArgFunction) value$iv8, $composer, 432);
            }
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        // A returned scope gets a restarter that holds the same four arguments and the original
        // $changed, so this section can be recomposed on its own.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new TaskListRestarter(tasks, viewModel, onEdit, onDelete, $changed, (byte) 3);
        }
    }

    /**
     * Casts the state's current value to UUID. A non-UUID value throws ClassCastException, and a
     * null value is returned as null.
     */
    public static final UUID readUuidState(MutableState state) {
        return (UUID) state.getValue();
    }

    /**
     * Same cast as readUuidState.
     */
    public static final UUID readUuidValue(MutableState state) {
        return (UUID) state.getValue();
    }

    /**
     * Draws one location as a row with a pin icon and the text, and attaches two click actions and
     * semantics that all depend on the location string.
     */
    public static final void LocationLine(String location, Composer $composer, int $changed) {
        $composer.startRestartGroup(196807861);
        // The composer is always asked about location, whatever the caller passed. The result is 4
        // for changed and 2 for unchanged in bits 1 to 3.
        int $dirty = $changed | ($composer.changed(location) ? 4 : 2);
        // Skips only when location is marked unchanged (field 2) and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(AppContextKey.localContext);
            LocationHandler locationHandler = (LocationHandler) $composer.consume(UiLocals.locationHandler);
            Modifier baseModifier = Modifiers.empty;
            SemanticRole role = new SemanticRole(0);
            boolean handlerChanged = $composer.changedInstance(locationHandler);
            // Isolates the location field. A value of 4 is used below as "location changed" to
            // rebuild the cached actions.
            int locationBits = $dirty & 0xe;
            // The resolve action is keyed on the location, the consumed handler instance and the
            // context, because it captures all three.
            boolean invalid$iv = locationBits == 4 | handlerChanged | $composer.changedInstance(context);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker $this$cache$iv = Composer.defaultValue;
            if (invalid$iv || value$iv == $this$cache$iv) {
                value$iv = new ResolveTask(locationHandler, location, context, (byte) 17);
                $composer.updateRememberedValue(value$iv);
            }
            NoArgFunction resolveAction = (NoArgFunction) value$iv;
            // The second action captures only context and location, so the handler is not part of
            // its key.
            boolean invalid$iv2 = $composer.changedInstance(context) | locationBits == 4;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == $this$cache$iv) {
                value$iv2 = new DeferredAction(context, location, (byte) 9);
                $composer.updateRememberedValue(value$iv2);
            }
            // Both actions go to combinedClickable with a neutral semantic role, so the row
            // responds to two kinds of gesture on one surface.
            Modifier clickable = ClickableModifier.combinedClickable(baseModifier, role, resolveAction, (NoArgFunction) value$iv2, 225);
            int locationChanged = locationBits == 4 ? 1 : 0;
            Object value$iv3 = $composer.rememberedValue();
            if (locationChanged != 0 || value$iv3 == $this$cache$iv) {
                // The semantics block captures only the location, so only a location change
                // rebuilds it.
                value$iv3 = new WorkDatabaseQuery(location, (byte) 5);
                $composer.updateRememberedValue(value$iv3);
            }
            // Semantics go on top of the clickable modifier and padding goes outside both, so the
            // padded area stays part of the row.
            Modifier rowModifier = RuleParser.padding(ClickableModifier.semantics(clickable, false, (OneArgFunction) value$iv3), 0.0F, 4.0F, 1);
            // Children are spaced 8 apart and centered vertically.
            MeasurePolicy measurePolicy = PointerFactory.rowMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)), ApiService.centerVertically, $composer, 54);
            // Reads the key hash and local map before the node starts, because both are written
            // into the node just below.
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap$iv = $composer.currentLocalMap();
            Modifier materialized = LayoutHelpers.materializeModifier($composer, rowModifier);
            // Emit the row node, reusing the existing one unless it is being inserted.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // The measure policy, local map, key hash and materialized modifier are written onto
            // the current node in this order, and the key hash is applied before the modifier is
            // set.
            SlotWriter.set(ApiService.setMeasurePolicy, $composer, measurePolicy);
            SlotWriter.set(ApiService.setLocalMap, $composer, localMap$iv);
            Integer valueOf = Integer.valueOf(compositeKeyHash$iv);
            SlotWriter.set(ApiService.setCompositeKeyHash, $composer, valueOf);
            SlotWriter.applyCompositeKeyHash($composer);
            SlotWriter.set(ApiService.setModifier, $composer, materialized);
            Painter paint = PainterResources.painterResource(R.drawable.ic_location_pin, $composer);
            CompositionLocal colorsKey = ThemeLocal.colors;
            long tint = ((ColorPalette) $composer.consume(colorsKey)).primaryColor;
            // The icon and the text both read the primary color from the theme, so they share one
            // tint.
            IconComposable.icon(paint, Modifiers.size(NoOpModifier.INSTANCE, 20.0F), tint, $composer, 440);
            long textColor = ((ColorPalette) $composer.consume(colorsKey)).primaryColor;
            // The location field from $dirty is passed through in Text's own mask, so the text can
            // skip when the location is marked unchanged. FillSpec(1.0F, true) lets the text take
            // the row width left after the icon.
            Text.show(location, new WeightModifier(1.0F, true), textColor, 0L, null, 0L, FontWeights.medium, null, 0L, 0, false, 0, 0, null, $composer, locationBits | 0x30000000, 0, 261624);
            // Passing true closes the node group opened by startReusableNode.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new LocationLineRestarter(location, $changed);
        }
    }

    /**
     * Builds the local task page. It loads tasks once per store, shows the load error and undo
     * notices, and offers add, undo, list, editor and delete confirmation. All of these share the
     * same remembered state holders.
     */
    public static final void TasksPage(CalendarViewModel2 viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1822742262);
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Context context = (Context) $composer.consume(AppContextKey.localContext);
            // The store is rebuilt only when the consumed context changes.
            boolean invalid$iv = $composer.changed(context);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker $this$cache$iv = Composer.defaultValue;
            if (invalid$iv || value$iv == $this$cache$iv) {
                value$iv = new LocalTaskStore(context);
                $composer.updateRememberedValue(value$iv);
            }
            LocalTaskStore store = (LocalTaskStore) value$iv;
            // The load result, the tasks state and the error state are all keyed on the store. A
            // new store reloads the tasks and resets both states, and any edits held in
            // tasks$delegate are dropped.
            boolean invalid$iv2 = $composer.changed(store);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == $this$cache$iv) {
                // A failed load is kept as a Failure value instead of being thrown.
                Object result;
                try {
                    result = store.loadTasks();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                value$iv2 = new Outcome(result);
                $composer.updateRememberedValue(value$iv2);
            }
            Object loadedTasks = ((Outcome) value$iv2).value;
            boolean invalid$iv3 = $composer.changed(store);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || value$iv3 == $this$cache$iv) {
                // A failed load starts the page with an empty list instead of leaving the state
                // unset.
                value$iv3 = NotificationHelper.mutableStateOf(loadedTasks instanceof Failure ? EmptyListHolder.INSTANCE : loadedTasks);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState tasks$delegate = (MutableState) value$iv3;
            boolean invalid$iv4 = $composer.changed(store);
            Object value$iv4 = $composer.rememberedValue();
            // The shared empty string used as the notes value when no task is being edited.
            String emptyNotes = "";
            if (invalid$iv4 || value$iv4 == $this$cache$iv) {
                // The error text is set only on a failed load, so an error that is not blank means
                // the store could not be read.
                value$iv4 = NotificationHelper.mutableStateOf(loadedTasks instanceof Failure ? "Local tasks could not be opened" : "");
                $composer.updateRememberedValue(value$iv4);
            }
            MutableState error$delegate = (MutableState) value$iv4;
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == $this$cache$iv) {
                // The editor starts closed, with no task being edited, no task pending deletion,
                // no change to undo and no notice.
                value$iv5 = NotificationHelper.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv5);
            }
            MutableState showEditor$delegate = (MutableState) value$iv5;
            Object value$iv6 = $composer.rememberedValue();
            if (value$iv6 == $this$cache$iv) {
                value$iv6 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv6);
            }
            MutableState editingTask$delegate = (MutableState) value$iv6;
            Object value$iv7 = $composer.rememberedValue();
            if (value$iv7 == $this$cache$iv) {
                value$iv7 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv7);
            }
            MutableState deletedTask$delegate = (MutableState) value$iv7;
            Object value$iv8 = $composer.rememberedValue();
            if (value$iv8 == $this$cache$iv) {
                value$iv8 = NotificationHelper.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv8);
            }
            MutableState lastChange$delegate = (MutableState) value$iv8;
            Object value$iv9 = $composer.rememberedValue();
            if (value$iv9 == $this$cache$iv) {
                value$iv9 = NotificationHelper.mutableStateOf("");
                $composer.updateRememberedValue(value$iv9);
            }
            MutableState undoNotice$delegate = (MutableState) value$iv9;
            CompositionLocal settingsKey = LocalSettings.key;
            Text.show("Tasks", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.consume(settingsKey)).titleStyle, $composer, 6, 0, 131070);
            Text.show("Unscheduled tasks stay on this device. Home Assistant to-do items appear separately below.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            // Each notice has its own group key for the shown case and shares the key -194176392
            // for the hidden case, so the slot layout stays the same when a notice disappears.
            if (!StringUtils.isBlank((String) error$delegate.getValue())) {
                $composer.startReplaceGroup(691383715);
                Text.show((String) error$delegate.getValue(), null, ((ColorPalette) $composer.consume(ThemeLocal.colors)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
            } else {
                $composer.startReplaceGroup(-194176392);
            }
            $composer.endGroup(false);
            if (!StringUtils.isBlank((String) undoNotice$delegate.getValue())) {
                $composer.startReplaceGroup(691386663);
                Text.show((String) undoNotice$delegate.getValue(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.consume(settingsKey)).captionStyle, $composer, 0, 0, 131070);
            } else {
                $composer.startReplaceGroup(-194176392);
            }
            $composer.endGroup(false);
            Object value$iv10 = $composer.rememberedValue();
            if (value$iv10 == $this$cache$iv) {
                value$iv10 = new SettingsStateHolder(showEditor$delegate, (byte) 14);
                $composer.updateRememberedValue(value$iv10);
            }
            // The third argument is true only while the error is blank, so the add button's state
            // follows whether the tasks loaded.
            ButtonComposable.button((NoArgFunction) value$iv10, null, StringUtils.isBlank((String) error$delegate.getValue()), null, null, null, null, null, ComposeDefaults.addTaskButtonLabel, $composer, 805306374, 506);
            // lastChange holds the task state before and after the latest local change. When it is
            // null, nothing is offered for undo.
            ValuePair lastChange = (ValuePair) lastChange$delegate.getValue();
            if (lastChange == null) {
                $composer.startReplaceGroup(-41644241);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-41644240);
                TaskRecord oldState = (TaskRecord) lastChange.first;
                TaskRecord newState = (TaskRecord) lastChange.second;
                Text.show("Last local task change can be undone while this page is open.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) $composer.consume(settingsKey)).captionStyle, $composer, 6, 0, 131070);
                // The undo action captures the store, both states and the tasks holder, and it is
                // rebuilt whenever any of them changes. It also gets the lastChange and notice
                // holders so it can update them.
                boolean invalid$iv5 = $composer.changedInstance(store) | $composer.changed(oldState) | $composer.changed(newState) | $composer.changed(tasks$delegate);
                Object value$iv11 = $composer.rememberedValue();
                if (invalid$iv5 || value$iv11 == $this$cache$iv) {
                    value$iv11 = new EventMenu(store, oldState, newState, tasks$delegate, lastChange$delegate, undoNotice$delegate, (byte) 1);
                    $composer.updateRememberedValue(value$iv11);
                }
                ButtonComposable.textButton((NoArgFunction) value$iv11, null, false, null, null, null, ComposeDefaults.undoButtonLabel, $composer, 805306368, 510);
                $composer.endGroup(false);
            }
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0));
            // The row content is rebuilt when the tasks holder, store, error holder or viewModel
            // changes. It receives every holder so rows can open the editor, ask for deletion and
            // record undoable changes.
            boolean invalid$iv6 = $composer.changed(tasks$delegate) | $composer.changedInstance(store) | $composer.changed(error$delegate) | $composer.changedInstance(viewModel);
            Object value$iv12 = $composer.rememberedValue();
            if (invalid$iv6 || value$iv12 == $this$cache$iv) {
                value$iv12 = new TaskListRows(viewModel, tasks$delegate, store, error$delegate, undoNotice$delegate, lastChange$delegate, editingTask$delegate, deletedTask$delegate, (byte) 2);
                $composer.updateRememberedValue(value$iv12);
            }
            LazyLists.lazyColumn(24576, 495, null, spacing, null, null, (OneArgFunction) value$iv12, $composer, null, null, null, false);
            TaskRecord editingTask = (TaskRecord) editingTask$delegate.getValue();
            // The editor is skipped only when it is not flagged open and no task is being edited.
            // The same dialog therefore serves adding (flag set, no task) and editing (a task
            // set).
            if (!((Boolean) showEditor$delegate.getValue()).booleanValue() && editingTask == null) {
                $composer.startReplaceGroup(-194176392);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-38710586);
                // Title and notes fields restart whenever the editor opens for another task.
                boolean showEditor = ((Boolean) showEditor$delegate.getValue()).booleanValue();
                String editingId = editingTask != null ? editingTask.id : null;
                boolean invalid$iv7 = $composer.changedBoolean(showEditor) | $composer.changed(editingId);
                Object value$iv13 = $composer.rememberedValue();
                if (invalid$iv7 || value$iv13 == $this$cache$iv) {
                    // When editing a task titled "Buy milk", the title field starts as "Buy milk".
                    // For a new task it starts empty.
                    value$iv13 = NotificationHelper.mutableStateOf(editingTask != null ? editingTask.title : "");
                    $composer.updateRememberedValue(value$iv13);
                }
                MutableState title$delegate = (MutableState) value$iv13;
                boolean showEditor2 = ((Boolean) showEditor$delegate.getValue()).booleanValue();
                String editingId2 = editingTask != null ? editingTask.id : null;
                boolean invalid$iv8 = $composer.changedBoolean(showEditor2) | $composer.changed(editingId2);
                Object value$iv14 = $composer.rememberedValue();
                if (invalid$iv8 || value$iv14 == $this$cache$iv) {
                    value$iv14 = NotificationHelper.mutableStateOf(editingTask != null ? editingTask.notes : emptyNotes);
                    $composer.updateRememberedValue(value$iv14);
                }
                MutableState body$delegate = (MutableState) value$iv14;
                Object value$iv15 = $composer.rememberedValue();
                if (value$iv15 == $this$cache$iv) {
                    // The dismiss action holds the open flag and the editing task, the two values
                    // that decide whether the dialog is shown.
                    value$iv15 = new CalendarEditAction(showEditor$delegate, editingTask$delegate, (byte) 3);
                    $composer.updateRememberedValue(value$iv15);
                }
                NoArgFunction onDismiss = (NoArgFunction) value$iv15;
                // This slot content gets the edited task, the store and every page state, so it
                // can save the title and body and update the list, error, notice and undo record.
                TaskSaveContent confirmContent = new TaskSaveContent(editingTask, store, title$delegate, body$delegate, tasks$delegate, error$delegate, undoNotice$delegate, lastChange$delegate, showEditor$delegate, editingTask$delegate);
                // The dismiss action and four composable slots are passed here. The last slot
                // receives the title and body holders, which the fields edit.
                LayoutHelpers.alertDialog(onDismiss, ComposeRuntime.composableLambda(1174443989, confirmContent, $composer), null,
                        ComposeRuntime.composableLambda(-798721389, new SettingsTextContent(showEditor$delegate, editingTask$delegate, (byte) 1), $composer),
                        ComposeRuntime.composableLambda(1523080529, new LambdaDispatcher(editingTask, (byte) 25), $composer),
                        ComposeRuntime.composableLambda(536497840, new SettingsTextContent(title$delegate, body$delegate, (byte) 0), $composer),
                        null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
                $composer.endGroup(false);
            }
            // A non-null value means a delete is awaiting confirmation. The dialog stays up until
            // that holder is cleared.
            TaskRecord deletedTask = (TaskRecord) deletedTask$delegate.getValue();
            if (deletedTask == null) {
                $composer.startReplaceGroup(-37429419);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-37429418);
                Object value$iv16 = $composer.rememberedValue();
                if (value$iv16 == $this$cache$iv) {
                    value$iv16 = new SettingsStateHolder(deletedTask$delegate, (byte) 15);
                    $composer.updateRememberedValue(value$iv16);
                }
                // The content slot gets the task, the store and the list, error, notice and undo
                // holders, so confirming can remove the task and record the change. The title and
                // text come from fixed defaults.
                LayoutHelpers.alertDialog((NoArgFunction) value$iv16,
                        ComposeRuntime.composableLambda(1353844068, new ItemContent(deletedTask, store, tasks$delegate, error$delegate, undoNotice$delegate, lastChange$delegate, deletedTask$delegate), $composer), null,
                        ComposeRuntime.composableLambda(742575010, new ActionLambda(deletedTask$delegate, (byte) 28), $composer),
                        ComposeDefaults.deleteDialogTitle, ComposeDefaults.deleteDialogText, null, 0L, 0L, 0L, 0L, null, $composer,
                        1772598, 16276);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restarter carries viewModel and the original $changed, so the page can be recomposed
        // by itself.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new CalendarScreen(viewModel, $changed, (byte) 5);
        }
    }

/*
 * Builds two Compose screens over a shared calendar view model. Find Time reads a time window, a
 * meeting length and a buffer from text fields, then lists the open slots and potential conflicts
 * for the selected day. It shows them only when busy-calendar availability is complete and nothing
 * is pending. Day Agenda shows the selected range's title, group and refresh status, a summary
 * card of the day, its events and a conflicts dialog that can start a calendar export. Both
 * functions read remembered slots in a fixed order and emit layout nodes by hand in the same
 * sequence, and each registers a restart block so the runtime can call it again with the same
 * arguments.
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
    /**
     * Formats a date such as a Monday in January, day 6, as "Mon, Jan 6". It takes the default
     * locale that is current when the class loads, so a later locale change does not affect it.
     */
    public static final DateTimeFormatter shortDateFormatter = DateTimeFormatter.ofPattern("EEE, MMM d");

    /**
     * Find Time screen: time window, duration and buffer inputs, the open slots of the selected day and the
     * potential conflicts on that day.
     */
    public static final void FindTimeScreen(CalendarViewModel2 viewModel, TwoArgFunction onPick, Composer composer, int changed) {
        // Read before the restart group opens. This one state both disables the refresh button and
        // holds back slot computation while a refresh runs.
        State refreshing = viewModel.refreshing;
        // Must be balanced by the endRestartGroup call at the end of the function on both the
        // execute and the skip paths, or the composer's group stack is corrupted.
        composer.startRestartGroup(1139535152);
        // Merges the caller's flags with this call's own view-model check: 4 when the instance
        // differs from the previous composition, 2 when it is the same.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        // When the flags show no changed input and skipping is allowed, the whole body is bypassed
        // and the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered slots are matched by position, so every composition must read them in
            // exactly this order. On the first composition each read returns the empty marker, and
            // the initial value is stored. Inserting or reordering a read would hand each later
            // read another slot's value.
            Object startSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (startSlot == empty) {
                // The initial inputs are a 09:00 to 17:00 window, a 60-minute length and a
                // 15-minute buffer. All are kept as text and parsed only when slots are computed.
                startSlot = NotificationHelper.stateOf("09:00");
                composer.updateRememberedValue(startSlot);
            }
            MutableState startText = (MutableState) startSlot;
            Object endSlot = composer.rememberedValue();
            if (endSlot == empty) {
                endSlot = NotificationHelper.stateOf("17:00");
                composer.updateRememberedValue(endSlot);
            }
            MutableState endText = (MutableState) endSlot;
            Object durationSlot = composer.rememberedValue();
            if (durationSlot == empty) {
                durationSlot = NotificationHelper.stateOf("60");
                composer.updateRememberedValue(durationSlot);
            }
            MutableState durationText = (MutableState) durationSlot;
            Object bufferSlot = composer.rememberedValue();
            if (bufferSlot == empty) {
                bufferSlot = NotificationHelper.stateOf("15");
                composer.updateRememberedValue(bufferSlot);
            }
            MutableState bufferText = (MutableState) bufferSlot;
            Object busyDialogSlot = composer.rememberedValue();
            if (busyDialogSlot == empty) {
                // Visibility of the busy-calendars dialog starts hidden; the button below opens
                // it.
                busyDialogSlot = NotificationHelper.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyDialogSlot);
            }
            MutableState showBusyDialog = (MutableState) busyDialogSlot;
            Object messageSlot = composer.rememberedValue();
            if (messageSlot == empty) {
                // Starts empty and is passed to the dialog's action content together with the view
                // model.
                messageSlot = NotificationHelper.stateOf("");
                composer.updateRememberedValue(messageSlot);
            }
            MutableState busyDialogMessage = (MutableState) messageSlot;
            Object formatterSlot = composer.rememberedValue();
            if (formatterSlot == empty) {
                // The locale is taken once, on first composition, and the formatter is remembered.
                // A locale change while the screen stays composed does not reformat slot times.
                Locale locale = Locale.getDefault();
                formatterSlot = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
                composer.updateRememberedValue(formatterSlot);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) formatterSlot;
            // The column fills the available size and scrolls vertically with a remembered scroll
            // state, so long slot and conflict lists stay reachable.
            Modifier scrollModifier = ScaffoldFactory.verticalScroll(Modifiers.fillSize, ScaffoldFactory.rememberScroll(composer));
            MeasurePolicy columnPolicy = ColumnPolicyFactory.column(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)),
                    composer, 6);
            // The key hash and locals are captured before the node opens, then written onto it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier columnModifier = LayoutHelpers.materialize(composer, scrollModifier);
            // Opens a reusable layout node. On an inserting pass a new node is constructed;
            // otherwise the existing node is reused and only its properties are updated.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeConstructor = LayoutNode.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            TwoArgFunction setMeasurePolicy = ApiService.setMeasurePolicy;
            // Node properties are applied in a fixed sequence: measure policy, locals, compound
            // key hash, defaults, then modifier.
            SlotWriter.set(setMeasurePolicy, composer, columnPolicy);
            TwoArgFunction setLocals = ApiService.setLocals;
            SlotWriter.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            TwoArgFunction setCompositeKeyHash = ApiService.setCompositeKeyHash;
            SlotWriter.set(setCompositeKeyHash, composer, hashValue);
            SlotWriter.applyNodeDefaults(composer);
            TwoArgFunction setModifier = ApiService.setModifier;
            SlotWriter.set(setModifier, composer, columnModifier);
            CompositionLocal typographyKey = LocalSettings.typography;
            Text.render("Find Time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 131070);
            // Keeps only the view model's bits of the dirty flags, so the shared helpers below can
            // skip when the view model has not changed.
            int viewModelDirty = dirty & 0xe;
            showDateHeader(viewModel, composer, viewModelDirty);
            Text.render("Choose which connected calendars count as busy. These choices are separate from what HAM shows in your agenda. All-day events block the day. Refresh before booking.",
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 6, 0, 131070);
            // The open action captures only the remembered state object, so it is created once and
            // reused on every composition.
            Object openBusyDialog = composer.rememberedValue();
            if (openBusyDialog == empty) {
                openBusyDialog = new ToggleAction(showBusyDialog, (byte) 0);
                composer.updateRememberedValue(openBusyDialog);
            }
            // The button's content is a lambda bound to the view model, so its label can reflect
            // the current busy-calendar choice.
            ButtonComposable.button((NoArgFunction) openBusyDialog, null, false, null, null, null, null,
                    ComposeRuntime.composableLambda(525778504, new BusyCalendarsLabel(viewModel, (byte) 0), composer), composer,
                    805306374, 510);
            showRefreshStatus(viewModel, composer, viewModelDirty);
            // First row: the From and Until fields, each given a row weight so they share the
            // width equally.
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0));
            VerticalAlignment alignTop = ApiService.alignTop;
            MeasurePolicy timeRowPolicy = PointerFactory.rowPolicy(rowSpacing, alignTop, composer, 6);
            int timeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap timeRowLocals = composer.currentLocals();
            NoOpModifier noModifier = NoOpModifier.instance;
            Modifier timeRowModifier = LayoutHelpers.materialize(composer, noModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(setMeasurePolicy, composer, timeRowPolicy);
            SlotWriter.set(setLocals, composer, timeRowLocals);
            // Writes the row's compound key hash onto its node, the same role the explicit hash
            // write plays for the column.
            JsonUtils.setCompositeHash(timeRowHash, composer, setCompositeKeyHash, composer);
            SlotWriter.set(setModifier, composer, timeRowModifier);
            String startValue = (String) startText.getValue();
            Object startChange = composer.rememberedValue();
            if (startChange == empty) {
                // The change handler is bound to the start text state and remembered once. Edits
                // update that state, and the next composition reads the new value.
                startChange = new StateSetter(startText, (byte) 8);
                composer.updateRememberedValue(startChange);
            }
            OneArgFunction onStartChange = (OneArgFunction) startChange;
            Modifier startWeight = RowScope.rowWeight();
            ActionLambda2.timeField(startValue, onStartChange, "From", startWeight, composer, 432);
            String endValue = (String) endText.getValue();
            Object endChange = composer.rememberedValue();
            if (endChange == empty) {
                endChange = new StateSetter(endText, (byte) 9);
                composer.updateRememberedValue(endChange);
            }
            OneArgFunction onEndChange = (OneArgFunction) endChange;
            ActionLambda2.timeField(endValue, onEndChange, "Until", RowScope.rowWeight(), composer, 432);
            // Closes the time row's node. The length row opens its own node next.
            composer.endGroup(true);
            // Second row: the duration and buffer text fields, also weighted equally.
            MeasurePolicy lengthRowPolicy = PointerFactory.rowPolicy(new SpacedArrangement(8.0F, new SpacingAlignment((byte) 0)),
                    alignTop, composer, 6);
            int lengthRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap lengthRowLocals = composer.currentLocals();
            Modifier lengthRowModifier = LayoutHelpers.materialize(composer, noModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(setMeasurePolicy, composer, lengthRowPolicy);
            SlotWriter.set(setLocals, composer, lengthRowLocals);
            JsonUtils.setCompositeHash(lengthRowHash, composer, setCompositeKeyHash, composer);
            SlotWriter.set(setModifier, composer, lengthRowModifier);
            String durationValue = (String) durationText.getValue();
            Modifier durationWeight = RowScope.rowWeight();
            Object durationChange = composer.rememberedValue();
            if (durationChange == empty) {
                durationChange = new StateSetter(durationText, (byte) 10);
                composer.updateRememberedValue(durationChange);
            }
            // The duration field keeps raw text. A non-numeric value is not rejected here; it only
            // surfaces later as the validation message when slot computation fails.
            SlotWriter.textField(durationValue, (OneArgFunction) durationChange, durationWeight, false, false, null,
                    ComposeDefaults.durationLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1572912, 12582912, 8257464);
            String bufferValue = (String) bufferText.getValue();
            Modifier bufferWeight = RowScope.rowWeight();
            Object bufferChange = composer.rememberedValue();
            if (bufferChange == empty) {
                bufferChange = new StateSetter(bufferText, (byte) 11);
                composer.updateRememberedValue(bufferChange);
            }
            SlotWriter.textField(bufferValue, (OneArgFunction) bufferChange, bufferWeight, false, false, null,
                    ComposeDefaults.bufferLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1572912, 12582912, 8257464);
            composer.endGroup(true);
            // The refresh action is bound to this view model instance, so it is rebuilt whenever
            // the instance changes. Otherwise a stale action would refresh the old model.
            boolean viewModelChanged = composer.changed(viewModel);
            Object refreshSlot = composer.rememberedValue();
            if (viewModelChanged || refreshSlot == empty) {
                ActionRouter refresh = new ActionRouter(0, viewModel, CalendarViewModel2.class, "refresh", "refresh()V", 0,
                        (byte) 7);
                composer.updateRememberedValue(refresh);
                refreshSlot = refresh;
            }
            NoArgFunction onRefresh = (NoArgFunction) refreshSlot;
            State busyCalendarIds = viewModel.busyCalendarIds;
            // Disabled while a refresh is running, so a second refresh cannot be started.
            ButtonComposable.button(onRefresh, null, !(Boolean) refreshing.getValue(), null, null, null, null,
                    ComposeDefaults.refreshButtonContent, composer, 805306368, 506);
            // The slot search and the conflict search both use this single selected date.
            LocalDate date = (LocalDate) viewModel.selectedDate.getValue();
            // Slots are only offered when every busy calendar is connected, availability covers the day,
            // no refresh is running and nothing is pending.
            availability: {
                // The two labels split the outcomes. Breaking out of the inner block falls through
                // to the warning text, while breaking out of the outer block skips it after the
                // results are shown. Any condition that is false also reaches the warning.
                incomplete: {
                    // An empty busy set, or failed availability, goes straight to the warning.
                    if (!((Set) busyCalendarIds.getValue()).isEmpty() && !(Boolean) viewModel.availabilityFailed.getValue()) {
                        Iterable busyIds = (Iterable) busyCalendarIds.getValue();
                        // A non-Collection iterable is always walked; a Collection is walked only
                        // when it is non-empty.
                        if (!(busyIds instanceof Collection) || !((Collection) busyIds).isEmpty()) {
                            // Every busy calendar id must match a connected calendar's id. For
                            // example, busy ids a and b with only a connected: a is found and the
                            // outer loop continues, but b is not, so the warning is shown.
                            busyLoop: for (String calendarId : (Iterable<String>) busyIds) {
                                Iterable connected = (Iterable) viewModel.connectedCalendars.getValue();
                                // No connected calendars while a busy id still needs matching
                                // means that id cannot be found.
                                if (connected instanceof Collection && ((Collection) connected).isEmpty()) {
                                    break incomplete;
                                }
                                for (CalendarSource2 calendar : (Iterable<CalendarSource2>) connected) {
                                    if (Intrinsics.areEqual(calendar.id, calendarId)) {
                                        continue busyLoop;
                                    }
                                }
                                break incomplete;
                            }
                        }
                        // Results are withheld while a refresh runs, because the busy events may
                        // be changing.
                        if (!(Boolean) refreshing.getValue()) {
                            SyncSource coverage = (SyncSource) viewModel.availabilityRange.getValue();
                            // Availability must be loaded, its range must cover the selected date,
                            // and there must be no pending update, create or delete. Otherwise the
                            // busy events may not match what the calendars will hold.
                            if (coverage != null && coverage.covers(date) && ((Map) viewModel.pendingUpdates.getValue()).isEmpty()
                                    && ((Collection) viewModel.pendingCreates.getValue()).isEmpty()
                                    && ((Collection) viewModel.pendingDeletes.getValue()).isEmpty()) {
                                composer.startReplaceGroup(-1247394141);
                                Object slotsResult;
                                // Every failure in this block becomes a failure result and leads
                                // to the validation message. That covers an unparseable time, a
                                // non-numeric duration or buffer, and any error thrown by the slot
                                // search. For example, a duration of "" makes parseInt throw
                                // NumberFormatException.
                                try {
                                    ArrayList busyEvents = viewModel.busyEvents();
                                    LocalTime from = ApiService.parseTime((String) startText.getValue());
                                    if (from == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    LocalTime until = ApiService.parseTime((String) endText.getValue());
                                    if (until == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // Arguments are the date, the busy events, the window start
                                    // and end, the duration in minutes and the buffer in minutes,
                                    // in that order.
                                    slotsResult = ApiService.findOpenSlots(date, busyEvents, from, until,
                                            Integer.parseInt((String) durationText.getValue()),
                                            Integer.parseInt((String) bufferText.getValue()));
                                } catch (Throwable e) {
                                    slotsResult = new Failure(e);
                                }
                                if (Outcome.exceptionOrNull(slotsResult) == null) {
                                    List slots = (List) slotsResult;
                                    // Both branches open a replace group with its own key, even
                                    // when nothing is drawn, so the group structure stays balanced
                                    // across compositions.
                                    if (slots.isEmpty()) {
                                        composer.startReplaceGroup(451453359);
                                        Text.render("No open time in this window. Try another day or shorter duration.", null,
                                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                                262142);
                                    } else {
                                        composer.startReplaceGroup(1066026812);
                                    }
                                    composer.endGroup(false);
                                    composer.startReplaceGroup(-317320747);
                                    // Each slot is shown as a full-width card. Its times use the
                                    // locale's short style, so 09:00 may read as "9:00 AM" in a US
                                    // English locale.
                                    for (TimeSlot slot : (List<TimeSlot>) slots) {
                                        String startLabel = slot.start.format(timeFormatter);
                                        String endLabel = slot.end.format(timeFormatter);
                                        // The card content receives both labels and the onPick
                                        // callback, so choosing a slot goes back to the caller.
                                        ScaffoldFactory.card(Modifiers.fillWidth, null, null, null,
                                                ComposeRuntime.composableLambda(-40950821,
                                                        new SlotCardContent(startLabel, endLabel, onPick, (byte) 0), composer),
                                                composer, 196614);
                                    }
                                    composer.endGroup(false);
                                    Object conflictsResult;
                                    // Conflicts are computed separately and use only the buffer. A
                                    // failure here does not hide the slot list already drawn.
                                    try {
                                        conflictsResult = MagnifierPlatform.findConflicts(date, viewModel.busyEvents(),
                                                Integer.parseInt((String) bufferText.getValue()));
                                    } catch (Throwable e) {
                                        conflictsResult = new Failure(e);
                                    }
                                    composer.startReplaceGroup(-317263913);
                                    composer.startReplaceGroup(-317291784);
                                    // The count and the cards are drawn only when the conflict
                                    // search succeeded.
                                    if (!(conflictsResult instanceof Failure)) {
                                        List conflicts = (List) conflictsResult;
                                        // The heading counts all conflicts, even though at most
                                        // ten cards follow.
                                        Text.render(JsonUtils.concat("Potential conflicts today: ", conflicts.size()), null,
                                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                ((TextStyles) composer.consume(LocalSettings.typography)).subtitleStyle,
                                                composer, 0, 0, 131070);
                                        composer.startReplaceGroup(-317285681);
                                        // Only the first ten conflicts get cards. For example, 13
                                        // conflicts give ten cards and then "3 more potential
                                        // conflicts on this day."
                                        for (ConflictItem conflict : (List<ConflictItem>) ListUtils.take(conflicts, 10)) {
                                            // The kind OVERLAP is labelled "Time overlap"; every
                                            // other kind is labelled "Travel buffer".
                                            String conflictLabel = conflict.kind == TravelMode.OVERLAP ? "Time overlap"
                                                    : "Travel buffer";
                                            ScaffoldFactory.card(Modifiers.fillWidth, null, null, null,
                                                    ComposeRuntime.composableLambda(221601348,
                                                            new ConflictRowContent(conflictLabel, conflict, (byte) 1), composer),
                                                    composer, 196614);
                                        }
                                        composer.endGroup(false);
                                        if (conflicts.size() > 10) {
                                            composer.startReplaceGroup(-9389197);
                                            Text.render(conflicts.size() - 10 + " more potential conflicts on this day.", null,
                                                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                                    262142);
                                        } else {
                                            composer.startReplaceGroup(-336987823);
                                        }
                                        composer.endGroup(false);
                                    }
                                    composer.endGroup(false);
                                    // Shown after the balanced groups close, so a failed conflict
                                    // search still leaves the slot list visible.
                                    if (Outcome.exceptionOrNull(conflictsResult) != null) {
                                        Text.render("Could not evaluate conflicts for this day.", null,
                                                ((ColorPalette) composer.consume(ColorPalette.palette)).error, 0L, null, 0L,
                                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    // Reached when slot computation failed, whether from bad input
                                    // or an error in the search itself.
                                    Text.render("Enter a valid same-day window, duration in 15-minute steps, and a buffer of 0\u2013180 minutes.",
                                            null, ((ColorPalette) composer.consume(ColorPalette.palette)).error, 0L, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                                }
                                composer.endGroup(false);
                                // Skips the warning, because results or the validation message
                                // have already been shown.
                                break availability;
                            }
                        }
                    }
                }
                // Reached whenever any of the busy-set, connection, refresh, coverage or pending
                // checks fails.
                composer.startReplaceGroup(-1247713162);
                Text.render("Availability is incomplete, no busy calendars are chosen, or changes are pending. Review calendars considered and pending changes before using Find Time.",
                        null, ((ColorPalette) composer.consume(ColorPalette.palette)).error, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262138);
                composer.endGroup(false);
            }
            // Closes the column node. The dialog below is emitted outside the column.
            composer.endGroup(true);
            // The busy-calendars dialog is shown over the screen while its flag is true.
            if ((Boolean) showBusyDialog.getValue()) {
                composer.startReplaceGroup(-123208429);
                Object dismissBusyDialog = composer.rememberedValue();
                if (dismissBusyDialog == empty) {
                    // The dismiss action is remembered once because it captures only the stable
                    // state object.
                    dismissBusyDialog = new ToggleAction(showBusyDialog, (byte) 1);
                    composer.updateRememberedValue(dismissBusyDialog);
                }
                // Dismissing and the confirm lambda both act on the same visibility state. The
                // body content gets the view model and the message state.
                LayoutHelpers.alertDialog((NoArgFunction) dismissBusyDialog,
                        ComposeRuntime.composableLambda(499649021, new ActionLambda(showBusyDialog, (byte) 7), composer), null,
                        null, ComposeDefaults.busyCalendarsDialogTitle,
                        ComposeRuntime.composableLambda(1589185602, new ActionsLambda(viewModel, busyDialogMessage, (byte) 0),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            } else {
                composer.startReplaceGroup(429061458);
            }
            composer.endGroup(false);
        } else {
            // On the skip path the composer jumps past this function's groups, and its previous
            // output stays in place.
            composer.skipToGroupEnd();
        }
        // The returned scope is null when the body read no state that could trigger recomposition.
        // Otherwise its block re-invokes this function with the original arguments and the
        // caller's unmodified flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentWrapper((byte) 19, changed, viewModel, onPick);
        }
    }

    /**
     * Day agenda: date range title, group and refresh status, a summary card of the selected day, the day's
     * events and a dialog listing the day's conflicts.
     */
    public static final void DayAgenda(CalendarViewModel2 viewModel, OneArgFunction onToday, NoArgFunction onPrev,
            OneArgFunction onNext, Composer composer, int changed) {
        // Paired with endRestartGroup at the end of the function on both paths.
        composer.startRestartGroup(-1925524009);
        // Only the view model's change is computed here; the other parameters' flags come from the
        // caller as given.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        // Skips the body when the mask shows no changed input and skipping is permitted; otherwise
        // the whole agenda is recomposed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The context is needed by the export result handler below.
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            // Slots are read in a fixed order, as in Find Time. The dialog flag, the export error
            // and the pending export each start with their default on first composition.
            Object conflictsDialogSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (conflictsDialogSlot == empty) {
                conflictsDialogSlot = NotificationHelper.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(conflictsDialogSlot);
            }
            MutableState showConflicts = (MutableState) conflictsDialogSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = NotificationHelper.stateOf("");
                composer.updateRememberedValue(errorSlot);
            }
            MutableState exportError = (MutableState) errorSlot;
            Object pendingSlot = composer.rememberedValue();
            if (pendingSlot == empty) {
                // Starts null. The same state object is given to the conflicts dialog's actions
                // and to the export result handler, which links a started export to its result.
                pendingSlot = NotificationHelper.stateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pendingExport = (MutableState) pendingSlot;
            // "text/calendar" is the standard MIME type for iCalendar data.
            MediaType calendarType = new MediaType("text/calendar");
            // The result handler holds the context, so it is rebuilt when the context changes
            // rather than keeping an old one.
            boolean contextChanged = composer.changed(context);
            Object resultSlot = composer.rememberedValue();
            if (contextChanged || resultSlot == empty) {
                resultSlot = new DocumentExporter(context, pendingExport, exportError, (byte) 1);
                composer.updateRememberedValue(resultSlot);
            }
            // Registers the document launcher for the calendar type. Its result is handed to the
            // remembered exporter, which can fill in the error state.
            PickerLauncher exportLauncher = ArrayUtil.rememberLauncher(calendarType, (OneArgFunction) resultSlot, composer, 0);
            // The conflict list shown by the button and dialog comes from these events on the
            // selected date.
            ArrayList events = viewModel.visibleEvents(false);
            State selectedDate = viewModel.selectedDate;
            LocalDate date = (LocalDate) selectedDate.getValue();
            List dayConflicts = TimeFormats.conflictsOn(events, date);
            Modifier fillWidth = Modifiers.fillWidth;
            VerticalAlignment alignCenter = ApiService.alignCenterVertically;
            // The header row spreads its children apart and centres them vertically. The title has
            // weight 1, so it takes the leftover width and the jump button sits at the end.
            MeasurePolicy headerPolicy = PointerFactory.rowPolicy(Arrangements.spaceBetween, alignCenter, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier headerModifier = LayoutHelpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.constructor);
            } else {
                composer.useNode();
            }
            SlotWriter.set(ApiService.setMeasurePolicy, composer, headerPolicy);
            SlotWriter.set(ApiService.setLocals, composer, locals);
            Integer hashValue = keyHash;
            SlotWriter.set(ApiService.setCompositeKeyHash, composer, hashValue);
            SlotWriter.applyNodeDefaults(composer);
            SlotWriter.set(ApiService.setModifier, composer, headerModifier);
            // The title spans from the selected date to the range end date.
            LocalDate titleStart = (LocalDate) selectedDate.getValue();
            Object titleEnd = viewModel.rangeEndDate.getValue();
            String title = TimeFormats.rangeTitle(titleStart, (LocalDate) titleEnd);
            CompositionLocal typographyKey = LocalSettings.typography;
            TextStyle titleStyle = ((TextStyles) composer.consume(typographyKey)).titleStyle;
            Text.render(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131068);
            // The forwarder is remembered without a key and keeps the onToday it captured on first
            // composition.
            Object todaySlot = composer.rememberedValue();
            if (todaySlot == empty) {
                todaySlot = new ClickForwarder(onToday, (byte) 0);
                composer.updateRememberedValue(todaySlot);
            }
            ButtonComposable.textButton((NoArgFunction) todaySlot, null, false, null, null, null,
                    ComposeDefaults.jumpButtonContent, composer, 805306368, 510);
            composer.endGroup(true);
            // With no connected calendars, a tonal button wired to onPrev is shown. The other
            // branch opens an empty group so both paths keep the same structure.
            if (((List) viewModel.connectedCalendars.getValue()).isEmpty()) {
                composer.startReplaceGroup(702380781);
                ButtonComposable.tonalButton(onPrev, null, false, null, null, null, null, null,
                        ComposeDefaults.emptyCalendarsButtonContent, composer, 805306374, 510);
            } else {
                composer.startReplaceGroup(248206411);
            }
            composer.endGroup(false);
            int viewModelDirty = dirty & 0xe;
            showDateHeader(viewModel, composer, viewModelDirty);
            // A group line is shown only when a group is selected. The two branches use adjacent
            // keys so the runtime can tell them apart.
            SavedCalendarGroup group = viewModel.selectedGroup();
            if (group == null) {
                composer.startReplaceGroup(299071861);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(299071862);
                Text.render(FormatUtils.concat("Showing group: ", group.name), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                composer.endGroup(false);
            }
            showRefreshStatus(viewModel, composer, viewModelDirty);
            // The conflicts button appears only when the day has conflicts. Its label lambda
            // receives the conflict list.
            if (!dayConflicts.isEmpty()) {
                composer.startReplaceGroup(702388752);
                Object openConflicts = composer.rememberedValue();
                if (openConflicts == empty) {
                    openConflicts = new ToggleAction(showConflicts, (byte) 2);
                    composer.updateRememberedValue(openConflicts);
                }
                ButtonComposable.textButton((NoArgFunction) openConflicts, null, false, null, null, null,
                        ComposeRuntime.composableLambda(-679628762, new ConflictListLambda(dayConflicts, (byte) 6), composer),
                        composer, 805306374, 510);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(248206411);
                composer.endGroup(false);
            }
            // Export errors are shown only when the text is non-blank, so whitespace alone stays
            // hidden.
            if (!StringsKt.isBlank((String) exportError.getValue())) {
                composer.startReplaceGroup(702393832);
                Text.render((String) exportError.getValue(), null,
                        ((ColorPalette) composer.consume(ColorPalette.palette)).error, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(248206411);
            }
            composer.endGroup(false);
            // The summary pipeline filters the visible events to the selected day in the system
            // zone, groups them and keeps the first event of each group. Every count below is a
            // count of groups, not of raw events.
            ArrayList dayEvents = viewModel.visibleEvents(false);
            LocalDate summaryDate = (LocalDate) selectedDate.getValue();
            Instant now = Instant.now();
            ZoneId zone = ZoneId.systemDefault();
            ArrayList eventGroups = ButtonComposable.groupEvents(TimeFormats.eventsForDay(dayEvents, summaryDate, zone));
            // One entry per group: its first event.
            ArrayList firstEvents = new ArrayList<>(CollectionUtils.sizeOrDefault(eventGroups));
            // Index loop over the groups; each group contributes exactly its first element.
            int groupCount = eventGroups.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object eventGroup = eventGroups.get(groupIndex);
                groupIndex++;
                firstEvents.add((CalendarEvent) ListUtils.first((List) eventGroup));
            }
            // Timed events are the first events that are not all-day.
            ArrayList timedEvents = new ArrayList<>();
            int firstCount = firstEvents.size();
            int timedIndex = 0;
            while (timedIndex < firstCount) {
                Object event = firstEvents.get(timedIndex);
                timedIndex++;
                if (!((CalendarEvent) event).allDay) {
                    timedEvents.add(event);
                }
            }
            // The total is the number of groups.
            int total = firstEvents.size();
            int allDayCount;
            if (firstEvents.isEmpty()) {
                allDayCount = 0;
            } else {
                int count = firstEvents.size();
                allDayCount = 0;
                int allDayIndex = 0;
                while (allDayIndex < count) {
                    Object event = firstEvents.get(allDayIndex);
                    allDayIndex++;
                    // Counts all-day first events. The count would turn negative only after
                    // Integer.MAX_VALUE increments, and that case throws instead of wrapping.
                    if (((CalendarEvent) event).allDay && ++allDayCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Computed from the list, so timedCount plus allDayCount always equals total.
            int timedCount = timedEvents.size();
            int timedSize = timedEvents.size();
            Object nextEvent = null;
            int nextIndex = 0;
            // Picks the first timed event, in list order, whose start converts to an instant after
            // now. Starts that convert to null are passed over, and the result stays null when
            // none qualifies.
            while (nextIndex < timedSize) {
                Object event = timedEvents.get(nextIndex);
                nextIndex++;
                Instant eventStart = MagnifierPlatform.toInstant(((CalendarEvent) event).start, zone);
                if (eventStart != null && eventStart.isAfter(now)) {
                    nextEvent = event;
                    break;
                }
            }
            CalendarEvent upcoming = (CalendarEvent) nextEvent;
            ConflictSummary daySummary = new ConflictSummary(total, allDayCount, timedCount, upcoming);
            // For example, three groups with one all-day and two timed give "3 events · 1 all-day
            // · 2 timed". A single group uses "event", and zero groups give "No selected events".
            String summary = total == 0 ? "No selected events"
                    : total + " " + (total == 1 ? "event" : "events") + " \u00b7 " + allDayCount + " all-day \u00b7 "
                    + timedCount + " timed";
            // The summary card uses the theme's surface container colour and medium shape.
            long surfaceColor = ((ColorPalette) composer.consume(ColorPalette.palette)).surfaceContainer;
            CornerShape cardShape = ((ShapeScheme) composer.consume(LocalShapes.shapes)).medium;
            SurfaceWidget.surface(Modifiers.fillWidth, cardShape, surfaceColor, 0L, 0.0F, 0.0F,
                    ComposeRuntime.composableLambda(-934629838, new ContentWrapper(summary, daySummary, (byte) 20), composer),
                    composer, 12582918, 120);
            // The events panel is reused here with a one-element date list, onToday and onNext,
            // and only the view model's dirty bits are passed on.
            MonthEventsPanel(viewModel, ListUtils.listOfOne(selectedDate.getValue()), onToday, Modifiers.fillSize, false,
                    onNext, null, null, null, composer, viewModelDirty | 0x36d80, 448);
            // The conflicts dialog is drawn after the panel and only while its flag is true.
            if ((Boolean) showConflicts.getValue()) {
                composer.startReplaceGroup(702433137);
                Object dismissConflicts = composer.rememberedValue();
                if (dismissConflicts == empty) {
                    dismissConflicts = new ToggleAction(showConflicts, (byte) 3);
                    composer.updateRememberedValue(dismissConflicts);
                }
                // The confirm content gets the conflicts, the export launcher, the view model, the
                // dialog flag and both export states, so it can start an export. The dismiss
                // button and the body each have their own lambdas.
                LayoutHelpers.alertDialog((NoArgFunction) dismissConflicts,
                        ComposeRuntime.composableLambda(1288620515,
                                new FormLambda(dayConflicts, exportLauncher, viewModel, showConflicts, pendingExport,
                                        exportError),
                                composer),
                        null, ComposeRuntime.composableLambda(-847262687, new ActionLambda(showConflicts, (byte) 8), composer),
                        ComposeDefaults.conflictsDialogTitle,
                        ComposeRuntime.composableLambda(-1903603842, new ContentWrapper(dayConflicts, viewModel, (byte) 21),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(248206411);
            }
            composer.endGroup(false);
        } else {
            // Skip path: the previous agenda output is kept unchanged.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls the agenda again with the same view model, callbacks and the
            // caller's original flags.
            scope.block = new SectionComposable(viewModel, onToday, onPrev, onNext, changed);
        }
    }

/*
 * Builds the app's main screen and its new-event dialog with a Compose-style runtime, and keeps
 * the in-app tab history. MainContent remembers every piece of screen state in composer slots,
 * reading them in a fixed order. It wires that state into picker launchers, launched effects, a
 * lifecycle effect, a scaffold and a chain of update, download, install and message dialogs. Tab
 * changes go through onTabSelected, which calls pushHistory. popHistory undoes them.
 * openInstallerFile and resetSearchState write into the same status, progress and job states that
 * MainContent's dialogs read.
 * Holds only static members, so it is never instantiated for its own behaviour.
 */
   /**
    * The five arguments before composer are tracked in the dirty bit set. The last int carries
    * caller-supplied change bits, which are merged into dirty.
    */
   public static final void MainContent(CalendarViewModel2 calendarViewModel, Uri importFileUri, NoArgFunction updateCheckEffect, String revisionText, NoArgFunction modifier, Composer composer, int i) {
      composer.startRestartGroup(1775312979);
      // Each argument gets a three-bit slot: the higher value means changed and the lower means
      // unchanged. For example, an unchanged calendarViewModel adds 2 and a new one adds 4, while
      // importFileUri adds 16 or 32.
      int dirty = i | (composer.changedInstance(calendarViewModel) ? 4 : 2) | (composer.changedInstance(importFileUri) ? 32 : 16)
            | (composer.changedInstance(updateCheckEffect) ? 256 : 128) | (composer.changed(revisionText) ? 2048 : 1024)
            | (composer.changedInstance(modifier) ? 16384 : 8192);
      // 0x2493 keeps bit 0 plus each slot's "unchanged" bit. The masked value equals 9362
      // (2+16+128+1024+8192) only when every argument reported unchanged and no force bit is set.
      // Only then is the body skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.startDefaults();
         if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         // The cast to AppActivity throws a ClassCastException if this is composed under any other
         // context.
         Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
         AppActivity activity = (AppActivity) context;
         // Each rememberedValue call reads the next slot in order. The empty marker means first
         // composition, so the value is built once and stored. Adding, removing or reordering
         // these calls shifts every later slot.
         Object scopeValue = composer.rememberedValue();
         EmptyMarker empty = Composer.empty;
         if (scopeValue == empty) {
            scopeValue = Effects.createCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         Object tabValue = composer.rememberedValue();
         if (tabValue == empty) {
            // The starting tab is chosen only on first composition: "Calendar" with calendar
            // access, otherwise "Settings". Later access changes do not reset it.
            tabValue = NotificationHelper.mutableStateOf(calendarViewModel.hasCalendarAccess() ? "Calendar" : "Settings");
            composer.updateRememberedValue(tabValue);
         }
         MutableState currentTab = (MutableState) tabValue;
         Object historyValue = composer.rememberedValue();
         if (historyValue == empty) {
            // history is a list of tab labels that pushHistory and popHistory operate on.
            historyValue = new NavHostController();
            composer.updateRememberedValue(historyValue);
         }
         NavHostController history = (NavHostController) historyValue;
         // The back handler is enabled only while history has entries, so an empty history leaves
         // back presses to the system.
         boolean canGoBack = !history.isEmpty();
         Object backValue = composer.rememberedValue();
         if (backValue == empty) {
            backValue = new HistoryEffect(history, currentTab, (byte) 0);
            composer.updateRememberedValue(backValue);
         }
         EffectHelpers.backHandler(canGoBack, (NoArgFunction) backValue, composer, 48);
         // The effect restarts whenever effectTrigger's value changes, because that value is
         // passed as the launch key.
         Object triggerKey = calendarViewModel.effectTrigger.getValue();
         boolean viewModelChanged = composer.changedInstance(calendarViewModel);
         Object triggerEffect = composer.rememberedValue();
         // The remembered effect is rebuilt whenever a different view-model instance arrives, so
         // it never holds a stale model.
         if (viewModelChanged || triggerEffect == empty) {
            triggerEffect = new ViewModelEffect(calendarViewModel, null, (byte) 17);
            composer.updateRememberedValue(triggerEffect);
         }
         Effects.launchedEffect((TwoArgFunction) triggerEffect, composer, triggerKey);
         Object editingValue = composer.rememberedValue();
         if (editingValue == empty) {
            editingValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(editingValue);
         }
         MutableState editingEvent = (MutableState) editingValue;
         Object selectedValue = composer.rememberedValue();
         if (selectedValue == empty) {
            selectedValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedEvent = (MutableState) selectedValue;
         Object deleteValue = composer.rememberedValue();
         if (deleteValue == empty) {
            deleteValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(deleteValue);
         }
         MutableState pendingDelete = (MutableState) deleteValue;
         Object importResultValue = composer.rememberedValue();
         if (importResultValue == empty) {
            importResultValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(importResultValue);
         }
         MutableState importResult = (MutableState) importResultValue;
         // The contract object is created on every composition, but the callback is remembered.
         // The launcher's result handling therefore keeps the same importResult, history and tab
         // states.
         ResultContract importContract = new ResultContract((byte) 2);
         Object importCallback = composer.rememberedValue();
         if (importCallback == empty) {
            importCallback = new ResultCallback(importResult, history, currentTab, (byte) 0);
            composer.updateRememberedValue(importCallback);
         }
         PickerLauncher importLauncher = ArrayUtil.rememberLauncher(importContract, (OneArgFunction) importCallback, composer, 48);
         Object exportResultValue = composer.rememberedValue();
         if (exportResultValue == empty) {
            exportResultValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(exportResultValue);
         }
         MutableState exportResult = (MutableState) exportResultValue;
         ResultContract exportContract = new ResultContract((byte) 5);
         Object exportCallback = composer.rememberedValue();
         if (exportCallback == empty) {
            // The export callback gets the import result state as well as its own, alongside
            // history and current tab.
            exportCallback = new StateResultCallback(exportResult, importResult, history, currentTab, (byte) 4);
            composer.updateRememberedValue(exportCallback);
         }
         PickerLauncher exportLauncher = ArrayUtil.rememberLauncher(exportContract, (OneArgFunction) exportCallback, composer, 48);
         // Bits 0x380 are updateCheckEffect's slot, and 256 is its changed value. The effect is
         // rebuilt if either that argument or importFileUri differs from last time.
         boolean uriChanged = (dirty & 0x380) == 256 | composer.changedInstance(importFileUri);
         Object uriEffect = composer.rememberedValue();
         if (uriChanged || uriEffect == empty) {
            uriEffect = new StateEffect(importFileUri, updateCheckEffect, importResult, history, currentTab, null, (byte) 10);
            composer.updateRememberedValue(uriEffect);
         }
         // Keyed by importFileUri, so a new file URI restarts the import effect.
         Effects.launchedEffect((TwoArgFunction) uriEffect, composer, importFileUri);
         Object queryValue = composer.rememberedValue();
         if (queryValue == empty) {
            queryValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(queryValue);
         }
         MutableState searchQuery = (MutableState) queryValue;
         Object menuValue = composer.rememberedValue();
         if (menuValue == empty) {
            menuValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(menuValue);
         }
         MutableState menuExpanded = (MutableState) menuValue;
         CalendarSelection selection = RememberFactory.rememberSelection(composer);
         Object shareValue = composer.rememberedValue();
         if (shareValue == empty) {
            shareValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(shareValue);
         }
         MutableState shareTarget = (MutableState) shareValue;
         Object noticeValue = composer.rememberedValue();
         if (noticeValue == empty) {
            noticeValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(noticeValue);
         }
         MutableState revisionNotice = (MutableState) noticeValue;
         // 0xe000 is modifier's slot (16384 means changed) and 0x1c00 is revisionText's slot (2048
         // means changed). A change in either rebuilds the revision effect.
         boolean revisionChanged = (dirty & 0xe000) == 16384 | (dirty & 0x1c00) == 2048;
         Object revisionEffect = composer.rememberedValue();
         if (revisionChanged || revisionEffect == empty) {
            revisionEffect = new StateEffect(revisionText, modifier, revisionNotice, history, currentTab, null, (byte) 11);
            composer.updateRememberedValue(revisionEffect);
         }
         // Keyed by revisionText, so only a new revision string restarts it.
         Effects.launchedEffect((TwoArgFunction) revisionEffect, composer, revisionText);
         Object updateValue = composer.rememberedValue();
         if (updateValue == empty) {
            updateValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(updateValue);
         }
         MutableState pendingUpdate = (MutableState) updateValue;
         Object updateDialogValue = composer.rememberedValue();
         if (updateDialogValue == empty) {
            updateDialogValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(updateDialogValue);
         }
         MutableState showUpdateDialog = (MutableState) updateDialogValue;
         Object downloadingValue = composer.rememberedValue();
         if (downloadingValue == empty) {
            downloadingValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(downloadingValue);
         }
         MutableState downloading = (MutableState) downloadingValue;
         Object progressValue = composer.rememberedValue();
         if (progressValue == empty) {
            // Download progress starts at 0. The download dialog's text reads this state.
            progressValue = NotificationHelper.mutableStateOf(0);
            composer.updateRememberedValue(progressValue);
         }
         MutableState downloadProgress = (MutableState) progressValue;
         Object messageValue = composer.rememberedValue();
         if (messageValue == empty) {
            // An empty message keeps the status dialog further down hidden, because it only
            // appears for non-blank text.
            messageValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(messageValue);
         }
         MutableState statusMessage = (MutableState) messageValue;
         Object apkValue = composer.rememberedValue();
         if (apkValue == empty) {
            apkValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(apkValue);
         }
         MutableState downloadedApk = (MutableState) apkValue;
         Object installDialogValue = composer.rememberedValue();
         if (installDialogValue == empty) {
            installDialogValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(installDialogValue);
         }
         MutableState showInstallDialog = (MutableState) installDialogValue;
         Object jobValue = composer.rememberedValue();
         if (jobValue == empty) {
            jobValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(jobValue);
         }
         MutableState downloadJob = (MutableState) jobValue;
         Object updaterValue = composer.rememberedValue();
         if (updaterValue == empty) {
            updaterValue = new AppUpdater();
            composer.updateRememberedValue(updaterValue);
         }
         AppUpdater updater = (AppUpdater) updaterValue;
         // The lifecycle effect is rebuilt when any of its captured inputs changes, so it never
         // outlives the activity, scope, selection or updater it closes over.
         boolean lifecycleChanged = composer.changedInstance(calendarViewModel) | composer.changedInstance(coroutineScope)
               | composer.changed(selection) | composer.changedInstance(updater) | composer.changedInstance(activity);
         Object lifecycleEffect = composer.rememberedValue();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new LifecycleEffect(activity, coroutineScope, calendarViewModel, selection, currentTab, history, updater);
            composer.updateRememberedValue(lifecycleEffect);
         }
         // Keyed by activity, so a new activity disposes the old effect and runs the new one.
         Effects.disposableEffect(activity, (OneArgFunction) lifecycleEffect, composer);
         ResultContract installContract = new ResultContract((byte) 4);
         boolean contextChanged = composer.changedInstance(context);
         Object installCallback = composer.rememberedValue();
         if (contextChanged || installCallback == empty) {
            // The install result callback captures context, the downloaded-file state and the
            // status message. It is rebuilt when the context instance changes.
            installCallback = new DocumentExporter(context, downloadedApk, statusMessage, (byte) 0);
            composer.updateRememberedValue(installCallback);
         }
         PickerLauncher installLauncher = ArrayUtil.rememberLauncher(installContract, (OneArgFunction) installCallback, composer, 0);
         boolean activityChanged = composer.changedInstance(activity) | composer.changedInstance(calendarViewModel);
         Object startEffect = composer.rememberedValue();
         if (activityChanged || startEffect == empty) {
            startEffect = new ViewModelLaunchEffect(activity, calendarViewModel, null, (byte) 0);
            composer.updateRememberedValue(startEffect);
         }
         TwoArgFunction startBlock = (TwoArgFunction) startEffect;
         Unit unit = Unit.INSTANCE;
         // The constant Unit key never changes, so this start effect is restarted only by leaving
         // and re-entering composition, not by new key values.
         Effects.launchedEffect(startBlock, composer, unit);
         Object themeKey = calendarViewModel.themeSetting.getValue();
         Object colorKey = calendarViewModel.colorSetting.getValue();
         boolean settingsChanged = composer.changedInstance(activity) | composer.changedInstance(calendarViewModel);
         Object settingsEffect = composer.rememberedValue();
         if (settingsChanged || settingsEffect == empty) {
            settingsEffect = new ViewModelLaunchEffect(activity, calendarViewModel, null, (byte) 1);
            composer.updateRememberedValue(settingsEffect);
         }
         // Both the theme and colour settings serve as keys, so changing either reruns the
         // settings effect with the current activity.
         Effects.launchedEffectTwoKeys(themeKey, colorKey, (TwoArgFunction) settingsEffect, composer);
         boolean updaterChanged = composer.changedInstance(activity) | composer.changedInstance(updater) | composer.changedInstance(context);
         Object dismissEffect = composer.rememberedValue();
         if (updaterChanged || dismissEffect == empty) {
            // The effect captures the updater, the downloaded file, the downloading flag, the
            // pending update and the dialog flag. It launches under the constant Unit key.
            dismissEffect = new DismissEffect(activity, updater, context, downloadedApk, downloading, pendingUpdate, showUpdateDialog, null);
            composer.updateRememberedValue(dismissEffect);
         }
         Effects.launchedEffect((TwoArgFunction) dismissEffect, composer, unit);
         // The four labels passed to the home screen are separate from navItems, and "More"
         // appears only here.
         List list = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "More"});
         // The scaffold gets a content lambda and a home-screen lambda that capture almost all of
         // the state above. Dialog visibility is decided below, after the scaffold.
         NavigationEffect.scaffold(null, ComposeRuntime.composableLambda(1411416343, new AppTopBar(history, calendarViewModel, context, currentTab, (byte) 0), composer), null, null, null,
               0, 0L, 0L, null,
               ComposeRuntime.composableLambda(1176195298,
                     new HomeScreenLambda(calendarViewModel, currentTab, history, selection, menuExpanded, importResult, searchQuery, selectedEvent, shareTarget, editingEvent, pendingDelete, importLauncher, context, exportLauncher, exportResult,
                           revisionNotice, pendingUpdate, showUpdateDialog, list, (byte) 0), composer), composer, 805306416);
         // The update dialog needs both a pending update and the show flag. With no update, an
         // empty group is opened and closed immediately so the group structure stays the same
         // either way.
         UpdateInfo update = (UpdateInfo) pendingUpdate.getValue();
         if (update == null) {
            composer.startReplaceGroup(143392240);
            composer.end(false);
         } else {
            // This outer group stays open through the inner choice and is closed by the second
            // end(false) below.
            composer.startReplaceGroup(143392241);
            if ((Boolean) showUpdateDialog.getValue()) {
               composer.startReplaceGroup(-1733449974);
               // The dismiss handler is rebuilt when the updater, the update value or the context
               // changes, so it always acts on the update currently shown.
               boolean updateChanged = composer.changedInstance(updater) | composer.changed(update) | composer.changedInstance(context);
               Object dismissValue = composer.rememberedValue();
               if (updateChanged || dismissValue == empty) {
                  dismissValue = new SheetStateLambda(updater, update, context, showUpdateDialog, pendingUpdate, (byte) 0);
                  composer.updateRememberedValue(dismissValue);
               }
               NoArgFunction onDismiss = (NoArgFunction) dismissValue;
               // The confirm button captures the scope and all download states, so confirming can
               // start a download whose progress the next dialog shows.
               UpdateDialogText confirmContent = new UpdateDialogText(update, coroutineScope, showUpdateDialog, statusMessage, downloading, downloadProgress, downloadedApk,
                     showInstallDialog, downloadJob, context);
               ComposableContent confirmButton = ComposeRuntime.composableLambda(1298433779, confirmContent, composer);
               SectionComposable dismissContent = new SectionComposable(updater, update, context, showUpdateDialog, pendingUpdate);
               ComposableContent dismissButton = ComposeRuntime.composableLambda(-696868943, dismissContent, composer);
               ComposableContent title = ComposeDefaults.updateDialogTitle;
               ComposableContent text = ComposeRuntime.composableLambda(-1542339378, new UpdateInfoContent(update, (byte) 17), composer);
               LayoutHelpers.alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
            } else {
               composer.startReplaceGroup(2064544130);
            }
            // The first end(false) closes whichever inner group was opened; the second closes the
            // outer update group.
            composer.end(false);
            composer.end(false);
         }
         // The download dialog shows only while downloading is true. Its confirm button and body
         // read the job and progress states.
         if ((Boolean) downloading.getValue()) {
            composer.startReplaceGroup(974484775);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               // The dismiss action is built once with no captured state and then reused on every
               // composition.
               dismissValue = new SimpleActions((byte) 9);
               composer.updateRememberedValue(dismissValue);
            }
            NoArgFunction onDismiss = (NoArgFunction) dismissValue;
            ComposableContent confirmButton = ComposeRuntime.composableLambda(-1299697690, new StateContent(downloadJob, (byte) 2), composer);
            ComposableContent title = ComposeDefaults.downloadDialogTitle;
            ComposableContent text = ComposeRuntime.composableLambda(1099152129, new StateContent(downloadProgress, (byte) 3), composer);
            LayoutHelpers.alertDialog(onDismiss, confirmButton, null, null, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            composer.end(false);
         } else {
            composer.startReplaceGroup(110354735);
            composer.end(false);
         }
         // The install prompt shows while its flag is true. Confirming uses installLauncher
         // together with the context and status message.
         if ((Boolean) showInstallDialog.getValue()) {
            composer.startReplaceGroup(974494800);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateAction(showInstallDialog, (byte) 16);
               composer.updateRememberedValue(dismissValue);
            }
            NoArgFunction onDismiss = (NoArgFunction) dismissValue;
            DialogContent confirmContent = new DialogContent(installLauncher, context, showInstallDialog, statusMessage, (byte) 7);
            ComposableContent confirmButton = ComposeRuntime.composableLambda(961862109, confirmContent, composer);
            ComposableContent dismissButton = ComposeRuntime.composableLambda(1379750811, new StateContent(showInstallDialog, (byte) 4), composer);
            ComposableContent title = ComposeDefaults.installDialogTitle;
            ComposableContent text = ComposeDefaults.installDialogText;
            LayoutHelpers.alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            composer.end(false);
         } else {
            composer.startReplaceGroup(110354735);
            composer.end(false);
         }
         // A non-blank status message is shown in its own dialog.
         if (!StringUtils.isBlank((String) statusMessage.getValue())) {
            composer.startReplaceGroup(974515207);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateAction(statusMessage, (byte) 17);
               composer.updateRememberedValue(dismissValue);
            }
            LayoutHelpers.alertDialog((NoArgFunction) dismissValue,
                  ComposeRuntime.composableLambda(2038415518, new MessageDialogButton(context, statusMessage, downloadedApk, pendingUpdate, coroutineScope, downloading, downloadProgress, showInstallDialog, downloadJob), composer), null,
                  ComposeRuntime.composableLambda(-1838663076, new StateContent(statusMessage, (byte) 5), composer), ComposeDefaults.messageDialogTitle,
                  ComposeRuntime.composableLambda(935653625, new StateContent(statusMessage, (byte) 6), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
         } else {
            // The empty branch still opens a group so that the shared end(false) after the if/else
            // always closes one.
            composer.startReplaceGroup(110354735);
         }
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }
      // A non-null scope means this call can be recomposed on its own. The stored block rebuilds
      // it from the same arguments and caller bits.
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.block = new SectionComposable(calendarViewModel, importFileUri, updateCheckEffect, revisionText, modifier, i);
      }
   }

   /**
    * Clears the first string state, sets the boolean state to true, zeroes the int state and nulls
    * the fourth. It then launches a coroutine and stores the returned job in mutableState26. The
    * resets come first, so the launched block starts from cleared values. mutableState25 is used
    * only inside the launched lambda.
    */
   public static final void resetSearchState(CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, Context context, MutableState mutableState25, MutableState mutableState26, UpdateInfo updateInfo) {
      mutableState2.setValue("");
      mutableState22.setValue(Boolean.TRUE);
      mutableState23.setValue(0);
      mutableState24.setValue(null);
      mutableState26.setValue(EffectHelpers.launch(coroutineScope, null, null, new LaunchLambda(context, updateInfo, mutableState23, mutableState24, mutableState22, mutableState2, mutableState25, mutableState26, null, (byte) 4), 3));
   }

   /**
    * Does nothing on an empty history. Otherwise it removes the newest entry and makes it the
    * current tab, without pushing the tab being left.
    */
   public static final void popHistory(NavHostController navHostController, MutableState mutableState) {
      if (!navHostController.isEmpty()) {
         mutableState.setValue((String) navHostController.remove(ListUtils.lastIndex(navHostController)));
      }
   }

   /**
    * "Today" focuses and jumps to today. "Calendar" either cycles the view or shows the calendar.
    * Any other label only records the tab change. pushHistory runs in every case but ignores a
    * repeat of the current tab.
    */
   public static final void onTabSelected(CalendarViewModel2 calendarViewModel, MutableState mutableState2, NavHostController navHostController, String str) {
      if (Intrinsics.areEqual(str, "Today")) {
         calendarViewModel.focusTarget.setValue("Today");
         calendarViewModel.goToToday();
      } else if (Intrinsics.areEqual(str, "Calendar")) {
         if (Intrinsics.areEqual((String) mutableState2.getValue(), "Calendar")) {
            // Tapping Calendar again cycles to the next calendar view.
            CalendarView calendarView = (CalendarView) calendarViewModel.calendarView.getValue();
            EnumEntries entries = CalendarView.entries;
            // The modulo wraps the last view back to the first. For example, with three views,
            // ordinal 2 gives (2+1)%3 = 0.
            CalendarView calendarView2 = (CalendarView) entries.get((calendarView.ordinal() + 1) % entries.getSize());
            // The pager offset resets before the view changes. The new view is written into copied
            // preferences, the visible range is refreshed, and then the preferences are persisted.
            calendarViewModel.pagerOffset.setIntValue(0);
            calendarViewModel.updatePreferences(CalendarPreferences.copy((CalendarPreferences) calendarViewModel.preferences.getValue(), null, null, null, null, null, calendarView2, null, null, null, 479));
            calendarViewModel.refreshRange();
            calendarViewModel.persistPreferences();
         } else {
            calendarViewModel.showCalendar();
         }
      }
      pushHistory(navHostController, mutableState2, str);
   }

   /**
    * Failures from the cast, from building the intent or from starting the activity are all
    * caught. Each leaves a message in the given state rather than throwing.
    */
   public static final void openInstallerFile(Context context, MutableState mutableState2, File file) {
      Object result;
      try {
         ((AppActivity) context).startActivity(ViewParentUtils.installIntent(context, file));
         result = Unit.INSTANCE;
      } catch (Throwable th) {
         result = new Failure(th);
      }
      // The result holds Unit on success and a Failure otherwise, so a non-null exception means
      // the launch failed.
      if (Outcome.exceptionOrNull(result) != null) {
         mutableState2.setValue("Android could not open the installer. Try again.");
      }
   }

   /**
    * Records the tab being left, not the new one. Selecting the already-current tab changes
    * nothing.
    */
   public static final void pushHistory(NavHostController navHostController, MutableState mutableState2, String str) {
      if (!Intrinsics.areEqual(str, (String) mutableState2.getValue())) {
         // Keep the history bounded by dropping the oldest entry.
         if (navHostController.size() >= 32) {
            // Keeps at most 32 entries. With 32 stored, index 0 is dropped before the add, so the
            // size stays 32.
            navHostController.remove(0);
         }
         navHostController.add((String) mutableState2.getValue());
         mutableState2.setValue(str);
      }
   }

   /**
    * Only calendarViewModel is change-checked here. composableFunction's slot comes solely from
    * the caller's bits.
    */
   public static final void NewEventSheet(CalendarViewModel2 calendarViewModel, NoArgFunction composableFunction, Composer composer, int i) {
      composer.startRestartGroup(1391975766);
      int dirty = i | (composer.changedInstance(calendarViewModel) ? 4 : 2);
      // 0x13 keeps bit 0, the model's unchanged bit (2) and composableFunction's unchanged bit
      // (16). The body is skipped only when the masked value is 18. For example, an unchanged
      // model with caller bits of 16 gives 2+16 = 18.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The title, start and end inputs and the error text each start empty. They persist
         // across recompositions until this dialog leaves composition.
         Object titleValue = composer.rememberedValue();
         EmptyMarker empty = Composer.empty;
         if (titleValue == empty) {
            titleValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(titleValue);
         }
         MutableState titleInput = (MutableState) titleValue;
         Object startValue = composer.rememberedValue();
         if (startValue == empty) {
            startValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(startValue);
         }
         MutableState startInput = (MutableState) startValue;
         Object endValue = composer.rememberedValue();
         if (endValue == empty) {
            endValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(endValue);
         }
         MutableState endInput = (MutableState) endValue;
         Object errorValue = composer.rememberedValue();
         if (errorValue == empty) {
            errorValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(errorValue);
         }
         MutableState errorMessage = (MutableState) errorValue;
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            // The dismiss handler is built once. It captures composableFunction, the error text
            // and the start input as they were at first composition.
            dismissValue = new EventFormLambda(composableFunction, errorMessage, startInput, (byte) 0);
            composer.updateRememberedValue(dismissValue);
         }
         // The confirm button gets the view model and all four input states, so it can validate
         // the fields and report problems through errorMessage. The body lambda edits the same
         // four states.
         LayoutHelpers.alertDialog((NoArgFunction) dismissValue, ComposeRuntime.composableLambda(38673310, new EventFormContent(calendarViewModel, composableFunction, titleInput, startInput, endInput, errorMessage, (byte) 4), composer),
               null, ComposeRuntime.composableLambda(1765818272, new EventFormButton(composableFunction, errorMessage, startInput, (byte) 8), composer), ComposeDefaults.newEventDialogTitle,
               ComposeRuntime.composableLambda(-2085915229, new DialogContent(titleInput, startInput, endInput, errorMessage), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // The stored block reruns this dialog with the same view model, callback and caller bits.
         recomposeScope.block = new ContentLambda2(calendarViewModel, composableFunction, i, (byte) 1);
      }
   }

/*
 * Composable screen content for a calendar app. DayEventsContent shows a reminder dialog for one
 * event and keeps its per-event UI state in remembered slots, all keyed by a label derived from
 * the event. TaskListContent shows a list of calendars that flags duplicates by normalized name
 * and by sync key, with an overlay screen and a color-picker dialog. Both functions work the same
 * way: open a restart group, build dirty bits from changedFlags, then either run the body or skip
 * it, close the group, and register a restart lambda that carries the same arguments. The composer
 * reads remembered values in call order, so the sequence of remember blocks must stay the same on
 * every composition.
 */
    /**
     * A fixed, ordered list of eight title strings, built once when the class loads.
     */
    public static final List NAVIGATION_TITLES = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time",
            "Tasks", "Search", "Settings", "About"});

    /**
     * changedFlags holds two bits per parameter: bits 6 for calendarEvent and bits 0x30 for
     * onChange. A zero pair means the caller did not report whether that parameter changed, so the
     * composer is asked instead.
     */
    public static final void DayEventsContent(CalendarEvent calendarEvent, NoArgFunction onChange, Composer composer,
            int changedFlags) {
        // Must be paired with the endRestartGroup call at the end, on the skip path as well as the
        // run path.
        composer.startRestartGroup(2146114314);
        int dirty;
        // When the caller gave no information, the event is compared now: 4 means it changed and 2
        // means it is the same, and the result is merged with the caller's flags.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(calendarEvent) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The same check for onChange uses its own bit pair: 32 means changed and 16 means
        // unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        // Example: an unchanged event (2) and an unchanged handler (16) make dirty & 0x13 equal
        // 18, so the second argument is false and the composer may skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The reminder store and the scheduler are both rebuilt whenever the consumed context
            // differs from the one seen last time.
            Context context = (Context) composer.consume(AndroidCompositionLocals.context);
            boolean contextChanged = composer.changed(context);
            Object rememberedStore = composer.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (contextChanged || rememberedStore == empty) {
                rememberedStore = new LocalReminderStore(context);
                composer.updateRememberedValue(rememberedStore);
            }
            LocalReminderStore reminderStore = (LocalReminderStore) rememberedStore;
            // Context is compared a second time because each changed call uses its own slot, so
            // one result cannot be reused for the scheduler.
            boolean contextChangedForScheduler = composer.changed(context);
            Object rememberedScheduler = composer.rememberedValue();
            if (contextChangedForScheduler || rememberedScheduler == empty) {
                rememberedScheduler = new ReminderScheduler(context);
                composer.updateRememberedValue(rememberedScheduler);
            }
            ReminderScheduler scheduler = (ReminderScheduler) rememberedScheduler;
            // The coroutine scope has no key, so it is created once and kept for as long as this
            // call site stays in the composition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;

            // The key below resets every per-event state when the event changes
            boolean eventChanged = composer.changed(calendarEvent.getId());
            // The key is recomputed only when the event id differs or the slot is still empty.
            // Otherwise the label stored earlier is reused even if other fields of the event
            // changed.
            Object rememberedKey = composer.rememberedValue();
            ReminderAnchor defaultAnchor = ReminderAnchor.MORNING_OF;
            if (eventChanged || rememberedKey == empty) {
                LocalTime defaultTime = ReminderFactory.DEFAULT_TIME;
                // The key is the label of the reminder built for this event with the MORNING_OF
                // anchor.
                rememberedKey = ReminderFactory.reminderFor(calendarEvent, defaultAnchor, 0, 12).label;
                composer.updateRememberedValue(rememberedKey);
            }
            String eventKey = (String) rememberedKey;

            // Each of the seven states below compares eventKey on its own. When the key changes,
            // all of them reset together to: an empty list, MORNING_OF, false, "60", true, "" and
            // "".
            boolean keyChangedForReminders = composer.changed(eventKey);
            Object rememberedReminders = composer.rememberedValue();
            if (keyChangedForReminders || rememberedReminders == empty) {
                rememberedReminders = NotificationHelper.mutableStateOf(EmptyListHolder.EMPTY_LIST);
                composer.updateRememberedValue(rememberedReminders);
            }
            MutableState remindersState = (MutableState) rememberedReminders;

            boolean keyChangedForAnchor = composer.changed(eventKey);
            Object rememberedAnchor = composer.rememberedValue();
            if (keyChangedForAnchor || rememberedAnchor == empty) {
                rememberedAnchor = NotificationHelper.mutableStateOf(defaultAnchor);
                composer.updateRememberedValue(rememberedAnchor);
            }
            MutableState anchorState = (MutableState) rememberedAnchor;

            boolean keyChangedForDatePicker = composer.changed(eventKey);
            Object rememberedDatePicker = composer.rememberedValue();
            if (keyChangedForDatePicker || rememberedDatePicker == empty) {
                rememberedDatePicker = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDatePicker);
            }
            MutableState showDatePicker = (MutableState) rememberedDatePicker;

            boolean keyChangedForMinutes = composer.changed(eventKey);
            Object rememberedMinutes = composer.rememberedValue();
            if (keyChangedForMinutes || rememberedMinutes == empty) {
                // The minutes value is kept as a String, not as a number.
                rememberedMinutes = NotificationHelper.mutableStateOf("60");
                composer.updateRememberedValue(rememberedMinutes);
            }
            MutableState reminderMinutes = (MutableState) rememberedMinutes;

            boolean keyChangedForEnabled = composer.changed(eventKey);
            Object rememberedEnabled = composer.rememberedValue();
            if (keyChangedForEnabled || rememberedEnabled == empty) {
                rememberedEnabled = NotificationHelper.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedEnabled);
            }
            MutableState reminderEnabled = (MutableState) rememberedEnabled;

            boolean keyChangedForSelectedTime = composer.changed(eventKey);
            Object rememberedSelectedTime = composer.rememberedValue();
            if (keyChangedForSelectedTime || rememberedSelectedTime == empty) {
                rememberedSelectedTime = NotificationHelper.mutableStateOf("");
                composer.updateRememberedValue(rememberedSelectedTime);
            }
            MutableState selectedTime = (MutableState) rememberedSelectedTime;

            boolean keyChangedForManualTime = composer.changed(eventKey);
            Object rememberedManualTime = composer.rememberedValue();
            if (keyChangedForManualTime || rememberedManualTime == empty) {
                rememberedManualTime = NotificationHelper.mutableStateOf("");
                composer.updateRememberedValue(rememberedManualTime);
            }
            MutableState manualTime = (MutableState) rememberedManualTime;

            ResultContract contract = new ResultContract((byte) 3);
            // The result callback wraps selectedTime and is rebuilt only when that state object
            // itself is replaced, which happens when the event key changes.
            boolean selectedTimeChanged = composer.changed(selectedTime);
            Object rememberedCallback = composer.rememberedValue();
            if (selectedTimeChanged || rememberedCallback == empty) {
                rememberedCallback = new StateUpdateCallback(selectedTime, (byte) 5);
                composer.updateRememberedValue(rememberedCallback);
            }
            PickerLauncher launcher = ArrayUtil.rememberLauncherForResult(contract, (OneArgFunction) rememberedCallback,
                    composer, 0);

            // Plain | is used instead of || so that every changed call runs, which keeps the
            // number of slots used the same on each pass.
            boolean effectChanged = composer.changed(remindersState) | composer.changedInstance(reminderStore)
                    | composer.changed(eventKey) | composer.changed(selectedTime) | composer.changed(reminderEnabled);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                // The effect captures the store, the key, the reminder list, the selected time and
                // the enabled flag. A change in any of them creates a new effect instance.
                rememberedEffect = new ReminderEffect(reminderStore, eventKey, remindersState, selectedTime,
                        reminderEnabled, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on eventKey, so it restarts whenever the event's key changes.
            Effects.launchedEffect((SuspendLambda) rememberedEffect, composer, eventKey);

            // (dirty & 0x70) == 32 holds only when onChange was reported as changed. In that case
            // the dismiss lambda is rebuilt with the new handler.
            boolean dismissChanged = composer.changed(reminderEnabled) | (dirty & 0x70) == 32;
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DialogDismissLambda(onChange, reminderEnabled, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The dialog receives the dismiss lambda, a confirm-button lambda, a fixed title and a
            // body lambda that holds every state above together with the launcher and the scope.
            LayoutHelpers.alertDialog((NoArgFunction) rememberedDismiss,
                    ComposeRuntime.composableLambda(-1297422510, new ComposeContentLambda(onChange, reminderEnabled),
                            composer),
                    null, null, ComposableSingletons.reminderDialogTitle,
                    ComposeRuntime.composableLambda(1377424407, new ComposeScreenContent(context, selectedTime,
                            calendarEvent, reminderMinutes, scheduler, launcher, anchorState, reminderEnabled, manualTime,
                            coroutineScope, reminderStore, showDatePicker, remindersState, eventKey), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
        } else {
            // Skipping leaves all remembered slots of this group in place.
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        // A returned scope gets a lambda that holds the original arguments and changedFlags, so
        // this function can be run again on its own.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda((byte) 5, changedFlags, calendarEvent, onChange);
        }
    }

    /**
     * defaultFlags marks parameters the caller left out: bit 8 for calendarId and bit 0x10 for
     * onChange. changedFlags holds the caller's change bits for each parameter.
     */
    public static final void TaskListContent(CalendarViewModel2 viewModel, NoArgFunction openTask,
            NoArgFunction addTask, String calendarId, NoArgFunction onChange, Composer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(248849161);
        // viewModel is always compared here because the caller's bits for it are not checked
        // first.
        int baseDirty = (composer.changedInstance(viewModel) ? 4 : 2) | changedFlags;
        int calendarIdDefaulted = defaultFlags & 8;
        int dirty;
        String query;
        if (calendarIdDefaulted != 0) {
            dirty = baseDirty | 0xc00;
            query = calendarId;
        } else {
            query = calendarId;
            dirty = baseDirty | (composer.changed(calendarId) ? 2048 : 1024);
        }
        NoArgFunction changeHandler;
        // Bits 0x6000 carry the caller's information about onChange. When they are zero, the
        // handler is compared, unless it was defaulted, in which case it is treated as unchanged
        // (8192).
        if ((changedFlags & 0x6000) == 0) {
            int handlerFlag;
            if ((defaultFlags & 0x10) == 0) {
                changeHandler = onChange;
                if (composer.changedInstance(onChange)) {
                    handlerFlag = 16384;
                } else {
                    handlerFlag = 8192;
                }
            } else {
                changeHandler = onChange;
                handlerFlag = 8192;
            }
            dirty |= handlerFlag;
        } else {
            changeHandler = onChange;
        }
        RecomposeScope scopeUpdate;
        TaskListRestartLambda restartLambda;
        // 9362 is the "every parameter unchanged" pattern under the mask 0x2493. Any other value
        // makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // The skip-defaults path keeps the values that were passed in. So a defaulted
            // calendarId stays as given here, and only its dirty bits are cleared.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (calendarIdDefaulted != 0) {
                    query = null;
                }
                // Without an explicit handler, changes go to addTask
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                    changeHandler = addTask;
                }
            }
            composer.endDefaults();
            // The query state is recreated only when calendarId was reported as changed (2048).
            // Otherwise text typed by the user survives recomposition.
            boolean queryChanged = (dirty & 0x1c00) == 2048;
            Object rememberedQuery = composer.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (queryChanged || rememberedQuery == empty) {
                rememberedQuery = NotificationHelper.mutableStateOf(query == null ? "" : query);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState queryState = (MutableState) rememberedQuery;
            // The states below have no keys. Each is created once and keeps its value until this
            // call site leaves the composition.
            Object rememberedSelected = composer.rememberedValue();
            if (rememberedSelected == empty) {
                rememberedSelected = NotificationHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelected);
            }
            MutableState selectedTask = (MutableState) rememberedSelected;
            Object rememberedFilter = composer.rememberedValue();
            if (rememberedFilter == empty) {
                rememberedFilter = NotificationHelper.mutableStateOf("All");
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filterValue = (MutableState) rememberedFilter;
            Object rememberedColorTarget = composer.rememberedValue();
            if (rememberedColorTarget == empty) {
                rememberedColorTarget = NotificationHelper.mutableStateOf(null);
                composer.updateRememberedValue(rememberedColorTarget);
            }
            MutableState colorEditTarget = (MutableState) rememberedColorTarget;
            Object rememberedDetails = composer.rememberedValue();
            if (rememberedDetails == empty) {
                rememberedDetails = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDetails);
            }
            MutableState detailsExpanded = (MutableState) rememberedDetails;
            Object rememberedMergeDialog = composer.rememberedValue();
            if (rememberedMergeDialog == empty) {
                rememberedMergeDialog = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedMergeDialog);
            }
            MutableState mergeDialogOpen = (MutableState) rememberedMergeDialog;
            Object rememberedDeleteDialog = composer.rememberedValue();
            if (rememberedDeleteDialog == empty) {
                rememberedDeleteDialog = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDeleteDialog);
            }
            MutableState deleteDialogOpen = (MutableState) rememberedDeleteDialog;
            Object rememberedFilterMenu = composer.rememberedValue();
            if (rememberedFilterMenu == empty) {
                rememberedFilterMenu = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFilterMenu);
            }
            MutableState filterMenuOpen = (MutableState) rememberedFilterMenu;
            Object rememberedOverlay = composer.rememberedValue();
            if (rememberedOverlay == empty) {
                rememberedOverlay = NotificationHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOverlay);
            }
            MutableState overlayOpen = (MutableState) rememberedOverlay;
            // The overlay flag is read before the back handler is installed, so back handling is
            // enabled only while the overlay is open.
            boolean overlayVisible = (Boolean) overlayOpen.getValue();
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new StateResetLambda(overlayOpen, (byte) 11);
                composer.updateRememberedValue(rememberedBack);
            }
            // The remembered back lambda captures overlayOpen.
            BackHandlers.backHandler(overlayVisible, (NoArgFunction) rememberedBack, composer, 48);
            // While the overlay is open, it replaces the whole list and the function returns
            // early. The restart group still has to be closed and its restart lambda registered
            // before returning.
            if ((Boolean) overlayOpen.getValue()) {
                composer.startReplaceGroup(352689398);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateResetLambda(overlayOpen, (byte) 12);
                    composer.updateRememberedValue(rememberedClose);
                }
                // viewModel's change bits (dirty & 0xe) are passed through to OverlayScreen.
                OverlayScreen(viewModel, (NoArgFunction) rememberedClose, composer, dirty & 0xe | 0x30);
                composer.endReplaceGroup(false);
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = new TaskListRestartLambda(viewModel, openTask, addTask, query, changeHandler,
                            changedFlags, defaultFlags, (byte) 0);
                    scopeUpdate.updateBlock = restartLambda;
                    return;
                }
                return;
            }
            // This empty replace group keeps the group structure balanced with the overlay branch,
            // which opens a group under a different key.
            composer.startReplaceGroup(150326265);
            composer.endReplaceGroup(false);
            // Preferences and sources are read as current snapshot values at this point in
            // composition.
            State preferencesFlow = viewModel.preferencesState;
            State sourcesFlow = viewModel.calendarSources;
            CalendarPreferences preferences = (CalendarPreferences) preferencesFlow.getValue();
            Iterable sources = (List) sourcesFlow.getValue();

            // Calendars grouped by their normalized name
            LinkedHashMap byName = new LinkedHashMap<>();
            // Names are trimmed, runs of whitespace are collapsed to a single space, and the
            // result is lowercased with Locale.ROOT. Example: " Work   Cal" and "WORK cal" both
            // become "work cal" and land in the same group. LinkedHashMap keeps the order in which
            // groups were first seen.
            for (Object source : sources) {
                String trimmed = StringUtils.trim(((CalendarSource2) source).name).toString();
                Pattern pattern = Pattern.compile("\\s+");
                String collapsed = pattern.matcher(trimmed).replaceAll(" ");
                Locale locale = Locale.ROOT;
                String normalized = collapsed.toLowerCase(locale);
                Object group = byName.get(normalized);
                if (group == null) {
                    group = new ArrayList<>();
                    byName.put(normalized, group);
                }
                ((List) group).add(source);
            }
            // A group whose normalized name is blank, for example a name made only of spaces, is
            // dropped before duplicates are checked.
            LinkedHashMap namedGroups = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                if (!StringUtils.isBlank((String) entry.getKey())) {
                    namedGroups.put(entry.getKey(), entry.getValue());
                }
            }
            Iterable nameGroupValues = (Iterable) namedGroups.values();
            ArrayList nameDuplicates = new ArrayList<>();
            Iterator nameIterator = nameGroupValues.iterator();
            while (nameIterator.hasNext()) {
                Iterable group = (List) nameIterator.next();
                // Entries that repeat an id already seen are removed. Example: [A id1, B id1, C
                // id2] becomes [A, C], which is kept. [A id1, B id1] becomes [A], which is dropped
                // because one calendar alone is not a duplicate.
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object source : group) {
                    if (seenIds.add(((CalendarSource2) source).id)) {
                        distinct.add(source);
                    }
                }
                // Only groups that still hold more than one calendar are duplicates
                if (distinct.size() <= 1) {
                    distinct = null;
                }
                if (distinct != null) {
                    nameDuplicates.add(distinct);
                }
            }
            // The duplicate groups by name are ordered by DuplicateGroupComparator in mode 11.
            List sortedNameDuplicates = ListUtils.sortedWith(nameDuplicates, new DuplicateGroupComparator((byte) 11));

            // Calendars grouped by their sync key, where one is set
            Iterable keyedSources = (List) sourcesFlow.getValue();
            // The source list is read from the flow a second time, and only sources with a
            // non-null syncKey take part. Keys are compared exactly, with no trimming or case
            // folding.
            ArrayList withSyncKey = new ArrayList<>();
            for (Object source : keyedSources) {
                if (((CalendarSource2) source).syncKey != null) {
                    withSyncKey.add(source);
                }
            }
            LinkedHashMap bySyncKey = new LinkedHashMap<>();
            // The loop walks the list by index. A new group list is created the first time a key
            // is seen and then reused for that key.
            int size = withSyncKey.size();
            int index = 0;
            while (index < size) {
                Object source = withSyncKey.get(index);
                index++;
                String syncKey = ((CalendarSource2) source).syncKey;
                Object group = bySyncKey.get(syncKey);
                if (group == null) {
                    ArrayList newGroup = new ArrayList<>();
                    bySyncKey.put(syncKey, newGroup);
                    group = newGroup;
                }
                ((List) group).add(source);
            }
            Iterable keyGroupValues = (Iterable) bySyncKey.values();
            ArrayList keyDuplicates = new ArrayList<>();
            Iterator keyIterator = keyGroupValues.iterator();
            while (keyIterator.hasNext()) {
                Iterable group = (List) keyIterator.next();
                // The id de-duplication and the minimum of two distinct calendars apply here just
                // as they do for the name groups.
                HashSet seenIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object source : group) {
                    if (seenIds.add(((CalendarSource2) source).id)) {
                        distinct.add(source);
                    }
                }
                if (distinct.size() <= 1) {
                    distinct = null;
                }
                if (distinct != null) {
                    keyDuplicates.add(distinct);
                }
            }
            // The duplicate groups by sync key are ordered by DuplicateGroupComparator in mode 10.
            List sortedKeyDuplicates = ListUtils.sortedWith(keyDuplicates, new DuplicateGroupComparator((byte) 10));
            LayoutSpec listLayout = LayoutDefaults.LIST_LAYOUT;
            // The handler counts as changed when its bits are unsettled and the composer reports a
            // change, or when the dirty bits already mark it as changed (16384).
            boolean handlerChanged = ((0xe000 & dirty) ^ 0x6000) > 16384 && composer.changed(changeHandler)
                    || (dirty & 0x6000) == 16384;
            // Plain | makes every comparison run so that the slots used stay constant. If any
            // input differs, the list content is rebuilt with the new duplicate lists and
            // preferences.
            boolean contentChanged = composer.changedInstance(viewModel) | handlerChanged
                    | composer.changedInstance(sortedKeyDuplicates) | composer.changedInstance(sortedNameDuplicates)
                    | composer.changed(queryState) | composer.changedInstance(preferences);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // The content lambda receives all the remembered states, so dialogs and menus
                // opened from list items write back into these same slots.
                CalendarListContent listContent = new CalendarListContent(viewModel, openTask, addTask, changeHandler,
                        sortedKeyDuplicates, sortedNameDuplicates, queryState, preferences, overlayOpen,
                        mergeDialogOpen, filterMenuOpen, selectedTask, deleteDialogOpen, filterValue, detailsExpanded,
                        colorEditTarget);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            LazyLists.lazyColumn(6, 510, null, null, null, null, (OneArgFunction) rememberedContent, composer, null,
                    listLayout, null, false);
            // The color dialog appears only while colorEditTarget holds a calendar. Each branch
            // opens its own replace group so the composer can tell the two cases apart.
            CalendarSource2 colorTarget = (CalendarSource2) colorEditTarget.getValue();
            if (colorTarget == null) {
                composer.startReplaceGroup(364187545);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(364187546);
                // Six hex color strings are offered as choices to the picker, along with the view
                // model and the target calendar.
                List colors = ListUtils.listOf(new String[]{"#007F86", "#B7602A", "#385EA7", "#7753A5", "#3D7E4B",
                        "#B64052"});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss lambda captures colorEditTarget and is created only once.
                    rememberedDismiss = new StateResetLambda(colorEditTarget, (byte) 13);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                LayoutHelpers.alertDialog((NoArgFunction) rememberedDismiss,
                        ComposeRuntime.composableLambda(1261148823, new DialogButtonLambda(colorEditTarget, (byte) 27),
                                composer),
                        null, null,
                        ComposeRuntime.composableLambda(-474705901, new ColorDialogTitle(colorTarget, (byte) 24),
                                composer),
                        ComposeRuntime.composableLambda(-908669582, new ColorPickerContent(colors, viewModel, colorTarget,
                                colorEditTarget, (byte) 11), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after the list branch or the skip branch. The restart lambda uses mode 1 here,
        // while the early overlay return uses mode 0.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = new TaskListRestartLambda(viewModel, openTask, addTask, query, changeHandler, changedFlags,
                defaultFlags, (byte) 1);
        scopeUpdate.updateBlock = restartLambda;
    }

    /**
     * The calendar list's overlay (opened from the list, closed by back or "Close"): every connected
     * calendar with a checkbox that shows or hides it, and buttons that show or hide them all.
     * TaskListContent calls it.
     */
    public static final void OverlayScreen(CalendarViewModel2 viewModel, NoArgFunction onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1385062044);
        ScreenParts.text("Calendar visibility", composer);
        ScreenParts.textButton("Show all", new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.setCalendarsVisible(true);
                return UnitValue.INSTANCE;
            }
        }, composer);
        ScreenParts.textButton("Hide all", new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.setCalendarsVisible(false);
                return UnitValue.INSTANCE;
            }
        }, composer);
        for (Object item : (List) viewModel.calendarSources.getValue()) {
            final CalendarSource2 calendar = (CalendarSource2) item;
            composer.startReplaceGroup(calendar.id.hashCode());
            ScreenParts.checkRow(calendar.name, viewModel.isCalendarShown(calendar), new OneArgFunction() {
                @Override
                public Object invoke(Object checked) {
                    viewModel.setCalendarVisibility(calendar, (Boolean) checked);
                    return UnitValue.INSTANCE;
                }
            }, composer);
            composer.endReplaceGroup();
        }
        ScreenParts.textButton("Close", onClose, composer);
        composer.endReplaceGroup();
    }

    /**
     * The cast to the type parameter lets any Throwable, including a checked one, be thrown
     * without declaring it. The method always throws and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Screen names HomeScreenLambda, DeferredInvoker, CalendarEditAction and EventFormLoader call:
    // the screens above under those names, and the About and Calendars screens (ManageScreens).

    /** The calendar tab (showMonthView): same arguments in the same order and $changed bit layout. */
    public static void CalendarScreen(CalendarViewModel2 viewModel, CalendarSelection selection, OneArgFunction onOpenCalendar,
            OneArgFunction onCopy, CalendarEvent pendingEvent, NoArgFunction onConsumed, Composer composer, int changed) {
        showMonthView(viewModel, selection, onOpenCalendar, onCopy, pendingEvent, onConsumed, composer, changed);
    }

    /** rethrow under the name ConnectionScreen calls. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The screen that EventReminderContent's kind 1 restarts; no file holds its composable
     * (and ScreenState, ScreenOptions have no maker), and nothing creates kind 1, so it is never reached.
     */
    public static void content(CalendarViewModel2 viewModel, ScreenState state, NoArgFunction firstAction, ScreenOptions options,
            NoArgFunction secondAction, NoArgFunction thirdAction, NoArgFunction fourthAction, NoArgFunction fifthAction,
            Composer composer, int changed) {
        throw new IllegalStateException("This screen is not part of the app");
    }

    /** The event details' info dialog: the event's reminder dialog (DayEventsContent). */
    public static void EventInfoDialog(CalendarEvent event, NoArgFunction onClose, Composer composer, int changed) {
        DayEventsContent(event, onClose, composer, changed);
    }

    /**
     * The event details' calendar dialog: what the event's calendar is and allows (name, integration,
     * type, writable / read-only, synced) and the event's id, with a Close button.
     */
    public static void CalendarSourceDialog(final CalendarSource2 calendarSource, final CalendarEvent event, NoArgFunction onClose,
            Composer composer, int changed) {
        composer.startReplaceGroup(-552689213);
        final NoArgFunction close = onClose;
        ComposeEffects.alertDialog(onClose, new TwoArgFunction() {
            @Override
            public Object invoke(Object c, Object flags) {
                ScreenParts.textButton("Close", close, (Composer) c);
                return UnitValue.INSTANCE;
            }
        }, null, null, new TextSlot("Calendar"), new TwoArgFunction() {
            @Override
            public Object invoke(Object c, Object flags) {
                Composer cc = (Composer) c;
                ScreenParts.text("Calendar: " + calendarSource.name, cc);
                if (calendarSource.source != null) {
                    ScreenParts.text("Integration: " + calendarSource.source, cc);
                }
                if (calendarSource.provider != null) {
                    ScreenParts.text("Type: " + calendarSource.provider, cc);
                }
                ScreenParts.text(calendarSource.canWrite() ? "Writable" : "Read-only", cc);
                if (calendarSource.canSync()) {
                    ScreenParts.text("Synced", cc);
                }
                ScreenParts.text("Event: " + (event.uid != null ? event.uid : event.id), cc);
                return UnitValue.INSTANCE;
            }
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endGroup(false);
    }

    /**
     * The events of some days in a lazy column (MonthGridContent), as TaskListSection shows its
     * events: a clicked event opens its details (EventDetailsContent), whose two slots hand the event
     * on to onOpenCalendar and onCopy after closing the details; a clicked group of the same
     * appointment in several calendars opens a chooser of its calendars first. With showMonthGrid the
     * month grid comes first and only the selected day is listed. The three parameters before composer
     * are left at their defaults by the only caller (DayAgenda) and are not used.
     */
    public static void MonthEventsPanel(CalendarViewModel2 viewModel, List days, OneArgFunction onOpenCalendar, Modifier modifier,
            boolean showMonthGrid, OneArgFunction onCopy, Object unused6, Object unused7, Object unused8, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(1509844186);
        EmptyMarker empty = Composer.defaultValue;
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState selectedEvent = (MutableState) remembered;
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == empty) {
            remembered2 = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(remembered2);
        }
        final MutableState chooserEvents = (MutableState) remembered2;
        LazyLists.lazyColumn(0, 0, modifier, null, null, null,
                new MonthGridContent(showMonthGrid, viewModel, days, selectedEvent, chooserEvents), composer, null, null, null, true);
        CalendarEvent event = (CalendarEvent) selectedEvent.getValue();
        if (event != null) {
            composer.startReplaceGroup(-1423725386);
            EventDetailsContent(event, calendarOfEvent(viewModel, event), viewModel, new SettingsStateHolder(selectedEvent, (byte) 22),
                    new EventActionHandler(onOpenCalendar, selectedEvent, (byte) 1),
                    new EventActionHandler(onCopy, selectedEvent, (byte) 2), composer, 0);
            composer.endGroup(false);
        }
        final List group = (List) chooserEvents.getValue();
        if (group != null) {
            composer.startReplaceGroup(-1423469853);
            final TaskSelectionHandler choose = new TaskSelectionHandler(chooserEvents, selectedEvent, (byte) 3);
            final CalendarViewModel2 vm = viewModel;
            ComposeEffects.alertDialog(new SettingsStateHolder(chooserEvents, (byte) 23), null, null, null,
                    new TextSlot("Choose calendar"), new TwoArgFunction() {
                        @Override
                        public Object invoke(Object c, Object flags) {
                            for (Object item : group) {
                                final CalendarEvent choice = (CalendarEvent) item;
                                CalendarSource2 calendar = calendarOfEvent(vm, choice);
                                String label = calendar != null ? calendar.name : choice.calendarName;
                                ScreenParts.textButton(String.valueOf(label), new NoArgFunction() {
                                    @Override
                                    public Object a() {
                                        return choose.invoke(choice);
                                    }
                                }, (Composer) c);
                            }
                            return UnitValue.INSTANCE;
                        }
                    }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** The known calendar with the event's calendar id, or null. */
    private static CalendarSource2 calendarOfEvent(CalendarViewModel2 viewModel, CalendarEvent event) {
        for (Object item : (List) viewModel.calendars.getValue()) {
            if (ObjectUtils.f(((CalendarSource2) item).id, event.calendarId)) {
                return (CalendarSource2) item;
            }
        }
        return null;
    }

    public static void MoreScreen(OneArgFunction onClick, Composer composer, int changed) {
        MoreMenu(onClick, composer, changed);
    }

    public static void PinnedRemindersScreen(String target, NoArgFunction onClick, Composer composer, int changed) {
        PinnedReminders(target, onClick, composer, changed);
    }

    public static void TasksScreen(CalendarViewModel2 viewModel, Composer composer, int changed) {
        TasksPage(viewModel, composer, changed);
    }

    public static void TodayScreen(CalendarViewModel2 viewModel, OneArgFunction onOpenCalendar, NoArgFunction onAdd,
            OneArgFunction onCopy, Composer composer, int changed) {
        DayAgenda(viewModel, onOpenCalendar, onAdd, onCopy, composer, changed);
    }

    /** The settings screen: the Home Assistant connection, then Privacy & Connection (ConnectionScreen; onDone is its first button). */
    public static void SettingsScreen(CalendarViewModel2 viewModel, NoArgFunction onDone, boolean expanded,
            NoArgFunction onCollapse, OneArgFunction onUpdateFound, Composer composer, int changed) {
        homeAssistantConnection(viewModel, composer);
        androidCalendars(viewModel, composer);
        // Each source part in a group of its own: the slots a part remembers change as its form opens.
        composer.startReplaceGroup(-1567412358);
        calendarAccounts(viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1046330342);
        icsSubscriptions(viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2138016342);
        pendingCalendarChanges(viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1460137385);
        pendingHomeAssistantChanges(viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1263779993);
        localBackupSection(viewModel, composer);
        composer.endReplaceGroup();
        composer.startReplaceGroup(1448318564);
        preferenceSyncSection(viewModel, composer);
        composer.endReplaceGroup();
        ConnectionScreen(viewModel, onDone, composer, changed);
    }

    /**
     * Settings' encrypted local content backup, Geometry.localBackupSection in the
     * build's Compose: "Encrypted local content backup" opens it and "‹ Settings" closes it. With a
     * passphrase of 12 characters or more, confirmed, "Save encrypted backup" exports the local tasks
     * and event templates (ReminderBackupJob) to the file the picker creates; "Open encrypted backup"
     * reads one (UriImportHandler, BackupImportJob, SeriesEditTask kind 3), and "Restore local
     * content?" adds what this device lacks (LocalBackupJobs).
     */
    static void localBackupSection(final CalendarViewModel2 viewModel, Composer composer) {
        final Context context = (Context) composer.j(y6.b);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Object[] {NotificationHelper.mutableStateOf(Boolean.FALSE), NotificationHelper.mutableStateOf(""),
                    NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(Boolean.FALSE), NotificationHelper.mutableStateOf(""),
                    NotificationHelper.mutableStateOf(null), NotificationHelper.mutableStateOf(null), NotificationHelper.mutableStateOf(new ValuePair(0, 0)),
                    new LocalTaskStore(context), new EventTemplateStore(context)};
            composer.updateRememberedValue(remembered);
        }
        // Open, the passphrase and its confirmation, busy, the status, the pending export's bytes, the
        // opened backup waiting for Restore and its counts; then the two stores.
        Object[] held = (Object[]) remembered;
        final MutableState open = (MutableState) held[0];
        final MutableState passphrase = (MutableState) held[1];
        final MutableState busy = (MutableState) held[3];
        final MutableState status = (MutableState) held[4];
        final MutableState pendingExport = (MutableState) held[5];
        final MutableState pendingRestore = (MutableState) held[6];
        final LocalTaskStore tasks = (LocalTaskStore) held[8];
        final EventTemplateStore templates = (EventTemplateStore) held[9];
        final CoroutineScope scope = ArrayUtil.scopeOf(viewModel);
        final PickerLauncher exportLauncher = ComposeHelpers.rememberLauncherForResult(new CreateDocumentContract("application/octet-stream"),
                new OneArgFunction() {
                    @Override
                    public Object invoke(Object uri) {
                        LocalBackupJobsKt.saveBackupFile(scope, context, (Uri) uri, pendingExport, status, busy);
                        return Unit.INSTANCE;
                    }
                }, composer, 0);
        final PickerLauncher importLauncher = ArrayUtil.rememberLauncher(new ResultContract((byte) 5),
                new UriImportHandler(scope, passphrase, (MutableState) held[2], busy, context, tasks, templates, pendingRestore,
                        (MutableState) held[7], status), composer, 0);
        boolean isOpen = Boolean.TRUE.equals(open.getValue());
        ButtonComposable.textButton(ScreenParts.setter(open, !isOpen), null, true,
                isOpen ? ComposeDefaults.backupBackContent : ComposeDefaults.localBackupContent, composer, 0);
        if (!isOpen) {
            return;
        }
        ScreenParts.text("Back up local tasks and event templates. Calendar events, connections, tokens, and pending changes are excluded.", composer);
        ScreenParts.text("Choose a strong passphrase and keep it safe. HAM cannot recover it. Android's file picker chooses the save location.", composer);
        formField(passphrase, ComposeDefaults.backupPassphraseLabel, composer);
        formField((MutableState) held[2], ComposeDefaults.backupConfirmLabel, composer);
        final String typed = (String) passphrase.getValue();
        boolean idle = !Boolean.TRUE.equals(busy.getValue());
        // Saving needs the confirmation to match; opening only the passphrase's length.
        ButtonComposable.button(new NoArgFunction() {
            @Override
            public Object invoke() {
                LocalBackupJobsKt.exportLocalContent(scope, busy, tasks, templates, typed, exportLauncher, pendingExport, status);
                return Unit.INSTANCE;
            }
        }, null, idle && typed.length() >= 12 && typed.equals(((MutableState) held[2]).getValue()), ComposeDefaults.saveBackupContent, composer, 0);
        ButtonComposable.button(new NoArgFunction() {
            @Override
            public Object invoke() {
                importLauncher.launch(new String[] {"application/octet-stream"});
                return Unit.INSTANCE;
            }
        }, null, idle && typed.length() >= 12, ComposeDefaults.openBackupContent, composer, 0);
        String message = (String) status.getValue();
        if (message != null && !message.isEmpty()) {
            ScreenParts.text(message, composer);
        }
        final BackupData restore = (BackupData) pendingRestore.getValue();
        if (restore == null) {
            return;
        }
        ComposeDefaults.restoreBackupTitle.invoke(composer, 0);
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                LocalBackupJobsKt.restoreLocalContent(scope, restore, tasks, templates, pendingRestore, busy, status);
                return Unit.INSTANCE;
            }
        }, null, idle, ComposeDefaults.restoreBackupContent, composer, 0);
        ButtonComposable.textButton(ScreenParts.setter(pendingRestore, null), null, true, ComposeDefaults.cancelRestoreContent, composer, 0);
    }

    /**
     * Settings' display-settings sync (PreferenceSyncJobs). Unpaired: the service's HTTPS address, its
     * verified certificate fingerprint, a one-time pairing code and this device's name, "Request pairing",
     * then this device's key fingerprint and "Complete pairing". Paired: "Sync display settings now" (the
     * view model's sync, with each conflict's "Use other device" and "Keep this device"), "Refresh paired
     * devices", "Verify and use new address", each paired device with "Revoke" ("Revoke paired device?")
     * and each waiting request with "Approve this device".
     */
    static void preferenceSyncSection(final CalendarViewModel2 viewModel, Composer composer) {
        final Context context = (Context) composer.j(y6.b);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            PreferenceSyncConnectionStore store = new PreferenceSyncConnectionStore(context);
            remembered = new Object[] {NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(""),
                    NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(null),
                    NotificationHelper.mutableStateOf(null), NotificationHelper.mutableStateOf(null), NotificationHelper.mutableStateOf(Boolean.FALSE),
                    NotificationHelper.mutableStateOf(store.readConnection()), NotificationHelper.mutableStateOf(null),
                    NotificationHelper.mutableStateOf(null), store, NotificationHelper.mutableStateOf("")};
            composer.updateRememberedValue(remembered);
        }
        // The address, fingerprint, code and device name; the request's id and this key's fingerprint; the
        // status and busy; the pairing, the service's device list and the device whose revocation waits;
        // then the store and a new address of the service.
        Object[] held = (Object[]) remembered;
        final MutableState requestId = (MutableState) held[4];
        final MutableState status = (MutableState) held[6];
        final MutableState busy = (MutableState) held[7];
        final MutableState pairingState = (MutableState) held[8];
        final MutableState devices = (MutableState) held[9];
        final MutableState revoking = (MutableState) held[10];
        final CoroutineScope scope = ArrayUtil.scopeOf(viewModel);
        final boolean idle = !Boolean.TRUE.equals(busy.getValue());
        String message = (String) status.getValue();
        if (message != null) {
            ScreenParts.text(message, composer);
        }
        final DevicePairing pairing = (DevicePairing) pairingState.getValue();
        if (pairing == null) {
            Object[] labels = {ComposeDefaults.syncAddressLabel, ComposeDefaults.syncFingerprintLabel, ComposeDefaults.pairingCodeLabel,
                    ComposeDefaults.deviceNameLabel};
            for (int i = 0; i < 4; i++) {
                formField((MutableState) held[i], labels[i], composer);
            }
            final ClientConfig config = new ClientConfig(((String) ((MutableState) held[0]).getValue()).trim(),
                    (String) ((MutableState) held[1]).getValue());
            ButtonComposable.button(new NoArgFunction() {
                @Override
                public Object invoke() {
                    PreferenceSyncJobsKt.requestPairing(scope, config, (MutableState) held[2], (MutableState) held[3], requestId,
                            (MutableState) held[5], status, busy);
                    return Unit.INSTANCE;
                }
            }, null, idle, ComposeDefaults.requestPairingContent, composer, 0);
            if (requestId.getValue() == null) {
                return;
            }
            ScreenParts.text("Device key fingerprint: " + ((MutableState) held[5]).getValue(), composer);
            ButtonComposable.button(new NoArgFunction() {
                @Override
                public Object invoke() {
                    PreferenceSyncJobsKt.completePairing(scope, config, requestId, (PreferenceSyncConnectionStore) held[11], pairingState,
                            devices, status, busy);
                    return Unit.INSTANCE;
                }
            }, null, idle, ComposeDefaults.completePairingContent, composer, 0);
            return;
        }
        ButtonComposable.button(new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.syncDisplaySettings();
                return Unit.INSTANCE;
            }
        }, null, idle, ComposeDefaults.syncNowContent, composer, 0);
        if (!viewModel.displaySettingsMessage.getValue().isEmpty()) {
            ScreenParts.text(viewModel.displaySettingsMessage.getValue(), composer);
        }
        // Each setting that both devices changed: the other device's value, or this one's sent again.
        for (Object item : viewModel.displaySettingsConflicts.getValue()) {
            final PreferenceChange change = ((SyncConflict) item).local;
            ScreenParts.text(change.key, composer);
            for (final boolean keepLocal : new boolean[] {false, true}) {
                ButtonComposable.textButton(new NoArgFunction() {
                    @Override
                    public Object invoke() {
                        viewModel.resolveDisplaySettingsConflict(change.id, keepLocal);
                        return Unit.INSTANCE;
                    }
                }, null, idle, keepLocal ? ComposeDefaults.keepDeviceContent : ComposeDefaults.useOtherDeviceContent, composer, 0);
            }
        }
        ButtonComposable.button(new NoArgFunction() {
            @Override
            public Object invoke() {
                PreferenceSyncJobsKt.refreshDevices(scope, pairing, devices, status, busy);
                return Unit.INSTANCE;
            }
        }, null, idle, ComposeDefaults.refreshDevicesContent, composer, 0);
        formField((MutableState) held[12], ComposeDefaults.newSyncAddressLabel, composer);
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                PreferenceSyncJobsKt.useNewAddress(scope, pairing, (String) ((MutableState) held[12]).getValue(),
                        (PreferenceSyncConnectionStore) held[11], pairingState, devices, status, busy);
                return Unit.INSTANCE;
            }
        }, null, idle, ComposeDefaults.useNewAddressContent, composer, 0);
        JSONObject list = (JSONObject) devices.getValue();
        JSONArray paired = list == null ? new JSONArray() : list.optJSONArray("devices");
        for (int i = 0; paired != null && i < paired.length(); i++) {
            final JSONObject device = paired.optJSONObject(i);
            ScreenParts.text(device.optString("label") + " · " + device.optString("fingerprint"), composer);
            ButtonComposable.textButton(ScreenParts.setter(revoking, new ValuePair(device.optString("device_id"), device.optString("label"))),
                    null, idle, ComposeDefaults.revokeDeviceContent, composer, 0);
        }
        final ValuePair device = (ValuePair) revoking.getValue();
        if (device != null) {
            ComposeDefaults.revokeDeviceTitle.invoke(composer, 0);
            ScreenParts.text((String) device.second, composer);
            ButtonComposable.textButton(new NoArgFunction() {
                @Override
                public Object invoke() {
                    revoking.setValue(null);
                    PreferenceSyncJobsKt.revokeDevice(scope, pairing, device, devices, status, busy);
                    return Unit.INSTANCE;
                }
            }, null, idle, ComposeDefaults.revokeDeviceContent, composer, 0);
            ButtonComposable.textButton(ScreenParts.setter(revoking, null), null, true, ComposeDefaults.cancelRestoreContent, composer, 0);
        }
        JSONArray waiting = list == null ? null : list.optJSONArray("requests");
        for (int i = 0; waiting != null && i < waiting.length(); i++) {
            final JSONObject request = waiting.optJSONObject(i);
            ScreenParts.text(request.optString("label") + " · " + request.optString("fingerprint"), composer);
            ButtonComposable.button(new NoArgFunction() {
                @Override
                public Object invoke() {
                    PreferenceSyncJobsKt.approveDevice(scope, pairing, request, devices, status, busy);
                    return Unit.INSTANCE;
                }
            }, null, idle, ComposeDefaults.approveDeviceContent, composer, 0);
        }
    }

    /**
     * Settings' CalDAV and iCloud part: each account with "Remove this connection", and the source
     * options "CalDAV server" and "iCloud Calendar", which open the form (the server address for CalDAV,
     * the account name and the app-specific password) whose button is
     * ReviewSectionLambda (kind 2).
     */
    static void calendarAccounts(final CalendarViewModel2 viewModel, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableState[] {NotificationHelper.mutableStateOf(null), NotificationHelper.mutableStateOf(""),
                    NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        // The chosen kind (null while the form is closed), the server address, account name and password, and
        // the account whose removal waits for confirmation.
        final MutableState[] form = (MutableState[]) remembered;
        String message = viewModel.accountStatus.getValue();
        if (!message.isEmpty()) {
            ScreenParts.text(message, composer);
        }
        for (Object item : (List) viewModel.caldavAccounts.getValue()) {
            final CalDavCredentials account = (CalDavCredentials) item;
            ScreenParts.text(account.username + " · " + account.url, composer);
            ButtonComposable.textButton(ScreenParts.setter(form[4], account.id), null, true, ComposeDefaults.removeConnectionContent, composer, 0);
        }
        final String removing = (String) form[4].getValue();
        if (removing != null) {
            confirmRemoval(composer, ComposeDefaults.removeAccountTitle, ComposeDefaults.removeAccountText, form[4],
                    () -> viewModel.removeCalendarAccount(removing));
        }
        for (final AccountKind kind : AccountKind.values()) {
            ButtonComposable.textButton(new NoArgFunction() {
                @Override
                public Object invoke() {
                    form[0].setValue(kind == form[0].getValue() ? null : kind);
                    return Unit.INSTANCE;
                }
            }, null, true, kind == AccountKind.ICLOUD ? ComposeDefaults.icloudSourceContent : ComposeDefaults.caldavSourceContent, composer, 0);
        }
        AccountKind chosen = (AccountKind) form[0].getValue();
        if (chosen == null) {
            return;
        }
        Object[] labels = {ComposeDefaults.caldavAddressLabel, ComposeDefaults.accountNameLabel, ComposeDefaults.appPasswordLabel};
        for (int i = chosen == AccountKind.ICLOUD ? 2 : 1; i <= 3; i++) {
            formField(form[i], labels[i - 1], composer);
        }
        new ReviewSectionLambda(viewModel, chosen, form[1], form[2], form[3], new NoArgFunction() {
            @Override
            public Object invoke() {
                form[0].setValue(null);
                return Unit.INSTANCE;
            }
        }, (byte) 2).invoke(composer, 0);
    }

    /** One field of a Settings form, showing and setting its state. */
    private static void formField(final MutableState field, Object label, Composer composer) {
        TextFields.outlined(field.getValue(), new OneArgFunction() {
            @Override
            public Object invoke(Object typed) {
                field.setValue(typed);
                return Unit.INSTANCE;
            }
        }, null, true, false, null, label, null, composer, 0);
    }

    /** A removal's confirmation in place: its question and what it removes, then Remove and Cancel (both close it). */
    private static void confirmRemoval(Composer composer, Group question, Group explanation, final MutableState pending, final Runnable remove) {
        question.invoke(composer, 0);
        explanation.invoke(composer, 0);
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                pending.setValue(null);
                remove.run();
                return Unit.INSTANCE;
            }
        }, null, true, ComposeDefaults.confirmRemoveContent, composer, 0);
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                pending.setValue(null);
                return Unit.INSTANCE;
            }
        }, null, true, ComposeDefaults.cancelRemoveContent, composer, 0);
    }

    /**
     * Settings' Home Assistant queue part: "Check pending Home Assistant changes" shows
     * each queued edit of a Home Assistant event (operation · state, and the event), with "Discard this
     * pending change"; the background write-back run (data.HaSyncWorker) sends them. A change awaiting
     * confirmation (its send may have reached Home Assistant) offers "Check this change on Home Assistant"
     * and "Retry after review" (ConflictReviewer's check and review).
     */
    static void pendingHomeAssistantChanges(final CalendarViewModel2 viewModel, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableState[] {NotificationHelper.mutableStateOf(Boolean.FALSE), NotificationHelper.mutableStateOf(null),
                    NotificationHelper.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        // Whether the queue is shown, the change whose discarding waits for confirmation, and the one whose retry does.
        final MutableState shown = ((MutableState[]) remembered)[0];
        final MutableState discarding = ((MutableState[]) remembered)[1];
        final MutableState retrying = ((MutableState[]) remembered)[2];
        if (!Boolean.TRUE.equals(viewModel.connected.getValue())) {
            return;
        }
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.loadPendingChanges();
                shown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }, null, true, ComposeDefaults.checkPendingHomeAssistantContent, composer, 0);
        if (!Boolean.TRUE.equals(shown.getValue())) {
            return;
        }
        List changes = (List) viewModel.pendingHomeAssistantChanges.getValue();
        if (changes.isEmpty()) {
            ScreenParts.text("No pending Home Assistant changes", composer);
        }
        for (Object item : changes) {
            PendingHaMutation change = (PendingHaMutation) item;
            ScreenParts.text(change.operation + " · " + change.state + " · " + change.original.summary, composer);
            if (change.state == ImportStatus.AWAITING_CONFIRMATION) {
                // ConflictReviewer kind 0 checks the change on Home Assistant; its note shows under it.
                ButtonComposable.textButton(reviewChange(viewModel, change.id, (byte) 0), null, true,
                        ComposeDefaults.checkHomeAssistantChangeContent, composer, 0);
                String note = viewModel.conflictNotes.getValue().get(change.id);
                if (note != null) {
                    ScreenParts.text(note, composer);
                }
                ButtonComposable.textButton(ScreenParts.setter(retrying, change.id), null, true, ComposeDefaults.retryAfterReviewContent, composer, 0);
            }
            ButtonComposable.textButton(ScreenParts.setter(discarding, change.id), null, true, ComposeDefaults.discardHomeAssistantContent, composer, 0);
        }
        final UUID retried = (UUID) retrying.getValue();
        if (retried != null) {
            // ConflictReviewer's review (kind 2): the reviewed retry, which may send the change once more.
            ComposeDefaults.retryHomeAssistantTitle.invoke(composer, 0);
            NoArgFunction retry = reviewChange(viewModel, retried, (byte) 2);
            ButtonComposable.textButton(new NoArgFunction() {
                @Override
                public Object invoke() {
                    retrying.setValue(null);
                    return retry.invoke();
                }
            }, null, true, ComposeDefaults.retryAfterReviewContent, composer, 0);
            ButtonComposable.textButton(ScreenParts.setter(retrying, null), null, true, ComposeDefaults.cancelRemoveContent, composer, 0);
        }
        final UUID discarded = (UUID) discarding.getValue();
        if (discarded != null) {
            // PendingChangeRemover's mode 2 (a left-out file): the change leaves the Home Assistant queue.
            confirmRemoval(composer, ComposeDefaults.discardHomeAssistantTitle, ComposeDefaults.discardHomeAssistantText, discarding,
                    () -> viewModel.launchIo(() -> {
                        viewModel.haPendingChangeStore.removeChange(discarded);
                        viewModel.loadPendingChanges();
                    }));
        }
    }

    /** Starts ConflictReviewer (kind 0 checks, 2 reviews) on a pending Home Assistant change in the view model's scope. */
    private static NoArgFunction reviewChange(final CalendarViewModel2 viewModel, final UUID id, final byte kind) {
        return new NoArgFunction() {
            @Override
            public Object invoke() {
                ComposeHelpers.createJobWithDefaults(viewModel.viewModelScope, null, null,
                        new ConflictReviewer(new ConflictReviewModel(viewModel), id, kind), 3);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Settings' pending CalDAV changes: each queued change, "Synchronize pending changes" (the notice
     * of the run), and for a change whose item the server changed meanwhile (a conflict), its review: a
     * change of title or times ("Review calendar title conflict") shows the server's copy with my title,
     * a change of details ("Review detail conflict") the merge of my details into it, as CalendarActions
     * kinds 1 and 3 recompute them; then "Apply my title" / "Apply my details" (CalendarEventJob kinds 1
     * and 3), "Keep pending" or "Discard this pending change".
     */
    static void pendingCalendarChanges(final CalendarViewModel2 viewModel, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
            viewModel.loadPendingChanges();
        }
        // The conflict under review (the change, the server's copy and the reviewed result; ConflictCoroutine
        // opens it), and the change whose discarding waits for confirmation.
        final MutableState review = viewModel.davConflictReview;
        final MutableState discarding = (MutableState) remembered;
        List changes = (List) viewModel.pendingCalDavChanges.getValue();
        Object notice = viewModel.offlineNotice.getValue();
        if (notice instanceof String) {
            ScreenParts.text((String) notice, composer);
        }
        if (changes.isEmpty()) {
            return;
        }
        for (Object item : changes) {
            final PendingDavMutation change = (PendingDavMutation) item;
            ScreenParts.text(change.operation + " · " + change.state, composer);
            if (change.state == MutationState.CONFLICT && change.operation == ChangeType.UPDATE) {
                final boolean title = changesTitle(viewModel, change);
                // CalendarSyncTask kind 0 opens the title review, kind 1 the details review.
                ButtonComposable.textButton(title ? new CalendarSyncTask(new ConflictEntry(change), viewModel)
                        : new CalendarSyncTask(viewModel, new ConflictEntry(change)), null, true,
                        title ? ComposeDefaults.titleConflictTitle : ComposeDefaults.reviewDetailConflictContent, composer, 0);
            }
            if (change.state == MutationState.CONFLICT && change.operation == ChangeType.DELETE) {
                // CalendarSyncTask kind 0 on a removal runs RemoveEntryCoroutine's check (token 3).
                ButtonComposable.textButton(new CalendarSyncTask(new ConflictEntry(change), viewModel), null,
                        !Boolean.TRUE.equals(viewModel.offlineSyncing.getValue()), ComposeDefaults.reviewRemovalConflictContent, composer, 0);
                removalReview(viewModel, change, composer);
            }
        }
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.syncDavPending(true);
                return Unit.INSTANCE;
            }
        }, null, !Boolean.TRUE.equals(viewModel.offlineSyncing.getValue()), ComposeDefaults.synchronizePendingContent, composer, 0);
        final UUID discarded = (UUID) discarding.getValue();
        if (discarded != null) {
            confirmRemoval(composer, ComposeDefaults.discardChangeTitle, ComposeDefaults.discardChangeText, discarding, () -> viewModel.launchIo(() -> {
                viewModel.pendingChanges.removeChange(discarded);
                viewModel.loadPendingChanges();
                viewModel.refreshAgenda();
            }));
        }
        final Object[] open = (Object[]) review.getValue();
        if (open == null) {
            return;
        }
        final ReviewedChangeState reviewed = (ReviewedChangeState) open[2];
        final boolean title = reviewed instanceof CalendarEventState;
        if (title) {
            CalendarEventState resolved = (CalendarEventState) reviewed;
            ComposeDefaults.titleConflictTitle.invoke(composer, 0);
            ScreenParts.text(resolved.summary + " · " + resolved.start + " – " + resolved.end, composer);
        } else {
            CalendarJournalState merged = (CalendarJournalState) reviewed;
            ComposeDefaults.detailConflictTitle.invoke(composer, 0);
            ScreenParts.text(merged.calendarName + ": " + merged.summary + " · " + merged.location + " · " + merged.description, composer);
        }
        final PendingDavMutation change = (PendingDavMutation) open[0];
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                final CachedResource serverCopy = (CachedResource) open[1];
                review.setValue(null);
                viewModel.launchIo(() -> {
                    try {
                        // CalendarEventJob kind 1 applies the reviewed title, kind 3 the reviewed details.
                        (title ? new CalendarEventJob(viewModel, change.id, serverCopy.version, serverCopy.data, (CalendarEventState) reviewed, null, (byte) 1)
                                : new CalendarEventJob(viewModel, change.id, serverCopy.version, serverCopy.data, (CalendarJournalState) reviewed, null, (byte) 3))
                                .invokeSuspend(Unit.INSTANCE);
                        viewModel.loadPendingChanges();
                        viewModel.refreshAgenda();
                    } catch (RuntimeException e) {
                        viewModel.offlineNotice.setValue(e.getMessage());
                    }
                });
                return Unit.INSTANCE;
            }
        }, null, true, title ? ComposeDefaults.applyTitleContent : ComposeDefaults.applyDetailsContent, composer, 0);
        ButtonComposable.textButton(ScreenParts.setter(review, null), null, true,
                title ? ComposeDefaults.keepTitlePendingContent : ComposeDefaults.keepPendingContent, composer, 0);
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                review.setValue(null);
                discarding.setValue(change.id);
                return Unit.INSTANCE;
            }
        }, null, true, ComposeDefaults.discardPendingContent, composer, 0);
    }

    /**
     * The removal conflict under review: RemoveEntryCoroutine (token 3) found the server's copy unchanged
     * but for its ETag and set the reviewed removal (todoState); the review text, then
     * Remove (DeferredAction mode 1: the reviewed removal sent with the server's ETag) or Keep pending.
     */
    private static void removalReview(final CalendarViewModel2 viewModel, PendingDavMutation change, Composer composer) {
        String error = viewModel.removalError.getValue();
        if (error != null) {
            ScreenParts.text(error, composer);
        }
        CalendarTodoState removal = viewModel.todoState.getValue();
        if (removal == null || !removal.id.equals(change.id)) {
            return;
        }
        new LambdaDispatcher(new RemovalReview(removal.summary, removal.calendarName), (byte) 22).i(composer, 0);
        ButtonComposable.textButton(new DeferredAction(viewModel, removal, (byte) 1), null, true, ComposeDefaults.confirmRemoveContent, composer, 0);
        ButtonComposable.textButton(ScreenParts.setter(viewModel.todoState, null), null, true, ComposeDefaults.keepPendingContent, composer, 0);
    }

    /** Whether a queued update changes the item's title or times (a title conflict), not only its details. */
    private static boolean changesTitle(CalendarViewModel2 viewModel, PendingDavMutation change) {
        try {
            CalendarSource2 calendar = viewModel.findCalendar(change.calendarId);
            CalendarEvent base = ConflictResolver.parseEvent(change.remoteData, calendar);
            CalendarEvent mine = ConflictResolver.parseEvent(change.localData, calendar);
            return !ObjectUtils.areEqual(base.summary, mine.summary) || !ObjectUtils.areEqual(base.start, mine.start)
                    || !ObjectUtils.areEqual(base.end, mine.end);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * The conflict of a queued update: the change, the server's copy, and what applying it writes: the
     * server's copy with my title (ConflictResolver.resolve, CalendarActions kind 1) or with my details
     * merged in (ComposeHelpers.mergeEvent, kind 3).
     */
    static Object[] reviewUpdate(CalendarViewModel2 viewModel, PendingDavMutation change, boolean title) {
        try {
            ValueTriple found = viewModel.findConflictReview(change.id, ChangeType.UPDATE);
            ValuePair connection = (ValuePair) found.second;
            CachedResource serverCopy = (CachedResource) found.third;
            CalendarSource2 account = CalDavDiscovery.buildSource((CalDavCredentials) connection.first, (DiscoveredCollection) connection.second);
            if (title) {
                MergedEvent resolved = ConflictResolver.resolve(change.remoteData, change.localData, serverCopy.data, account);
                return new Object[] {change, serverCopy, new CalendarEventState(change.id, resolved.summary, resolved.start, resolved.end)};
            }
            MergedEvent merged = ComposeHelpers.mergeEvent(change.remoteData, change.localData, serverCopy.data, account);
            return new Object[] {change, serverCopy, new CalendarJournalState(change.id, account.displayName, merged.summary, merged.start,
                    merged.end, merged.location, merged.description, merged.status, merged.recurrence)};
        } catch (RuntimeException e) {
            viewModel.offlineNotice.setValue(e.getMessage());
            return null;
        }
    }

    /**
     * Settings' ICS subscriptions part: each subscription with "Remove this subscription", and the
     * source option "ICS subscription (read-only)", which opens the form (name, HTTPS ICS URL, optional
     * username and password) whose button is ReviewSectionLambda (kind 3).
     */
    static void icsSubscriptions(final CalendarViewModel2 viewModel, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableState[] {NotificationHelper.mutableStateOf(Boolean.FALSE), NotificationHelper.mutableStateOf(""),
                    NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(""), NotificationHelper.mutableStateOf(""),
                    NotificationHelper.mutableStateOf(null)};
            composer.updateRememberedValue(remembered);
        }
        // Whether the form is open, its name, address, username and password, and the subscription whose
        // removal waits for confirmation.
        final MutableState[] form = (MutableState[]) remembered;
        String message = viewModel.icsMessage.getValue();
        if (!message.isEmpty()) {
            ScreenParts.text(message, composer);
        }
        for (Object item : (List) viewModel.icsFeeds.getValue()) {
            final StoredSubscription subscription = (StoredSubscription) item;
            ScreenParts.text(subscription.name, composer);
            ButtonComposable.textButton(ScreenParts.setter(form[5], subscription.id), null, true, ComposeDefaults.removeSubscriptionContent, composer, 0);
        }
        final String removing = (String) form[5].getValue();
        if (removing != null) {
            confirmRemoval(composer, ComposeDefaults.removeSubscriptionTitle, ComposeDefaults.removeSubscriptionText, form[5],
                    () -> viewModel.removeIcsSubscription(removing));
        }
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                form[0].setValue(!Boolean.TRUE.equals(form[0].getValue()));
                return Unit.INSTANCE;
            }
        }, null, true, ComposeDefaults.icsSourceContent, composer, 0);
        if (!Boolean.TRUE.equals(form[0].getValue())) {
            return;
        }
        Object[] labels = {ComposeDefaults.calendarNameLabel, ComposeDefaults.icsUrlLabel, ComposeDefaults.icsUsernameLabel,
                ComposeDefaults.icsPasswordLabel};
        for (int i = 1; i <= 4; i++) {
            formField(form[i], labels[i - 1], composer);
        }
        new ReviewSectionLambda(viewModel, new NoArgFunction() {
            @Override
            public Object invoke() {
                form[0].setValue(Boolean.FALSE);
                form[1].setValue("");
                return Unit.INSTANCE;
            }
        }, form[1], form[2], form[3], form[4], (byte) 3).invoke(composer, 0);
    }

    /**
     * Settings' Android calendars part: connect them (READ_CALENDAR asked when missing), allow editing
     * (WRITE_CALENDAR), create or find and remove the HAM local calendar (HomeAssistantSyncLambda kinds 0
     * and 2), disconnect them. The permission answers go to CalendarPermissionCallback,
     * whose message is shown here.
     */
    static void androidCalendars(final CalendarViewModel2 viewModel, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new MutableState[] {NotificationHelper.mutableStateOf(Boolean.FALSE), NotificationHelper.mutableStateOf(Boolean.FALSE),
                    NotificationHelper.mutableStateOf("")};
            composer.updateRememberedValue(remembered);
        }
        // The read and write flags and the message that the permission callbacks set.
        MutableState[] states = (MutableState[]) remembered;
        final PickerLauncher readAccess = ArrayUtil.rememberLauncher(new ResultContract((byte) 3),
                new CalendarPermissionCallback(viewModel, states[0], states[2], (byte) 0), composer, 0);
        final PickerLauncher writeAccess = ArrayUtil.rememberLauncher(new ResultContract((byte) 3),
                new CalendarPermissionCallback(viewModel, states[1], states[2], (byte) 1), composer, 0);
        String message = (String) states[2].getValue();
        if (!message.isEmpty()) {
            ScreenParts.text(message, composer);
        }
        if (!Boolean.TRUE.equals(viewModel.androidCalendarsEnabled.getValue())) {
            ButtonComposable.button(new NoArgFunction() {
                @Override
                public Object invoke() {
                    if (viewModel.accountStore.canReadCalendar()) {
                        viewModel.onAndroidCalendarsFound();
                    } else {
                        readAccess.launch("android.permission.READ_CALENDAR");
                    }
                    return Unit.INSTANCE;
                }
            }, null, true, ComposeDefaults.connectAndroidContent, composer, 0);
            return;
        }
        if (!Boolean.TRUE.equals(viewModel.editingAllowed.getValue())) {
            ButtonComposable.button(new NoArgFunction() {
                @Override
                public Object invoke() {
                    writeAccess.launch("android.permission.WRITE_CALENDAR");
                    return Unit.INSTANCE;
                }
            }, null, true, ComposeDefaults.allowEditingContent, composer, 0);
        }
        for (final byte kind : new byte[]{0, 2}) {
            if (kind == 2 && viewModel.localCalendarId.getValue() == null) {
                continue;
            }
            ButtonComposable.textButton(new NoArgFunction() {
                @Override
                public Object invoke() {
                    ComposeHelpers.createJobWithDefaults(ArrayUtil.scopeOf(viewModel), null, null, new HomeAssistantSyncLambda(viewModel, null, kind), 3);
                    return Unit.INSTANCE;
                }
            }, null, !Boolean.TRUE.equals(viewModel.busy.getValue()),
                    kind == 0 ? ComposeDefaults.createLocalCalendarContent : ComposeDefaults.removeLocalCalendarContent, composer, 0);
        }
        ButtonComposable.textButton(new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.disconnectAndroidCalendars();
                return Unit.INSTANCE;
            }
        }, null, true, ComposeDefaults.disconnectAndroidContent, composer, 0);
    }

    /**
     * Settings' Home Assistant part: the address, Connect (Reconnect once connected), whose sign-in page
     * HomeAssistantLoginActivity shows through a StartActivityForResult launcher. (The two ways to
     * disconnect are Privacy & Connection's, below it.)
     */
    static void homeAssistantConnection(final CalendarViewModel2 viewModel, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            String saved = viewModel.serverUrl.getValue();
            remembered = NotificationHelper.mutableStateOf(saved != null ? saved : "");
            composer.updateRememberedValue(remembered);
        }
        final MutableState address = (MutableState) remembered;
        final PickerLauncher login = ArrayUtil.rememberLauncher(new ResultContract((byte) 4), new OneArgFunction() {
            @Override
            public Object invoke(Object result) {
                viewModel.completeHomeAssistantSignIn((ActivityResult) result);
                return Unit.INSTANCE;
            }
        }, composer, 0);
        TextFields.outlined(address.getValue(), new OneArgFunction() {
            @Override
            public Object invoke(Object typed) {
                address.setValue(typed);
                return Unit.INSTANCE;
            }
        }, null, true, false, null, ComposeDefaults.homeAssistantAddressLabel, ComposeDefaults.homeAssistantAddressPlaceholder, composer, 0);
        boolean connected = Boolean.TRUE.equals(viewModel.connected.getValue());
        ButtonComposable.button(new NoArgFunction() {
            @Override
            public Object invoke() {
                viewModel.connectHomeAssistant((String) address.getValue(), new OneArgFunction() {
                    @Override
                    public Object invoke(Object intent) {
                        login.launch(intent);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }, null, !Boolean.TRUE.equals(viewModel.busy.getValue()),
                connected ? ComposeDefaults.reconnectButtonContent : ComposeDefaults.connectButtonContent, composer, 0);
        Object copied = composer.rememberedValue();
        if (copied == Composer.EMPTY) {
            copied = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(copied);
        }
        // "Copy settings from previous HAM": CalendarSettingsAction kind 1.
        final MutableState copyMessage = (MutableState) copied;
        ButtonComposable.textButton(new CalendarSettingsAction(viewModel, address, copyMessage, (byte) 1), null, true,
                ComposeDefaults.copySettingsContent, composer, 0);
        if (!((String) copyMessage.getValue()).isEmpty()) {
            ScreenParts.text((String) copyMessage.getValue(), composer);
        }
    }

    public static void AboutScreen(int changed, Composer composer) {
        ManageScreens.about(composer, changed);
    }

    /** The Calendars screen: the calendar settings list (TaskListContent); defaults bit 16, no onChange given. */
    public static void CalendarsScreen(CalendarViewModel2 viewModel, NoArgFunction onBack, NoArgFunction onCreateLocal,
            String selectedCalendarId, NoArgFunction onChange, Composer composer, int changed, int defaults) {
        TaskListContent(viewModel, onBack, onCreateLocal, selectedCalendarId, onChange, composer, changed, defaults);
    }

    public static void busyCalendarSection(ArrayList items, CalendarViewModel2 viewModel, OneArgFunction onEdit,
            OneArgFunction onDelete, Composer composer, int changed) {
        TaskListSection(items, viewModel, onEdit, onDelete, composer, changed);
    }

    /**
     * Applies an option of a choice list (LocalCalendarAction kinds 0 and 1): the row whose option
     * equals the state shows as selected.
     */
    public static void choose(CalendarViewModel2 viewModel, MutableValue state, String choice) {
        state.setValue(choice);
    }

    /** The setter of a Boolean state delegate (setPanelState / setBooleanState). */
    public static void setPanelState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** Other name of setBooleanState (CalendarPermissionCallback). */
    public static void setFlagState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The setter of the backup preview's busy flag (BackupImportJob.kt calls it as BackupScreen.setBusy). */
    public static void setBusy(MutableState state, boolean value) {
        state.setValue(value);
    }
}
