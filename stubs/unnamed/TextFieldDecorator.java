/*
 * Stand-in for the material3 text-field core a field's composable hands its value to (BasicTextField
 * with the decoration box): emits a TextField node carrying the value and onValueChange, with the
 * prefix, suffix and label slots composed inside it (TextFields emits it). Nothing is measured or
 * drawn.
 */
package unnamed;

public final class TextFieldDecorator {
    private TextFieldDecorator() {
    }

    public static void decorate(String value, Object onValueChange, FieldOptions options, Object prefix, Object suffix,
            Object label, boolean readOnly, boolean enabled, boolean singleLine, Object interactionSource,
            ContentInsets contentPadding, Object colors, Object container, Composer composer, int changed,
            int changed1) {
        TextFields.textField(value, onValueChange, Modifier.Companion, enabled, readOnly, prefix, suffix, label,
                composer, 0, 0);
    }
}
