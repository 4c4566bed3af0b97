/*
 * The app's theme composable as the decompiled code calls it, FloatAnimationScope.render(content,
 * composer, changed): material3's MaterialTheme with the baseline light colour scheme around the
 * app's content.
 */
package unnamed;

public class FloatAnimationScope {
    FloatAnimationScope() {
    }

    public static void render(Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1040231745);
        if (composer.changed(changed & 1, (changed & 3) != 2 || composer.changedInstance(content))) {
            ButtonStyle.apply(ColorPalette.lightScheme(), null, null, content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgFunction() {
                @Override
                public Object invoke(Object c, Object f) {
                    render(content, (Composer) c, BitFlags.updateChangedFlags(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
    }
}
