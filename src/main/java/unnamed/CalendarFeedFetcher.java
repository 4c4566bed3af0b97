/*
 * Downloads an ICS calendar over HTTPS and hands its bytes to the calendar parser. parseUrl
 * validates the stored URL, and fetch builds a GET with optional Basic auth. The request runs on a
 * shared client that follows no redirects, and at most 2,097,152 body bytes are read before the
 * stream and response are closed and the bytes parsed. Connection problems are reported through
 * Failures and yield null. IllegalStateException from the status, body or size checks is rethrown
 * to the caller.
 */
package unnamed;
import okhttp3.Credentials;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class CalendarFeedFetcher {
    /**
     * Built once in the static block and reused by every fetch.
     */
    public static final HttpClient httpClient;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        // Neither plain nor HTTPS redirects are followed, so a 3xx response fails the 200 check
        // below instead of leading elsewhere.
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.callTimeoutMillis = HttpInternals.toTimeoutMillis(25L);
        httpClient = new HttpClient(builder);
    }

    public static ParseResult fetch(StoredSubscription feed, SyncSource eventFilter) {
        HttpUrl httpUrl = parseUrl(feed.url);

        // Credentials must come as a pair: exactly one empty field is rejected, while both empty
        // means an anonymous request.
        if (StringUtils.isEmpty(feed.username) != StringUtils.isEmpty(feed.password)) {
            Failures.warn("Enter both a username and password, or neither");
            return null;
        }
        RequestBuilder builder = new RequestBuilder((byte) 3);

        builder.url = httpUrl;
        builder.method("GET", null);
        builder.header("Accept", "text/calendar");
        if (!StringUtils.isEmpty(feed.username)) {
            // Basic auth is added only when a username is present, encoded with
            // TextCharsets.DEFAULT.
            builder.header("Authorization", Credentials.basic(feed.username, feed.password, TextCharsets.DEFAULT));
        }
        HttpRequest request = builder.build();

        HttpResponse response;
        try {
            // Any failure to execute except IllegalStateException becomes a generic reach error
            // and a null result.
            response = new HttpCall(httpClient, request, false).execute();
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            Failures.error("Could not reach the HTTPS calendar feed");
            return null;
        }
        byte[] responseBytes;
        try {
            int code = response.code;
            // Anything but 200 is rejected, including redirects, which the client is built not to
            // follow.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("Calendar feed did not return a readable calendar");
            }
            HttpResponseBody body = response.body;
            if (body == null) {
                throw new IllegalStateException("Calendar feed was empty");
            }
            InputStream inputStream = body.source().inputStream();
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) >= 0) {
                    // The limit is checked before each write, so exactly 2,097,152 bytes pass;
                    // e.g. 2,093,000 buffered plus an 8,192-byte read makes 2,101,192 and throws.
                    if (output.size() + read > 2_097_152) {
                        throw new IllegalStateException("Calendar feed is too large");
                    }
                    output.write(buffer, 0, read);
                }
                responseBytes = output.toByteArray();
            } catch (Throwable e) {
                // The stream is closed with the pending error before it is rethrown to the outer
                // handler.
                DensityHelper.closeFinally(inputStream, e);
                throw e;
            }
            inputStream.close();
        } catch (Throwable e) {
            // On any failure the response is closed first, then the error is rethrown so these
            // catches can sort it: IllegalStateException propagates, other exceptions become a
            // reach error.
            try {
                DensityHelper.closeFinally(response, e);
                throw e;
            } catch (IllegalStateException e2) {
                throw e2;
            } catch (Exception e2) {
                Failures.error("Could not reach the HTTPS calendar feed");
                return null;
            }
        }
        try {
            // The response is closed only after the whole body has been copied into responseBytes.
            response.close();
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            Failures.error("Could not reach the HTTPS calendar feed");
            return null;
        }

        return HomeAssistantUtils.parseCalendar(responseBytes, toSubscription(feed), eventFilter);
    }

    public static HttpUrl parseUrl(String feedUrl) {
        feedUrl = StringUtils.trim(feedUrl).toString();
        HttpUrl httpUrl;
        try {
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            // A malformed URL makes the builder throw IllegalArgumentException, which becomes null
            // and is reported below.
            urlBuilder.parse(null, feedUrl);
            httpUrl = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            httpUrl = null;
        }
        if (httpUrl != null) {
            // Only https with a non-empty host, no user name, no password and no fragment passes;
            // e.g. an http URL or one with user info is rejected with a warning.
            if (!ObjectUtils.areEqual(httpUrl.scheme, "https")
                    || StringUtils.isEmpty(httpUrl.host)
                    || httpUrl.username.length() != 0
                    || httpUrl.password.length() != 0
                    || httpUrl.fragment != null) {
                Failures.warn("Use a direct HTTPS calendar URL without embedded credentials or a fragment");
                return null;
            }
        } else {
            Failures.error("Enter a valid HTTPS calendar URL");
            return null;
        }

        return httpUrl;
    }

    public static CalendarSource2 toSubscription(StoredSubscription feed) {
        // The source id is "ics:" plus the stored id, e.g. id 42 gives ics:42; every other
        // argument is fixed.
        return new CalendarSource2("ics:".concat(feed.id), feed.name, 0, "ICS subscription", null, CalendarType.ICS, 80);
    }
}
