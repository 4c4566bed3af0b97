/*
 * Another name of Compose runtime's currentCompositeKeyHash (Composer.currentKeyHash), as TaskComponents
 * calls it.
 */
package unnamed;

public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static int currentHash(Composer composer) {
        return Composer.currentKeyHash(composer);
    }
}
