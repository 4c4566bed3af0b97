/*
 * A parsed http or https URL (OkHttp's HttpUrl), held as public fields the way the decompiled
 * callers read them: scheme, host, port, decoded username and password, decoded fragment (or
 * null) and url, the whole URL as text. Parsing and resolving hand on to okhttp3.HttpUrl.
 * Other names that denote it: ResourceUrl, ServerUrl, ParsedUrl, WebUrl, DavResource,
 * HttpAddress, ResourceSpec.
 */
package unnamed;

public final class HttpUrl {
    public final okhttp3.HttpUrl real;
    public final String scheme;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final String fragment;
    public final String url;

    public HttpUrl(okhttp3.HttpUrl real) {
        real.getClass();
        this.real = real;
        this.scheme = real.scheme();
        this.host = real.host();
        this.port = real.port();
        this.username = real.username();
        this.password = real.password();
        this.fragment = real.fragment();
        this.url = real.toString();
    }

    /** Parses an absolute URL; throws IllegalArgumentException when it is not a valid http(s) URL. */
    public static HttpUrl get(String text) {
        return new HttpUrl(okhttp3.HttpUrl.get(text));
    }

    /** The percent-encoded path, always starting with "/". */
    public String encodedPath() {
        return real.encodedPath();
    }

    public String path() {
        return encodedPath();
    }

    /** The decoded query, or null when the URL has none. */
    public String query() {
        return real.query();
    }

    /** The link resolved against this URL, or null when it is not a well-formed http(s) URL. */
    public HttpUrl resolve(String link) {
        okhttp3.HttpUrl resolved = real.resolve(link);
        return resolved == null ? null : new HttpUrl(resolved);
    }

    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(real.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && ((HttpUrl) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
