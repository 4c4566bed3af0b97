/*
 * Stand-in for Compose foundation's PaddingValuesImpl (PaddingValues(start, top, end, bottom)): fixed
 * content padding in dp.
 */
package unnamed;

public final class FixedInsets extends ContentInsets {
    public FixedInsets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
