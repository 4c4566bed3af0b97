/*
 * Merged holder of Compose helpers (R8 put unrelated statics together): alertDialog / showDialog =
 * material3 AlertDialog (y53.a, arguments as the decompiled call passes them), blendOver = Color
 * compositeOver, colorFromArgb = Color(argb). The effect members of this holder are in Effects.
 */
package unnamed;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        y53.a((NoArgFunction) onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }

    public static void showDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, defaults);
    }

    /** Color(argb): the packed sRGB colour of an ARGB int. */
    public static long colorFromArgb(int argb) {
        return ColorValue.pack(argb);
    }

    /** foreground.compositeOver(background): source-over blending of the two colours. */
    public static long blendOver(long foreground, long background) {
        float fa = ColorValue.alpha(foreground);
        float ba = ColorValue.alpha(background);
        float a = fa + ba * (1.0F - fa);
        if (a == 0.0F) {
            return ColorValue.TRANSPARENT;
        }
        float r = (ColorValue.red(foreground) * fa + ColorValue.red(background) * ba * (1.0F - fa)) / a;
        float g = (ColorValue.green(foreground) * fa + ColorValue.green(background) * ba * (1.0F - fa)) / a;
        float b = (ColorValue.blue(foreground) * fa + ColorValue.blue(background) * ba * (1.0F - fa)) / a;
        return ColorValue.fromComponents(r, g, b, a);
    }
}
