/*
 * The app's Home Assistant API calls and the Find Time search, merged by R8 with some Compose node
 * setters and alignments (those hand on to ComposeKeys and VerticalAlignment). postForm posts a form
 * to the server's auth endpoints and answers the JSON reply; expiresAt turns its expires_in into an
 * epoch-millisecond expiry; parseTime reads a typed time of day; findOpenSlots finds the free slots of a
 * day between busy events, with a travel buffer around each event.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiService {
    public static final ApiService INSTANCE = new ApiService();

    /**
     * Merged Compose runtime state: the shared persistent ordered set (an OrderedLinkSet) of Compose's
     * Recomposer running recomposers, swapped as a whole (UiHelpers.updateState unlinks one).
     */
    public static final AtomicState state = new AtomicState(OrderedLinkSet.EMPTY);

    /** The coroutine context key of the dispatcher (ContinuationInterceptor.Key). */
    public static final CoroutineContext.Key<ContinuationInterceptor> InterceptorKey = ContinuationInterceptor.Key;

    // Compose node setters (ComposeUiNode.Companion) and alignments under this holder's names.
    public static final TwoArgFunction SET_STROKE = ComposeKeys.SET_MEASURE_POLICY;
    public static final TwoArgFunction setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
    public static final TwoArgFunction setPolicy = ComposeKeys.SET_MEASURE_POLICY;
    public static final TwoArgFunction SET_SLOT = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction setLocalMap = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction setLocals = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction SET_ID = ComposeKeys.SET_HASH;
    public static final TwoArgFunction setCompositeKeyHash = ComposeKeys.SET_HASH;
    public static final TwoArgFunction setKeyHash = ComposeKeys.SET_HASH;
    public static final TwoArgFunction SET_MODIFIER = ComposeKeys.SET_MODIFIER;
    public static final TwoArgFunction setModifier = ComposeKeys.SET_MODIFIER;
    public static final VerticalAlignment centerVertically = VerticalAlignment.CenterVertically;
    public static final VerticalAlignment alignCenterVertically = VerticalAlignment.CenterVertically;
    public static final VerticalAlignment alignTop = VerticalAlignment.Top;
    /** Compose's Alignment.TopStart (a Box's content alignment). */
    public static final AlignmentBias topStart = new AlignmentBias(-1.0F, -1.0F);

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * OkHttp client-builder defaults merged into this holder (Authenticator.NONE for the retry /
     * authenticator slots, CookieJar.NO_COOKIES, Dns.SYSTEM): markers only, the served okhttp3
     * client applies its own defaults for them.
     */
    public static final ApiService DEFAULT_RETRY = INSTANCE;
    public static final ApiService DEFAULT_AUTH_CACHE = INSTANCE;
    public static final ApiService DEFAULT_PROXY_AUTH_CACHE = INSTANCE;

    private ApiService() {
    }

    /** POSTs form (url-encoded) to serverUrl + path; the reply must be a 2xx JSON object. */
    public JSONObject postForm(String serverUrl, Map form, String path) {
        String base = serverUrl.endsWith("/") ? serverUrl.substring(0, serverUrl.length() - 1) : serverUrl;
        FormBody.Builder body = new FormBody.Builder();
        for (Object entry : form.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            body.add(String.valueOf(pair.getKey()), String.valueOf(pair.getValue()));
        }
        Request request = new Request.Builder().url(base + path).post(body.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + path);
            }
            return text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException("The server's reply is not JSON", e);
        }
    }

    /** The access token's expiry (epoch ms): now plus expires_in seconds (30 minutes when absent). */
    public static long expiresAt(JSONObject response) {
        return System.currentTimeMillis() + response.optLong("expires_in", 1800L) * 1000L;
    }

    private static final DateTimeFormatter[] TIME_FORMS = {
            DateTimeFormatter.ofPattern("H:mm"), DateTimeFormatter.ofPattern("H.mm"),
            DateTimeFormatter.ofPattern("h:mm a", Locale.US), DateTimeFormatter.ofPattern("h:mma", Locale.US),
            DateTimeFormatter.ofPattern("h a", Locale.US), DateTimeFormatter.ofPattern("ha", Locale.US),
            DateTimeFormatter.ofPattern("HHmm"), DateTimeFormatter.ofPattern("Hmm"), DateTimeFormatter.ofPattern("H")};

    /** Other name of parseTime (DateTimeParser's warning filter). */
    public static LocalTime parseTimeOrNull(String text) {
        return parseTime(text);
    }

    /** time moved by offsetMinutes, or null when the move leaves the day (passes midnight). */
    public static LocalTime shiftTime(LocalTime time, int offsetMinutes) {
        int minutes = time.getHour() * 60 + time.getMinute() + offsetMinutes;
        if (minutes < 0 || minutes >= 24 * 60) {
            return null;
        }
        return time.plusMinutes(offsetMinutes);
    }

    /** A typed time of day ("9:30", "09:30", "9:30 pm", "930", "9"), or null when it is none of them. */
    public static LocalTime parseTime(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim().toUpperCase(Locale.US);
        for (DateTimeFormatter form : TIME_FORMS) {
            try {
                return LocalTime.parse(value, form);
            } catch (RuntimeException ignored) {
                // the next form
            }
        }
        return null;
    }

    /**
     * The free slots of date between from and until that are at least durationMinutes long, each busy
     * event (widened by bufferMinutes on both sides) blocking its time; an all-day event blocks the day.
     */
    public static List<TimeSlot> findOpenSlots(LocalDate date, List busyEvents, LocalTime from, LocalTime until,
            int durationMinutes, int bufferMinutes) {
        if (durationMinutes <= 0 || bufferMinutes < 0) {
            throw new IllegalArgumentException("Duration must be positive and the buffer not negative");
        }
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime windowStart = date.atTime(from).atZone(zone);
        ZonedDateTime windowEnd = date.atTime(until).atZone(zone);
        ArrayList<ZonedDateTime[]> busy = new ArrayList<>();
        for (Object item : busyEvents) {
            CalendarEvent event = (CalendarEvent) item;
            ZonedDateTime start = CalendarEvent.parseTime(event.start, zone);
            ZonedDateTime end = CalendarEvent.parseTime(event.end, zone);
            if (start == null || end == null) {
                continue;
            }
            busy.add(new ZonedDateTime[]{start.minusMinutes(bufferMinutes), end.plusMinutes(bufferMinutes)});
        }
        busy.sort(Comparator.comparing(span -> span[0]));
        ArrayList<TimeSlot> slots = new ArrayList<>();
        ZonedDateTime cursor = windowStart;
        for (ZonedDateTime[] span : busy) {
            if (!span[1].isAfter(cursor)) {
                continue;
            }
            if (span[0].isAfter(cursor)) {
                ZonedDateTime gapEnd = span[0].isBefore(windowEnd) ? span[0] : windowEnd;
                if (!cursor.plusMinutes(durationMinutes).isAfter(gapEnd)) {
                    slots.add(new TimeSlot(cursor, gapEnd));
                }
            }
            cursor = span[1];
            if (!cursor.isBefore(windowEnd)) {
                return slots;
            }
        }
        if (!cursor.plusMinutes(durationMinutes).isAfter(windowEnd)) {
            slots.add(new TimeSlot(cursor, windowEnd));
        }
        return slots;
    }
}
