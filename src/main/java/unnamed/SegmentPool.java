/*
 * Keeps per-bucket stacks of reusable okio.Segment objects so that buffers can be recycled without
 * locks. Each bucket is an AtomicReference to its top segment. A thread claims a bucket by
 * swapping in the emptySegment marker, edits the chain, then writes the new top back. The head's
 * limit field holds the total number of pooled bytes in that bucket.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final int bucketMask;
    // placed in a bucket while that bucket is being updated
    public static final okio.Segment emptySegment;
    public static final AtomicReference[] buckets;

    static {
        okio.Segment marker = new okio.Segment(new byte[0], 0, 0, false, false);
        emptySegment = marker;
        // With 4 processors, 8 - 1 = 7 gives 4 buckets, and masking thread ids with bucketMask - 1
        // = 3 maps them to buckets 0 to 3.
        int takeNextTerm = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        bucketMask = takeNextTerm;
        AtomicReference[] atomicReferenceArr = new AtomicReference[takeNextTerm];
        for (int i = 0; i < takeNextTerm; i++) {
            atomicReferenceArr[i] = new AtomicReference<>();
        }
        buckets = atomicReferenceArr;
    }

    public static final void recycle(okio.Segment segment) {
        segment.getClass();
        if (segment.next == null && segment.prev == null) {
            if (!segment.shared) {
                AtomicReference atomicReference = buckets[(int) (Thread.currentThread().getId() & ((long) (bucketMask - 1)))];
                okio.Segment first = (okio.Segment) atomicReference.getAndSet(emptySegment);
                if (first != emptySegment) {
                    int limit = first != null ? first.limit : 0;
                    // Each bucket holds at most 65536 bytes, which is eight segments of 8192. A
                    // full bucket is restored unchanged and the segment is dropped.
                    if (limit >= 65536) {
                        atomicReference.set(first);
                        return;
                    }
                    segment.next = first;
                    segment.pos = 0;
                    // The new head records the running total: pushing onto an empty bucket yields
                    // 8192, and the next push yields 16384.
                    limit += 8192;
                    segment.limit = limit;
                    atomicReference.set(segment);
                    return;
                }
            }
            return;
        }
        Failures.requireFailed("Failed requirement.");
    }

    public static final okio.Segment take() {
        AtomicReference atomicReference = buckets[(int) (Thread.currentThread().getId() & ((long) (bucketMask - 1)))];
        okio.Segment marker = emptySegment;
        // If another thread is using the same bucket, this call allocates a fresh segment instead
        // of waiting.
        okio.Segment andSet = (okio.Segment) atomicReference.getAndSet(marker);
        if (andSet == marker) {
            return new okio.Segment();
        }
        if (andSet == null) {
            atomicReference.set(null);
            return new okio.Segment();
        }
        // The exposed next segment still carries the total recorded when it was pushed, so the
        // bucket's byte count stays correct. The returned segment's limit is reset to 0.
        atomicReference.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }
}
