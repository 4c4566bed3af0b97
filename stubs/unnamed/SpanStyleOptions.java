/*
 * Stand-in for Compose's PlatformSpanStyle (Android): carries no options; all instances are equal.
 */
package unnamed;

public final class SpanStyleOptions {
    public static final SpanStyleOptions DEFAULT = new SpanStyleOptions();

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyleOptions;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
