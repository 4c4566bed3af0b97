/*
 * Compose foundation's Spacer under its set-B name: c(composer, modifier) emits an empty node (see
 * Spacers.box).
 */
package unnamed;

public final class y21 {
    private y21() {
    }

    public static void c(Composer composer, Modifier modifier) {
        Spacers.box(modifier, composer, 0);
    }
}
