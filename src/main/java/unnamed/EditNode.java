/*
 * A node of the text field's undo history (EditHistory): edit is the entry (a TextEdit) and next the
 * older node, so the history runs from the newest node through next to the oldest. kind tells the
 * decompiler-merged node lists apart (1 = undo entries).
 */
package unnamed;

public final class EditNode {
    public Object next;
    public Object edit;
    public final byte kind;

    public EditNode(Object next, Object edit, byte kind) {
        this.next = next;
        this.edit = edit;
        this.kind = kind;
    }
}
