/*
 * Keeps an undo history of text edits as a singly linked stack whose top node is the newest entry.
 * push ignores an edit equal to the current top. If ObjectUtils.same reports that the top holds
 * the same text, push overwrites the top entry in place. Otherwise it stacks a new node, clears
 * the redo chain and adds the text length to a running total. Once that total passes 100000 and at
 * least two nodes exist, the oldest node is cut off.
 */
package unnamed;

public final class EditHistory {

    public int charCount;

    public EditNode redoStack;

    public EditNode top;

    public boolean merging;

    public Long timestamp;

    public final void push(TextEdit textEdit) {
        AnnotatedText textState = textEdit.state;
        this.merging = false;
        EditNode editNode = this.top;
        if (!textEdit.equals(editNode != null ? (TextEdit) editNode.edit : null)) {
            EditNode editNode2 = this.top;
            if (ObjectUtils.same(textState.text, editNode2 != null ? ((TextEdit) editNode2.edit).state.text : null)) {
                EditNode editNode3 = this.top;
                if (editNode3 != null) {
                    editNode3.edit = textEdit;
                    return;
                }
                return;
            }
            this.top = new EditNode(this.top, textEdit, (byte) 1);
            this.redoStack = null;
            int length = textState.text.length() + this.charCount;
            this.charCount = length;
            // With nodes A→B→C, where A is the newest, the loop stops at B because B.next.next is
            // null. Setting B.next to null then drops C.
            if (length > 100000) {
                EditNode editNode4 = this.top;
                if ((editNode4 != null ? (EditNode) editNode4.next : null) != null) {
                    // walk to the second-to-last node and cut off the oldest entry
                    while (true) {
                        EditNode editNode6;
                        EditNode editNode7 = (editNode4 == null || (editNode6 = (EditNode) editNode4.next) == null) ? null : (EditNode) editNode6.next;
                        if (editNode7 == null) {
                            break;
                        } else {
                            editNode4 = (EditNode) editNode4.next;
                        }
                    }
                    if (editNode4 != null) {
                        editNode4.next = null;
                    }
                }
            }
        }
    }
}
