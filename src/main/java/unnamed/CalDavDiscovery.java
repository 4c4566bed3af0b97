/*
 * Discovers CalDAV (and iCloud) calendar collections and downloads their events over HTTPS, with
 * every URL checked before use. The account address goes through parseServerUrl. PROPFIND
 * multistatus replies go through readResponseBody, then dom, then elements and propertyElements
 * before being turned into CalendarCollection or PrincipalDiscovery values. fetchCalendarEvents
 * sends a calendar-query REPORT, runs each returned calendar-data block through ICalEngine, and
 * caches the resources whose href stays under the collection. Redirects are never followed by the
 * shared client. propfindFollowingRedirects follows them one hop at a time, and isSameDestination
 * is the single rule that every server-supplied URL must pass.
 */
package unnamed;
import okhttp3.Credentials;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.MessageDigest;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** CalDAV/iCloud のコレクション発見とイベント取得: HTTPS限定・XML宣言拒否・応答サイズ上限付き。 */
public final class CalDavDiscovery {
    /**
     * Shared client with automatic redirects turned off, so that no request ever reaches a host
     * that isSameDestination has not approved.
     */
    public static final HttpClient client;
    /**
     * PROPFIND body that asks for current-user-principal and calendar-home-set, which
     * parsePrincipalDiscovery reads back.
     */
    public static final String principalQueryBody;
    /**
     * PROPFIND body that asks for displayname, resourcetype and current-user-privilege-set, the
     * three properties parseCalendarCollections inspects.
     */
    public static final String collectionQueryBody;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        // リダイレクトは propfindFollowingRedirects で1件ずつ検証して辿る
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        // Connect and read timeouts keep a silent server from holding a discovery call open
        // indefinitely.
        builder.connectTimeoutMillis = Durations.checkDuration(10L);
        builder.readTimeout(15L);
        client = new HttpClient(builder);
        principalQueryBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n        <d:propfind xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">\n        <d:prop><d:current-user-principal/><c:calendar-home-set/></d:prop>\n        </d:propfind>";
        collectionQueryBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n        <d:propfind xmlns:d=\"DAV:\">\n        <d:prop><d:displayname/><d:resourcetype/><d:current-user-privilege-set/></d:prop>\n        </d:propfind>";
    }

    /** PROPFIND応答からカレンダーコレクションを取り出す。同じURLは最初の1件だけ残す。 */
    public static ArrayList<DiscoveredCollection> parseCalendarCollections(byte[] xml, AccountKind kind, HttpUrl base, HttpUrl requestUrl) {
        // dom has already rejected declarations and checked that the root is DAV: multistatus, so
        // only its direct response children are read here.
        Element multiStatus = dom(xml).getDocumentElement();
        ArrayList<Element> responses = elements(multiStatus, "DAV:", "response");
        // More than 500 responses rejects the whole reply instead of truncating it, which bounds
        // the work done per discovery.
        if (responses.size() > 500) {
            Failures.error("Too many calendar collections");
            return null;
        }
        ArrayList<DiscoveredCollection> collections = new ArrayList<>();
        for (Element response : responses) {
            DiscoveredCollection collection = null;
            // singleOrNull means a response with no href or with several hrefs is skipped rather
            // than guessed at.
            Element hrefElement = (Element) ListUtils.singleOrNull(elements(response, "DAV:", "href"));
            String hrefText = hrefElement != null ? hrefElement.getTextContent() : null;
            if (hrefText != null) {
                String href = StringUtils.trim(hrefText).toString();
                // Relative hrefs such as "/cal/work/" are resolved against the URL that was
                // actually requested, which may be a redirect target and not the base.
                HttpUrl collectionUrl = requestUrl.resolve(href);
                if (collectionUrl != null) {
                    // A single response that points off the account's destination aborts the whole
                    // parse rather than only dropping that entry.
                    if (!isSameDestination(kind, base, collectionUrl)) {
                        Failures.error("Calendar collection changed destination");
                        return null;
                    }
                    ArrayList<Element> properties = propertyElements(response);
                    boolean isCalendar = false;
                    search:
                    for (Element prop : properties) {
                        // A response counts as a calendar if any of its 200-status prop elements
                        // has a resourcetype that contains a caldav calendar child; plain WebDAV
                        // folders are skipped.
                        for (Element resourceType : elements(prop, "DAV:", "resourcetype")) {
                            if (!elements(resourceType, "urn:ietf:params:xml:ns:caldav", "calendar").isEmpty()) {
                                isCalendar = true;
                                break search;
                            }
                        }
                    }
                    if (isCalendar) {
                        // The name is the first trimmed, non-blank text among the elements that
                        // DavLambda (byte) 25 derives from the properties; it falls back to
                        // "Calendar" and is cut to 200 characters.
                        Iterator names = new DerivedSequence(new ListSequence(properties, (byte) 0), new DavLambda((byte) 25)).iterator();
                        String name = null;
                        while (names.hasNext()) {
                            Node node = (Element) names.next();
                            String text = StringUtils.trim(node.getTextContent()).toString();
                            if (!StringUtils.isBlank(text)) {
                                name = text;
                                break;
                            }
                        }
                        if (name == null) {
                            name = "Calendar";
                        }
                        ArrayList<Element> privilegeSets = new ArrayList<>();
                        // Privileges are gathered from every 200-status prop, so a grant reported
                        // in any of them counts.
                        for (Element prop : properties) {
                            ListUtils.addAll(privilegeSets, elements(prop, "DAV:", "current-user-privilege-set"));
                        }
                        ArrayList<Element> privileges = new ArrayList<>();
                        for (Element privilegeSet : privilegeSets) {
                            ListUtils.addAll(privileges, elements(privilegeSet, "DAV:", "privilege"));
                        }
                        // write 権限があれば bind / write-content / unbind もすべて許可とみなす
                        boolean canWrite = privileges.stream().anyMatch(it -> !elements(it, "DAV:", "write").isEmpty());
                        boolean canBind = canWrite || privileges.stream().anyMatch(it -> !elements(it, "DAV:", "bind").isEmpty());
                        boolean canWriteContent = canWrite || privileges.stream().anyMatch(it -> !elements(it, "DAV:", "write-content").isEmpty());
                        boolean canUnbind = canWrite || privileges.stream().anyMatch(it -> !elements(it, "DAV:", "unbind").isEmpty());
                        collection = new DiscoveredCollection(collectionUrl.url, StringUtils.take(name, 200), canBind, canWriteContent, canUnbind);
                    }
                }
            }
            if (collection != null) {
                collections.add(collection);
            }
        }
        // Duplicates are removed by resolved URL in order, so if two responses resolve to the same
        // URL, the first one's name and permissions win.
        HashSet<String> seen = new HashSet<>();
        ArrayList<DiscoveredCollection> unique = new ArrayList<>();
        for (DiscoveredCollection collection : collections) {
            if (seen.add(collection.url)) {
                unique.add(collection);
            }
        }
        return unique;
    }

    /** 指定した名前空間とローカル名を持つ直下の子要素。 */
    public static ArrayList<Element> elements(Element parent, String namespace, String localName) {
        // Only direct children are scanned, never descendants, so callers walk the tree one level
        // at a time.
        NodeList children = parent.getChildNodes();
        IndexRange indices = CommonUtil.until(0, children.getLength());
        ArrayList<Element> childElements = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator) iterator;
            if (!indexIterator.hasNext) {
                break;
            }
            Node node = children.item(indexIterator.nextInt());
            if (node instanceof Element) {
                childElements.add((Element) node);
            }
        }
        ArrayList<Element> matches = new ArrayList<>();
        for (Element element : childElements) {
            // Matching uses namespace URI plus local name, not prefix, so "d:href" and "D:href"
            // both match when bound to DAV:; this relies on the namespace-aware factory set up in
            // dom.
            if (Intrinsics.areEqual(element.getNamespaceURI(), namespace) && Intrinsics.areEqual(element.getLocalName(), localName)) {
                matches.add(element);
            }
        }
        return matches;
    }

    /** UTF-8として厳密に復号し、DTD/実体宣言を含む文書は解析前に拒否する。 */
    public static Document dom(byte[] xml) {
        try {
            // REPORT makes malformed or unmappable UTF-8 throw instead of being replaced silently;
            // the exception reaches rethrow.
            CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            String text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(xml))
                    .toString();
            // Text that contains a NUL character is refused before any parsing.
            if (!StringUtils.contains(text, '\0')) {
                // Flag 2 is Pattern.CASE_INSENSITIVE, so a lower-case "<!doctype" or "<!entity" is
                // caught as well; a match anywhere in the text rejects the document.
                Pattern declarations = Pattern.compile("<!DOCTYPE|<!ENTITY", RegexPattern.ensureUnicodeCase(2));
                if (!declarations.matcher(text).find()) {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    factory.setNamespaceAware(true);
                    // Each parser feature is set inside its own try, so a parser that lacks one
                    // feature still gets the others instead of failing.
                    try {
                        factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                    } catch (Throwable ignored) {}
                    try {
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (Throwable ignored) {}
                    try {
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    } catch (Throwable ignored) {}
                    try {
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (Throwable ignored) {}
                    factory.setExpandEntityReferences(false);
                    try {
                        factory.setXIncludeAware(false);
                    } catch (Throwable ignored) {}
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    // The entity resolver is a second barrier behind the text check and the
                    // disabled external entities.
                    builder.setEntityResolver(new NoExternalEntityResolver());
                    Document document = builder.parse(new InputSource(new StringReader(text)));
                    // Only a DAV: multistatus root is accepted; any other well-formed XML is
                    // logged and yields null.
                    if (Intrinsics.areEqual(document.getDocumentElement().getLocalName(), "multistatus")
                            && Intrinsics.areEqual(document.getDocumentElement().getNamespaceURI(), "DAV:")) {
                        return document;
                    }
                    Failures.error("Calendar server did not return DAV discovery");
                    return null;
                }
            }
            Failures.error("Calendar XML declarations are not allowed");
            return null;
        } catch (Throwable thrown) {
            // Any decoding, configuration or parse failure, checked or not, propagates unchanged
            // to the caller.
            throw rethrow(thrown);
        }
    }

    /** ステータスが 200 の propstat に含まれる prop 要素だけを集める。 */
    public static ArrayList<Element> propertyElements(Element response) {
        ArrayList<Element> propstats = elements(response, "DAV:", "propstat");
        ArrayList<Element> properties = new ArrayList<>();
        for (Element propstat : propstats) {
            // A propstat whose status is missing is treated as an empty string, so it never
            // matches and its prop is dropped.
            Element statusElement = (Element) ListUtils.singleOrNull(elements(propstat, "DAV:", "status"));
            Element prop = null;
            String statusText = statusElement != null ? statusElement.getTextContent() : null;
            String status = statusText != null ? StringUtils.trim(statusText).toString() : null;
            if (status == null) {
                status = "";
            }
            // This accepts "HTTP/1.1 200 OK" and a bare "HTTP/1.0 200". It rejects "HTTP/1.1 404
            // Not Found" and "HTTP/1.1 2000", because a space or the end of the text must follow
            // 200.
            Pattern okStatus = Pattern.compile("^HTTP/1\\.[01] 200(?: |$)", RegexPattern.ensureUnicodeCase(2));
            if (okStatus.matcher(status).find()) {
                prop = (Element) ListUtils.singleOrNull(elements(propstat, "DAV:", "prop"));
            }
            if (prop != null) {
                properties.add(prop);
            }
        }
        return properties;
    }

    /** アカウントのURLへ PROPFIND (Depth 1) を送り、カレンダーコレクション一覧を得る。 */
    public static ArrayList<DiscoveredCollection> fetchCalendarCollections(CalDavCredentials account, HttpClient callClient) {
        HttpUrl base = parseServerUrl(AccountKind.CALDAV, account.url);
        String host = base.host;
        AccountKind kind = account.kind;
        // For iCloud accounts the parsed host must be icloud.com itself or end in ".icloud.com",
        // so a host like "xicloud.com" fails the check.
        if (kind == AccountKind.ICLOUD && !Intrinsics.areEqual(host, "icloud.com") && !StringUtils.endsWith(host, ".icloud.com")) {
            Failures.error("Calendar account changed destination");
            return null;
        }
        RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
        requestBuilder.url = base;
        MediaType mediaType = MediaType.parse("application/xml; charset=utf-8");
        requestBuilder.method("PROPFIND", CommonUtil.createBody(collectionQueryBody, mediaType));
        // Depth 1 asks for the target and its immediate children, which is where calendar
        // collections are listed.
        requestBuilder.header("Depth", "1");
        requestBuilder.header("Authorization", Credentials.basic(account.username, account.password, Charsets.UTF_8));
        HttpRequest request = requestBuilder.build();
        HttpResponse response = new HttpCall(callClient, request, false).execute();
        byte[] responseBody;
        try {
            // Only 207 Multi-Status is accepted. Any other code throws, and the catch below closes
            // the response before the exception leaves the method.
            if (response.code != 207) {
                throw new IllegalStateException("Calendar collection query failed");
            }
            // Discovery replies are capped at 262144 bytes (256 KiB).
            responseBody = readResponseBody(response, 262144);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(response, e);
            }
        }
        response.close();
        // The collection URL doubles as the request URL here, since no redirect is followed on
        // this path.
        return parseCalendarCollections(responseBody, kind, base, base);
    }

    public static HttpUrl parseServerUrl(AccountKind kind, String value) {
        // For iCloud the stored address is ignored and a fixed root URL is always used; for CalDAV
        // the user's value is trimmed first.
        String source = kind == AccountKind.ICLOUD ? "https://caldav.icloud.com/" : StringUtils.trim(value).toString();
        HttpUrl parsed = null;
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            // A parse failure surfaces as IllegalArgumentException and leaves parsed null, which
            // produces the "valid address" error below.
            urlBuilder.parse(null, source);
            parsed = urlBuilder.build();
        } catch (IllegalArgumentException ignored) {}
        if (parsed == null) {
            Failures.error("Enter a valid HTTPS CalDAV address");
            return null;
        }
        if (Intrinsics.areEqual(parsed.scheme, "https") && parsed.username.length() == 0 && parsed.password.length() == 0 && parsed.query() == null && parsed.fragment == null) {
            return parsed;
        }
        Failures.warn("Enter an HTTPS address without credentials");
        return null;
    }

    public static boolean isSameDestination(AccountKind kind, HttpUrl base, HttpUrl candidate) {
        String host = candidate.host;
        // The same shape rules as parseServerUrl apply to every URL the server hands back, whether
        // a redirect, a collection href or a stored collection URL.
        boolean safe = Intrinsics.areEqual(candidate.scheme, "https") && candidate.username.length() <= 0 && candidate.password.length() <= 0 && candidate.query() == null && candidate.fragment == null;
        // iCloud candidates may move between any icloud.com hosts; any other provider must keep
        // exactly the base host and port, so a move from port 443 to 8443 fails.
        if (kind == AccountKind.ICLOUD) return safe && (Intrinsics.areEqual(host, "icloud.com") || StringUtils.endsWith(host, ".icloud.com"));
        return safe && Intrinsics.areEqual(host, base.host) && candidate.port == base.port;
    }

    /** 最初の response から current-user-principal と calendar-home-set を読む。 */
    public static PrincipalDiscovery parsePrincipalDiscovery(byte[] xml) {
        Element multiStatus = dom(xml).getDocumentElement();
        // Only the first response is consulted; the rest of the multistatus is ignored.
        Element firstResponse = (Element) ListUtils.firstOrNull(elements(multiStatus, "DAV:", "response"));
        List properties;
        if (firstResponse != null) {
            properties = propertyElements(firstResponse);
        } else {
            properties = null;
        }
        if (properties == null) {
            // With no response, or no 200-status props, the lookups below run on an empty list and
            // both fields come back null.
            properties = EmptyListHolder.INSTANCE;
        }
        return new PrincipalDiscovery(firstPropertyText("DAV:", "current-user-principal", properties),
                firstPropertyText("urn:ietf:params:xml:ns:caldav", "calendar-home-set", properties));
    }

    /** 指定プロパティの中で最初に空白でないテキスト。 */
    public static final String firstPropertyText(String namespace, String localName, List properties) {
        // The properties are narrowed through QualifiedNameFunction for the given namespace and
        // name, then mapped by DavLambda (byte) 21, and the first trimmed non-blank text wins.
        ListSequence source = new ListSequence(properties, (byte) 0);
        DerivedSequence matching = new DerivedSequence(source, new QualifiedNameFunction(namespace, localName, (byte) 12));
        Iterator iterator = new DerivedSequence(matching, new DavLambda((byte) 21)).iterator();
        while (iterator.hasNext()) {
            Node node = (Element) iterator.next();
            String text = StringUtils.trim(node.getTextContent()).toString();
            if (!StringUtils.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    /** 選択期間の前後2日を含めてVEVENTをREPORTで取得し、安全でないリソースURLは除外する。 */
    public static EventRead fetchCalendarEvents(CalDavCredentials account, DiscoveredCollection collection, CalendarSource2 source, SyncSource range, HttpClient callClient) {
        // The account base is still needed because the stored collection URL is re-checked against
        // it before any request is made.
        HttpUrl base = parseServerUrl(AccountKind.CALDAV, account.url);
        String url = collection.url;
        HttpUrl collectionUrl = null;
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, url);
            collectionUrl = urlBuilder.build();
        } catch (IllegalArgumentException ignored) {}
        if (collectionUrl == null) { Failures.error("Invalid calendar collection"); return null; }
        // A collection saved earlier is refused if it no longer passes isSameDestination for the
        // account.
        if (!isSameDestination(account.kind, base, collectionUrl)) { Failures.error("Calendar collection changed destination"); return null; }
        RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
        requestBuilder.url = collectionUrl;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        // The server window is widened by two days on each side, and each day is written as
        // yyyyMMdd followed by T000000Z; exact trimming to the range is done afterwards by
        // matchesRange.
        String start = range.start.minusDays(2L).format(formatter) + "T000000Z";
        String end = range.end.plusDays(2L).format(formatter) + "T000000Z";
        String calendarQuery = StringUtils.trimIndent("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n            <c:calendar-query xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">\n            <d:prop><d:getetag/><c:calendar-data/></d:prop><c:filter><c:comp-filter name=\"VCALENDAR\">\n            <c:comp-filter name=\"VEVENT\"><c:time-range start=\""
                + start + "\" end=\"" + end
                + "\"/>\n            </c:comp-filter></c:comp-filter></c:filter></c:calendar-query>");
        requestBuilder.method("REPORT", CommonUtil.createBody(calendarQuery, MediaType.parse("application/xml; charset=utf-8")));
        requestBuilder.header("Depth", "1");
        requestBuilder.header("Authorization", Credentials.basic(account.username, account.password, Charsets.UTF_8));
        HttpRequest request = requestBuilder.build();
        HttpResponse response = new HttpCall(callClient, request, false).execute();
        byte[] responseBody;
        try {
            if (response.code != 207) {
                throw new IllegalStateException("Calendar event query failed");
            }
            // Event replies may be larger than discovery replies, so the cap here is 4194304 bytes
            // (4 MiB).
            responseBody = readResponseBody(response, 4194304);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(response, e);
            }
        }
        response.close();
        Element multiStatus = dom(responseBody).getDocumentElement();
        ArrayList<Element> responses = elements(multiStatus, "DAV:", "response");
        // More than 2000 resources rejects the whole reply.
        if (responses.size() > 2000) { Failures.error("Too many calendar items"); return null; }
        ArrayList<ValuePair> parsed = new ArrayList<>();
        ArrayList<CachedResource> resources = new ArrayList<>();
        LinkedHashMap<SkipReason, Integer> componentCounts = new LinkedHashMap<>();
        int valid = 0;
        // invalid is the total of missingData, malformed and unsafe, since every failure path
        // below increments invalid and exactly one of those three.
        int invalid = 0; int missingData = 0; int malformed = 0; int unsafe = 0;
        for (Element resourceElement : responses) {
            ArrayList<Element> properties = propertyElements(resourceElement);
            Iterator dataIterator = new DerivedSequence(new ListSequence(properties, (byte) 0), new DavLambda((byte) 22)).iterator();
            String data;
            // Calendar data comes from the first element DavLambda (byte) 22 derives from the
            // 200-status props; if there is none, the resource counts as missing data.
            if (!dataIterator.hasNext()) {
                data = null;
            } else {
                Node node = (Element) dataIterator.next();
                data = node.getTextContent();
            }
            if (data == null) { invalid++; missingData++; continue; }
            // 改行を CRLF にそろえてから iCalendar として解析する
            byte[] bytes = StringUtils.replace(StringUtils.replace(data, "\r\n", "\n"), "\n", "\r\n").getBytes(Charsets.UTF_8);
            ParseResult events;
            // A resource that fails to parse only counts as malformed, and the loop goes on with
            // the next one.
            try { events = HomeAssistantUtils.parseCalendar(bytes, source, range); } catch (Exception e) { invalid++; malformed++; continue; }
            ArrayList eventList = events.events;
            ArrayList<CalendarEvent> affected = new ArrayList<>();
            for (Object event : eventList) {
                // Only events for which matchesRange holds reach the result; the whole resource is
                // still cached and counted below.
                if (CalendarEvent.matchesRange((CalendarEvent) event, range)) {
                    affected.add((CalendarEvent) event);
                }
            }
            ArrayList<ValuePair> flagged = new ArrayList<>(ListUtils.sizeOrDefault(affected));
            for (CalendarEvent event : affected) {
                LinkedHashSet keys = events.keys;
                String uid = event.uid;
                String recurrenceId = event.recurrenceId;
                // Each event is paired with whether its (uid, recurrence-id) key appears in the
                // key set the parser reported for this resource; the cleanup after the loop relies
                // on that flag.
                Boolean listed = ListUtils.contains(keys, new ValuePair(uid, recurrenceId));
                flagged.add(new ValuePair(event, listed));
            }
            ListUtils.addAll(parsed, flagged);
            // valid and componentCounts sum the parser's own totals across resources, so they
            // include events outside the range.
            valid += events.count;
            for (Map.Entry entry : (Set<Map.Entry>) events.counts.entrySet()) {
                SkipReason type = (SkipReason) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                Integer previous = componentCounts.get(type);
                componentCounts.put(type, (previous != null ? previous.intValue() : 0) + count);
            }
            // The ETag is the first trimmed non-blank text among the elements DavLambda (byte) 23
            // derives from the properties.
            Iterator etagIterator = new DerivedSequence(new ListSequence(properties, (byte) 0), new DavLambda((byte) 23)).iterator();
            String etag = null;
            while (etagIterator.hasNext()) {
                Node node = (Element) etagIterator.next();
                String text = StringUtils.trim(node.getTextContent()).toString();
                if (!StringUtils.isBlank(text)) {
                    etag = text;
                    break;
                }
            }
            Element child = (Element) ListUtils.singleOrNull(elements(resourceElement, "DAV:", "href"));
            String hrefText = child != null ? child.getTextContent() : null;
            String resourceHref = hrefText == null ? null : StringUtils.trim(hrefText).toString();
            HttpUrl resourceUrl = resourceHref == null ? null : collectionUrl.resolve(resourceHref);
            // A resource is cached only if it has an ETag and its href resolves to https on the
            // collection's host and port, strictly below the collection path, with no query or
            // fragment. With a collection at /cal/home/, "/cal/home/a.ics" passes, while
            // "/cal/home/" itself or "/other/a.ics" counts as unsafe.
            if (etag == null || resourceUrl == null || !Intrinsics.areEqual(resourceUrl.scheme, "https") || !Intrinsics.areEqual(resourceUrl.host, collectionUrl.host) || resourceUrl.port != collectionUrl.port || !StringUtils.startsWith(resourceUrl.path(), collectionUrl.path(), false) || resourceUrl.path().equals(collectionUrl.path()) || resourceUrl.query() != null || resourceUrl.fragment != null) { invalid++; unsafe++; continue; }
            ArrayList<String> uids = new ArrayList<>();
            for (Object event : eventList) {
                String uid = ((CalendarEvent) event).uid;
                if (uid != null) {
                    uids.add(uid);
                }
            }
            // The cached uid is set only when the resource's events share exactly one distinct
            // uid. For uids ["a", "a"] it is "a"; for ["a", "b"], or when no event has a uid, it
            // is null.
            String uid = (String) ListUtils.singleOrNull(ListUtils.distinct(uids));
            resources.add(new CachedResource(resourceUrl.url, etag, uid, bytes));
        }
        // 他の応答で上書きされた (uid, recurrence-id) を持つ未登録の発生は落とす
        ArrayList<ValuePair> exceptions = new ArrayList<>();
        // Flagged events that have both a uid and a recurrence-id form the override keys; events
        // lacking either never suppress anything.
        for (ValuePair pair : parsed) {
            if ((Boolean) pair.second) {
                exceptions.add(pair);
            }
        }
        ArrayList<ValuePair> exceptionKeys = new ArrayList<>();
        for (ValuePair pair : exceptions) {
            CalendarEvent event = (CalendarEvent) pair.first;
            String uid = event.uid;
            String recurrenceId;
            if (uid != null && (recurrenceId = event.recurrenceId) != null) {
                exceptionKeys.add(new ValuePair(uid, recurrenceId));
            }
        }
        Set byUid = ListUtils.toSet(exceptionKeys);
        ArrayList<ValuePair> kept = new ArrayList<>();
        for (ValuePair pair : parsed) {
            CalendarEvent event = (CalendarEvent) pair.first;
            // An unflagged event is dropped when a flagged event elsewhere carries the same (uid,
            // recurrence-id); all flagged events and all unmatched unflagged events are kept in
            // their original order.
            if (!(Boolean) pair.second && ListUtils.contains((Iterable) byUid, new ValuePair(event.uid, event.recurrenceId))) {
                continue;
            }
            kept.add(pair);
        }
        ArrayList<CalendarEvent> keptEvents = new ArrayList<>(ListUtils.sizeOrDefault(kept));
        for (ValuePair pair : kept) {
            keptEvents.add((CalendarEvent) pair.first);
        }
        List finalEvents = CommonUtil.toReadOnly(keptEvents);
        // The event list is read-only, while the counters and cached resources are returned as
        // built.
        return new EventRead(finalEvents, valid, resources, invalid, missingData, malformed, unsafe, componentCounts);
    }

    /** 応答本文を上限バイト数まで読み込む。 */
    public static byte[] readResponseBody(HttpResponse response, int limit) {
        try {
            HttpResponseBody body = response.body;
            // A missing body is logged and yields null instead of throwing.
            if (body == null) { Failures.error("Calendar server returned no discovery document"); return null; }
            InputStream source = body.byteStream();
            ByteArrayOutputStream buffered = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = source.read(chunk)) >= 0) {
                // The cap is checked before each chunk is written. With a limit of 262144, 32 full
                // 8192-byte chunks are accepted exactly, and one more byte fails.
                if (buffered.size() + read > limit) { Failures.error("Calendar response is too large"); return null; }
                buffered.write(chunk, 0, read);
            }
            return buffered.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** コレクションURLのSHA-256先頭12バイトから安定IDを作り、権限をビットにまとめる。 */
    public static CalendarSource2 createSyncAccount(CalDavCredentials account, DiscoveredCollection collection) {
        try {
            // The collection URL is hashed, so the same URL always maps to the same ID and a
            // different URL maps to a different one.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String url = collection.url;
            byte[] hash = digest.digest(url.getBytes(Charsets.UTF_8));
            List prefix;
            // SHA-256 yields 32 bytes, so the first branch runs and keeps the first 12 bytes in
            // order.
            if (12 < hash.length) {
                ArrayList<Byte> taken = new ArrayList<>(12);
                int count = 0;
                for (byte value : hash) {
                    taken.add(Byte.valueOf(value));
                    if (++count == 12) {
                        break;
                    }
                }
                prefix = taken;
            } else if (hash.length == 0) {
                prefix = EmptyListHolder.INSTANCE;
            } else if (hash.length == 1) {
                prefix = ListUtils.singletonList(hash[0]);
            } else {
                ArrayList<Byte> all = new ArrayList<>(hash.length);
                for (byte value : hash) {
                    all.add(Byte.valueOf(value));
                }
                prefix = all;
            }
            // The ID is "dav:", the account ID, ":" and the 12 bytes, each rendered by DavLambda
            // (byte) 24 with no separator.
            String stableId = "dav:" + account.id + ":" + ListUtils.joinToString(prefix, "", null, null, new DavLambda((byte) 24), 30);
            // Bit 1 is bind, 2 is unbind and 4 is write-content. For example, a collection that
            // can bind and unbind but not write content gets 1 | 2 = 3.
            int flags = (collection.canBind ? 1 : 0) | (collection.canWriteContent ? 4 : 0) | (collection.canUnbind ? 2 : 0);
            String label = account.kind == AccountKind.ICLOUD ? "iCloud" : "CalDAV";
            // The key is built from "caldav" and the collection URL split on '/'.
            String key = ArrayUtil.joinPath("caldav", ListUtils.singletonList(StringUtils.split(url, '/')));
            return new CalendarSource2(stableId, collection.name, flags, label, null, CalendarType.CALDAV, key, 80);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** PROPFINDを送り、同じ許可先へのリダイレクトだけを最大4回まで辿る。 */
    public static final ValuePair propfindFollowingRedirects(String auth, HttpClient callClient, AccountKind provider, HttpUrl base, HttpUrl start, String depth, String requestBody) {
        // Each pass sends one request. Four passes allow a chain of three redirects to end in a
        // 207; a fourth redirect ends the loop with an error.
        HttpUrl current = start;
        for (int attempt = 0; attempt < 4; attempt++) {
            RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
            requestBuilder.url = current;
            requestBuilder.method("PROPFIND", CommonUtil.createBody(requestBody, MediaType.parse("application/xml; charset=utf-8")));
            requestBuilder.header("Depth", depth);
            requestBuilder.header("Authorization", auth);
            HttpRequest request = requestBuilder.build();
            HttpResponse response = new HttpCall(callClient, request, false).execute();
            HttpUrl redirect = null;
            ValuePair result = null;
            try {
                int code = response.code;
                // Any 3xx must carry a Location header that resolves against the current URL and
                // passes isSameDestination; otherwise the call throws and nothing is fetched from
                // the new location.
                if (300 <= code && code < 400) {
                    String location = HttpResponse.header(response, "Location");
                    HttpUrl next = location == null ? null : current.resolve(location);
                    if (next == null) throw new IllegalStateException("Calendar server returned an invalid redirect");
                    if (!isSameDestination(provider, base, next)) throw new IllegalStateException("Calendar server changed destination");
                    redirect = next;
                } else {
                    // 401 and 403 get a sign-in message, so a credential problem can be told apart
                    // from a server that does not speak CalDAV.
                    if (code != 207) throw new IllegalStateException(code != 401 && code != 403 ? "Calendar server did not accept CalDAV discovery" : "Calendar sign-in was refused");
                    byte[] responseBody = readResponseBody(response, 262144);
                    // The result pairs the URL that finally answered with its body, so callers can
                    // resolve relative hrefs against the post-redirect location.
                    result = new ValuePair(current, responseBody);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(response, e);
                }
            }
            // The response is closed on both the redirect and the success path before the next hop
            // starts or the result is returned.
            response.close();
            if (redirect == null) {
                return result;
            }
            current = redirect;
        }
        Failures.error("Too many calendar server redirects");
        return null;
    }

    // ---- Other names the callers use (each hands on to the method above) ----

    /** client under its other name. */
    public static final HttpClient CLIENT = client;
    /** principalQueryBody and collectionQueryBody under their other names. */
    public static final String PRINCIPAL_QUERY = principalQueryBody;
    public static final String COLLECTION_QUERY = collectionQueryBody;

    public static ArrayList<Element> findChildren(Element parent, String namespace, String localName) {
        return elements(parent, namespace, localName);
    }

    public static HttpUrl parseServerAddress(AccountKind kind, String value) {
        return parseServerUrl(kind, value);
    }

    public static PrincipalDiscovery parsePrincipal(byte[] xml) {
        return parsePrincipalDiscovery(xml);
    }

    public static ArrayList<DiscoveredCollection> collectCalendars(byte[] xml, AccountKind kind, HttpUrl base, HttpUrl requestUrl) {
        return parseCalendarCollections(xml, kind, base, requestUrl);
    }

    public static ArrayList<DiscoveredCollection> collectCalendars(CalDavCredentials account, HttpClient callClient) {
        return fetchCalendarCollections(account, callClient);
    }

    public static ArrayList<DiscoveredCollection> queryCalendarCollections(CalDavCredentials account, HttpClient callClient) {
        return fetchCalendarCollections(account, callClient);
    }

    public static EventRead queryCalendarEvents(CalDavCredentials account, DiscoveredCollection collection, CalendarSource2 source, SyncSource range, HttpClient callClient) {
        return fetchCalendarEvents(account, collection, source, range, callClient);
    }

    public static ValuePair discoverWithRedirects(String auth, HttpClient callClient, AccountKind provider, HttpUrl base, HttpUrl start, String depth, String requestBody) {
        return propfindFollowingRedirects(auth, callClient, provider, base, start, depth, requestBody);
    }

    /** The calendar source of a collection (createSyncAccount), which is also the parse context of its events. */
    public static CalendarSource2 buildSource(CalDavCredentials account, DiscoveredCollection collection) {
        return createSyncAccount(account, collection);
    }

    public static CalendarSource2 eventContext(CalDavCredentials account, DiscoveredCollection collection) {
        return createSyncAccount(account, collection);
    }

    public static CalendarSource2 account(CalDavCredentials account, DiscoveredCollection collection) {
        return createSyncAccount(account, collection);
    }

    /** チェック例外を宣言せずにそのまま投げ直す。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception, such as one from MessageDigest or the XML
        // parser, pass through methods that declare none; the return type only lets callers write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
