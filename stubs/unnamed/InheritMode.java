/*
 * Stand-in for Compose UI's SecureFlagPolicy: whether a dialog or popup window inherits the
 * secure flag of its parent window, or sets or clears it.
 */
package unnamed;

public enum InheritMode {
    Inherit,
    SecureOn,
    SecureOff
}
