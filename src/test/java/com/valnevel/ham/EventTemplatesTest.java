/*
 * Checks that Quick Add's filled form, saved as a template, can be applied again after its fields
 * are emptied. saveTemplate fills and saves the form. The test then drives the screen by label
 * through HomeAssistantSignInTest.step and reads each field's value from the parent of the node
 * showing that field's label.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;

/** Quick Add's event templates: the form saved as a template, offered again and applied to an empty form. */
@RunWith(RobolectricTestRunner.class)
public class EventTemplatesTest {
    @Test
    public void formSavedAsTemplateFillsTheFormAgain() {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper for at least 30 passes, and for up to 600, until no app worker
        // thread is busy.
        HamStart.settle(activity);
        saveTemplate(activity);
        // Title and Starts are given empty text first, so the values asserted below can only come
        // from the template, not from what saveTemplate left in the form.
        HomeAssistantSignInTest.step(activity, "Title", "");
        HomeAssistantSignInTest.step(activity, "Starts", "");
        HomeAssistantSignInTest.step(activity, "Options", null);
        HomeAssistantSignInTest.step(activity, "Use template (1)", null);
        HomeAssistantSignInTest.step(activity, "Use", null);
        // The printed tree is the failure message, so a mismatch shows the whole screen.
        assertEquals(ComposeHost.root(activity).printTree(), "Dentist", HamStart.lastWithText(ComposeHost.root(activity), "Title", null).parent.value);
        assertEquals("14:00", HamStart.lastWithText(ComposeHost.root(activity), "Starts", null).parent.value);
    }

    /** Quick Add's form (Dentist, 14:00–15:00) saved as a template. */
    static void saveTemplate(MainActivity activity) {
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Title", "Dentist");
        HomeAssistantSignInTest.step(activity, "Starts", "14:00");
        HomeAssistantSignInTest.step(activity, "Ends (suggested: 60 min)", "15:00");
        HomeAssistantSignInTest.step(activity, "Save form as template", null);
        // withText counts from 1 in tree order, so this clicks the first node showing "Save", not
        // the last one as lastWithText would.
        HamStart.withText(ComposeHost.root(activity), "Save", 1).click();
        HamStart.settle(activity, true);
    }
}
