/*
 * Fills the Quick Add form for the app's own local calendar and reads the result back from
 * CalendarProviderStandIn through the content resolver. Each test starts from
 * AndroidCalendarsTest.localCalendar after startHost has installed the key store and registered
 * the provider. Each ends with save(), which presses Save event and then Save. Results are read as
 * instance days through AndroidCalendarsTest.instanceDays, or, for the all-day event, as UTC days
 * through allDayDays. The weekly test also checks two form errors on the way: an end before the
 * start and an occurrence count outside 2 to 52.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.provider.CalendarContract;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;

/** Quick Add on the HAM local calendar: a repeating series, a multi-day all-day event, a second save from one form and a three-digit start time. */
@RunWith(RobolectricTestRunner.class)
public class QuickAddTest {
    @Before
    public void startHost() {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
    }

    private static void chooseLocalCalendar(MainActivity activity) {
        HomeAssistantSignInTest.step(activity, "Choose calendar", null);
        // The local calendar's entry in the chooser, matched by its full label.
        HomeAssistantSignInTest.step(activity, "HAM on this device (HAM local · this device)", null);
    }

    /**
     * Two presses, Save event and then Save; every test saves through here.
     */
    private static void save(MainActivity activity) {
        HomeAssistantSignInTest.step(activity, "Save event", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
    }

    @Test
    public void weeklySeriesOfThreeWithinTheTimeRuleAndOccurrenceLimit() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "More options", null);
        HomeAssistantSignInTest.step(activity, "Weekly", null);
        HomeAssistantSignInTest.step(activity, "Title", "Yoga");
        HomeAssistantSignInTest.step(activity, "Starts", "18:00");
        // 17:00 is before the 18:00 start, so the time error must show; the end field carries the
        // suggested-60-minutes label only until an end is entered, after which it is found as
        // Ends.
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", "17:00");
        assertNotNull(ComposeHost.root(activity).find("Choose valid times with the end later on the same day. Times during a daylight-saving change are unavailable."));
        HomeAssistantSignInTest.step(activity, "Ends", "19:00");
        chooseLocalCalendar(activity);
        // 53 is one above the range named in the label, so the occurrence message shows and Save
        // event stays disabled.
        HomeAssistantSignInTest.step(activity, "Occurrences (2\u201352)", "53");
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Choose 2 to 52 occurrences."));
        assertFalse(HamStart.lastWithText(ComposeHost.root(activity), "Save event", null).parent.enabled);
        // 3 lies inside the range, so the series covers today and the two following weeks.
        HomeAssistantSignInTest.step(activity, "Occurrences (2\u201352)", "3");
        save(activity);
        LocalDate today = LocalDate.now();
        // Exactly three instance days a week apart are expected, none beyond the occurrence limit.
        assertEquals(Arrays.asList(today, today.plusWeeks(1), today.plusWeeks(2)), AndroidCalendarsTest.instanceDays("Yoga", today, 60));
    }

    @Test
    public void allDayEventUntilALastDaySpansBothDays() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "All-day event", null);
        HomeAssistantSignInTest.step(activity, "Title", "Trip");
        LocalDate today = LocalDate.now();
        // Last day is tomorrow, so the event covers today and tomorrow.
        HomeAssistantSignInTest.step(activity, "Last day\u2026", today.plusDays(1).toString());
        chooseLocalCalendar(activity);
        save(activity);
        assertEquals(Arrays.asList(today, today.plusDays(1)), allDayDays("Trip"));
    }

    @Test
    public void secondSaveFromTheSameFormIsWrittenToo() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Title", "Piano");
        HomeAssistantSignInTest.step(activity, "Starts", "10:00");
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", "11:00");
        chooseLocalCalendar(activity);
        save(activity);
        // The same form is reused after the first save; the end field is now labelled Ends because
        // an end was entered before.
        HomeAssistantSignInTest.step(activity, "Title", "Choir");
        HomeAssistantSignInTest.step(activity, "Starts", "12:00");
        HomeAssistantSignInTest.step(activity, "Ends", "13:00");
        save(activity);
        LocalDate today = LocalDate.now();
        // Only Choir is checked, which shows the second save was written as well.
        assertEquals(Arrays.asList(today), AndroidCalendarsTest.instanceDays("Choir", today, 1));
    }

    @Test
    public void threeDigitStartTimeIsReadAsHoursAndMinutes() {
        MainActivity activity = AndroidCalendarsTest.localCalendar();
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Title", "Dentist");
        // 930 and 1030 have no colon and are expected to be read as 9:30 and 10:30, giving one
        // event today.
        HomeAssistantSignInTest.step(activity, "Starts", "930");
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", "1030");
        chooseLocalCalendar(activity);
        save(activity);
        assertEquals(Arrays.asList(LocalDate.now()), AndroidCalendarsTest.instanceDays("Dentist", LocalDate.now(), 1));
    }

    /** The days an all-day event of the provider covers (its UTC dates, end exclusive). */
    static java.util.List<LocalDate> allDayDays(String title) {
        // Matches Events by exact title and selects only DTSTART and DTEND; the first matching row
        // is used.
        try (android.database.Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND}, CalendarContract.Events.TITLE + " = ?",
                new String[] {title}, null)) {
            row.moveToFirst();
            java.util.List<LocalDate> days = new java.util.ArrayList<>();
            // Steps 86,400,000 ms from DTSTART while below DTEND, so an event from UTC midnight of
            // day D to UTC midnight of D+2 yields D and D+1; each step is converted in UTC.
            for (long day = row.getLong(0); day < row.getLong(1); day += 86_400_000L) {
                days.add(java.time.Instant.ofEpochMilli(day).atZone(java.time.ZoneOffset.UTC).toLocalDate());
            }
            return days;
        }
    }
}
