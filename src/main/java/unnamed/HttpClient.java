/*
 * The shared HTTP client (OkHttp's OkHttpClient), built once from a settings object: an
 * HttpClientBuilder or ClientConfig whose public fields the callers set. The fields read, by name,
 * when present: followRedirects, followSslRedirects, retryOnFailure / retryOnConnectionFailure
 * (booleans), connectTimeout(Millis), readTimeout(Millis), writeTimeout(Millis),
 * callTimeout(Millis) (milliseconds, 0 = none). The work is done by an okhttp3.OkHttpClient made
 * with those settings. new HttpClient() has OkHttp's defaults.
 * Other names that denote it: NetClient, ha0, ai1 (CalendarSuspendAction, CalDavDiscovery.CLIENT;
 * elsewhere ai1 is MutableObjectList).
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public final class HttpClient implements ai1 {
    public final okhttp3.OkHttpClient okHttp;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final boolean retryOnFailure;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int callTimeoutMillis;
    /** The call dispatcher (a SyncApiClient in its dispatcher role) when the settings carry one. */
    public SyncApiClient dispatcher;

    public HttpClient() {
        this((Object) null);
    }

    public HttpClient(Object settings) {
        followRedirects = flag(settings, true, "followRedirects");
        followSslRedirects = flag(settings, true, "followSslRedirects");
        retryOnFailure = flag(settings, true, "retryOnFailure", "retryOnConnectionFailure");
        connectTimeoutMillis = millis(settings, 10000, "connectTimeoutMillis", "connectTimeout");
        readTimeoutMillis = millis(settings, 10000, "readTimeoutMillis", "readTimeout");
        writeTimeoutMillis = millis(settings, 10000, "writeTimeoutMillis", "writeTimeout");
        callTimeoutMillis = millis(settings, 0, "callTimeoutMillis", "callTimeout");
        okHttp = new okhttp3.OkHttpClient.Builder()
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .retryOnConnectionFailure(retryOnFailure)
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        Object dispatcherSetting = field(settings, "dispatcher");
        if (dispatcherSetting instanceof SyncApiClient) {
            dispatcher = (SyncApiClient) dispatcherSetting;
        }
    }

    /** Wraps a ready okhttp3 client (e.g. one with a pinning interceptor); the settings are read from it. */
    public HttpClient(okhttp3.OkHttpClient okHttp) {
        this.okHttp = okHttp;
        followRedirects = okHttp.followRedirects();
        followSslRedirects = okHttp.followSslRedirects();
        retryOnFailure = okHttp.retryOnConnectionFailure();
        connectTimeoutMillis = okHttp.connectTimeoutMillis();
        readTimeoutMillis = okHttp.readTimeoutMillis();
        writeTimeoutMillis = okHttp.writeTimeoutMillis();
        callTimeoutMillis = okHttp.callTimeoutMillis();
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(this, request, false);
    }

    private static Object field(Object settings, String name) {
        if (settings == null) {
            return null;
        }
        try {
            Field f = settings.getClass().getField(name);
            return f.get(settings);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    private static boolean flag(Object settings, boolean defaultValue, String... names) {
        for (String name : names) {
            Object value = field(settings, name);
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
        }
        return defaultValue;
    }

    private static int millis(Object settings, int defaultValue, String... names) {
        for (String name : names) {
            Object value = field(settings, name);
            if (value instanceof Number && ((Number) value).intValue() >= 0) {
                return ((Number) value).intValue();
            }
        }
        return defaultValue;
    }
}
