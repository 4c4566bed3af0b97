/*
 * An cl2 subclass that adds one mutable long field c, which starts at zero.
 */
package unnamed;

public final class fa0 extends cl2 {
    public long c;
}
