/*
 * Obfuscated merged holder (set A): K(composer, modifier) = Compose's materializeModifier (see
 * ComposeSupport). (Its y(list) lastIndex is another thing merged into ja1, not here.)
 */
package unnamed;

public final class ja1 {
    private ja1() {
    }

    public static Modifier K(Composer composer, Modifier modifier) {
        return ComposeSupport.materializeModifier(composer, modifier);
    }
}
