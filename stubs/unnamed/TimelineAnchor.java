/*
 * Stand-in for Compose text's LineHeightStyle: the alignment of text within its line height, the
 * trim flags (which of the first line's top and last line's bottom are trimmed) and the mode. The
 * stand-in renderer does not measure, so it is carried in the TextStyle and not applied.
 */
package unnamed;

public final class TimelineAnchor {
    public final AnchorMode alignment;
    public final int trim;
    public final int mode;

    public TimelineAnchor(AnchorMode alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
