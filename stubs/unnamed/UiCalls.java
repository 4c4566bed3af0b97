/*
 * An R8-merged static holder, as FocusAndComposeUtils reaches it: provideLocals
 * (CompositionLocalProvider(values, content), CompositionLocal.provide), closeFinally (kotlin's use {}
 * ending for a prepared statement: close, keeping the first failure) and alertDialog (material3's
 * AlertDialog, as ComposeEffects.alertDialog).
 */
package unnamed;

public final class UiCalls {
    private UiCalls() {
    }

    public static void provideLocals(ProvidedValue[] values, Object content, Composer composer, int changed) {
        CompositionLocal.provide(values, content, composer, changed);
    }

    public static void closeFinally(DatabaseStatement statement, Throwable cause) {
        if (statement == null) {
            return;
        }
        if (cause == null) {
            statement.close();
            return;
        }
        try {
            statement.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        ComposeEffects.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
