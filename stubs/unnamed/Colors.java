/*
 * Another name of the empty modifier (Compose's Modifier.Companion) where the decompiled code reads it
 * as Colors.INSTANCE: it is NoOpModifier.INSTANCE.
 */
package unnamed;

public final class Colors {
    public static final NoOpModifier INSTANCE = NoOpModifier.INSTANCE;

    private Colors() {
    }
}
