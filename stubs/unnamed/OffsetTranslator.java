/*
 * Stand-in for Compose UI's OffsetMapping (a VisualTransformation's mapping between offsets in the
 * original text and in the transformed text). Other names: OffsetMapping.
 */
package unnamed;

public interface OffsetTranslator {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
