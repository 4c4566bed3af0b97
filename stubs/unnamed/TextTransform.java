/*
 * Stand-in for Compose UI's VisualTransformation: apply(text) (filter) gives what a field shows.
 * NONE shows the text as it is; PASSWORD shows a bullet for each character.
 */
package unnamed;

public interface TextTransform {
    TransformedText apply(AnnotatedText text);

    TextTransform NONE = text -> new TransformedText(text, TextSelectionManager.OffsetMapper.IDENTITY);

    TextTransform PASSWORD = new MaskingTransformation('\u2022');
}
