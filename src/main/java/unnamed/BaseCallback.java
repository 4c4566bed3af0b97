/*
 * Base of the app's callback interfaces (HasDayLinkCallback); its callers use no member of its own.
 */
package unnamed;

public interface BaseCallback {
}
