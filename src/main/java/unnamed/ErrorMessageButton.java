/*
 * Builds the modifier, color and content of a button and hands them to ButtonContent.render. With
 * an icon present, it remembers a semantics block once, wraps it in a semantics element and clips
 * by half of a theme value converted to dp; without an icon it adds nothing. The enabled flag
 * chooses between the enabled and disabled colors. The inner content lambda is remembered under a
 * fixed key so its identity survives recomposition.
 */
package unnamed;

import android.content.Context;

import com.valnevel.ham.R;

import java.util.concurrent.atomic.AtomicInteger;

// Composable body of the shared button; when enabled is set, the default error message is added as semantics.
public final class ErrorMessageButton implements Function2 {
    public final Modifier modifier;
    public final Function2 icon;
    public final boolean enabled;
    public final ButtonColors colors;
    public final String label;
    public final Function1 onClick;
    public final boolean showIcon;
    public final boolean loading;
    public final ColorSpec shape;
    public final InteractionSource interaction;
    public final PaddingValues padding;
    public final boolean checked;
    public final int maxLines;
    /**
     * Narrowed from the int style argument, so values outside the byte range wrap.
     */
    public final byte style;
    public final TextStyle2 textStyle;
    public final Elevation elevation;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ContentStyle contentPadding;

    public ErrorMessageButton(Modifier modifier, Function2 icon, boolean enabled, ButtonColors colors, String label, Function1 onClick, boolean showIcon, boolean loading, ColorSpec shape, InteractionSource interaction, PaddingValues padding, boolean checked, int maxLines, int style, TextStyle2 textStyle, Elevation elevation, Function2 leadingIcon, Function2 trailingIcon, ContentStyle contentPadding) {
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.colors = colors;
        this.label = label;
        this.onClick = onClick;
        this.showIcon = showIcon;
        this.loading = loading;
        this.shape = shape;
        this.interaction = interaction;
        this.padding = padding;
        this.checked = checked;
        this.maxLines = maxLines;
        this.style = (byte) style;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer2 composer = (Composer2) object;
        int changed = ((Number) object2).intValue();
        // Runs the body only if the composer agrees. The second argument is false only when the
        // low two bits of changed are exactly binary 10, e.g. changed 2 gives false and changed 3
        // gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier iconPadding;
            if (this.icon != null) {
                // Each branch opens its own keyed group so the slot table can tell the icon and
                // no-icon layouts apart; the empty group in the else branch keeps the group
                // structure matched.
                composer.startGroup(-903490605);
                Object remembered = composer.rememberedValue();
                // The EMPTY sentinel marks the first composition at this position; only then is
                // the click function created and stored, and later passes reuse it.
                if (remembered == SlotDefaults.EMPTY) {
                    remembered = new ClickFunction((byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                AtomicInteger idCounter = FlowUtils.idCounter;
                SemanticsElement element = new SemanticsElement(semanticsBlock, true);
                long size = ((Colors) composer.consume(TodoListKey.INSTANCE)).palette.background.value;
                long fallback = ColorDefaults.fallback;
                // The theme value is kept only when bits 32 to 39 equal exactly 1; otherwise the
                // fallback constant is used, e.g. a value with those bits at 0 takes the fallback.
                long resolvedSize = (0xff00000000L & size) != 4294967296L ? fallback : size;
                // Half of the resolved value, converted to dp, goes in the second numeric slot,
                // with zero in the first and third.
                iconPadding = DpConverter.clip(element, 0.0f, ((DensityScope) composer.consume(DensityLocals.LocalDensity)).toDp(resolvedSize) / 2.0f, 0.0f, 13);
                composer.endGroup(false);
            } else {
                composer.startGroup(-903106918);
                composer.endGroup(false);
                iconPadding = EmptyModifier.INSTANCE;
            }
            Modifier modifier = this.modifier.then(iconPadding);
            composer.consume(Locals.LocalOrientation);
            String errorMessage = ((Context) composer.consume(Locals.LocalLayoutDirection)).getResources().getString(R.string.default_error_message);
            if (this.enabled) {
                SemanticsLabel semanticsLabel = new SemanticsLabel(errorMessage, (byte) 11);
                // Only an enabled button gets the error text as a semantics label.
                modifier = FlowUtils.catchErrors(modifier, semanticsLabel);
            }
            modifier = ButtonSizing.sizeIn(modifier, 280.0f, 56.0f);
            ButtonColors buttonColors = this.colors;
            long color;
            if (this.enabled) {
                color = buttonColors.enabledColor;
            } else {
                color = buttonColors.disabledColor;
            }
            ColorBox colorBox = new ColorBox(color);
            ComposeLambda composeLambda = new ComposeLambda(this.label, this.showIcon, this.checked, this.textStyle, this.elevation, this.enabled, this.icon, this.leadingIcon, this.trailingIcon, this.colors, this.contentPadding);
            ComposableLambda2 content = CoroutineLauncher.rememberLambda(-1189274459, composeLambda, composer);
            // Passes null for the argument after the text style, and 0 as the changed mask for
            // this nested call.
            ButtonContent.render(this.label, this.onClick, modifier, this.showIcon, this.loading, this.shape, this.interaction, this.padding, this.checked, this.maxLines, this.style, this.textStyle, null, this.elevation, colorBox, content, composer, 0);
        } else {
            // Nothing to recompose, so the composer jumps past this group and keeps its earlier
            // output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
