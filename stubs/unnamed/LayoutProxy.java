/*
 * Stand-in for Compose foundation's TextLayoutResultProxy: a text field's layout (layout) and the
 * mapping of a position in the field to a position in the laid-out text (no inner offset on the host:
 * the position itself).
 */
package unnamed;

public final class LayoutProxy {
    public final TextLayout layout;

    public LayoutProxy(TextLayout layout) {
        this.layout = layout;
    }

    public long toLayoutPosition(long position) {
        return position;
    }

    /** The laid-out text (Compose's TextLayoutResultProxy.value). */
    public TextLayout getResult() {
        return layout;
    }
}
