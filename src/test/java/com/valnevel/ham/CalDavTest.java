/*
 * Runs the app's CalDAV account flows in a Robolectric activity against the server that
 * CalendarServerStandIn.start() returns. Before each test, startHost seeds that server with one
 * user, two calendars and a 30-minute 09:00 event, then opens Settings. Each test signs in through
 * connect and moves through screens by their labels. It then checks three things: the screen, the
 * iCalendar text the server holds for the Family calendar (read through family()), and the
 * device's pending queue (read through queue()). The conflict helper sets up a shared case: a
 * detail edit sent after the server copy changed, which the server refuses and the app keeps
 * queued.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.CalendarServerStandIn;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;
import unnamed.MutationState;
import unnamed.PendingChangeStore;
import unnamed.PendingDavMutation;

/**
 * A CalDAV or iCloud account (Settings) on the calendar server stand-in: found, read on Today, written from
 * Quick Add, queued during an outage; an edit that meets another client's change is reviewed in Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CalDavTest {
    /**
     * Started fresh in startHost and shut down in stopHost, so no events or outage flag carry over
     * between tests; tests read its stored items by calendar id and switch it down and up.
     */
    private CalendarServerStandIn server;
    /**
     * The activity from AndroidCalendarsTest.settings(); every step, wait and queue read in this
     * class goes through it.
     */
    private MainActivity activity;

    /**
     * Order matters here: the key store and the calendar provider are in place before the activity
     * is built on the last line, so the app finds them when it starts.
     */
    @Before
    public void startHost() throws Exception {
        AndroidKeyStoreStandIn.install();
        // Registers CalendarProviderStandIn under its authority so the app's ContentResolver calls
        // on that authority reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        server = CalendarServerStandIn.start();
        // The only account the server accepts; wrongPasswordIsRefused sends a different password
        // to get the refusal.
        server.addCalDavUser("alex", "s3cret");
        // Two calendars are added, which is where the expected "2 calendar collections found"
        // comes from.
        server.addCalendar("family", "Family");
        server.addCalendar("work", "Work");
        // Stored under the name swim (later read back as swim.ics); its title is what Today shows
        // and what the conflict tests overwrite from the other side.
        server.putEvent("family", "swim", HamStart.icsEvent(LocalDate.now().atTime(9, 0), 30, "Swim practice", null));
        // Built last, after the provider and server are seeded, so its first sync already sees
        // them.
        activity = AndroidCalendarsTest.settings();
    }

    /** Settings' CalDAV (with the stand-in's address) or iCloud form, filled and sent. */
    private void connect(String source, String password) {
        HomeAssistantSignInTest.step(activity, source, null);
        // Only the generic form takes an address; the iCloud form has a fixed root, which
        // iCloudIsReachedThroughItsFixedRoot checks through the first logged request.
        if (source.equals("CalDAV server")) {
            // The server's base URL plus /dav/ is the root handed to the app.
            HomeAssistantSignInTest.step(activity, "HTTPS CalDAV server address", server.baseUrl() + "/dav/");
        }
        HomeAssistantSignInTest.step(activity, "Account email or username", "alex");
        HomeAssistantSignInTest.step(activity, "App-specific password", password);
        HomeAssistantSignInTest.step(activity, "Connect CalDAV server", null);
    }

    @After
    public void stopHost() {
        // Stops the server after each test so the next startHost begins with an empty one.
        server.shutdown();
    }

    /** The text is on the screen, once the app's background work (a sync against the stand-in) has shown it. */
    private void assertShown(String text) {
        // Waits first because the text may appear only after background work finishes; the printed
        // tree becomes the failure message when find returns null.
        HamStart.await(activity, text, true);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find(text));
    }

    @Test
    public void accountIsFoundReadAndWritten() {
        connect("CalDAV server", "s3cret");
        assertShown("Calendar account verified; 2 calendar collections found");
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertShown("Swim practice");
        // Quick Add into Family while the server is up, so the create goes straight out; with the
        // seeded swim item the calendar then holds 2.
        AndroidCalendarsTest.quickAdd(activity, "Dentist", "10:00", "10:30", "Family (CalDAV)");
        assertEquals(2, server.events("family").size());
        // Items are joined because the new item's name on the server isn't known; searching the
        // joined text finds its SUMMARY line wherever it sits.
        assertTrue(String.join("", server.events("family").values()).contains("SUMMARY:Dentist"));
    }

    @Test
    public void createQueuedDuringAnOutageIsSentByTheBackgroundRun() {
        connect("CalDAV server", "s3cret");
        // With the server down, the create can't be sent and stays on the device.
        server.setDown(true);
        AndroidCalendarsTest.quickAdd(activity, "Dentist", "10:00", "10:30", "Family (CalDAV)");
        assertShown("Saved on this device; provider confirmation or review is pending.");
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        // A manual sync during the outage fails as well, so the change stays queued and the server
        // still holds only the seeded swim item (size 1).
        HomeAssistantSignInTest.step(activity, "Synchronize pending changes", null);
        assertShown("Calendar changes remain on this device for retry");
        assertEquals(1, server.events("family").size());
        server.setDown(false);
        // runPending runs the scheduled background work directly, now that the server answers
        // again.
        unnamed.WorkScheduler.runPending(activity);
        assertTrue(String.join("", server.events("family").values()).contains("SUMMARY:Dentist"));
    }

    /** The device's offline mode ("ham-offline-mode" enabled; the app has no switch for it) stops the background run. */
    @Test
    public void backgroundRunSkipsWhileOffline() {
        connect("CalDAV server", "s3cret");
        server.setDown(true);
        AndroidCalendarsTest.quickAdd(activity, "Dentist", "10:00", "10:30", "Family (CalDAV)");
        server.setDown(false);
        // commit writes synchronously, so the flag is stored before runPending runs on the next
        // line.
        activity.getSharedPreferences("ham-offline-mode", 0).edit().putBoolean("enabled", true).commit();
        unnamed.WorkScheduler.runPending(activity);
        // The server still holds only swim, and the one queued create is still waiting.
        assertEquals(1, server.events("family").size());
        assertEquals(1, queue().size());
    }

    /** An edit of "Swim practice" (Location Pool) after another client renamed it on the server; then Settings. */
    private List<PendingDavMutation> conflict() {
        connect("CalDAV server", "s3cret");
        // Opening Today reads the event, and with it the version the later write will carry,
        // before the server copy changes.
        HomeAssistantSignInTest.step(activity, "Today", null);
        // Same name and time but a new title, so the server copy no longer matches what the app
        // read.
        server.putEvent("family", "swim", HamStart.icsEvent(LocalDate.now().atTime(9, 0), 30, "Swim lesson", null));
        HomeAssistantSignInTest.step(activity, "Swim practice", null);
        HomeAssistantSignInTest.step(activity, "Edit location and description", null);
        HomeAssistantSignInTest.step(activity, "Location", "Pool");
        HomeAssistantSignInTest.step(activity, "Save", null);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        return queue();
    }

    private List<PendingDavMutation> queue() {
        // A new PendingChangeStore on each call, so each assertion reads the queue as it stands at
        // that moment.
        return new PendingChangeStore(activity, (byte) 0).readCalendarQueue();
    }

    private String family() {
        // All Family items concatenated, so checks can look for SUMMARY or LOCATION lines without
        // knowing item names.
        return String.join("", server.events("family").values());
    }

    @Test
    public void editOfAnItemChangedOnTheServerIsReviewedAndApplied() {
        // The write carried the ETag HAM read, so the server refused it and kept the other client's copy.
        assertEquals(MutationState.CONFLICT, conflict().get(0).state);
        // The refused write left the server with the other client's title and no Pool location.
        assertTrue(family().contains("SUMMARY:Swim lesson") && !family().contains("Pool"));
        HomeAssistantSignInTest.step(activity, "Review detail conflict", null);
        // The review merges the server's title with my location; no description was entered, so
        // the text ends in the separator.
        assertShown("Family: Swim lesson · Pool · ");
        HomeAssistantSignInTest.step(activity, "Apply my details", null);
        // Applying keeps the server's new title, adds my location, and then empties the queue.
        assertTrue(family().contains("SUMMARY:Swim lesson") && family().contains("LOCATION:Pool"));
        assertTrue(queue().isEmpty());
    }

    @Test
    public void titleConflictAppliesMyTitleToTheServersCopy() {
        connect("CalDAV server", "s3cret");
        HomeAssistantSignInTest.step(activity, "Today", null);
        // Another client moves the end to 09:45 while HAM renames the event.
        server.putEvent("family", "swim", HamStart.icsEvent(LocalDate.now().atTime(9, 0), 45, "Swim practice", null));
        // The details still open under the old title, because Today was read before the server
        // changed.
        HomeAssistantSignInTest.step(activity, "Swim practice", null);
        HomeAssistantSignInTest.step(activity, "Title", "Swimming");
        HomeAssistantSignInTest.step(activity, "Edit event details", null);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Review calendar title conflict", null);
        HomeAssistantSignInTest.step(activity, "Apply my title", null);
        // The expected DTEND is 09:45 local time converted to UTC in the compact iCalendar form;
        // for example, in a UTC+2 zone this gives 07:45 with a Z suffix.
        String end = LocalDate.now().atTime(9, 45).atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("'DTEND:'yyyyMMdd'T'HHmmss'Z'"));
        // My title lands on the server's copy, and the other client's 09:45 end survives.
        assertTrue(family(), family().contains("SUMMARY:Swimming") && family().contains(end));
        assertTrue(queue().isEmpty());
    }

    @Test
    public void reviewedConflictIsKeptOrDiscarded() {
        conflict();
        HomeAssistantSignInTest.step(activity, "Review detail conflict", null);
        // Keep pending leaves the conflict queued (size 1), so it can be opened for review again.
        HomeAssistantSignInTest.step(activity, "Keep pending", null);
        assertEquals(1, queue().size());
        HomeAssistantSignInTest.step(activity, "Review detail conflict", null);
        HomeAssistantSignInTest.step(activity, "Discard this pending change", null);
        // Discarding asks for confirmation first; Remove on the next line confirms it.
        assertShown("Discard pending calendar change?");
        HomeAssistantSignInTest.step(activity, "Remove", null);
        assertTrue(queue().isEmpty());
        // The discarded edit never reached the server, so Pool is absent.
        assertTrue(!family().contains("Pool"));
    }

    @Test
    public void removalFromTheDetailsDeletesTheServersItem() {
        connect("CalDAV server", "s3cret");
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Swim practice", null);
        HomeAssistantSignInTest.step(activity, "Delete", null);
        HomeAssistantSignInTest.step(activity, "Remove event", null);
        HamStart.await(activity, "Event removed", true);
        // With no conflict, the removal went straight out: Family is empty and nothing was queued.
        assertTrue(server.events("family").isEmpty());
        assertTrue(queue().isEmpty());
    }

    /** Another client rewrote the item unchanged (only its ETag moved) before the removal went out; then Settings. */
    @Test
    public void removalOfAnItemRewrittenOnTheServerIsReviewedAndApplied() {
        connect("CalDAV server", "s3cret");
        HomeAssistantSignInTest.step(activity, "Today", null);
        String swim = server.events("family").get("swim.ics");
        // Cuts the stored text from BEGIN:VEVENT up to END:VCALENDAR, keeping the event block
        // without the calendar wrapper, and stores it again under the same name.
        server.putEvent("family", "swim", swim.substring(swim.indexOf("BEGIN:VEVENT"), swim.indexOf("END:VCALENDAR")));
        HomeAssistantSignInTest.step(activity, "Swim practice", null);
        HomeAssistantSignInTest.step(activity, "Delete", null);
        HomeAssistantSignInTest.step(activity, "Remove event", null);
        // The DELETE carried the version read on Today, so it was refused, kept as a conflict, and
        // the item stayed on the server.
        HamStart.await(activity, "Saved on this device; provider confirmation or review is pending.", true);
        assertEquals(MutationState.CONFLICT, queue().get(0).state);
        assertEquals(1, server.events("family").size());
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Review calendar removal conflict", null);
        assertShown("Swim practice");
        HomeAssistantSignInTest.step(activity, "Remove", null);
        // With false, the wait is for the DELETE · CONFLICT row rather than for new text, before
        // the server and queue are checked.
        HamStart.await(activity, "DELETE · CONFLICT", false);
        assertTrue(server.events("family").isEmpty());
        assertTrue(queue().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() {
        connect("CalDAV server", "wrong");
        assertShown("Calendar sign-in was refused");
    }

    @Test
    public void iCloudIsReachedThroughItsFixedRoot() throws Exception {
        // routeICloud makes the server answer at the fixed root used for iCloud, since this form
        // sends no address.
        server.routeICloud();
        connect("iCloud Calendar", "s3cret");
        assertShown("Calendar account verified; 2 calendar collections found");
        // The first logged request is PROPFIND on /, so discovery started at that fixed root
        // rather than under /dav/.
        assertEquals("PROPFIND /", server.log().get(0));
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertShown("Swim practice");
    }

    /** Removing the account takes its calendars' local reminders and their alarms with it (SyncTask body 3). */
    @Test
    public void removedAccountTakesItsLocalReminders() {
        // Two hours ahead, with seconds and nanos cleared, so a local reminder before it still
        // falls in the future and gets an alarm.
        server.putEvent("family", "piano", HamStart.icsEvent(java.time.LocalDateTime.now().plusHours(2).withSecond(0).withNano(0), 30, "Piano", null));
        connect("CalDAV server", "s3cret");
        assertShown("Calendar account verified; 2 calendar collections found");
        HomeAssistantSignInTest.step(activity, "Today", null);
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        HomeAssistantSignInTest.step(activity, "Piano", null);
        HomeAssistantSignInTest.step(activity, "HAM local reminders", null);
        HomeAssistantSignInTest.step(activity, "Allow notifications", null);
        HomeAssistantSignInTest.step(activity, "Minutes before", null);
        HomeAssistantSignInTest.step(activity, "Add local reminder", null);
        assertShown("Reminder added; it may arrive a little late.");
        // Robolectric's shadow lists the alarms set through AlarmManager; one reminder gives
        // exactly one.
        org.robolectric.shadows.ShadowAlarmManager alarms = org.robolectric.Shadows.shadowOf(
                (android.app.AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Remove this connection", null);
        HomeAssistantSignInTest.step(activity, "Remove", null);
        assertShown("Calendar account removed from this device");
        // Removing the connection also cancelled that reminder's alarm, leaving none scheduled.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
