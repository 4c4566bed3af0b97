/*
 * Holder of the constant that Constants' static initializer reads (zero).
 */
package unnamed;

public final class BaseConstants {
    public static final int initValue = 0;

    private BaseConstants() {
    }
}
