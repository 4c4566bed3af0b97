/*
 * An HTTP response (OkHttp's Response): status code and message, headers, the request that was
 * sent, and the body (null only for responses that have none). close releases the connection.
 * header(response, name) is the decompiled static form of response.header(name).
 * Other names that denote it: Response, NetResponse, WebResponse.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final okhttp3.Response real;
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final okhttp3.Headers headers;
    public final HttpResponseBody body;

    public HttpResponse(HttpRequest request, okhttp3.Response real) {
        this.real = real;
        this.request = request;
        this.code = real.code();
        this.message = real.message();
        this.headers = real.headers();
        this.body = real.body() == null ? null : new HttpResponseBody(real.body());
    }

    /** The last value of the named header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    public static String header(HttpResponse response, String name) {
        return response.header(name);
    }

    public static String getHeaderValue(HttpResponse response, String name) {
        return response.header(name);
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public HttpResponseBody requireBody() {
        if (body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        return body;
    }

    @Override
    public void close() {
        real.close();
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + request.url + "}";
    }
}
