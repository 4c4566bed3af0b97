/*
 * Holds a mutable timeout in milliseconds and a vt0 range on top of ScaffoldFactory.
 */
package unnamed;

public final class EventTimeSpan extends ScaffoldFactory {
    public long timeoutMillis;
    public vt0 range;
}
