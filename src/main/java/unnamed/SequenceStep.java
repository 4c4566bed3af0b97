/*
 * The next-value step of a generated sequence (Sequences.generate), chosen by kind. Kind 11 and
 * kind 4 double an Integer (the bitmap sample sizes 1, 2, 4, 8 ... tried when an image is decoded
 * for OCR).
 */
package unnamed;

public final class SequenceStep implements OneArgFunction {
    public final byte kind;

    public SequenceStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
            case 11:
                return ((Integer) value) * 2;
            default:
                throw new IllegalArgumentException("No sequence step of kind " + kind);
        }
    }
}
