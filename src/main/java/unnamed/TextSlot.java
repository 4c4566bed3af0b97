/*
 * A composable content lambda that shows one fixed text (a dialog title, a button label): as content of
 * (composer, changed) or of (scope, composer, changed). Not a name of the decompiled code; the singleton
 * holders (ComposeDefaults, EventEditorSingletons, ResourceUtils2) build their fixed slots with it.
 */
package unnamed;

public final class TextSlot implements TwoArgFunction, ComposableContent {
    public final String text;

    public TextSlot(String text) {
        this.text = text;
    }

    public static Group of(int key, String text) {
        return GroupFactory.composableLambda(key, false, new TextSlot(text));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            Text.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public String toString() {
        return text;
    }
}
