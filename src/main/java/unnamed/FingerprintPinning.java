/*
 * Pins the sync service's certificate: a network interceptor that lets a connection through only
 * when it is HTTPS and the SHA-256 of the server's first certificate equals the fingerprint that
 * the pairing carried (hex, colons and spaces ignored, any case).
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class FingerprintPinning implements Interceptor {
    private final String expected;

    public FingerprintPinning(String fingerprint) {
        this.expected = fingerprint.replace(":", "").replaceAll("\\s", "").toLowerCase(Locale.ROOT);
    }

    /** The HTTP client of the sync service at config: OkHttp's defaults plus this pinning. */
    public static HttpClient clientFor(ClientConfig config) {
        return new HttpClient(new okhttp3.OkHttpClient.Builder().addNetworkInterceptor(new FingerprintPinning(config.fingerprint)).build());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Connection connection = chain.connection();
        List<Certificate> certificates = connection == null || connection.handshake() == null ? List.of()
                : connection.handshake().peerCertificates();
        if (certificates.isEmpty()) {
            throw new IOException("Sync service must use HTTPS");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificates.get(0).getEncoded());
            StringBuilder actual = new StringBuilder();
            for (byte b : digest) {
                actual.append(String.format("%02x", b));
            }
            if (!actual.toString().equals(expected)) {
                throw new IOException("Sync service certificate does not match the verified fingerprint");
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        return chain.proceed(chain.request());
    }
}
