/*
 * The predicate TaskDispatcher kind 12 removes OCR words with before it adds a day number read under
 * a month header: true for a word that overlaps the band from top to bottom (exclusive) under the
 * header, horizontally within the header's left and right.
 */
package unnamed;

public final class OverlapFilter implements OneArgFunction {
    private final int top;
    private final int bottom;
    private final Word header;

    public OverlapFilter(int top, int bottom, Word header) {
        this.top = top;
        this.bottom = bottom;
        this.header = header;
    }

    @Override
    public Object apply(Object p0) {
        Word w = (Word) p0;
        return w.top < bottom && w.bottom > top && w.left < header.right && w.right > header.left;
    }
}
