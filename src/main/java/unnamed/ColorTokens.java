/*
 * Material3's OutlinedTextFieldTokens as colour-scheme roles: the colours of an outlined text field's
 * text, caret, outline, icons, label, placeholder, supporting text, prefix and suffix (disabled ones
 * are drawn at reduced alpha by the caller). (The checkbox tokens under this name are ColorRole's.)
 */
package unnamed;

/**
 * Holds only static constants, each naming the ColorRole for one part and state of an outlined
 * text field, so editing a constant changes that part's colour wherever the constant is read.
 */
public final class ColorTokens {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ColorTokens() {
    }

    public static final ColorRole focusedText = ColorRole.OnSurface;
    public static final ColorRole unfocusedText = ColorRole.OnSurface;
    public static final ColorRole disabledText = ColorRole.OnSurface;
    public static final ColorRole errorText = ColorRole.OnSurface;
    /**
     * The caret is Primary normally and switches to Error in the error state.
     */
    public static final ColorRole cursor = ColorRole.Primary;
    public static final ColorRole errorCursor = ColorRole.Error;
    /**
     * The outline follows the same pattern: Primary when focused, Outline when unfocused,
     * OnSurface when disabled, Error in error.
     */
    public static final ColorRole focusedIndicator = ColorRole.Primary;
    public static final ColorRole unfocusedIndicator = ColorRole.Outline;
    public static final ColorRole disabledIndicator = ColorRole.OnSurface;
    public static final ColorRole errorIndicator = ColorRole.Error;
    public static final ColorRole focusedLeadingIcon = ColorRole.OnSurfaceVariant;
    public static final ColorRole unfocusedLeadingIcon = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledLeadingIcon = ColorRole.OnSurface;
    /**
     * In the error state the leading icon keeps OnSurfaceVariant; only the trailing icon turns
     * Error.
     */
    public static final ColorRole errorLeadingIcon = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedTrailingIcon = ColorRole.OnSurfaceVariant;
    public static final ColorRole unfocusedTrailingIcon = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledTrailingIcon = ColorRole.OnSurface;
    public static final ColorRole errorTrailingIcon = ColorRole.Error;
    /**
     * The label is Primary when focused and OnSurfaceVariant when unfocused.
     */
    public static final ColorRole focusedLabel = ColorRole.Primary;
    public static final ColorRole unfocusedLabel = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledLabel = ColorRole.OnSurface;
    public static final ColorRole errorLabel = ColorRole.Error;
    /**
     * The placeholder has one role for every state.
     */
    public static final ColorRole placeholder = ColorRole.OnSurfaceVariant;
    public static final ColorRole focusedSupportingText = ColorRole.OnSurfaceVariant;
    public static final ColorRole unfocusedSupportingText = ColorRole.OnSurfaceVariant;
    public static final ColorRole disabledSupportingText = ColorRole.OnSurface;
    public static final ColorRole errorSupportingText = ColorRole.Error;
    /**
     * The prefix and suffix likewise have one role each, with no per-state variants.
     */
    public static final ColorRole prefix = ColorRole.OnSurfaceVariant;
    public static final ColorRole suffix = ColorRole.OnSurfaceVariant;
}
