/*
 * Stand-in for material3's LocalTypography under its obfuscated set-B name: a is the typography
 * CompositionLocal (see LocalSettings).
 */
package unnamed;

public final class kw2 {
    private kw2() {
    }

    public static final CompositionLocal<Object> a = LocalSettings.KEY;
}
