/*
 * Holds one shared Size constant built from zero.
 */
package unnamed;

public abstract class Constants2 {
    public static final Size ZERO = new Size(0);
}
