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
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CalendarScreens {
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
            CalendarViewModel vm,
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
        if ($com.valnevel.ham.R($dirty & 1, ($dirty & 0x12493) != 74898)) {
            DateRange range = vm.visibleRange();
            fr1 viewMode = vm.viewMode;
            // act is true only while the view mode is MONTH, and it is passed on to MonthContent.
            boolean act = viewMode.getValue() == CalendarView.MONTH;
            LocalDate start = range.start;
            Object mode = viewMode.getValue();
            // True when the sel bits under 0x70 are exactly 32, for example when f(sel) added 32
            // and $changed added nothing there; a fresh SelectionEffect then replaces the stored
            // one.
            boolean selChanged = ($dirty & 0x70) == 32;
            Object effect = $composer.O();
            d8 empty = ut.a;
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
            CalendarViewModel vm,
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
        if ($com.valnevel.ham.R($dirty3 & 1, ($dirty3 & 0x2493) != 9362)) {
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
            d8 empty = ut.a;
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
            CalendarPreferences prefs = (CalendarPreferences) vm.calendarPrefs.getValue();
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
            String query = ck2.z0((String) queryState.getValue()).toString();
            ArrayList matches = new ArrayList<>();
            int candidateCount = candidates.size();
            for (int idx = 0; idx < candidateCount; idx++) {
                Object item = candidates.get(idx);
                CalendarSource2 cal = (CalendarSource2) item;
                if (query.length() == 0 || (ck2.Y(cal.name, query, true) || ck2.Y(cal.id, query, true)
                        || ck2.Y(cal.accountName, query, true))) {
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
            d40 density = (d40) $composer.j(ju.h);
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
            recomposeScope.d = new RestartBlock(vm, onDismiss, excluded, kindFilter, onSelect, $changed, $default);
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
            CalendarViewModel vm,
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
        if ($com.valnevel.ham.R($dirty & 1, ($dirty & 0x93) != 146)) {
            // the fields are reset whenever the account kind changes
            boolean typeChanged = ($dirty & 0xe) == 4;
            Object rememberedValue = $composer.O();
            d8 empty = ut.a;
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
                    kn1.S(1338402659, new DialogHeading(type, (byte) 26), $composer),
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
            CalendarViewModel vm,
            Composer $composer,
            int $changed
    ) {
        // The selected-date delegate is read before a0 and used later for both the label and the
        // comparison with today.
        fr1 date$delegate = vm.selectedDate;
        $composer.a0(1490794775);
        int $dirty = $changed | ($composer.h(vm) ? 4 : 2);
        // Only the vm bits count here: the body is skipped when R returns false and the low two
        // bits equal 2.
        if ($com.valnevel.ham.R($dirty & 1, ($dirty & 3) != 2)) {
            ad0 fill = mg2.a;
            // measurePolicy, locals, keyHash and modifier are each passed to d11.L under their own
            // j2 key; before that, the S check chooses between k(wz0.W) and l0().
            k72 measurePolicy = j72.a(rw0.f, j2.q, $composer, 54);
            int keyHash = Long.hashCode($composer.T);
            CompositionLocalMap locals = $composer.l();
            jf1 modifier = y53.K($composer, fill);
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
            d8 empty = ut.a;
            if (vmChanged || previous == empty) {
                // All three buttons use a DateNavAction over vm, told apart by tag: 4 here, 5 for
                // next and 6 for today. Each action is rebuilt when h(vm) reports a change.
                previous = new DateNavAction(vm, (byte) 4);
                $composer.i0(previous);
            }
            NoArgFunction onPrevious = (NoArgFunction) previous;
            gf1 base = gf1.a;
            // Both arrow buttons get 48 through mg2.i and zero padding through kq1.
            ee1.c(onPrevious, mg2.i(base, 48.0F), false, null, null, null, new kq1(0.0F, 0.0F, 0.0F, 0.0F),
                    CalendarComposables.previousIcon, $composer, 817889328, 380);
            String label = ((LocalDate) date$delegate.getValue()).format(HEADER_DATE_FORMAT);
            hs2 style = ((iw2) $composer.j(kw2.a)).h;
            // The label sits between the two arrows, with m01(1.0F, true) as its modifier and the
            // h style read from kw2.a.
            Text.b(label, new m01(1.0F, true), 0L, 0L, null, 0L, null, new mo2(3), 0L, 0, false, 0, 0, style, $composer,
                    0, 0, 130044);
            boolean vmChanged2 = $composer.h(vm);
            Object next = $composer.O();
            if (vmChanged2 || next == empty) {
                next = new DateNavAction(vm, (byte) 5);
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
                    toToday = new DateNavAction(vm, (byte) 6);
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
            updateScope.d = new HeaderRestart(vm, $changed, (byte) 7);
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
            CalendarViewModel vm,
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
        if ($com.valnevel.ham.R($dirty & 1, ($dirty & 0x493) != 1170)) {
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
}
