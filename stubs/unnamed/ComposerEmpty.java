/*
 * Stand-in for Compose's Composer.Empty under the holder name ReadStatusRow reads: Composer.EMPTY.
 */
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = Composer.EMPTY;

    private ComposerEmpty() {
    }
}
