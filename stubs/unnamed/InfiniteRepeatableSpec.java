/*
 * Stand-in for Compose animation-core's InfiniteRepeatableSpec: an animation spec repeated without
 * end (its one-iteration spec, repeat mode and start offset). The stand-in does not animate.
 */
package unnamed;

public final class InfiniteRepeatableSpec {
    public final Object animation;
    public final int repeatMode;
    public final long initialStartOffset;

    public InfiniteRepeatableSpec(Object animation, int repeatMode, long initialStartOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.initialStartOffset = initialStartOffset;
    }
}
