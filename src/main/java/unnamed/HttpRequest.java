/*
 * A built HTTP request (OkHttp's Request): URL, method, headers and an optional body. newBuilder
 * gives a RequestBuilder holding a copy; toOkHttp makes the okhttp3.Request that HttpCall sends.
 * Other names that denote it: Request (in the CalDAV discovery code), NetRequest, WebRequest.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final okhttp3.Headers headers;
    public final okhttp3.RequestBody body;
    public final Map tags;

    public HttpRequest(HttpUrl url, String method, okhttp3.Headers headers, okhttp3.RequestBody body, Map tags) {
        url.getClass();
        method.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.url = url;
        builder.method = method;
        builder.body = body;
        builder.headers = headers.newBuilder();
        builder.tags = new LinkedHashMap(tags);
        return builder;
    }

    /** The value of the last header with this name, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    public okhttp3.Request toOkHttp() {
        return new okhttp3.Request.Builder().url(url.real).headers(headers).method(method, body).build();
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + (headers.size() != 0 ? ", headers=" + headers.names() : "") + "}";
    }
}
