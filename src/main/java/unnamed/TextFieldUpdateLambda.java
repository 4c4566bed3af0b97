/*
 * The restart block of EqualityPolicy.ComposeTextField: composes the field again with the same
 * arguments and the caller's changed flags (with the force bit).
 */
package unnamed;

/**
 * Recomposes the text field when invoked: each call to i hands all fourteen values captured at
 * construction back to receiver.ComposeTextField, in the same order, with the composer it is
 * given. The fields hold only what was passed in and never change, so every restart repeats the
 * same field.
 */
public final class TextFieldUpdateLambda implements TwoArgFunction {
    private final EqualityPolicy receiver;
    private final String value;
    private final TwoArgFunction onValueChange;
    private final boolean enabled;
    private final boolean readOnly;
    private final TextTransform textStyle;
    private final Elevation singleLine;
    private final boolean interactionSource;
    private final TwoArgFunction prefix;
    private final TwoArgFunction suffix;
    private final TwoArgFunction label;
    private final FieldColors shape;
    private final ContentInsets colors;
    private final ComposableLambda2 contentPadding;
    /**
     * The mask from the original call; each restart passes changed | 1 through
     * BitFlags.updateChangedFlags, so 6 goes in as 7 and an odd mask such as 5 stays 5.
     */
    private final int changed;

    public TextFieldUpdateLambda(EqualityPolicy receiver, String value, TwoArgFunction onValueChange, boolean enabled,
            boolean readOnly, TextTransform textStyle, Elevation singleLine, boolean interactionSource,
            TwoArgFunction prefix, TwoArgFunction suffix, TwoArgFunction label, FieldColors shape,
            ContentInsets colors, ComposableLambda2 contentPadding, int changed) {
        this.receiver = receiver;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object flags) {
        receiver.ComposeTextField(value, onValueChange, enabled, readOnly, textStyle, singleLine, interactionSource,
                prefix, suffix, label, shape, colors, contentPadding, (Composer) composer,
                BitFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
