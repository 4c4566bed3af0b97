/*
 * Downloads an HTTPS calendar feed for a stored subscription and passes the bytes to the calendar
 * parser. loadCalendarFeed checks the URL through parseFeedUrl and checks the credential pair,
 * then builds a GET request with optional Basic authorization and runs it on the shared client.
 * The body is read in 8 KiB chunks under a size cap, then parsed with a source made by
 * buildSubscription. A bad status, an empty body or an oversized feed propagates as
 * IllegalStateException, while other failures are logged and give null.
 */
package unnamed;
import okhttp3.Credentials;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class CalendarFeeds {

    /**
     * One client is built once and shared by every load. Redirects are not followed, so a 3xx
     * reply reaches the status check and fails there.
     */
    public static final HttpClient httpConfig;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        // 25 seconds
        builder.callTimeout = DurationChecks.timeoutOf(25L);
        httpConfig = new HttpClient(builder);
    }

    public static ParseResult loadCalendarFeed(StoredSubscription storedSubscription, SyncSource syncSource) {
        HttpClient client = httpConfig;
        HttpUrl feedUrl = CalendarFeeds.parseFeedUrl(storedSubscription.url);
        // The sides differ exactly when one is blank. For example, username "u1" with a blank
        // password gives false != true, so the load stops with a warning.
        if (StringUtils.isBlank(storedSubscription.username) != StringUtils.isBlank(storedSubscription.password)) {
            Failures.warn("Enter both a username and password, or neither");
            return null;
        }
        RequestBuilder requestBuilder = new RequestBuilder((byte) 4);
        requestBuilder.url = feedUrl;
        requestBuilder.setMethod("GET", null);
        requestBuilder.addHeader("Accept", "text/calendar");
        if (!StringUtils.isBlank(storedSubscription.username)) {
            // The header is added only when the username is non-blank, and the check above
            // guarantees the password is then non-blank too.
            requestBuilder.addHeader("Authorization", Credentials.basic(storedSubscription.username, storedSubscription.password, TextCharsets.a));
        }
        HttpRequest request = requestBuilder.build();
        HttpResponse response;
        try {
            // An IllegalStateException passes through unchanged, while any other failure to
            // execute is logged and yields null.
            response = new HttpCall(client, request, false).execute();
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception unused) {
            Failures.error("Could not reach the HTTPS calendar feed");
            return null;
        }
        byte[] byteArray;
        try {
            // Only an exact 200 is accepted, so 204 or 301 also fail. The thrown exception reaches
            // the outer catch, which closes the response and rethrows it.
            if (response.code != 200) {
                throw new IllegalStateException("Calendar feed did not return a readable calendar");
            }
            HttpResponseBody body = response.body;
            if (body == null) {
                throw new IllegalStateException("Calendar feed was empty");
            }
            final InputStream inputStream = body.byteStream();
            try {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    // read returns -1 at end of stream, which ends the loop.
                    int i = inputStream.read(buffer);
                    if (i < 0) {
                        break;
                    }
                    // Feeds larger than 2 MiB are rejected
                    if (byteArrayOutputStream.size() + i > 2097152) {
                        // The check runs before writing, so a total of exactly 2097152 bytes is
                        // accepted and 2097153 is rejected.
                        throw new IllegalStateException("Calendar feed is too large");
                    }
                    byteArrayOutputStream.write(buffer, 0, i);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                // The stream is closed on any failure before the error is rethrown to the outer
                // handler.
                CloseUtilsKt.closeAfterError(inputStream, th);
                throw th;
            }
            inputStream.close();
        } catch (Throwable th2) {
            try {
                // The response is closed first. The nested catches then sort the rethrown error:
                // IllegalStateException propagates, and any other exception is logged and returns
                // null.
                CloseUtilsKt.closeAfterError(response, th2);
                throw th2;
            } catch (IllegalStateException e) {
                throw e;
            } catch (Exception unused) {
                Failures.error("Could not reach the HTTPS calendar feed");
                return null;
            }
        }
        try {
            // On success the response is closed here, after the stream was already closed above.
            response.close();
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception unused) {
            Failures.error("Could not reach the HTTPS calendar feed");
            return null;
        }
        return HomeAssistantUtils.parseCalendar(byteArray, CalendarFeeds.buildSubscription(storedSubscription), syncSource);
    }

    /**
     * Trims the input and parses it, then returns null with a log entry when the text is not a URL
     * or fails the HTTPS rules below.
     */
    public static HttpUrl parseFeedUrl(String str) {
        String string = StringUtils.trim(str).toString();
        HttpUrl url = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, string);
            url = builder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (url == null) {
            Failures.error("Enter a valid HTTPS calendar URL");
            return null;
        }
        // Credentials must come from the subscription fields, never from the URL itself. A URL
        // such as one with a user part before the host, an http scheme, a blank host or a fragment
        // is refused.
        if (!ObjectUtils.f(url.scheme, "https") || StringUtils.isBlank(url.host) || url.username.length() != 0 || url.password.length() != 0 || url.fragment != null) {
            Failures.warn("Use a direct HTTPS calendar URL without embedded credentials or a fragment");
            return null;
        }
        return url;
    }

    public static CalendarSource2 buildSubscription(StoredSubscription storedSubscription) {
        // The source id is the stored id prefixed with "ics:", so id "42" becomes "ics:42". The
        // key combines "ics" with a key part derived from the feed URL.
        return new CalendarSource2("ics:".concat(storedSubscription.id), storedSubscription.name, 0, "ICS subscription", null, CalendarType.ICS, ArrayUtil.joinKey("ics", ArrayUtil.keyPart(storedSubscription.url)), 80);
    }
}
