/*
 * ENCODING parameter with five shared constants for transfer encodings such as BASE64 and
 * QUOTED-PRINTABLE. Each instance stores its value normalized by IcsParser.normalize and returns
 * it from getValue.
 */
package unnamed;

public final class VCardEncoding extends PropertyParameter implements ContentEncoding {
    public static final VCardEncoding SEVEN_BIT;
    public static final VCardEncoding EIGHT_BIT;
    public static final VCardEncoding BINARY;
    public static final VCardEncoding QUOTED_PRINTABLE;
    public static final VCardEncoding BASE64;
    public final String value;

    static {
        SEVEN_BIT = new VCardEncoding("7BIT");
        EIGHT_BIT = new VCardEncoding("8BIT");
        BINARY = new VCardEncoding("BINARY");
        QUOTED_PRINTABLE = new VCardEncoding("QUOTED-PRINTABLE");
        BASE64 = new VCardEncoding("BASE64");
    }

    public VCardEncoding(String str) {
        super("ENCODING");
        // Normalization happens once here, so getValue returns the stored result without
        // recomputing it.
        this.value = IcsParser.normalize(str);
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
