/*
 * Obfuscated merged holder (set B). Here its Updater part (see NodeUpdater): L = set(setter, composer,
 * value), E = a step of the emit code with nothing to do here; F(inputs, init, composer, changed) =
 * rememberSaveable (remembered, and made again when an input changes: the host keeps no saved instance
 * state); a(...) = material3 OutlinedTextField (see TextFields).
 */
package unnamed;

public final class d11 {
    private d11() {
    }

    public static void L(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void E(Composer composer) {
        NodeUpdater.step(composer);
    }

    public static Object F(Object[] inputs, NoArgFunction init, Composer composer, int changed) {
        composer.startReplaceGroup(-1996451543);
        boolean dirty = false;
        for (Object input : inputs) {
            dirty |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (dirty || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, ...). */
    public static void a(Object... args) {
        TextFields.outlined(args);
    }
}
