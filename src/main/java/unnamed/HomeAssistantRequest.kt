/*
 * Sends an authenticated JSON request to a Home Assistant server and returns the response body as
 * text. A non-null body makes it a POST; otherwise it is a GET. The loop allows at most two
 * attempts. A 401 on a POST, or on the second attempt, throws, and so does any code outside
 * 200..299.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

internal suspend fun HomeAssistantClient.homeAssistantRequest(path: String, body: JSONObject?): String {
    var session = this@homeAssistantRequest.getSession()
    for (attempt in 0 until 2) {
        val connection = (URL("${session.baseUrl}$path").openConnection() as HttpURLConnection).apply {
            // Redirects are not followed, so a 3xx response falls outside 200..299 and throws.
            instanceFollowRedirects = false
            connectTimeout = 10_000
            readTimeout = 20_000
            setRequestProperty("Authorization", "Bearer ${session.token}")
            setRequestProperty("Accept", "application/json")
        }
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { output -> output.write(body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            // A rejected GET gets one retry with a refreshed session
            if (code == 401 && body == null && attempt == 0) {
                session = this@homeAssistantRequest.refreshSession(session)
                continue
            }
            if (code == 401) {
                error("Home Assistant session was rejected. Reconnect Home Assistant.")
            }
            if (code !in 200..299) {
                error("Home Assistant request failed ($code)")
            }
            return connection.inputStream.bufferedReader().use { reader -> reader.readText() }
        } finally {
            // Also runs on the retry path, since continue leaves the try block.
            connection.disconnect()
        }
    }
    error("Home Assistant request could not complete")
}
