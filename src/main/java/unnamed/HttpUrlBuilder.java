/*
 * Builds an HttpUrl (OkHttp's HttpUrl.Builder): parse(base, input) reads an absolute URL, or one
 * relative to base; addPathSegment appends one path segment; build returns the URL. Parse
 * failures throw IllegalArgumentException, as in OkHttp. Hands on to okhttp3.HttpUrl.Builder.
 * Other names that denote it: UrlBuilder, ParsedUrlBuilder, WebUrlBuilder, ResourceUrlBuilder
 * (its URL uses; addSegment is addPathSegment).
 */
package unnamed;

public final class HttpUrlBuilder {
    public okhttp3.HttpUrl.Builder real;

    public HttpUrlBuilder() {
        this.real = new okhttp3.HttpUrl.Builder();
    }

    public HttpUrlBuilder(okhttp3.HttpUrl.Builder real) {
        this.real = real;
    }

    public HttpUrlBuilder parse(HttpUrl base, String input) {
        okhttp3.HttpUrl parsed;
        if (base == null) {
            parsed = okhttp3.HttpUrl.get(input);
        } else {
            parsed = base.real.resolve(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
        }
        this.real = parsed.newBuilder();
        return this;
    }

    /**
     * Appends input[pos, limit) as one path segment. alreadyEncoded keeps percent escapes as they
     * are; addTrailingSlash adds an empty segment after it.
     */
    public HttpUrlBuilder addPathSegment(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        String segment = input.substring(pos, limit);
        if (alreadyEncoded) {
            real.addEncodedPathSegment(segment);
        } else {
            real.addPathSegment(segment);
        }
        if (addTrailingSlash) {
            real.addPathSegment("");
        }
        return this;
    }

    public HttpUrlBuilder addSegment(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        return addPathSegment(input, pos, limit, addTrailingSlash, alreadyEncoded);
    }

    /** c(base, input) = parse and a() = build: the obfuscated names (PreferenceSync's url). */
    public HttpUrlBuilder c(HttpUrl base, String input) {
        return parse(base, input);
    }

    public HttpUrl a() {
        return build();
    }

    public HttpUrl build() {
        return new HttpUrl(real.build());
    }
}
