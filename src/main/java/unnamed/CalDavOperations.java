/*
 * Sends Basic-authenticated HTTP requests against one calendar collection. GET compares the server
 * copy with local bytes; PUT creates or updates and DELETE removes, both guarded by conditional
 * headers. Every URL passes resolveCollection and, for existing items, resolveItemUrl, which
 * confine requests to the account's server and collection path. Writes run through executeChange,
 * which adds authorization and turns status codes into exceptions. Every throwable inside the try
 * blocks passes through rethrow unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class CalDavOperations {
    public static final HttpClient httpClient;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        // The shared client is built with SSL-redirect following and retry on failure turned off.
        builder.followSslRedirects = false;
        builder.retryOnFailure = false;
        TimeUnit.SECONDS.getClass();
        // Connect timeout 10 and read timeout 15, with TimeUnit.SECONDS as the unit in view.
        builder.connectTimeout = HttpInternals.timeoutMillis(10L);
        builder.setReadTimeout(15L);
        httpClient = new HttpClient(builder);
    }

    public static boolean isUnchanged(ScoredItem scoredItem, CalendarCollection collection, UUID uuid, byte[] content, HttpClient client) throws IOException {
        try {
            scoredItem.getClass();
            uuid.getClass();
            content.getClass();
            ResourceUrlBuilder urlBuilder = resolveCollection(scoredItem, collection).newBuilder();
            // New items are addressed as the collection URL plus "<uuid>.ics"; createItem builds
            // the same name.
            String fileName = uuid + ".ics";
            urlBuilder.addSegment(fileName, 0, fileName.length(), false, false);
            ResourceUrl url = urlBuilder.build();
            PreferenceSync preferenceSync = new PreferenceSync((byte) 4);
            preferenceSync.url = url;
            // Credentials are sent as Basic authorization encoded with CharsetDefaults.DEFAULT.
            preferenceSync.addHeader("Authorization", ButtonComposable.basicAuth(scoredItem.username, scoredItem.password, CharsetDefaults.DEFAULT));
            preferenceSync.setMethod("GET", null);
            HttpRequest request = preferenceSync.build();
            boolean unchanged = false;
            HttpResponse response = new HttpCall(client, request, false).execute();
            try {
                // Only a 200 response with a body can count as unchanged; any other status returns
                // false.
                if (response.code == 200) {
                    ResponseContent body = response.body;
                    if (body != null) {
                        InputStream stream = body.byteStream();
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        boolean complete = false;
                        try {
                            // Reads in 8 KiB chunks. Once 64 chunks fill exactly 524288 bytes, any
                            // further data breaks out with complete still false, so the result
                            // stays false.
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = stream.read(buffer);
                                if (read < 0) {
                                    complete = true;
                                    break;
                                }
                                // Items larger than 512 KiB are never treated as unchanged
                                if (output.size() + read > 524288) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            // The stream is closed with the failure attached before it is
                            // rethrown.
                            Closeables.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        if (complete) {
                            byte[] received = output.toByteArray();
                            // A local copy containing an RRULE line is treated as recurring and
                            // compared as raw bytes instead of parsed fields.
                            if (StringMatching.contains(new String(content, CharsetDefaults.DEFAULT), "\r\nRRULE:", false)) {
                                // Recurring items are compared byte for byte
                                unchanged = Arrays.equals(received, content);
                            } else {
                                HttpClient discoveryClient = CalDavDiscovery.client;
                                // Both copies are parsed with the same context derived from the
                                // account and collection.
                                EventParseContext context = CalDavDiscovery.eventContext(scoredItem, collection);
                                // Only the first event of each parse is compared; if either side
                                // has none, the result stays false.
                                CalendarEvent localEvent = (CalendarEvent) ListUtils.firstOrNull(ApiService.parseCalendar(content, context, null).events);
                                if (localEvent != null) {
                                    String localEnd = localEvent.end;
                                    String localStart = localEvent.start;
                                    received.getClass();
                                    CalendarEvent remoteEvent = (CalendarEvent) ListUtils.firstOrNull(ApiService.parseCalendar(received, context, null).events);
                                    if (remoteEvent != null) {
                                        String uid = remoteEvent.uid;
                                        String remoteEnd = remoteEvent.end;
                                        String remoteStart = remoteEvent.start;
                                        boolean allDay = remoteEvent.allDay;
                                        // All-day times are compared as stored strings. Timed
                                        // values count as equal when TimeNormalizer.normalize maps
                                        // them to the same form.
                                        boolean sameTimes = allDay
                                                ? CommonUtils.isEqual(remoteStart, localStart) && CommonUtils.isEqual(remoteEnd, localEnd)
                                                : CommonUtils.isEqual(TimeNormalizer.normalize(remoteStart), TimeNormalizer.normalize(localStart))
                                                        && CommonUtils.isEqual(TimeNormalizer.normalize(remoteEnd), TimeNormalizer.normalize(localEnd));
                                        // The remote UID must be the uuid with the fixed domain
                                        // suffix and must equal the local UID; summary, all-day
                                        // flag, times, location and description must also match.
                                        // Other properties are not compared.
                                        if (CommonUtils.isEqual(uid, uuid + "@events.example") && CommonUtils.isEqual(uid, localEvent.uid)
                                                && CommonUtils.isEqual(remoteEvent.summary, localEvent.summary) && allDay == localEvent.allDay
                                                && sameTimes && CommonUtils.isEqual(remoteEvent.location, localEvent.location)
                                                && CommonUtils.isEqual(remoteEvent.description, localEvent.description)) {
                                            unchanged = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // The response is closed with the failure attached; the normal path closes it at
                // 544.
                Closeables.closeFinally(response, e);
                throw e;
            }
            response.close();
            return unchanged;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only tells the compiler the branch ends.
            throw rethrow(thrown);
        }
    }

    public static boolean isResourceUnchanged(ScoredItem scoredItem, CalendarCollection collection, String href, byte[] content, HttpClient client) throws IOException {
        try {
            scoredItem.getClass();
            href.getClass();
            content.getClass();
            // Accepts 1 to 524288 bytes inclusive: 524288 passes, while 524289 or an empty array
            // is refused.
            if (1 > content.length || content.length >= 524289) {
                Failures.invalidArgument("Calendar item is too large");
                return false;
            }
            // href must resolve to an item below the checked collection URL.
            ResourceUrl itemUrl = resolveItemUrl(resolveCollection(scoredItem, collection), href);
            PreferenceSync preferenceSync = new PreferenceSync((byte) 4);
            preferenceSync.url = itemUrl;
            preferenceSync.addHeader("Authorization", ButtonComposable.basicAuth(scoredItem.username, scoredItem.password, CharsetDefaults.DEFAULT));
            preferenceSync.setMethod("GET", null);
            HttpRequest request = preferenceSync.build();
            boolean unchanged = false;
            HttpResponse response = new HttpCall(client, request, false).execute();
            try {
                if (response.code == 200) {
                    ResponseContent body = response.body;
                    if (body != null) {
                        InputStream stream = body.byteStream();
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        boolean complete = false;
                        try {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = stream.read(buffer);
                                if (read < 0) {
                                    complete = true;
                                    break;
                                }
                                if (output.size() + read > 524288) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            Closeables.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        if (complete) {
                            // Always a byte-for-byte comparison, with no parsing, unlike
                            // isUnchanged.
                            unchanged = Arrays.equals(output.toByteArray(), content);
                        }
                    }
                }
            } catch (Throwable e) {
                Closeables.closeFinally(response, e);
                throw e;
            }
            response.close();
            return unchanged;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void createItem(ScoredItem scoredItem, CalendarCollection collection, UUID uuid, byte[] content, HttpClient client) throws EOFException, CalendarSyncException {
        scoredItem.getClass();
        uuid.getClass();
        content.getClass();
        // The collection's canCreate flag gates the request before any network call.
        if (!collection.canCreate) {
            Failures.invalidState("Calendar does not permit creation");
        } else if (content.length == 0 || content.length > 524288) {
            // Same 1 to 524288 byte bounds as isResourceUnchanged.
            Failures.invalidArgument("Calendar item is too large");
        } else {
            ResourceUrlBuilder urlBuilder = resolveCollection(scoredItem, collection).newBuilder();
            String fileName = uuid + ".ics";
            urlBuilder.addSegment(fileName, 0, fileName.length(), false, false);
            ResourceUrl url = urlBuilder.build();
            PreferenceSync preferenceSync = new PreferenceSync((byte) 4);
            preferenceSync.url = url;
            Pattern pattern = ContentMediaType.TYPE_PATTERN;
            ContentMediaType mediaType = ViewParentUtils.parseMediaType("text/calendar; charset=utf-8");
            int length = content.length;
            // Offset 0 and count length always fit the array, so the whole content is sent.
            HttpInternals.checkOffsetAndCount((long) content.length, 0L, (long) length);
            preferenceSync.setMethod("PUT", new ByteArrayBody(mediaType, length, content, (byte) 5));
            // Under standard HTTP semantics, If-None-Match "*" lets the PUT succeed only when
            // nothing already exists at that URL.
            preferenceSync.addHeader("If-None-Match", "*");
            // missingIsError is false, and the returned ETag is discarded.
            executeChange(scoredItem, preferenceSync.build(), client, false);
        }
    }

    public static void updateItem(ScoredItem scoredItem, CalendarCollection collection, String href, String etag, byte[] content, HttpClient client) throws EOFException, CalendarSyncException {
        scoredItem.getClass();
        href.getClass();
        etag.getClass();
        content.getClass();
        if (!collection.canEdit) {
            Failures.invalidState("Calendar does not permit editing");
        } else if (content.length == 0 || ((long) content.length) > 524288) {
            // The length is widened to long before being compared against the 524288 limit.
            Failures.invalidArgument("Calendar item is too large");
        } else {
            ResourceUrl itemUrl = resolveItemUrl(resolveCollection(scoredItem, collection), href);
            PreferenceSync preferenceSync = new PreferenceSync((byte) 4);
            preferenceSync.url = itemUrl;
            Pattern pattern = ContentMediaType.TYPE_PATTERN;
            ContentMediaType mediaType = ViewParentUtils.parseMediaType("text/calendar; charset=utf-8");
            int length = content.length;
            HttpInternals.checkOffsetAndCount((long) content.length, 0L, (long) length);
            preferenceSync.setMethod("PUT", new ByteArrayBody(mediaType, length, content, (byte) 5));
            // The ETag is checked before it is placed in If-Match, so a malformed value never
            // reaches the header.
            validateETag(etag);
            // If-Match makes the server apply the update only when its current ETag equals this
            // one; a mismatch comes back as 412, which executeChange maps.
            preferenceSync.addHeader("If-Match", etag);
            executeChange(scoredItem, preferenceSync.build(), client, false);
        }
    }

    public static void deleteItem(ScoredItem scoredItem, CalendarCollection collection, String href, String etag, HttpClient client) throws EOFException, CalendarSyncException {
        scoredItem.getClass();
        href.getClass();
        etag.getClass();
        if (!collection.canDelete) {
            Failures.invalidState("Calendar does not permit deletion");
            return;
        }
        ResourceUrl itemUrl = resolveItemUrl(resolveCollection(scoredItem, collection), href);
        PreferenceSync preferenceSync = new PreferenceSync((byte) 4);
        preferenceSync.url = itemUrl;
        // DELETE is sent with the shared empty body.
        preferenceSync.setMethod("DELETE", HttpInternals.EMPTY_BODY);
        validateETag(etag);
        preferenceSync.addHeader("If-Match", etag);
        // missingIsError is true, so a 404 becomes MISSING_ITEM instead of the generic refusal.
        executeChange(scoredItem, preferenceSync.build(), client, true);
    }

    public static ResourceUrl resolveCollection(ScoredItem scoredItem, CalendarCollection collection) {
        HttpClient client = CalDavDiscovery.client;
        // The account's server URL is parsed so the collection can be checked against it.
        ResourceUrl server = CalDavDiscovery.parseServerUrl(AccountCredentials.CALDAV, scoredItem.serverUrl);
        String href = collection.href;
        ResourceUrl url = null;
        try {
            ResourceUrlBuilder builder = new ResourceUrlBuilder();
            // href is parsed on its own, with no base URL; a parse failure leaves url null.
            builder.parse(null, href);
            url = builder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (url == null) {
            Failures.invalidState("Invalid calendar collection");
            return null;
        } else if (!CalDavDiscovery.isSameDestination(scoredItem.origin, server, url) || !StringMatching.endsWithChar(url.encodedPath(), '/')) {
            // The collection must match the account's origin and server, and its path must end in
            // '/' so that appended item names become children of it.
            Failures.invalidState("Calendar collection changed destination");
            return null;
        } else {
            return url;
        }
    }

    public static ResourceUrl resolveItemUrl(ResourceUrl collectionUrl, String href) {
        href.getClass();
        ResourceUrl itemUrl = null;
        try {
            ResourceUrlBuilder builder = new ResourceUrlBuilder();
            builder.parse(null, href);
            itemUrl = builder.build();
        } catch (IllegalArgumentException unused) {
        }
        // Example with collection path /cal/: /cal/a.ics on the same https host and port passes,
        // while /cal/ itself, /other/a.ics, a query, a fragment or user info all reach
        // invalidState.
        if (itemUrl == null) {
            Failures.invalidState("Invalid calendar item");
            return null;
        } else if (!CommonUtils.isEqual(itemUrl.scheme, "https") || !CommonUtils.isEqual(itemUrl.host, collectionUrl.host)
                || itemUrl.port != collectionUrl.port || itemUrl.username.length() != 0 || itemUrl.password.length() != 0
                || itemUrl.query() != null || itemUrl.fragment != null
                || !NumberParser.startsWith(itemUrl.encodedPath(), collectionUrl.encodedPath(), false)
                || itemUrl.encodedPath().equals(collectionUrl.encodedPath())) {
            // Items must live below the collection on the same https server
            Failures.invalidState("Calendar item changed destination");
            return null;
        } else {
            return itemUrl;
        }
    }

    public static void validateETag(String etag) {
        // Requires a double-quoted value of 1 to 200 characters containing no quote, CR or LF.
        // "abc" in quotes passes; a weak tag such as W/ followed by a quoted value fails because
        // of the leading W/.
        Pattern compile = Pattern.compile("^\"[^\"\\r\\n]{1,200}\"$");
        compile.getClass();
        etag.getClass();
        if (!compile.matcher(etag).matches()) {
            Failures.invalidArgument("Calendar item has no usable ETag");
        }
    }

    public static String executeChange(ScoredItem scoredItem, HttpRequest request, HttpClient client, boolean missingIsError) throws EOFException, CalendarSyncException {
        try {
            int flags = RegexFlags.patternFlags(2);
            PreferenceSync builder = request.newBuilder();
            String username = scoredItem.username;
            String password = scoredItem.password;
            Charset charset = CharsetDefaults.DEFAULT;
            // Authorization is added here, so callers build their requests without it.
            builder.addHeader("Authorization", ButtonComposable.basicAuth(username, password, charset));
            HttpRequest authorized = builder.build();
            HttpResponse response = new HttpCall(client, authorized, false).execute();
            String etag;
            try {
                int code = response.code;
                if (code == 412) {
                    // Map the failed precondition reported by the server to an error code
                    ResponseContent body = response.requireBody();
                    ByteSource source = (ByteSource) body.source;
                    String text;
                    try {
                        ContentMediaType contentType = (ContentMediaType) body.contentType;
                        if (contentType != null) {
                            Charset declared = contentType.charsetOr(charset);
                            if (declared != null) {
                                charset = declared;
                            }
                        }
                        Charset bodyCharset = HttpInternals.bomAwareCharset(source, charset);
                        text = source.readString(source.buffer, bodyCharset);
                    } catch (Throwable e) {
                        Closeables.closeFinally(source, e);
                        throw e;
                    }
                    // Data-validity preconditions are checked first and map to
                    // INVALID_CALENDAR_DATA. Otherwise no-uid-conflict maps to UID_CONFLICT, and
                    // anything else maps to OTHER_PRECONDITION.
                    Pattern compile = Pattern.compile("<[^>]*\\b(?:valid-calendar-data|valid-calendar-object-resource|supported-calendar-data|supported-calendar-component)\\b", flags);
                    compile.getClass();
                    SyncErrorCode reason;
                    if (!compile.matcher(text).find()) {
                        Pattern compile2 = Pattern.compile("<[^>]*\\bno-uid-conflict\\b", flags);
                        compile2.getClass();
                        reason = compile2.matcher(text).find() ? SyncErrorCode.UID_CONFLICT : SyncErrorCode.OTHER_PRECONDITION;
                    } else {
                        reason = SyncErrorCode.INVALID_CALENDAR_DATA;
                    }
                    throw new CalendarSyncException(reason);
                }
                if (missingIsError && code == 404) {
                    throw new CalendarSyncException(SyncErrorCode.MISSING_ITEM);
                }
                // Only 200, 201 and 204 are accepted; a 404 without missingIsError also ends up
                // here.
                if (code != 200 && code != 201 && code != 204) {
                    throw new IllegalStateException("Calendar server refused the change");
                }
                // Returns the server's ETag header after a successful change.
                etag = HttpResponse.header(response, "ETag");
            } catch (Throwable e) {
                Closeables.closeFinally(response, e);
                throw e;
            }
            response.close();
            return etag;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no runtime check and the original throwable
        // propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
