/*
 * An R8-merged static holder, as FocusAndComposeUtils reaches it: concat(text, number) (kotlin's
 * outlined string concatenation, text followed by the number) and setHash(hash, composer, setter,
 * composer) (Compose's Updater.set of the composite key hash, as yo1.s / JsonUtils.updateCompositeHash).
 */
package unnamed;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static void setHash(int hash, Composer composer, Object setter, Composer same) {
        JsonUtils.updateCompositeHash(hash, composer, setter, same);
    }
}
