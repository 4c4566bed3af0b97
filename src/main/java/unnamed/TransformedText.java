/*
 * Compose UI's TransformedText: the text a visual transformation shows (text) and how its offsets map
 * to the typed text's (offsetMapping; OffsetMapper.IDENTITY when one to one). TextTransform.apply
 * (VisualTransformation.filter) gives it. Other names: TransformedValue (EqualityPolicy's text field).
 */
package unnamed;

public final class TransformedText
{
    public final AnnotatedText text;
    public final TextSelectionManager.OffsetMapper offsetMapping;
    
    public TransformedText(final AnnotatedText text, final TextSelectionManager.OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TransformedText) {
            final TransformedText transformedText = (TransformedText)o;
            // text may be null here, but offsetMapping must not be.
            if (ObjectUtils.areEqual(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Consistent with equals. Both fields must be non-null to hash.
        return this.offsetMapping.hashCode() + this.text.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
