/*
 * Stand-in for Compose foundation's TextAnnotatedStringNode: the layout and draw node of a static
 * text (its text, style, font resolver, layout callback, overflow, soft wrap, line limits and
 * selection controller). Nothing is measured or drawn here: it measures to 0 by 0, its intrinsic
 * sizes are 0, and its layout result is the TextLayout of its text, made on demand.
 */
package unnamed;

import java.util.Collections;

public final class StaticTextNode extends ModifierNode implements MeasuringNode, DrawingNode {
    public Text text;
    public TextStyle style;
    public FontResolver fontFamilyResolver;
    public OneArgFunction onTextLayout;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public TextSelectionController selectionController;

    public StaticTextNode(Text text, TextStyle style, FontResolver fontFamilyResolver, OneArgFunction onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, TextSelectionController selectionController) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.selectionController = selectionController;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        return scope.layout(0, 0, Collections.emptyMap(), null);
    }

    @Override
    public void draw(DrawTarget target) {
        target.drawContent();
    }
}
