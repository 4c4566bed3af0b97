/*
 * Writes a body over the exchange's buffered sink using HTTP/1.1 chunked transfer encoding. Each
 * non-empty write becomes a hex length line, the bytes and a CRLF. close writes the zero-length
 * terminating chunk once, then swaps Timeout.NONE into the wrapper and clears the old delegate's
 * deadline and timeout. Finally it sets the exchange's state to 3.
 */
package unnamed;

public final class ChunkedSink implements Sink {
    public final Http1Exchange connection;
    public boolean closed;
    public final DelegatingTimeout timeoutSink;

    public ChunkedSink(Http1Exchange connection) {
        this.connection = connection;
        timeoutSink = new DelegatingTimeout(connection.sink.timeout());
    }

    @Override
    public final synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        connection.sink.writeUtf8("0\r\n\r\n");
        DelegatingTimeout timeout = timeoutSink;
        Timeout delegate = timeout.delegate;
        Timeout substitute = Timeout.NONE;
        timeout.delegate = substitute;
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.state = 3;
    }

    @Override
    public final Timeout timeout() {
        return timeoutSink;
    }

    @Override
    public final synchronized void flush() {
        if (closed) {
            return;
        }
        connection.sink.flush();
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        BufferedOutput thickness = connection.sink;
        if (closed) {
            Logger.illegalState("closed");
            return;
        }
        // Zero-byte writes are skipped because an empty chunk would be read as the end of the
        // body.
        if (byteCount == 0L) {
            return;
        }
        thickness.writeHexLong(byteCount);
        thickness.writeUtf8("\r\n");
        thickness.write(source, byteCount);
        thickness.writeUtf8("\r\n");
    }
}
