package com.valnevel.ham;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.CalendarContract;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;

/** The device's calendars from Settings: connected with Android's permissions, the HAM local calendar, an event saved there. */
@RunWith(RobolectricTestRunner.class)
public class AndroidCalendarsTest {
    @Before
    public void startHost() {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
    }

    private static MainActivity settings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        return activity;
    }

    /** The HAM local calendar created from Settings, and "Dentist" today 14:00 to 15:00 saved there from Quick Add. */
    private static MainActivity localCalendarWithEvent() {
        MainActivity activity = settings();
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        HomeAssistantSignInTest.step(activity, "Allow Android calendar editing", null);
        HomeAssistantSignInTest.step(activity, "Create or find HAM local calendar", null);
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Title", "Dentist");
        HomeAssistantSignInTest.step(activity, "Starts", "14:00");
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", "15:00");
        HomeAssistantSignInTest.step(activity, "Choose calendar", null);
        HomeAssistantSignInTest.step(activity, "HAM on this device (HAM local · this device)", null);
        HomeAssistantSignInTest.step(activity, "Save event", null);
        HomeAssistantSignInTest.step(activity, "Save", null);
        return activity;
    }

    @Test
    public void localCalendarCreatedFromSettingsTakesAQuickAddEvent() {
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Dentist"));
    }

    @Test
    public void findTimeOffersTheFreeTimeAroundBusyEvents() {
        MainActivity activity = localCalendarWithEvent();
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Find Time", null);
        // No busy calendar is chosen yet: no slots.
        assertNotNull(ComposeHost.root(activity).find("Availability is incomplete, no busy calendars are chosen, or changes are pending. Review calendars considered and pending changes before using Find Time."));
        HomeAssistantSignInTest.step(activity, "Busy calendars: none chosen", null);
        HomeAssistantSignInTest.step(activity, "HAM on this device", null);
        // 09:00 to 17:00, an hour long, 15 minutes around the 14:00 to 15:00 event.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("9:00 AM – 1:45 PM"));
        assertNotNull(ComposeHost.root(activity).find("3:15 PM – 5:00 PM"));
    }

    @Test
    public void calendarFileImportsIntoTheLocalCalendar() {
        MainActivity activity = settings();
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        HomeAssistantSignInTest.step(activity, "Allow Android calendar editing", null);
        HomeAssistantSignInTest.step(activity, "Create or find HAM local calendar", null);
        HamStart.pickedFile = HamStart.icsFile(java.time.LocalDate.now().atTime(11, 0), 45, "Vet visit");
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Options", null);
        HomeAssistantSignInTest.step(activity, "Import from file", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("1 event ready to review."));
        HamStart.withText(ComposeHost.root(activity), "Choose calendar", 1).click();
        HamStart.settle(activity, true);
        HomeAssistantSignInTest.step(activity, "HAM on this device (HAM local · this device)", null);
        HomeAssistantSignInTest.step(activity, "Import event", null);
        HomeAssistantSignInTest.step(activity, "Create", null);
        HomeAssistantSignInTest.step(activity, "Today", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Vet visit"));
    }

    @Test
    public void localCalendarNeedsCalendarEditing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        MainActivity activity = settings();
        HomeAssistantSignInTest.step(activity, "Connect Android calendars", null);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        HomeAssistantSignInTest.step(activity, "Create or find HAM local calendar", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Connect Android calendars and allow editing first"));
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                .moveToFirst() ? "a calendar" : null);
    }
}
