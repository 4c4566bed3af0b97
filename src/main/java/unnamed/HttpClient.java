/*
 * The shared HTTP client (OkHttp's OkHttpClient), built once from a settings object: an
 * HttpClientBuilder or ClientConfig whose public fields the callers set. The fields read, by name,
 * when present: followRedirects, followSslRedirects, retryOnFailure / retryOnConnectionFailure
 * (booleans), connectTimeout(Millis), readTimeout(Millis), writeTimeout(Millis),
 * callTimeout(Millis) (milliseconds, 0 = none). The work is done by an okhttp3.OkHttpClient made
 * with those settings. new HttpClient() has OkHttp's defaults.
 * Other names that denote it: NetClient, ha0.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public final class HttpClient {
    public final okhttp3.OkHttpClient okHttp;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final boolean retryOnFailure;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int callTimeoutMillis;

    public HttpClient() {
        this(null);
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
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        }
        return defaultValue;
    }
}
