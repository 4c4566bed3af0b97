/*
 * The description toggle's label (kind 0; composer, changed or row scope, composer, changed): "Hide
 * description" while open, else "Description" or "Description (added)".
 */
package unnamed;

public final class DescriptionToggleContent implements TwoArgFunction, ComposeFunction3 {
    public final MutableState expanded;
    public final MutableState description;
    public final byte kind;

    public DescriptionToggleContent(MutableState expanded, MutableState description, byte kind) {
        this.expanded = expanded;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = (String) description.getValue();
        String label = (Boolean) expanded.getValue() ? "Hide description"
                : text == null || text.isBlank() ? "Description" : "Description (added)";
        return DialogUi.text((Composer) composer, label);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
