/*
 * A pipeline operation that reads a Counter from slot 0 and a Selector from slot 1. It moves the
 * cursor forward to the selector's index, counting along the way, and writes the final count into
 * the counter. The count comes from two scans: one from just after the leaf found from the root up
 * to the current position, and one from that position to the target, where some markers reset the
 * count.
 */
package unnamed;

public final class CountRowsOperation extends PipelineOperation {
    public static final CountRowsOperation INSTANCE = new CountRowsOperation(0, 2, 1);

    public CountRowsOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(RingBuffer2 ringBuffer2, Sink builder, Cursor cursor, Frame frame, Options options) {
        Counter counter = (Counter) ringBuffer2.objectAt(0);
        Selector selector = (Selector) ringBuffer2.objectAt(1);
        int iIndexOf = cursor.indexOf(selector);
        // The cursor must start strictly before the selector's index; if it is already at or past
        // that index, the check fails.
        if (cursor.position >= iIndexOf) {
            Assertions.fail("Check failed");
        }
        UiHelpers.skipToPosition(cursor, builder, iIndexOf);
        int i = cursor.position;
        int iPreviousSibling = cursor.root;
        // Starting at root, follows nextSibling until it reaches a leaf or a negative index; the
        // first scan starts one past that node, or at 0 if none is found.
        while (iPreviousSibling >= 0 && !cursor.isLeaf(iPreviousSibling)) {
            iPreviousSibling = cursor.nextSibling(cursor.nodes, iPreviousSibling);
        }
        int i2 = iPreviousSibling + 1;
        int i3 = 0;
        int i4 = i2;
        while (i4 < i) {
            if (cursor.isMarker(i, i4)) {
                if (cursor.isLeaf(i4)) {
                    i3 = 0;
                }
                i4++;
            } else {
                // Nodes are stored five ints apiece. A non-leaf contributes the low 26 bits of its
                // second int, a leaf contributes 1, and the scan then skips the node's whole size.
                i3 += cursor.isLeaf(i4) ? 1 : cursor.nodes[(cursor.nodeIndex(i4) * 5) + 1] & 0x3ffffff;
                i4 += cursor.sizeAt(i4);
            }
        }
        int i5 = cursor.position;
        while (i5 < iIndexOf) {
            if (cursor.isMarker(iIndexOf, i5)) {
                int i6 = cursor.position;
                // When the node at the current position has bit 30 of its second int set, its slot
                // is discarded through the builder and the count restarts from 0 before the cursor
                // advances.
                if (i6 < cursor.limit && (cursor.nodes[(cursor.nodeIndex(i6) * 5) + 1] & 1073741824) != 0) {
                    builder.discard(cursor.slotAt(cursor.position));
                    i3 = 0;
                }
                cursor.advance();
                i5 = cursor.position;
            } else {
                i3 += cursor.measure();
                i5 = cursor.position;
            }
        }
        // Stepping must land exactly on the target index; overshooting it fails the check.
        if (i5 != iIndexOf) {
            Assertions.fail("Check failed");
        }
        counter.value = i3;
    }
}
