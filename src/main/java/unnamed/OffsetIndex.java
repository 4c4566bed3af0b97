/*
 * Indexes a list of items by key, recording for each one its list position, its starting offset
 * and its size, where the offsets are running sums of the sizes in list order. shiftOffsets later
 * moves one keyed segment to a new offset and changes the stored index of other segments by the
 * same difference. Both work on the shared map in segmentIndex, and lazyIterable is built over
 * this object through a SegmentProvider.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetIndex {
    public final LazyIterable lazyIterable;
    public final ArrayList segments;
    public int size;
    public final Scope segmentIndex;
    public final int startIndex;
    public final ArrayList items;

    /**
     * Sizes 3, 5 and 2 under keys 10, 20 and 30 give segments (index 0, offset 0), (1, 3) and (2,
     * 8).
     */
    public OffsetIndex(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.startIndex = i;
        if (i < 0) {
            Preconditions.check("Invalid start index");
        }
        this.segments = new ArrayList();
        Scope scope = new Scope();
        int size = arrayList.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            OffsetItem offsetItem = (OffsetItem) items.get(i3);
            int i4 = offsetItem.key;
            int i5 = offsetItem.size;
            scope.put(i4, new Segment(i3, i2, i5));
            i2 += i5;
        }
        this.segmentIndex = scope;
        SegmentProvider segmentProvider = new SegmentProvider(this, (byte) 1);
        LazyIterable lazyIterable = new LazyIterable(segmentProvider);
        this.lazyIterable = lazyIterable;
    }

    /**
     * Returns false for an unknown key and true otherwise, even when the offset does not change.
     */
    public final boolean shiftOffsets(int i, int i2) {
        Segment segment = (Segment) this.segmentIndex.get(i);
        if (segment == null) {
            return false;
        }
        int i3 = segment.index;
        // For a segment at offset 3 moved to 7 the difference is 4, so each other segment whose
        // index is at or above the moved one's index gains 4.
        int i4 = i2 - segment.offset;
        segment.offset = i2;
        if (i4 != 0) {
            Object[] objArr = this.segmentIndex.values;
            long[] jArr = this.segmentIndex.keys;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i5 = 0;
                // Walk every occupied slot of the hash table, eight slots per group
                while (true) {
                    long j = jArr[i5];
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // This is 8 for every group except the final one, where i5 equals length
                        // and the shift yields 1, giving 7 slots.
                        int i6 = 8 - ((~(i5 - length)) >>> 31);
                        for (int i7 = 0; i7 < i6; i7++) {
                            if ((255 & j) < 128) {
                                Segment segment2 = (Segment) objArr[(i5 << 3) + i7];
                                int i8 = segment2.index;
                                if (i8 >= i3 && segment2 != segment) {
                                    int i9 = i8 + i4;
                                    // A result below zero leaves that index untouched.
                                    if (i9 >= 0) {
                                        segment2.index = i9;
                                    }
                                }
                            }
                            j >>= 8;
                        }
                        // Only the final group scans fewer than 8 slots, so the walk ends here.
                        if (i6 != 8) {
                            break;
                        }
                    }
                    if (i5 == length) {
                        break;
                    }
                    i5++;
                }
            }
        }
        return true;
    }
}
