/*
 * Stores one integer calendar property, named PRIORITY by default, and converts it to and from its
 * text value.
 */
package unnamed;

public class PriorityProperty extends ParsedProperty {
    // Identifies which integer property this instance represents.
    public final byte kind;
    public int priority;

    public PriorityProperty(int priority) {
        super("PRIORITY");
        this.kind = 1;
        this.priority = priority;
    }

    public PriorityProperty(String name, PropertyParameters parameters, byte kind) {
        super(name, parameters);
        this.kind = kind;
    }

    @Override
    public final String getValue() {
        return String.valueOf(this.priority);
    }

    @Override
    public void setValue(String newValue) {
        // Throws NumberFormatException on non-numeric text and leaves priority unchanged.
        this.priority = Integer.parseInt(newValue);
    }
}
