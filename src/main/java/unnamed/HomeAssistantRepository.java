/*
 * The Home Assistant connection as the view-model actions use it: configured when a session (server
 * URL and access token) is saved, and ping(path) makes one authorized GET of the server's REST API
 * (for example "/api/"), throwing IOException when it does not answer 2xx.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class HomeAssistantRepository {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(java.time.Duration.ofSeconds(10))
            .readTimeout(java.time.Duration.ofSeconds(15))
            .build();

    private final Context context;

    public HomeAssistantRepository(Context context) {
        this.context = context;
    }

    private TokenData session() {
        return new CalendarStore(context, (byte) 5).loadSession();
    }

    public boolean isConfigured() {
        TokenData session = session();
        return session != null && session.serverUrl != null && !session.serverUrl.isEmpty();
    }

    /**
     * Creates an event through Home Assistant's calendar.create_event service: one authorized POST of
     * body (entity_id, summary, description, location and start_date/end_date or
     * start_date_time/end_date_time) to /api/services/calendar/create_event, which must answer 2xx.
     */
    public void createEvent(org.json.JSONObject body) throws IOException {
        TokenData session = session();
        if (session == null || session.serverUrl == null) {
            throw new IOException("Home Assistant is not connected");
        }
        String base = session.serverUrl.endsWith("/") ? session.serverUrl.substring(0, session.serverUrl.length() - 1) : session.serverUrl;
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(base + "/api/services/calendar/create_event")
                .header("Authorization", "Bearer " + session.accessToken)
                .post(okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json")))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Home Assistant answered " + response.code());
            }
        }
    }

    public void ping(String path) throws IOException {
        TokenData session = session();
        if (session == null || session.serverUrl == null) {
            throw new IOException("Home Assistant is not connected");
        }
        String base = session.serverUrl.endsWith("/") ? session.serverUrl.substring(0, session.serverUrl.length() - 1) : session.serverUrl;
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(base + path)
                .header("Authorization", "Bearer " + session.accessToken)
                .get()
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Home Assistant answered " + response.code());
            }
        }
    }

    /**
     * The bytes of a screenshot HAM stored in Home Assistant, by the reference an event description
     * carries ("ham-attachment://<file id>", or the bare file id; a 36-character lowercase id as the
     * upload gave it): one authorized GET of /api/file_upload/<file id>, which must answer 2xx.
     * ScreenshotFetch.kt runs it on the IO dispatcher as fetch(reference, continuation). Other name of
     * this class: ZipRepository (ReminderSyncTask.kt).
     */
    public byte[] readScreenshot(String reference) throws IOException {
        String fileId = reference.startsWith("ham-attachment://") ? reference.substring("ham-attachment://".length()) : reference;
        if (!fileId.matches("[0-9a-f-]{36}")) {
            throw new IllegalArgumentException("Invalid screenshot reference");
        }
        TokenData session = session();
        if (session == null || session.serverUrl == null) {
            throw new IOException("Home Assistant is not connected");
        }
        String base = session.serverUrl.endsWith("/") ? session.serverUrl.substring(0, session.serverUrl.length() - 1) : session.serverUrl;
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(base + "/api/file_upload/" + fileId)
                .header("Authorization", "Bearer " + session.accessToken)
                .get()
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Home Assistant answered " + response.code());
            }
            return response.body().bytes();
        }
    }
}
