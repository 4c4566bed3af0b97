/*
 * A small holder of one target object and a kind number (several one-method objects share it): the
 * sync enqueue result (its operation), the okhttp authenticator that never answers a challenge
 * (kind 7), a default style, and the base of PlatformMagnifier (update does nothing here).
 * Other names: enqueuePayload, proxyAuthenticator, DEFAULT_STYLE.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class DragPayload implements Authenticator {
    public final Object target;
    public final int kind;
    /** The scheduled operation (for an enqueue result). */
    public Object operation;

    public DragPayload(int kind) {
        this(null, kind);
    }

    public DragPayload(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Shows the magnifier at the source (and magnifier centre) with the zoom; a no-op by default. */
    public void update(long sourceCenter, long magnifierCenter, float zoom) {
    }

    /** Authenticator.NONE: answers no challenge. */
    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }
}
