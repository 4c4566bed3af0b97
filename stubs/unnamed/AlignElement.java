/*
 * Stand-in for Compose foundation's HorizontalAlignElement (ColumnScope.align(alignment)): a modifier
 * element kept as data; nothing is measured here.
 */
package unnamed;

public final class AlignElement implements Modifier {
    public final HorizontalAlignment alignment;

    public AlignElement(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Align(" + alignment + ")";
    }
}
