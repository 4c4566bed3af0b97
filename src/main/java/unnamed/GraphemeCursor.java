/*
 * Tracks a walk through a trie starting at root, keeping a state byte, a position and the previous
 * code point. reset returns to the root in state 1 at position 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GraphemeCursor {
    public CodepointMap current;
    public final CodepointMap root;
    public CodepointMap next;
    public byte state = 1;
    public int position;
    public int previousCodePoint;

    public GraphemeCursor(CodepointMap trieNode) {
        this.root = trieNode;
        this.current = trieNode;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.position = 0;
    }

    public final boolean hasEmojiPresentationSelector() {
        MetadataTable table = current.data.table();
        // Field 6 of the current node's table is read as a flag; an offset of 0 means the field is
        // absent, and then only the previous code point decides.
        int offset = table.fieldOffset(6);
        // 65039 is U+FE0F, the selector that requests emoji presentation
        return (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.bufferPosition) != 0) || this.previousCodePoint == 65039;
    }
}
