/*
 * Stand-in for emoji2's EmojiMetadata: entry index of the metadata list held by a SyncApiClient in
 * its codepoint-lookup role; getTable (alias table) reads the entry's table (field 4 = id codepoint, field 16 =
 * the codepoint sequence).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointEntry {
    public final SyncApiClient repo;
    public final int index;

    public CodepointEntry(SyncApiClient repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataTable getTable() {
        MetadataTable list = (MetadataTable) repo.source;
        return new MetadataTable((ByteBuffer) list.bb, list.vectorTable(6, index));
    }

    public MetadataTable table() {
        return getTable();
    }

    /** Other name: a(i) (set-B name used by fb1, the codepoint tree node). */
    public int a(int i) {
        return getCodepointAt(i);
    }

    public int getCodepointAt(int i) {
        MetadataTable table = getTable();
        ByteBuffer buffer = (ByteBuffer) table.bb;
        int at = table.__offset(16) + table.bbPos;
        return buffer.getInt(at + buffer.getInt(at) + 4 + i * 4);
    }
}
