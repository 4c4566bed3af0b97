/*
 * Performs the network exchange for one HTTP request: it writes the headers, sends any body, reads
 * the response headers and wraps the response body as a stream tied to the exchange. It handles
 * the Expect: 100-continue handshake and re-reads headers once after an informational response. It
 * gives a WebSocket upgrade an empty body and stops new exchanges on the connection when either
 * side asks for Connection: close. A retryable send failure is held back while the response is
 * read, so a server that answered early still yields its response. If that read also fails, the
 * send failure is thrown with the read failure suppressed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class RequestExchangeInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of a stream from the codec.
     */
    public final boolean forWebSocket;

    public RequestExchangeInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        try {
            Exchange exchange = chain.exchange;
            ExchangeHandler handler = exchange.handler;
            ExchangeCodec exchangeCodec = exchange.codec;
            ConnectionHolder connectionHolder = exchange.holder;
            Request request = chain.httpRequest;
            BodyContent bodyContent = (BodyContent) request.body;
            // Recorded before any bytes are written; it becomes the sent-at time on the response,
            // including one read after an informational reply.
            long currentTimeMillis = System.currentTimeMillis();
            ResponseBuilder responseBuilder = null;
            IOException sendRequestException = null;
            try {
                try {
                    exchangeCodec.writeRequestHeaders(request);
                } catch (IOException writeException) {
                    // Each I/O step reports its failure through exchangeFailed before rethrowing
                    // it.
                    exchange.exchangeFailed(writeException);
                    throw writeException;
                }
                // If the method permits no body, or the request has none, the request side is
                // finished at once and nothing more is written.
                if (!SizeConverter.permitsRequestBody((String) request.method) || bodyContent == null) {
                    handler.finishExchange(exchange, true, false, null);
                } else {
                    // With Expect: 100-continue, the headers are flushed and the response headers
                    // are read early. If that read yields a builder, the body is not sent and the
                    // connection may be retired. If it yields null, the body is written as usual.
                    if ("100-continue".equalsIgnoreCase(((Headers) request.headers).get("Expect"))) {
                        try {
                            exchangeCodec.flushRequest();
                        } catch (IOException flushException) {
                            exchange.exchangeFailed(flushException);
                            throw flushException;
                        }
                        responseBuilder = exchange.readResponseHeaders(true);
                    }
                    if (responseBuilder == null) {
                        long contentLength = bodyContent.length;
                        // The body bytes go through a buffered sink over the codec's request-body
                        // stream; close must follow the write, or the bytes may not all be
                        // emitted.
                        BufferedSinkImpl bufferedSink = new BufferedSinkImpl(new RequestSink(exchange, exchangeCodec.createRequestBody(request, contentLength), contentLength));
                        byte[] bytes = bodyContent.bytes;
                        int length = bodyContent.length;
                        if (bufferedSink.closed) {
                            throw new IllegalStateException("closed");
                        }
                        bufferedSink.buffer.write(length, bytes);
                        bufferedSink.emitCompleteSegments();
                        bufferedSink.close();
                    } else {
                        exchange.handler.finishExchange(exchange, true, false, null);
                        // only a non-multiplexed connection is retired here
                        if (connectionHolder.owner == null) {
                            exchangeCodec.connection().noNewExchanges();
                        }
                    }
                }
                try {
                    exchangeCodec.finishRequest();
                } catch (IOException finishException) {
                    exchange.exchangeFailed(finishException);
                    throw finishException;
                }
            } catch (IOException requestException) {
                // A ConnectionShutdownException, or any failure when the exchange cannot retry, is
                // rethrown at once. Otherwise the failure is held and reading the response is
                // still attempted.
                if (requestException instanceof ConnectionShutdownException) {
                    throw requestException;
                }
                if (!exchange.canRetry) {
                    throw requestException;
                }
                sendRequestException = requestException;
            }
            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.readResponseHeaders(false);
                }
                responseBuilder.request = request;
                responseBuilder.protocol = connectionHolder.protocol;
                responseBuilder.sentRequestAtMillis = currentTimeMillis;
                responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = responseBuilder.build();
                int responseCode = response.code;
                // A 100, or any code from 102 through 199, is informational, so one more set of
                // headers is read and used in its place. A 101 is kept for the upgrade check
                // below. Only one extra read is made.
                if (responseCode == 100 || 102 <= responseCode && responseCode < 200) {
                    ResponseBuilder nextBuilder = exchange.readResponseHeaders(false);
                    nextBuilder.request = request;
                    nextBuilder.protocol = connectionHolder.protocol;
                    nextBuilder.sentRequestAtMillis = currentTimeMillis;
                    nextBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = nextBuilder.build();
                    responseCode = response.code;
                }
                Response result;
                // Only in WebSocket mode does a 101 lose its body. Every other response gets a
                // body opened from the codec, using the Content-Type header and the length the
                // codec reports.
                if (this.forWebSocket && responseCode == 101) {
                    ResponseBuilder builder = response.newBuilder();
                    builder.body = TimeUtil.EMPTY_BODY;
                    result = builder.build();
                } else {
                    ResponseBuilder builder = response.newBuilder();
                    ResponseBody responseBody;
                    try {
                        String contentType = Response.getHeaderValue(response, "Content-Type");
                        long reportedContentLength = exchangeCodec.reportedContentLength(response);
                        responseBody = new ResponseBody(contentType, reportedContentLength, new BufferedSourceImpl(new SourceWrapper(exchange, exchangeCodec.openResponseBody(response), reportedContentLength)), (byte) 0);
                    } catch (IOException bodyException) {
                        exchange.exchangeFailed(bodyException);
                        throw bodyException;
                    }
                    builder.body = responseBody;
                    result = builder.build();
                }
                // A Connection: close header on either the request or the response stops further
                // exchanges on this connection.
                if ("close".equalsIgnoreCase(((Headers) result.request.headers).get("Connection"))
                        || "close".equalsIgnoreCase(Response.getHeaderValue(result, "Connection"))) {
                    exchangeCodec.connection().noNewExchanges();
                }
                // A 204 or 205 must carry no content, so a positive length throws
                // ProtocolException. A length of 0, or -1 when there is no body, passes.
                if (responseCode == 204 || responseCode == 205) {
                    ResponseBody body = result.body;
                    if ((body != null ? body.contentLength() : -1L) > 0L) {
                        ResponseBody currentBody = result.body;
                        throw new ProtocolException(new StringBuilder("HTTP ").append(responseCode)
                                .append(" had non-zero Content-Length: ")
                                .append(currentBody != null ? Long.valueOf(currentBody.contentLength()) : null).toString());
                    }
                }
                return result;
            } catch (IOException responseException) {
                // The earlier send failure is thrown, with the read failure attached as
                // suppressed.
                if (sendRequestException != null) {
                    CoroutineLauncher.addSuppressed(sendRequestException, responseException);
                    throw sendRequestException;
                }
                throw responseException;
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, including a checked IOException that intercept
            // does not declare.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception escape without a throws clause. The
     * return type exists only so that callers can write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
