/*
 * Stand-in for Compose foundation's Modifier.background(color, shape) as ComposeHelpers calls it
 * (ActionButtons.background): the modifier chain with a background element (colour and shape kept as
 * data; nothing is drawn). ActionButtons' buttons are ButtonComposable's.
 */
package unnamed;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return (modifier == null ? Modifier.Companion : modifier).then(new Background(color, shape));
    }

    /** The background element. */
    public static final class Background implements Modifier {
        public final long color;
        public final Shape shape;

        Background(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "Background(" + ColorValue.describe(color) + ", " + shape + ")";
        }
    }
}
