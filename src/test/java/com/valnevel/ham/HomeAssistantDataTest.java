/*
 * Drives MainActivity under Robolectric against a local Home Assistant server and checks both what
 * reaches the screen and what the server ends up holding. Each test seeds the server with
 * calendars, events or to-do items, signs in through HomeAssistantSignInTest.signedIn, then clicks
 * and types with HomeAssistantSignInTest.step and asserts on the Compose tree from ComposeHost. It
 * also reads back the server's stored events, upload count and failure switches. Edits to server
 * events are only queued by the screen and are sent when a test calls WorkScheduler.runPending, so
 * each test controls when a write happens and what the server does at that moment.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.HomeAssistantStandIn;

import java.time.LocalDate;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;

/** What HAM reads from and writes to a signed-in Home Assistant (the stand-in): the agenda, to-do items and new events. */
@RunWith(RobolectricTestRunner.class)
public class HomeAssistantDataTest {
    /**
     * Replaced before each test by a newly started server and shut down after it, so calendars,
     * events and failure switches set in one test are not seen by the next.
     */
    private HomeAssistantStandIn server;

    @Before
    public void startHost() throws Exception {
        // Installed before any activity is built in the test, so the app finds the key store and
        // calendar provider on its first start.
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        server = HomeAssistantStandIn.start();
        // Every test starts with this one calendar; its title "Family" is the text the calendar
        // pickers and the Quick Add default show.
        server.addCalendar("calendar.family", "Family");
    }

    @After
    public void stopHost() {
        server.shutdown();
    }

    /**
     * Waits for the text to appear (await with true), then asserts it is in the tree; on failure
     * the message is the whole printed tree, which shows what was on screen instead.
     */
    private static void assertShown(MainActivity activity, String text) {
        HamStart.await(activity, text, true);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find(text));
    }

    @Test
    public void todayListsTheHomeAssistantEvents() {
        // Events are dated today so they fall on the Today screen whatever day the test runs;
        // today + "T09:30" is an ISO local date-time string.
        String today = LocalDate.now().toString();
        server.addEvent("calendar.family", "Team sync", today + "T09:30", today + "T10:30");
        server.addEvent("calendar.family", "Dinner", today + "T18:00", today + "T18:30");
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertShown(activity, "Team sync");
        assertShown(activity, "Dinner");
    }

    @Test
    public void aCalendarThatFailsLeavesTheOtherCalendarsEvents() {
        String today = LocalDate.now().toString();
        server.addCalendar("calendar.work", "Work");
        server.addEvent("calendar.work", "Standup", today + "T09:00", today + "T09:15");
        // Only the Work calendar's event is expected, so the load must keep the events of
        // calendars that answered when one calendar's request fails.
        server.failCalendar("calendar.family");
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertShown(activity, "Standup");
    }

    @Test
    public void tasksShowsOpenToDoItemsBelowLocalTasks() {
        server.addTodo("todo.shopping", "Shopping", "Buy milk");
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Tasks", null);
        // Saving with no title first must be refused with the length hint before the real task is
        // typed.
        HomeAssistantSignInTest.step(activity, "Add task", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
        assertShown(activity, "Enter a task title (up to 200 characters)");
        HomeAssistantSignInTest.step(activity, "Add task", null);
        HomeAssistantSignInTest.step(activity, "Task", "Water plants");
        HomeAssistantSignInTest.step(activity, "Save", null);
        assertShown(activity, "Water plants");
        // The server's to-do list must appear under its own heading alongside the local task, with
        // its open item "Buy milk".
        assertShown(activity, "Home Assistant to-do lists");
        assertShown(activity, "Buy milk");
    }

    @Test
    public void quickAddCreatesTheEventOnTheHomeAssistantCalendar() throws Exception {
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Choose calendar", null);
        // The calendar option is picked by the exact label shown on screen; step clicks the last
        // node carrying that text.
        HomeAssistantSignInTest.step(activity, "Family (Not provided by Home Assistant)", null);
        HomeAssistantSignInTest.step(activity, "Starts", "14:00");
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", "15:00");
        // Without a title the form does not save.
        assertFalse(HamStart.lastWithText(ComposeHost.root(activity), "Save event", null).parent.enabled);
        HomeAssistantSignInTest.step(activity, "Title", "Dentist");
        HomeAssistantSignInTest.step(activity, "Save event", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
        assertShown(activity, "Event created");
        // Exactly one event is stored; the first 16 characters of its start (date, "T", hours and
        // minutes) must be today at 14:00, so any seconds or zone offset after that are ignored.
        List<JSONObject> events = server.events("calendar.family");
        assertEquals(1, events.size());
        assertEquals("Dentist", events.get(0).getString("summary"));
        assertEquals(LocalDate.now() + "T14:00", events.get(0).getString("start").substring(0, 16));
    }

    /**
     * The exact message expected when a second save matches an event already on the same calendar
     * and date.
     */
    private static final String SIMILAR = "A similar event already exists on this calendar and date. Review it before saving another.";

    @Test
    public void aSharedScreenshotsEventIsSavedWithTheScreenshotAndASecondIsHeldAsSimilar() throws Exception {
        // Tomorrow keeps the appointment in the future; the image text uses the pattern EEEE MMMM
        // d yyyy in US English, i.e. full weekday and month names and an unpadded day.
        LocalDate day = LocalDate.now().plusDays(1);
        // Set before sign-in so the share in round 0 and the Quick Add image action in round 1
        // both read this same picture.
        HamStart.pickedImage = HamStart.textImage("Dentist appointment",
                day.format(java.time.format.DateTimeFormatter.ofPattern("EEEE MMMM d yyyy", java.util.Locale.US)) + " at 10:30 AM");
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        // Two rounds with the same image: the first must save an event, the second must be held as
        // similar to it.
        for (int round = 0; round < 2; round++) {
            // Shared by another app the first time, picked in Quick Add's options the second.
            if (round == 0) {
                HamStart.shareImage(activity);
            } else {
                AndroidCalendarsTest.imageAction(activity);
            }
            HomeAssistantSignInTest.step(activity, "Read appointments", null);
            HomeAssistantSignInTest.step(activity, "Read text on this phone", null);
            HamStart.await(activity, "Dentist appointment", true);
            HomeAssistantSignInTest.step(activity, "Choose calendar", null);
            HomeAssistantSignInTest.step(activity, "Family (Not provided by Home Assistant)", null);
            HomeAssistantSignInTest.step(activity, "Save", null);
            // A saved event opens the Calendar; a similar one keeps the form with the code's message.
            HamStart.await(activity, round == 0 ? "Go to today" : SIMILAR, true);
        }
        // The second save leaves the similar-event message on screen instead of creating an event.
        assertShown(activity, SIMILAR);
        List<JSONObject> events = server.events("calendar.family");
        assertEquals(1, events.size());
        assertEquals("Dentist appointment", events.get(0).getString("summary"));
        assertEquals(day + "T10:30", events.get(0).getString("start").substring(0, 16));
        assertTrue(events.get(0).getString("description").contains("ham-attachment://"));
    }

    @Test
    public void discardingAnUnsavedScreenshotRemovesItsUploadFromHomeAssistant() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        HamStart.pickedImage = HamStart.textImage("Dentist appointment",
                day.format(java.time.format.DateTimeFormatter.ofPattern("EEEE MMMM d yyyy", java.util.Locale.US)) + " at 10:30 AM");
        // Uploads are still stored but reading them back fails, so the save has to stop before any
        // event is created.
        server.failUploadReads();
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HamStart.shareImage(activity);
        HomeAssistantSignInTest.step(activity, "Read appointments", null);
        HomeAssistantSignInTest.step(activity, "Read text on this phone", null);
        HamStart.await(activity, "Dentist appointment", true);
        HomeAssistantSignInTest.step(activity, "Choose calendar", null);
        HomeAssistantSignInTest.step(activity, "Family (Not provided by Home Assistant)", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
        // Stored, but its read-back failed: no event is saved with it.
        assertShown(activity, "Screenshot read-back failed with HTTP 500");
        // The failed save leaves exactly one upload on the server; discarding the form must delete
        // it, bringing the count to 0.
        assertEquals(1, server.uploadCount());
        HomeAssistantSignInTest.step(activity, "Discard", null);
        // await with false waits until the review prompt is gone; the assertNull below then
        // confirms it left the tree.
        HamStart.await(activity, "Edit Details above before saving.", false);
        assertNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Edit Details above before saving."));
        assertEquals(0, server.uploadCount());
    }

    /** "Team sync" today renamed "Standup" in its details, then Settings' queue shown. */
    private MainActivity editedHomeAssistantEvent() {
        // Helper shared by the four queue tests: one event today, edited on the phone, leaving one
        // queued UPDATE for the server.
        String today = LocalDate.now().toString();
        server.addEvent("calendar.family", "Team sync", today + "T09:30", today + "T10:30");
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Team sync", null);
        HomeAssistantSignInTest.step(activity, "Title", "Standup");
        // Saving the edit only queues it; the server still holds "Team sync" until a test runs the
        // pending work.
        HomeAssistantSignInTest.step(activity, "Edit event details", null);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Check pending Home Assistant changes", null);
        // Queue rows read kind · state · title, with the title as the server still has it.
        assertShown(activity, "UPDATE · QUEUED · Team sync");
        return activity;
    }

    @Test
    public void anEditOfAHomeAssistantEventStaysQueuedWhileTheServerIsDown() throws Exception {
        MainActivity activity = editedHomeAssistantEvent();
        // The server is down only while the pending work runs, so the attempt fails and the change
        // must stay QUEUED rather than be dropped or marked done.
        server.setDown(true);
        unnamed.WorkScheduler.runPending(activity);
        server.setDown(false);
        HomeAssistantSignInTest.step(activity, "Check pending Home Assistant changes", null);
        assertShown(activity, "UPDATE · QUEUED · Team sync");
        // The server still has the old title, so nothing was written during the outage.
        assertEquals("Team sync", server.events("calendar.family").get(0).getString("summary"));
    }

    @Test
    public void aDiscardedHomeAssistantChangeIsNeverSent() throws Exception {
        MainActivity activity = editedHomeAssistantEvent();
        // Discarding asks for confirmation first; "Remove" in that dialog empties the queue.
        HomeAssistantSignInTest.step(activity, "Discard this pending change", null);
        assertShown(activity, "Discard pending Home Assistant change?");
        HomeAssistantSignInTest.step(activity, "Remove", null);
        assertShown(activity, "No pending Home Assistant changes");
        // Running the background work after the discard must leave the server's event untouched.
        unnamed.WorkScheduler.runPending(activity);
        assertEquals("Team sync", server.events("calendar.family").get(0).getString("summary"));
    }

    @Test
    public void aLostWriteIsCheckedWithoutResendingThenRetriedAfterReview() throws Exception {
        MainActivity activity = editedHomeAssistantEvent();
        // With the next write lost, the run cannot tell whether the update landed, so the change
        // is expected to move to AWAITING_CONFIRMATION instead of being sent again.
        server.loseNextWrite();
        unnamed.WorkScheduler.runPending(activity);
        HomeAssistantSignInTest.step(activity, "Check pending Home Assistant changes", null);
        assertShown(activity, "UPDATE · AWAITING_CONFIRMATION · Team sync");
        // Checking the change only looks at the server: it reports the result as uncertain and the
        // server's title stays "Team sync".
        HomeAssistantSignInTest.step(activity, "Check this change on Home Assistant", null);
        assertShown(activity, "The server result is still uncertain. No request was resent.");
        assertEquals("Team sync", server.events("calendar.family").get(0).getString("summary"));
        HomeAssistantSignInTest.step(activity, "Retry after review", null);
        assertShown(activity, "Retry this Home Assistant change?");
        // The same label is clicked twice: the first opens the "Retry this Home Assistant change?"
        // dialog and the second, the last node with that text, confirms it.
        HomeAssistantSignInTest.step(activity, "Retry after review", null);
        assertShown(activity, "Home Assistant confirmed the reviewed change");
        // Only after the reviewed retry does the server hold "Standup", and the queue is empty.
        assertEquals("Standup", server.events("calendar.family").get(0).getString("summary"));
        assertShown(activity, "No pending Home Assistant changes");
    }

    @Test
    public void anEditOfAHomeAssistantEventIsQueuedThenWrittenBackByTheBackgroundRun() throws Exception {
        MainActivity activity = editedHomeAssistantEvent();
        assertEquals("Team sync", server.events("calendar.family").get(0).getString("summary"));
        // runPending runs the queued background work at once; the server title changes between the
        // two asserts around this call.
        unnamed.WorkScheduler.runPending(activity);
        assertEquals("Standup", server.events("calendar.family").get(0).getString("summary"));
        HomeAssistantSignInTest.step(activity, "Check pending Home Assistant changes", null);
        // A change the server confirmed is removed from the queue.
        assertShown(activity, "No pending Home Assistant changes");
    }

    @Test
    public void aQuickAddDefaultThatCanNoLongerBeChangedIsFlaggedInTheCalendars() {
        MainActivity activity = HomeAssistantSignInTest.signedIn(server);
        HomeAssistantSignInTest.step(activity, "Manage calendars and diagnostics", null);
        // Marks Family as the Quick Add default while the calendar is still fully writable.
        HomeAssistantSignInTest.step(activity, "Use for Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Calendar options", null);
        assertShown(activity, "Quick Add default: Family");
        // Home Assistant now lets HAM add events to the calendar, but no longer change or delete them.
        server.setCalendarFeatures("calendar.family", 1);
        // A new activity is built so the calendars are loaded again after the server's feature
        // change; the first activity is left as it was.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(restarted);
        HomeAssistantSignInTest.step(restarted, "More", null);
        HomeAssistantSignInTest.step(restarted, "Settings", null);
        HomeAssistantSignInTest.step(restarted, "Manage calendars and diagnostics", null);
        HomeAssistantSignInTest.step(restarted, "Calendar options", null);
        // The default is kept, but flagged with the note after the middle dot until a calendar
        // that can be written is chosen.
        assertShown(restarted, "Quick Add default: Family \u00b7 Choose a visible writable calendar before saving");
    }
}
