/*
 * Checks the home-screen agenda widget through Robolectric's ShadowAppWidgetManager. setUp creates
 * three device calendars, places one widget and waits until it reports that nothing is cached.
 * Each test then writes the visible-calendar and privacy preferences and a cached snapshot of
 * today. update sends the broadcast and polls until the rendered views change and then hold still.
 * shown turns the count row and the three event rows into one string so that a change can be
 * detected.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.CachedAgenda;
import unnamed.CalendarCache;
import unnamed.CalendarEvent;
import unnamed.CalendarType;

/** The home-screen agenda widget, updated through the APPWIDGET_UPDATE broadcast as the host sends it. */
@RunWith(RobolectricTestRunner.class)
public class HamAgendaWidgetTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;
    private int widgetId;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR);
        // cacheToday's events name these calendars, with ids android:1 to android:3 in this same
        // order.
        for (String name : new String[]{"Work", "Family", "Sports"}) {
            HamStart.deviceCalendar(context, name);
        }
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Placing the widget runs its first update: nothing is cached yet.
        widgetId = widgets.createWidgets(HamAgendaWidget.class, R.layout.ham_agenda_widget, 1)[0];
        // The widget's first update does not finish synchronously, so the test polls for its text
        // instead of reading it at once.
        awaitCount(NO_CACHE);
    }

    private static final String NO_CACHE = "Open HAM to load your agenda";

    /**
     * Polls for up to 10 s, draining the main looper on each pass, until the count row reads
     * expected. On timeout it returns quietly and leaves the failure to the test's assertions.
     */
    private void awaitCount(String expected) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && !text(widgets.getViewFor(widgetId), R.id.widget_count).equals(expected)) {
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void selectAndroidCalendars(String... ids) {
        // commit writes synchronously, so the selection is stored before any broadcast reads it.
        context.getSharedPreferences("ham-android-calendars", Context.MODE_PRIVATE).edit()
                .putBoolean("enabled", true).putStringSet("visible", new HashSet<>(Arrays.asList(ids))).commit();
    }

    private void showDetails(boolean show) {
        context.getSharedPreferences("ham-widget-privacy", Context.MODE_PRIVATE).edit().putBoolean("show-details", show).commit();
    }

    /**
     * Three events today: a 09:30 one whose title is padded with spaces and line breaks, an
     * all-day one running to tomorrow, and an 18:00 one in Sports.
     */
    private void cacheToday() {
        String today = LocalDate.now().toString();
        List events = new ArrayList();
        events.add(new CalendarEvent("android:1", "Work", "  Team\n\n sync ", today + "T09:30:00", today + "T10:00:00", false,
                null, null, "uid-1", null, CalendarType.ANDROID, null, true));
        events.add(new CalendarEvent("android:2", "Family", "Holiday", today, LocalDate.now().plusDays(1).toString(), true,
                null, null, "uid-2", null, CalendarType.ANDROID, null, true));
        events.add(new CalendarEvent("android:3", "Sports", "Match", today + "T18:00:00", today + "T20:00:00", false,
                null, null, "uid-3", null, CalendarType.ANDROID, null, true));
        new CalendarCache((Context) context).writeCalendarSnapshot("android-device", new CachedAgenda(new ArrayList(), events), LocalDate.now());
    }

    /** Sends APPWIDGET_UPDATE and waits until the widget's update thread has pushed its views and they hold still. */
    private View update() throws InterruptedException {
        // Taking a snapshot first makes the loop wait for a real change, not merely for a screen
        // that holds still.
        String before = shown();
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, HamAgendaWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        long deadline = System.currentTimeMillis() + 10_000;
        String last = before;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            String now = shown();
            // Stops once the view differs from before and two samples 50 ms apart agree. A view
            // that never changes keeps the loop running until the 10 s deadline.
            if (!now.equals(before) && now.equals(last)) {
                break;
            }
            last = now;
        }
        return widgets.getViewFor(widgetId);
    }

    /** Everything the widget shows, with each row's visibility. */
    private String shown() {
        View view = widgets.getViewFor(widgetId);
        StringBuilder all = new StringBuilder();
        for (int id : new int[]{R.id.widget_count, R.id.widget_event_1, R.id.widget_event_2, R.id.widget_event_3}) {
            // Visibility is included, so a row that is only hidden or shown still counts as a
            // change.
            all.append(text(view, id)).append(view.findViewById(id).getVisibility()).append('|');
        }
        return all.toString();
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    @Test
    public void showsCountAndLinesOfSelectedCalendarsOnly() throws Exception {
        selectAndroidCalendars("android:1", "android:2");
        showDetails(true);
        cacheToday();
        View view = update();
        // With android:1 and android:2 visible, Team sync and Holiday give 2 events, of which
        // Holiday is 1 all-day. Match in android:3 is left out.
        assertEquals("2 events today \u00B7 1 all-day", text(view, R.id.widget_count));
        List<String> lines = Arrays.asList(text(view, R.id.widget_event_1), text(view, R.id.widget_event_2));
        // The lines are compared as sets, so their order is not asserted. The padded title is
        // expected as "Team sync".
        assertEquals(new HashSet<>(Arrays.asList("09:30 \u00B7 Team sync", "All day \u00B7 Holiday")), new HashSet<>(lines));
        assertEquals(View.GONE, view.findViewById(R.id.widget_event_3).getVisibility());
    }

    @Test
    public void privacySettingOffHidesTitles() throws Exception {
        selectAndroidCalendars("android:1", "android:2");
        showDetails(false);
        cacheToday();
        View view = update();
        assertEquals("2 events today \u00B7 1 all-day", text(view, R.id.widget_count));
        // With details off, the count row still shows while the first event row is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.widget_event_1).getVisibility());
    }

    @Test
    public void withoutCacheAsksToOpenTheApp() throws Exception {
        selectAndroidCalendars("android:1");
        cacheToday();
        // With only android:1 visible, this expects the singular wording "1 event" and a zero
        // all-day count.
        assertEquals("1 event today \u00B7 0 all-day", text(update(), R.id.widget_count));
        // Clearing the cache brings the widget back to the setUp text, which the second update
        // must show.
        new CalendarCache((Context) context).clear();
        assertEquals(NO_CACHE, text(update(), R.id.widget_count));
    }
}
