/*
 * Empty abstract subclass of DelegatingNode; it declares no members itself.
 */
package unnamed;

public abstract class AbstractCalendarProvider extends DelegatingNode {
}
