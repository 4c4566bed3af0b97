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

    public HttpResponse execute() throws IOException {
        return new HttpResponse(originalRequest, real.execute());
    }

    public void cancel() {
        real.cancel();
    }

    public boolean isCanceled() {
        return real.isCanceled();
    }
}
