/*
 * Stand-in for material3's ColorScheme: the theme's named colours (packed Compose Color longs, see
 * ColorValue), read from the colour-scheme CompositionLocal (LOCAL) by the app's screens, plus the
 * text-field colours material3 caches on the scheme (cachedFieldColors). The app-side names read
 * here: errorColor = error, primaryColor = primary, secondaryColor and secondaryText = onSurfaceVariant
 * (text of lesser weight), warningColor = tertiary. lightScheme() is material3's baseline light scheme.
 * Other names of it: AppTheme (the value of ThemeLocal; pointed here), PaintState (pointed here in
 * ComposeHelpers), ThemeLocal (its LOCAL and colorFor, pointed here in ComposeHelpers).
 */
package unnamed;

public final class ColorPalette {
    /** The colour-scheme local (LocalColorScheme); the baseline light scheme where none is provided. */
    public static final ButtonStyle LOCAL = new ButtonStyle(
            (kotlin.jvm.functions.Function0<Object>) ColorPalette::lightScheme, (byte) 1);
    /** The same local under the name CalendarScreens reads (LocalColors.palette, pointed here). */
    public static final ButtonStyle palette = LOCAL;

    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    /** Set-B (obfuscated bq) names: q = onSurface, w = error (material3 ColorScheme field order). */
    public final long q, w;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;

    // The app-side names of some of the colours above.
    public final long errorColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long secondaryText;
    public final long warningColor;

    /** The text-field colours built from this scheme, cached by the text-field defaults. */
    public FieldColors cachedFieldColors;

    /** The checkbox colours built from this scheme, cached by ComposeHelpers.cachedDefaultColors. */
    public ToggleColors toggleColors;

    /**
     * The 36 colours in material3 ColorScheme's constructor order: primary, onPrimary, primaryContainer,
     * onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
     * onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
     * onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
     * inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
     * surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
     * surfaceContainerLowest, surfaceDim.
     */
    public ColorPalette(long... c) {
        if (c.length != 36) {
            throw new IllegalArgumentException("a colour scheme has 36 colours, not " + c.length);
        }
        primary = c[0];
        onPrimary = c[1];
        primaryContainer = c[2];
        onPrimaryContainer = c[3];
        inversePrimary = c[4];
        secondary = c[5];
        onSecondary = c[6];
        secondaryContainer = c[7];
        onSecondaryContainer = c[8];
        tertiary = c[9];
        onTertiary = c[10];
        tertiaryContainer = c[11];
        onTertiaryContainer = c[12];
        background = c[13];
        onBackground = c[14];
        surface = c[15];
        onSurface = c[16];
        surfaceVariant = c[17];
        onSurfaceVariant = c[18];
        surfaceTint = c[19];
        inverseSurface = c[20];
        inverseOnSurface = c[21];
        error = c[22];
        q = onSurface;
        w = error;
        onError = c[23];
        errorContainer = c[24];
        onErrorContainer = c[25];
        outline = c[26];
        outlineVariant = c[27];
        scrim = c[28];
        surfaceBright = c[29];
        surfaceContainer = c[30];
        surfaceContainerHigh = c[31];
        surfaceContainerHighest = c[32];
        surfaceContainerLow = c[33];
        surfaceContainerLowest = c[34];
        surfaceDim = c[35];
        errorColor = error;
        primaryColor = primary;
        secondaryColor = onSurfaceVariant;
        secondaryText = onSurfaceVariant;
        warningColor = tertiary;
    }

    /** The colour of a role in this scheme (material3's ColorScheme.fromToken). */
    public long colorFor(ColorRole role) {
        switch (role) {
            case Primary: return primary;
            case OnPrimary: return onPrimary;
            case PrimaryContainer: return primaryContainer;
            case OnPrimaryContainer: return onPrimaryContainer;
            case Secondary: return secondary;
            case OnSecondary: return onSecondary;
            case Tertiary: return tertiary;
            case OnTertiary: return onTertiary;
            case Background: return background;
            case OnBackground: return onBackground;
            case Surface: return surface;
            case OnSurface: return onSurface;
            case SurfaceVariant: return surfaceVariant;
            case OnSurfaceVariant: return onSurfaceVariant;
            case SurfaceContainer: return surfaceContainer;
            case Error: return error;
            case OnError: return onError;
            case Outline: return outline;
            case OutlineVariant: return outlineVariant;
            default: throw new IllegalArgumentException("no colour for " + role);
        }
    }

    /** Static form of colorFor, as ThemeLocal.colorFor(scheme, role) is called. */
    public static long colorFor(ColorPalette scheme, ColorRole role) {
        return scheme.colorFor(role);
    }

    private static long c(int argb) {
        return ColorValue.pack(argb);
    }

    /** material3's baseline light colour scheme (lightColorScheme() with no arguments). */
    public static ColorPalette lightScheme() {
        return new ColorPalette(
                c(0xFF6750A4), c(0xFFFFFFFF), c(0xFFEADDFF), c(0xFF21005D), c(0xFFD0BCFF),
                c(0xFF625B71), c(0xFFFFFFFF), c(0xFFE8DEF8), c(0xFF1D192B),
                c(0xFF7D5260), c(0xFFFFFFFF), c(0xFFFFD8E4), c(0xFF31111D),
                c(0xFFFEF7FF), c(0xFF1D1B20), c(0xFFFEF7FF), c(0xFF1D1B20), c(0xFFE7E0EC), c(0xFF49454F),
                c(0xFF6750A4), c(0xFF322F35), c(0xFFF5EFF7),
                c(0xFFB3261E), c(0xFFFFFFFF), c(0xFFF9DEDC), c(0xFF410E0B),
                c(0xFF79747E), c(0xFFCAC4D0), c(0xFF000000),
                c(0xFFFEF7FF), c(0xFFF3EDF7), c(0xFFECE6F0), c(0xFFE6E0E9), c(0xFFF7F2FA), c(0xFFFFFFFF),
                c(0xFFDED8E1));
    }

    /** material3's baseline dark colour scheme (darkColorScheme() with no arguments). */
    public static ColorPalette darkScheme() {
        return new ColorPalette(
                c(0xFFD0BCFF), c(0xFF381E72), c(0xFF4F378B), c(0xFFEADDFF), c(0xFF6750A4),
                c(0xFFCCC2DC), c(0xFF332D41), c(0xFF4A4458), c(0xFFE8DEF8),
                c(0xFFEFB8C8), c(0xFF492532), c(0xFF633B48), c(0xFFFFD8E4),
                c(0xFF141218), c(0xFFE6E0E9), c(0xFF141218), c(0xFFE6E0E9), c(0xFF49454F), c(0xFFCAC4D0),
                c(0xFFD0BCFF), c(0xFFE6E0E9), c(0xFF322F35),
                c(0xFFF2B8B5), c(0xFF601410), c(0xFF8C1D18), c(0xFFF9DEDC),
                c(0xFF938F99), c(0xFF49454F), c(0xFF000000),
                c(0xFF3B383E), c(0xFF211F26), c(0xFF2B2930), c(0xFF36343B), c(0xFF1D1B20), c(0xFF0F0D13),
                c(0xFF141218));
    }

    @Override
    public String toString() {
        return "ColorScheme(primary=" + ColorValue.describe(primary) + ", surface=" + ColorValue.describe(surface)
                + ", error=" + ColorValue.describe(error) + ")";
    }
}
