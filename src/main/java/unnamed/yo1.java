/*
 * An obfuscated set-B holder: s(hash, composer, setter, composer) = the emit code's "set the compound
 * key hash on the new node" step (see JsonUtils.updateCompositeHash).
 */
package unnamed;

public final class yo1 {
    private yo1() {
    }

    public static void s(int hash, Composer composer, Object setter, Composer same) {
        JsonUtils.updateCompositeHash(hash, composer, setter, same);
    }
}
