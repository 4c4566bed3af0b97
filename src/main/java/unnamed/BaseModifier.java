/*
 * The empty Modifier (the Modifier companion) as the More menu names it: INSTANCE is NoOpModifier.INSTANCE.
 */
package unnamed;

public final class BaseModifier {
    private BaseModifier() {
    }

    public static final NoOpModifier INSTANCE = NoOpModifier.INSTANCE;
}
