/* Stand-in for the display-settings sync service that HAM talks to over HTTPS, run by the host on 127.0.0.1 with a free port: one-time pairing codes the host issues (issueCode) for one profile, pairing requests (the first device of a profile approved at once, later ones once a device of the profile approves them) completed with a proof signed by the requesting key, the profile's devices and waiting requests, revocation, and a revisioned key/value store per profile (POST /v1/sync: operations applied or in conflict by base revision, changes since a revision). Signed requests (X-HAM-Profile, X-HAM-Device, X-HAM-Timestamp, X-HAM-Nonce, X-HAM-Signature: SHA256withECDSA, DER, base64url over METHOD, path, timestamp, nonce and the body's SHA-256 in hex, one per line) are checked against the device's public key, its revocation, the time (±300 s) and the nonces it used. It keeps its state in memory; its leaf certificate is signed by CalendarServerStandIn's root, which the host's JVM trusts, and the app pins it by fingerprint(). */
package com.valnevel.ham.host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncServiceStandIn {
    /** How far a signed request's timestamp may be from now, in seconds. */
    private static final long CLOCK_SKEW = 300;
    /** Changes per /v1/sync reply; has_more tells the client to ask again from the last one. */
    private static final int PAGE = 200;

    /** A device of a profile: its key (as the PEM it sent, and parsed), label, revocation and used nonces. */
    private static final class Device {
        final String id;
        final String pem;
        final PublicKey key;
        final String label;
        boolean revoked;
        final Set<String> nonces = new HashSet<>();

        Device(String id, String pem, PublicKey key, String label) {
            this.id = id;
            this.pem = pem;
            this.key = key;
            this.label = label;
        }
    }

    /** A pairing request: the requesting key and label, for a profile, approved or waiting. */
    private static final class PairRequest {
        final String profileId;
        final String pem;
        final PublicKey key;
        final String label;
        boolean approved;

        PairRequest(String profileId, String pem, PublicKey key, String label) {
            this.profileId = profileId;
            this.pem = pem;
            this.key = key;
            this.label = label;
        }
    }

    /** A stored setting: its JSON value (JSONObject.NULL for a tombstone) and the revision that last wrote it. */
    private record Entry(Object value, boolean tombstone, long revision) {
    }

    /** A profile: its devices, its settings by key and its head revision. */
    private static final class Profile {
        final Map<String, Device> devices = new LinkedHashMap<>();
        final Map<String, Entry> store = new LinkedHashMap<>();
        long head;
    }

    private final MockWebServer server = new MockWebServer();
    private final String fingerprint;
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = new ArrayList<>();
    private final Map<String, Profile> profiles = new LinkedHashMap<>();
    /** The profile issueCode() serves, made by its first call. */
    private String issuedProfileId;
    /** Unused pairing codes, each with its profile. */
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, PairRequest> requests = new LinkedHashMap<>();

    private SyncServiceStandIn() throws IOException, GeneralSecurityException {
        HeldCertificate leaf = CalendarServerStandIn.serveHttps(server, this::answer);
        fingerprint = hex(MessageDigest.getInstance("SHA-256").digest(leaf.certificate().getEncoded()));
    }

    public static SyncServiceStandIn start() throws IOException {
        try {
            return new SyncServiceStandIn();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** "https://127.0.0.1:PORT", without a trailing slash. */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getPort();
    }

    /** The lowercase hex SHA-256 of the leaf certificate's DER encoding, which the app pins. */
    public String fingerprint() {
        return fingerprint;
    }

    /** A fresh one-time pairing code (8 digits) for the stand-in's profile, made by the first call. */
    public synchronized String issueCode() {
        if (issuedProfileId == null) {
            issuedProfileId = UUID.randomUUID().toString();
            profiles.put(issuedProfileId, new Profile());
        }
        String code;
        do {
            code = String.format("%08d", random.nextInt(100_000_000));
        } while (codes.containsKey(code));
        codes.put(code, issuedProfileId);
        return code;
    }

    /** One line per request served: method, path and status, e.g. "POST /v1/pair/request 200". */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // The run is over either way.
        }
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        MockResponse response;
        try {
            response = route(request.getMethod(), request.getPath(), request.getBody().readByteArray(), request);
        } catch (JSONException | IllegalArgumentException e) {
            response = status(400);
        } catch (GeneralSecurityException e) {
            response = status(500);
        }
        log.add(request.getMethod() + " " + request.getPath() + " " + response.getStatus().split(" ")[1]);
        return response;
    }

    private MockResponse route(String method, String path, byte[] body, RecordedRequest request) throws JSONException, GeneralSecurityException {
        boolean get = path.equals("/v1/devices");
        if (!List.of("/v1/pair/request", "/v1/pair/complete", "/v1/pair/approve", "/v1/devices", "/v1/devices/revoke", "/v1/sync").contains(path)) {
            return status(404);
        }
        if (!method.equals(get ? "GET" : "POST")) {
            return status(405);
        }
        JSONObject json = get ? null : new JSONObject(new String(body, StandardCharsets.UTF_8));
        if (path.equals("/v1/pair/request")) {
            return pairRequest(json);
        }
        if (path.equals("/v1/pair/complete")) {
            return pairComplete(json);
        }
        Device device = signer(method, path, body, request);
        if (device == null) {
            return status(401);
        }
        if (device.revoked) {
            return status(403);
        }
        String profileId = request.getHeader("X-HAM-Profile");
        Profile profile = profiles.get(profileId);
        switch (path) {
            case "/v1/pair/approve":
                PairRequest waiting = requests.get(json.getString("request_id"));
                if (waiting == null || !waiting.profileId.equals(profileId)) {
                    return status(404);
                }
                waiting.approved = true;
                return reply(new JSONObject().put("request_id", json.getString("request_id")).put("approved", true));
            case "/v1/devices":
                return reply(devices(profileId, device));
            case "/v1/devices/revoke":
                Device revoked = profile.devices.get(json.getString("device_id"));
                if (revoked == null) {
                    return status(404);
                }
                revoked.revoked = true;
                return reply(new JSONObject().put("device_id", revoked.id).put("revoked", true));
            default:
                return reply(sync(profile, json));
        }
    }

    /** POST /v1/pair/request {code, public_key, label}: consumes the code; a profile with no live device approves at once. */
    private MockResponse pairRequest(JSONObject json) throws JSONException, GeneralSecurityException {
        String profile = codes.get(json.getString("code"));
        if (profile == null) {
            return status(403);
        }
        String label = json.getString("label").trim();
        String pem = json.getString("public_key");
        PairRequest pairing = new PairRequest(profile, pem, publicKey(pem), label);
        if (label.isEmpty() || label.length() > 80) {
            return status(400);
        }
        codes.remove(json.getString("code"));
        pairing.approved = profiles.get(profile).devices.values().stream().allMatch(device -> device.revoked);
        String id = UUID.randomUUID().toString();
        requests.put(id, pairing);
        return reply(new JSONObject().put("request_id", id));
    }

    /** POST /v1/pair/complete {request_id, proof}: once approved, and with the requesting key's proof, makes the device. */
    private MockResponse pairComplete(JSONObject json) throws JSONException, GeneralSecurityException {
        String id = json.getString("request_id");
        PairRequest pairing = requests.get(id);
        if (pairing == null) {
            return status(404);
        }
        if (!pairing.approved) {
            return status(409);
        }
        if (!verifies(pairing.key, ("ham-sync-enroll:v1:" + id).getBytes(StandardCharsets.UTF_8), json.getString("proof"))) {
            return status(403);
        }
        requests.remove(id);
        Device device = new Device(UUID.randomUUID().toString(), pairing.pem, pairing.key, pairing.label);
        profiles.get(pairing.profileId).devices.put(device.id, device);
        return reply(new JSONObject().put("profile_id", pairing.profileId).put("device_id", device.id));
    }

    /** The device that signed the request (possibly revoked), or null when the signature, time or nonce fails. */
    private Device signer(String method, String path, byte[] body, RecordedRequest request) throws GeneralSecurityException {
        Profile profile = profiles.get(request.getHeader("X-HAM-Profile"));
        Device device = profile == null ? null : profile.devices.get(request.getHeader("X-HAM-Device"));
        String timestamp = request.getHeader("X-HAM-Timestamp");
        String nonce = request.getHeader("X-HAM-Nonce");
        String signature = request.getHeader("X-HAM-Signature");
        if (device == null || timestamp == null || nonce == null || signature == null || device.nonces.contains(nonce)
                || !timestamp.matches("\\d{1,18}") || Math.abs(Instant.now().getEpochSecond() - Long.parseLong(timestamp)) > CLOCK_SKEW) {
            return null;
        }
        String input = method + "\n" + path + "\n" + timestamp + "\n" + nonce + "\n" + hex(MessageDigest.getInstance("SHA-256").digest(body));
        if (!verifies(device.key, input.getBytes(StandardCharsets.UTF_8), signature)) {
            return null;
        }
        device.nonces.add(nonce);
        return device;
    }

    /** GET /v1/devices: the profile's live devices and its pairing requests still waiting for approval. */
    private JSONObject devices(String profileId, Device current) throws JSONException, GeneralSecurityException {
        JSONArray devices = new JSONArray();
        for (Device device : profiles.get(profileId).devices.values()) {
            if (!device.revoked) {
                devices.put(new JSONObject().put("device_id", device.id).put("label", device.label)
                        .put("fingerprint", keyFingerprint(device.pem)).put("current", device == current));
            }
        }
        JSONArray waiting = new JSONArray();
        for (Map.Entry<String, PairRequest> entry : requests.entrySet()) {
            if (entry.getValue().profileId.equals(profileId) && !entry.getValue().approved) {
                waiting.put(new JSONObject().put("request_id", entry.getKey()).put("label", entry.getValue().label)
                        .put("fingerprint", keyFingerprint(entry.getValue().pem)));
            }
        }
        return new JSONObject().put("devices", devices).put("requests", waiting);
    }

    /**
     * POST /v1/sync {since_revision, operations: [{id, key, base_revision, tombstone, value}]}: each operation
     * whose base_revision is the key's revision (0 for a key never stored) is applied with the next revision,
     * any other is a conflict carrying the key's revision; then the keys changed after since_revision, oldest
     * first: {results: [{id, status, revision}], changes: [{key, tombstone, value, revision}], head_revision, has_more}.
     */
    private static JSONObject sync(Profile profile, JSONObject json) throws JSONException {
        long since = json.getLong("since_revision");
        JSONArray operations = json.getJSONArray("operations");
        JSONArray results = new JSONArray();
        for (int i = 0; i < operations.length(); i++) {
            JSONObject operation = operations.getJSONObject(i);
            String key = operation.getString("key");
            boolean tombstone = operation.getBoolean("tombstone");
            Object value = tombstone ? JSONObject.NULL : operation.get("value");
            Entry entry = profile.store.get(key);
            long current = entry == null ? 0 : entry.revision();
            JSONObject result = new JSONObject().put("id", operation.getString("id"));
            if (operation.getLong("base_revision") != current) {
                results.put(result.put("status", "conflict").put("revision", current));
            } else {
                profile.store.put(key, new Entry(value, tombstone, ++profile.head));
                results.put(result.put("status", "applied").put("revision", profile.head));
            }
        }
        List<Map.Entry<String, Entry>> changed = new ArrayList<>();
        for (Map.Entry<String, Entry> entry : profile.store.entrySet()) {
            if (entry.getValue().revision() > since) {
                changed.add(entry);
            }
        }
        changed.sort(Comparator.comparingLong(entry -> entry.getValue().revision()));
        JSONArray changes = new JSONArray();
        for (Map.Entry<String, Entry> entry : changed.subList(0, Math.min(PAGE, changed.size()))) {
            changes.put(new JSONObject().put("key", entry.getKey()).put("tombstone", entry.getValue().tombstone())
                    .put("value", entry.getValue().value()).put("revision", entry.getValue().revision()));
        }
        return new JSONObject().put("results", results).put("changes", changes).put("head_revision", profile.head)
                .put("has_more", changed.size() > PAGE);
    }

    /** A PEM "PUBLIC KEY" (X.509 SubjectPublicKeyInfo) as an EC key; a malformed one is a bad request (IllegalArgumentException). */
    private static PublicKey publicKey(String pem) throws GeneralSecurityException {
        String base64 = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replaceAll("\\s", "");
        try {
            return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Whether signature (DER ECDSA, base64url with or without padding) is key's SHA256withECDSA signature of data. */
    private static boolean verifies(PublicKey key, byte[] data, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(data);
            return verifier.verify(Base64.getUrlDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /** A device key's short fingerprint, as the app shows it: the first 16 hex digits of the SHA-256 of its PEM text. */
    private static String keyFingerprint(String pem) throws GeneralSecurityException {
        return hex(MessageDigest.getInstance("SHA-256").digest(pem.getBytes(StandardCharsets.UTF_8))).substring(0, 16);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static MockResponse reply(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"error\":" + code + "}");
    }
}
