/*
 * A text button's label by the choice it confirms, under the name ReadStatusRow calls: kind 1 shows
 * "Clear" for exactly "clear" and "Disconnect" for any other choice (as
 * ActionLabelContent kind 1, which stays out of the build); other kinds show the text itself.
 */
package unnamed;

public final class LabelContent implements ComposeFunction3 {
    public final String text;
    public final byte kind;

    public LabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = kind != 1 ? text : text.equals("clear") ? "Clear" : "Disconnect";
        Text.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
