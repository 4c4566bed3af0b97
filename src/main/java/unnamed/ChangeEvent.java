/*
 * What a ChangeListener receives: the source that changed and the new value.
 */
package unnamed;

public final class ChangeEvent {
    public final Object source;
    public final Object value;

    public ChangeEvent(Object source, Object value) {
        this.source = source;
        this.value = value;
    }
}
