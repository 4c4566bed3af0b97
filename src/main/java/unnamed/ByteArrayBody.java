/*
 * A request body of the first byteCount bytes of an array with a content type (OkHttp's
 * RequestBody.create(bytes, mediaType)). It is an okhttp3.RequestBody, so it goes out unchanged
 * through HttpCall. The last constructor argument is the decompiled kind tag and is not used.
 * Other name that denotes it: ByteBody.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;

public final class ByteArrayBody extends okhttp3.RequestBody {
    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] content;

    public ByteArrayBody(MediaType mediaType, int byteCount, byte[] content, byte kind) {
        if (byteCount < 0 || byteCount > content.length) {
            throw new ArrayIndexOutOfBoundsException("byteCount=" + byteCount + " size=" + content.length);
        }
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return mediaType == null ? null : mediaType.real;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}
