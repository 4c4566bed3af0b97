/*
 * Maps each string value to a new z3 built with byte argument 2.
 */
package unnamed;

public final class f82 extends bv implements om1 {
    @Override
    public final mm1 g(String value) {
        return new z3(value, (byte) 2);
    }

    public f82(String[] params) {
        super(params);
    }
}
