/*
 * Tests an ICS subscription added from Settings against a local calendar feed server. The feed's
 * events must appear on Today and be gone once the subscription is removed, a plain-HTTP feed must
 * be refused without any request, and a yearly event on 29 February must not show in a year
 * without that day. Setup seeds one event today, opens Settings through
 * AndroidCalendarsTest.settings and fills in the calendar name, so each test only enters the URL
 * and adds it. The server's request log shows whether and how the feed was fetched.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.CalendarServerStandIn;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;

/** An ICS subscription (Settings) to the calendar server stand-in's feed: added, listed read-only on Today, removed. */
@RunWith(RobolectricTestRunner.class)
public class IcsSubscriptionTest {
    private CalendarServerStandIn server;
    private MainActivity activity;

    @Before
    public void startHost() throws Exception {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        server = CalendarServerStandIn.start();
        // A 30-minute event at 9:00 today, so it lands on the Today screen.
        server.addFeedEvent("family", HamStart.icsEvent(LocalDate.now().atTime(9, 0), 30, "Swim practice", null));
        activity = AndroidCalendarsTest.settings();
        HomeAssistantSignInTest.step(activity, "ICS subscription (read-only)", null);
        HomeAssistantSignInTest.step(activity, "Calendar name", "Family feed");
    }

    @After
    public void stopHost() {
        server.shutdown();
    }

    /**
     * Printed tree, used as the assertion message so a failure shows what was on screen.
     */
    private String screen() {
        return ComposeHost.root(activity).printTree();
    }

    @Test
    public void subscribedFeedIsListedOnTodayUntilRemoved() {
        HomeAssistantSignInTest.step(activity, "HTTPS ICS URL", server.baseUrl() + "/feeds/family.ics");
        HomeAssistantSignInTest.step(activity, "Add ICS subscription", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(screen(), ComposeHost.root(activity).find("Swim practice"));
        // The first request logged is the feed itself, fetched with an Accept: text/calendar
        // header.
        assertEquals("GET /feeds/family.ics (Accept: text/calendar)", server.log().get(0));
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Remove this subscription", null);
        HomeAssistantSignInTest.step(activity, "Remove", null);
        HamStart.await(activity, "ICS subscription removed from this device", true);
        assertNotNull(screen(), ComposeHost.root(activity).find("ICS subscription removed from this device"));
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNull(screen(), ComposeHost.root(activity).find("Swim practice"));
    }

    @Test
    public void plainHttpFeedIsRefused() {
        // Same host and path with only the scheme switched to http.
        HomeAssistantSignInTest.step(activity, "HTTPS ICS URL", server.baseUrl().replace("https:", "http:") + "/feeds/family.ics");
        HomeAssistantSignInTest.step(activity, "Add ICS subscription", null);
        assertNotNull(screen(), ComposeHost.root(activity).find("Use a direct HTTPS calendar URL without embedded credentials or a fragment"));
        // An empty log shows the refused URL was never fetched.
        assertEquals(0, server.log().size());
    }

    @Test
    public void yearlyLeapDayEventSkipsNonLeapYears() {
        // The 28 February event is the control: it must show in the same week where the 29
        // February event must not.
        server.addFeedEvent("family", HamStart.icsEvent(LocalDateTime.of(2024, 2, 28, 9, 0), 30, "Anniversary", "FREQ=YEARLY"));
        server.addFeedEvent("family", HamStart.icsEvent(LocalDateTime.of(2024, 2, 29, 12, 0), 30, "Leap day", "FREQ=YEARLY"));
        HomeAssistantSignInTest.step(activity, "HTTPS ICS URL", server.baseUrl() + "/feeds/family.ics");
        HomeAssistantSignInTest.step(activity, "Add ICS subscription", null);
        HomeAssistantSignInTest.step(activity, "Calendar", null);
        LocalDate shown = LocalDate.now();
        LocalDate feb28 = LocalDate.of(shown.getYear(), 2, 28);
        // Finds the next 28 February, not before today, in a year without a leap day; if today is
        // past it this year, or this year is a leap year, it moves on a year at a time.
        while (feb28.isBefore(shown) || feb28.isLeapYear()) {
            feb28 = feb28.plusYears(1);
        }
        // One click on the arrow per whole week between today and that date, so the Calendar ends
        // up on the week holding 28 February.
        for (long week = ChronoUnit.WEEKS.between(shown, feb28); week > 0; week--) {
            HomeAssistantSignInTest.step(activity, "›", null);
        }
        assertNotNull(screen(), ComposeHost.root(activity).find("Anniversary"));
        // The year has no 29 February, so the yearly Leap day event must not appear while the
        // Anniversary does.
        assertNull(screen(), ComposeHost.root(activity).find("Leap day"));
    }
}
