/*
 * One Home Assistant OAuth authorization request (PKCE): the server base URL, the random state the
 * redirect must carry back, the code verifier (null without PKCE) and the authorize URL the browser
 * opens. HomeAssistantUtils.parseAuthCode checks the redirect against state.
 */
package unnamed;

public final class AuthRequest {
    public final String baseUrl;
    public final String state;
    public final String verifier;
    public final String authorizeUrl;

    public AuthRequest(String baseUrl, String state, String verifier, String authorizeUrl) {
        this.baseUrl = baseUrl;
        this.state = state;
        this.verifier = verifier;
        this.authorizeUrl = authorizeUrl;
    }
}
