/*
 * Iterates a RingBuffer read-only, starting at its head, yielding size elements and wrapping the
 * index at capacity. hasNext fetches one element ahead through advance and next hands it out, with
 * state recording whether a value is waiting.
 */
package unnamed;

import java.util.Iterator;

public final class RingBufferIterator implements Iterator, MappedMarker {
    public final RingBuffer source;
    /**
     * 0 means nothing fetched, 1 a value waiting in nextValue, 2 exhausted; advance sets 3 while
     * it runs, and hasNext reports an error for that value.
     */
    public byte state;
    public Object nextValue;
    public int index;
    public int remaining;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.source = ringBuffer;
        // Count and start position are copied once, so later changes to the buffer's size or head
        // are not seen.
        this.remaining = ringBuffer.size;
        this.index = ringBuffer.head;
    }

    public final boolean advance() {
        this.state = (byte) 3;
        if (this.remaining == 0) {
            this.state = (byte) 2;
            return false;
        }
        RingBuffer ringBuffer = this.source;
        this.nextValue = ringBuffer.elements[this.index];
        this.state = (byte) 1;
        // Wraps at capacity: with capacity 4, head 3 and size 2, slot 3 is read and then slot 0.
        this.index = (this.index + 1) % ringBuffer.capacity;
        this.remaining--;
        return true;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            if (b == 1) {
                return true;
            }
            if (b == 2) {
                return false;
            }
            Failures.error("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b != 1 && (b == 2 || !advance())) {
            Failures.fail();
            return null;
        }
        // Resetting to 0 makes the next hasNext or next fetch a new element.
        this.state = (byte) 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
