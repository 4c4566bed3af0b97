/*
 * Runs two app instances, A and B, against one SyncServiceStandIn that is started before each test
 * and shut down after it. requestPairing fills the pairing fields with the service address, a
 * fingerprint and a code from server.issueCode. twoPairedDevices chains the whole flow: A pairs
 * and syncs a group named Work, B requests pairing, A refreshes and approves it, and B completes
 * pairing and syncs. Each time a test switches between A and B it calls HamStart.onDevice again
 * and uses the activity it returns from then on. The tests then check revocation, a conflicting
 * group rename and a fingerprint mismatch, through on-screen text and server.log.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.SyncServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHost;
import unnamed.WorkScheduler;

/**
 * Display-settings sync (Settings) between two devices through the sync service stand-in: pairing with
 * approval, a synced calendar group, a conflict, revocation, and a wrong certificate fingerprint.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceSyncTest {
    private SyncServiceStandIn server;

    @Before
    public void startHost() throws Exception {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        // The device calendar that saveGroupAndSync ticks in the group editor.
        HamStart.deviceCalendar(RuntimeEnvironment.getApplication(), "Personal");
        HamStart.oneDevice();
        server = SyncServiceStandIn.start();
    }

    @After
    public void stopHost() {
        // Shut down after every test, so each test starts with a new service and an empty log.
        server.shutdown();
    }

    private static void step(MainActivity activity, String text) {
        HomeAssistantSignInTest.step(activity, text, null);
    }

    private static void assertShown(MainActivity activity, String text) {
        HamStart.await(activity, text, true);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find(text));
    }

    /** HAM on the device, its Android calendars connected, asks the service to pair with a new code. */
    private MainActivity requestPairing(String device, String name, String fingerprint) throws Exception {
        MainActivity activity = HamStart.onDevice(device);
        step(activity, "More");
        step(activity, "Settings");
        step(activity, "Connect Android calendars");
        HomeAssistantSignInTest.step(activity, "Sync service HTTPS address", server.baseUrl());
        // The caller supplies the fingerprint: server.fingerprint() for the pairing tests and an
        // altered copy for the refusal test.
        HomeAssistantSignInTest.step(activity, "Verified certificate SHA-256 fingerprint", fingerprint);
        // A new code is issued for each request, so A and B pair with different codes.
        HomeAssistantSignInTest.step(activity, "One-time pairing code", server.issueCode());
        HomeAssistantSignInTest.step(activity, "Name this device", name);
        step(activity, "Request pairing");
        return activity;
    }

    /** The device's Calendars screen with its saved groups. */
    private static void groups(MainActivity activity) {
        step(activity, "Manage calendars and diagnostics");
        step(activity, "Calendar group");
    }

    /** The open group editor saved with the name and the calendar "Personal" ticked, then a sync from Settings. */
    private static void saveGroupAndSync(MainActivity activity, String name) {
        HomeAssistantSignInTest.step(activity, "Group name", name);
        // Ticks the calendar by clicking the "Personal" node chosen by index 1.
        HamStart.withText(ComposeHost.root(activity), "Personal", 1).click();
        step(activity, "Save");
        step(activity, "More");
        step(activity, "Settings");
        step(activity, "Sync display settings now");
    }

    /** Device A pairs and syncs its group "Work"; device B pairs, A approves it, and B syncs. Answers B. */
    private MainActivity twoPairedDevices() throws Exception {
        MainActivity first = requestPairing("A", "Kitchen tablet", server.fingerprint());
        // A completes pairing straight after its request, while B below completes only after A
        // approves it.
        step(first, "Complete pairing");
        groups(first);
        step(first, "Add group");
        saveGroupAndSync(first, "Work");
        MainActivity second = requestPairing("B", "Phone", server.fingerprint());
        // Reassigned with the activity onDevice returns, and the earlier reference is not used
        // again.
        first = HamStart.onDevice("A");
        step(first, "Refresh paired devices");
        step(first, "Approve this device");
        second = HamStart.onDevice("B");
        step(second, "Complete pairing");
        step(second, "Sync display settings now");
        return second;
    }

    @Test
    public void approvedDeviceTakesTheGroupsUntilItIsRevoked() throws Exception {
        MainActivity second = twoPairedDevices();
        groups(second);
        assertShown(second, "Work");
        MainActivity first = HamStart.onDevice("A");
        step(first, "Refresh paired devices");
        // Index 2 picks one Revoke label in the paired-device list; the click opens a confirmation
        // whose own Revoke button is pressed next.
        HamStart.withText(ComposeHost.root(first), "Revoke", 2).click();
        HamStart.settle(first, true);
        assertShown(first, "Revoke paired device?");
        step(first, "Revoke");
        second = HamStart.onDevice("B");
        step(second, "More");
        step(second, "Settings");
        step(second, "Sync display settings now");
        assertShown(second, "Sync service rejected the request");
        // The last logged request must be B's sync refused with 403, so the rejection shown came
        // from the service.
        assertEquals("POST /v1/sync 403", server.log().get(server.log().size() - 1));
    }

    @Test
    public void settingChangedOnBothDevicesIsAConflictUntilOneIsChosen() throws Exception {
        twoPairedDevices();
        MainActivity first = HamStart.onDevice("A");
        groups(first);
        step(first, "Edit");
        HomeAssistantSignInTest.step(first, "Group name", "Office");
        step(first, "Save");
        // The host's job scheduler runs the sync that the change enqueued (PreferenceSyncWorker).
        WorkScheduler.runPending(first);
        // A's rename to Office is synced before B edits, so B's change to the same group conflicts
        // with it.
        HamStart.settle(first, true);
        MainActivity second = HamStart.onDevice("B");
        groups(second);
        step(second, "Edit");
        // B renames the group that is still Work on its side to Job, so both devices changed it
        // and B is offered Use other device or Keep this device.
        saveGroupAndSync(second, "Job");
        assertShown(second, "Use other device");
        assertNotNull(ComposeHost.root(second).find("Keep this device"));
        step(second, "Use other device");
        // Waits for the choice to leave the screen before reopening the groups.
        HamStart.await(second, "Use other device", false);
        groups(second);
        assertShown(second, "Office");
        // Choosing the other device keeps Office and discards B's Job.
        assertNull(ComposeHost.root(second).find("Job"));
    }

    @Test
    public void wrongFingerprintIsRefusedBeforeAnyRequest() throws Exception {
        // Replacing each lowercase hex digit with 0 keeps the fingerprint's format while changing
        // its value.
        String wrong = server.fingerprint().replaceAll("[0-9a-f]", "0");
        MainActivity activity = requestPairing("A", "Kitchen tablet", wrong);
        assertShown(activity, "Sync service certificate does not match the verified fingerprint");
        // An empty log shows the mismatch was caught before any request reached the service.
        assertTrue(server.log().isEmpty());
        assertNull(ComposeHost.root(activity).find("Complete pairing"));
    }
}
