/*
 * Stand-in for emoji2's TypefaceEmojiRasterizer: the metadata of one emoji match; c holds its cache
 * flags (bits 0-1 = has-glyph state, bit 2 = excluded from replacement). Other names: dw2.
 */
package unnamed;

public class TypefaceEmojiRasterizer {
    public int c;

    /** Marks the emoji as excluded (kept as text), keeping the has-glyph bits. */
    public void setExclusion(boolean exclude) {
        c = exclude ? (c & 0x3) | 0x4 : c & 0x3;
    }

    public boolean isExcluded() {
        return (c & 0x4) != 0;
    }
}
