/*
 * Builds an HttpRequest (OkHttp's Request.Builder). Callers set the public url field (or call
 * url), add headers with header (which replaces a header of the same name), set the method and
 * body with method (alias setMethod), then build. As in OkHttp, method checks that a body is given
 * exactly when the method needs one. The byte constructor argument is the decompiled kind tag.
 * Other names that denote it: PreferenceSync (as a request builder in CalDavOperations),
 * Request.Builder.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestBuilder {
    public HttpUrl url;
    public String method;
    public okhttp3.Headers.Builder headers;
    public okhttp3.RequestBody body;
    public Map tags;

    public RequestBuilder() {
        this.method = "GET";
        this.headers = new okhttp3.Headers.Builder();
        this.tags = new LinkedHashMap();
    }

    public RequestBuilder(byte kind) {
        this();
    }

    public RequestBuilder url(HttpUrl url) {
        url.getClass();
        this.url = url;
        return this;
    }

    public RequestBuilder url(String url) {
        return url(HttpUrl.get(url));
    }

    /** Sets the header, replacing any with the same name. */
    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    public RequestBuilder removeHeader(String name) {
        headers.removeAll(name);
        return this;
    }

    public RequestBuilder method(String method, okhttp3.RequestBody body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        boolean requiresBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
        boolean permitsBody = !(method.equals("GET") || method.equals("HEAD"));
        if (body == null && requiresBody) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        if (body != null && !permitsBody) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }

    public RequestBuilder setMethod(String method, okhttp3.RequestBody body) {
        return method(method, body);
    }

    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(url, method, headers.build(), body, new LinkedHashMap(tags));
    }
}
