/*
 * Tests the Home Assistant sign-in from Settings under Robolectric, plus the address and redirect
 * checks it relies on. It also holds the helpers the other test classes use to drive MainActivity:
 * signedIn starts the activity and connects it to a given server, and step finds the last node
 * with a text, waits while that node sits under a disabled control, then types or clicks and lets
 * the UI settle. Two tests work through the screen and check the server's session; two call
 * ComposeHelpers.normalizeServerUrl and HomeAssistantUtils.parseAuthCode directly and compare the
 * exact exception messages for refused input.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.HomeAssistantStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AuthRequest;
import unnamed.ComposeHelpers;
import unnamed.ComposeHost;
import unnamed.HomeAssistantUtils;
import unnamed.LayoutNode;

/** The Home Assistant sign-in from Settings against the Home Assistant stand-in, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class HomeAssistantSignInTest {
    private HomeAssistantStandIn server;

    @Before
    public void startHost() throws Exception {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        server = HomeAssistantStandIn.start();
    }

    @After
    public void stopHost() {
        server.shutdown();
    }

    /** MainActivity started and signed in to the stand-in from Settings. */
    static MainActivity signedIn(HomeAssistantStandIn server) {
        // setup() takes the activity through create, start and resume before the first settle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        step(activity, "More", null);
        step(activity, "Settings", null);
        // Typed with a trailing slash, which normalizeServerUrl strips, as the address test below
        // checks.
        step(activity, "Home Assistant address", server.baseUrl() + "/");
        step(activity, "Connect HAM to Home Assistant", null);
        return activity;
    }

    /**
     * Types typed into the last node whose text matches when typed is non-null, otherwise clicks
     * it, then settles; fails with the printed tree when no node matches.
     */
    static void step(MainActivity activity, String text, String typed) {
        LayoutNode node = HamStart.lastWithText(ComposeHost.root(activity), text, null);
        // A button that the app's background work (a load) holds disabled is clicked once it is enabled again
        // (waiting at least 50 settles and 60 s, as a busy machine runs that work slowly).
        long deadline = System.nanoTime() + 60_000_000_000L;
        // The node is looked up again after each settle because the tree is rebuilt; typing never
        // waits, and a node that vanishes ends the wait so the assert below reports it.
        for (int i = 0; (i < 50 || System.nanoTime() < deadline) && typed == null && node != null && disabledButton(node); i++) {
            HamStart.settle(activity, true);
            node = HamStart.lastWithText(ComposeHost.root(activity), text, null);
        }
        assertNotNull(ComposeHost.root(activity).printTree(), node);
        if (typed != null) {
            node.type(typed);
        } else {
            node.click();
        }
        HamStart.settle(activity, true);
    }

    /**
     * Walks up from the text node to the nearest ancestor with a click or checked-change handler
     * and reports whether that one is disabled; text with no such ancestor counts as enabled, so
     * step acts on it at once.
     */
    private static boolean disabledButton(LayoutNode node) {
        for (LayoutNode n = node; n != null; n = n.parent) {
            if (n.onClick != null || n.onCheckedChange != null) {
                return !n.enabled;
            }
        }
        return false;
    }

    @Test
    public void signInFromSettingsThenDisconnectWithRevocation() {
        MainActivity activity = signedIn(server);
        // Sign-in must leave a live session on the server, and the status card shows the server
        // address and a reconnect option.
        assertTrue(server.hasLiveSession());
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Server: " + server.baseUrl()));
        assertNotNull(ComposeHost.root(activity).find("Reconnect Home Assistant"));

        step(activity, "Refresh connection status", null);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Home Assistant connection is working"));

        // The first click opens a confirmation whose "Disconnect" button finishes it; the server
        // then has no live session left.
        step(activity, "Disconnect & request revocation", null);
        step(activity, "Disconnect", null);
        assertFalse(server.hasLiveSession());
        assertNotNull(ComposeHost.root(activity).find("Disconnected"));
        assertNotNull(ComposeHost.root(activity).find("Connect HAM to Home Assistant"));
    }

    @Test
    public void clearingLoadedInformationLeavesNoCalendarsUntilTheNextLoad() {
        server.addCalendar("calendar.family", "Family");
        MainActivity activity = signedIn(server);
        // The summary reads total · writable · Android; the one server calendar counts as
        // writable.
        HamStart.await(activity, "Calendars: 1 \u00b7 1 writable \u00b7 0 Android", true);
        assertNotNull(ComposeHost.root(activity).find("Calendars: 1 \u00b7 1 writable \u00b7 0 Android"));

        step(activity, "Clear loaded information", null);
        step(activity, "Clear", null);
        assertNotNull(ComposeHost.root(activity).find("Loaded information cleared"));
        assertNotNull(ComposeHost.root(activity).find("Calendars: 0 \u00b7 0 writable \u00b7 0 Android"));
        // Clearing drops only what was loaded: the counts fall to 0 while the server session stays
        // live.
        assertTrue(server.hasLiveSession());
    }

    @Test
    public void addressMustBeAServerRootOverHttpsOrLocalHttp() throws Exception {
        // Accepted addresses are trimmed of spaces and lose a trailing slash.
        assertEquals("http://192.168.1.20:8123", ComposeHelpers.normalizeServerUrl(" http://192.168.1.20:8123/ "));
        assertEquals("https://ha.example.org", ComposeHelpers.normalizeServerUrl("https://ha.example.org"));
        String[][] refused = {
                {"http://example.com", "Use HTTPS for remote servers. HTTP is allowed only on a local network."},
                {"http://172.32.0.1", "Use HTTPS for remote servers. HTTP is allowed only on a local network."},
                {"https://ha.example.org/api/", "Use the Home Assistant server root"},
                {"https://user:pw@ha.example.org", "Use a server address without credentials or a query"},
                {"ha.example.org", "Enter a complete Home Assistant address"}};
        for (String[] address : refused) {
            try {
                ComposeHelpers.normalizeServerUrl(address[0]);
                // fail throws an AssertionError, which is not a RuntimeException, so an address
                // that is wrongly accepted is not swallowed by the catch.
                fail(address[0]);
            } catch (RuntimeException e) {
                // The address is the assertion message, so a mismatch names the input that failed.
                assertEquals(address[0], address[1], e.getMessage());
            }
        }
    }

    @Test
    public void redirectMustReturnToTheAppWithThisRequestsState() throws Exception {
        // The request's state is "s1", which a callback must carry exactly once; a matching
        // callback yields its code "c1".
        AuthRequest request = new AuthRequest("http://127.0.0.1:8123", "s1", null, "http://127.0.0.1:8123/auth/authorize");
        assertEquals("c1", HomeAssistantUtils.parseAuthCode("com.example.app://auth?code=c1&state=s1", request));
        // Refused in order: a path other than auth, another state, the state given twice, a code
        // alongside an error, and an error alone, whose own text becomes the message.
        String[][] refused = {
                {"com.example.app://other?code=c1&state=s1", "Authentication returned to the wrong address"},
                {"com.example.app://auth?code=c1&state=s2", "Authentication response did not match this request"},
                {"com.example.app://auth?code=c1&state=s1&state=s1", "Authentication response did not match this request"},
                {"com.example.app://auth?code=c1&error=denied&state=s1", "Invalid authentication response"},
                {"com.example.app://auth?error=access_denied&state=s1", "access_denied"}};
        for (String[] callback : refused) {
            try {
                HomeAssistantUtils.parseAuthCode(callback[0], request);
                fail(callback[0]);
            } catch (RuntimeException e) {
                assertEquals(callback[0], callback[1], e.getMessage());
            }
        }
    }
}
