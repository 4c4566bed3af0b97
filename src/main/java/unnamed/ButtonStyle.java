/*
 * Stand-in for Compose's ProvidableCompositionLocal as the decompiled code makes it: new
 * ButtonStyle(defaultFactory, (byte) kind), kind 0 a staticCompositionLocalOf, 1 a compositionLocalOf
 * (both behave alike here); provides(value) gives the pair a CompositionLocalProvider takes. Its static
 * apply(colorScheme, shapes, typography, content, composer, changed, defaults) is material3's
 * MaterialTheme: it composes content with the theme's locals provided (the colour scheme under
 * ColorPalette.LOCAL, the shapes under LOCAL_SHAPES, the typography under LOCAL_TYPOGRAPHY; a null
 * argument keeps the value already provided). Other names of it: none known.
 */
package unnamed;

public class ButtonStyle extends CompositionLocal<Object> {
    /** LocalShapes and LocalTypography of MaterialTheme (baseline shapes, default typography). */
    public static final ButtonStyle LOCAL_SHAPES = new ButtonStyle(
            (kotlin.jvm.functions.Function0<Object>) ShapeScheme::baseline, (byte) 0);
    public static final ButtonStyle LOCAL_TYPOGRAPHY = new ButtonStyle(
            (kotlin.jvm.functions.Function0<Object>) () -> TextStyles.DEFAULT, (byte) 0);

    /** 0: static local, 1: dynamic local. */
    public final byte kind;

    public ButtonStyle(Object defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    public ButtonStyle(Object defaultFactory, int kind) {
        this(defaultFactory, (byte) kind);
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void apply(Object colorScheme, Object shapes, Object typography, Object content,
            Composer composer, int changed, int defaults) {
        java.util.List<ProvidedValue> values = new java.util.ArrayList<>();
        if (colorScheme instanceof ColorPalette) {
            values.add(ColorPalette.LOCAL.provides(colorScheme));
        }
        if (shapes != null) {
            values.add(LOCAL_SHAPES.provides(shapes));
        }
        if (typography != null) {
            values.add(LOCAL_TYPOGRAPHY.provides(typography));
        }
        CompositionLocal.provide(values.toArray(new ProvidedValue[0]), content, composer, 0);
    }
}
