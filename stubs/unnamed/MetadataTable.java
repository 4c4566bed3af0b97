/*
 * Stand-in for FlatBuffers' Table as emoji2's metadata reads it (the MetadataList root and each
 * MetadataItem): bb is the ByteBuffer, bbPos the table's position; __offset(field) is the field's
 * offset within the table, 0 when absent. buffer, bufferPosition and fieldOffset are the same under
 * the names GraphemeCursor uses.
 * Other names: TableReader.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataTable {
    public Object bb;
    public int bbPos;
    public final Object buffer;
    public final int bufferPosition;

    public MetadataTable(ByteBuffer bb, int bbPos) {
        this.bb = bb;
        this.bbPos = bbPos;
        this.buffer = bb;
        this.bufferPosition = bbPos;
    }

    /** The root table of a metadata buffer. */
    public static MetadataTable root(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new MetadataTable(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public int __offset(int vtableOffset) {
        ByteBuffer buffer = (ByteBuffer) bb;
        int vtable = bbPos - buffer.getInt(bbPos);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    public int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    /** The position of the table that the vector at field vtableOffset holds at index. */
    public int vectorTable(int vtableOffset, int index) {
        ByteBuffer buffer = (ByteBuffer) bb;
        int at = __offset(vtableOffset) + bbPos;
        int element = at + buffer.getInt(at) + 4 + index * 4;
        return element + buffer.getInt(element);
    }
}
