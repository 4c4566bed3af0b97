/*
 * Holds one shared EmptyMarker constant, created once when the class is loaded.
 */
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY_KEY = new EmptyMarker((byte) 14);
}
