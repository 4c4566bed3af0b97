/*
 * Stand-in for a Compose text field's layout holder as its visibility collector reads it: the current
 * layout (currentLayout: null until the field was laid out; the host does not lay out) and the visual
 * transformation's offset mapping (transform).
 */
package unnamed;

public final class FieldLayout {
    public LayoutProxy layout;
    public Object transform;

    public LayoutProxy currentLayout() {
        return layout;
    }
}
