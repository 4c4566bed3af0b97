package com.valnevel.ham;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs HAM in its host, Robolectric, doing the host's part for what the command line asks
 * (-Dham.start="..."), and prints what the app shows or keeps. The README gives the commands.
 */
@RunWith(RobolectricTestRunner.class)
public class HamStart {
    @Test
    public void start() {
        String[] args = System.getProperty("ham.start", "").trim().split("\\s+");
        Context context = RuntimeEnvironment.getApplication();
        switch (args[0]) {
            case "install-result":
                // The PackageInstaller's status broadcast for an update session: session, version, status.
                Intent intent = new Intent().setClassName(context, "com.valnevel.ham.updates.UpdateInstallReceiver")
                        .putExtra("ham_update_session", Integer.parseInt(args[1]))
                        .putExtra("ham_update_version", Integer.parseInt(args[2]))
                        .putExtra("android.content.pm.extra.STATUS", Integer.parseInt(args[3]));
                context.sendBroadcast(intent);
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("ham_auto_update: " + context.getSharedPreferences("ham_auto_update", 0).getAll());
                break;
            default:
                System.out.println("usage: -Dham.start=\"install-result SESSION VERSION STATUS\"");
        }
    }
}
