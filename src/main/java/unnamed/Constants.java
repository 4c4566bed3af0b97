/*
 * Holds the constant ZERO, assigned 0 during static initialization.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        int y = BaseConstants.initValue;
    }
}
