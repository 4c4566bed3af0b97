/*
 * One-shot task on a stream connection whose action is chosen by kind. Kind 0 passes streamId and
 * errorCode to writer.ping with true. Kind 1 removes streamId from the pending push requests, and
 * any other kind resets streamId with errorCode. Each branch returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class DeferredStreamTask extends ScheduledTask {
    public final byte kind;
    public final StreamConnection connection;
    public final int streamId;
    public final int errorCode;

    public DeferredStreamTask(String str, StreamConnection connection, int streamId, int errorCode, byte kind) {
        super(str, true);
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                int errorCode = this.errorCode;
                try {
                    // An IOException from the write fails the connection instead of escaping the
                    // task.
                    connection.writer.ping(streamId, errorCode, true);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1L;
            }
            case 1: {
                this.connection.pushObserver.getClass();
                if (this.errorCode == 0) {
                    throw null;
                }
                // The removal holds the connection's monitor while it changes pushRequests.
                synchronized (this.connection) {
                    this.connection.pushRequests.remove(this.streamId);
                }
                return -1L;
            }
            default: {
                StreamConnection connection = this.connection;
                try {
                    int streamId = this.streamId;
                    int errorCode = this.errorCode;
                    if (errorCode == 0) {
                        throw null;
                    }
                    // A failed reset write likewise fails the whole connection.
                    connection.writer.resetStream(streamId, errorCode);
                } catch (IOException e) {
                    connection.failConnection(2, 2, e);
                }
                return -1L;
            }
        }
    }
}
