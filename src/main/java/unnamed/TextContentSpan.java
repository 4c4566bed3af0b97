/*
 * A TextSpanBase subtype with no behavior of its own; it passes the string and preference context
 * straight to the base constructor.
 */
package unnamed;

public final class TextContentSpan extends ParsedProperty {
    public TextContentSpan(String str, PropertyParameters preferenceContext) {
        super(str, preferenceContext);
    }
}
