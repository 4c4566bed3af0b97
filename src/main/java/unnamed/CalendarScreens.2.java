/*
 * Builds the privacy and connection settings screen as one tall column of text, buttons and a
 * switch, fed by the state holders on a CalendarViewModel. It also holds the fixed list of
 * navigation labels. The screen reads the view model's connection, refresh, permission, source and
 * pending-change states and turns each into a sentence. It also keeps two values across passes:
 * the key of any open confirmation dialog, and the widget-details flag loaded from shared
 * preferences. Button callbacks are built once and reused unless the view model or context they
 * capture changes. The confirm dialog is drawn after the column closes, and only while a key is
 * set.
 */
package unnamed;

import android.content.Context;

import com.valnevel.ham.HamAgendaWidget;
import java.net.URI;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract with only static members, so it is never instantiated and serves as a holder for the
 * screen function and navItems.
 */
public abstract class CalendarScreens {

    /**
     * Raw List of eight navigation labels, ordered from "Today" first to "About" last; callers get
     * whatever h43.M returns for the array.
     */
    public static final List navItems;

    static {
        navItems = h43.M(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search", "Settings", "About"});
    }

    public static final void ConnectionScreen(CalendarViewModel calendarViewModel, NoArgFunction composableFunction, Composer composer, int i) {
        try {
            composer.a0(922460214);
            // Adds bit 4 when composer.h reports the view model as changed and bit 2 otherwise.
            // With i = 0, i3 is 4 or 2, so i3 & 0x13 is 0 or 2, never 18, and the body always
            // runs. The else branch at the end runs only when i carries bit 16, lacks bit 1, and
            // the view model check yields 2.
            int i3 = i | (composer.h(calendarViewModel) ? 4 : 2);
            if (com.valnevel.ham.R(i3 & 1, (i3 & 0x13) != 18)) {
                Object objRememberedValue = composer.O();
                d8 emptyMarker = ut.a;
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
                ej2 showDetails = (MutableState) objO;
                // Formats timestamps as an abbreviated month, day, 12-hour time and AM/PM marker
                // in the device's current zone. It is used for both the connection time and the
                // refresh time.
                DateTimeFormatter dateTimeFormatterWithZone = DateTimeFormatter.ofPattern("MMM d, h:mm a")
                        .withZone(ZoneId.systemDefault());
                jf1 modifierT = ey2.T(mg2.c, ey2.G(composer));
                nq columnPolicy = mq.a(new rd(10.0F, new nd((byte) 0)), composer, 6);
                int iHashCode = Long.hashCode(composer.T);
                CompositionLocalMap composerSlotL = composer.l();
                jf1 modifierC = y53.K(composer, modifierT);
                composer.c0();
                boolean inserting = composer.S;
                cx0 nodeConstructor = wz0.W;
                // The branch on composer.S picks between building the column node with
                // nodeConstructor and the l0 path. Exactly one of them must run before the setters
                // below are applied.
                if (inserting) {
                    composer.k(nodeConstructor);
                } else {
                    composer.l0();
                }
                ws setMeasurePolicy = j2.A;
                // The column's policy, slot map, hash and modifier are applied through the ws
                // setters in a fixed order, and the row further down repeats the same order.
                d11.L(setMeasurePolicy, composer, columnPolicy);
                ws setLocalMap = j2.z;
                d11.L(setLocalMap, composer, composerSlotL);
                Integer hashKey = iHashCode;
                ws setHash = j2.B;
                d11.L(setHash, composer, hashKey);
                d11.E(composer);
                ws setModifier = j2.y;
                d11.L(setModifier, composer, modifierC);
                // composableFunction is handed to the first ee1 call, styled with
                // defaultButtonStyle. The same function is also captured by the DeferredAction
                // built for the second connected-only button.
                ee1.e(composableFunction, null, false, null, null, null, ComposeDefaults.defaultButtonStyle, composer, 805306374, 510);
                k90 typographyKey = kw2.a;
                Text.b("Privacy & Connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iw2) composer.j(typographyKey)).e, composer, 6, 0, 131070);
                Text.b("Your Home Assistant. Your information.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iw2) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                Text.b("HAM connects to your Home Assistant to show calendars and tasks. Maplecrest Software does not host those records.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                gf1 companion = gf1.a;
                // This o12.b call with 8.0F of vertical padding recurs before each section
                // heading, separating Connection, diagnostics and on-device storage.
                o12.b(qh.X(companion, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                Text.b("Connection", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iw2) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                fr1 connected = calendarViewModel.connected;
                fr1 syncing = calendarViewModel.syncing;
                fr1 lastRefresh = calendarViewModel.lastRefresh;
                fr1 serverUrl = calendarViewModel.serverUrl;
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
                    Text.b(jk2.U((String) serverUrl.getValue(), "https://", false) ? "HTTPS encrypted connection"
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
                        RefreshRequest refreshRequest = new RefreshRequest(0, calendarViewModel, CalendarViewModel.class,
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
                        ((iw2) composer.j(typographyKey)).h, composer, 6, 0, 131070);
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
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((iw2) composer.j(typographyKey)).l, composer,
                        6, 0, 131070);
                o12.b(qh.X(companion, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
                Text.b("On this device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((iw2) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                Text.b("HAM stores your server address and encrypted authorization tokens in private app storage. Android app backup is off.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                Text.b("HAM keeps an encrypted copy of loaded calendars and events for offline viewing. Local unscheduled tasks use separate encrypted device storage; Home Assistant tasks stay in memory. Android app backup is off.",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // Row holding the widget-details switch and its label
                zg verticalAlignment = j2.q;
                // Opens a row for the switch and its label. It follows the column's node steps,
                // except that updateCompositeHash replaces the separate hash setter call.
                k72 rowPolicy = j72.a(ComposeHelpers.pointerSource, verticalAlignment, composer, 48);
                int rowHashCode = Long.hashCode(composer.T);
                CompositionLocalMap composerSlotL2 = composer.l();
                jf1 modifierC2 = y53.K(composer, companion);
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
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((iw2) composer.j(typographyKey)).l, composer,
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
}
