/*
 * One HTTP exchange (OkHttp's RealCall): new HttpCall(client, request, forWebSocket).execute()
 * sends the request through the client's okhttp3.OkHttpClient and returns the response, which the
 * caller must close. cancel stops a call in flight.
 * Other names that denote it: NetCall, WebCall.
 */
package unnamed;

import java.io.IOException;

public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest originalRequest;
    public final boolean forWebSocket;
    public final okhttp3.Call real;

    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = request;
        this.forWebSocket = forWebSocket;
        this.real = client.okHttp.newCall(request.toOkHttp());
    }

    /**
     * Sends the call. As in the Kotlin original, an IOException is not declared: it passes to the
     * caller unchecked (executeChecked declares it for Java callers that catch it).
     */
    public HttpResponse execute() {
        try {
            return executeChecked();
        } catch (IOException failure) {
            throw HttpCall.<RuntimeException>sneakyThrow(failure);
        }
    }

    public HttpResponse executeChecked() throws IOException {
        return new HttpResponse(originalRequest, real.execute());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable failure) throws T {
        throw (T) failure;
    }

    public void cancel() {
        real.cancel();
    }

    /** Cancels the call because of failure (OkHttp's noMoreExchanges with an error). */
    public void abort(java.io.IOException failure) {
        real.cancel();
    }

    public boolean isCanceled() {
        return real.isCanceled();
    }
}
