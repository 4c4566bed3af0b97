/*
 * Stand-in for Compose foundation's size modifiers (SizeKt): fillMaxWidth / fillMaxHeight /
 * fillMaxSize, size, width, height and heightIn. The stand-in UI does not measure, so each hands the
 * modifier chain back as it is (the empty Modifier where a size starts a new chain). Obfuscated
 * members: a = Modifier.fillMaxWidth() (the FillWholeMaxWidth chain), c = Modifier.fillMaxSize(),
 * b(m) = fillMaxSize, c(m) = fillMaxWidth, d(m, dp) = height, i(m, dp) = size,
 * f(m, min, max, defaults) = heightIn$default, l(dp) = Modifier.size(dp). Other names of it: mg2 (pointed here in ComposeHelpers; CalendarScreens,
 * SettingsTextContent and Geometry.kt still say mg2).
 */
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth() on the empty chain. */
    public static final Modifier a = Modifier.Companion;

    /** Modifier.fillMaxSize() on the empty chain (the FillWholeMaxSize chain). */
    public static final Modifier c = Modifier.Companion;

    private static Modifier same(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    /** fillMaxSize. */
    public static Modifier b(Modifier modifier) {
        return same(modifier);
    }

    /** fillMaxWidth. */
    public static Modifier c(Modifier modifier) {
        return same(modifier);
    }

    /** height(dp). */
    public static Modifier d(Modifier modifier, float height) {
        return same(modifier);
    }

    /** heightIn(min, max) with the defaults mask of the decompiled call. */
    public static Modifier f(Modifier modifier, float min, float max, int defaults) {
        return same(modifier);
    }

    /** size(dp). */
    public static Modifier i(Modifier modifier, float size) {
        return same(modifier);
    }

    /** Modifier.size(dp) on the empty chain. */
    public static Modifier l(float size) {
        return Modifier.Companion;
    }
}
