/*
 * An R8-merged static holder of small outlined helpers: join3 (a three-part string concatenation),
 * hashBoolean (one step of a data-class hashCode, FormatUtils.hashStep) and setCompositeHash (the
 * composite-key-hash step of Compose's Updater.set, taken when the node is new or the hash changed).
 */
package unnamed;

public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static String join3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    /** Remembers hash and applies setter(node, hash) to the node being emitted. */
    public static void setCompositeHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }
}
