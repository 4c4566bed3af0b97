/*
 * The app's main view model (an androidx ViewModel in the app): holds the stores and caches of the
 * data layer (Android calendars, CalDAV accounts, calendar preferences, read diagnostics, the
 * agenda snapshot and resource caches, the pending CalDAV and Home Assistant change queues) and the
 * observable UI state that the screens read (selected date, loaded calendars and events, status and
 * busy flags, selections), and runs its work in viewModelScope. Other names of it: CalendarState2
 * (the same view model as seen by the list and route actions). Not the existing CalendarViewModel,
 * which is an unrelated Compose node.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class CalendarViewModel2 {
    private static final String TAG = "HAM";

    /** Scope of the view model's own work; cancelled by onCleared. */
    public final CoroutineScope viewModelScope;

    public final Context context;
    public final Context appContext;

    // Stores.
    /** Android calendars through the calendar provider. */
    public final AndroidCalendarStore accountStore;
    /** CalDAV accounts ("ham-dav-accounts"). */
    public final CalendarStore calendarStore;
    /** ICS feed subscriptions ("ham-ics-subscriptions", CalendarStore variant 4; CalendarEventJob kind 4 saves them). */
    public final CalendarStore icsStore;
    public final CalendarStore secureStore;
    public final CalendarStore credentialStore;
    /** The CalDAV account store as the account lookups see it (find by account id). */
    public final CalendarStore itemLookup;
    /** Calendar preferences ("ham-calendar-preferences"). */
    public final CalendarStore calendarPrefs;
    /** Saved calendar groups ("ham-saved-calendar-groups"). */
    public final CalendarStore groupStore;
    /** Read diagnostics ("ham-calendar-read-diagnostics"). */
    public final CalendarStore stateStore;
    public final CalendarStore accountPrefs;
    /** Cached CalDAV resources. */
    public final CalendarCache cache;
    public final CalendarCache calendarCache;
    /** Encrypted agenda snapshot. */
    public final CalendarCache agendaCache;
    /** Pending CalDAV changes. */
    public final PendingChangeStore pendingChanges;
    public final PendingChangeStore pendingStore;
    public final PendingChangeStore pendingChangeStore;
    public final PendingChangeStore syncScope;
    /** Pending Home Assistant changes. */
    public final PendingChangeStore haPendingChangeStore;
    /** Android calendar settings ("ham-android-calendars": enabled, visible, identity_review_needed). */
    public final SharedPreferences androidCalendarPrefs;
    public final SharedPreferences prefs;

    /** Background jobs: the offline queue push and the calendar (CalDAV) sync. */
    public final SyncJob offlineSyncJob;
    public final SyncJob calendarSyncJob;
    public final SyncJob syncController;

    // UI state.
    public final SnapshotMutableState<LocalDate> selectedDate = new SnapshotMutableState<>(LocalDate.now());
    /** selectedDate under the name ScreenshotEventSaveTask.kt uses (the day the calendar shows). */
    public final SnapshotMutableState<LocalDate> anchorDate = selectedDate;
    public final SnapshotMutableState<String> statusMessage = new SnapshotMutableState<>("");
    public final SnapshotMutableState<Boolean> offlineMode = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> offline = offlineMode;
    public final SnapshotMutableState<Boolean> busy = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> isBusy = busy;
    public final SnapshotMutableState<Boolean> haStatus = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> offlinePending = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> offlineSyncing = new SnapshotMutableState<>(Boolean.FALSE);
    /** True while a queued change is being written, or a text about the offline queue. */
    public final SnapshotMutableState<Object> offlineNotice = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<List> calendarSources = new SnapshotMutableState<>(Collections.emptyList());
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final SnapshotMutableState<List<CalendarSource2>> calendars = (SnapshotMutableState) calendarSources;
    public final SnapshotMutableState<List> loadedEvents = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<List> events = loadedEvents;
    public final SnapshotMutableState<List> selectedEvents = new SnapshotMutableState<>(Collections.emptyList());
    /** The saved calendar groups (SavedGroupState); groupsState is its other name. */
    public final SnapshotMutableState<Object> calendarGroups = new SnapshotMutableState<>(new SavedGroupState(Collections.emptyList(), null));
    public final SnapshotMutableState<Set> selectedAccountIds = new SnapshotMutableState<>(Collections.emptySet());
    public final SnapshotMutableState<Set> selectedCalendarIds = selectedAccountIds;
    /** The selected calendars under EventSaveCoroutine.kt's name: an Android event is written only while its calendar is in it. */
    public final SnapshotMutableState<Set> visibleCalendarIds = selectedAccountIds;
    /** Calendar id -> last read result, for the sources read in the last refresh. */
    public final SnapshotMutableState<Map> selectedItems = new SnapshotMutableState<>(Collections.emptyMap());
    /** Calendar id -> read failure text. */
    public final SnapshotMutableState<Map> selectedGroup = new SnapshotMutableState<>(Collections.emptyMap());
    public final SnapshotMutableState<String> activeGroupId = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Boolean> dirtySelection = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<String> agendaTitle = new SnapshotMutableState<>("Today");
    public final SnapshotMutableState<Integer> androidCalendarCount = new SnapshotMutableState<>(0);
    public final SnapshotMutableState<Boolean> androidCalendarsEnabled;
    public final SnapshotMutableState<Boolean> androidCalendarsFound = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<String> androidCalendarStatus = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Boolean> identityReviewNeeded;
    /** Other name of identityReviewNeeded. */
    public final SnapshotMutableState<Boolean> identityReviewRequired;
    public final SnapshotMutableState<String> calendarName = new SnapshotMutableState<>("Calendar");
    public final SnapshotMutableState<String> sourceUrl = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Boolean> calendarsConnected = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> editingAllowed = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> saveFailed = new SnapshotMutableState<>(Boolean.FALSE);
    /** Notes on pending Home Assistant changes by change id (ConflictReviewer's check). */
    public final SnapshotMutableState<Map<UUID, String>> conflictNotes = new SnapshotMutableState<>(Collections.emptyMap());
    public final SnapshotMutableState<Object> pickerDate = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<String> removalError = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Object> authRequest = new SnapshotMutableState<>(null);
    /** Which open conflict review is shown: "update", "details", "delete" or null. */
    public final SnapshotMutableState<String> conflictReview = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Object> codePreview = new SnapshotMutableState<>(null);

    // Plain fields.
    public volatile boolean accountConfigured;
    /** The saved calendar selection (TaskAction kind 21 writes it). */
    public final AutofillOwner accountConfig;
    public volatile long lastOfflineSyncTime;
    public volatile UUID pendingId;
    public volatile byte[] pendingPayload;

    private Job refreshJob;
    /** Counts the agenda refreshes; only the latest one writes its result. */
    private final java.util.concurrent.atomic.AtomicLong refreshGeneration = new java.util.concurrent.atomic.AtomicLong();

    public CalendarViewModel2(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = app;
        this.appContext = app;
        this.viewModelScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(MainDispatcherHolder.dispatcher));
        this.accountStore = new AndroidCalendarStore(app);
        this.accountConfig = new AutofillOwner(app);
        this.calendarStore = new CalendarStore(app, (byte) 3);
        this.icsStore = new CalendarStore(app, (byte) 4);
        this.secureStore = calendarStore;
        this.credentialStore = calendarStore;
        this.itemLookup = calendarStore;
        this.calendarPrefs = new CalendarStore(app, (byte) 2);
        this.groupStore = new CalendarStore(app, (byte) 1);
        this.stateStore = new CalendarStore(app, (byte) 0);
        this.accountPrefs = stateStore;
        this.calendarHelper = accountStore;
        this.application = app instanceof Application ? (Application) app : new ContextHolder(app);
        this.cache = app instanceof Application ? new CalendarCache((Application) app) : new CalendarCache(new ContextHolder(app));
        this.calendarCache = cache;
        this.agendaCache = new CalendarCache(app);
        this.syncLock = agendaCache;
        this.database = cache;
        this.sourceSync = accountStore;
        this.workScheduler = accountPrefs;
        this.pendingChanges = new PendingChangeStore(app, (byte) 0);
        this.pendingStore = pendingChanges;
        this.pendingRecords = pendingChanges;
        this.pendingChangeStore = pendingChanges;
        this.syncScope = pendingChanges;
        this.haPendingChangeStore = new PendingChangeStore(app, (byte) 1);
        this.conflictStore = haPendingChangeStore;
        this.androidCalendarPrefs = app.getSharedPreferences("ham-android-calendars", 0);
        this.prefs = androidCalendarPrefs;
        this.androidCalendarsEnabled = new SnapshotMutableState<>(androidCalendarPrefs.getBoolean("enabled", false));
        this.identityReviewNeeded = new SnapshotMutableState<>(androidCalendarPrefs.getBoolean("identity_review_needed", false));
        this.identityReviewRequired = identityReviewNeeded;
        this.offlineSyncJob = new SyncJob(this, new Runnable() {
            @Override
            public void run() {
                syncPendingQueue(haPendingChangeStore);
            }
        });
        this.calendarSyncJob = new SyncJob(this, new Runnable() {
            @Override
            public void run() {
                syncCalDavQueue();
            }
        });
        this.syncController = calendarSyncJob;
        this.androidEnabled = androidCalendarsEnabled;
        this.weekStart = new SnapshotMutableState<>(calendarStore.getWeekStart());
        this.themeSetting = new SnapshotMutableState<>(uiPrefs().getString("theme", "system"));
        this.colorSetting = new SnapshotMutableState<>(uiPrefs().getString("color", "default"));
        this.showMapLinks = new SnapshotMutableState<>(uiPrefs().getBoolean("show_map_links", true));
        this.settings.setValue(calendarPrefs.loadCalendarSettings(""));
        this.calendarAccess = accountStore;
        this.handle = calendarStore;
        this.syncManager = new PreferenceSync(this.appContext);
        loadSettings();
    }

    /** Other name of accountStore (SeriesEditTask's series edit). */
    public final AndroidCalendarStore calendarAccess;
    /** CalendarSuspendAction's names: accountStore (the Android calendar provider), pendingChanges
     *  (the CalDAV change queue) and the application, as the Application that ReminderScheduler takes. */
    public final AndroidCalendarStore calendarHelper;
    public final PendingChangeStore pendingRecords;
    public final Application application;
    /** The store of the saved CalDAV logins that ArrayUtil.fetch reads back after a login is saved. */
    public final CalendarStore handle;
    /** Two-way sync of the calendar display settings with the paired sync server. */
    public final PreferenceSync syncManager;
    /** When true, the display-settings sync leaves out the quick-add default calendar. */
    public final SnapshotMutableState<Boolean> skipAccount = new SnapshotMutableState<>(Boolean.FALSE);

    /** The application object as a plain Context picks CalendarCache's Context constructor otherwise. */
    private static final class ContextHolder extends Application {
        ContextHolder(Context base) {
            attachBaseContext(base);
        }
    }

    /** Cancels the view model's work, as androidx ViewModel.onCleared does through viewModelScope. */
    public void onCleared() {
        CoroutineScopeKt.cancel(viewModelScope, null);
    }

    public CoroutineScope getViewModelScope() {
        return viewModelScope;
    }

    /** Runs body on the IO dispatcher in viewModelScope. */
    public Job launchIo(final Runnable body) {
        return BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        body.run();
                        return Unit.INSTANCE;
                    }
                });
    }

    // ---- account and agenda ----

    /**
     * Id of the signed-in Home Assistant account (its server URL), or when signed out the device key
     * "android-device" that the widget reads the agenda cache under (HamAgendaWidget.loadAgenda); the
     * calendar settings and groups are kept under it too.
     */
    public String currentAccountId() {
        TokenData session = null;
        try {
            session = new CalendarStore(context, (byte) 5).loadSession();
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not read the saved session");
        }
        return session == null || session.accountId == null ? "android-device" : session.accountId;
    }

    /**
     * Reloads the calendar sources and the events of the agenda window around the selected date.
     * The cached snapshot is shown first; Android calendars are read from the provider when
     * enabled and permitted; the result is written back to the agenda snapshot.
     */
    public void refreshAgenda() {
        Job previous = refreshJob;
        if (previous != null) {
            JobKt.cancel(previous, null);
        }
        busy.setValue(Boolean.TRUE);
        // The screen shows its own "Updating…" line while busy (updatingState).
        statusMessage.setValue("");
        final long generation = refreshGeneration.incrementAndGet();
        refreshJob = launchIo(new Runnable() {
            @Override
            public void run() {
                loadAgenda(generation);
            }
        });
    }

    private void loadAgenda(long generation) {
        String accountId = currentAccountId();
        try {
            CachedAgenda cached = agendaCache.readCalendarSnapshot(accountId);
            if (cached != null && ((List) loadedEvents.getValue()).isEmpty()) {
                calendarSources.setValue(cached.calendars);
                loadedEvents.setValue(cached.events);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not read the agenda cache");
        }
        ArrayList sources = new ArrayList();
        ArrayList loaded = new ArrayList();
        LinkedHashMap failures = new LinkedHashMap();
        boolean androidEnabled = Boolean.TRUE.equals(androidCalendarsEnabled.getValue());
        boolean canRead = accountStore.canReadCalendar();
        androidCalendarsFound.setValue(canRead);
        calendarsConnected.setValue(canRead);
        editingAllowed.setValue(accountStore.canWriteCalendar());
        if (androidEnabled && canRead) {
            try {
                List<CalendarSource2> android = accountStore.listCalendars();
                androidCalendarCount.setValue(android.size());
                sources.addAll(android);
                ArrayList<CalendarSource2> visible = new ArrayList<>();
                for (CalendarSource2 source : android) {
                    if (isCalendarVisible(source)) {
                        visible.add(source);
                    }
                }
                LocalDate day = selectedDate.getValue();
                loaded.addAll(accountStore.listEventInstances(visible, new SyncSource(day.minusDays(1L), day.plusDays(8L))));
            } catch (Exception e) {
                failures.put("android", e.getMessage() == null ? "Could not read Android calendars" : e.getMessage());
            }
        }
        boolean homeAssistantRead = false;
        final HomeAssistantClient homeAssistant = new HomeAssistantClient(context);
        if (homeAssistant.isConnected() && !Boolean.TRUE.equals(offlineMode.getValue())) {
            try {
                List<CalendarSource2> calendars = (List<CalendarSource2>) awaitSuspend(new Function2<CoroutineScope, Continuation<Object>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
                        return homeAssistant.fetchCalendars(continuation);
                    }
                });
                sources.addAll(calendars);
                final ArrayList<CalendarSource2> visible = new ArrayList<>();
                for (CalendarSource2 calendar : calendars) {
                    if (isCalendarVisible(calendar)) {
                        visible.add(calendar);
                    }
                }
                final LocalDate day = selectedDate.getValue();
                // ReminderRequestCoroutine.loadEvents: the calendars read side by side; one that fails
                // adds its message under its id and leaves the others' events.
                EventReadResult read = (EventReadResult) awaitSuspend(new Function2<CoroutineScope, Continuation<Object>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
                        return new ReminderRequestCoroutine().loadEvents(visible, homeAssistant, day.minusDays(1L), day.plusDays(8L), continuation);
                    }
                });
                loaded.addAll(HomeAssistantSessionStepsKt.haSortEvents(read.events));
                failures.putAll(read.failed);
                homeAssistantTodos.setValue((List) awaitSuspend(new Function2<CoroutineScope, Continuation<Object>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
                        return homeAssistant.fetchTodoLists(continuation);
                    }
                }));
                homeAssistantRead = true;
                connected.setValue(Boolean.TRUE);
                recordConnection();
            } catch (Exception e) {
                failures.put("home-assistant", e.getMessage() == null ? "Home Assistant is unreachable" : e.getMessage());
            }
        }
        List davAccounts = Boolean.TRUE.equals(offlineMode.getValue()) ? Collections.emptyList() : calendarStore.loadAccounts();
        if (!davAccounts.isEmpty()) {
            // The CalDAV and iCloud accounts' calendar collections and their events (CalendarLoader).
            try {
                caldavAccounts.setValue(davAccounts);
                sources.addAll(caldavStore.readCalDav(loaded));
            } catch (Exception e) {
                failures.put("caldav", e.getMessage() == null ? "Could not read the CalDAV calendars" : e.getMessage());
            }
        }
        LocalDate feedDay = selectedDate.getValue();
        for (Object item : icsStore.loadSubscriptions()) {
            // An ICS subscription's feed, read over HTTPS for the same days; its events are read-only.
            StoredSubscription subscription = (StoredSubscription) item;
            CalendarSource2 feed = CalendarFeeds.buildSubscription(subscription);
            sources.add(feed);
            if (!isCalendarVisible(feed)) {
                continue;
            }
            try {
                ParseResult parsed = CalendarFeeds.loadCalendarFeed(subscription, new SyncSource(feedDay.minusDays(1L), feedDay.plusDays(8L)));
                if (parsed == null) {
                    failures.put(feed.id, "Could not reach the HTTPS calendar feed");
                } else {
                    loaded.addAll(parsed.events);
                }
            } catch (Exception e) {
                failures.put(feed.id, e.getMessage() == null ? "Could not reach the HTTPS calendar feed" : e.getMessage());
            }
        }
        if (generation != refreshGeneration.get()) {
            return;
        }
        calendarSources.setValue(sources);
        loadedEvents.setValue(loaded);
        selectedGroup.setValue(failures);
        LinkedHashSet known = new LinkedHashSet();
        for (Object source : sources) {
            known.add(((CalendarSource2) source).id);
        }
        if (!accountConfigured) {
            selectedAccountIds.setValue(known);
        }
        try {
            new SyncTask(this, new CachedAgenda(sources, loaded), selectedDate.getValue(), null, (byte) 4).invokeSuspend(Unit.INSTANCE);
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not save the agenda cache");
        }
        LocalDate start = selectedDate.getValue();
        availabilityRange.setValue(failures.isEmpty() ? new SyncSource(start.minusDays(1L), start.plusDays(8L)) : null);
        availabilityFailed.setValue(!failures.isEmpty());
        rangeEndDate.setValue(start.plusDays(8L));
        lastRefresh.setValue(java.time.Instant.now());
        busy.setValue(Boolean.FALSE);
        statusMessage.setValue(!failures.isEmpty() ? "Some calendars could not be read"
                : homeAssistantRead ? "Updated from Home Assistant" : "Calendars updated");
    }

    /** A successful Home Assistant connection now: "Last successful connection", kept as "last_connection". */
    private void recordConnection() {
        java.time.Instant now = java.time.Instant.now();
        prefs.edit().putLong("last_connection", now.toEpochMilli()).apply();
        lastConnectionTime.setValue(now);
    }

    /** Runs a Kotlin suspend function to its end on this thread (the IO work of launchIo). */
    static Object awaitSuspend(Function2 call) throws InterruptedException {
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, call);
    }

    public void refresh() {
        refreshAgenda();
    }

    /** The calendar with this id among the loaded calendars, or null (also for a null id). */
    public CalendarSource2 findCalendar(String id) {
        if (id == null) {
            return null;
        }
        for (Object calendar : (Iterable) calendars.getValue()) {
            if (id.equals(((CalendarSource2) calendar).id)) {
                return (CalendarSource2) calendar;
            }
        }
        return null;
    }

    /** The connection screen's "Refresh connection status": Home Assistant's API pinged (HomeAssistantSyncLambda kind 1). */
    public Job refreshConnectionStatus() {
        return ComposeHelpers.createJobWithDefaults(viewModelScope, null, null, new HomeAssistantSyncLambda(this, null, (byte) 1), 3);
    }

    /** The open items of Home Assistant's to-do lists (HomeAssistantClient.fetchTodoLists), read with the agenda; the Tasks page lists them. */
    public final SnapshotMutableState<List> homeAssistantTodos = new SnapshotMutableState<>(Collections.emptyList());

    /** The redirect the Home Assistant sign-in returns to (HomeAssistantUtils.parseAuthCode checks it). */
    public static final String HOME_ASSISTANT_REDIRECT = "com.example.app://auth";

    /**
     * Settings' "Connect HAM to Home Assistant": the address as ComposeHelpers.normalizeServerUrl accepts
     * it, the server's sign-in capabilities and authorize URL (BackgroundWorkCoroutine kind 1), then
     * openLogin starts HomeAssistantLoginActivity for its result (completeHomeAssistantSignIn).
     */
    public void connectHomeAssistant(String address, final OneArgFunction openLogin) {
        if (Boolean.TRUE.equals(offlineMode.getValue())) {
            statusMessage.setValue("Turn off Offline to complete sign-in");
            return;
        }
        final String baseUrl;
        try {
            baseUrl = ComposeHelpers.normalizeServerUrl(address);
        } catch (Exception e) {
            statusMessage.setValue(e.getMessage());
            return;
        }
        busy.setValue(Boolean.TRUE);
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    final AuthRequest request = (AuthRequest) new BackgroundWorkCoroutine(baseUrl, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
                    authRequest.setValue(request);
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            openLogin.invoke(new android.content.Intent(context, com.valnevel.ham.HomeAssistantLoginActivity.class)
                                    .putExtra("authorize_url", request.authorizeUrl).putExtra("redirect_uri", HOME_ASSISTANT_REDIRECT));
                        }
                    });
                } catch (Exception e) {
                    statusMessage.setValue(e.getMessage() != null ? e.getMessage() : "Connection failed");
                } finally {
                    busy.setValue(Boolean.FALSE);
                }
            }
        });
    }

    /**
     * The sign-in page's result: the callback checked against the request (HomeAssistantUtils.parseAuthCode),
     * the code exchanged for tokens (ActionSuspendLambda kind 4) and the session saved encrypted
     * (HomeAssistantClient.saveSession).
     */
    public void completeHomeAssistantSignIn(ActivityResult result) {
        final AuthRequest request = (AuthRequest) authRequest.getValue();
        authRequest.setValue(null);
        android.content.Intent data = result.getData();
        final String callbackUrl = data == null ? null : data.getStringExtra("callback_url");
        if (request == null || result.getResultCode() != android.app.Activity.RESULT_OK || callbackUrl == null) {
            String error = data == null ? null : data.getStringExtra("auth_error");
            statusMessage.setValue(error != null ? error : "Home Assistant sign-in was not completed");
            return;
        }
        busy.setValue(Boolean.TRUE);
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    String code = HomeAssistantUtils.parseAuthCode(callbackUrl, request);
                    TokenData token = (TokenData) new ActionSuspendLambda(code, new AuthConfig(request.baseUrl, request.verifier), null, (byte) 4)
                            .invokeSuspend(Unit.INSTANCE);
                    new HomeAssistantClient(context).saveSession(token);
                    recordConnection();
                    serverUrl.setValue(token.serverUrl);
                    authorization.setValue("token saved");
                    connected.setValue(Boolean.TRUE);
                    statusMessage.setValue("Connected");
                    refreshAgenda();
                } catch (Exception e) {
                    statusMessage.setValue(e.getMessage() != null ? e.getMessage() : "Connection failed");
                } finally {
                    busy.setValue(Boolean.FALSE);
                }
            }
        });
    }

    /** Settings' "Disconnect & request revocation" (revoke) and "Disconnect on this device": HomeAssistantClient.signOut. */
    public void disconnectHomeAssistant(final boolean revoke) {
        busy.setValue(Boolean.TRUE);
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    final HomeAssistantClient client = new HomeAssistantClient(context);
                    Object revoked = awaitSuspend(new Function2<CoroutineScope, Continuation<? super Boolean>, Object>() {
                        @Override
                        public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
                            return client.signOut(revoke, continuation);
                        }
                    });
                    serverUrl.setValue(null);
                    authorization.setValue("signed out");
                    connected.setValue(Boolean.FALSE);
                    homeAssistantTodos.setValue(Collections.emptyList());
                    statusMessage.setValue(!revoke ? "Disconnected on this device"
                            : Boolean.TRUE.equals(revoked) ? "Disconnected; Home Assistant revoked the sign-in"
                            : "Disconnected on this device; Home Assistant did not confirm the revocation");
                } catch (Exception e) {
                    statusMessage.setValue(e.getMessage() != null ? e.getMessage() : "Could not disconnect");
                } finally {
                    busy.setValue(Boolean.FALSE);
                }
            }
        });
    }

    /** The calendar accounts part's result message (CalendarAccountCoroutine's accountStatus). */
    public final SnapshotMutableState<String> accountStatus = new SnapshotMutableState<>("");

    /**
     * Removes a CalDAV or iCloud account from the device (its login, pending changes and cached items),
     * then reads the calendars again without it.
     */
    public void removeCalendarAccount(final String accountId) {
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList kept = new ArrayList();
                    for (Object item : calendarStore.loadAccounts()) {
                        if (!((CalDavCredentials) item).id.equals(accountId)) {
                            kept.add(item);
                        }
                    }
                    calendarStore.saveItems(kept);
                    caldavAccounts.setValue(calendarStore.loadAccounts());
                    // Its pending changes and cached items go too, as the confirmation says.
                    for (PendingDavMutation change : pendingChanges.readCalendarQueue()) {
                        if (accountId.equals(change.accountId)) {
                            pendingChanges.removeChange(change.id);
                        }
                    }
                    synchronized (cache.lock) {
                        ArrayList<CalendarResponse> others = new ArrayList<>();
                        for (Object entry : cache.readResources()) {
                            if (!((CalendarResponse) entry).accountId.equals(accountId)) {
                                others.add((CalendarResponse) entry);
                            }
                        }
                        cache.writeResources(others);
                    }
                    forgetCalendars("dav:" + accountId);
                    loadPendingChanges();
                    accountStatus.setValue("Calendar account removed from this device");
                } catch (RuntimeException e) {
                    accountStatus.setValue("Could not remove calendar account");
                }
                refreshAgenda();
            }
        });
    }

    /**
     * The removed account's or subscription's calendars (id key, or key and ":" before the collection)
     * go from the device with their local reminders and read state: SyncTask body 3.
     */
    private void forgetCalendars(String key) {
        ArrayList removed = new ArrayList();
        for (Object item : (Iterable) calendarSources.getValue()) {
            String id = ((CalendarSource2) item).id;
            if (id.equals(key) || id.startsWith(key + ":")) {
                removed.add(item);
            }
        }
        new SyncTask(removed, this, null).invokeSuspend(Unit.INSTANCE);
    }

    /** The ICS subscriptions part's result message (AccountRemovalCoroutine's icsMessage). */
    public final SnapshotMutableState<String> icsMessage = new SnapshotMutableState<>("");

    /** Removes an ICS subscription from the device, then reads the calendars again without its feed. */
    public void removeIcsSubscription(final String subscriptionId) {
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList kept = new ArrayList();
                    for (Object item : icsStore.loadSubscriptions()) {
                        if (!((StoredSubscription) item).id.equals(subscriptionId)) {
                            kept.add(item);
                        }
                    }
                    icsStore.saveItems(kept);
                    icsFeeds.setValue(icsStore.loadSubscriptions());
                    forgetCalendars("ics:" + subscriptionId);
                    icsMessage.setValue("ICS subscription removed from this device");
                } catch (RuntimeException e) {
                    icsMessage.setValue("Could not remove ICS subscription");
                }
                refreshAgenda();
            }
        });
    }

    public void reloadCalendarItems() {
        refreshAgenda();
    }

    public void reloadEvents() {
        refreshAgenda();
    }

    public void onCalendarsChanged() {
        refreshAgenda();
    }

    public void refreshAccount(String accountId) {
        refreshAgenda();
    }

    public void loadPendingChanges() {
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    List queued = pendingChanges.readQueue();
                    List haQueued = haPendingChangeStore.readQueue();
                    offlinePending.setValue(!queued.isEmpty() || !haQueued.isEmpty());
                    pendingCalDavChanges.setValue(queued);
                    pendingHomeAssistantChanges.setValue(haQueued);
                    LinkedHashMap updates = new LinkedHashMap();
                    ArrayList creates = new ArrayList();
                    ArrayList deletes = new ArrayList();
                    for (Object item : queued) {
                        PendingDavMutation change = (PendingDavMutation) item;
                        if (change.operation == ChangeType.DELETE) {
                            deletes.add(change);
                        } else if (change.operation == ChangeType.CREATE) {
                            creates.add(change);
                        } else {
                            updates.put(change.uid, change);
                        }
                    }
                    pendingUpdates.setValue(updates);
                    pendingCreates.setValue(creates);
                    pendingDeletes.setValue(deletes);
                } catch (RuntimeException e) {
                    Log.w(TAG, "Could not read pending calendar changes");
                }
            }
        });
    }

    // ---- dates ----

    /** Moves the agenda by days (day view) and reloads. */
    public void shiftAgendaDays(long days) {
        selectedDate.setValue(selectedDate.getValue().plusDays(days));
        refreshAgenda();
    }

    /** Moves the agenda by one period of the current view: a month in the Calendar view, else a week. */
    public void shiftAgendaPeriod(long periods) {
        LocalDate day = selectedDate.getValue();
        selectedDate.setValue("Calendar".equals(agendaTitle.getValue()) ? day.plusMonths(periods) : day.plusWeeks(periods));
        refreshAgenda();
    }

    public void shiftSelectedDate(long days) {
        shiftAgendaDays(days);
    }

    /** Moves the month shown by the Calendar view. */
    public void shiftCalendarWindow(long months) {
        selectedDate.setValue(selectedDate.getValue().plusMonths(months));
        refreshAgenda();
    }

    public void resetToToday() {
        selectedDate.setValue(LocalDate.now(ZoneId.systemDefault()));
        refreshAgenda();
    }

    // ---- calendar visibility and groups ----

    private static String calendarIdOf(Object calendar) {
        if (calendar instanceof CalendarSource2) {
            return ((CalendarSource2) calendar).id;
        }
        if (calendar instanceof CalendarEvent) {
            return ((CalendarEvent) calendar).calendarId;
        }
        return calendar == null ? null : String.valueOf(calendar);
    }

    /** A calendar is visible unless it is hidden in the calendar settings (CalendarStore keeps them with the other choices). */
    public boolean isCalendarVisible(Object calendar) {
        String id = calendarIdOf(calendar);
        return id != null && !currentPreferences().hidden.contains(id);
    }

    /** Saves the calendar settings with this set of hidden calendars. */
    private void saveHidden(Set hidden) {
        saveSettings(CalendarPreferences.copy(currentPreferences(), null, hidden, null, null, null, null, null, null, null, 509));
    }

    /** Shows or hides every known calendar. */
    public void setCalendarsVisible(boolean visible) {
        Set<String> hidden = new HashSet<>();
        if (!visible) {
            for (Object source : (List) calendarSources.getValue()) {
                hidden.add(((CalendarSource2) source).id);
            }
        }
        saveHidden(hidden);
        refreshAgenda();
    }

    /** Chooses the saved group that filters the agenda; the same or a null id leaves the group. */
    public void toggleGroup(String groupId) {
        String next = groupId == null || groupId.equals(activeGroupId.getValue()) ? null : groupId;
        activeGroupId.setValue(next);
        refreshAgenda();
    }

    /** Takes and writes a new calendar groups state (applyGroups, persistGroups); false when a group is not valid. */
    public boolean save(Object groupsState) {
        SavedGroupState previous = this.groupsState.getValue();
        if (!applyGroups((SavedGroupState) groupsState)) {
            return false;
        }
        persistGroups(previous, (SavedGroupState) groupsState);
        return true;
    }

    // ---- settings ----

    /** Takes a calendar feed or server address typed by the user. */
    public void submitUrl(String url) {
        String trimmed = url == null ? "" : url.trim();
        if (trimmed.isEmpty()) {
            statusMessage.setValue("Enter an address");
            return;
        }
        if (!trimmed.startsWith("https://")) {
            statusMessage.setValue("Use an https:// address");
            return;
        }
        sourceUrl.setValue(trimmed);
        refreshAgenda();
    }

    /** The settings provider of the previous HAM app (com.valnevel.ham), served once it has its migration update. */
    public static final String PREVIOUS_HAM_AUTHORITY = "com.valnevel.ham.migration";

    /**
     * Copies the Home Assistant address from the previous HAM app's settings provider into sourceUrl;
     * throws when that app is not installed or answers nothing, and the caller shows its message.
     */
    public void copySettings() {
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + PREVIOUS_HAM_AUTHORITY + "/settings"),
                new String[]{"home_assistant_url"}, null, null, null);
        String address = null;
        if (cursor != null) {
            try {
                address = cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
        if (address == null || address.isEmpty()) {
            throw new IllegalStateException("Previous HAM settings are not available");
        }
        sourceUrl.setValue(address);
    }

    public boolean hasSyncSources() {
        return !calendarStore.loadAccounts().isEmpty();
    }

    /** Drops the cached agenda and resources and the loaded state. */
    /** clearCalendarData under the name Privacy & Connection's "Clear loaded information" calls (LocalCalendarAction). */
    public void clearLoaded() {
        clearCalendarData();
    }

    public void clearCalendarData() {
        agendaCache.clear();
        cache.clear();
        calendarSources.setValue(Collections.emptyList());
        loadedEvents.setValue(Collections.emptyList());
        selectedEvents.setValue(Collections.emptyList());
    }

    public void dismissDavConflictReview() {
        conflictReview.setValue(null);
    }

    public void dismissDavDetailsConflictReview() {
        conflictReview.setValue(null);
    }

    public void dismissDavDeleteConflictReview() {
        conflictReview.setValue(null);
    }

    /**
     * The conflict under review (CalendarActions kinds 1 to 3): the queued change with this id and
     * kind that waits in CONFLICT, its account and calendar collection, and the server's current
     * copy of its item with that copy's ETag, read by a calendar-query REPORT over the item's days
     * (CalDavDiscovery.queryCalendarEvents). Runs network requests, so callers are off the main
     * thread. A change that is gone, an account or collection that no longer resolves to exactly
     * one, or an item missing on the server throws IllegalStateException.
     */
    public ValueTriple<PendingDavMutation, ValuePair<CalDavCredentials, DiscoveredCollection>, CachedResource> findConflictReview(UUID id, ChangeType type) {
        PendingDavMutation change = null;
        for (PendingDavMutation item : pendingChanges.readCalendarQueue()) {
            if (id.equals(item.id) && item.operation == type && item.state == MutationState.CONFLICT) {
                if (change != null) {
                    throw new IllegalStateException("Calendar conflict was removed");
                }
                change = item;
            }
        }
        if (change == null || change.resourceUrl == null) {
            throw new IllegalStateException("Calendar conflict was removed");
        }
        CalDavCredentials account = credentialStore.findAccount(change.accountId);
        if (account == null) {
            throw new IllegalStateException("Calendar account was removed");
        }
        DiscoveredCollection collection = null;
        for (DiscoveredCollection candidate : CalDavDiscovery.collectCalendars(account, CalDavDiscovery.CLIENT)) {
            if (change.calendarId.equals(CalDavDiscovery.buildSource(account, candidate).id)) {
                if (collection != null) {
                    throw new IllegalStateException("Calendar collection is ambiguous");
                }
                collection = candidate;
            }
        }
        if (collection == null) {
            throw new IllegalStateException("Calendar collection was removed");
        }
        byte[] item = change.ics != null ? change.ics : change.baseIcs;
        EventRead read = CalDavDiscovery.queryCalendarEvents(account, collection, CalDavDiscovery.buildSource(account, collection),
                CalendarItems.parseCreateItem(item), CalDavDiscovery.CLIENT);
        CachedResource serverCopy = null;
        for (CachedResource resource : read.resources) {
            if (resource.url.equals(change.resourceUrl)) {
                serverCopy = resource;
            }
        }
        if (serverCopy == null) {
            throw new IllegalStateException("Calendar item is missing on the server");
        }
        return new ValueTriple<>(change, new ValuePair<>(account, collection), serverCopy);
    }

    public void onCodePreviewDismissed() {
        codePreview.setValue(null);
    }

    // ---- pending changes ----

    public void syncHaPending(boolean force) {
        if (force || !Boolean.TRUE.equals(offlineMode.getValue())) {
            offlineSyncJob.startSync();
        }
    }

    public void syncDavPending(boolean force) {
        if (force || !Boolean.TRUE.equals(offlineMode.getValue())) {
            // A run asked for (forced) always reports; others only when something went out or met a conflict.
            reportDavSync = force;
            calendarSyncJob.startSync();
        }
    }

    private volatile boolean reportDavSync;

    public void syncPending() {
        syncHaPending(false);
        syncDavPending(false);
    }

    private void syncPendingQueue(PendingChangeStore store) {
        offlineSyncing.setValue(Boolean.TRUE);
        try {
            List queued = store.readQueue();
            offlinePending.setValue(!queued.isEmpty() || !pendingChanges.readQueue().isEmpty());
            lastOfflineSyncTime = System.currentTimeMillis();
        } catch (RuntimeException e) {
            offlineNotice.setValue("Could not synchronize pending calendar changes");
        } finally {
            offlineSyncing.setValue(Boolean.FALSE);
        }
    }

    /**
     * "Synchronize pending changes" for the CalDAV queue, as SyncPendingChangesJob
     * reports it: each account's queued changes go out (CalendarSync), then the queue is read again and
     * the notice tells of conflicts, of changes left for retry, or of the changes synchronized.
     */
    private void syncCalDavQueue() {
        offlineSyncing.setValue(Boolean.TRUE);
        try {
            int synced = 0;
            LinkedHashSet<String> accounts = new LinkedHashSet<>();
            for (PendingDavMutation change : pendingChanges.readCalendarQueue()) {
                if (change.state == MutationState.QUEUED) {
                    accounts.add(change.accountId);
                }
            }
            for (String accountId : accounts) {
                CalDavCredentials account = credentialStore.findAccount(accountId);
                if (account != null) {
                    synced += CalendarSync.sync(account, pendingChanges, 1, new LookupCheck(this, accountId, account, (byte) 0), null, 44).applied;
                }
            }
            lastOfflineSyncTime = System.currentTimeMillis();
            int conflicts = 0;
            List<PendingDavMutation> left = pendingChanges.readCalendarQueue();
            for (PendingDavMutation change : left) {
                if (change.state == MutationState.CONFLICT) {
                    conflicts++;
                }
            }
            pendingCalDavChanges.setValue(left);
            offlinePending.setValue(!left.isEmpty() || !haPendingChangeStore.readQueue().isEmpty());
            if (reportDavSync || synced > 0 || conflicts > 0) {
                offlineNotice.setValue(conflicts > 0 ? conflicts + " calendar changes have a server conflict; keep or discard them in Settings"
                    : !left.isEmpty() ? "Calendar changes remain on this device for retry"
                    : synced > 0 ? synced + " calendar changes synchronized" : "No pending calendar changes");
            }
            if (synced > 0) {
                refreshAgenda();
            }
        } catch (RuntimeException e) {
            if (reportDavSync) {
                offlineNotice.setValue("Could not synchronize pending calendar changes");
            }
        } finally {
            offlineSyncing.setValue(Boolean.FALSE);
        }
    }

    /** The queued change of the event (create or update), or null. */
    public Object draftSyncState(CalendarEvent event) {
        return pendingStateOf(event, false);
    }

    /** The queued removal of the event, or null. */
    public Object removalSyncState(CalendarEvent event) {
        return pendingStateOf(event, true);
    }

    private Object pendingStateOf(CalendarEvent event, boolean removal) {
        try {
            for (Object item : pendingChanges.readQueue()) {
                PendingDavMutation change = (PendingDavMutation) item;
                boolean isRemoval = change.operation == ChangeType.DELETE;
                if (isRemoval == removal && event.uid != null && event.uid.equals(change.uid)) {
                    return change.state;
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not read pending calendar changes");
        }
        return null;
    }

    public void clearPendingRemoval() {
        pendingId = null;
        pendingEventId = null;
        pendingPayload = null;
    }

    // ---- state of the Kotlin view-model actions (HomeAssistantSyncLambda.kt, ReviewedChangeSyncCoroutine.kt;
    // their other names and suspend actions: CalendarViewModelActions.kt) ----

    /** The id of the HAM local Android calendar created or found here; null when none is known. */
    public final SnapshotMutableState<String> localCalendarId = new SnapshotMutableState<>(null);
    /** The message shown when the pending Home Assistant changes could not be read. */
    public final SnapshotMutableState<String> pendingError = new SnapshotMutableState<>(null);
    /** The reviewed title conflict, removal and detail conflict whose submission is offered. */
    public final SnapshotMutableState<CalendarEventState> eventState = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<CalendarTodoState> todoState = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<CalendarJournalState> journalState = new SnapshotMutableState<>(null);
    /** The server etag the reviewed change was checked against; pendingPayload holds its reviewed content. */
    public volatile String pendingEventId;

    /** The running agenda refresh, or null. */
    public Job getRefreshJob() {
        return refreshJob;
    }

    // ---- events ----

    /** Two events are the same when calendar, uid and recurrence id match, or, without a uid, title and times. */
    public static boolean isSameEvent(CalendarEvent first, CalendarEvent second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first.uid != null && second.uid != null) {
            return first.uid.equals(second.uid)
                    && java.util.Objects.equals(first.calendarId, second.calendarId)
                    && java.util.Objects.equals(first.recurrenceId, second.recurrenceId);
        }
        return java.util.Objects.equals(first.summary, second.summary)
                && java.util.Objects.equals(first.start, second.start)
                && java.util.Objects.equals(first.end, second.end)
                && first.allDay == second.allDay;
    }

    /** The writable calendar with this name or id, or null. */
    public CalendarSource2 findWritableCalendar(String nameOrId) {
        for (Object item : (List) calendarSources.getValue()) {
            CalendarSource2 source = (CalendarSource2) item;
            if ((source.id.equals(nameOrId) || source.name.equals(nameOrId)) && source.isWritable()) {
                return source;
            }
        }
        return null;
    }

    // ---- screen state read by the screens (CalendarScreens, ComposeHelpers, HomeScreenLambda, ActionTask) ----

    /** An Int state (mutableIntStateOf) with the names its readers use: intValue, setIntValue, update. */
    public static final class IntValueState extends SnapshotMutableState<Integer> {
        public IntValueState(int value) {
            super(value);
        }

        public int getIntValue() {
            return getValue();
        }

        public void setIntValue(int value) {
            setValue(value);
        }

        /** Scrolls / pages back to value (the list and pager positions). */
        public void update(int value) {
            setValue(value);
        }
    }

    /** The agenda snapshot the home-screen widget reads (CalendarCache under the signed-in account). */
    public final class AgendaStore {
        public void save(Context context, CachedAgenda agenda, LocalDate day) {
            new CalendarCache(context).store(currentAccountId(), agenda, day);
        }
    }

    public final AgendaStore agendaStore = new AgendaStore();

    /** The calendar preferences of the signed-in account (favorites, hidden, colors, views, order). */
    public final SnapshotMutableState<CalendarPreferences> settings = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<CalendarPreferences> preferences = settings;
    public final SnapshotMutableState<CalendarPreferences> preferencesState = settings;
    /** Other name of the calendar settings state (the Kotlin files read it as the calendar selection: hidden ids, recent). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final SnapshotMutableState<Object> selectionState = (SnapshotMutableState) settings;
    /** The saved calendar groups and the text of the last failure to save them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final SnapshotMutableState<SavedGroupState> groupsState = (SnapshotMutableState) calendarGroups;
    public final SnapshotMutableState<SavedGroupState> savedGroupsState = groupsState;
    /** Set when the saved groups could not be opened or saved on this device (the groups section then shows so). */
    public final SnapshotMutableState<Boolean> groupsError = new SnapshotMutableState<>(Boolean.FALSE);
    /** The calendar view in use (day, week, month ...); saved in the preferences as currentView. */
    public final SnapshotMutableState<CalendarView> viewMode = new SnapshotMutableState<>(CalendarView.WEEK);
    public final SnapshotMutableState<CalendarView> calendarView = viewMode;
    public final SnapshotMutableState<WeekStart> weekStart;

    /** The tab shown ("Today", "Calendar", "Settings" ...) and the tab a jump asks to focus. */
    public final SnapshotMutableState<String> activeTab = new SnapshotMutableState<>("Today");
    public final SnapshotMutableState<String> focusTarget = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<LocalDate> displayedDate = new SnapshotMutableState<>(LocalDate.now());
    public final SnapshotMutableState<LocalDate> calendarMonth = new SnapshotMutableState<>(LocalDate.now());
    /** The month the calendar grid shows (the month of calendarMonth). */
    public CalendarSummary visibleMonth() {
        return new CalendarSummary(calendarMonth.getValue());
    }

    /** Reads stored entry ids back to their entries (see EntryParser). */
    public final EntryParser entryParser = new EntryParser(this);
    public final SnapshotMutableState<LocalDate> today = new SnapshotMutableState<>(LocalDate.now());
    /** The date of the event being added in Quick Add. */
    public final SnapshotMutableState<LocalDate> eventDate = new SnapshotMutableState<>(LocalDate.now());
    /** The last day of the loaded agenda window. */
    public final SnapshotMutableState<LocalDate> rangeEndDate = new SnapshotMutableState<>(LocalDate.now().plusDays(8L));
    /** The days whose events are loaded (the availability search needs them covered). */
    public final SnapshotMutableState<SyncSource> availabilityRange = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Boolean> availabilityFailed = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Object> pendingSelection = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Boolean> expandedState = new SnapshotMutableState<>(Boolean.FALSE);
    public final IntValueState scrollPosition = new IntValueState(0);
    public final IntValueState pagerOffset = new IntValueState(0);
    /** Bumped when the screens should run their start effects again. */
    public final SnapshotMutableState<Integer> effectTrigger = new SnapshotMutableState<>(0);
    public final SnapshotMutableState<String> themeSetting;
    public final SnapshotMutableState<String> colorSetting;
    public final SnapshotMutableState<Boolean> showMapLinks;
    public final SnapshotMutableState<Boolean> isSaving = new SnapshotMutableState<>(Boolean.FALSE);
    /** Other name of isSaving (CalendarEventSaver holds it while it creates an event). */
    public final SnapshotMutableState<Boolean> busyState = isSaving;
    /** The known calendars as the main screen reads them (empty: "No calendars found yet" shows). */
    public final SnapshotMutableState<List> loadingState = calendarSources;
    public final SnapshotMutableState<Boolean> refreshing = busy;
    /** True while a refresh runs (the main screen's "Updating…" line). */
    public final SnapshotMutableState<Boolean> updatingState = busy;
    public final SnapshotMutableState<String> messageState = statusMessage;
    /** The Home Assistant account chosen (its id), refreshed by the account actions. */
    public final SnapshotMutableState<String> selectedAccount = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<String> o0 = selectedAccount;

    // Connection and calendar-read diagnostics (the About / diagnostics section).
    public final SnapshotMutableState<Boolean> connected = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> syncing = offlineSyncing;
    public final SnapshotMutableState<java.time.Instant> lastRefresh = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<java.time.Instant> lastRefreshTime = lastRefresh;
    public final SnapshotMutableState<java.time.Instant> lastConnectionTime = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<String> serverUrl = new SnapshotMutableState<>(null);
    /** serverUrl under the event form's name: the screenshot form makes a new HomeAssistantClient when it changes. */
    public final SnapshotMutableState<String> baseUrl = serverUrl;
    /** How requests are authorized ("token saved" / "signed out"); the token itself is never shown. */
    public final SnapshotMutableState<String> authorization = new SnapshotMutableState<>("signed out");
    public final SnapshotMutableState<List> calendarList = calendarSources;
    public final SnapshotMutableState<List> connectedCalendars = calendarSources;
    public final SnapshotMutableState<List> calendarEntries = calendarSources;
    public final SnapshotMutableState<Boolean> hasReadPermission = androidCalendarsFound;
    public final SnapshotMutableState<Boolean> androidReadable = androidCalendarsFound;
    public final SnapshotMutableState<Boolean> calendarReadAllowed = androidCalendarsFound;
    public final SnapshotMutableState<Boolean> calendarAccessAllowed = androidCalendarsFound;
    public final SnapshotMutableState<Boolean> hasWritePermission = editingAllowed;
    public final SnapshotMutableState<Boolean> androidWritable = editingAllowed;
    public final SnapshotMutableState<Boolean> calendarEditAllowed = editingAllowed;
    public final SnapshotMutableState<Boolean> hasConnection = calendarsConnected;
    /** The add-calendar forms' buttons wait while the view model is busy (ReviewSectionLambda). */
    public final SnapshotMutableState<Boolean> saveBusy = busy;
    public final SnapshotMutableState<Boolean> connectBusy = busy;
    public final SnapshotMutableState<Boolean> androidEnabled;
    public final SnapshotMutableState<List> caldavAccounts = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<List> icsFeeds = new SnapshotMutableState<>(Collections.emptyList());
    /** Calendar id -> read failure text of the last refresh. */
    public final SnapshotMutableState<Map> attentionReads = selectedGroup;
    public final SnapshotMutableState<Map> failedRefreshes = selectedGroup;
    public final SnapshotMutableState<List> pendingHomeAssistantChanges = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<List> pendingCalDavChanges = new SnapshotMutableState<>(Collections.emptyList());
    /** The CalDAV update conflict under review (ConflictCoroutine): the change, the server's copy, the reviewed result. */
    public final SnapshotMutableState<Object[]> davConflictReview = new SnapshotMutableState<>(null);
    /** Queued CalDAV changes by kind: updates by uid, creations, removals. */
    public final SnapshotMutableState<Map> pendingUpdates = new SnapshotMutableState<>(Collections.emptyMap());
    public final SnapshotMutableState<List> pendingCreates = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<List> pendingDeletes = new SnapshotMutableState<>(Collections.emptyList());
    /** Ids of the calendars whose events count as busy in Find Time (the visible ones unless chosen). */
    public final SnapshotMutableState<Set> busyCalendarIds = new SnapshotMutableState<>(Collections.emptySet());

    private SharedPreferences uiPrefs() {
        return context.getSharedPreferences("ham-ui", 0);
    }

    public Context getAppContext() {
        return appContext;
    }

    /** Reads the preferences, groups, accounts and feeds of the signed-in account (on the IO dispatcher). */
    public void loadSettings() {
        launchIo(new Runnable() {
            @Override
            public void run() {
                String accountId = currentAccountId();
                CalendarPreferences loaded = calendarPrefs.loadCalendarSettings(accountId);
                settings.setValue(loaded);
                viewMode.setValue(loaded.currentView);
                try {
                    groupsState.setValue(groupStore.loadGroups(accountId));
                } catch (Exception e) {
                    groupsError.setValue(Boolean.TRUE);
                }
                caldavAccounts.setValue(calendarStore.loadAccounts());
                icsFeeds.setValue(icsStore.loadSubscriptions());
                TokenData session = new CalendarStore(context, (byte) 5).loadSession();
                serverUrl.setValue(session == null ? null : session.accountId);
                authorization.setValue(session == null ? "signed out" : "token saved");
                connected.setValue(session != null);
                long lastConnection = prefs.getLong("last_connection", 0L);
                lastConnectionTime.setValue(lastConnection > 0L ? java.time.Instant.ofEpochMilli(lastConnection) : null);
            }
        });
    }

    /** The preferences now in use; the defaults until loadSettings has read them. */
    private CalendarPreferences currentPreferences() {
        CalendarPreferences current = settings.getValue();
        return current != null ? current : calendarPrefs.loadCalendarSettings("");
    }

    public void updatePreferences(CalendarPreferences next) {
        settings.setValue(next);
        viewMode.setValue(next.currentView);
    }

    public void persistPreferences() {
        final CalendarPreferences current = currentPreferences();
        launchIo(new Runnable() {
            @Override
            public void run() {
                new SyncTask(CalendarViewModel2.this, currentAccountId(), current, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
            }
        });
    }

    /** saveSettings under the name ScreenshotEventSaveTask.kt and CalendarActionCoroutine.kt use (after withCalendar). */
    public void saveCalendarSelection(CalendarPreferences next) {
        saveSettings(next);
    }

    /** Uses and saves new preferences. */
    public void saveSettings(CalendarPreferences next) {
        recordDisplaySettings(currentPreferences(), next);
        updatePreferences(next);
        persistPreferences();
    }

    /** Saves the view state (the current view and the selected day) for the next start. */
    public void persistViewState() {
        uiPrefs().edit().putString("selected_date", selectedDate.getValue().toString())
                .putString("active_tab", activeTab.getValue()).apply();
        persistPreferences();
    }

    /** Takes a new groups state if every group in it is valid; false (and a message) otherwise. */
    public boolean applyGroups(SavedGroupState next) {
        try {
            for (Object group : next.groups) {
                ((SavedCalendarGroup) group).validate();
            }
        } catch (RuntimeException e) {
            messageState.setValue(e.getMessage() == null ? "This calendar group is not valid" : e.getMessage());
            return false;
        }
        groupsState.setValue(next);
        return true;
    }

    /** Writes the groups; on failure the previous state comes back and the error is shown. */
    public void persistGroups(final SavedGroupState previous, final SavedGroupState next) {
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    groupStore.saveGroups(currentAccountId(), next);
                    recordGroups(previous, next);
                } catch (Exception e) {
                    groupsState.setValue(previous);
                    groupsError.setValue(Boolean.TRUE);
                }
            }
        });
    }

    /** Moves a saved group by delta places (-1 up, +1 down) in the list and writes the new order. */
    public void moveGroup(String groupId, int delta) {
        SavedGroupState previous = groupsState.getValue();
        if (previous == null || previous.groups == null) {
            return;
        }
        ArrayList<Object> groups = new ArrayList<>(previous.groups);
        int from = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (((SavedCalendarGroup) groups.get(i)).id.equals(groupId)) {
                from = i;
            }
        }
        int to = from + delta;
        if (from < 0 || to < 0 || to >= groups.size()) {
            return;
        }
        groups.add(to, groups.remove(from));
        SavedGroupState next = new SavedGroupState(groups, previous.activeId);
        if (applyGroups(next)) {
            persistGroups(previous, next);
        }
    }

    /** Saves the first day of the week and shows it at once. */
    public void setWeekStart(WeekStart start) {
        recordDisplaySetting("global:week_start", start != weekStart.getValue() ? new TextValue(start.name()) : null);
        calendarStore.setWeekStart(start);
        weekStart.setValue(start);
    }

    /** Other name of selectedGroup(). */
    public SavedCalendarGroup findSelectedGroup() {
        return selectedGroup();
    }

    /** The active saved group, or null when all calendars are shown. */
    public SavedCalendarGroup selectedGroup() {
        SavedGroupState state = groupsState.getValue();
        String id = activeGroupId.getValue() != null ? activeGroupId.getValue() : state.activeId;
        if (id == null || state.groups == null) {
            return null;
        }
        for (Object group : state.groups) {
            if (id.equals(((SavedCalendarGroup) group).id)) {
                return (SavedCalendarGroup) group;
            }
        }
        return null;
    }

    /**
     * Saves new details of a Home Assistant event (UpdateEventTask, kotlin's static $default form with
     * its continuation): the change is queued in the Home Assistant change queue with the event's own
     * start and end, and the queue's sync starts. Answers true once queued.
     */
    public static Object createHaEvent(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, String title,
            String description, String location, Object unused1, Object unused2, Object unused3, Object continuation, int mask) {
        return queueHaChange(viewModel, calendar, event, ChangeType.UPDATE,
                new EventRequestData(StringUtils.trim(title).toString(), event.start, event.end, description, location));
    }

    /**
     * Queues a Home Assistant change of event in the change queue, bound to the sign-in's fingerprint
     * (64 hex characters, as the queue requires, so CalendarEventSync never sends it under another
     * sign-in), and starts the queue's sync. Answers true once queued.
     */
    public static Object queueHaChange(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, ChangeType type,
            EventRequestData target) {
        TokenData session = new CalendarStore(viewModel.context, (byte) 5).loadSession();
        if (session == null) {
            throw new IllegalStateException("Connect to Home Assistant first");
        }
        viewModel.haPendingChangeStore.queueHaChange(new PendingHaMutation(UUID.randomUUID(),
                HomeAssistantClient.Companion.sessionFingerprint(session), calendar.id, event, type, target, ImportStatus.QUEUED));
        viewModel.offlineSyncJob.startSync();
        return Boolean.TRUE;
    }

    /**
     * The CalDAV form of createHaEvent for an update: the event's new title, description and location as
     * an update of its cached item, queued with the item's ETag and sent (EventActionsClient). Answers
     * true once queued.
     */
    public static Object createCalDavEvent(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, ChangeType mode,
            String title, String description, String location, Object unused1, Object unused2, Object unused3, Object continuation, int mask) {
        new EventActionsClient(viewModel).updateEvent(calendar, event, event.calendarId, title, location, description, null, mode);
        return Boolean.TRUE;
    }

    /**
     * EventSaveCoroutine.kt's form of a Home Assistant event change (kotlin's static $default form with
     * its continuation): queues a change of the given type carrying the new description and location
     * (the event keeps its title, start and end) in the Home Assistant change queue and starts the
     * queue's sync. Answers true once queued.
     */
    public static Object pushEventChange(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, ChangeType type,
            String eventId, Object unused1, Object unused2, String description, String location, Object unused3, Object continuation,
            int mask) {
        return queueHaChange(viewModel, calendar, event, type, new EventRequestData(event.title, event.start, event.end, description, location));
    }

    /** EventSaveCoroutine.kt's save of new details for a CalDAV event: an update through createCalDavEvent. */
    public static Object saveLocalEvent(CalendarViewModel2 viewModel, CalendarSource2 calendar, CalendarEvent event, String eventId,
            Object unused1, Object unused2, String description, String location, Object unused3, Object continuation, int mask) {
        return createCalDavEvent(viewModel, calendar, event, ChangeType.UPDATE, event.title, description, location, null, null, null,
                continuation, 0);
    }

    /** Whether a calendar is shown: not hidden in the preferences and in the active group, if any. */
    public boolean isCalendarShown(CalendarSource2 calendar) {
        if (calendar == null || !isCalendarVisible(calendar)) {
            return false;
        }
        SavedCalendarGroup group = selectedGroup();
        if (group == null) {
            return true;
        }
        for (SavedGroupMember member : group.members) {
            if (calendar.id.equals(member.sourceId)) {
                return true;
            }
        }
        return false;
    }

    /** Shows or hides one calendar and saves the choice. */
    public void setCalendarVisibility(CalendarSource2 calendar, boolean visible) {
        LinkedHashSet hidden = new LinkedHashSet(currentPreferences().hidden);
        if (visible) {
            hidden.remove(calendar.id);
        } else {
            hidden.add(calendar.id);
        }
        saveHidden(hidden);
    }

    private CalendarSource2 calendarOf(CalendarEvent event) {
        for (Object source : (List) calendarSources.getValue()) {
            if (((CalendarSource2) source).id.equals(event.calendarId)) {
                return (CalendarSource2) source;
            }
        }
        return null;
    }

    /** The loaded events of the shown calendars (all calendars with includeHidden). */
    public ArrayList visibleEvents(boolean includeHidden) {
        ArrayList result = new ArrayList();
        for (Object item : (List) loadedEvents.getValue()) {
            CalendarEvent event = (CalendarEvent) item;
            CalendarSource2 calendar = calendarOf(event);
            if (includeHidden || calendar == null || isCalendarShown(calendar)) {
                result.add(event);
            }
        }
        return result;
    }

    /**
     * The events a check of dates from first to last compares with: the loaded events of the calendars
     * other than Android's, and the Android calendars' events of those days, read as reloadCalendarItems
     * reads them, wherever the days fall.
     */
    public ArrayList eventsForDays(LocalDate first, LocalDate last) throws java.io.IOException {
        ArrayList result = new ArrayList();
        for (Object item : visibleEvents(true)) {
            CalendarSource2 calendar = calendarOf((CalendarEvent) item);
            if (calendar == null || calendar.provider != CalendarType.ANDROID) {
                result.add(item);
            }
        }
        if (Boolean.TRUE.equals(androidCalendarsEnabled.getValue()) && accountStore.canReadCalendar()) {
            result.addAll(accountStore.listEventInstances(accountStore.listCalendars(), new SyncSource(first, last.plusDays(1L))));
        }
        return result;
    }

    /** visibleEvents under the name MonthGridContent uses. */
    public ArrayList events(boolean includeHidden) {
        return visibleEvents(includeHidden);
    }

    public ArrayList buildVisibleAgenda(Boolean includeHidden) {
        return visibleEvents(includeHidden != null && includeHidden);
    }

    /** The events marked on the month view. */
    public ArrayList proposals(boolean includeHidden) {
        return visibleEvents(includeHidden);
    }

    /** The loaded events of the calendars that count as busy in Find Time. */
    public ArrayList busyEvents() {
        Set ids = busyCalendarIds.getValue();
        ArrayList result = new ArrayList();
        for (Object item : (List) loadedEvents.getValue()) {
            CalendarEvent event = (CalendarEvent) item;
            if (ids.isEmpty() ? isCalendarVisible(event) : ids.contains(event.calendarId)) {
                result.add(event);
            }
        }
        return result;
    }

    /** The agenda window around the selected date that refreshAgenda loads. */
    public SyncSource visibleRange() {
        LocalDate day = selectedDate.getValue();
        return new SyncSource(day.minusDays(1L), day.plusDays(8L));
    }

    public void refreshRange() {
        rangeEndDate.setValue(selectedDate.getValue().plusDays(8L));
        refreshAgenda();
    }

    public void selectDate(LocalDate date) {
        selectedDate.setValue(date);
        displayedDate.setValue(date);
        refreshRange();
    }

    public void goToToday() {
        LocalDate now = LocalDate.now(ZoneId.systemDefault());
        today.setValue(now);
        calendarMonth.setValue(now);
        selectDate(now);
    }

    public void resetToCalendarMode() {
        pendingSelection.setValue(null);
        activeTab.setValue("Calendar");
    }

    public void showCalendar() {
        activeTab.setValue("Calendar");
    }

    public boolean hasCalendarAccess() {
        return accountStore.hasAccess();
    }

    /** Whether the event has queued work (a pending change or removal) not yet written. */
    public boolean isBusy(CalendarEvent event) {
        return draftSyncState(event) != null || removalSyncState(event) != null;
    }

    /** The sync state the screens' effects restart on: true while the pending queue is written. */
    public final SnapshotMutableState<Boolean> syncState = offlineSyncing;

    /** Calendar read permission granted: same as onAndroidCalendarsFound. */
    public void onReadAccessGranted() {
        onAndroidCalendarsFound();
    }

    /** Calendar write permission answered (either way): re-read the permission states and calendars. */
    public void onWriteAccessResult() {
        editingAllowed.setValue(accountStore.canWriteCalendar());
        refreshAgenda();
    }

    /** Settings' "Disconnect Android calendars": HAM stops reading them (the permission stays Android's). */
    public void disconnectAndroidCalendars() {
        androidCalendarPrefs.edit().putBoolean("enabled", false).apply();
        androidCalendarsEnabled.setValue(Boolean.FALSE);
        refreshAgenda();
    }

    /** The Android calendars were allowed: turn them on and read them. */
    public void onAndroidCalendarsFound() {
        androidCalendarPrefs.edit().putBoolean("enabled", true).apply();
        androidCalendarsEnabled.setValue(Boolean.TRUE);
        refreshAgenda();
    }

    /**
     * Background job of the view model: startSync launches its body in viewModelScope unless it
     * is already running, cancel stops it.
     */
    public static final class SyncJob {
        private final CalendarViewModel2 owner;
        private final Runnable body;
        private volatile Job job;

        SyncJob(CalendarViewModel2 owner, Runnable body) {
            this.owner = owner;
            this.body = body;
        }

        public synchronized Object startSync() {
            if (job == null || !job.isActive()) {
                job = owner.launchIo(body);
            }
            return Unit.INSTANCE;
        }

        public boolean isActive() {
            Job current = job;
            return current != null && current.isActive();
        }

        public Object cancel() {
            Job current = job;
            if (current != null) {
                JobKt.cancel(current, null);
            }
            return Unit.INSTANCE;
        }

        public void stop() {
            cancel();
        }
    }

    // ---- names CalendarSetupSuspend reads ----

    /** The agenda snapshot file (agendaCache) under the name its writers use: they hold its lock. */
    public final CalendarCache syncLock;
    /** The Home Assistant change queue whose rows the pending-changes review lists (PendingChangeRemover, EventUpdateJob2). */
    public final PendingChangeStore conflictStore;
    /** The calendars and events of the agenda snapshot and the day it was taken for. */
    public final SnapshotMutableState<List> selectedCalendars = calendarSources;
    public final SnapshotMutableState<List> hiddenCalendars = loadedEvents;
    public final SnapshotMutableState<LocalDate> visibleDate = selectedDate;

    /** The key the agenda snapshot is stored under: the signed-in account. */
    public String currentRange() {
        return currentAccountId();
    }

    // ---- SyncTask's names: database = cache, sourceSync = accountStore (the provider's event
    // instances), workScheduler = accountPrefs (per-calendar state that a removed calendar drops, as
    // CalendarMigrationCoroutine bodies 3 and 5 do), snapshot() = currentRange() ----
    public final CalendarCache database;
    public final AndroidCalendarStore sourceSync;
    public final CalendarStore workScheduler;

    public String snapshot() {
        return currentRange();
    }

    /**
     * Reads calendars and the events of the agenda window (the day before the selected day to a week
     * after it) from one kind of source: the Android calendar provider, or the CalDAV calendars the
     * view model holds: for each saved account in caldavAccounts, its calendar collections found by
     * CalDavDiscovery (PROPFIND over the network, so call it off the main thread), each made into a
     * source with buildSource; their events are read with a calendar-query REPORT per visible
     * collection (CalDavDiscovery.queryCalendarEvents).
     */
    public final class CalendarLoader {
        public final boolean android;

        public CalendarLoader(boolean android) {
            this.android = android;
        }

        public List<CalendarSource2> loadCalendars() {
            return android ? accountStore.listCalendars() : readCalDav(null);
        }

        public List<CalendarEvent> loadEvents() {
            if (android) {
                LocalDate day = selectedDate.getValue();
                ArrayList<CalendarSource2> visible = new ArrayList<>();
                for (CalendarSource2 source : loadCalendars()) {
                    if (isCalendarVisible(source)) {
                        visible.add(source);
                    }
                }
                try {
                    return (List<CalendarEvent>) new SyncTask(CalendarViewModel2.this, visible, new SyncSource(day.minusDays(1L), day.plusDays(8L)), null, (byte) 6)
                            .invokeSuspend(Unit.INSTANCE);
                } catch (Exception e) {
                    if (e instanceof java.io.IOException) {
                        throw new java.io.UncheckedIOException((java.io.IOException) e);
                    }
                    throw e;
                }
            }
            ArrayList<CalendarEvent> result = new ArrayList<>();
            readCalDav(result);
            return result;
        }

        /**
         * The CalDAV calendars, one PROPFIND per account; with events given, the visible ones' events of
         * the agenda window are added to it (a REPORT per collection) and their items kept in the cache.
         */
        public List<CalendarSource2> readCalDav(List<CalendarEvent> events) {
            LocalDate day = selectedDate.getValue();
            SyncSource window = new SyncSource(day.minusDays(1L), day.plusDays(8L));
            ArrayList<CalendarSource2> result = new ArrayList<>();
            for (Object account : (Iterable) caldavAccounts.getValue()) {
                CalDavCredentials credentials = (CalDavCredentials) account;
                HashSet<String> found = new HashSet<>();
                ArrayList<ValueTriple> reads = new ArrayList<>();
                for (DiscoveredCollection collection : CalDavDiscovery.queryCalendarCollections(credentials, CalDavDiscovery.CLIENT)) {
                    CalendarSource2 source = CalDavDiscovery.buildSource(credentials, collection);
                    result.add(source);
                    found.add(source.id);
                    if (events != null && isCalendarVisible(source)) {
                        EventRead read = CalDavDiscovery.queryCalendarEvents(credentials, collection, source, window, CalDavDiscovery.CLIENT);
                        events.addAll(read.events);
                        reads.add(new ValueTriple(credentials.id, source.id, read.resources));
                    }
                }
                if (events != null) {
                    // SyncTask body 0: the account's cached items of collections it no longer has go,
                    // and each read collection's items replace what the cache held for it.
                    new SyncTask(Collections.singletonList(new ValuePair(credentials.id, found)), reads, CalendarViewModel2.this, null, (byte) 0)
                            .invokeSuspend(Unit.INSTANCE);
                }
            }
            return result;
        }
    }

    public final CalendarLoader androidCalendarStore = new CalendarLoader(true);
    public final CalendarLoader caldavStore = new CalendarLoader(false);

    // ---- display-settings sync with the paired device (PreferenceSync) ----

    /**
     * The display-settings sync's message: "" after a finished sync, "Some display settings are still
     * queued" while changes wait, or the failure's own text ("Pair this device first", "Offline is on",
     * "Sync service rejected the request" ...).
     */
    public final SnapshotMutableState<String> displaySettingsMessage = new SnapshotMutableState<>("");
    /** The display-settings conflicts the sync service reported (SyncConflict; resolveDisplaySettingsConflict ends one). */
    public final SnapshotMutableState<List> displaySettingsConflicts = new SnapshotMutableState<>(Collections.emptyList());

    /** The display-settings sync run, one at a time (syncDisplaySettings, resolveDisplaySettingsConflict). */
    private final SyncJob displaySettingsJob = new SyncJob(this, new Runnable() {
        @Override
        public void run() {
            runDisplaySettingsSync();
        }
    });

    /**
     * "Sync display settings now": sends this device's display settings to the paired device and takes
     * the other device's (syncDisplaySettingsNow) on the IO dispatcher, then shows the message.
     */
    public void syncDisplaySettings() {
        displaySettingsJob.startSync();
    }

    /**
     * Ends a display-settings conflict (PreferenceSync.resolveConflict): keepLocal true ("Keep this
     * device") sends this device's value again over the other device's; false ("Use other device")
     * drops it, so the other device's value is taken. Then syncs again; a failure shows its message.
     */
    public void resolveDisplaySettingsConflict(final String conflictId, final boolean keepLocal) {
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    syncManager.resolveConflict(conflictId, keepLocal);
                } catch (Exception e) {
                    displaySettingsMessage.setValue(e.getMessage() != null ? e.getMessage() : "Preference conflict is no longer available");
                    return;
                }
                displaySettingsJob.startSync();
            }
        });
    }

    /** syncDisplaySettingsNow with its message, then the agenda read again when shown calendars or groups changed. */
    private void runDisplaySettingsSync() {
        try {
            boolean shownChanged = syncDisplaySettingsNow();
            PreferenceSyncResult result = lastDisplaySettingsResult;
            displaySettingsMessage.setValue(result != null && result.pendingCount > 0 ? "Some display settings are still queued" : "");
            if (shownChanged) {
                refreshAgenda();
            }
        } catch (Exception e) {
            displaySettingsMessage.setValue(e.getMessage() != null ? e.getMessage() : "Some display settings are still queued");
        }
    }

    /** The result of the last finished display-settings sync, or null. */
    public volatile PreferenceSyncResult lastDisplaySettingsResult;

    /**
     * Runs one display-settings sync on this thread: the week start, the start view, each loaded
     * calendar with an approved sync key (shown, favorite, colour, mirror-hidden, order, groups), the
     * Quick Add default and the saved groups go to PreferenceSync.sync (through SeriesEditTask's
     * display-settings body), and the settings it gives back are applied (applyDisplaySettings). The
     * groups are left out both ways while they could not be read or skipAccount is set. Answers whether
     * the shown calendars or the groups changed; a failed sync throws with its message.
     */
    public boolean syncDisplaySettingsNow() throws Exception {
        CalendarPreferences current = currentPreferences();
        List<CalendarSource2> sources = new ArrayList<>((List<CalendarSource2>) calendars.getValue());
        SavedGroupState groupConfig = Boolean.TRUE.equals(groupsError.getValue()) ? null : groupsState.getValue();
        Map<String, CalendarSource2> byKey = syncManager.calendarsByKey(sources);
        ArrayList entries = new ArrayList();
        for (Map.Entry<String, CalendarSource2> entry : byKey.entrySet()) {
            CalendarSource2 calendar = entry.getValue();
            Object color = current.colors.get(calendar.id);
            Object order = current.order.get(calendar.id);
            // A colour or position the sync service would refuse (PreferenceRules) is not sent.
            String sentColor = color instanceof String && DISPLAY_COLOR.matcher((String) color).matches() ? (String) color : null;
            Integer sentOrder = order instanceof Integer && (Integer) order >= 0 && (Integer) order <= 10000 ? (Integer) order : null;
            List<String> groups = groupConfig != null ? PreferenceSync.filterGroupsByCalendar(calendar, groupConfig) : Collections.<String>emptyList();
            entries.add(new CalendarSyncEntry(entry.getKey(), !current.hidden.contains(calendar.id), current.favorites.contains(calendar.id),
                    sentColor, current.mirrorHidden.contains(calendar.id), sentOrder, groups));
        }
        String quickAddDefault = null;
        CalendarSource2 quickAddCalendar = findCalendar(current.defaultId);
        if (quickAddCalendar != null && quickAddCalendar.syncKey != null && quickAddCalendar.isWritable()
                && byKey.get(quickAddCalendar.syncKey) == quickAddCalendar) {
            quickAddDefault = quickAddCalendar.syncKey;
        }
        PreferenceSyncResult result = (PreferenceSyncResult) new SeriesEditTask(this, weekStart.getValue(), current.startingView, entries,
                quickAddDefault, groupConfig, null).invokeSuspend(Unit.INSTANCE);
        if (result == null) {
            throw new IllegalStateException("Some display settings are still queued");
        }
        lastDisplaySettingsResult = result;
        displaySettingsConflicts.setValue(((PendingChangeStore) syncManager.holder).getConflicts());
        boolean withGroups = groupConfig != null && !Boolean.TRUE.equals(skipAccount.getValue());
        return applyDisplaySettings(result, byKey, withGroups ? groupConfig : null);
    }

    /** The colour form the sync service takes ("#rrggbb"). */
    private static final java.util.regex.Pattern DISPLAY_COLOR = java.util.regex.Pattern.compile("#[0-9A-Fa-f]{6}");

    /**
     * Applies a finished display-settings sync to this device: the week start, the start view, each
     * calendar's overrides (shown, favorite, colour, mirror-hidden, order), the Quick Add default and,
     * with groupConfig given, the groups (mergeDisplaySettingsGroups); byKey are the calendars by sync key
     * that the sync was given. The stores are written directly,
     * not through saveSettings, setWeekStart or persistGroups, so what comes from the other device is
     * not queued back to it. Answers whether the shown calendars or the groups changed.
     */
    private boolean applyDisplaySettings(PreferenceSyncResult result, Map<String, CalendarSource2> byKey, SavedGroupState groupConfig) throws Exception {
        String accountId = currentAccountId();
        if (result.weekStart != null && result.weekStart != weekStart.getValue()) {
            calendarStore.setWeekStart(result.weekStart);
            weekStart.setValue(result.weekStart);
        }
        CalendarPreferences current = currentPreferences();
        LinkedHashSet favorites = new LinkedHashSet(current.favorites);
        LinkedHashSet hidden = new LinkedHashSet(current.hidden);
        LinkedHashMap colors = new LinkedHashMap(current.colors);
        LinkedHashSet mirrorHidden = new LinkedHashSet(current.mirrorHidden);
        LinkedHashMap order = new LinkedHashMap(current.order);
        for (Map.Entry<String, CalendarOverrides> entry : result.calendars.entrySet()) {
            CalendarSource2 calendar = byKey.get(entry.getKey());
            if (calendar == null) {
                continue;
            }
            CalendarOverrides overrides = entry.getValue();
            if (overrides.visible != null) {
                if (overrides.visible) {
                    hidden.remove(calendar.id);
                } else {
                    hidden.add(calendar.id);
                }
            }
            if (overrides.favorite != null) {
                if (overrides.favorite) {
                    favorites.add(calendar.id);
                } else {
                    favorites.remove(calendar.id);
                }
            }
            if (overrides.hasColor) {
                if (overrides.color != null) {
                    colors.put(calendar.id, overrides.color);
                } else {
                    colors.remove(calendar.id);
                }
            }
            if (overrides.mirrorHidden != null) {
                if (overrides.mirrorHidden) {
                    mirrorHidden.add(calendar.id);
                } else {
                    mirrorHidden.remove(calendar.id);
                }
            }
            if (overrides.hasOrder) {
                if (overrides.order != null) {
                    order.put(calendar.id, overrides.order);
                } else {
                    order.remove(calendar.id);
                }
            }
        }
        String defaultId = current.defaultId;
        if (result.hasQuickAddDefault) {
            // A cleared default clears it here; a key of a calendar this device cannot write to leaves it.
            CalendarSource2 quickAddCalendar = result.quickAddDefault != null ? byKey.get(result.quickAddDefault) : null;
            if (result.quickAddDefault == null) {
                defaultId = null;
            } else if (quickAddCalendar != null && quickAddCalendar.isWritable()) {
                defaultId = quickAddCalendar.id;
            }
        }
        CalendarView startView = result.view != null ? result.view : current.startingView;
        CalendarPreferences next = new CalendarPreferences(favorites, hidden, defaultId, current.recent, colors, current.currentView,
                mirrorHidden, order, startView);
        boolean shownChanged = false;
        if (!next.equals(current)) {
            shownChanged = !hidden.equals(current.hidden) || !mirrorHidden.equals(current.mirrorHidden);
            updatePreferences(next);
            calendarPrefs.saveCalendarSettings(accountId, next);
        }
        if (groupConfig != null) {
            SavedGroupState groups = mergeDisplaySettingsGroups(result, groupConfig, byKey);
            if (groups != null && !groups.equals(groupConfig)) {
                groupStore.saveGroups(accountId, groups);
                groupsState.setValue(groups);
                shownChanged = true;
            }
        }
        return shownChanged;
    }

    /**
     * The saved groups with the other device's group settings taken in: groups it deleted go, its
     * group names rename or add groups, its group order comes first (groups it does not know keep
     * their place after), each calendar joins or leaves groups as its groups list says, and its active
     * group is chosen. Null when the merged groups are not valid (SavedGroupState.validate).
     */
    private SavedGroupState mergeDisplaySettingsGroups(PreferenceSyncResult result, SavedGroupState local, Map<String, CalendarSource2> byKey) {
        LinkedHashMap<String, SavedCalendarGroup> byId = new LinkedHashMap<>();
        for (Object item : local.groups) {
            SavedCalendarGroup group = (SavedCalendarGroup) item;
            if (!result.deletedGroupIds.contains(group.id)) {
                byId.put(group.id, group);
            }
        }
        for (Map.Entry<String, String> name : result.groupNames.entrySet()) {
            SavedCalendarGroup group = byId.get(name.getKey());
            List<SavedGroupMember> members = group != null ? group.members : new ArrayList<SavedGroupMember>();
            byId.put(name.getKey(), new SavedCalendarGroup(name.getKey(), name.getValue(), members));
        }
        ArrayList<SavedCalendarGroup> groups = new ArrayList<>();
        if (result.groupOrder != null) {
            for (String id : result.groupOrder) {
                SavedCalendarGroup group = byId.remove(id);
                if (group != null) {
                    groups.add(group);
                }
            }
        }
        groups.addAll(byId.values());
        for (Map.Entry<String, CalendarOverrides> entry : result.calendars.entrySet()) {
            CalendarSource2 calendar = byKey.get(entry.getKey());
            List groupIds = entry.getValue().groups;
            if (calendar == null || groupIds == null) {
                continue;
            }
            for (int i = 0; i < groups.size(); i++) {
                SavedCalendarGroup group = groups.get(i);
                ArrayList<SavedGroupMember> members = new ArrayList<>();
                boolean member = false;
                for (SavedGroupMember item : group.members) {
                    // A member is this calendar when its id and provider match, as PreferenceSync.filterGroupsByCalendar reads it.
                    if (java.util.Objects.equals(item.sourceId, calendar.id) && item.provider == calendar.provider) {
                        member = true;
                    } else {
                        members.add(item);
                    }
                }
                boolean wanted = groupIds.contains(group.id);
                if (wanted != member) {
                    if (wanted) {
                        members.add(new SavedGroupMember(calendar.id, calendar.provider,
                                calendar.provider == CalendarType.ANDROID ? calendar.androidCalendarId : null));
                    }
                    groups.set(i, new SavedCalendarGroup(group.id, group.name, members));
                }
            }
        }
        String activeId = result.hasActiveGroup ? result.activeGroupId : local.activeId;
        boolean activeKnown = false;
        for (SavedCalendarGroup group : groups) {
            activeKnown = activeKnown || group.id.equals(activeId);
        }
        try {
            return new SavedGroupState(groups, activeKnown ? activeId : null).validate();
        } catch (RuntimeException e) {
            Log.w(TAG, "The synced calendar groups are not valid");
            return null;
        }
    }

    /**
     * Queues for the paired device what next changes against previous (saveSettings): each loaded
     * calendar's shown, favorite, colour, mirror-hidden and order settings (setCalendarPreference),
     * the Quick Add default (setQuickAddDefault) and the start view (global:view). PreferenceSync
     * queues nothing without a pairing or for a calendar without an approved sync key.
     */
    private void recordDisplaySettings(final CalendarPreferences previous, final CalendarPreferences next) {
        if (previous == null || next == null || previous.equals(next)) {
            return;
        }
        final List<CalendarSource2> sources = new ArrayList<>((List<CalendarSource2>) calendars.getValue());
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    for (CalendarSource2 calendar : sources) {
                        String id = calendar.id;
                        if (previous.hidden.contains(id) != next.hidden.contains(id)) {
                            syncManager.setCalendarPreference(calendar, sources, "visible", new Flag(!next.hidden.contains(id)));
                        }
                        if (previous.favorites.contains(id) != next.favorites.contains(id)) {
                            syncManager.setCalendarPreference(calendar, sources, "favorite", new Flag(next.favorites.contains(id)));
                        }
                        Object color = next.colors.get(id);
                        if (!java.util.Objects.equals(previous.colors.get(id), color)
                                && (color == null || DISPLAY_COLOR.matcher(String.valueOf(color)).matches())) {
                            syncManager.setCalendarPreference(calendar, sources, "color", color == null ? Tombstone.INSTANCE : new TextValue((String) color));
                        }
                        if (previous.mirrorHidden.contains(id) != next.mirrorHidden.contains(id)) {
                            syncManager.setCalendarPreference(calendar, sources, "mirror_hidden", new Flag(next.mirrorHidden.contains(id)));
                        }
                        Object order = next.order.get(id);
                        if (!java.util.Objects.equals(previous.order.get(id), order)
                                && (order == null || ((Integer) order >= 0 && (Integer) order <= 10000))) {
                            syncManager.setCalendarPreference(calendar, sources, "order", order == null ? Tombstone.INSTANCE : new NumberValue((Integer) order));
                        }
                    }
                    if (!java.util.Objects.equals(previous.defaultId, next.defaultId)) {
                        CalendarSource2 quickAddCalendar = findCalendar(next.defaultId);
                        if (next.defaultId == null || quickAddCalendar != null) {
                            syncManager.setQuickAddDefault(quickAddCalendar, sources);
                        }
                    }
                    if (previous.startingView != next.startingView) {
                        syncManager.setPreference("global:view", new TextValue(next.startingView.name()));
                    }
                } catch (Exception e) {
                    Log.w(TAG, "Could not queue the display settings for the paired device");
                }
            }
        });
    }

    /** Queues one global display setting for the paired device (PreferenceSync.setPreference); null value: nothing. */
    private void recordDisplaySetting(final String key, final PrefValue value) {
        if (value == null) {
            return;
        }
        launchIo(new Runnable() {
            @Override
            public void run() {
                try {
                    syncManager.setPreference(key, value);
                } catch (Exception e) {
                    Log.w(TAG, "Could not queue the display settings for the paired device");
                }
            }
        });
    }

    /** Queues the groups' changes for the paired device (PreferenceSync.syncGroups); a failure only logs. */
    private void recordGroups(SavedGroupState previous, SavedGroupState next) {
        try {
            syncManager.syncGroups(previous, next, new ArrayList<>((List<CalendarSource2>) calendars.getValue()));
        } catch (Exception e) {
            Log.w(TAG, "Could not queue the calendar groups for the paired device");
        }
    }

    /**
     * Loads on this thread what the display-settings sync reads when no screen has loaded it (the
     * background sync): the calendar preferences, the saved groups and the week start of the signed-in
     * account, and the calendars of the agenda snapshot when none are loaded.
     */
    public void loadDisplaySettingsNow() {
        String accountId = currentAccountId();
        CalendarPreferences loaded = calendarPrefs.loadCalendarSettings(accountId);
        settings.setValue(loaded);
        viewMode.setValue(loaded.currentView);
        weekStart.setValue(calendarStore.getWeekStart());
        try {
            groupsState.setValue(groupStore.loadGroups(accountId));
            groupsError.setValue(Boolean.FALSE);
        } catch (Exception e) {
            groupsError.setValue(Boolean.TRUE);
        }
        if (((List) calendarSources.getValue()).isEmpty()) {
            try {
                CachedAgenda cached = agendaCache.readCalendarSnapshot(accountId);
                if (cached != null) {
                    calendarSources.setValue(cached.calendars);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Could not read the agenda cache");
            }
        }
    }

    /**
     * The event form's creates (ReminderSubmitAction kind 0), each a CalendarEventSaver on the view model's
     * scope with the form's notes and location: one timed event on date, one all-day event from date to
     * endDate (its last day; date alone when null), or a series of the rule, all-day or timed. The result
     * (success, created, message) goes to callback; onError is kotlin's default failure handler.
     */
    public void addTimedEvent(String calendarId, LocalDate date, String startTime, String endTime, String title, String location,
            String notes, Object callback, Object onError) {
        launchSaver(new CalendarEventSaver(this, date.plusDays(1), date, calendarId, title, startTime, endTime, NO_ACTION,
                (kotlin.jvm.functions.Function3) callback), location, notes);
    }

    public void addAllDayEvent(String calendarId, LocalDate date, String title, String location, String notes, Object callback,
            LocalDate endDate, Object onError) {
        launchSaver(new CalendarEventSaver(this, (endDate == null ? date : endDate).plusDays(1), date, calendarId, title, "", "",
                NO_ACTION, (kotlin.jvm.functions.Function3) callback), location, notes);
    }

    public void addRecurringAllDayEvent(String calendarId, LocalDate date, String title, Recurrence recurrence, String location,
            String notes, Object callback, Object onError) {
        launchSaver(new CalendarEventSaver(this, calendarId, date, title, (RepeatSpec) recurrence, "", "", NO_ACTION,
                (kotlin.jvm.functions.Function3) callback), location, notes);
    }

    /** kotlin's static $default form of the timed series create; the series ends after the rule's count. */
    public static void addRecurringTimedEventDefault(CalendarViewModel2 viewModel, String calendarId, LocalDate date, String startTime,
            String endTime, String title, Recurrence recurrence, String location, String notes, Object callback, LocalDate recurrenceEnd,
            Object onError, int mask) {
        viewModel.launchSaver(new CalendarEventSaver(viewModel, calendarId, date, title, (RepeatSpec) recurrence, startTime, endTime,
                NO_ACTION, (kotlin.jvm.functions.Function3) callback), location, notes);
    }

    private static final kotlin.jvm.functions.Function0<kotlin.Unit> NO_ACTION = () -> kotlin.Unit.INSTANCE;

    private void launchSaver(CalendarEventSaver saver, String location, String notes) {
        saver.setDescription(notes == null ? "" : notes.trim());
        saver.setLocation(location == null ? "" : location);
        kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, saver);
    }
}
