/*
 * Tests the event details screen against the provider registered from CalendarProviderStandIn.
 * Events come either from AndroidCalendarsTest's local-calendar helpers or from providerEvent,
 * which writes provider rows directly the way another app would. Results are checked on screen and
 * by reading the provider back: deviceEvents turns each row into "calendar id: title on date",
 * ordered by calendar id, so copy and move cases compare exact lists. detailsOfTheEvent and
 * detailsOfTomorrowsSeries open the screen under test. Export, reminder, location and address
 * lookup checks use files, alarms, intents and Geocoder shadows that HamStart and Robolectric
 * expose.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ComposeHost;

/**
 * An event's details, opened from the Calendar tab: its date moved, copied or moved to another calendar
 * (a series' move refused), removed, exported; the day's overlapping events exported from Today.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {
    /**
     * Each test gets the key store and provider before any activity is built; the helpers build
     * theirs afterwards.
     */
    @Before
    public void startHost() {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
    }

    /** The device's events as "calendar id: title on start date". */
    private static List<String> deviceEvents() {
        List<String> events = new ArrayList<>();
        // Sorted by calendar_id, so tests that copy or move between calendars can compare against
        // a fixed list.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {"calendar_id", "title", "dtstart"}, null, null, "calendar_id")) {
            while (rows.moveToNext()) {
                // dtstart is in epoch milliseconds, and the system zone turns it into the local
                // date; for example, a 14:00 event today prints today's date.
                events.add(rows.getLong(0) + ": " + rows.getString(1) + " on "
                        + Instant.ofEpochMilli(rows.getLong(2)).atZone(ZoneId.systemDefault()).toLocalDate());
            }
        }
        return events;
    }

    /** "Dentist" today in the HAM local calendar (calendar 2 when "Work" was made first), its details open. */
    private static MainActivity detailsOfTheEvent(boolean workCalendar) {
        // Work is made before the local calendar so their ids follow that creation order.
        if (workCalendar) {
            HamStart.deviceCalendar(RuntimeEnvironment.getApplication(), "Work");
        }
        // localCalendarWithEvent supplies today's Dentist; Calendar then Dentist opens its
        // details.
        MainActivity activity = AndroidCalendarsTest.localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Dentist", null);
        return activity;
    }

    @Test
    public void moveToDateRefusesAnInvalidDateThenMovesTheEvent() {
        MainActivity activity = detailsOfTheEvent(false);
        // Month 13, day 40 isn't a date, so an error shows and saving stays blocked.
        HomeAssistantSignInTest.step(activity, "Move to date (YYYY-MM-DD)", "2026-13-40");
        assertNotNull(ComposeHost.root(activity).find("Enter a valid date as YYYY-MM-DD."));
        // The enabled flag sits on the parent of the "Save changes" text, the clickable node, so
        // it is read there.
        assertFalse(HamStart.lastWithText(ComposeHost.root(activity), "Save changes", null).parent.enabled);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        HomeAssistantSignInTest.step(activity, "Move to date (YYYY-MM-DD)", tomorrow.toString());
        // Save changes opens a confirmation, and Save on the next line commits the move.
        HomeAssistantSignInTest.step(activity, "Save changes", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
        // Still one event in calendar 1, now dated tomorrow.
        assertEquals(List.of("1: Dentist on " + tomorrow), deviceEvents());
    }

    @Test
    public void timeDialogSaveRetimesTheEvent() {
        MainActivity activity = detailsOfTheEvent(false);
        HomeAssistantSignInTest.step(activity, "Start time", "16:00");
        HomeAssistantSignInTest.step(activity, "End time", "17:30");
        HomeAssistantSignInTest.step(activity, "Save changes", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
        // The screen shows 12-hour times; the provider rows below are compared in the system zone.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("4:00 PM – 5:30 PM"));
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {"dtstart", "dtend"}, null, null, null)) {
            assertTrue(rows.moveToNext());
            assertEquals(LocalDate.now().atTime(16, 0), Instant.ofEpochMilli(rows.getLong(0)).atZone(ZoneId.systemDefault()).toLocalDateTime());
            assertEquals(LocalDate.now().atTime(17, 30), Instant.ofEpochMilli(rows.getLong(1)).atZone(ZoneId.systemDefault()).toLocalDateTime());
        }
    }

    @Test
    public void editEventDetailsRenamesTheEvent() {
        MainActivity activity = detailsOfTheEvent(false);
        // Typing the title alone changes nothing until Edit event details sends it.
        HomeAssistantSignInTest.step(activity, "Title", "Dentist checkup");
        HomeAssistantSignInTest.step(activity, "Edit event details", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Event details updated"));
        // The single row keeps its calendar and date and only its title changes.
        assertEquals(List.of("1: Dentist checkup on " + LocalDate.now()), deviceEvents());
    }

    @Test
    public void copyToAnotherCalendarKeepsTheOriginal() {
        MainActivity activity = detailsOfTheEvent(true);
        HomeAssistantSignInTest.step(activity, "Copy to another calendar", null);
        // A copy first shows a review screen before any calendar is picked.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Review event copy"));
        // Index 1 picks the second node with that text; settle lets the picker open before its
        // Work entry is clicked.
        HamStart.withText(ComposeHost.root(activity), "Choose calendar", 1).click();
        HamStart.settle(activity, true);
        HomeAssistantSignInTest.step(activity, "Work (Android · me@example.com)", null);
        HomeAssistantSignInTest.step(activity, "Create copy", null);
        // Create copy leads to a confirmation; Create writes the new row.
        HomeAssistantSignInTest.step(activity, "Create", null);
        // The original stays and the copy appears in the other calendar; sorted by id, both
        // entries are for today.
        assertEquals(List.of("1: Dentist on " + LocalDate.now(), "2: Dentist on " + LocalDate.now()), deviceEvents());
    }

    @Test
    public void moveToAnotherAndroidCalendarRemovesTheOriginal() {
        MainActivity activity = detailsOfTheEvent(true);
        HomeAssistantSignInTest.step(activity, "Move to another Android calendar", null);
        HamStart.withText(ComposeHost.root(activity), "Choose calendar", 1).click();
        HamStart.settle(activity, true);
        HomeAssistantSignInTest.step(activity, "Work (Android · me@example.com)", null);
        // After the confirmation, only the copy in the target calendar remains, because the
        // original row was removed.
        HomeAssistantSignInTest.step(activity, "Move event", null);
        HomeAssistantSignInTest.step(activity, "Create", null);
        assertEquals(List.of("1: Dentist on " + LocalDate.now()), deviceEvents());
    }

    @Test
    public void moveOfARepeatingEventIsRefusedWithoutACopy() {
        // Work is created first, as in detailsOfTheEvent(true), so the local calendar is another
        // choice in the picker.
        HamStart.deviceCalendar(RuntimeEnvironment.getApplication(), "Work");
        MainActivity activity = detailsOfTomorrowsSeries();
        HomeAssistantSignInTest.step(activity, "Move to another Android calendar", null);
        HamStart.withText(ComposeHost.root(activity), "Choose calendar", 1).click();
        HamStart.settle(activity, true);
        // The target is the HAM local calendar.
        HomeAssistantSignInTest.step(activity, "HAM on this device (HAM local · this device)", null);
        HomeAssistantSignInTest.step(activity, "Move event", null);
        HomeAssistantSignInTest.step(activity, "Create", null);
        // The move is refused, and the series row is left as it was: one entry, tomorrow, with no
        // copy made.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Only one nonrepeating event can be moved"));
        assertEquals(List.of("1: Yoga on " + LocalDate.now().plusDays(1)), deviceEvents());
    }

    @Test
    public void removeEventTakesOneEventAndRemoveSeriesTheWholeSeries() {
        MainActivity activity = detailsOfTheEvent(false);
        HomeAssistantSignInTest.step(activity, "Delete", null);
        // A single event offers Remove event but no Remove series.
        assertNull(ComposeHost.root(activity).find("Remove series"));
        HomeAssistantSignInTest.step(activity, "Remove event", null);
        assertEquals(List.of(), deviceEvents());
        // A weekly series of three starting today at 14:00, written straight to the provider while
        // the screen is open.
        providerEvent("Yoga", LocalDate.now().atTime(14, 0), "FREQ=WEEKLY;COUNT=3", null);
        // Going to Today and back to Calendar lets the tab show the new series; index 1 then picks
        // the second node showing Yoga.
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HamStart.withText(ComposeHost.root(activity), "Yoga", 1).click();
        HamStart.settle(activity, true);
        HomeAssistantSignInTest.step(activity, "Delete", null);
        // A series is stored as one row with its rule, so Remove series leaves the provider empty.
        HomeAssistantSignInTest.step(activity, "Remove series", null);
        assertEquals(List.of(), deviceEvents());
    }

    /**
     * The details of a weekly series of three in the HAM local calendar that starts tomorrow (reached with
     * Today's ›), so that its first event is still ahead ("Next: …") at any hour.
     */
    private static MainActivity detailsOfTomorrowsSeries() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        providerEvent("Yoga", LocalDate.now().plusDays(1).atTime(14, 0), "FREQ=WEEKLY;COUNT=3", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        // › moves Today to the next day, where the first Yoga occurrence appears.
        HomeAssistantSignInTest.step(activity, "›", null);
        HomeAssistantSignInTest.step(activity, "Yoga", null);
        return activity;
    }

    @Test
    public void saveSeriesTitleRenamesTheWholeSeries() {
        MainActivity activity = detailsOfTomorrowsSeries();
        HomeAssistantSignInTest.step(activity, "Title", "Stretching");
        // Save series title rewrites the one series row, so the list keeps a single entry under
        // the new title.
        HomeAssistantSignInTest.step(activity, "Save series title", null);
        assertNotNull(ComposeHost.root(activity).find("Next: Stretching"));
        assertEquals(List.of("1: Stretching on " + LocalDate.now().plusDays(1)), deviceEvents());
    }

    @Test
    public void exportWritesTheEventToTheCreatedDocument() throws Exception {
        MainActivity activity = detailsOfTheEvent(false);
        HomeAssistantSignInTest.step(activity, "Export this event as ICS", null);
        // HamStart.createdFile is the document the app wrote its export into, so its name and
        // content can be read back.
        HomeAssistantSignInTest.step(activity, "Export", null);
        assertEquals("ham-event.ics", HamStart.createdFile.getName());
        String ics = new String(java.nio.file.Files.readAllBytes(HamStart.createdFile.toPath()), "UTF-8");
        // The printed text is the failure message when either line is missing.
        assertTrue(ics, ics.contains("BEGIN:VEVENT") && ics.contains("SUMMARY:Dentist"));
        assertEquals("Event exported", ShadowToast.getTextOfLatestToast());
    }

    /** An hour's event today from 14:00 in the HAM local calendar (1). */
    private static void providerEvent(String title, int minute) {
        // The minute offsets place one-hour events that overlap; for example, 14:00 and 14:30
        // overlap, and so does every 14:01 event.
        providerEvent(title, LocalDate.now().atTime(14, minute), null, null);
    }

    /**
     * An hour's event from start in the HAM local calendar (1), written as another app would write it: a
     * series with the rule (RRULE) and at the location when they are given.
     */
    private static void providerEvent(String title, java.time.LocalDateTime start, String rule, String location) {
        ContentValues event = new ContentValues();
        // The start is converted in the system zone to epoch milliseconds, the unit the provider's
        // DTSTART uses.
        long millis = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        event.put(CalendarContract.Events.CALENDAR_ID, 1L);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DTSTART, millis);
        // A single event ends one hour later (3,600,000 ms); a series gets DURATION PT1H with its
        // RRULE instead, since the Android calendar provider expects a duration rather than an end
        // on repeating rows.
        if (rule == null) {
            event.put(CalendarContract.Events.DTEND, millis + 3_600_000L);
        } else {
            event.put(CalendarContract.Events.DURATION, "PT1H");
            event.put(CalendarContract.Events.RRULE, rule);
        }
        if (location != null) {
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
        }
        // The Android calendar provider needs an event time zone on insert; the system zone
        // matches the one used for DTSTART.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, ZoneId.systemDefault().getId());
        RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
    }

    @Test
    public void dayExportWritesTheOverlappingEventsUpToFifty() throws Exception {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        // 14:00 to 15:00 and 14:30 to 15:30 overlap, which gives the "2 overlapping events" entry.
        providerEvent("Dentist", 0);
        providerEvent("Call", 30);
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "2 overlapping events", null);
        HomeAssistantSignInTest.step(activity, "Export displayed day", null);
        // The day export's file name carries today's ISO date.
        assertEquals("ham-agenda-" + LocalDate.now() + ".ics", HamStart.createdFile.getName());
        String ics = new String(java.nio.file.Files.readAllBytes(HamStart.createdFile.toPath()), "UTF-8");
        assertTrue(ics, ics.contains("SUMMARY:Dentist") && ics.contains("SUMMARY:Call"));
        // 49 more events at 14:01 bring the day to 51, one over the limit of 50 named in the
        // refusal.
        for (int n = 0; n < 49; n++) {
            providerEvent("Meeting " + n, 1);
        }
        // Leaving and returning to Today reloads the day, and await waits for the new count to
        // show.
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        HamStart.await(activity, "51 overlapping events", true);
        HomeAssistantSignInTest.step(activity, "51 overlapping events", null);
        HomeAssistantSignInTest.step(activity, "Export displayed day", null);
        // With 51 events the export is refused, and the message states the limits.
        assertNotNull(ComposeHost.root(activity).find("This day could not be exported (limit: 50 events and 2 MiB)."));
    }

    @Test
    public void providerReminderIsWrittenToTheEventAndListed() {
        MainActivity activity = detailsOfTheEvent(false);
        HomeAssistantSignInTest.step(activity, "Android calendar reminders", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Add provider reminder"));
        HomeAssistantSignInTest.step(activity, "Minutes before", "15");
        // Minutes before set to 15 becomes a provider reminder row with the alert method, listed
        // as Device alert.
        HomeAssistantSignInTest.step(activity, "Add provider reminder", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("15 minutes before · Device alert"));
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[] {"minutes", "method"}, null, null, null)) {
            assertTrue(rows.moveToNext());
            assertEquals(15, rows.getInt(0));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT, rows.getInt(1));
        }
    }

    @Test
    public void removingAProviderReminderTakesItsRowAway() {
        MainActivity activity = detailsOfTheEvent(false);
        HomeAssistantSignInTest.step(activity, "Android calendar reminders", null);
        HomeAssistantSignInTest.step(activity, "Minutes before", "15");
        HomeAssistantSignInTest.step(activity, "Add provider reminder", null);
        // Remove on the listed reminder deletes its row, and the empty-list message takes its
        // place.
        HomeAssistantSignInTest.step(activity, "Remove", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("No provider reminders on this event."));
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[] {"minutes"}, null, null, null)) {
            assertFalse(rows.moveToNext());
        }
    }

    @Test
    public void removingALocalReminderCancelsItsAlarm() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        // Two hours ahead, with seconds and nanos cleared, so the reminder's trigger is still in
        // the future and gets an alarm.
        providerEvent("Dentist", java.time.LocalDateTime.now().plusHours(2).withSecond(0).withNano(0), null, null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Dentist", null);
        HomeAssistantSignInTest.step(activity, "HAM local reminders", null);
        HomeAssistantSignInTest.step(activity, "Allow notifications", null);
        HomeAssistantSignInTest.step(activity, "Minutes before", null);
        HomeAssistantSignInTest.step(activity, "Add local reminder", null);
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE);
        assertEquals(1, org.robolectric.Shadows.shadowOf(alarmManager).getScheduledAlarms().size());
        // Removing the reminder cancels its alarm, leaving none scheduled.
        HomeAssistantSignInTest.step(activity, "Remove", null);
        assertEquals(0, org.robolectric.Shadows.shadowOf(alarmManager).getScheduledAlarms().size());
        // The reminder also leaves LocalReminderStore, not only the alarm manager.
        assertTrue(new unnamed.LocalReminderStore(activity).getReminders().isEmpty());
    }

    @Test
    public void providerReminderWithoutMinutesIsRefused() {
        MainActivity activity = detailsOfTheEvent(false);
        HomeAssistantSignInTest.step(activity, "Android calendar reminders", null);
        HomeAssistantSignInTest.step(activity, "Minutes before", "");
        HomeAssistantSignInTest.step(activity, "Add provider reminder", null);
        // An empty field fails the 0 to 10080 range check (10080 minutes is 7 × 1440, seven days),
        // and no row is written.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Enter 0\u201310080 minutes before the event."));
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[] {"minutes"}, null, null, null)) {
            assertFalse(rows.moveToNext());
        }
    }

    @Test
    public void localReminderKeptUntilDoneSetsItsAlarmAndOpensPinned() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        providerEvent("Dentist", java.time.LocalDateTime.now().plusHours(2).withSecond(0).withNano(0), null, null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Dentist", null);
        HomeAssistantSignInTest.step(activity, "HAM local reminders", null);
        HomeAssistantSignInTest.step(activity, "Allow notifications", null);
        HomeAssistantSignInTest.step(activity, "Minutes before", null);
        // Keep until done is chosen before adding, so the created reminder carries that option.
        HomeAssistantSignInTest.step(activity, "Keep until done", null);
        HomeAssistantSignInTest.step(activity, "Add local reminder", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Reminder added; it may arrive a little late."));
        java.util.List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> alarms = org.robolectric.Shadows.shadowOf(
                (android.app.AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        // The reminder's notification opens its pin: MainActivity with OPEN_PINNED_REMINDER and its id.
        String id = org.robolectric.Shadows.shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra("reminder_id");
        // The id comes from the alarm's PendingIntent and is sent back in an OPEN_PINNED_REMINDER
        // intent, as the notification would send it.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent("com.valnevel.ham.OPEN_PINNED_REMINDER").putExtra("reminder_id", id)).setup().get();
        // settle lets the new activity handle its intent before the tree is searched.
        HamStart.settle(opened, true);
        assertNotNull(ComposeHost.root(opened).printTree(), ComposeHost.root(opened).find("Pinned Reminders"));
        assertNotNull(ComposeHost.root(opened).find("Dentist"));
    }

    @Test
    public void locationOfTheDetailsOpensWithAChosenApp() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        providerEvent("Dentist", LocalDate.now().atTime(14, 0), null, "12 Main St, Springfield");
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Dentist", null);
        // A long click on the location text, not a plain click, starts the chooser.
        HamStart.lastWithText(ComposeHost.root(activity), "12 Main St, Springfield", null).longClick();
        HamStart.settle(activity, true);
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open location with", String.valueOf(chooser.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE)));
        android.content.Intent offered = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The location is percent-encoded into a geo: query with 0,0 coordinates: spaces become
        // %20 and the comma becomes %2C.
        assertEquals("geo:0,0?q=12%20Main%20St%2C%20Springfield", String.valueOf(offered.getData()));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.valnevel.ham.host.HostGeocoder.class)
    public void addressLookupOffersTheLocationServicesMatch() {
        // KNOWN is static, so it is cleared before one place with coordinates is registered,
        // keeping entries from other tests out.
        com.valnevel.ham.host.HostGeocoder.KNOWN.clear();
        com.valnevel.ham.host.HostGeocoder.know("Main Street Clinic", "12 Main Street, Springfield, IL 62701", 39.8, -89.65);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        // Set before Choose image so the import has an image with text to read on the phone.
        HamStart.pickedImage = HamStart.textImage();
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Import from image", null);
        HomeAssistantSignInTest.step(activity, "Choose image", null);
        HomeAssistantSignInTest.step(activity, "Read appointments", null);
        HomeAssistantSignInTest.step(activity, "Read text on this phone", null);
        HomeAssistantSignInTest.step(activity, "Location", null);
        HomeAssistantSignInTest.step(activity, "Address", "12 Main Street, Springfield");
        // Verifying goes through the HostGeocoder shadow named in Config; its match is offered as
        // the place name joined to the full address.
        HomeAssistantSignInTest.step(activity, "Verify completed addresses using Android's location service (may send the address to its provider)", null);
        HomeAssistantSignInTest.step(activity, "Main Street Clinic, 12 Main Street, Springfield, IL 62701", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Address match chosen"));
        // The chosen match's full address, not the typed one, is now shown.
        assertNotNull(ComposeHost.root(activity).find("12 Main Street, Springfield, IL 62701"));
    }
}
