/*
 * A Home Assistant sign-in in progress: the server URL the authorization code came from and the
 * PKCE code verifier sent with the code when it is exchanged for tokens (null when none was made).
 * Other names: AuthSession (baseUrl), in files left out of the build.
 */
package unnamed;

public final class AuthConfig {
    public final String serverUrl;
    public final String codeVerifier;

    public AuthConfig(String serverUrl, String codeVerifier) {
        this.serverUrl = serverUrl;
        this.codeVerifier = codeVerifier;
    }
}
