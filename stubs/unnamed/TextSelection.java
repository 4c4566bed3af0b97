/*
 * Stand-in for a Compose foundation selectable text as a selection is made on it: layout, its laid-out
 * text (layout.input.text.value is the text), and select(start, end), which records and returns the
 * selection as a packed TextRange (start in the high 32 bits, end in the low 32 bits; start > end is
 * a reversed selection).
 */
package unnamed;

public class TextSelection {
    /** The laid-out text (TextLayoutResult) as a selection reads it. */
    public static final class Layout {
        public final TextLayout.LayoutInput input;

        public Layout(TextLayout.LayoutInput input) {
            this.input = input;
        }
    }

    public final Layout layout;
    public final TextLayout textLayout;

    /** Geometry.kt's name (c) of the layout-result callback: gives the text's TextLayout. */
    public final NoArgFunction c = new NoArgFunction() {
        @Override
        public Object invoke() {
            return textLayout;
        }
    };
    public long selection;

    public TextSelection(TextLayout layout) {
        this.layout = new Layout(layout.layoutInput);
        this.textLayout = layout;
    }

    public long select(int start, int end) {
        selection = ((long) start << 32) | (end & 0xFFFFFFFFL);
        return selection;
    }

    /** The text's layout coordinates (Geometry.kt's c()): none, as no text is placed here. */
    public LayoutCoordinates c() {
        return null;
    }

    /** getLastVisibleOffset (Geometry.kt's b): nothing is clipped here, so the text's length. */
    public int b(TextLayout layout) {
        return layout.getLength();
    }
}
