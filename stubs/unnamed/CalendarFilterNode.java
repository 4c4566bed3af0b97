/*
 * Stand-in for the Compose Modifier.Node that CalendarFilterElement creates and updates: it keeps the
 * element's filter and the enabled flag (the Compose stand-in does not draw or route input, so the
 * node only holds them for whoever reads the modifier chain).
 */
package unnamed;

public final class CalendarFilterNode extends ModifierNode {
    public CalendarFilter filter;
    public boolean enabled;

    /** Whether the node is enabled and its filter accepts value. */
    public boolean accepts(Object value) {
        return enabled && filter != null && filter.test(value);
    }
}
