/* Stand-in for HAM's update server (https://updates.example/ham/update.json and the APK it names), run by the host on 127.0.0.1 with a free port: it serves the release it was given, with its APK's real SHA-256, and reaches the app's fixed address through the host's network settings (the JVM's ProxySelector sends updates.example to it as an HTTPS CONNECT proxy; HttpsURLConnection trusts its certificate for the run). */
package com.valnevel.ham.host;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.json.JSONObject;

public final class UpdateServerStandIn {
    public static final String HOST = "updates.example";

    private final MockWebServer server = new MockWebServer();
    private final HandshakeCertificates clientCertificates;
    private final List<String> log = new ArrayList<>();
    private String updateJson;
    private String apkPath;
    private byte[] apk;

    private UpdateServerStandIn() throws IOException {
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).commonName("HAM host stand-in CA").build();
        HeldCertificate leaf = new HeldCertificate.Builder().commonName(HOST).addSubjectAlternativeName(HOST).signedBy(root).build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate()).build();
        clientCertificates = new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate())
                .addPlatformTrustedCertificates().build();
        server.useHttps(serverCertificates.sslSocketFactory(), true);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse peek() {
                // The first request of each connection is the proxy's CONNECT; TLS starts after it.
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(0);
    }

    /** Starts the server and points the host's network settings for updates.example at it. */
    public static UpdateServerStandIn start() throws IOException {
        UpdateServerStandIn standIn = new UpdateServerStandIn();
        InetSocketAddress address = new InetSocketAddress(standIn.server.getHostName(), standIn.server.getPort());
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (HOST.equalsIgnoreCase(uri.getHost())) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, address));
                }
                return system != null ? system.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
            }
        });
        HttpsURLConnection.setDefaultSSLSocketFactory(standIn.clientCertificates.sslSocketFactory());
        return standIn;
    }

    /** Publishes a release: update.json names the APK's address and its real SHA-256; the APK is served. */
    public synchronized void offer(int versionCode, String versionName, byte[] apkBytes) {
        apkPath = "/ham/ham-" + versionCode + ".apk";
        try {
            updateJson = new JSONObject().put("packageName", "com.example.ham").put("channel", "stable")
                    .put("versionCode", versionCode).put("versionName", versionName)
                    .put("apkUrl", "https://" + HOST + apkPath)
                    .put("sha256", sha256(apkBytes)).put("minSdk", 28)
                    .put("releaseNotes", "HAM " + versionName).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        apk = apkBytes;
    }

    /** Serves other bytes at the release's APK address, leaving update.json as it is (a tampered mirror). */
    public synchronized void serveApk(byte[] apkBytes) {
        apk = apkBytes;
    }

    /** The requests served so far, one "METHOD path" each. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            // The listening socket is closed first; a connection task still ending is left to finish.
        }
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        log.add(request.getMethod() + " " + path);
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        MockResponse response;
        if (!"GET".equals(request.getMethod())) {
            response = new MockResponse().setResponseCode(405);
        } else if ("/ham/update.json".equals(path) && updateJson != null) {
            response = new MockResponse().setHeader("Content-Type", "application/json").setBody(updateJson);
        } else if (apk != null && path != null && path.equals(apkPath)) {
            response = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(apk));
        } else {
            response = new MockResponse().setResponseCode(404);
        }
        // One request per connection, so that no kept-alive client connection holds the server at shutdown.
        return response.setHeader("Connection", "close");
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
