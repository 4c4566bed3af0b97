/*
 * Compose foundation's size modifiers (SizeKt) as CalendarScreens, HomeScreenLambda and PaintBox name
 * them: a thin holder handing on to SizeModifiers (the stand-in UI measures nothing, so sizes keep the
 * chain as it is). FILL_MAX / fillWidth = Modifier.fillMaxWidth() and fillSize / CONTENT =
 * Modifier.fillMaxSize() (the fill elements, ShapeBorderElement), NoOpModifier / empty / DEFAULT = the
 * empty modifier, chain(a, b) = a.then(b). Other names: mg2 (set B).
 */
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static final ShapeBorderElement FILL_MAX = new ShapeBorderElement(FillDirection.Horizontal);
    public static final ShapeBorderElement fillWidth = FILL_MAX;
    public static final ShapeBorderElement fillSize = new ShapeBorderElement(FillDirection.Both);
    public static final Modifier CONTENT = fillSize;
    public static final unnamed.NoOpModifier NoOpModifier = unnamed.NoOpModifier.INSTANCE;
    public static final Modifier empty = NoOpModifier;
    public static final Modifier DEFAULT = NoOpModifier;

    /** Modifier.height(dp). */
    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.d(modifier, height);
    }

    /** Modifier.height(dp) on the empty chain. */
    public static SizeElement height(float height) {
        return new SizeElement("height", height);
    }

    /** Modifier.width(dp) on the empty chain. */
    public static SizeElement width(float width) {
        return new SizeElement("width", width);
    }

    /** Modifier.size(dp). */
    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.i(modifier, size);
    }

    /** Modifier.defaultMinSize(minWidth, minHeight) with the defaults mask of the decompiled call. */
    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight, int defaults) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    public static Modifier chain(Modifier first, Modifier second) {
        return first.then(second);
    }

    /** One size element (kept as data; nothing is measured); apply(other) = other.then(this). */
    public static final class SizeElement implements Modifier {
        public final String kind;
        public final float dp;

        SizeElement(String kind, float dp) {
            this.kind = kind;
            this.dp = dp;
        }

        public Modifier apply(Modifier other) {
            return other.then(this);
        }

        @Override
        public String toString() {
            return kind + "(" + dp + ")";
        }
    }
}
