/*
 * Compose UI's Offset boxed (the value class as an object): a, the packed offset (x's float bits
 * high, y's low).
 */
package unnamed;

public final class uh1 {
    public final long a;

    public uh1(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uh1 && ((uh1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
