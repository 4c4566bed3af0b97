/*
 * Stand-in for material3's LocalTypography as the app's screens name it: every field is the one
 * typography CompositionLocal (ButtonStyle.LOCAL_TYPOGRAPHY), whose value is a TextStyles. Other
 * names of it: kw2.a (set B).
 */
package unnamed;

public final class LocalSettings {
    private LocalSettings() {
    }

    public static final CompositionLocal<Object> KEY = ButtonStyle.LOCAL_TYPOGRAPHY;
    public static final CompositionLocal<Object> key = KEY;
    public static final CompositionLocal<Object> typographyKey = KEY;
    public static final CompositionLocal<Object> typography = KEY;
    public static final CompositionLocal<Object> current = KEY;
    public static final CompositionLocal<Object> local = KEY;
    public static final CompositionLocal<Object> INSTANCE = KEY;
}
