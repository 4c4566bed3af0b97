/*
 * Reads and writes keyed entries in an Android Parcel between a start and an end offset. Each
 * entry starts with an int size and an int key. beginEntry writes that header and back-patches the
 * size of the entry written before it, tracking header offsets in positions. seekKey walks the
 * headers forward from currentPosition. slice opens a nested section over the entry just reached,
 * with a deeper indent and the same three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSection extends ParcelCursorBase {
    public final String indent;
    /**
     * The key of the last header read, or -1 before any header has been read.
     */
    public int currentKey = -1;
    /**
     * Offset of the next header to read; seekKey advances it by each entry's size.
     */
    public int currentPosition;
    public final int endPosition;
    /**
     * Holds the key, not the offset, of the entry being written; the offset is looked up in
     * positions. -1 means nothing has been written yet.
     */
    public int headerPosition = -1;
    public final Parcel parcel;
    public final SparseIntArray positions = new SparseIntArray();
    public final int startPosition;

    @Override
    public final ParcelSection slice() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.currentPosition;
        // When nothing has been read yet, the slice runs to the section end; otherwise it ends
        // where the next entry begins.
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        StringBuilder sb = new StringBuilder();
        String indent = this.indent;
        sb.append(indent);
        sb.append("  ");
        // The slice starts at the parcel's current data position, which after seekKey is just past
        // the matched key.
        return new ParcelSection(parcel, dataPosition, end, sb.toString(), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean seekKey(int key) {
        while (this.currentPosition < this.endPosition) {
            int current = this.currentKey;
            if (current == key) {
                return true;
            }
            // Keys are assumed to be ordered by their decimal string form. Current 12 and target 3
            // keeps scanning because "12" sorts before "3"; current 5 and target 40 stops because
            // "5" sorts after "40".
            if (String.valueOf(current).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.currentPosition);
            int readInt = parcel.readInt();
            this.currentKey = parcel.readInt();
            // The stored size counts from the header start, including the 8 header bytes, so
            // adding it lands on the next header.
            this.currentPosition = readInt + this.currentPosition;
        }
        // After the end is reached, the last key read may still be the one wanted.
        if (this.currentKey == key) {
            return true;
        }
        return false;
    }

    @Override
    public final void beginEntry(int key) {
        SparseIntArray positions;
        Parcel parcel;
        int previous = this.headerPosition;
        if (previous >= 0) {
            // Write the size of the previous entry into its header
            positions = this.positions;
            // Back-patch example: a header at 100 with data now at 140 gets size 40 written at
            // 100, and the write position returns to 140.
            parcel = this.parcel;
            int start = positions.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.headerPosition = key;
        positions = this.positions;
        parcel = this.parcel;
        positions.put(key, parcel.dataPosition());
        // 0 is a placeholder size, overwritten when the next beginEntry runs.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    public ParcelSection(Parcel parcel) {
        // The whole remaining parcel becomes the section, with an empty indent and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new KeyedMap(0), new KeyedMap(0), new KeyedMap(0));
    }

    public ParcelSection(Parcel parcel, int start, int end, String indent, KeyedMap readCache, KeyedMap writeCache, KeyedMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.currentPosition = start;
        this.indent = indent;
    }
}
