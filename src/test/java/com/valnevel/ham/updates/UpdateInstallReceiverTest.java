/*
 * Checks UpdateInstallReceiver with explicit broadcasts that carry an update session, a version
 * and an installer status, then reads what it leaves in the ham_auto_update preferences. Each
 * deliver call sends one broadcast and runs the main looper, so the receiver has finished before
 * any assertion reads.
 */
package com.valnevel.ham.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package installer's status broadcast for an update session, delivered as the host delivers it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void deliver(int session, int version, int status) {
        context.sendBroadcast(new Intent().setClassName(context, UpdateInstallReceiver.class.getName())
                .putExtra("ham_update_session", session)
                .putExtra("ham_update_version", version)
                .putExtra("android.content.pm.extra.STATUS", status));
        // Without idling, the broadcast would still be queued and the preferences unchanged.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("ham_auto_update", Context.MODE_PRIVATE);
    }

    @Test
    public void failedInstallKeepsVersionForManualInstallAndSuccessOfThatVersionClearsIt() {
        // Status 1 is PackageInstaller.STATUS_FAILURE and 0 STATUS_SUCCESS, so version 179 must be
        // stored for a manual install.
        deliver(7, 179, 1);
        assertEquals(179, prefs().getInt("manual_version", 0));

        deliver(8, 180, 0);
        assertEquals("success of another version leaves it", 179, prefs().getInt("manual_version", 0));

        deliver(9, 179, 0);
        assertFalse(prefs().contains("manual_version"));
    }

    @Test
    public void broadcastWithoutSessionOrVersionIsIgnored() {
        // A session of -1 or a version of 0 marks the extra as absent, so neither failure may be
        // stored.
        deliver(-1, 179, 1);
        deliver(7, 0, 1);
        assertFalse(prefs().contains("manual_version"));
    }
}
