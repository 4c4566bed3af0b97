/*
 * Composes a text field from captured settings when called with the inner text content, a
 * Composer2 and a change mask, wrapping it in a remembered DecorationLambda built from the
 * enabled, interactive, shape, interaction and style values.
 */
package unnamed;

public final class ComposeLambda implements ComposeFunction3 {
    public final String text;
    public final boolean enabled;
    public final boolean checked;
    public final FieldColors colors;
    public final Elevation shape;
    public final boolean interactive;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 supporting;
    public final ButtonColors interactionSource;
    public final TextStyle2 textStyle;

    public ComposeLambda(String text, boolean enabled, boolean checked, FieldColors colors, Elevation shape, boolean interactive, Function2 leading, Function2 trailing, Function2 supporting, ButtonColors interactionSource, TextStyle2 textStyle) {
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.interactive = interactive;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composableLambda, Object content, Object changed2) {
        Function2 arg2 = (Function2) composableLambda;
        Composer2 composer = (Composer2) content;
        int $changed = ((Number) changed2).intValue();
        // When the caller left the argument's two low bits unset, they are filled from
        // composer.changed: 4 if arg2 changed, 2 if not.
        if ((6 & $changed) == 0) {
            $changed |= composer.changed(arg2) ? 4 : 2;
        }
        // shouldRun gets the low bit and whether the bits under 0x13 differ from 18; for an
        // incoming mask of 0 with a changed argument the value is 4, so the second flag is true.
        if (composer.shouldRun($changed & 1, ($changed & 0x13) != 18)) {
            EqualityPolicy policy = EqualityPolicy.INSTANCE;
            ComposableLambda2 decoration = CoroutineLauncher.rememberLambda(-656940872, new DecorationLambda(enabled, interactive, shape, interactionSource, textStyle), composer);
            // Shifting left by 3 and masking with 0x70 moves the argument's bits into the next
            // parameter slot, so 4 becomes 32.
            policy.ComposeTextField(text, arg2, enabled, checked, colors, shape, interactive, leading, trailing, supporting, interactionSource, null, decoration, composer, ($changed << 3) & 0x70);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
