/*
 * Stand-in for material3's AlertDialog under the name ChainedInvoker calls: content(onDismiss,
 * confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor,
 * textColor, properties, composer, changed, defaults) hands on to y53.a (the one AlertDialog).
 */
package unnamed;

public final class ContentComposables {
    private ContentComposables() {
    }

    public static void content(NoArgFunction onDismiss, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Composer composer, int changed, int defaults) {
        y53.a(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, defaults);
    }
}
