/*
 * Holds one of three shapes, chosen by the constructor and recorded in kind. Kind 0 fills the
 * slots with executors, a dispatcher and helper objects; kind 1 holds a ResourceSpec and empty
 * options; kind 2 is an HTTP request with url, method, headers, body and tags. The fields are
 * plain Objects, so newBuilder and the detailed toString cast them to the kind-2 types and rely on
 * that constructor having built the object.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RequestData {
    public final byte kind;
    public final Object url;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;
    public Object extras;

    public RequestData(EmptyMarker marker) {
        this.kind = 0;

        SharedDispatcher scheduler = DispatcherProvider.defaultDispatcher;
        // Parallelism is the processor count minus one, clamped to 1 through 4. Worked: 8
        // processors give min(7, 4) = 4, 2 give 1, and 1 gives max(1, 0) = 1.
        TaskDispatcher n = scheduler.limitParallelism(Math.max(1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
        // The limited dispatcher's own executor is reused when it exposes one; otherwise it is
        // wrapped in a DispatchedExecutor, so url holds one or the other.
        Executor e = (n instanceof ExecutorDispatcher) ? ((ExecutorDispatcher) n).getExecutor() : null;
        url = (e != null) ? e : new DispatchedExecutor(n);

        // headers keeps the default dispatcher itself, while method gets its executor, or a
        // wrapper, by the same rule as url.
        headers = scheduler;
        Executor e2 = scheduler.getExecutor();
        method = (e2 != null) ? e2 : new DispatchedExecutor(scheduler);

        body = new GestureExclusionBase((byte) 28);
        tags = new ActionRunnable((byte) 10);
        extras = new EmptyMarker((byte) 13);
    }

    public RequestData(HttpAddress url, String method, HeaderValues headers, RequestPayload body, Map map) {
        this.kind = 2;
        // The getClass calls reject a null url or method with NullPointerException; headers, body
        // and map are stored without any check.
        url.getClass();
        method.getClass();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = map;
    }

    public RequestBuilder newBuilder() {
        RequestBuilder request = new RequestBuilder();
        request.tags = new LinkedHashMap();
        // These casts hold only for an object built by the kind-2 constructor.
        request.url = (HttpAddress) url;
        request.method = (String) method;
        request.body = (RequestPayload) body;
        Map map = (Map) this.tags;
        // tags is always a fresh LinkedHashMap, so changes to the builder's tags never reach this
        // request's map.
        request.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        request.headers = ((HeaderValues) headers).newBuilder();
        return request;
    }

    public RequestData(ResourceSpec url) {
        this.kind = 1;
        url.getClass();
        this.url = url;
        // Kind 1 leaves method, headers, body and tags null.
        this.extras = EmptyOptions.INSTANCE;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                Map labels = (Map) this.tags;
                StringBuilder builder = new StringBuilder();
                builder.append("Request{");
                builder.append("method=").append((String) this.method);
                builder.append(", url=").append((HttpAddress) this.url);
                HeaderValues headerValues = (HeaderValues) this.headers;
                // The headers section is left out entirely when there are none; otherwise pairs
                // print as name:value separated by a comma and space, so two headers print as ,
                // headers=[A:1, B:2].
                if (headerValues.size() != 0) {
                    builder.append(", headers=[");
                    Iterator iterator = headerValues.iterator();
                    int i = 0;
                    while (true) {
                        BaseIterator iterator2 = (BaseIterator) iterator;
                        if (!iterator2.hasNext()) break;
                        Object e = iterator2.next();
                        // i can only go negative after overflowing past Integer.MAX_VALUE entries;
                        // in that case throwIndexOverflow is called.
                        if (i < 0) {
                            CollectionHelpers.throwIndexOverflow();
                            throw null;
                        }
                        DateRange pair = (DateRange) e;
                        String name = (String) pair.first;
                        String value = (String) pair.second;
                        if (i > 0) {
                            builder.append(", ");
                        }
                        builder.append(name).append(':').append(value);
                        i++;
                    }
                    builder.append(']');
                }
                // Tags are printed only when there are some, using the map's own toString.
                if (!labels.isEmpty()) {
                    builder.append(", tags=").append(labels);
                }
                builder.append('}');
                return builder.toString();
            default:
                // Kinds 0 and 1 fall back to Object's default form: the class name, an at sign and
                // the hex hash code.
                return super.toString();
        }
    }
}
