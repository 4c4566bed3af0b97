/*
 * Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) (obfuscated name): the
 * semantics block is not read by the stand-in UI, so the chain comes back as it is.
 */
package unnamed;

public final class xd2 {
    private xd2() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, OneArgFunction properties) {
        return ClickableModifier.semantics(modifier, mergeDescendants, properties);
    }
}
