/*
 * A producer whose kind picks one editor action. Kind 0 reports whether the editor is not
 * read-only. Kind 1 records an edit over the whole current text and moves the cursor to the edit's
 * position. Any other kind runs the editor's delegate producer when one is set.
 */
package unnamed;

public final class TextEditAction implements Producer {
    public final byte kind;
    public final TextEditor editor;

    public TextEditAction(TextEditor textEditor, byte b) {
        this.kind = b;
        this.editor = textEditor;
    }

    @Override
    public final Object create() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return !this.editor.readOnly;
            case 1:
                TextEditor textEditor = this.editor;
                // The range spans from 0 to the current text's length, so the edit covers the
                // entire text.
                TextEdit editCommand = TextEditor.createEdit(textEditor.currentSnapshot().text, Logs.range(0, textEditor.currentSnapshot().text.value.length()));
                textEditor.history.record(editCommand);
                long j = editCommand.position;
                textEditor.cursor = new TextOffsets(j);
                textEditor.selection = TextEdit.copy(textEditor.selection, null, j, 5);
                // History, cursor and selection are all updated before notify runs.
                textEditor.notify(true);
                return unit;
            default:
                Producer producer = this.editor.delegate;
                if (producer != null) {
                    producer.create();
                }
                return unit;
        }
    }
}
