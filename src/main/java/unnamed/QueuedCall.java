/*
 * An asynchronous HTTP call waiting in or running from a dispatcher (OkHttp's AsyncCall): run
 * executes the call and reports to the callback, then frees its slot in the client's dispatcher.
 * hostCallCount is shared by the calls to one host.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueuedCall implements Runnable {
    /** Holds the caller's CallCallback. */
    public static final class Callback {
        public final CallCallback delegate;

        public Callback(CallCallback delegate) {
            this.delegate = delegate;
        }
    }

    public final HttpCall netCall;
    public final Callback responseCallback;
    public AtomicInteger hostCallCount = new AtomicInteger(0);

    public QueuedCall(HttpCall netCall, CallCallback callback) {
        this.netCall = netCall;
        this.responseCallback = new Callback(callback);
    }

    @Override
    public void run() {
        try {
            HttpResponse response;
            try {
                response = netCall.executeChecked();
            } catch (IOException failure) {
                responseCallback.delegate.onFailure(failure);
                return;
            }
            try {
                responseCallback.delegate.onResponse(netCall, response);
            } catch (IOException failure) {
                // The callback already has the response, so its own failure is not reported back to it.
            }
        } finally {
            if (netCall.client.dispatcher != null) {
                netCall.client.dispatcher.finishedAsync(this);
            }
        }
    }
}
