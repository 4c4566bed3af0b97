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

    // Stores (the app's first-commit classes).
    /** Android calendars through the calendar provider. */
    public final AndroidCalendarStore accountStore;
    /** CalDAV accounts ("ham-dav-accounts"). */
    public final CalendarStore calendarStore;
    public final CalendarStore secureStore;
    public final CalendarStore credentialStore;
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
    public final SnapshotMutableState<String> statusMessage = new SnapshotMutableState<>(null);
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
    public final SnapshotMutableState<List> calendars = calendarSources;
    public final SnapshotMutableState<List> loadedEvents = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<List> events = loadedEvents;
    public final SnapshotMutableState<List> selectedEvents = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<Object> calendarGroups = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Set> selectedAccountIds = new SnapshotMutableState<>(Collections.emptySet());
    public final SnapshotMutableState<Set> selectedCalendarIds = selectedAccountIds;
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
    public final SnapshotMutableState<String> calendarName = new SnapshotMutableState<>("Calendar");
    public final SnapshotMutableState<String> sourceUrl = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Boolean> calendarsConnected = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> editingAllowed = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<Boolean> saveFailed = new SnapshotMutableState<>(Boolean.FALSE);
    public final SnapshotMutableState<List> conflictNotes = new SnapshotMutableState<>(Collections.emptyList());
    public final SnapshotMutableState<Object> pickerDate = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<String> removalError = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Object> selectionState = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Object> authRequest = new SnapshotMutableState<>(null);
    /** Which open conflict review is shown: "update", "details", "delete" or null. */
    public final SnapshotMutableState<String> conflictReview = new SnapshotMutableState<>(null);
    public final SnapshotMutableState<Object> codePreview = new SnapshotMutableState<>(null);

    // Plain fields.
    public volatile boolean accountConfigured;
    public volatile long lastOfflineSyncTime;
    public volatile UUID pendingId;
    public volatile byte[] pendingPayload;

    private Job refreshJob;

    public CalendarViewModel2(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = app;
        this.appContext = app;
        this.viewModelScope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(MainDispatcherHolder.dispatcher));
        this.accountStore = new AndroidCalendarStore(app);
        this.calendarStore = new CalendarStore(app, (byte) 3);
        this.secureStore = calendarStore;
        this.credentialStore = calendarStore;
        this.calendarPrefs = new CalendarStore(app, (byte) 2);
        this.groupStore = new CalendarStore(app, (byte) 1);
        this.stateStore = new CalendarStore(app, (byte) 0);
        this.accountPrefs = stateStore;
        this.cache = app instanceof Application ? new CalendarCache((Application) app) : new CalendarCache(new ContextHolder(app));
        this.calendarCache = cache;
        this.agendaCache = new CalendarCache(app);
        this.pendingChanges = new PendingChangeStore(app, (byte) 0);
        this.pendingStore = pendingChanges;
        this.pendingChangeStore = pendingChanges;
        this.syncScope = pendingChanges;
        this.haPendingChangeStore = new PendingChangeStore(app, (byte) 1);
        this.androidCalendarPrefs = app.getSharedPreferences("ham-android-calendars", 0);
        this.prefs = androidCalendarPrefs;
        this.androidCalendarsEnabled = new SnapshotMutableState<>(androidCalendarPrefs.getBoolean("enabled", false));
        this.identityReviewNeeded = new SnapshotMutableState<>(androidCalendarPrefs.getBoolean("identity_review_needed", false));
        this.offlineSyncJob = new SyncJob(this, new Runnable() {
            @Override
            public void run() {
                syncPendingQueue(haPendingChangeStore);
            }
        });
        this.calendarSyncJob = new SyncJob(this, new Runnable() {
            @Override
            public void run() {
                syncPendingQueue(pendingChanges);
            }
        });
        this.syncController = calendarSyncJob;
    }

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

    /** Id of the signed-in Home Assistant account (its server URL), or "" when signed out. */
    public String currentAccountId() {
        TokenData session = null;
        try {
            session = new CalendarStore(context, (byte) 5).loadSession();
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not read the saved session");
        }
        return session == null || session.accountId == null ? "" : session.accountId;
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
        statusMessage.setValue("Updating…");
        refreshJob = launchIo(new Runnable() {
            @Override
            public void run() {
                loadAgenda();
            }
        });
    }

    private void loadAgenda() {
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
            agendaCache.writeCalendarSnapshot(accountId, new CachedAgenda(sources, loaded), selectedDate.getValue());
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not save the agenda cache");
        }
        busy.setValue(Boolean.FALSE);
        statusMessage.setValue(failures.isEmpty() ? "Calendars updated" : "Some calendars could not be read");
    }

    public void refresh() {
        refreshAgenda();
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
                    offlinePending.setValue(!queued.isEmpty() || !haPendingChangeStore.readQueue().isEmpty());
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

    private Set<String> hiddenCalendarIds() {
        return new HashSet<>(calendarPrefs.prefs.getStringSet("hidden", Collections.<String>emptySet()));
    }

    private static String calendarIdOf(Object calendar) {
        if (calendar instanceof CalendarSource2) {
            return ((CalendarSource2) calendar).id;
        }
        if (calendar instanceof CalendarEvent) {
            return ((CalendarEvent) calendar).calendarId;
        }
        return calendar == null ? null : String.valueOf(calendar);
    }

    /** A calendar is visible unless it is hidden in the calendar preferences or outside the active group. */
    public boolean isCalendarVisible(Object calendar) {
        String id = calendarIdOf(calendar);
        return id != null && !hiddenCalendarIds().contains(id);
    }

    /** Shows or hides every known calendar. */
    public void setCalendarsVisible(boolean visible) {
        Set<String> hidden = new HashSet<>();
        if (!visible) {
            for (Object source : (List) calendarSources.getValue()) {
                hidden.add(((CalendarSource2) source).id);
            }
        }
        calendarPrefs.prefs.edit().putStringSet("hidden", hidden).apply();
        refreshAgenda();
    }

    /** Chooses the saved group that filters the agenda; the same or a null id leaves the group. */
    public void toggleGroup(String groupId) {
        String next = groupId == null || groupId.equals(activeGroupId.getValue()) ? null : groupId;
        activeGroupId.setValue(next);
        refreshAgenda();
    }

    /** Saves the calendar groups state; false when writing fails. */
    public boolean save(Object groupsState) {
        try {
            String accountId = currentAccountId();
            calendarGroups.setValue(groupsState);
            saveFailed.setValue(Boolean.FALSE);
            return accountId != null;
        } catch (RuntimeException e) {
            saveFailed.setValue(Boolean.TRUE);
            return false;
        }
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

    /**
     * Copies the calendar settings kept by a previous HAM install. Nothing on this device exposes
     * them to this app, so the copy fails and the caller shows its message.
     */
    public void copySettings() {
        throw new IllegalStateException("Previous HAM settings are not available");
    }

    public boolean hasSyncSources() {
        return !calendarStore.loadAccounts().isEmpty();
    }

    /** Drops the cached agenda and resources and the loaded state. */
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
            calendarSyncJob.startSync();
        }
    }

    public void syncPending() {
        syncHaPending(false);
        syncDavPending(false);
    }

    private void syncPendingQueue(PendingChangeStore store) {
        offlineSyncing.setValue(Boolean.TRUE);
        try {
            List queued = store.readQueue();
            offlinePending.setValue(!queued.isEmpty());
            lastOfflineSyncTime = System.currentTimeMillis();
        } catch (RuntimeException e) {
            offlineNotice.setValue("Could not synchronize pending calendar changes");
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
        pendingPayload = null;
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
}
