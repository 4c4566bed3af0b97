/*
 * A composable lambda that shows one fixed text: the app's constant labels, titles and icon
 * glyphs (the ComposableSingletons lambdas that ComposeDefaults and EventEditorSingletons hold),
 * composed either as (composer, changed) or as row content (scope, composer, changed).
 */
package unnamed;

public final class TextLabel implements TwoArgFunction, ComposableContent {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    private Object show(Object composer) {
        Text.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return show(composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return show(composer);
    }

    @Override
    public String toString() {
        return text;
    }
}
