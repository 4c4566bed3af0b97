/*
 * Starts MainActivity through Robolectric and reads its Compose tree with ComposeHost and the
 * HamStart helpers. One test clicks from the start screen through More to Find Time and looks for
 * that screen's field. Another opens About and reads the version line. Two press the copy-settings
 * action, once with PreviousHamStandIn registered with an address and once with no such provider,
 * and check for the address or the failure text.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.PreviousHamStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;
import unnamed.LayoutNode;

/** MainActivity started as the launcher starts it: its screens compose, and the bottom bar and More's cards navigate. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bottomBarAndMoreCardsOpenTheirScreens() {
        AndroidKeyStoreStandIn.install();
        // Only this test registers the calendar provider before the activity starts.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the first composition has run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        LayoutNode root = ComposeHost.root(activity);
        assertNotNull(root.printTree(), HamStart.lastWithText(root, "Quick Add", null));

        // root was captured before the click; later reads call ComposeHost.root again to see the
        // new screen.
        HamStart.lastWithText(root, "More", null).click();
        shadowOf(Looper.getMainLooper()).idle();
        HamStart.lastWithText(ComposeHost.root(activity), "Find Time", null).click();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Travel buffer (min)"));
    }

    @Test
    public void aboutShowsTheInstalledVersion() {
        AndroidKeyStoreStandIn.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "About", null);
        // The expected version text must match the app's version name; SelfUpdateTest likewise
        // treats a 0.3.30 release as not newer than the installed one.
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Version 0.3.30"));
    }

    /** The previous HAM app hands over its Home Assistant address: the copy puts it in the address field. */
    @Test
    public void copySettingsTakesThePreviousHamAddress() {
        AndroidKeyStoreStandIn.install();
        // setupContentProvider returns the registered provider, whose address field is set to the
        // value the copy must place in the address field.
        Robolectric.setupContentProvider(PreviousHamStandIn.class, PreviousHamStandIn.AUTHORITY).address = "http://127.0.0.1:8123";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        HomeAssistantSignInTest.step(activity, "Copy settings from previous HAM", null);
        LayoutNode root = ComposeHost.root(activity);
        assertNotNull(root.printTree(), root.find("http://127.0.0.1:8123"));
        // findContaining matches part of a text, so any shown form of the copy failure fails the
        // test.
        assertNull(root.printTree(), root.findContaining("Could not copy settings"));
    }

    /** No previous HAM hands its settings over here, so the copy reports its failure. */
    @Test
    public void copySettingsReportsThatNothingCouldBeCopied() {
        // No PreviousHamStandIn is registered here, so the copy has nothing to read.
        AndroidKeyStoreStandIn.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        HomeAssistantSignInTest.step(activity, "Copy settings from previous HAM", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity)
                .find("Could not copy settings. Keep the previous HAM app installed and try again after its migration update."));
    }
}
