/*
 * Obfuscated holder (set B). Here its e(composer) = rememberScrollState(): the t80 scroll state kept at
 * this place of the composition.
 */
package unnamed;

public final class rj1 {
    private rj1() {
    }

    public static t80 e(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof t80)) {
            remembered = new t80();
            composer.updateRememberedValue(remembered);
        }
        return (t80) remembered;
    }
}
