/* The kind of text widget a text classification session serves (BackgroundWorkCoroutine kind 5): an editable field or plain text. */
package unnamed;

public enum TextFieldKind {
    EDIT_TEXT,
    TEXT_VIEW
}
