/*
 * Stores elements in a power-of-two array indexed through a mask and grows it by doubling, or
 * reads the int and object arguments of a StateFlowHolder from two base offsets.
 */
package unnamed;

// Serves two roles: a growable ring buffer (addLast) and a cursor over a StateFlowHolder.
public final class RingBuffer2 {
    public int head;
    public int tail;
    public int mask;
    public Object data;
    public final byte mode;

    public RingBuffer2(StateFlowHolder holder) {
        this.mode = 2;
        this.data = holder;
    }

    public RingBuffer2(byte mode) {
        this.mode = mode;
    }

    /**
     * Needs data to hold an Object array whose length is a power of two equal to mask plus one.
     * When the advanced tail meets head the array is full, so it doubles: the run from head to the
     * end moves to the front and the wrapped part follows. Example: with length 8 and head 3,
     * grown[0..4] gets slots 3..7, grown[5..7] gets slots 0..2, tail becomes 8 and mask 15.
     */
    public void addLast(Object element) {
        Object[] elements = (Object[])this.data;
        int tail = this.tail;
        elements[tail] = element;
        int next = this.mask & tail + 1;
        this.tail = next;
        int head = this.head;
        if(next == head) {
            int length = elements.length;
            int moved = length - head;
            int capacity = length << 1;
            // Doubling past the int range gives a negative capacity, which stops growth with an
            // exception.
            if(capacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            Object[] grown = new Object[capacity];
            CharUtil.copyInto(elements, grown, 0, head, length);
            CharUtil.copyInto(((Object[])this.data), grown, moved, 0, this.head);
            this.data = grown;
            this.head = 0;
            this.tail = length;
            this.mask = capacity - 1;
        }
    }

    // in the cursor role, tail and mask hold the int and object argument offsets
    public int size() {
        return this.mask - this.tail;
    }

    public int intAt(int offset) {
        return ((StateFlowHolder)this.data).ints[this.tail + offset];
    }

    public Object objectAt(int offset) {
        return ((StateFlowHolder)this.data).objects[this.mask + offset];
    }

    @Override
    public String toString() {
        switch(this.mode) {
            case 1: {
                return "";
            }
            default: {
                return super.toString();
            }
        }
    }
}
