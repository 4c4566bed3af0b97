/*
 * Stand-in for Compose UI's painterResource(id): the painter of a drawable resource, remembered for
 * the id.
 */
package unnamed;

public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        boolean changed = composer.changed(id);
        Object remembered = composer.rememberedValue();
        if (changed || !(remembered instanceof Painter)) {
            remembered = new Painter(id);
            composer.updateRememberedValue(remembered);
        }
        return (Painter) remembered;
    }
}
