/*
 * The signed-in Home Assistant session as CalendarStore (variant 5, "ham-secure-session") keeps
 * it: the server base URL, the refresh and access tokens, the access token's expiry (epoch ms) and
 * the OAuth client id. The server URL is also the account id under which the agenda cache and the
 * per-account settings are kept.
 * Other name for the same thing: AccessToken. Alias fields: accountId / serverUrl / baseUrl /
 * server (= the server URL), refresh (= refreshToken), access (= accessToken), expires /
 * expiresAt (= expiry).
 */
package unnamed;

import java.util.Objects;

public final class TokenData {
    public final String serverUrl;
    public final String refreshToken;
    public final String accessToken;
    public final long expiresAt;
    public final String clientId;

    public final String accountId;
    public final String baseUrl;
    public final String server;
    public final String refresh;
    public final String access;
    public final long expires;
    /** The access token as HomeAssistantRequest.kt sends it (Bearer token). */
    public final String token;

    public TokenData(String serverUrl, String refreshToken, String accessToken, long expiresAt, String clientId) {
        this.serverUrl = serverUrl;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.clientId = clientId;
        this.accountId = serverUrl;
        this.baseUrl = serverUrl;
        this.server = serverUrl;
        this.refresh = refreshToken;
        this.access = accessToken;
        this.expires = expiresAt;
        this.token = accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenData)) {
            return false;
        }
        TokenData token = (TokenData) other;
        return Objects.equals(this.serverUrl, token.serverUrl) && Objects.equals(this.refreshToken, token.refreshToken)
                && Objects.equals(this.accessToken, token.accessToken) && this.expiresAt == token.expiresAt
                && Objects.equals(this.clientId, token.clientId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.serverUrl, this.refreshToken, this.accessToken, this.expiresAt, this.clientId);
    }

    /** Tokens are left out so that they never reach a log. */
    @Override
    public String toString() {
        return "TokenData(serverUrl=" + this.serverUrl + ", expiresAt=" + this.expiresAt + ", clientId=" + this.clientId + ")";
    }
}
