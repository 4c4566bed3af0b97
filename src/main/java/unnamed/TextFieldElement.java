/*
 * Describes a text node's configuration: text, style, font resolver, overflow, wrapping and line
 * limits. It can create a TextNode or update an existing one in place. f copies every field into a
 * new node, while g compares old and new values, writes the changed ones and records whether text,
 * layout or only drawing changed. Those flags decide whether the node's layout cache is refilled
 * and which invalidations run, and invalidations run only while the node is attached. equals and
 * hashCode cover all seven fields.
 */
package unnamed;

public final class TextFieldElement extends nf1 {

    public final String text;
    public final TextLayout style;
    public final FontResolver fontFamily;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextFieldElement) {
            TextFieldElement textFieldElement = (TextFieldElement) obj;
            if (!sw0.f(this.text, textFieldElement.text) || !sw0.f(this.style, textFieldElement.style) || !sw0.f(this.fontFamily, textFieldElement.fontFamily)) {
                return false;
            }
            if (this.overflow == textFieldElement.overflow && this.softWrap == textFieldElement.softWrap && this.maxLines == textFieldElement.maxLines && this.minLines == textFieldElement.minLines) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final InteropHost f() {
        TextNode node = new TextNode();
        node.text = this.text;
        node.style = this.style;
        node.fontFamily = this.fontFamily;
        node.overflow = this.overflow;
        node.softWrap = this.softWrap;
        node.maxLines = this.maxLines;
        node.minLines = this.minLines;
        return node;
    }

    @Override
    public final void g(InteropHost interopHost) {
        boolean layoutChanged;
        boolean textChanged;
        TextNode node = (TextNode) interopHost;
        node.getClass();
        TextLayout textLayout = node.style;
        TextLayout textLayout2 = this.style;
        // The draw flag is false when the style is the same object or its paint style draws the
        // same. It is true only for a paint difference.
        boolean drawChanged = (textLayout2 == textLayout || textLayout2.paintStyle.drawsSameAs(textLayout.paintStyle)) ? false : true;
        // The old style is captured before node.style is overwritten below, because the layout
        // comparison needs both.
        TextLayout textLayout3 = node.style;
        textLayout2.getClass();
        if (sw0.f(node.text, this.text)) {
            textChanged = false;
        } else {
            node.text = this.text;
            // A new text drops the cached layout so it cannot be reused for the old string.
            node.cachedLayout = null;
            textChanged = true;
        }
        // The flag starts from whether the layout-relevant part of the style differs. Each later
        // field that changes also sets it.
        boolean configChanged = !textLayout3.laysOutSameAs(textLayout2);
        node.style = textLayout2;
        int i = this.minLines;
        if (node.minLines != i) {
            node.minLines = i;
            configChanged = true;
        }
        int i2 = this.maxLines;
        if (node.maxLines != i2) {
            node.maxLines = i2;
            configChanged = true;
        }
        boolean oldSoftWrap = node.softWrap;
        boolean newSoftWrap = this.softWrap;
        if (oldSoftWrap != newSoftWrap) {
            node.softWrap = newSoftWrap;
            configChanged = true;
        }
        FontResolver oldFontFamily = node.fontFamily;
        FontResolver newFontFamily = this.fontFamily;
        if (!sw0.f(oldFontFamily, newFontFamily)) {
            node.fontFamily = newFontFamily;
            configChanged = true;
        }
        // A changed overflow always forces a layout change. Otherwise the result equals the
        // accumulated config flag.
        if (node.overflow == this.overflow) {
            layoutChanged = configChanged;
        } else {
            node.overflow = this.overflow;
            layoutChanged = true;
        }
        if (textChanged || layoutChanged) {
            // The cache is refilled from the node after the updates above, so it holds the new
            // values.
            TextLayoutCache cache = node.layoutBuilder();
            String str = node.text;
            TextLayout textLayout4 = node.style;
            FontResolver fontFamily3 = node.fontFamily;
            int i3 = node.overflow;
            boolean softWrap3 = node.softWrap;
            int i4 = node.maxLines;
            int i5 = node.minLines;
            cache.text = str;
            cache.style = textLayout4;
            cache.fontFamily = fontFamily3;
            cache.overflow = i3;
            cache.softWrap = softWrap3;
            cache.maxLines = i4;
            cache.minLines = i5;
            // Existing flags shift left two bits and bit 2 is set. For example, flags 1 becomes 4
            // | 2 = 6.
            cache.flags = (cache.flags << 2) | 2;
            cache.markDirty();
        }
        if (node.attached) {
            // Semantics are refreshed on any text change, but on a draw-only change only when the
            // node has already been measured.
            if (textChanged || (drawChanged && node.measured != null)) {
                ViewParentUtils.invalidateSemantics(node);
            }
            if (textChanged || layoutChanged) {
                ScaffoldFactory.invalidateMeasurement(node);
                ButtonComposable.invalidateDraw(node);
            }
            // A style change that affects only paint needs a redraw but no remeasure.
            if (drawChanged) {
                ButtonComposable.invalidateDraw(node);
            }
        }
    }

    public TextFieldElement(String str, TextLayout textLayout, FontResolver fontResolver, int i, boolean z, int i2, int i3) {
        this.text = str;
        this.style = textLayout;
        this.fontFamily = fontResolver;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
    }

    public final int hashCode() {
        // The hash combines text, style, fontFamily, overflow, softWrap, maxLines and minLines in
        // that order with factor 31. The final + 0 adds nothing.
        int hash = JsonUtils.mixInt(this.overflow, (this.fontFamily.hashCode() + FormatUtils.mixHash(this.style, this.text.hashCode() * 31, 31)) * 31, 31);
        boolean z = this.softWrap;
        return ((((JsonUtils.mixBoolean(hash, 31, z) + this.maxLines) * 31) + this.minLines) * 31) + 0;
    }
}
