/*
 * Stand-in for Compose UI's draw modifiers (Modifier.drawWithContent / drawBehind): the block is kept
 * as an element of the chain; nothing is drawn here.
 */
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** A draw block in a modifier chain. */
    public static final class DrawBlock implements Modifier {
        public final Object block;

        public DrawBlock(Object block) {
            this.block = block;
        }
    }

    public static Modifier withDraw(Modifier modifier, Object block) {
        return (modifier == null ? Modifier.Companion : modifier).then(new DrawBlock(block));
    }

    public static Modifier drawBehind(Modifier modifier, Object block) {
        return withDraw(modifier, block);
    }
}
