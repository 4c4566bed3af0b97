/*
 * Collects the settings for an HTTP client, starting from defaults: a dispatcher with its own
 * empty queues, empty interceptor lists, the platform socket factory, shared default connection
 * specs, protocols, hostname verifier and spec policy, and timeouts of 10000. Every field is
 * public and mutable, so callers adjust values after construction. setReadTimeout is the only
 * setter shown; it overwrites readTimeout.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public boolean followRedirects;
    public boolean followSslRedirects;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public ArrayUtil certificatePinner;
    public ApiService defaultAuthenticator;
    public DragPayload proxyAuthenticator;
    public ApiService proxyAuthenticatorCache;
    public ApiService authenticatorCache;
    public okhttp3.ConnectionPool connectionPool;
    public ApiService retryOnConnectionFailure;
    public SyncApiClient dispatcher;
    public DragPayload authenticator;
    public ProxySelector proxySelector;
    public ConnectionSpecPolicy connectionSpecPolicy;
    public HostnameVerifier hostnameVerifier;
    public List connectionSpecs;
    public List protocols;
    public SocketFactory socketFactory;
    public int connectTimeout;
    /**
     * Timeouts in milliseconds set under their other names (CalDavDiscovery, CalendarFeedFetcher);
     * -1 = not set, HttpClient then reads connectTimeout / callTimeout.
     */
    public int connectTimeoutMillis = -1;
    public int callTimeoutMillis = -1;
    public int readTimeout;
    public int callTimeout;
    public boolean retryOnFailure;
    public short pingInterval;
    public short writeTimeout;
    public final ArrayList networkInterceptors;
    public final ArrayList interceptors;

    public HttpClientBuilder() {
        // Each builder gets fresh ready, running and sync ArrayDeques, so no queue starts null and
        // no queue is shared between builders.
        SyncApiClient syncApiClient = new SyncApiClient();
        syncApiClient.dispatcher = new ArrayDeque();
        syncApiClient.lock = new ArrayDeque();
        syncApiClient.store = new ArrayDeque();
        this.dispatcher = syncApiClient;
        this.proxyAuthenticator = new DragPayload((byte) 7);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.connectionPool = new okhttp3.ConnectionPool();
        this.followRedirects = true;
        // The same DEFAULT_RETRY instance fills both retryOnConnectionFailure and
        // defaultAuthenticator.
        ApiService apiService = ApiService.DEFAULT_RETRY;
        this.retryOnConnectionFailure = apiService;
        this.followSslRedirects = true;
        this.retryOnFailure = true;
        this.authenticatorCache = ApiService.DEFAULT_AUTH_CACHE;
        this.proxyAuthenticatorCache = ApiService.DEFAULT_PROXY_AUTH_CACHE;
        this.defaultAuthenticator = apiService;
        // getClass serves only as a null check on the factory before it is stored.
        SocketFactory socketFactory = SocketFactory.getDefault();
        socketFactory.getClass();
        this.socketFactory = socketFactory;
        this.connectionSpecs = ClientDefaults.CONNECTION_SPECS;
        this.protocols = ClientDefaults.PROTOCOLS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.connectionSpecPolicy = ConnectionSpecPolicy.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        // writeTimeout and pingInterval are shorts; 10000 and 1024 both fit below the short
        // maximum of 32767.
        this.writeTimeout = (short) 10000;
        this.pingInterval = (short) 1024;
    }

    /**
     * The TimeUnit only gets a null check; TimeoutMath.toInt receives the raw timeout value.
     */
    public final void readTimeout(long timeout) {
        setReadTimeout(timeout);
    }

    public final void setReadTimeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        this.readTimeout = HttpInternals.toInt(timeout);
    }
}
