/* Stand-in for a calendar server that HAM reads over HTTPS (an ICS subscription's feed), run by the host on 127.0.0.1 with a free port: it serves each feed's calendar from the events it was given, and the host trusts its certificate for the run (the JVM's trust store points at the stand-in's root). */
package com.valnevel.ham.host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class CalendarServerStandIn {
    /** One root for the JVM: the app's HTTPS clients, built once, keep the trust store they were built with. */
    private static HeldCertificate root;

    private final MockWebServer server = new MockWebServer();
    private final List<String> log = new ArrayList<>();
    /** Each feed's name with its VEVENT texts. */
    private final Map<String, List<String>> feeds = new LinkedHashMap<>();

    private CalendarServerStandIn() throws IOException, GeneralSecurityException {
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("127.0.0.1").addSubjectAlternativeName("127.0.0.1")
                .signedBy(trustedRoot()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate()).build().sslSocketFactory(), false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public static CalendarServerStandIn start() throws IOException {
        try {
            return new CalendarServerStandIn();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The root, made once and written to a trust store that the JVM's default trust managers read. */
    private static synchronized HeldCertificate trustedRoot() throws IOException, GeneralSecurityException {
        if (root == null) {
            root = new HeldCertificate.Builder().certificateAuthority(0).commonName("HAM host stand-in CA").build();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("ham-host", root.certificate());
            File file = File.createTempFile("ham-host-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, "ham-host".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "ham-host");
        }
        return root;
    }

    /** "https://127.0.0.1:PORT", without a trailing slash. */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getPort();
    }

    /** Adds a VEVENT to the feed served at /feeds/NAME.ics. */
    public synchronized void addFeedEvent(String name, String vevent) {
        feeds.computeIfAbsent(name, key -> new ArrayList<>()).add(vevent);
    }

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
        String path = request.getPath();
        log.add(request.getMethod() + " " + path + " (Accept: " + request.getHeader("Accept") + ")");
        if (path != null && path.startsWith("/feeds/") && path.endsWith(".ics") && request.getMethod().equals("GET")) {
            List<String> events = feeds.get(path.substring("/feeds/".length(), path.length() - ".ics".length()));
            if (events != null) {
                String ics = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Host//Calendar feed//EN\r\n" + String.join("", events)
                        + "END:VCALENDAR\r\n";
                return new MockResponse().setHeader("Content-Type", "text/calendar; charset=utf-8").setBody(ics);
            }
        }
        return new MockResponse().setResponseCode(404);
    }
}
