/*
 * A More-menu card's content (kind 2; composer, changed or row scope, composer, changed): the target
 * above its description.
 */
package unnamed;

public final class LabelDescriptionLambda implements TwoArgFunction, ComposeFunction3 {
    public final String label;
    public final String description;
    public final byte kind;

    public LabelDescriptionLambda(String label, String description, byte kind) {
        this.label = label;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DialogUi.text((Composer) composer, label);
        return DialogUi.text((Composer) composer, description);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
