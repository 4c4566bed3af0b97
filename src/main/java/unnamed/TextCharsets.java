/*
 * The UTF-8 charset that text is turned into bytes with and read back from (kotlin.text.Charsets.UTF_8,
 * the charset that Kotlin's toByteArray() and String(bytes) default to), under every field name the
 * callers use.
 * Other names that denote it: TextEncodings, AppCharsets, CharsetDefaults, TextEncoding,
 * CharsetConstants, CharsetHolder, zn and wm (field a), Charsets where it reads fields a and b.
 * Files that read only Charsets.UTF_8 use kotlin.text.Charsets itself.
 */
package unnamed;

import java.nio.charset.Charset;

public class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset SIGNING_CHARSET = UTF_8;
    public static final Charset CHARSET = UTF_8;
    public static final Charset charset = UTF_8;
    public static final Charset LABEL = UTF_8;
    public static final Charset TEXT = UTF_8;
    public static final Charset a = UTF_8;
    public static final Charset b = UTF_8;

    TextCharsets() {
    }
}
