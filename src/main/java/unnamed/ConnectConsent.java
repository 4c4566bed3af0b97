/*
 * The Home Assistant connect consent: challengeMethod is the PKCE code challenge method the server
 * advertises (S256), or null when it advertises none (the compatible sign-in flow is used).
 */
package unnamed;

public final class ConnectConsent {
    public final String challengeMethod;

    public ConnectConsent(String challengeMethod) {
        this.challengeMethod = challengeMethod;
    }
}
