/*
 * Compose foundation's size modifiers (SizeKt) under their obfuscated set-B name: a thin holder
 * handing on to SizeModifiers (see there for each member). Other names: Modifiers.
 */
package unnamed;

public final class mg2 {
    private mg2() {
    }

    /** Modifier.fillMaxWidth() on the empty chain. */
    public static final Modifier a = SizeModifiers.a;
    /** Modifier.fillMaxSize() on the empty chain. */
    public static final Modifier c = SizeModifiers.c;

    public static Modifier b(Modifier modifier) {
        return SizeModifiers.b(modifier);
    }

    public static Modifier c(Modifier modifier) {
        return SizeModifiers.c(modifier);
    }

    public static Modifier d(Modifier modifier, float height) {
        return SizeModifiers.d(modifier, height);
    }

    public static Modifier f(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.f(modifier, min, max, defaults);
    }

    public static Modifier i(Modifier modifier, float size) {
        return SizeModifiers.i(modifier, size);
    }

    public static Modifier l(float size) {
        return SizeModifiers.l(size);
    }
}
