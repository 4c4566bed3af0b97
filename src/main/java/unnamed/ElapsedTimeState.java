/*
 * Extends MinHeap and adds one mutable long, value, with no logic of its own.
 */
package unnamed;

public final class ElapsedTimeState extends MinHeap {
    public long value;
}
