/*
 * Sends authenticated CalDAV requests for single calendar items and checks whether a change
 * already reached the server. Every item URL starts from resolveCollectionUrl, which accepts the
 * collection's URL only when it passes CalDavDiscovery.isSameDestination against the account's
 * server and has a slash-ended path. Hrefs given by the server then pass resolveItemUrl, which
 * keeps them strictly below that collection. createItem, updateItem and deleteItem first check the
 * collection's permission flag and their payload size or ETag, then hand the request to
 * performChange, which adds Basic credentials and turns status codes into a returned ETag or an
 * exception. isUpToDate and hasSameContent GET the item, read at most 512 KiB and compare it with
 * the local bytes.
 */
package unnamed;
import okhttp3.Credentials;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * HTTP operations on one CalDAV item: compare, create, update and delete. Item URLs are built from
 * resolveCollectionUrl and, for a server href, from resolveItemUrl. Requests carry Basic
 * credentials from the CalDavCredentials.
 * Other names: CalDavWriter (CalendarSync; its method names are the aliases near the end).
 */
public abstract class CalDavItemClient
{

    /**
     * Shared client with redirects and retries turned off and 10 s connect and 15 s read timeouts;
     * the item methods below take their client as a parameter rather than reading this field.
     */
    public static final HttpClient clientConfig;

    static
    {
        var config = new HttpClientBuilder();
        // With redirects off, a 3xx reply is returned as the response instead of the request
        // moving on to a URL that the destination checks never saw; GETs then report false and
        // performChange ends in IllegalStateException.
        config.followRedirects = false;
        config.retryOnFailure = false;
        // Timeouts in seconds.
        config.connectTimeout = TimeUtil.checkDuration(10L);
        config.readTimeout = TimeUtil.checkDuration(15L);

        clientConfig = new HttpClient(config);
    }

    /**
     * Returns the parsed collection URL, or warns and returns null when it does not parse or fails
     * the destination checks below.
     */
    public static HttpUrl resolveCollectionUrl(CalDavCredentials calDavCredentials, DiscoveredCollection discoveredCollection) {
        // The account's server string is parsed as a CALDAV address so the collection URL can be
        // compared with it below.
        final var server = CalDavDiscovery.parseServerAddress(AccountKind.CALDAV, calDavCredentials.server);
        HttpUrl collectionUrl = null;
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, discoveredCollection.url);
            collectionUrl = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // Left as null when the URL can't be parsed.
        }

        if (collectionUrl == null) {
            Failures.warn("Invalid calendar collection");
            return null;
        }

        // The collection must stay on the server's destination and its path must end with a slash.
        if (!CalDavDiscovery.isSameDestination(calDavCredentials.protocol, server, collectionUrl) ||
                !StringUtils.endsWithChar(collectionUrl.encodedPath(), '/')) {
            Failures.warn("Calendar collection changed destination");
            return null;
        }

        return collectionUrl;
    }

    /**
     * Decides whether the server already holds the event for id at <collection>/<id>.ics. Returns
     * false rather than throwing for a non-200 reply, a missing or over-512 KiB body, or a side
     * whose first event can't be parsed; I/O failures still throw.
     */
    public static boolean isUpToDate(CalDavCredentials uploader, DiscoveredCollection collection, UUID id, byte[] data, HttpClient client) throws IOException {
        HttpUrlBuilder urlBuilder = CalDavItemClient.resolveCollectionUrl(uploader, collection).newBuilder();
        String fileName = id + ".ics";
        // Added as a single path segment, so a collection path /cal/home/ becomes
        // /cal/home/<id>.ics.
        urlBuilder.addPathSegment(fileName, 0, fileName.length(), false, false);
        HttpUrl itemUrl = urlBuilder.build();
        RequestBuilder requestBuilder = new RequestBuilder((byte) 3);
        requestBuilder.url = itemUrl;
        requestBuilder.header("Authorization", Credentials.basic(uploader.username, uploader.password, TextCharsets.UTF_8));
        requestBuilder.method("GET", null);
        HttpRequest request = requestBuilder.build();
        boolean result = false;
        // The response is closed on every path: the catch below hands it to closeFinally with the
        // error, otherwise it is closed after the labelled block.
        HttpResponse response = (new HttpCall(client, request, false)).execute();

        try {
            // Each failed check breaks out of this block with result still false.
            compare:
            {
                if (response.code != 200) {
                    break compare;
                }
                HttpResponseBody remoteEventBody = response.body;
                if (remoteEventBody == null) {
                    break compare;
                }
                InputStream inputStream = remoteEventBody.source().inputStream();
                byte[] payload;

                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                boolean tooLarge = false;

                try {
                    byte[] chunk = new byte[8192];

                    // Reads at most 512 KiB; a larger item counts as a mismatch.
                    while(true) {
                        int read = inputStream.read(chunk);
                        if (read < 0) {
                            break;
                        }

                        // Checked before writing, so a body of exactly 524288 bytes is kept, while
                        // 520000 buffered bytes plus an 8192-byte chunk (528192) mark it too
                        // large.
                        if (buffer.size() + read > 524288) {
                            tooLarge = true;
                            break;
                        }

                        buffer.write(chunk, 0, read);
                    }
                } catch (Throwable readError) {
                    DensityHelper.closeFinally(inputStream, readError);
                    throw readError;
                }
                inputStream.close();
                if (tooLarge) {
                    break compare;
                }

                payload = buffer.toByteArray();

                // Data with a recurrence rule line skips the field comparison and is compared byte
                // for byte, so any byte difference, even a reordered property, gives false.
                if (StringUtils.contains(new String(data, TextCharsets.UTF_8), "\r\nRRULE:", false)) {
                    result = Arrays.equals(payload, data);
                    break compare;
                }

                // Both sides are parsed against the same source built from the account and
                // collection, and only the first event of each is compared.
                CalendarSource2 source = CalDavDiscovery.buildSource(uploader, collection);
                CalendarEvent localEventData = (CalendarEvent) ListUtils.firstOrNull(HomeAssistantUtils.parseCalendar(data, source, null).events);
                if (localEventData == null) {
                    break compare;
                }

                String expectedEnd = localEventData.end;
                String expectedStart = localEventData.start;

                CalendarEvent remoteEventData = (CalendarEvent) ListUtils.firstOrNull(HomeAssistantUtils.parseCalendar(payload, source, null).events);
                if (remoteEventData == null) {
                    break compare;
                }

                String remoteUid = remoteEventData.uid;
                boolean dateMatches;
                String remoteEnd = remoteEventData.end;
                String remoteStart = remoteEventData.start;
                boolean remoteAllDay = remoteEventData.allDay;

                // All-day start and end are compared as plain strings; timed ones are compared
                // after parseInstant rather than as text.
                if (remoteAllDay) {
                    dateMatches = ObjectUtils.equal(remoteStart, expectedStart) && ObjectUtils.equal(remoteEnd, expectedEnd);
                } else {
                    dateMatches = ObjectUtils.equal(EqualityPolicy.parseInstant(remoteStart), EqualityPolicy.parseInstant(expectedStart)) && ObjectUtils.equal(EqualityPolicy.parseInstant(remoteEnd), EqualityPolicy.parseInstant(expectedEnd));
                }

                // The remote UID must be exactly the id followed by "@ham.examplesoft.example" and must equal
                // the local UID. Summary, all-day flag, dates, recurrence and exdate must all
                // match as well.
                if (ObjectUtils.equal(remoteUid, id + "@ham.examplesoft.example") && ObjectUtils.equal(remoteUid, localEventData.uid) &&
                        ObjectUtils.equal(remoteEventData.summary, localEventData.summary) &&
                        remoteAllDay == localEventData.allDay &&
                        dateMatches &&
                        ObjectUtils.equal(remoteEventData.recurrence, localEventData.recurrence) &&
                        ObjectUtils.equal(remoteEventData.exdate, localEventData.exdate))
                {
                    result = true;
                }
            }
        } catch (Throwable error) {
            DensityHelper.closeFinally(response, error);
            throw error;
        }

        response.close();
        return result;
    }

    /**
     * Byte-for-byte check that the item at href equals payload, with no calendar parsing. An empty
     * or over-524288-byte payload goes to Failures.error before any request is made.
     */
    public static boolean hasSameContent(CalDavCredentials uploader, DiscoveredCollection collection, String href, byte[] payload, HttpClient client) throws IOException {
        if (payload.length < 1 || payload.length > 524288) {
            Failures.error("Calendar item is too large");
            return false;
        } else {
            // href must resolve strictly below the collection; see resolveItemUrl.
            var itemUrl = resolveItemUrl(resolveCollectionUrl(uploader, collection), href);
            RequestBuilder requestBuilder = new RequestBuilder((byte) 3);
            requestBuilder.url = itemUrl;
            requestBuilder.header("Authorization", Credentials.basic(uploader.username, uploader.password, TextCharsets.UTF_8));
            requestBuilder.method("GET", null);
            HttpRequest request = requestBuilder.build();
            boolean same = false;

            HttpResponse response = (new HttpCall(client, request, false)).execute();

            byte[] remotePayload;

            try {
                compare:
                {
                    if (response.code != 200) {
                        break compare;
                    }

                    HttpResponseBody remoteEventBody = response.body;
                    if (remoteEventBody == null) {
                        break compare;
                    }

                    InputStream inputStream = remoteEventBody.source().inputStream();

                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    boolean tooLarge = false;

                    try {
                        byte[] chunk = new byte[8192];

                        // Reads at most 512 KiB; a larger item counts as a mismatch.
                        while(true) {
                            int read = inputStream.read(chunk);
                            if (read < 0) {
                                break;
                            }

                            // Same 524288-byte cap as in isUpToDate; an oversized remote body
                            // leaves same false.
                            if (buffer.size() + read > 524288) {
                                tooLarge = true;
                                break;
                            }

                            buffer.write(chunk, 0, read);
                        }
                    } catch (Throwable readError) {
                        DensityHelper.closeFinally(inputStream, readError);
                        throw readError;
                    }
                    inputStream.close();
                    if (tooLarge) {
                        break compare;
                    }

                    remotePayload = buffer.toByteArray();

                    // Arrays.equals needs identical length and bytes, so a server that rewrites
                    // line endings or property order makes this false.
                    same = Arrays.equals(remotePayload, payload);
                }
            } catch (Throwable error) {
                DensityHelper.closeFinally(response, error);
                throw error;
            }

            response.close();
            return same;
        }
    }

    /**
     * Creates <collection>/<eventId>.ics with a PUT. Only warns when the collection forbids
     * creation, and rejects empty or over-524288-byte payloads through Failures.error.
     */
    public static void createItem(CalDavCredentials uploader, DiscoveredCollection collection, UUID eventId, byte[] payload, HttpClient client) throws EOFException, CalendarItemException {
        if (!collection.canCreate) {
            Failures.warn("Calendar does not permit creation");
        } else if (payload.length != 0 && payload.length <= 524288) {
            HttpUrlBuilder urlBuilder = resolveCollectionUrl(uploader, collection).newBuilder();
            String fileName = eventId + ".ics";
            urlBuilder.addPathSegment(fileName, 0, fileName.length(), false, false);
            HttpUrl itemUrl = urlBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder((byte) 3);
            requestBuilder.url = itemUrl;
            MediaType contentType = MediaType.parse("text/calendar; charset=utf-8");
            int length = payload.length;
            TimeUtil.checkOffsetAndCount(payload.length, 0L, length);
            requestBuilder.method("PUT", new ByteArrayBody(contentType, length, payload, (byte) 5));
            // If-None-Match: * asks the server to store the item only if nothing exists at this
            // URL; if one does, HTTP gives 412 and performChange classifies the reply body.
            requestBuilder.header("If-None-Match", "*");

            performChange(uploader, requestBuilder.build(), client, false);
        } else {
            Failures.error("Calendar item is too large");
        }
    }

    /**
     * Deletes the item at href only while its ETag still equals etag; a 404 here becomes
     * MISSING_ITEM in performChange.
     */
    public static void deleteItem(CalDavCredentials uploader, DiscoveredCollection collection, String href, String etag, HttpClient client) throws EOFException, CalendarItemException {
        if (!collection.canDelete) {
            Failures.warn("Calendar does not permit deletion");
        } else {
            var itemUrl = resolveItemUrl(resolveCollectionUrl(uploader, collection), href);
            RequestBuilder deleteRequest = new RequestBuilder((byte) 3);
            deleteRequest.url = itemUrl;
            deleteRequest.method("DELETE", TimeUtil.EMPTY_REQUEST);

            // The ETag is validated before it is copied into the header, so a malformed value
            // reaches Failures.error first.
            validateETag(etag);

            // If-Match makes the server refuse the delete with 412 when the item changed since
            // etag was read.
            deleteRequest.header("If-Match", etag);
            performChange(uploader, deleteRequest.build(), client, true);
        }
    }

    /**
     * Accepts only a quoted ETag of 1 to 200 characters with no quote, CR or LF inside: "abc" in
     * quotes passes, while W/"abc", an unquoted abc and an empty pair of quotes fail.
     */
    public static void validateETag(String etag) {
        if (Pattern.compile("^\"[^\"\\r\\n]{1,200}\"$").matcher(etag).matches() == false) {
            Failures.error("Calendar item has no usable ETag");
        }
    }

    /**
     * Adds Basic credentials to a rebuilt copy of request, runs it and returns the ETag header on
     * 200, 201 or 204. A 412 becomes a CalendarItemException classified from the body, a 404 does
     * so only when isDelete, and any other status is an IllegalStateException; the response is
     * closed on every path.
     */
    public static String performChange(CalDavCredentials uploader, HttpRequest request, HttpClient client, boolean isDelete) throws EOFException, CalendarItemException {
        RequestBuilder requestBuilder = request.newBuilder();
        Charset charset = TextCharsets.UTF_8;
        requestBuilder.header("Authorization", Credentials.basic(uploader.username, uploader.password, charset));
        HttpRequest finalRequest = requestBuilder.build();
        var response = (new HttpCall(client, finalRequest, false)).execute();

        String eTag;

        try {
            if (response.code == 412) {
                final HttpResponseBody responseBody = response.requireBody();
                ResponseSource responseSource = (ResponseSource) responseBody.bufferedSource;

                String responseBodyString;

                try {
                    MediaType contentType = (MediaType) responseBody.contentType;
                    if (contentType != null) {
                        // Starts from UTF-8 and switches to the charset declared in Content-Type
                        // when there is one, before detectCharset picks the one the buffered body
                        // is read with.
                        Charset declaredCharset = contentType.charset(charset);
                        if (declaredCharset != null) {
                            charset = declaredCharset;
                        }
                    }

                    Charset actualCharset = TimeUtil.detectCharset(responseSource, charset);
                    responseBodyString = responseSource.readString(responseSource.bufferSize, actualCharset);
                } catch (Throwable readError) {
                    DensityHelper.closeFinally(responseSource, readError);
                    throw readError;
                }

                // A name counts only after a < with no > in between, so an element such as
                // <C:valid-calendar-data/> matches but plain text outside a tag does not. Data
                // preconditions are tested first, so a body naming both kinds yields
                // INVALID_CALENDAR_DATA.
                Pattern invalidDataPattern = Pattern.compile("<[^>]*\\b(?:valid-calendar-data|valid-calendar-object-resource|supported-calendar-data|supported-calendar-component)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                SyncErrorCode error;

                if (invalidDataPattern.matcher(responseBodyString).find()) {
                    error = SyncErrorCode.INVALID_CALENDAR_DATA;
                } else {
                    Pattern uidConflictPattern = Pattern.compile("<[^>]*\\bno-uid-conflict\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    error = uidConflictPattern.matcher(responseBodyString).find() ? SyncErrorCode.UID_CONFLICT : SyncErrorCode.OTHER_PRECONDITION;
                }

                throw new CalendarItemException(error);
            }

            // A missing item means MISSING_ITEM only for a delete; a 404 on a PUT falls through to
            // the IllegalStateException below.
            if (isDelete && response.code == 404) {
                throw new CalendarItemException(SyncErrorCode.MISSING_ITEM);
            }

            if (response.code == 200 || response.code == 201 || response.code == 204) {
                eTag = HttpResponse.header(response, "ETag");
            } else {
                throw new IllegalStateException("Calendar server refused the change");
            }
        } catch (Throwable error) {
            DensityHelper.closeFinally(response, error);
            throw error;
        }

        response.close();
        return eTag;
    }

    // ---- CalendarSync's names (through CalDavWriter); each hands on to the method of this class ----

    public static void createEvent(CalDavCredentials uploader, DiscoveredCollection collection, UUID eventId, byte[] payload, HttpClient client) throws EOFException, CalendarItemException {
        createItem(uploader, collection, eventId, payload, client);
    }

    public static void updateEvent(CalDavCredentials uploader, DiscoveredCollection collection, String href, String etag, byte[] payload, HttpClient client) throws EOFException, CalendarItemException {
        updateItem(uploader, collection, href, etag, payload, client);
    }

    public static void deleteEvent(CalDavCredentials uploader, DiscoveredCollection collection, String href, String etag, HttpClient client) throws EOFException, CalendarItemException {
        deleteItem(uploader, collection, href, etag, client);
    }

    /** Whether a create that failed with a CalendarItemException reached the server anyway: isUpToDate. */
    public static boolean isCreateApplied(CalDavCredentials uploader, DiscoveredCollection collection, UUID id, byte[] data, HttpClient client) throws IOException {
        return isUpToDate(uploader, collection, id, data, client);
    }

    /** Whether an update that failed with a CalendarItemException reached the server anyway: hasSameContent. */
    public static boolean isUpdateApplied(CalDavCredentials uploader, DiscoveredCollection collection, String href, byte[] payload, HttpClient client) throws IOException {
        return hasSameContent(uploader, collection, href, payload, client);
    }

    /**
     * Parses a server-given href and keeps it only if it stays inside collectionUrl; otherwise
     * warns and returns null.
     */
    public static HttpUrl resolveItemUrl(HttpUrl collectionUrl, String href) {
        HttpUrl resolved = null;
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            urlBuilder.parse(null, href);
            resolved = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // Left as null when the URL can't be parsed.
        }

        if (resolved == null) {
            Failures.warn("Invalid calendar item");
            return null;
        }

        // Only an https item on the collection's host and port, without credentials, query or fragment, and
        // strictly below the collection path is accepted.
        if (!ObjectUtils.equal(resolved.scheme, "https") ||
                !ObjectUtils.equal(resolved.host, collectionUrl.host) ||
                resolved.port != collectionUrl.port ||
                resolved.username.length() != 0 ||
                resolved.password.length() != 0 ||
                resolved.query() != null ||
                resolved.fragment != null ||
                !StringUtils.startsWith(resolved.encodedPath(), collectionUrl.encodedPath(), false) ||
                resolved.encodedPath().equals(collectionUrl.encodedPath())) {
            // For a collection path /cal/home/, /cal/home/a.ics passes; /cal/home/ itself fails as
            // not strictly below, and /cal/home2/a.ics fails because the trailing slash required
            // by resolveCollectionUrl is part of the prefix.
            Failures.warn("Calendar item changed destination");
            return null;
        }

        return resolved;
    }

    /**
     * Replaces the item at href by PUT, with the canEdit flag, the 524288-byte size limit and the
     * href rules of the other writes. If-Match makes the server overwrite only the version tagged
     * etag, and a mismatch comes back as 412.
     */
    public static void updateItem(CalDavCredentials uploader, DiscoveredCollection collection, String href, String etag, byte[] payload, HttpClient client) throws EOFException, CalendarItemException {
        if (!collection.canEdit) {
            Failures.warn("Calendar does not permit editing");
        } else if (payload.length != 0 && payload.length <= 524288) {
            var itemUrl = resolveItemUrl(resolveCollectionUrl(uploader, collection), href);
            RequestBuilder updateRequest = new RequestBuilder((byte) 3);
            updateRequest.url = itemUrl;
            MediaType contentType = MediaType.parse("text/calendar; charset=utf-8");
            int length = payload.length;
            TimeUtil.checkOffsetAndCount(payload.length, 0L, length);
            updateRequest.method("PUT", new ByteArrayBody(contentType, length, payload, (byte) 5));

            validateETag(etag);

            updateRequest.header("If-Match", etag);
            performChange(uploader, updateRequest.build(), client, false);
        } else {
            Failures.error("Calendar item is too large");
        }
    }
}
