package com.valnevel.ham.host;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * The host's package installer session: Robolectric's session answers a commit at once with a broadcast
 * that carries no status, where Android reports the install's status later. This one keeps the committed
 * session's status receiver, and the host reports the status as the system would (report).
 * Used with @Config(shadows = HostInstallSession.class).
 */
@Implements(PackageInstaller.Session.class)
public class HostInstallSession extends ShadowPackageInstaller.ShadowSession {
    /** Committed sessions not yet reported: session id to the app's status receiver. */
    public static final Map<Integer, IntentSender> COMMITTED = new LinkedHashMap<>();

    @Implementation
    @Override
    protected void commit(IntentSender statusReceiver) {
        try {
            Field id = ShadowPackageInstaller.ShadowSession.class.getDeclaredField("sessionId");
            id.setAccessible(true);
            COMMITTED.put(id.getInt(this), statusReceiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The system's status broadcast for a committed session (PackageInstaller.STATUS_SUCCESS is 0). */
    public static void report(Context context, int sessionId, int status) throws IntentSender.SendIntentException {
        IntentSender receiver = COMMITTED.remove(sessionId);
        receiver.sendIntent(context, 0, new Intent().putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId)
                .putExtra(PackageInstaller.EXTRA_STATUS, status), null, null);
    }
}
