/*
 * A text field's value as the undo history and the legacy text editor keep it (Compose's
 * TextFieldValue): state is the text, position the selection (a packed TextRange), composition the
 * composing range or null. copy(value, state, position, mask) is the data-class copy with defaults:
 * bit 1 keeps the text, bit 2 the selection, bit 4 the composition.
 * Other names: the value of the stand-in TextSelectionManager (value(), currentValue(), textValue()),
 * which reads the selection as selection and the text as getStyledText() (annotatedString).
 * Also named TextEditState in FocusAndComposeUtils.
 */
package unnamed;

import java.util.Objects;

public final class TextEdit {
    public final AnnotatedText state;
    public final long position;
    public final Object composition;
    /** position under the selection code's name. */
    public final long selection;

    public TextEdit(AnnotatedText state, long position, Object composition) {
        this.state = state;
        this.position = position;
        this.composition = composition;
        this.selection = position;
    }

    /** The text (TextFieldValue.annotatedString): state. */
    public AnnotatedText getStyledText() {
        return state;
    }

    public static TextEdit copy(TextEdit value, AnnotatedText state, long position, int mask) {
        return new TextEdit((mask & 1) != 0 ? value.state : state, (mask & 2) != 0 ? value.position : position,
                (mask & 4) != 0 ? value.composition : null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextEdit)) {
            return false;
        }
        TextEdit that = (TextEdit) other;
        return position == that.position && Objects.equals(state, that.state) && Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, position, composition);
    }
}
