/*
 * Keeps the Home Assistant sign-in encrypted in preferences and mirrors it in memory, and issues
 * authorized HTTP and WebSocket calls to the stored server for calendars, events, to-do items and
 * screenshot files. Every request first gets a token through getSession, which refreshes it under
 * a mutex when it is near expiry. getJson retries once after a 401 through refreshSession.
 * saveSession and signOut are the only writers of the cached session, and each changes it only
 * after the preferences commit succeeds. createCalendarEvent joins the pieces: it checks the
 * calendar list, looks for an earlier save, calls the create service and then reads the event
 * back.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CalendarSource2 as CalendarAccount
import unnamed.haCalendarAccount as CalendarAccount
import unnamed.haCalendarEvent as CalendarEvent
import unnamed.haParseEventDate as parseEventDate
import unnamed.haSortEvents as sortEvents

class HomeAssistantClient(context: Context) {
    /**
     * Holds the encryption key, the preferences and the refresh and revoke calls that this class
     * delegates to.
     */
    private val secureStorage = CalendarStore(context, 5)
    /**
     * Loaded once at construction and then replaced only by saveSession or cleared by signOut; it
     * is volatile because getSession reads it without holding the lock.
     */
    @Volatile private var session = secureStorage.loadSession()
    /**
     * Serializes token refreshes and the clearing in signOut, so concurrent callers do not each
     * refresh the same token.
     */
    private val sessionLock = Mutex()

    /**
     * Reports only that a sign-in is stored, not that its token is still valid.
     */
    fun isConnected(): Boolean = session != null

    /** The sign-in as the write-back queue reads it (CalendarEventSync.kt: sessions.current()). */
    val sessions = Sessions()

    inner class Sessions {
        /** The current sign-in, or null when Home Assistant is not connected. */
        fun current(): TokenData? = session
    }

    /**
     * Returns the token without locking while it has more than one minute left; for example, a
     * token expiring 45 seconds from now falls through to a refresh.
     */
    suspend fun getSession(): TokenData {
        val current = session ?: throw IllegalStateException("Connect to Home Assistant first")
        if (current.expiresAt > System.currentTimeMillis() + 60_000) return current
        // Checks again inside the lock, because another coroutine may have refreshed the token
        // while this one waited, and then the refreshed token is returned as it stands.
        return sessionLock.withLock {
            val latest = session ?: throw IllegalStateException("Connect to Home Assistant first")
            if (latest.expiresAt > System.currentTimeMillis() + 60_000) return@withLock latest
            // The refresh runs on the IO dispatcher because secureStorage.refresh is a blocking
            // call; the mutex stays held until it returns.
            val refreshed = withContext(Dispatchers.IO) {
                secureStorage.refresh(latest)
            }
            // Persisting before returning means a token is only handed out once it has been
            // stored.
            saveSession(refreshed)
            refreshed
        }
    }

    /** Refreshes only when this coroutine observed the exact access token that failed. */
    suspend fun refreshSession(previous: TokenData): TokenData = sessionLock.withLock {
        val latest = session ?: throw IllegalStateException("Connect to Home Assistant first")
        // A different server or client id means the sign-in was replaced, so refreshing on behalf
        // of the old request is refused rather than mixing connections.
        if (latest.server != previous.server || latest.clientId != previous.clientId) {
            throw IllegalStateException("Home Assistant connection changed. Refresh the calendar.")
        }
        // If the token already differs from the one that failed, another caller has refreshed it,
        // so the newer token is returned with no second refresh.
        if (latest.accessToken != previous.accessToken) return@withLock latest
        val refreshed = withContext(Dispatchers.IO) {
            secureStorage.refresh(latest)
        }
        saveSession(refreshed)
        refreshed
    }

    /**
     * Serializes the token to JSON, encrypts it with AES-GCM and stores the result; it throws when
     * the synchronous commit fails, and the in-memory session is then left unchanged.
     */
    fun saveSession(token: TokenData) {
        // Initializing in encrypt mode without parameters makes the cipher generate a fresh IV for
        // each save.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, secureStorage.getEncryptionKey())
        }
        val json = JSONObject()
            .put("server", token.server)
            .put("refresh", token.refreshToken)
            .put("access", token.accessToken)
            .put("expires", token.expiresAt)
            .put("client_id", token.clientId)
            .toString()
        // The IV is placed in front of the ciphertext, so whatever reads the value must split it
        // off before decrypting.
        val payload = cipher.iv + cipher.doFinal(json.toByteArray(Charsets.UTF_8))
        // commit rather than apply is used so that the boolean result shows whether the write
        // reached storage before the session is switched.
        val saved = secureStorage.prefs.edit()
            .putString("session", Base64.encodeToString(payload, Base64.NO_WRAP))
            .commit()
        if (!saved) {
            error("Could not securely save Home Assistant sign-in")
        }
        // The cached session is updated last, only after the encrypted copy has been saved.
        session = token
    }

    /** Clears the stored sign-in; returns whether the session was revoked at the server. */
    suspend fun signOut(revokeSession: Boolean): Boolean {
        // Revocation uses the session as read before the lock and runs before anything is cleared;
        // its result only feeds the return value and does not stop the local sign-out.
        val revoked = if (revokeSession) {
            val current = session
            if (current != null) {
                withContext(Dispatchers.IO) { secureStorage.revoke(current) }
            } else {
                false
            }
        } else {
            false
        }
        // Clearing happens under the mutex so that a refresh in progress cannot save a token right
        // after it has been removed.
        sessionLock.withLock {
            if (!secureStorage.prefs.edit().remove("session").commit()) {
                throw IllegalStateException("Could not clear Home Assistant sign-in")
            }
            session = null
        }
        return revoked
    }

    /**
     * Sends GET when body is null and POST with a JSON body otherwise, and returns the response
     * text for any 2xx status.
     */
    suspend fun getJson(path: String, body: JSONObject? = null): String = withContext(Dispatchers.IO) {
        // Two attempts at most: the first 401 triggers one refresh and one retry, and a second 401
        // ends in the IOException below.
        for (attempt in 0..1) {
            val token = getSession()
            // path is appended directly to the stored server address, so it must begin with a
            // slash and already be encoded.
            val connection = (URL("${token.server}$path").openConnection() as HttpURLConnection).apply {
                requestMethod = if (body == null) "GET" else "POST"
                connectTimeout = 15_000
                readTimeout = 30_000
                setRequestProperty("Authorization", "Bearer ${token.accessToken}")
                setRequestProperty("Accept", "application/json")
                if (body != null) {
                    setRequestProperty("Content-Type", "application/json")
                    doOutput = true
                }
            }
            try {
                // Writing the body opens the request, so it must come before responseCode is read.
                body?.let { request ->
                    connection.outputStream.bufferedWriter(Charsets.UTF_8).use { it.write(request.toString()) }
                }
                val status = connection.responseCode
                // The error stream is used for non-2xx responses and may be null, which is why an
                // absent body becomes an empty string.
                val stream = if (status !in 200..299) connection.errorStream else connection.inputStream
                val response = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
                // Passing the token this attempt used lets refreshSession skip the refresh when
                // another caller has already replaced it.
                if (status == 401 && attempt == 0) {
                    refreshSession(token)
                    continue
                }
                if (status !in 200..299) throw IOException("Home Assistant request failed with HTTP $status")
                return@withContext response
            } finally {
                connection.disconnect()
            }
        }
        // Reached only if the loop ends without returning or throwing, which the retry logic above
        // does not allow.
        error("unreachable")
    }

    /** Performs an authenticated read request and returns the raw body. */
    suspend fun requestRaw(path: String): String = withContext(Dispatchers.IO) { getJson(path) }

    /**
     * The bytes of a screenshot stored by uploadAttachment, by its file id: one authorized GET of
     * /api/file_upload/<file id> (as HomeAssistantRepository.readScreenshot). ScreenshotEventSaveTask
     * compares them with the picked image before it creates the event.
     */
    suspend fun downloadAttachment(fileId: String): ByteArray = withContext(Dispatchers.IO) {
        // Uses the default GET method and loads the whole file into memory.
        val token = getSession()
        val connection = (URL("${token.server}/api/file_upload/$fileId").openConnection() as HttpURLConnection).apply {
            connectTimeout = 15_000
            readTimeout = 30_000
            setRequestProperty("Authorization", "Bearer ${token.accessToken}")
        }
        try {
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("Screenshot read-back failed with HTTP $status")
            connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Despite the parameter name, the value is passed to removeUpload as a file id.
     */
    suspend fun sendRequest(path: String) {
        withContext(Dispatchers.IO) { removeUpload(path) }
    }

    /**
     * Removes a screenshot stored by uploadAttachment, by its file id: DELETE /api/file_upload with
     * {"file_id": …}, as Home Assistant's file_upload view takes it. sendRequest's one caller,
     * ReminderRequestCoroutine.cancelScreenshot, hands it the id of a screenshot no event was saved with.
     */
    private suspend fun removeUpload(fileId: String) {
        val token = getSession()
        val connection = (URL("${token.server}/api/file_upload").openConnection() as HttpURLConnection).apply {
            requestMethod = "DELETE"
            connectTimeout = 15_000
            readTimeout = 30_000
            // A body is sent with DELETE because the file id travels in JSON and not in the URL.
            doOutput = true
            setRequestProperty("Authorization", "Bearer ${token.accessToken}")
            setRequestProperty("Content-Type", "application/json")
        }
        try {
            // Writing the body sends the request; the response body is never read, only its
            // status.
            connection.outputStream.bufferedWriter(Charsets.UTF_8).use { it.write(JSONObject().put("file_id", fileId).toString()) }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("Screenshot removal failed with HTTP $status")
        } finally {
            connection.disconnect()
        }
    }

    /** Loads calendar entity identities, friendly names, and capabilities. */
    suspend fun fetchCalendars(): List<CalendarAccount> {
        // The two requests run one after the other; the states list adds the supported-feature
        // bits and a fallback color, which the calendar list does not contain.
        val objects = JSONArray(getJson("/api/calendars"))
        val states = JSONArray(getJson("/api/states"))
        // Both maps are keyed by entity id and only hold calendar.* entities.
        val supportFlags = mutableMapOf<String, Int>()
        val stateColors = mutableMapOf<String, String>()
        for (i in 0 until states.length()) {
            val state = states.getJSONObject(i)
            val entityId = state.optString("entity_id")
            if (!entityId.startsWith("calendar.")) continue
            val attributes = state.optJSONObject("attributes")
            // A calendar with no attributes gets 0, which means no features are supported.
            supportFlags[entityId] = attributes?.optInt("supported_features") ?: 0
            // Only a hash followed by six hex digits counts as a color; for example #1A2B3C is
            // kept while #FFF or a color name is dropped.
            val color = attributes?.optString("color")
                ?.takeIf { Pattern.compile("#[0-9A-Fa-f]{6}").matcher(it).matches() }
            if (color != null) stateColors[entityId] = color
        }
        // The color given in the calendar list takes priority over the state attribute, and the
        // name falls back to the entity id when it is absent.
        return List(objects.length()) { index ->
            val item = objects.getJSONObject(index)
            CalendarAccount(
                id = item.getString("entity_id"),
                name = item.optString("name", item.getString("entity_id")),
                supportedFeatures = supportFlags[item.getString("entity_id")] ?: 0,
                accountName = item.optString("source").ifBlank { "Not provided by Home Assistant" },
                accentHex = item.optString("color")
                    .takeIf { Pattern.compile("#[0-9A-Fa-f]{6}").matcher(it).matches() }
                    ?: stateColors[item.getString("entity_id")]
            )
        }.sortedBy { it.toString() }
    }

    /** Loads the events of one calendar in a date range. */
    suspend fun fetchCalendarEvents(calendar: CalendarAccount, start: LocalDate, end: LocalDate): List<CalendarEvent> {
        // Send an RFC 3339 timestamp with the device's local offset.
        val systemZone = ZoneId.systemDefault()
        // URL-encoding is needed because an offset such as +02:00 would otherwise be read as a
        // space in the query string.
        val encodedStart = java.net.URLEncoder.encode(start.atStartOfDay(systemZone).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME), "UTF-8")
        val encodedEnd = java.net.URLEncoder.encode(end.atStartOfDay(systemZone).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME), "UTF-8")
        // Both bounds are the start of their day in the device zone, so the end date itself is not
        // covered.
        val items = JSONArray(getJson("/api/calendars/${calendar.id}?start=$encodedStart&end=$encodedEnd"))
        return List(items.length()) { index ->
            val item = items.getJSONObject(index)
            // parseEventDate gives the time and a flag for an all-day date; only the start decides
            // whether the event is all-day.
            val (eventStart, allDay) = item.parseEventDate("start")
            // The all-day flag of the end is discarded.
            val eventEnd = item.parseEventDate("end").first
            CalendarEvent(
                calendarId = calendar.id,
                calendarName = calendar.name,
                title = item.optString("summary", "Untitled event"),
                start = eventStart,
                end = eventEnd,
                allDay = allDay,
                description = item.optString("description"),
                location = item.optString("location"),
                uid = if (item.isNull("uid")) null else item.optString("uid").ifBlank { null },
                recurrenceId = if (item.isNull("recurrence_id")) null else item.optString("recurrence_id").ifBlank { null },
                rrule = if (item.isNull("rrule")) null else item.optString("rrule").ifBlank { null },
                supportsRecurrence = item.has("rrule")
            )
        }
    }

    /** Fetches the selected calendars one after another and returns one list. */
    suspend fun fetchEventsForCalendars(
        calendars: List<CalendarAccount>,
        startInclusive: LocalDate,
        endExclusive: LocalDate
    ): List<CalendarEvent> =
        sortEvents(calendars.flatMap { fetchCalendarEvents(it, startInclusive, endExclusive) })

    /** fetchEventsForCalendars under the write-back queue's name (CalendarEventSync.kt). */
    suspend fun fetchEvents(
        calendars: List<CalendarAccount>,
        startInclusive: LocalDate,
        endExclusive: LocalDate
    ): List<CalendarEvent> = fetchEventsForCalendars(calendars, startInclusive, endExclusive)

    /**
     * Unlike fetchEventsForCalendars, the calendars are fetched concurrently and the combined list
     * is returned in completion order without sorting; any failing calendar cancels the others and
     * fails the whole call.
     */
    suspend fun observeEvents(
        calendars: List<CalendarAccount>,
        startInclusive: LocalDate,
        endExclusive: LocalDate
    ): List<CalendarEvent> = coroutineScope {
        // Each async call goes through getJson, so concurrent 401s are funneled through
        // refreshSession's token comparison.
        calendars.map { calendar -> async { fetchCalendarEvents(calendar, startInclusive, endExclusive) } }
            .awaitAll()
            .flatten()
    }

    /** Returns open tasks from Home Assistant To-do lists for the shared daily page. */
    suspend fun fetchTodoLists(): List<HomeAssistantTodoItem> {
        val states = JSONArray(getJson("/api/states"))
        val todoStates = List(states.length()) { states.getJSONObject(it) }
            .filter { it.optString("entity_id").startsWith("todo.") }
        // Returns early so the service is never called with an empty entity list.
        if (todoStates.isEmpty()) return emptyList()
        val entityIds = todoStates.map { it.getString("entity_id") }
        val body = JSONObject()
            .put("entity_id", JSONArray(entityIds))
            .put("status", "needs_action")
        // The status filter asks only for items that still need action, and return_response makes
        // the service call return the items.
        val response = JSONObject(getJson("/api/services/todo/get_items?return_response", body))
        // Accepts the items whether they are wrapped in service_response or placed at the top
        // level of the reply.
        val result = response.optJSONObject("service_response") ?: response
        // A list without a friendly_name attribute is labeled with its entity id.
        val nameById = todoStates.associateBy(
            { it.getString("entity_id") },
            { it.optJSONObject("attributes")?.optString("friendly_name", it.getString("entity_id")) }
        )
        // Lists keep the order they had in the states response, and a list missing from the reply
        // gives no items.
        return entityIds.flatMap { entityId ->
            val items = result.optJSONObject(entityId)?.optJSONArray("items") ?: JSONArray()
            List(items.length()) { index ->
                val item = items.getJSONObject(index)
                HomeAssistantTodoItem(
                    listName = nameById[entityId] ?: entityId,
                    summary = item.optString("summary"),
                    dueDate = item.optString("due").ifBlank { null },
                    uid = item.optString("uid").ifBlank { null }
                )
            }
        }
    }

    /**
     * Posts the file as a single multipart part named file and returns the file_id from the JSON
     * reply.
     */
    suspend fun uploadAttachment(file: File): String = withContext(Dispatchers.IO) {
        val token = getSession()
        // A random boundary keeps the delimiter from occurring by chance inside the image bytes.
        val boundary = "HAM-${java.util.UUID.randomUUID()}"
        val connection = (URL("${token.server}/api/file_upload/upload").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 15_000
            readTimeout = 30_000
            doOutput = true
            setRequestProperty("Authorization", "Bearer ${token.accessToken}")
            setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        }
        try {
            // The body is streamed straight from the file rather than loaded into memory first.
            connection.outputStream.use { output ->
                BufferedOutputStream(output).use { body ->
                fun write(text: String) = body.write(text.toByteArray(Charsets.UTF_8))
                // The part is always labeled image/jpeg whatever the file holds, and the file name
                // is placed into the header as it is.
                write(
                    "--$boundary\r\n" +
                        "Content-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\n" +
                        "Content-Type: image/jpeg\r\n" +
                        "\r\n"
                )
                file.inputStream().use { it.copyTo(body) }
                // The closing delimiter, with its trailing two dashes, ends the multipart body.
                write("\r\n--$boundary--\r\n")
                body.flush()
                }
            }
            val status = connection.responseCode
            val response = (if (status in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            if (status !in 200..299) throw IOException("Attachment upload failed with HTTP $status")
            // getString throws if the reply has no file_id.
            JSONObject(response).getString("file_id")
        } finally {
            connection.disconnect()
        }
    }

    /** Sends one message over the Home Assistant WebSocket API and fails unless it reports success. */
    suspend fun callServiceOverWebSocket(message: JSONObject, failureMessage: String) {
        // The token is read once, so the WebSocket sign-in uses the access token that was current
        // when the call began.
        val token = getSession()
        val result = CompletableFuture<JSONObject>()
        // Maps https to wss and http to ws on the stored server address.
        val wsUrl = token.server
            .replace("https://", "wss://")
            .replace("http://", "ws://") + "/api/websocket"
        // A new client is built on each call, with redirects turned off so the connection cannot
        // be moved to another host.
        val webSocket = OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
            .newWebSocket(
            Request.Builder().url(wsUrl).build(),
            object : WebSocketListener() {
                // Runs the handshake: the auth message answers auth_required, the caller's message
                // is sent only after auth_ok, and the first result message completes the future.
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val incoming = JSONObject(text)
                    // Any other message type is ignored, and the future stays pending until the
                    // timeout.
                    when (incoming.optString("type")) {
                        "auth_required" -> webSocket.send(
                            JSONObject().put("type", "auth").put("access_token", token.accessToken).toString()
                        )
                        "auth_ok" -> webSocket.send(message.toString())
                        "auth_invalid" -> result.completeExceptionally(IOException("Authentication failed"))
                        "result" -> result.complete(incoming)
                    }
                }

                // Transport errors, such as a refused connection, fail the waiting call with the
                // same exception.
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    result.completeExceptionally(t)
                }
            }
            )
        try {
            // The wait blocks an IO thread and throws a timeout if no result arrives within 20
            // seconds.
            val response = withContext(Dispatchers.IO) { result.get(20, TimeUnit.SECONDS) }
            // A result without success is turned into an error that carries the server's message
            // when one is present, and failureMessage otherwise.
            if (!response.optBoolean("success")) {
                error(response.optJSONObject("error")?.optString("message") ?: failureMessage)
            }
        } finally {
            // The socket is closed normally with code 1000 whether the call succeeded or not.
            webSocket.close(1000, "Done")
        }
    }

    /** Creates the event and reads it back so callers can render the actual result. */
    suspend fun createCalendarEvent(
        calendarId: String?,
        date: LocalDate,
        title: String,
        startTime: LocalTime?,
        endTime: LocalTime?,
        location: String,
        description: String,
        attachmentFileId: String,
        duplicateConfirmed: Boolean
    ): CalendarEvent {
        // The calendar list is fetched again, so the writable check reflects the server's state at
        // the time of saving.
        val calendars = fetchCalendars()
        // A null or unknown id, or a calendar that cannot create events, all lead to the same
        // error.
        val targetCalendar = if (calendarId != null) {
            calendars.singleOrNull { it.id == calendarId && it.canCreateEvents }
        } else {
            null
        }
        if (targetCalendar == null) {
            error("Calendar unavailable or read-only. Choose another calendar.")
        }
        if (title.isBlank()) {
            throw IllegalArgumentException("Enter an event title")
        }
        val hasStartTime = startTime != null
        val hasEndTime = endTime != null
        // Times must come as a pair with the end after the start; for example 10:00 to 09:30, or a
        // start with no end, is rejected, while two nulls mean an all-day event.
        if ((hasStartTime || hasEndTime) && (startTime == null || endTime == null || !endTime.isAfter(startTime))) {
            throw IllegalArgumentException("Enter a valid start and end time, or choose all-day")
        }
        // The file id must be exactly 36 characters of lowercase hex digits and hyphens before it
        // is placed into the description.
        if (!Pattern.compile("[0-9a-f-]{36}").matcher(attachmentFileId).matches()) {
            throw IllegalArgumentException("Invalid screenshot reference")
        }
        // The window covers the chosen date and the next day, since the end bound is exclusive.
        val windowEnd = date.plusDays(2)
        val existingEvents = fetchEventsForCalendars(listOf(targetCalendar), date, windowEnd)
        val mediaReference = "ham-attachment://$attachmentFileId"
        // An event that already carries this screenshot reference is returned as it is, so
        // repeating a save after an unclear result does not create a second event.
        existingEvents
            .firstOrNull { it.description.contains(mediaReference) }
            ?.let { return it }
        if (!duplicateConfirmed) {
            // The duplicate check compares the start date and a trimmed, case-insensitive title,
            // and it can be bypassed by the caller's confirmation.
            if (existingEvents.any { it.startLocalDate() == date && it.title.equals(title.trim(), ignoreCase = true) }) {
                error("A similar event already exists on this calendar and date. Review it before saving another.")
            }
        }
        // The screenshot reference is written into the description; it is the marker that both the
        // reuse check and the read-back search for.
        val service = JSONObject()
            .put("entity_id", targetCalendar.id)
            .put("summary", title.trim())
            .put("description", "${description.trim()}\n\nHAM screenshot: $mediaReference\n" +
                "Open in HAM on a connected device.")
            .put("location", location.trim())
        // Timed events are sent as offset date-times in the device zone.
        if (startTime != null && endTime != null) {
            val localZone = ZoneId.systemDefault()
            service.put("start_date_time", date.atTime(startTime).atZone(localZone).toOffsetDateTime().toString())
                .put("end_date_time", date.atTime(endTime).atZone(localZone).toOffsetDateTime().toString())
        } else {
            // All-day events end on the next day, so a single-day event spans one day.
            service
                .put("start_date", date.toString())
                .put("end_date", date.plusDays(1).toString())
        }
        // The read-back below verifies the exact event; success alone is never accepted as proof.
        getJson("/api/services/calendar/create_event", service)
        // The event is only reported as created once it is found again by its screenshot reference
        // within the same two-day window.
        return fetchEventsForCalendars(listOf(targetCalendar), date, date.plusDays(2))
            .firstOrNull { it.description.contains(mediaReference) }
            ?: error("Home Assistant accepted the request, but event read-back is pending. Do not retry until the calendar refreshes.")
    }

    companion object {
        /**
         * The server, client id and refresh token are joined with NUL separators and hashed with
         * SHA-256 into 64 hex characters; the access token is left out, so the key stays the same
         * across refreshes that keep the refresh token.
         */
        fun sessionFingerprint(session: TokenData): String = MessageDigest.getInstance("SHA-256")
            .digest(listOf(session.server, session.clientId, session.refreshToken).joinToString("\u0000").toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        /** sessionFingerprint under the write-back queue's name: the key a queued change is bound to. */
        fun sessionKey(session: TokenData): String = sessionFingerprint(session)
    }
}
