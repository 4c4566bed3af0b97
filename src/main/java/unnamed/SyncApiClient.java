/*
 * Shares four untyped fields among several unrelated roles, and each constructor fills them for
 * one role. The roles are a signed JSON client for a sync service, a dispatcher that caps running
 * network calls, a per-dimension animation over a SpecList, a pointer-event bridge, a keyed model
 * store, a codepoint lookup built from font metadata, and registries of handlers, requests and
 * delayed tasks. Every method casts the fields it reads to its own role's types, so calling a
 * method on an object built for another role fails with ClassCastException. Several methods lock
 * on a field or on this object, and that field must be set before the call.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncApiClient implements VectorizedAnimation {
    /**
     * Depending on role: the lazily built HTTP client, the end-velocity vector cache, a set of
     * added requests, the token-to-task map, the interop filter, the model-store monitor, the
     * typeface, or a call deque.
     */
    public Object store;
    /**
     * Depending on role: client config, spec list, handler holder, layout coordinates, model
     * cache, font metadata, or the call executor created on first promotion.
     */
    public Object source;
    /**
     * Depending on role: the task-map monitor, the JSON media type, the registered-handler set,
     * the velocity vector cache, running async calls, default model extras, or the codepoint map.
     */
    public Object lock;
    /**
     * Depending on role: key manager, dispatch queue, value vector cache, pointer dispatch state,
     * model factory, ready-call queue, or the per-entry codepoint chars.
     */
    public Object dispatcher;
    /** Sync-client role: the device key manager that signs requests (the same object as dispatcher). */
    public Object signer;
    /** signer under SyncTask's name (the pairing request reads its public key). */
    public Object keyManager;

    /**
     * Leaves all four fields null; the methods used with this constructor need the fields they
     * cast to be filled by the caller first.
     */
    public SyncApiClient() {
    }

    /**
     * Sync-client role: config supplies the base URL, the key manager signs requests, lock holds
     * the media type for POST bodies, and store holds a LazyValue that request() reads as its
     * NetClient.
     */
    public SyncApiClient(ClientConfig clientConfig, DeviceKeyManager keyManager) {
        this.source = clientConfig;
        this.dispatcher = keyManager;
        this.signer = keyManager;
        this.keyManager = keyManager;
        Pattern typePattern = MediaType.c;
        this.lock = ViewParentUtils.parse("application/json; charset=utf-8");
        PreferenceSyncTask block = new PreferenceSyncTask(this, (byte) 3);
        this.store = new LazyValue(block);
    }

    /**
     * Uses a new DeviceKeyManager as the signer.
     */
    public SyncApiClient(ClientConfig clientConfig) {
        this(clientConfig, new DeviceKeyManager());
    }

    /**
     * Wraps the source in a ConfigAdapter, which is then used as the client config.
     */
    public SyncApiClient(ConfigSource configSource) {
        this(new ConfigAdapter(configSource, (byte) 13));
    }

    /**
     * A handler already in the set is ignored. A new handler with no owner goes to the front of
     * the queue's handler list, becomes owned by this client, and triggers a queue refresh. A
     * handler with an owner goes to illegalState instead.
     */
    public static void registerHandler(SyncApiClient client, EventHandler handler) {
        if (((LinkedHashSet) client.lock).add(handler)) {
            DispatchQueue queue = (DispatchQueue) client.dispatcher;
            if (handler.owner == null) {
                queue.handlers.addFirst(handler);
                handler.owner = client;
                queue.refresh();
                return;
            }
            Failures.illegalState("Handler '", handler, "' is already registered with a dispatcher");
        }
    }

    // Applies the default-argument mask before delegating to request.
    public static JSONObject request$default(SyncApiClient client, String path, JSONObject body, String profileId,
            String deviceId, int mask) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException,
            UnrecoverableEntryException, CertificateException, JSONException {
        // Bits 2, 4 and 8 null out body, profileId and deviceId. E.g. mask 12 keeps the body but
        // clears both ids, giving an unsigned POST.
        return client.request(path, (mask & 2) != 0 ? null : body, (mask & 4) != 0 ? null : profileId,
                (mask & 8) != 0 ? null : deviceId);
    }

    /**
     * Set membership keeps a request from being enqueued twice; plain requests are enqueued with
     * priority -1.
     */
    public void addRequest(QueueRequest request) {
        if (((LinkedHashSet) this.store).add(request)) {
            ((DispatchQueue) this.dispatcher).enqueue(this, request, -1);
        }
    }

    /**
     * Only priorities 0 and 1 are accepted. Any other value is logged and dropped before the set
     * is touched, so that request is not recorded as added.
     */
    public void dispatch(PriorityRequest request, int priority) {
        if (priority != 0 && priority != 1) {
            Failures.warn(StringConcat.concat("Unsupported priority value: ", priority));
        } else if (((LinkedHashSet) this.store).add(request)) {
            ((DispatchQueue) this.dispatcher).enqueue(this, request, priority);
        }
    }

    /**
     * The task is removed under the lock, and its handler post is cancelled outside it. An unknown
     * or already-cancelled token does nothing.
     */
    public void cancel(WorkToken token) {
        Runnable runnable;
        synchronized (this.lock) {
            runnable = (Runnable) ((LinkedHashMap) this.store).remove(token);
        }
        if (runnable != null) {
            ((Handler) ((HandlerHolder) this.source).handler).removeCallbacks(runnable);
        }
    }

    /**
     * Acts only when the queue state is 0. It picks the handler for priority -1, sets the state to
     * -1, and records the active request. When an event is given, the handler is told it started,
     * and an EventStarted is stored only if no event is already pending (compareAndSet from null).
     */
    public void startDispatch(QueueRequest request, DispatchEvent event) {
        DispatchQueue queue = (DispatchQueue) this.dispatcher;
        if (queue.state == 0) {
            EventHandler handler = queue.findHandler(-1);
            queue.activeHandler = handler;
            queue.state = -1;
            queue.activeRequest = request;
            if (event != null) {
                if (handler != null) {
                    handler.onStart(event);
                }
                queue.events.compareAndSet(null, new EventStarted(event));
            }
        }
    }

    /**
     * Total duration is the longest duration among the dimensions; e.g. specs of 200 ms and 350 ms
     * give 350 ms. A zero-size vector gives 0.
     */
    @Override // unnamed.VectorizedAnimation
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        int size = initialValue.getSize();
        long duration = 0;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((SpecList) this.source).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    /**
     * Reuses one end-velocity vector, created on the first call with initialVelocity's shape, and
     * fills each slot from the matching spec. Every call returns the same instance, so a caller
     * that keeps it will see it overwritten by the next call.
     */
    @Override // unnamed.VectorizedAnimation
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector animationVector = (AnimationVector) this.store;
        if (animationVector == null) {
            animationVector = initialVelocity.newInstance();
            this.store = animationVector;
        }
        int size = animationVector.getSize();
        for (int i = 0; i < size; i++) {
            AnimationVector vector = (AnimationVector) this.store;
            if (vector != null) {
                vector.set(((SpecList) this.source).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            } else {
                ObjectUtils.throwUninitialized("endVelocityVector");
                throw null;
            }
        }
        AnimationVector result = (AnimationVector) this.store;
        if (result != null) {
            return result;
        }
        ObjectUtils.throwUninitialized("endVelocityVector");
        throw null;
    }

    /**
     * Same reuse pattern as getEndVelocity, but the value vector is cached in dispatcher and
     * shaped from initialValue.
     */
    @Override // unnamed.VectorizedAnimation
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector animationVector = (AnimationVector) this.dispatcher;
        if (animationVector == null) {
            animationVector = initialValue.newInstance();
            this.dispatcher = animationVector;
        }
        int size = animationVector.getSize();
        for (int i = 0; i < size; i++) {
            AnimationVector vector = (AnimationVector) this.dispatcher;
            if (vector != null) {
                vector.set(((SpecList) this.source).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            } else {
                ObjectUtils.throwUninitialized("valueVector");
                throw null;
            }
        }
        AnimationVector result = (AnimationVector) this.dispatcher;
        if (result != null) {
            return result;
        }
        ObjectUtils.throwUninitialized("valueVector");
        throw null;
    }

    /**
     * Velocity counterpart: the vector is cached in lock and shaped from initialVelocity.
     */
    @Override // unnamed.VectorizedAnimation
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        AnimationVector animationVector = (AnimationVector) this.lock;
        if (animationVector == null) {
            animationVector = initialVelocity.newInstance();
            this.lock = animationVector;
        }
        int size = animationVector.getSize();
        for (int i = 0; i < size; i++) {
            AnimationVector vector = (AnimationVector) this.lock;
            if (vector != null) {
                vector.set(((SpecList) this.source).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            } else {
                ObjectUtils.throwUninitialized("velocityVector");
                throw null;
            }
        }
        AnimationVector result = (AnimationVector) this.lock;
        if (result != null) {
            return result;
        }
        ObjectUtils.throwUninitialized("velocityVector");
        throw null;
    }

    public void processPointerEvent(PointerEvent event, boolean consume) {
        InteropFilter filter = (InteropFilter) this.store;
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        // If any change was already consumed, the gesture is cancelled instead of forwarded, and
        // the dispatch state drops to NotDispatching.
        for (int index = 0; index < size; index++) {
            if (((PointerInputChange) changes.get(index)).isConsumed()) {
                cancelPointerDispatch(event);
                return;
            }
        }
        // The event is sent as motion events offset by the layout's root position. Without
        // coordinates the method only logs an error.
        LayoutCoordinates coordinates = (LayoutCoordinates) this.source;
        if (coordinates != null) {
            MotionEvents.dispatch(event, coordinates.localToRoot(0L), new MotionEventHandler(this, filter, (byte) 1), false);
            // Only while the state is Dispatching are the changes consumed on request. The interop
            // state is then marked handled unless the filter disallows intercepting.
            if ((DispatchState) this.dispatcher == DispatchState.Dispatching) {
                if (consume) {
                    int changeCount = changes.size();
                    for (; i < changeCount; i++) {
                        ((PointerInputChange) changes.get(i)).consume();
                    }
                }
                InteropState interop = event.interopState;
                if (interop != null) {
                    interop.handled = !filter.disallowIntercept;
                }
            }
            return;
        }
        Failures.error("layoutCoordinates not set");
    }

    /**
     * A call that is not in the deque fails with AssertionError. Promotion runs after the removal
     * so the freed slot can be refilled.
     */
    public void finished(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteCalls();
    }

    public void finishedAsync(QueuedCall call) {
        // Releases the call's per-host slot before removing it from the running async deque in
        // lock.
        call.hostCallCount.decrementAndGet();
        finished((ArrayDeque) this.lock, call);
    }

    /**
     * Under the store's monitor, a cached model of the right class is returned, reattached to the
     * factory's registry and lifecycle when the factory carries a lifecycle. Otherwise a new model
     * is built from the default extras plus the key, cached, and returned.
     */
    public ViewModel getModel(ClassRef modelClass, String key) {
        ViewModel model;
        synchronized ((KeyToken) this.store) {
            model = (ViewModel) ((ModelStore) this.source).models.get(key);
            if (modelClass.isInstance(model)) {
                ModelFactory factory = (ModelFactory) this.dispatcher;
                if (factory instanceof StatefulModelFactory) {
                    StatefulModelFactory statefulFactory = (StatefulModelFactory) factory;
                    LifecycleHandle lifecycle = statefulFactory.lifecycle;
                    if (lifecycle != null) {
                        StateRegistry registry = statefulFactory.registry;
                        ModelAttacher.attach(model, registry, lifecycle);
                    }
                }
            } else {
                MutableExtras extras = new MutableExtras((CreationData) this.lock);
                KeyToken nameKey = ModelKeys.MODEL_KEY;
                extras.map.put(nameKey, key);
                ModelFactory factory = (ModelFactory) this.dispatcher;
                // Older factories may not implement the newer create variants.
                try {
                    model = (ViewModel) factory.create(modelClass, extras);
                } catch (AbstractMethodError error) {
                    // Falls back in order: the class reference with extras, then the Java class
                    // with extras, then the Java class alone.
                    try {
                        Class javaClass = modelClass.javaClass;
                        model = (ViewModel) factory.createWithExtras(javaClass, extras);
                    } catch (AbstractMethodError nested) {
                        Class javaClass = modelClass.javaClass;
                        model = (ViewModel) factory.createDefault(javaClass);
                    }
                }
                ModelStore cache = (ModelStore) this.source;
                // A model of another type cached under the same key is replaced and cleared.
                ViewModel previous = (ViewModel) cache.models.put(key, model);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }

    // Moves ready calls to the running queue, within the per-host and total limits, and executes them.
    public void promoteCalls() {
        // Promotion scans the ready deque under this object's monitor, then runs the chosen calls
        // outside the selection step.
        byte[] emptyBytes = HttpInternals.EMPTY_BYTES;
        ArrayList list = new ArrayList<>();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) this.dispatcher).iterator();
            while (iterator.hasNext()) {
                QueuedCall queued = (QueuedCall) iterator.next();
                // The scan stops at 64 running calls. A call whose host already has 5 running
                // stays queued, while later calls for other hosts can still move.
                if (((ArrayDeque) this.lock).size() >= 64) {
                    break;
                }
                if (queued.hostCallCount.get() < 5) {
                    iterator.remove();
                    queued.hostCallCount.incrementAndGet();
                    list.add(queued);
                    ((ArrayDeque) this.lock).add(queued);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.lock).size();
                ((ArrayDeque) this.store).size();
            }
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            QueuedCall queued = (QueuedCall) list.get(i);
            Executor executor;
            // The executor is created once, under the lock, with no core threads, an unbounded
            // thread count, a 60-second idle timeout, and a SynchronousQueue that hands each call
            // straight to a thread.
            synchronized (this) {
                executor = (ThreadPoolExecutor) this.source;
                if (executor == null) {
                    TimeUnit unit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
                    String threadName = HttpInternals.clientName + " Dispatcher";
                    NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, false);
                    executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
                    this.source = executor;
                }
            }
            HttpCall netCall = queued.netCall;
            SyncApiClient owner = netCall.client.dispatcher;
            byte[] emptyBytes2 = HttpInternals.EMPTY_BYTES;
            try {
                try {
                    // After a successful hand-off the loop moves on, and this method does not
                    // finish the call.
                    executor.execute(queued);
                    continue;
                } catch (RejectedExecutionException rejected) {
                    // A rejected call is aborted with an InterruptedIOException that wraps the
                    // rejection, and its callback gets onFailure before the call is finished.
                    InterruptedIOException failure = new InterruptedIOException("executor rejected");
                    failure.initCause(rejected);
                    netCall.abort(failure);
                    ((CallCallback) queued.responseCallback.delegate).onFailure(failure);
                }
            } catch (Throwable t) {
                // Any throwable still finishes the call through its client's dispatcher, freeing
                // its slot, before it is rethrown.
                netCall.client.dispatcher.finishedAsync(queued);
                throw t;
            }
            netCall.client.dispatcher.finishedAsync(queued);
        }
    }

    /**
     * Sends one request to the sync service and parses the JSON reply: GET without a body, POST
     * with one, signed when both ids are given. Failed requirements go through Logger.fail and
     * return null only if that call returns. A non-2xx status, a missing body or an oversized
     * reply throws. Checked exceptions leave unchanged through sneakyThrow.
     */
    public JSONObject request(String path, JSONObject body, String profileId, String deviceId) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException,
            JSONException {
        try {
            // The path must be /v1/ followed only by lowercase letters and slashes; e.g.
            // /v1/sync/pull passes, while /v1/Sync and /v1/x?y=1 fail.
            Pattern pathPattern = Pattern.compile("/v1/[a-z/]+");
            if (!pathPattern.matcher(path).matches()) {
                Failures.fail("Failed requirement.");
                return null;
            }
            String json;
            byte[] bytes;
            // A missing body becomes an empty array, so a GET still has bytes to hash when
            // signing.
            if (body != null && (json = body.toString()) != null) {
                bytes = json.getBytes(TextCharsets.DEFAULT_CHARSET);
            } else {
                bytes = new byte[0];
            }
            // Bodies are capped at 100,000 encoded bytes.
            if (bytes.length > 100000) {
                Failures.fail("Failed requirement.");
                return null;
            }
            RequestBuilder builder = new RequestBuilder((byte) 4);
            // Trailing slashes are trimmed from the base URL so that joining it with a path
            // starting with / gives a single slash.
            builder.url(StringUtils.trimEnd(((ClientConfig) this.source).baseUrl, '/') + path);
            builder.header("Accept", "application/json");
            if (body == null) {
                builder.method("GET", null);
            } else {
                MediaType mediaType = (MediaType) this.lock;
                int length = bytes.length;
                HttpInternals.checkRange(bytes.length, 0L, length);
                builder.method("POST", new ByteArrayBody(mediaType, length, bytes, (byte) 5));
            }
            // Signing needs both ids or neither; only one of them is a requirement failure.
            if (profileId != null || deviceId != null) {
                if (profileId == null || deviceId == null) {
                    Failures.fail("Failed requirement.");
                    return null;
                }
                // Both ids must parse as UUIDs; a malformed id makes UUID.fromString throw
                // IllegalArgumentException.
                UUID.fromString(profileId);
                UUID.fromString(deviceId);
                long epochSecond = Instant.now().getEpochSecond();
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                // 18 random bytes encode to exactly 24 base64url characters without padding.
                byte[] nonceBytes = new byte[18];
                new SecureRandom().nextBytes(nonceBytes);
                String nonce = encoder.encodeToString(nonceBytes);
                String method;
                if (body == null) {
                    method = "GET";
                } else {
                    method = "POST";
                }
                // Before signing, the method is checked again, and the path is checked for the
                // /v1/ prefix and for having no query or fragment.
                if (!ArrayHelpers.toSet(new String[]{"GET", "POST"}).contains(method) || !StringUtils.startsWith(path, "/v1/", false)
                        || StringUtils.contains(path, '?') || StringUtils.contains(path, '#')) {
                    Failures.fail("Failed requirement.");
                    return null;
                }
                // The 24-character nonce from above always fits the 16 to 96 length range.
                Pattern noncePattern = Pattern.compile("[A-Za-z0-9_-]{16,96}");
                if (!noncePattern.matcher(nonce).matches()) {
                    Failures.fail("Failed requirement.");
                    return null;
                }
                // Hex-encoded SHA-256 of the body, part of the signed message.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64
                // characters.
                StringBuilder hex = new StringBuilder();
                ((Appendable) hex).append((CharSequence) "");
                int count = 0;
                for (byte b : digest) {
                    count++;
                    if (count > 1) {
                        ((Appendable) hex).append((CharSequence) "");
                    }
                    ((Appendable) hex).append((CharSequence) String.format("%02x",
                            Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                }
                ((Appendable) hex).append((CharSequence) "");
                String bodyHash = hex.toString();
                // The signing input is the method, path, epoch seconds and nonce on separate
                // lines. appendAll then adds the separator and body hash, and the result is
                // encoded with the signing charset.
                byte[] signingInput = StringConcat.appendAll(new StringBuilder(method).append("\n").append(path).append("\n")
                        .append(epochSecond).append("\n").append(nonce), "\n", bodyHash).getBytes(TextCharsets.SIGNING_CHARSET);
                // The ids, timestamp and nonce go into headers next to the signature the device
                // key manager computes over signingInput.
                builder.header("X-HAM-Profile", profileId);
                builder.header("X-HAM-Device", deviceId);
                builder.header("X-HAM-Timestamp", String.valueOf(epochSecond));
                builder.header("X-HAM-Nonce", nonce);
                builder.header("X-HAM-Signature", ((DeviceKeyManager) this.dispatcher).sign(signingInput));
            }
            // The first request forces the LazyValue that builds the NetClient.
            HttpClient client = (HttpClient) ((LazyValue) this.store).getValue();
            HttpRequest netRequest = builder.build();
            HttpResponse response = new HttpCall(client, netRequest, false).execute();
            JSONObject result;
            try {
                int code = response.code;
                // Any status outside 200..299 throws; e.g. both 304 and 404 fail.
                if (200 > code || code >= 300) {
                    throw new IllegalStateException("Sync service rejected the request");
                }
                HttpResponseBody content = response.body;
                if (content == null) {
                    throw new IllegalStateException("Sync service gave no response");
                }
                InputStream stream = content.byteStream();
                byte[] data;
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // Reads in 8 KB chunks and throws as soon as the total would exceed 3,000,000
                    // bytes, before that chunk is written.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        if (output.size() + read > 3000000) {
                            throw new IllegalArgumentException("Sync response is too large");
                        }
                        output.write(buffer, 0, read);
                    }
                    data = output.toByteArray();
                } catch (Throwable t) {
                    // On any failure while reading, the stream is closed with the error before the
                    // error is rethrown.
                    Closeables.closeFinally(stream, t);
                    throw t;
                }
                stream.close();
                if (data == null) {
                    throw new IllegalStateException("Sync service gave no response");
                }
                if (data.length > 3000000) {
                    throw new IllegalArgumentException("Sync response is too large");
                }
                // Decodes with the default charset; a reply that is not a JSON object makes the
                // constructor throw JSONException.
                result = new JSONObject(new String(data, TextCharsets.DEFAULT_CHARSET));
            } catch (Throwable t) {
                // The response is closed on both paths, including status, size and parse failures.
                Closeables.closeFinally(response, t);
                throw t;
            }
            response.close();
            return result;
        } catch (Throwable undeclared) {
            // Rethrows every throwable unchecked, so the declared checked exceptions reach the
            // caller unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * request without checked exceptions in its signature (they still leave unchanged): the name
     * the pairing and preference-sync code call it by.
     */
    public JSONObject postSigned(String path, JSONObject body, String profileId, String deviceId) {
        try {
            return request(path, body, profileId, deviceId);
        } catch (Exception failure) {
            throw sneakyThrow(failure);
        }
    }

    /** post(path, body, profileId, deviceId): PreferenceSync's name of postSigned. */
    public JSONObject post(String path, JSONObject body, String profileId, String deviceId) {
        return postSigned(path, body, profileId, deviceId);
    }

    /** postSignedDefault under DeviceListCoroutine's name. */
    public static JSONObject requestJson(SyncApiClient client, String path, JSONObject body, String profileId,
            String deviceId, int mask) {
        return postSignedDefault(client, path, body, profileId, deviceId, mask);
    }

    /** postSignedDefault under SyncTask's name (its pairing request). */
    public static JSONObject request(SyncApiClient client, String path, JSONObject body, String profileId,
            String deviceId, int mask) {
        return postSignedDefault(client, path, body, profileId, deviceId, mask);
    }

    /** request$default without checked exceptions in its signature. */
    public static JSONObject postSignedDefault(SyncApiClient client, String path, JSONObject body, String profileId,
            String deviceId, int mask) {
        return client.postSigned(path, (mask & 2) != 0 ? null : body, (mask & 4) != 0 ? null : profileId,
                (mask & 8) != 0 ? null : deviceId);
    }

    public void cancelPointerDispatch(PointerEvent event) {
        // Only while dispatching is the event sent, through the filter, as a cancellation at the
        // layout's root offset.
        if ((DispatchState) this.dispatcher == DispatchState.Dispatching) {
            LayoutCoordinates coordinates = (LayoutCoordinates) this.source;
            // When coordinates are missing the method returns early, so the state stays
            // Dispatching.
            if (coordinates == null) {
                Failures.error("layoutCoordinates not set");
                return;
            }
            long offset = coordinates.localToRoot(0L);
            InteropFilter filter = (InteropFilter) this.store;
            MotionEvents.dispatch(event, offset, new CancelHandler(filter, (byte) 8), true);
        }
        this.dispatcher = DispatchState.NotDispatching;
    }

    /**
     * Each token gets a DelayedTask that is recorded under the lock, so cancel can find it, and
     * posted to run after 5,400,000 ms (90 minutes).
     */
    public void schedule(WorkToken token) {
        DelayedTask task = new DelayedTask(this, token, (byte) 6);
        synchronized (this.lock) {
            Runnable previous = (Runnable) ((LinkedHashMap) this.store).put(token, task);
        }
        ((Handler) ((HandlerHolder) this.source).handler).postDelayed(task, 5400000L);
    }

    /**
     * Codepoint-lookup role built from FlatBuffers font metadata. It reads how many entries field
     * 6's vector has, writes each entry's first codepoint as UTF-16 into two char slots per entry,
     * and inserts each entry into a CodepointMap.
     */
    public SyncApiClient(Typeface typeface, MetadataTable metadataTable) {
        int count;
        this.store = typeface;
        this.source = metadataTable;
        this.lock = new CodepointMap(1024);
        // An offset of 0 means the field is absent, so the count is 0. Otherwise the stored
        // relative offset is followed to the vector, whose first int is its length.
        int listOffset = metadataTable.__offset(6);
        if (listOffset == 0) {
            count = 0;
        } else {
            int vectorOffset = listOffset + metadataTable.bbPos;
            int vectorStart = ((ByteBuffer) metadataTable.bb).getInt(vectorOffset) + vectorOffset;
            count = ((ByteBuffer) metadataTable.bb).getInt(vectorStart);
        }
        // Two chars per entry leave room for a surrogate pair. Character.toChars writes one char
        // for a BMP codepoint and two for one such as U+1F600.
        this.dispatcher = new char[count * 2];
        int listOffset2 = metadataTable.__offset(6);
        int size = 0;
        if (listOffset2 != 0) {
            int vectorOffset = listOffset2 + metadataTable.bbPos;
            int vectorStart = ((ByteBuffer) metadataTable.bb).getInt(vectorOffset) + vectorOffset;
            size = ((ByteBuffer) metadataTable.bb).getInt(vectorStart);
        }
        for (int index = 0; index < size; index++) {
            CodepointEntry codepointEntry = new CodepointEntry(this, index);
            MetadataTable table = codepointEntry.getTable();
            char[] chars = (char[]) this.dispatcher;
            int codepointOffset = table.__offset(4);
            // A missing codepoint field writes codepoint 0.
            Character.toChars(codepointOffset == 0 ? 0 : ((ByteBuffer) table.bb).getInt(codepointOffset + table.bbPos), chars, index * 2);
            // Length of the entry's codepoints vector.
            MetadataTable table2 = codepointEntry.getTable();
            // Field 16 is read the same way as field 6: absent gives 0, otherwise the vector's
            // leading int.
            int lengthOffset = table2.__offset(16);
            int length;
            if (lengthOffset == 0) {
                length = 0;
            } else {
                int vectorOffset = lengthOffset + table2.bbPos;
                int vectorStart = ((ByteBuffer) table2.bb).getInt(vectorOffset) + vectorOffset;
                length = ((ByteBuffer) table2.bb).getInt(vectorStart);
            }
            // Every entry needs at least one codepoint, because insert is given length-1 as the
            // last index.
            if (length <= 0) {
                Failures.fail("invalid metadata codepoint length");
                throw null;
            }
            CodepointMap codepointMap = (CodepointMap) this.lock;
            MetadataTable table3 = codepointEntry.getTable();
            int lengthOffset3 = table3.__offset(16);
            int length3;
            if (lengthOffset3 == 0) {
                length3 = 0;
            } else {
                int vectorOffset = lengthOffset3 + table3.bbPos;
                int vectorStart = ((ByteBuffer) table3.bb).getInt(vectorOffset) + vectorOffset;
                length3 = ((ByteBuffer) table3.bb).getInt(vectorStart);
            }
            // Indices 0 through length-1 span the whole sequence; e.g. a 3-codepoint entry inserts
            // with 0 and 2.
            codepointMap.insert(codepointEntry, 0, length3 - 1);
        }
    }

    /**
     * Animation role: only the spec list is set, and the three cached vectors are created on first
     * use.
     */
    public SyncApiClient(SpecList specList) {
        this.source = specList;
    }

    /**
     * Model-store role: the new KeyToken is the monitor that getModel holds around cache lookups
     * and inserts.
     */
    public SyncApiClient(ModelStore modelCache, ModelFactory modelFactory, CreationData defaultExtras) {
        this.source = modelCache;
        this.dispatcher = modelFactory;
        this.lock = defaultExtras;
        this.store = new KeyToken((byte) 0);
    }

    /**
     * The generic cast lets a checked throwable escape undeclared. The return type only lets
     * callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
