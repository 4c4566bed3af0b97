/*
 * Stand-in for Compose UI's Modifier.Companion under its obfuscated set-A name: a is the empty
 * modifier (NoOpModifier).
 */
package unnamed;

public final class rb1 {
    private rb1() {
    }

    public static final Modifier a = NoOpModifier.INSTANCE;
}
