/*
 * Stand-in for material3's LocalTypography under its obfuscated set-A name: a is the typography
 * CompositionLocal (TextStylesLocal.KEY, whose value is a TextStyles; set-B name kw2).
 */
package unnamed;

public final class vo2 {
    private vo2() {
    }

    public static final CompositionLocal<Object> a = TextStylesLocal.KEY;
}
