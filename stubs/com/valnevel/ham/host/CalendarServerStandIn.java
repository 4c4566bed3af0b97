/* Stand-in for a calendar server that HAM reads over HTTPS, run by the host on 127.0.0.1 with a free port: ICS feeds (each feed's calendar from the events it was given) and a CalDAV server for one user with Basic auth (principal, calendar home, calendar collections, calendar-query REPORT, and GET/PUT/DELETE of event resources with ETags that change on each write and 412 for a stale If-Match), which iCloud's fixed root reaches through the host's proxy settings (routeICloud). It keeps its state in memory; the host trusts its certificate for the run (the JVM's trust store points at the stand-in's root). */
package com.valnevel.ham.host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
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
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class CalendarServerStandIn {
    /** iCloud Calendar's fixed root host, which routeICloud() brings here. */
    public static final String ICLOUD = "caldav.icloud.com";
    /** One root for the JVM: the app's HTTPS clients, built once, keep the trust store they were built with. */
    private static HeldCertificate root;
    /** Where the host's proxy settings send iCloud's root; the clients keep the ProxySelector they were built with. */
    private static volatile InetSocketAddress icloudProxy;

    private final MockWebServer server = new MockWebServer();
    /** The same server's CalDAV part behind the host's proxy for the iCloud root, once routeICloud() ran. */
    private MockWebServer icloud;
    private final List<String> log = new ArrayList<>();
    /** Each feed's name with its VEVENT texts. */
    private final Map<String, List<String>> feeds = new LinkedHashMap<>();
    private String davUser;
    private String davPassword;
    /** Each calendar collection's id with its display name, and its resources (name -> {etag, calendar text}). */
    private final Map<String, String> calendarNames = new LinkedHashMap<>();
    private final Map<String, Map<String, String[]>> resources = new LinkedHashMap<>();
    private int etags;
    /** While down, each connection is dropped as it opens (an outage the host stages). */
    private volatile boolean down;

    private CalendarServerStandIn() throws IOException, GeneralSecurityException {
        serveHttps(server, this::answer);
    }

    /**
     * Starts server on 127.0.0.1 with a free port, HTTPS/1.1 under a certificate for 127.0.0.1 from the
     * JVM's trusted root, each request answered by answer; returns that certificate (the sync service's
     * fingerprint is its SHA-256).
     */
    static HeldCertificate serveHttps(MockWebServer server, java.util.function.Function<RecordedRequest, MockResponse> answer)
            throws IOException, GeneralSecurityException {
        HeldCertificate leaf = new HeldCertificate.Builder().commonName("127.0.0.1").addSubjectAlternativeName("127.0.0.1")
                .signedBy(trustedRoot()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate()).build().sslSocketFactory(), false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer.apply(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return leaf;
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
            ProxySelector system = ProxySelector.getDefault();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    InetSocketAddress proxy = icloudProxy;
                    if (proxy != null && ICLOUD.equalsIgnoreCase(uri.getHost())) {
                        return Collections.singletonList(new Proxy(Proxy.Type.HTTP, proxy));
                    }
                    return system != null ? system.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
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

    /** The CalDAV user; its server address is baseUrl() + "/dav/". */
    public synchronized void addCalDavUser(String user, String password) {
        davUser = user;
        davPassword = password;
    }

    /** A calendar collection of the CalDAV user, at /dav/calendars/USER/ID/. */
    public synchronized void addCalendar(String id, String displayName) {
        calendarNames.put(id, displayName);
        resources.put(id, new LinkedHashMap<>());
    }

    /** Adds or replaces (as another client's edit would) the resource NAME.ics of a calendar; returns its new ETag. */
    public synchronized String putEvent(String calendarId, String name, String vevent) {
        String etag = "\"" + (++etags) + "\"";
        resources.get(calendarId).put(name + ".ics", new String[] {etag, calendar(vevent)});
        return etag;
    }

    /** The calendar text of each resource in a calendar, by resource name. */
    public synchronized Map<String, String> events(String calendarId) {
        Map<String, String> texts = new LinkedHashMap<>();
        resources.get(calendarId).forEach((name, entry) -> texts.put(name, entry[1]));
        return texts;
    }

    private static String calendar(String vevents) {
        return "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Host//Calendar server//EN\r\n" + vevents + "END:VCALENDAR\r\n";
    }

    /** Starts or ends an outage: while down, the server drops each connection unanswered. */
    public void setDown(boolean down) {
        this.down = down;
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /**
     * Points the host's network settings for iCloud's fixed root at this stand-in: the JVM's default
     * ProxySelector (set with the trust store) sends caldav.icloud.com to a second listener of it as an
     * HTTPS CONNECT proxy, whose certificate for that name the host trusts; "/" there is the CalDAV root.
     */
    public synchronized void routeICloud() throws IOException {
        icloud = new MockWebServer();
        try {
            HeldCertificate leaf = new HeldCertificate.Builder().commonName(ICLOUD).addSubjectAlternativeName(ICLOUD).signedBy(trustedRoot()).build();
            icloud.useHttps(new HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate()).build().sslSocketFactory(), true);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        icloud.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        icloud.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse peek() {
                // The first request of each connection is the proxy's CONNECT; TLS starts after it.
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }

            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "CONNECT".equals(request.getMethod()) ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                        : answer(request);
            }
        });
        icloud.start(InetAddress.getByName("127.0.0.1"), 0);
        icloudProxy = new InetSocketAddress("127.0.0.1", icloud.getPort());
    }

    public void shutdown() {
        try {
            if (icloud != null) {
                icloudProxy = null;
                icloud.shutdown();
            }
            server.shutdown();
        } catch (IOException ignored) {
            // The run is over either way.
        }
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        if (down) {
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
        String path = request.getPath();
        String method = request.getMethod();
        log.add(method + " " + path + (path.startsWith("/feeds/") ? " (Accept: " + request.getHeader("Accept") + ")" : ""));
        if (path.startsWith("/feeds/") && path.endsWith(".ics") && method.equals("GET")) {
            List<String> events = feeds.get(path.substring("/feeds/".length(), path.length() - ".ics".length()));
            if (events != null) {
                return new MockResponse().setHeader("Content-Type", "text/calendar; charset=utf-8").setBody(calendar(String.join("", events)));
            }
        }
        if ((path.startsWith("/dav/") || path.equals("/")) && davUser != null) {
            String expected = "Basic " + java.util.Base64.getEncoder().encodeToString((davUser + ":" + davPassword).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (!expected.equals(request.getHeader("Authorization"))) {
                return new MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Basic realm=\"calendar\"");
            }
            return dav(method, path, request);
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse dav(String method, String path, RecordedRequest request) {
        String principal = "/dav/principals/" + davUser + "/";
        String home = "/dav/calendars/" + davUser + "/";
        if (method.equals("PROPFIND") && (path.equals("/dav/") || path.equals("/"))) {
            return multistatus(response(path, "<d:current-user-principal><d:href>" + principal + "</d:href></d:current-user-principal>"));
        }
        if (method.equals("PROPFIND") && path.equals(principal)) {
            return multistatus(response(principal, "<c:calendar-home-set><d:href>" + home + "</d:href></c:calendar-home-set>"));
        }
        if (method.equals("PROPFIND") && path.equals(home)) {
            StringBuilder body = new StringBuilder(response(home, "<d:resourcetype><d:collection/></d:resourcetype>"));
            calendarNames.forEach((id, name) -> body.append(response(home + id + "/", "<d:displayname>" + escape(name)
                    + "</d:displayname><d:resourcetype><d:collection/><c:calendar/></d:resourcetype>"
                    + "<d:current-user-privilege-set><d:privilege><d:read/></d:privilege><d:privilege><d:write/></d:privilege></d:current-user-privilege-set>")));
            return multistatus(body.toString());
        }
        String[] parts = path.substring(home.length() - 1).split("/");
        Map<String, String[]> calendar = path.startsWith(home) && parts.length >= 2 ? resources.get(parts[1]) : null;
        if (calendar == null) {
            return new MockResponse().setResponseCode(404);
        }
        if (method.equals("REPORT") && parts.length == 2) {
            StringBuilder body = new StringBuilder();
            calendar.forEach((name, entry) -> body.append(response(path + name, "<d:getetag>" + escape(entry[0]) + "</d:getetag><c:calendar-data>"
                    + escape(entry[1]) + "</c:calendar-data>")));
            return multistatus(body.toString());
        }
        if (parts.length != 3) {
            return new MockResponse().setResponseCode(405);
        }
        String[] entry = calendar.get(parts[2]);
        String ifMatch = request.getHeader("If-Match");
        if (ifMatch != null && (entry == null || !ifMatch.equals(entry[0])) || "*".equals(request.getHeader("If-None-Match")) && entry != null) {
            return new MockResponse().setResponseCode(412);
        }
        switch (method) {
            case "GET":
                return entry == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("ETag", entry[0]).setHeader("Content-Type", "text/calendar; charset=utf-8").setBody(entry[1]);
            case "PUT":
                String etag = "\"" + (++etags) + "\"";
                calendar.put(parts[2], new String[] {etag, request.getBody().readUtf8()});
                return new MockResponse().setResponseCode(entry == null ? 201 : 204).setHeader("ETag", etag);
            case "DELETE":
                if (entry == null) {
                    return new MockResponse().setResponseCode(404);
                }
                calendar.remove(parts[2]);
                return new MockResponse().setResponseCode(204);
            default:
                return new MockResponse().setResponseCode(405);
        }
    }

    private static String response(String href, String properties) {
        return "<d:response><d:href>" + href + "</d:href><d:propstat><d:prop>" + properties
                + "</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>";
    }

    private static MockResponse multistatus(String responses) {
        return new MockResponse().setResponseCode(207).setHeader("Content-Type", "application/xml; charset=utf-8")
                .setBody("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:multistatus xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">"
                        + responses + "</d:multistatus>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
