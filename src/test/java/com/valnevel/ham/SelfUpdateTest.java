/*
 * Exercises the self-update against an UpdateServerStandIn that is started before and shut down
 * after each test. HostInstallSession is set as a Robolectric shadow, and its COMMITTED map,
 * cleared in startHost, holds the installer sessions the tests inspect. server.offer publishes a
 * version code, a version name and APK bytes built by HamStart.apk; startApp starts MainActivity
 * and settles it so the start-up check has shown its result. The tests cover the manual path
 * (Update, then Install through an ACTION_VIEW intent), the automatic path run by
 * WorkScheduler.runPending, a served APK that differs from the offered one, and a release equal to
 * the installed one.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;
import com.valnevel.ham.host.CalendarProviderStandIn;
import com.valnevel.ham.host.HostInstallSession;
import com.valnevel.ham.host.UpdateServerStandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ComposeHost;
import unnamed.UnitValue;
import unnamed.UpdateCheckCoroutine;
import unnamed.UpdateCheckResult;
import unnamed.WorkScheduler;

/** The self-update against the update-server stand-in: offered at start, downloaded, verified and installed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostInstallSession.class)
public class SelfUpdateTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private UpdateServerStandIn server;

    @Before
    public void startHost() throws Exception {
        AndroidKeyStoreStandIn.install();
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarProviderStandIn.AUTHORITY);
        // COMMITTED is static, so it is cleared before each test; otherwise a session from an
        // earlier test would be counted.
        HostInstallSession.COMMITTED.clear();
        server = UpdateServerStandIn.start();
    }

    @After
    public void stopHost() {
        server.shutdown();
    }

    private MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        return activity;
    }

    /**
     * Asserts that the label exists first, so a missing button fails with the printed tree rather
     * than a null dereference; HamStart.settle with true then runs after the click.
     */
    private static void click(MainActivity activity, String text) {
        assertNotNull(ComposeHost.root(activity).printTree(), HamStart.lastWithText(ComposeHost.root(activity), text, null));
        HamStart.lastWithText(ComposeHost.root(activity), text, null).click();
        HamStart.settle(activity, true);
    }

    @Test
    public void newerReleaseIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Code 179 and name 0.3.31 are newer than the installed release, which the last test shows
        // is 178 / 0.3.30, so the update is offered at start.
        server.offer(179, "0.3.31", HamStart.apk(179, "0.3.31"));
        // Installs by the app are not allowed, so after the download the manual Install path is
        // taken.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        MainActivity activity = startApp();
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("HAM 0.3.31 is available."));

        click(activity, "Update");
        // The download is written to updates/ham-update.apk in the cache directory.
        File apk = new File(context.getCacheDir(), "updates/ham-update.apk");
        assertTrue(apk.isFile());
        // Installs from HAM are not allowed yet: the host allows them when the app asks.
        click(activity, "Install");
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The installer is given a content URI for the cached file under the
        // com.example.ham.photo_import authority, not a file path.
        assertEquals("content://com.example.ham.photo_import/updates/ham-update.apk", String.valueOf(installer.getData()));
    }

    @Test
    public void automaticUpdateInstallsThroughAPackageInstallerSession() throws Exception {
        server.offer(179, "0.3.31", HamStart.apk(179, "0.3.31"));
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        startApp();
        // Starting the app enqueues the unique work ham-self-update-periodic, and nothing is
        // committed while installs are not allowed.
        assertNotNull(WorkScheduler.getInstance(context).getUniqueWork("ham-self-update-periodic"));
        assertTrue(HostInstallSession.COMMITTED.isEmpty());

        // Once installs are allowed, running the pending work commits exactly one session, for the
        // app's own package.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        WorkScheduler.runPending(context);
        assertEquals(1, HostInstallSession.COMMITTED.size());
        int session = HostInstallSession.COMMITTED.keySet().iterator().next();
        assertEquals("com.example.ham", context.getPackageManager().getPackageInstaller().getSessionInfo(session).getAppPackageName());
        // Reporting STATUS_FAILURE for that session and idling the looper delivers the failure to
        // the app.
        HostInstallSession.report(context, session, PackageInstaller.STATUS_FAILURE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A failed install is kept for a manual install and not tried again automatically.
        assertEquals(179, context.getSharedPreferences("ham_auto_update", 0).getInt("manual_version", 0));
        // The second run commits nothing, so version 179 is not retried after its failure.
        WorkScheduler.runPending(context);
        assertTrue(HostInstallSession.COMMITTED.isEmpty());
    }

    @Test
    public void apkThatDiffersFromTheManifestHashIsRefused() throws Exception {
        server.offer(179, "0.3.31", HamStart.apk(179, "0.3.31"));
        // The offer describes the 0.3.31 APK, but different bytes are served, so verification
        // fails.
        server.serveApk(HamStart.apk(179, "0.3.31-other"));
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        MainActivity activity = startApp();
        click(activity, "Update");
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("The update could not be verified."));
        // The rejected download is not kept in the cache.
        assertFalse(new File(context.getCacheDir(), "updates/ham-update.apk").exists());

        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        // Even with installs allowed, the pending work commits no session after the failed
        // verification.
        WorkScheduler.runPending(context);
        assertTrue(HostInstallSession.COMMITTED.isEmpty());
    }

    @Test
    public void releaseNotNewerThanTheInstalledOneIsUpToDate() {
        server.offer(178, "0.3.30", new byte[]{1});
        // Runs the update check directly by calling invokeSuspend with UnitValue.INSTANCE and
        // casting its return to UpdateCheckResult.
        UpdateCheckResult result = (UpdateCheckResult) new UpdateCheckCoroutine(context, true, null).invokeSuspend(UnitValue.INSTANCE);
        assertEquals("HAM is up to date.", result.message);
        assertNull(result.update);
    }
}
