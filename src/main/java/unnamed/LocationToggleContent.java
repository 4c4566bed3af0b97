/*
 * The location toggle's label (kind 0; composer, changed or row scope, composer, changed): "Hide
 * location" while open, else "Location" or "Location: <place, address>".
 */
package unnamed;

public final class LocationToggleContent implements TwoArgFunction, ComposeFunction3 {
    public final String location;
    public final MutableState expanded;
    public final byte kind;

    public LocationToggleContent(String location, MutableState expanded, byte kind) {
        this.location = location;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = (Boolean) expanded.getValue() ? "Hide location"
                : location == null || location.isBlank() ? "Location" : "Location: " + location;
        return DialogUi.text((Composer) composer, label);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
