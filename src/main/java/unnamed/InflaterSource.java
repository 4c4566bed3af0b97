/*
 * Decompresses a buffered source with java.util.zip.Inflater and exposes the output as a Source.
 * read calls inflateOnce until output appears, the stream ends or the source runs dry. inflateOnce
 * lends the source's head segment to the inflater without copying, inflates into the sink's
 * writable segment, then skips only the bytes the inflater consumed. heldInputBytes carries that
 * lent count between calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final RealBufferedSource source;
    public final Inflater inflater;
    /**
     * Bytes of the source's head segment lent to the inflater and not yet skipped from the source;
     * zero when none are lent.
     */
    public int heldInputBytes;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /** Inflates into at most one segment of the sink; returns 0 when nothing was produced. */
    public final long inflateOnce(Buffer sink, long j) throws IOException {
        Inflater inflater = this.inflater;
        if (!(j >= 0)) {
            Checks.failArgument(CommonUtils.concat("byteCount < 0: ", j));
            return 0L;
        } else if (!(!this.closed)) {
            Checks.failState("closed");
            return 0L;
        } else if (j == 0) {
            return 0L;
        } else {
            try {
                Segment z0 = sink.writableSegment(1);
                // Caps output to both the request and the room left in an 8192-byte segment: with
                // limit 8000 and j 1000, at most 192 bytes are written.
                int min = (int) Math.min(j, 8192 - z0.limit);
                // setInput reads the head segment's array in place, so those bytes stay in the
                // source until they are skipped below.
                if (inflater.needsInput() && !this.source.exhausted()) {
                    Segment head = this.source.bufferField.head;
                    int i = head.limit;
                    int i2 = head.pos;
                    int i3 = i - i2;
                    this.heldInputBytes = i3;
                    inflater.setInput(head.data, i2, i3);
                }
                int inflate = inflater.inflate(z0.data, z0.limit, min);
                int i4 = this.heldInputBytes;
                if (i4 != 0) {
                    // Consumed bytes are lent minus still remaining: 500 lent with 120 left means
                    // 380 are skipped and 120 stay lent.
                    int remaining = i4 - inflater.getRemaining();
                    this.heldInputBytes -= remaining;
                    this.source.skip(remaining);
                }
                if (inflate > 0) {
                    z0.limit += inflate;
                    sink.size += inflate;
                    return inflate;
                }
                // A segment that got no output and holds no data is unlinked from the sink and
                // recycled, so no empty segment is left behind.
                if (z0.pos == z0.limit) {
                    sink.head = z0.pop();
                    SegmentPool.recycle(z0);
                }
                return 0L;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override // unnamed.Source
    public final long read(Buffer sink, long j) throws IOException {
        // A zero result with input still available only means the inflater wants more data, so the
        // loop retries until the source is exhausted.
        do {
            long a = inflateOnce(sink, j);
            if (a <= 0) {
                Inflater inflater = this.inflater;
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } else {
                return a;
            }
        } while (!this.source.exhausted());
        throw new EOFException("source exhausted prematurely");
    }
}
