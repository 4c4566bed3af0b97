/*
 * Stand-in for Compose UI's PasswordVisualTransformation: a field shows mask in place of each
 * character (a bullet by default). Selection code checks for it, as a masked text is not cut or
 * copied.
 */
package unnamed;

public final class MaskingTransformation implements TextTransform {
    public final char mask;

    public MaskingTransformation(char mask) {
        this.mask = mask;
    }

    public MaskingTransformation() {
        this('\u2022');
    }

    /** The call with every argument left to its default (defaults mask, as Geometry.kt's nr1(0) has it): the bullet. */
    public MaskingTransformation(int defaults) {
        this('\u2022');
    }

    @Override
    public TransformedText apply(AnnotatedText text) {
        return new TransformedText(new AnnotatedText(String.valueOf(mask).repeat(text.content.length())),
                TextSelectionManager.OffsetMapper.IDENTITY);
    }
}
