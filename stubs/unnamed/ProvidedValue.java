/*
 * Stand-in for Compose's ProvidedValue: a CompositionLocal (or any key object the host provides) and the
 * value it takes in a subtree. Other names of it: ProvidedLocal.
 */
package unnamed;

public final class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
