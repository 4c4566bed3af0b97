/*
 * A named marker object compared by identity; NONE stands for "no value".
 */
package unnamed;

public final class SentinelValue {
    public static final SentinelValue NONE = new SentinelValue("NONE");
    public final String name;

    public SentinelValue(String name) {
        this.name = name;
    }

    /** Decompiled form: the byte only picks the constructor. */
    public SentinelValue(String name, byte kind) {
        this(name);
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
