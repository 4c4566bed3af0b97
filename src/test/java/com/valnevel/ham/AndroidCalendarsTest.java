/*
 * Drives the app's Compose screens through the device-calendar features: connecting Android's
 * calendar permissions, creating and removing the local calendar, Quick Add, the Calendar tab's
 * views, calendar visibility, favourites and groups, Find Time, search, photo, flyer and file
 * imports, and the agenda cache. Each test builds a MainActivity and reaches its screen through
 * the static helpers, which chain: settings opens Settings, localCalendar adds the local calendar,
 * and localCalendarWithEvent adds one event today from 14:00 to 15:00. Results are read from the
 * composed tree or from the calendar provider's rows through the content resolver. Many assertions
 * pass the printed tree as their message, so a failure shows what was on screen.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.CalendarContract;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CachedAgenda;
import unnamed.CalendarCache;
import unnamed.CalendarEvent;
import unnamed.ComposeHost;

/** The device's calendars from Settings: connected with Android's permissions, the HAM local calendar, an event saved there. */
@RunWith(RobolectricTestRunner.class)
public class AndroidCalendarsTest {
    /**
     * Runs before each test, so every test starts with an empty calendar provider registered under
     * its authority; content-resolver queries on CalendarContract URIs reach it.
     */
    @Before
    public void startHost() {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
    }

    /**
     * Returns an activity already on the Settings screen; settle is called first so the first
     * composition has finished before any label is looked up.
     */
    static MainActivity settings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        return activity;
    }

    /** Settings, then the HAM local calendar created there with Android's permissions. */
    static MainActivity localCalendar() {
        MainActivity activity = settings();
        // The order matters: reading is connected before editing is allowed, and the local
        // calendar can only be created once editing is allowed (see
        // localCalendarNeedsCalendarEditing).
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        HomeAssistantSignInTest.step(activity, "Allow Android calendar editing", null);
        HomeAssistantSignInTest.step(activity, "Create or find HAM local calendar", null);
        return activity;
    }

    /** The HAM local calendar created from Settings, and "Dentist" today 14:00 to 15:00 saved there from Quick Add. */
    static MainActivity localCalendarWithEvent() {
        MainActivity activity = localCalendar();
        // The last argument is the calendar's label as the Quick Add picker shows it, name then
        // account in brackets.
        quickAdd(activity, "Dentist", "14:00", "15:00", "HAM on this device (HAM local · this device)");
        return activity;
    }

    /** Quick Add: an event today from start to end (HH:MM) on the calendar shown with that label, saved. */
    static void quickAdd(MainActivity activity, String title, String start, String end, String calendar) {
        // A fixed sequence: the form fields are filled by label, "Choose calendar" opens the
        // picker whose entry is then tapped, and "Save event" is followed by a second "Save".
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Title", title);
        HomeAssistantSignInTest.step(activity, "Starts", start);
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", end);
        HomeAssistantSignInTest.step(activity, "Choose calendar", null);
        HomeAssistantSignInTest.step(activity, calendar, null);
        HomeAssistantSignInTest.step(activity, "Save event", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
    }

    @Test
    public void localCalendarIsRemovedFromTheDeviceOnlyWhenEmpty() {
        // Removal is asked for while the calendar still holds the event, so it must be refused
        // with a message.
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Remove empty HAM local calendar", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Remove this calendar's events before deleting it"));
        // A null selection deletes every event row in the provider, leaving the local calendar
        // empty.
        RuntimeEnvironment.getApplication().getContentResolver().delete(CalendarContract.Events.CONTENT_URI, null, null);
        HomeAssistantSignInTest.step(activity, "Remove empty HAM local calendar", null);
        // After the second removal the provider has no calendar rows left, and the Settings button
        // is gone.
        try (android.database.Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, new String[] {CalendarContract.Calendars._ID}, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
        assertNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Remove empty HAM local calendar"));
    }

    @Test
    public void refusedCalendarAccessIsSaidAndLeavesAndroidCalendarsOff() {
        MainActivity activity = settings();
        // The next permission request is answered with a refusal; the connect button still being
        // shown means Android calendars stayed off.
        HamStart.denyNextPermission = true;
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        assertNotNull(ComposeHost.root(activity).printTree(),
                ComposeHost.root(activity).find("Android calendar access was not granted. You can enable it later."));
        assertNotNull(ComposeHost.root(activity).find("Connect Android calendars"));
    }

    @Test
    public void refusedEditingIsSaidInQuickAddWhileReadingStays() {
        // Reading is granted by connecting first, so only the editing request made inside Quick
        // Add is refused.
        MainActivity activity = settings();
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HamStart.denyNextPermission = true;
        HomeAssistantSignInTest.step(activity, "Allow editing", null);
        assertNotNull(ComposeHost.root(activity).printTree(),
                ComposeHost.root(activity).find("Android calendar editing was not granted. Calendar reading still works."));
        assertNotNull(ComposeHost.root(activity).find("Open settings"));
    }

    @Test
    public void localCalendarCreatedFromSettingsTakesAQuickAddEventWithItsLocation() {
        MainActivity activity = localCalendar();
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        // Location is opened before quickAdd fills the rest, so the place and address are saved
        // with the event and shown on Today joined by a comma.
        HomeAssistantSignInTest.step(activity, "Location", null);
        HomeAssistantSignInTest.step(activity, "Place", "Smile Clinic");
        HomeAssistantSignInTest.step(activity, "Address", "1 Main Street");
        quickAdd(activity, "Dentist", "14:00", "15:00", "HAM on this device (HAM local · this device)");
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Smile Clinic, 1 Main Street"));
    }

    /** The month grid's cell of this month's day (a number that the grid's days of other months may repeat). */
    private static void tapDay(MainActivity activity, int day) {
        // Gathers every node whose text is that day number, n counting from 1 until withText finds
        // no further match; an empty list makes cells.get throw.
        java.util.List<unnamed.LayoutNode> cells = new java.util.ArrayList<>();
        for (int n = 1; HamStart.withText(ComposeHost.root(activity), String.valueOf(day), n) != null; n++) {
            cells.add(HamStart.withText(ComposeHost.root(activity), String.valueOf(day), n));
        }
        // Days before the 1st are late in their month, days after the last are early in theirs.
        cells.get(day >= 15 ? cells.size() - 1 : 0).click();
        HamStart.settle(activity, true);
    }

    @Test
    public void calendarTabCyclesToTheMonthGridWhereATappedDayListsItsEvents() {
        // The first tap opens the Calendar tab; each further tap moves to its next view.
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        // Tapping Calendar again cycles its view: week, three days, month.
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        // After one cycle no weekday header reads "Mon"; after the next, the month grid shows it.
        assertNull(ComposeHost.root(activity).find("Mon"));
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Mon"));
        int today = java.time.LocalDate.now().getDayOfMonth();
        // The neighbour stays inside this month: today 31 taps 30, today 1 taps 2, and 15 taps 16.
        // That day has no event, so the event's time is not listed.
        tapDay(activity, today > 15 ? today - 1 : today + 1);
        assertNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("2:00 PM – 3:00 PM"));
        tapDay(activity, today);
        // The 14:00 to 15:00 event is listed in US 12-hour form once today is tapped.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("2:00 PM – 3:00 PM"));
    }

    @Test
    public void calendarTabMovesByItsDaysAndBackToToday() {
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        // "›" moves the tab a week forward, so today's event is gone and the heading shows the
        // date seven days on, as a short weekday, short month and day in US English.
        HomeAssistantSignInTest.step(activity, "›", null);
        assertNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
        assertNotNull(ComposeHost.root(activity).find(java.time.LocalDate.now().plusDays(7)
                .format(java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d", java.util.Locale.US))));
        HomeAssistantSignInTest.step(activity, "Go to today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
    }

    /** The Calendars screen opened from the local calendar's event on the Calendar tab. */
    private static MainActivity calendarsScreenOfTheEvent() {
        // Opens the event from the Calendar tab, then its calendar's management screen.
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Dentist", null);
        HomeAssistantSignInTest.step(activity, "Manage this calendar", null);
        return activity;
    }

    @Test
    public void eventOpensItsCalendarWhoseVisibilityDecidesToday() {
        MainActivity activity = calendarsScreenOfTheEvent();
        // The first tap on "Shown" hides the calendar, so Today leaves out its event; the second
        // tap after Back shows it again.
        HomeAssistantSignInTest.step(activity, "Shown", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
        HomeAssistantSignInTest.step(activity, "Back", null);
        HomeAssistantSignInTest.step(activity, "Shown", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
    }

    @Test
    public void favoriteCalendarIsKeptAfterTheAppRestartsAndSettingsOpensTheCalendars() {
        MainActivity activity = calendarsScreenOfTheEvent();
        HomeAssistantSignInTest.step(activity, "Favorite", null);
        assertNotNull(ComposeHost.root(activity).find("HAM on this device \u2605"));
        // A second activity of the same application must still show the star, so the favourite has
        // to be stored, not only held in the first activity's state.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(restarted);
        // The Calendars screen again, from Settings this time.
        HomeAssistantSignInTest.step(restarted, "More", null);
        HomeAssistantSignInTest.step(restarted, "Settings", null);
        HomeAssistantSignInTest.step(restarted, "Manage calendars and diagnostics", null);
        // Waits for the starred label, as the Calendars screen may fill in after it opens.
        HamStart.await(restarted, "HAM on this device \u2605", true);
        assertNotNull(ComposeHost.root(restarted).printTree(), ComposeHost.root(restarted).find("HAM on this device \u2605"));
    }

    @Test
    public void savedGroupChosenOnTheCalendarsScreenFiltersToday() {
        MainActivity activity = calendarsScreenOfTheEvent();
        HomeAssistantSignInTest.step(activity, "Calendar group", null);
        HomeAssistantSignInTest.step(activity, "Add group", null);
        HomeAssistantSignInTest.step(activity, "Group name", "Work");
        // The first node with the calendar's name is clicked to make it a member of the new group
        // before Save.
        HamStart.withText(ComposeHost.root(activity), "HAM on this device", 1).click();
        HamStart.settle(activity, true);
        HomeAssistantSignInTest.step(activity, "Save", null);
        // Choosing the saved group filters Today; its banner names the group, and the event stays
        // because its calendar is a member.
        HomeAssistantSignInTest.step(activity, "Work", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Showing group: Work"));
        assertNotNull(ComposeHost.root(activity).find("Dentist"));
    }

    @Test
    public void findTimeOffersTheFreeTimeAroundBusyEvents() {
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Find Time", null);
        // No busy calendar is chosen yet: no slots.
        assertNotNull(ComposeHost.root(activity).find("Availability is incomplete, no busy calendars are chosen, or changes are pending. Review calendars considered and pending changes before using Find Time."));
        // Choosing the local calendar as busy turns its event into busy time.
        HomeAssistantSignInTest.step(activity, "Busy calendars: none chosen", null);
        HomeAssistantSignInTest.step(activity, "HAM on this device", null);
        // 09:00 to 17:00, an hour long, 15 minutes around the 14:00 to 15:00 event.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("9:00 AM – 1:45 PM"));
        assertNotNull(ComposeHost.root(activity).find("3:15 PM – 5:00 PM"));
    }

    @Test
    public void searchListsTheLoadedEventsMatchingTheQuery() {
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Search", null);
        // The search field is found by its magnifier-glass label (a surrogate pair); the
        // lower-case query "dent" finding "Dentist" shows matching ignores case.
        HomeAssistantSignInTest.step(activity, "\uD83D\uDD0D", "dent");
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
        HomeAssistantSignInTest.step(activity, "\uD83D\uDD0D", "yoga");
        assertNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
    }

    /** Quick Add's Options → "Add from Screenshot": Image Action with the image the host's picker answers with. */
    static void imageAction(MainActivity activity) {
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Options", null);
        HomeAssistantSignInTest.step(activity, "Add from Screenshot", null);
        HomeAssistantSignInTest.step(activity, "Choose image", null);
    }

    @Test
    public void photoAppointmentsImportTheMissingRowsIntoTheChosenCalendarOnce() {
        // The Work calendar is created on the device before the local one; the query below counts
        // the events whose calendar id is 1, which the test takes to be Work's.
        HamStart.deviceCalendar(RuntimeEnvironment.getApplication(), "Work");
        MainActivity activity = localCalendar();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        // Two lines of text in one image: one appointment tomorrow at 10:30 and one twelve days
        // from now at 14:00.
        HamStart.pickedImage = HamStart.textImage(day + " 10:30 Dentist", day.plusDays(11) + " 14:00 Eye exam");
        imageAction(activity);
        HomeAssistantSignInTest.step(activity, "Choose photo", null);
        HomeAssistantSignInTest.step(activity, "Read this photo", null);
        HomeAssistantSignInTest.step(activity, "Check all connected calendars", null);
        HomeAssistantSignInTest.step(activity, "Choose destination for all appointments", null);
        HomeAssistantSignInTest.step(activity, "Work", null);
        HomeAssistantSignInTest.step(activity, "Select all missing appointments", null);
        HomeAssistantSignInTest.step(activity, "Import selected appointments", null);
        try (android.database.Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events.TITLE}, CalendarContract.Events.CALENDAR_ID + " = 1", null, CalendarContract.Events.DTSTART)) {
            assertEquals(2, rows.getCount());
        }
        // Read again, both rows are in the calendar: none is missing, so none is imported twice.
        HomeAssistantSignInTest.step(activity, "Read this photo", null);
        HomeAssistantSignInTest.step(activity, "Check all connected calendars", null);
        // Index 2 finds a second "Already exists", so both rows are recognised as already in the
        // calendar.
        assertNotNull(ComposeHost.root(activity).printTree(), HamStart.withText(ComposeHost.root(activity), "Already exists", 2));
        HomeAssistantSignInTest.step(activity, "Select all missing appointments", null);
        // With nothing missing, selecting all selects nothing, and the import button's parent is
        // disabled.
        assertEquals(false, HamStart.lastWithText(ComposeHost.root(activity), "Import selected appointments", null).parent.enabled);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsRead() {
        MainActivity activity = localCalendar();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        HamStart.pickedImage = HamStart.textImage(day + " 10:30 Dentist");
        imageAction(activity);
        HomeAssistantSignInTest.step(activity, "Choose photo", null);
        // The camera takes a photo of another appointment, which becomes the current photo.
        HamStart.pickedImage = HamStart.textImage(day + " 14:00 Eye exam");
        HomeAssistantSignInTest.step(activity, "Take photo", null);
        HomeAssistantSignInTest.step(activity, "Read this photo", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Eye exam"));
    }

    @Test
    public void flyerDatesTickedAreSavedAsAllDayEvents() {
        MainActivity activity = localCalendar();
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(2);
        java.time.format.DateTimeFormatter monthDay = java.time.format.DateTimeFormatter.ofPattern("MMMM d", java.util.Locale.US);
        // The flyer mixes a month-name date with no year and a numeric month/day/year date; each
        // is expected to land on its own single all-day day.
        HamStart.pickedImage = HamStart.textImage(day.format(monthDay) + " Bake Sale", day.plusDays(1).format(monthDay) + " Spring Concert",
                day.plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy")) + " Book Fair");
        imageAction(activity);
        HomeAssistantSignInTest.step(activity, "Read flyer", null);
        HomeAssistantSignInTest.step(activity, "Select all reviewed dates", null);
        HomeAssistantSignInTest.step(activity, "Save selected dates", null);
        assertEquals(java.util.Collections.singletonList(day), QuickAddTest.allDayDays("Bake Sale"));
        assertEquals(java.util.Collections.singletonList(day.plusDays(1)), QuickAddTest.allDayDays("Spring Concert"));
        assertEquals(java.util.Collections.singletonList(day.plusDays(3)), QuickAddTest.allDayDays("Book Fair"));
    }

    /** Quick Add's "Import from file": the host's document picker answers with the file; each event is reviewed into a calendar. */
    private static void importFile(MainActivity activity, java.io.File file) {
        // The file must be set before the document picker is opened.
        HamStart.pickedFile = file;
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        // "Import from file" may be shown directly in Quick Add or only under Options; Options is
        // opened only when the label is missing.
        if (ComposeHost.root(activity).find("Import from file") == null) {
            HomeAssistantSignInTest.step(activity, "Options", null);
        }
        HomeAssistantSignInTest.step(activity, "Import from file", null);
    }

    private static void importReviewedEvent(MainActivity activity) {
        // Each call reviews and imports one event into the local calendar, so a file with two
        // events needs two calls.
        HamStart.withText(ComposeHost.root(activity), "Choose calendar", 1).click();
        HamStart.settle(activity, true);
        HomeAssistantSignInTest.step(activity, "HAM on this device (HAM local · this device)", null);
        HomeAssistantSignInTest.step(activity, "Import event", null);
        HomeAssistantSignInTest.step(activity, "Create", null);
    }

    @Test
    public void calendarFileImportsIntoTheLocalCalendar() {
        MainActivity activity = localCalendar();
        java.time.LocalDate today = java.time.LocalDate.now();
        // Two events today: 11:00 for 45 minutes and 15:00 for 30 minutes.
        importFile(activity, HamStart.icsFile(HamStart.icsEvent(today.atTime(11, 0), 45, "Vet visit", null),
                HamStart.icsEvent(today.atTime(15, 0), 30, "Call", null)));
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("2 events ready to review."));
        importReviewedEvent(activity);
        importReviewedEvent(activity);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Vet visit"));
        assertNotNull(ComposeHost.root(activity).find("Call"));
    }

    @Test
    public void seriesFileImportsMonthlyAndAFileOverTheEventLimitIsRefused() {
        MainActivity activity = localCalendar();
        java.time.LocalDateTime start = java.time.LocalDate.now().atTime(9, 0);
        // 51 events is one over the limit of 50 the message states, so the whole file is refused.
        String[] tooMany = new String[51];
        for (int i = 0; i < tooMany.length; i++) {
            tooMany[i] = HamStart.icsEvent(start.plusDays(i), 30, "Event " + i, null);
        }
        importFile(activity, HamStart.icsFile(tooMany));
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Choose a file containing 1 to 50 events"));
        // A series beside another event is refused as a whole, not imported alone.
        String day = start.toLocalDate().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        // The second event is an all-day daily series of three, its end date being the day after
        // its start; alongside the timed event the file is refused.
        importFile(activity, HamStart.icsFile(HamStart.icsEvent(start, 30, "Picnic", null), "BEGIN:VEVENT\r\nUID:fair@host.example\r\n"
                + "DTSTAMP:20260101T000000Z\r\nDTSTART;VALUE=DATE:" + day + "\r\nDTEND;VALUE=DATE:"
                + start.toLocalDate().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                + "\r\nRRULE:FREQ=DAILY;COUNT=3\r\nSUMMARY:Book fair\r\nEND:VEVENT\r\n"));
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Import a repeating series from its own file"));
        importFile(activity, HamStart.icsFile(HamStart.icsEvent(start, 60, "Book club", "FREQ=MONTHLY;COUNT=3")));
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Repeats: Monthly for 3 occurrences"));
        importReviewedEvent(activity);
        // The provider must expand the monthly series of three into instances one and two months
        // after the first day; a 100-day window covers all three.
        assertEquals(java.util.Arrays.asList(start.toLocalDate(), start.toLocalDate().plusMonths(1), start.toLocalDate().plusMonths(2)),
                instanceDays("Book club", start.toLocalDate(), 100));
    }

    /** The days on which the provider's instances of the titled event fall, from a day on. */
    static java.util.List<java.time.LocalDate> instanceDays(String title, java.time.LocalDate from, int days) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // The Instances URI takes the window's begin and end as epoch milliseconds in two path
        // segments; both are midnight in the system zone.
        android.net.Uri range = CalendarContract.Instances.CONTENT_URI.buildUpon()
                .appendPath(String.valueOf(from.atStartOfDay(zone).toInstant().toEpochMilli()))
                .appendPath(String.valueOf(from.plusDays(days).atStartOfDay(zone).toInstant().toEpochMilli())).build();
        java.util.List<java.time.LocalDate> found = new java.util.ArrayList<>();
        try (android.database.Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(range,
                new String[] {CalendarContract.Instances.BEGIN}, CalendarContract.Instances.TITLE + " = ?", new String[] {title}, null)) {
            while (rows.moveToNext()) {
                // Each instance's begin time is turned back into a day in the same zone, in the
                // order the provider returns the rows.
                found.add(java.time.Instant.ofEpochMilli(rows.getLong(0)).atZone(zone).toLocalDate());
            }
        }
        return found;
    }

    @Test
    public void localCalendarNeedsCalendarEditing() {
        // Reading is granted and editing denied after connecting, so only the write permission is
        // missing when the local calendar is asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        MainActivity activity = settings();
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        HomeAssistantSignInTest.step(activity, "Create or find HAM local calendar", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Connect Android calendars and allow editing first"));
        // No calendar row may exist: moveToFirst is false on an empty result.
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                .moveToFirst() ? "a calendar" : null);
    }

    /** The agenda the app read is kept for the widget (SyncTask body 4): signed out, under the device key. */
    @Test
    public void agendaReadIsKeptForTheWidget() {
        // The helper's return value is not needed; loading the agenda while adding the event fills
        // the cache.
        localCalendarWithEvent();
        // The cache is read back by a fresh CalendarCache on the application context, keyed by the
        // device's account key, and must hold exactly the one event.
        CachedAgenda cached = new CalendarCache((Context) RuntimeEnvironment.getApplication()).loadCachedAgenda("android-device");
        assertNotNull(cached);
        assertEquals(1, cached.events.size());
        assertEquals("Dentist", ((CalendarEvent) cached.events.get(0)).title);
    }
}
