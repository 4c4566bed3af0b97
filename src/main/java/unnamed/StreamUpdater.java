/*
 * Tracks the last position, cursor, data and a packed key, and setState reports whether any of
 * them changed. Timestamped updates are forwarded to a target only when their stamp moves forward.
 */
package unnamed;

public final class StreamUpdater {

    public final ObjectPool pool;
    public UpdateTarget target;
    public long id;
    public long position;
    public long cursor;
    public float[] data;
    public long key;

    public StreamUpdater() {
        ObjectPool shared = SharedPools.EMPTY;
        this.pool = new ObjectPool();
        this.id = -1;
        this.position = 0;
        this.cursor = 0;
        this.key = 0;
    }

    public final void notifyTarget(UpdateTarget target, long first, long second, float[] matrix, long stamp) {
        long last = target.lastStamp;
        // Only forward stamps newer than the last one, or the very first one.
        if ((stamp - last <= 0L && last != Long.MIN_VALUE ? 0 : 1) != 0) {
            // Example: with lastStamp 5, a stamp of 5 is dropped, while a stamp of 6 is stored and
            // then forwarded. Long.MIN_VALUE always lets the stamp through.
            target.lastStamp = stamp;
            target.update(target.input, target.options, first, second, matrix);
        }
    }

    public final boolean setState(long cursor, long position, float[] data, int high, int low) {
        boolean changed;
        if (!PackedLongs.equal(position, this.position)) {
            this.position = position;
            changed = true;
        } else {
            changed = false;
        }
        if (!PackedLongs.equal(cursor, this.cursor)) {
            this.cursor = cursor;
            changed = true;
        }
        if (data != null) {
            this.data = data;
            changed = true;
        }
        // Masking low keeps its sign bits out of the upper half, so high 1 and low -1 pack to
        // 0x1FFFFFFFF. A key change returns true after the other fields have already been stored.
        long packed = (long) high << 32 | low & 0xffffffffL;
        if (packed != key) {
            key = packed;
            return true;
        }
        return changed;
    }
}
