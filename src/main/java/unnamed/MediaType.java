/*
 * An HTTP content type such as "text/calendar; charset=utf-8" (OkHttp's MediaType). parse reads
 * one and throws IllegalArgumentException when it is malformed; charset(default) gives the
 * declared charset or the default. Hands on to okhttp3.MediaType. TYPE_PATTERN (also named c) is
 * OkHttp's type/subtype pattern.
 * Other names that denote it: ContentType, ContentMediaType; MediaTypeParser and
 * ContentTypeParser are its parse.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class MediaType {
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public static final Pattern c = TYPE_PATTERN;

    public final okhttp3.MediaType real;
    public final String mediaType;

    public MediaType(okhttp3.MediaType real) {
        this.real = real;
        this.mediaType = real.toString();
    }

    public MediaType(String text) {
        this(okhttp3.MediaType.get(text));
    }

    public static MediaType parse(String text) {
        return new MediaType(text);
    }

    /** The charset parameter, or defaultValue when there is none or it is unsupported. */
    public Charset charset(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    public Charset charsetOr(Charset defaultValue) {
        return charset(defaultValue);
    }

    public String type() {
        return real.type();
    }

    public String subtype() {
        return real.subtype();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
