/*
 * The buffered byte source of a response body (okio's BufferedSource). readString(byteCount,
 * charset) reads up to byteCount bytes and decodes them; the decompiled callers pass bufferSize
 * (or buffer), which stands for "everything that is left". Hands on to okio.BufferedSource.
 * Other names that denote it: ByteSource, LineSource.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class ResponseSource implements Closeable {
    /** byteCount meaning "read to the end". */
    public static final long ALL = Long.MAX_VALUE;

    public final BufferedSource real;
    public final long bufferSize = ALL;
    public final long buffer = ALL;

    public ResponseSource(BufferedSource real) {
        this.real = real;
    }

    /** okio's Buffer.readString: a body shorter than byteCount is an EOFException, other read failures are unchecked. */
    public String readString(long byteCount, Charset charset) throws java.io.EOFException {
        try {
            if (byteCount == ALL) {
                return real.readString(charset);
            }
            return real.readString(byteCount, charset);
        } catch (java.io.EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public String readString(Charset charset) throws IOException {
        return real.readString(charset);
    }

    /** One line without its "\n" or "\r\n"; EOFException when no line end comes within limit bytes. */
    public String readUtf8LineStrict(long limit) throws java.io.EOFException {
        try {
            return real.readUtf8LineStrict(limit);
        } catch (java.io.EOFException e) {
            throw e;
        } catch (IOException e) {
            // Other read failures (a broken connection) reach the caller unchecked.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public byte[] readByteArray() throws IOException {
        return real.readByteArray();
    }

    public InputStream inputStream() {
        return real.inputStream();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
