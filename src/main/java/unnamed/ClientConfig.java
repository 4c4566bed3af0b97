/*
 * The sync service a device is paired with: its base URL and the fingerprint of the server
 * certificate that the pairing code carried (PreferenceSyncConnectionStore reads both from the
 * stored pairing, SyncApiClient builds request URLs from baseUrl). A value: equal when both are.
 * The other sense of the name, the no-argument OkHttp client settings (new ClientConfig() in
 * CalendarSync and CalDavItemClient), is HttpClientBuilder; those files point there.
 */
package unnamed;

import java.util.Objects;

public class ClientConfig {
    public final String baseUrl;
    public final String fingerprint;
    // url = baseUrl (the name the stored pairing is written under).
    public final String url;

    public ClientConfig(String baseUrl, String fingerprint) {
        this.baseUrl = Objects.requireNonNull(baseUrl, "baseUrl");
        this.fingerprint = Objects.requireNonNull(fingerprint, "fingerprint");
        this.url = this.baseUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientConfig)) {
            return false;
        }
        ClientConfig that = (ClientConfig) other;
        return baseUrl.equals(that.baseUrl) && fingerprint.equals(that.fingerprint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(baseUrl, fingerprint);
    }

    @Override
    public String toString() {
        return "ClientConfig(baseUrl=" + baseUrl + ", fingerprint=" + fingerprint + ")";
    }
}
