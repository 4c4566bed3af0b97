/*
 * Another name of Composer.materialize(modifier) (ComposeHelpers.materialize), as TaskComponents calls it.
 */
package unnamed;

public final class ModifierTools {
    private ModifierTools() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeHelpers.materialize(composer, modifier);
    }
}
