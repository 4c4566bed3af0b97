/*
 * Builds and renders a home-screen agenda widget. `onUpdate` hands the work to a
 * `WidgetUpdateTask` on a new thread. `loadAgenda` reads the cached agenda for the current account
 * and drops events from calendars the user has not selected: device, DAV, ICS and Home Assistant
 * sources are each checked. It then keeps one event per day group and counts the events and
 * all-day events, adding up to three preview lines when the privacy setting allows. `updateWidget`
 * turns an `AgendaSummary` into `RemoteViews` under the shared `lock`, so renders of different
 * widget ids run one at a time.
 */
package com.valnevel.ham;

import android.Manifest;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.RemoteViews;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.AccountSummary;
import unnamed.AgendaSummary;
import unnamed.AppInit;
import unnamed.CachedAgenda;
import unnamed.AndroidCalendarStore;
import unnamed.CalendarCache;
import unnamed.CalendarEvent;
import unnamed.CalendarEventUtils;
import unnamed.CalendarPreferences;
import unnamed.CalendarSource2;
import unnamed.CalendarStore;
import unnamed.CalendarType;
import unnamed.CollectionHelpers;
import unnamed.ListUtils;
import unnamed.DateFormatHolder;
import unnamed.DateTimeParsing;
import unnamed.EmptyListHolder;
import unnamed.EmptySetHolder;
import unnamed.StringUtils;
import unnamed.PermissionChecks;
import unnamed.SubscriptionSummary;
import unnamed.StringUtils;
import unnamed.TokenData;
import unnamed.WidgetUpdateTask;

/**
 * Home-screen widget summarising today's selected events. Individual event lines are only shown
 * when the widget privacy setting allows details.
 */
public final class HamAgendaWidget extends AppWidgetProvider {

    /**
     * Monitor held by `updateWidget` for the whole build-and-push of one widget's views, so
     * concurrent update threads serialise their renders.
     */
    public static final Object lock = new Object();

    /** The widget's companion object (kotlin's HamAgendaWidget.Companion): refresh asks every placed widget to redraw. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void refresh(Context context) {
            unnamed.AgendaWidgetUpdates.refreshWidget(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        // Loading runs off the main thread.
        final PendingResult pendingResult = goAsync();
        // `goAsync` keeps the broadcast alive after `onUpdate` returns; the `PendingResult` is
        // passed to the task so the broadcast can be completed from the worker thread once loading
        // and rendering end.
        new Thread(new WidgetUpdateTask(this, appWidgetIds, pendingResult, context, manager, (byte) 0)).start();
    }

    /**
     * Returns null when no cached agenda exists for the account, which `updateWidget` shows as a
     * prompt to open the app. It reads shared preferences and queries calendars, so it belongs on
     * the background thread.
     */
    public static AgendaSummary loadAgenda(Context context) {
        TokenData session = new CalendarStore(context, (byte) 5).loadSession();
        AppInit.initialize();
        String accountUuid = session != null ? session.accountId : null;
        // Without a session the cache is looked up under the fixed device key, so a signed-out
        // user still sees device-calendar data cached under that key.
        if (accountUuid == null) accountUuid = "android-device";

        CachedAgenda cached = new CalendarCache(context).loadCachedAgenda(accountUuid);
        if (cached == null) {
            return null;
        }

        // Apply the calendar visibility selections.
        SharedPreferences prefs = context.getSharedPreferences("ham-android-calendars", Context.MODE_PRIVATE);
        // Device calendars are only filtered by selection when this flag is on and READ_CALENDAR
        // is granted; both flags are also passed to `filterVisible`, which decides how to treat
        // device events otherwise.
        boolean autoUpdate = prefs.getBoolean("enabled", false);
        boolean hasPermission = PermissionChecks.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        // Home Assistant events are kept only while a session exists; see the event loop below.
        boolean showHomeAssistant = session != null;

        Set<String> visibleCalendarIds = EmptySetHolder.INSTANCE;
        if (autoUpdate && hasPermission) {
            Iterable calendars = new AndroidCalendarStore(context).queryCalendars();
            ArrayList calendarIds = new ArrayList(ListUtils.sizeOrDefault(calendars));
            for (Object calendar : calendars) {
                calendarIds.add(((CalendarSource2) calendar).id);
            }
            Set ids = CollectionHelpers.toSet(calendarIds);
            Set<String> saved = prefs.getStringSet("visible", EmptySetHolder.INSTANCE);
            if (saved == null) {
                saved = EmptySetHolder.INSTANCE;
            }
            // Saved ids are combined with the ids of calendars that currently exist, so a removed
            // calendar that is still in preferences drops out here.
            visibleCalendarIds = CollectionHelpers.intersect(saved, ids);
        }

        ArrayList accountList = new CalendarStore(context, (byte) 3).toDisplayItems();
        ArrayList uuidList = new ArrayList(ListUtils.sizeOrDefault(accountList));
        for (Object account : accountList) {
            uuidList.add(((AccountSummary) account).id);
        }
        Set knownDavUuids = CollectionHelpers.toSet(uuidList);
        Set<String> prefs2 = context.getSharedPreferences("ham-dav-selection", Context.MODE_PRIVATE).getStringSet("visible", EmptySetHolder.INSTANCE);
        if (prefs2 == null) {
            prefs2 = EmptySetHolder.INSTANCE;
        }
        // Keep only DAV selections that belong to a known account ("dav:<account>:...").
        Set<String> visibleDavCalendarIds = new LinkedHashSet<>();
        for (String key : prefs2) {
            for (Object uuid : knownDavUuids) {
                // A saved key survives only if it carries a known account's prefix. For example,
                // "dav:abc:home" is kept while account "abc" is listed, and dropped once that
                // account is gone. The inner loop stops at the first matching account so a key is
                // added once.
                if (StringUtils.startsWith(key, "dav:" + uuid + ":", false)) {
                    visibleDavCalendarIds.add(key);
                    break;
                }
            }
        }

        ArrayList subscriptionList = new CalendarStore(context, (byte) 4).toDisplayItems();
        ArrayList icsList = new ArrayList(ListUtils.sizeOrDefault(subscriptionList));
        for (Object sub : subscriptionList) {
            // ICS selection keys are built as "ics:" plus the subscription id, so they can be
            // compared directly with the saved keys.
            icsList.add("ics:".concat(((SubscriptionSummary) sub).id));
        }
        Set knownIcsKeys = CollectionHelpers.toSet(icsList);
        Set<String> prefs3 = context.getSharedPreferences("ham-ics-selection", Context.MODE_PRIVATE).getStringSet("visible", EmptySetHolder.INSTANCE);
        if (prefs3 == null) {
            prefs3 = EmptySetHolder.INSTANCE;
        }
        Set<String> visibleIcsKeys = CollectionHelpers.intersect(prefs3, knownIcsKeys);

        boolean showDetails = context.getSharedPreferences("ham-widget-privacy", Context.MODE_PRIVATE)
                .getBoolean("show-details", false);

        Iterable rawEvents = cached.events;
        // Home Assistant events only count while a session exists.
        List allEvents = new ArrayList();
        for (Object event : rawEvents) {
            if (((CalendarEvent) event).type != CalendarType.HOME_ASSISTANT || showHomeAssistant) {
                allEvents.add(event);
            }
        }
        CalendarPreferences prefs4 = new CalendarStore(context, (byte) 2).loadCalendarSettings(accountUuid);

        // The selection sets above are only meaningful together with `prefs4` and the two device
        // flags; `filterVisible` receives all of them so it can decide per source type.
        List afterFilter = CalendarEventUtils.filterVisible(
                allEvents, prefs4, autoUpdate, hasPermission, visibleCalendarIds, false, visibleDavCalendarIds, visibleIcsKeys);
        LocalDate today = LocalDate.now();
        ZoneId zone = ZoneId.systemDefault();
        // Events are grouped for today in the system zone, and only the first event of each group
        // is kept below. Several entries in one group therefore count as a single event in
        // `eventsToday`.
        List sorted = ListUtils.toArrayList(DateFormatHolder.groupForDay(afterFilter, today, zone));
        List todayEvents = new ArrayList(ListUtils.sizeOrDefault(sorted));
        for (Object group : sorted) {
            todayEvents.add(CollectionHelpers.first((List) group));
        }

        int eventsToday = todayEvents.size();
        int allDayEvents = 0;
        for (Object event : todayEvents) {
            if (((CalendarEvent) event).allDay) {
                allDayEvents++;
            }
        }

        List previewLines;
        // With details hidden the summary carries no event text at all, only the two counts.
        if (showDetails) {
            // At most three lines, matching the three event rows in the widget layout.
            Iterable firstThree = CollectionHelpers.take(todayEvents, 3);
            previewLines = new ArrayList(ListUtils.sizeOrDefault(firstThree));
            for (Object event : firstThree) {
                previewLines.add(eventPreviewLine((CalendarEvent) event, zone));
            }
        } else {
            previewLines = EmptyListHolder.INSTANCE;
        }
        return new AgendaSummary(eventsToday, allDayEvents, previewLines);
    }

    /**
     * Produces "<time> · <title>", for example "09:30 · Team sync", or "All day · Holiday" for
     * all-day events.
     */
    private static String eventPreviewLine(CalendarEvent event, ZoneId zone) {
        String time;
        if (event.allDay) {
            time = "All day";
        } else {
            time = event.start;
            // Falls back to the raw start value when it cannot be parsed.
            Instant instant = DateTimeParsing.parseInstant(time, zone);
            if (instant != null) {
                // A parsed start is converted into the given zone before formatting, so the shown
                // time is local wall-clock time.
                time = instant.atZone(zone).format(DateFormatHolder.TIME_FORMATTER);
            }
        }
        String title = titleLine(event.title);
        return time + " \u00B7 " + title;
    }

    /**
     * Collapses every whitespace run to one space, trims, substitutes "Untitled event" for a blank
     * result and cuts to 80 characters. For example, "  Team\n\n sync " becomes "Team sync".
     */
    private static String titleLine(String raw) {
        String collapsed = Pattern.compile("\\s+").matcher(raw).replaceAll(" ");
        collapsed = StringUtils.trim(collapsed).toString();
        if (StringUtils.isBlank(collapsed)) {
            collapsed = "Untitled event";
        }
        return StringUtils.take(collapsed, 80);
    }

    /**
     * A null `agenda` means nothing is cached yet and produces the "Open HAM" prompt. Tapping
     * anywhere on the widget opens `MainActivity`.
     */
    public static void updateWidget(Context context, AppWidgetManager manager, int appWidgetId, AgendaSummary agenda) {
        synchronized (lock) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.ham_agenda_widget);
            PendingIntent launchApp = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_root, launchApp);
            String countText;
            if (agenda == null) {
                countText = "Open HAM to load your agenda";
            } else if (agenda.eventCount == 0) {
                countText = "No selected events today";
            } else {
                // For example, eventCount 1 and allDayCount 0 give "1 event today · 0 all-day"; a
                // count of 3 uses the plural "events".
                countText = agenda.eventCount + " " + (agenda.eventCount == 1 ? "event" : "events") + " today"
                        + " \u00B7 " + agenda.allDayCount + " all-day";
            }

            views.setTextViewText(R.id.widget_count, countText);

            // The privacy flag is read again at render time, so preview lines are hidden even when
            // the summary was built while details were allowed.
            boolean showDetails = context.getSharedPreferences("ham-widget-privacy", Context.MODE_PRIVATE)
                    .getBoolean("show-details", false);
            List previewLines = showDetails && agenda != null ? agenda.previewLines : null;
            List lineIds = ListUtils.listOf(new Integer[]{R.id.widget_event_1, R.id.widget_event_2, R.id.widget_event_3});
            int index = 0;
            for (Object idObj : lineIds) {
                int lineId = (Integer) idObj;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Rows beyond the number of available lines get null and are set to GONE. With two
                // preview lines, the third row is hidden.
                String line = previewLines != null ? (String) CollectionHelpers.getOrNull(index, previewLines) : null;
                views.setViewVisibility(lineId, line != null ? android.view.View.VISIBLE : android.view.View.GONE);
                if (line != null) {
                    views.setTextViewText(lineId, line);
                }
                index++;
            }
            manager.updateAppWidget(appWidgetId, views);
        }
    }
}
