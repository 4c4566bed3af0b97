/*
 * Immutable pair of colors for selection handles and selected-text background, compared with
 * ColorValue.equal and printed through ColorValue.describe.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.selectionHandleColor = handleColor;
        this.selectionBackgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }

        SelectionColors colors = (SelectionColors) other;
        // The handle color is checked first; both colors must match for equality.
        if (!ColorValue.equal(this.selectionHandleColor, colors.selectionHandleColor)) {
            return false;
        }
        if (!ColorValue.equal(this.selectionBackgroundColor, colors.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The handle hash times 31 plus the background hash; for example, hashes 1 and 2 give 1 *
        // 31 + 2 = 33.
        return Long.hashCode(this.selectionBackgroundColor)
                + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text through ResourceUtils.concat so each color appears in ColorValue's
        // described form.
        return ResourceUtils.concat(
                "SelectionColors(selectionHandleColor=",
                ColorValue.describe(this.selectionHandleColor),
                ", selectionBackgroundColor=",
                ColorValue.describe(this.selectionBackgroundColor),
                ")"
        );
    }
}
