/*
 * The body of an HTTP response (OkHttp's ResponseBody): source() (also the fields source and
 * bufferedSource) for buffered reads, byteStream() for an InputStream, contentType (null when
 * the response declared none) and contentLength (-1 when unknown). Hands on to
 * okhttp3.ResponseBody.
 * Other names that denote it: ResponseBody, ResponseContent, WebResponseBody.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public final class HttpResponseBody implements Closeable {
    public final okhttp3.ResponseBody real;
    public final ResponseSource source;
    public final ResponseSource bufferedSource;
    public final MediaType contentType;

    public HttpResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
        this.source = new ResponseSource(real.source());
        this.bufferedSource = source;
        okhttp3.MediaType type = real.contentType();
        this.contentType = type == null ? null : new MediaType(type);
    }

    public ResponseSource source() {
        return source;
    }

    public InputStream byteStream() {
        return source.inputStream();
    }

    public long contentLength() {
        return real.contentLength();
    }

    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void close() {
        real.close();
    }
}
