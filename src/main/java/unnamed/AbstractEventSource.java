/*
 * An abstract subtype of NotificationHelper that declares no members of its own.
 */
package unnamed;

public abstract class AbstractEventSource extends NotificationHelper {
}
