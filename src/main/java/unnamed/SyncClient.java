/*
 * The signed JSON client of the display-settings sync service (the sync-client role of
 * SyncApiClient, which is left out of the build): requests go to the paired service's base URL,
 * over HTTPS pinned to the SHA-256 fingerprint of the service certificate that the pairing
 * carried. A request with both a profile id and a device id is signed: the X-HAM-* headers carry
 * the ids, the epoch seconds, a nonce and the device key's signature over
 * "METHOD\nPATH\nTS\nNONCE\nhex(sha256(body))". Paths match /v1/[a-z/]+, bodies are at most
 * 100,000 bytes and replies at most 3,000,000; a non-2xx reply throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Pattern PATH = Pattern.compile("/v1/[a-z/]+");

    public final ClientConfig config;
    /** The device key manager that signs requests (a DeviceKeyManager). */
    public final Object signer;
    private final OkHttpClient http;

    public SyncClient(ClientConfig config, DeviceKeyManager signer) {
        this.config = config;
        this.signer = signer;
        this.http = new OkHttpClient.Builder().addNetworkInterceptor(new FingerprintCheck(config.fingerprint)).build();
    }

    public SyncClient(ClientConfig config) {
        this(config, new DeviceKeyManager());
    }

    /** Checks the server certificate of each connection against the pinned SHA-256 fingerprint. */
    private static final class FingerprintCheck implements Interceptor {
        private final String expected;

        FingerprintCheck(String fingerprint) {
            this.expected = fingerprint.replace(":", "").replaceAll("\\s", "").toLowerCase(Locale.ROOT);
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
                String actual = hex(MessageDigest.getInstance("SHA-256").digest(certificates.get(0).getEncoded()));
                if (!actual.equals(expected)) {
                    throw new IOException("Sync service certificate does not match the verified fingerprint");
                }
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** request with the default-argument mask: bit 2 drops the body, 4 the profile id, 8 the device id. */
    public static JSONObject postSignedDefault(SyncClient client, String path, JSONObject body, String profileId,
            String deviceId, int mask) {
        return client.postSigned(path, (mask & 2) != 0 ? null : body, (mask & 4) != 0 ? null : profileId,
                (mask & 8) != 0 ? null : deviceId);
    }

    /**
     * Sends one request and parses the JSON reply: GET without a body, POST with one, signed when
     * both ids are given (one id without the other is a failed requirement).
     */
    public JSONObject postSigned(String path, JSONObject body, String profileId, String deviceId) {
        if (!PATH.matcher(path).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 100000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String method = body == null ? "GET" : "POST";
        Request.Builder builder = new Request.Builder()
                .url(StringUtils.trimEnd(config.baseUrl, '/') + path)
                .header("Accept", "application/json")
                .method(method, body == null ? null : RequestBody.create(bytes, JSON));
        if (profileId != null || deviceId != null) {
            if (profileId == null || deviceId == null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            UUID.fromString(profileId);
            UUID.fromString(deviceId);
            long epochSecond = Instant.now().getEpochSecond();
            byte[] nonceBytes = new byte[18];
            new SecureRandom().nextBytes(nonceBytes);
            String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(nonceBytes);
            String bodyHash;
            try {
                bodyHash = hex(MessageDigest.getInstance("SHA-256").digest(bytes));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            byte[] signingInput = (method + "\n" + path + "\n" + epochSecond + "\n" + nonce + "\n" + bodyHash)
                    .getBytes(StandardCharsets.UTF_8);
            builder.header("X-HAM-Profile", profileId);
            builder.header("X-HAM-Device", deviceId);
            builder.header("X-HAM-Timestamp", String.valueOf(epochSecond));
            builder.header("X-HAM-Nonce", nonce);
            builder.header("X-HAM-Signature", ((DeviceKeyManager) signer).sign(signingInput));
        }
        try (Response response = http.newCall(builder.build()).execute()) {
            if (response.code() < 200 || response.code() >= 300) {
                throw new IllegalStateException("Sync service rejected the request");
            }
            ResponseBody content = response.body();
            if (content == null) {
                throw new IllegalStateException("Sync service gave no response");
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream stream = content.byteStream()) {
                byte[] buffer = new byte[8192];
                for (int read; (read = stream.read(buffer)) >= 0; ) {
                    if (output.size() + read > 3000000) {
                        throw new IllegalArgumentException("Sync response is too large");
                    }
                    output.write(buffer, 0, read);
                }
            }
            return new JSONObject(new String(output.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw SyncClient.<RuntimeException>sneakyThrow(e);
        }
    }

    /** post(path, body, profileId, deviceId): PreferenceSync's name of postSigned. */
    public JSONObject post(String path, JSONObject body, String profileId, String deviceId) {
        return postSigned(path, body, profileId, deviceId);
    }

    /** Rethrows the checked failure unchanged (as the Kotlin original does). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
