/*
 * Compose foundation's Arrangement.Top (a column's default vertical arrangement): children packed from
 * the top, with no space between them.
 */
package unnamed;

public final class DefaultPolicy {
    /** Positions of children of the given sizes, from the top. */
    public void arrange(int totalSize, int[] sizes, int[] outPositions) {
        int y = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = y;
            y += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#Top";
    }
}
