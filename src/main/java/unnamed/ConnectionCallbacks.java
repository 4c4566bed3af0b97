/*
 * Passes release callbacks to a ConnectionDelegate: cancelDelegate always cancels its connection,
 * while releaseIfAlive releases it only while the delegate's reference still holds an
 * ActiveSession.
 */
package unnamed;

public final class ConnectionCallbacks implements ReleaseCallbacks {
    public final ConnectionDelegate delegate;

    public ConnectionCallbacks(ConnectionDelegate delegate) {
        this.delegate = delegate;
    }

    public void cancelDelegate() {
        this.delegate.connection.cancel();
    }

    public void releaseIfAlive() {
        ConnectionDelegate delegate = this.delegate;
        if ((ActiveSession) delegate.reference.get() != null) {
            delegate.connection.release();
        }
    }
}
