/*
 * Value type for a fixed touch-bound expansion of 10 dp start, 40 top, 10 end and 40 bottom,
 * marked layout-direction aware. Every instance equals every other and hashes and prints
 * identically.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each Dp comparison pairs identical constants, so only the instanceof check decides
        // equality.
        return obj instanceof TouchBoundsExpansion && Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f) && Dp.isEqual(10.0f, 10.0f) && Dp.isEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // Folds the four constants with multiplier 31 and then adds the hash of true, so every
        // instance gets the same hash.
        return Boolean.hashCode(true) + ResourceUtils2.hashFloat(40.0f, ResourceUtils2.hashFloat(10.0f, ResourceUtils2.hashFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String text = Dp.toText(10.0f);
        String text2 = Dp.toText(40.0f);
        String text3 = Dp.toText(10.0f);
        String text4 = Dp.toText(40.0f);
        StringBuilder sb = ResourceUtils2.builderOf("DpTouchBoundsExpansion(start=", text, ", top=", text2, ", end=");
        sb.append(text3);
        sb.append(", bottom=");
        sb.append(text4);
        sb.append(", isLayoutDirectionAware=true)");
        return sb.toString();
    }
}
