/*
 * Mutable holder for one AuthConfig session, null until it is assigned.
 */
package unnamed;

public final class SessionHolder {
    public AuthConfig session;
}
