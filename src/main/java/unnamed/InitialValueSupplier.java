/*
 * The initial value of a ThreadLocal (ThreadLocal.withInitial): kind 1 gives each thread its own
 * empty list (the per-thread list of pairs being compared).
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class InitialValueSupplier implements Supplier<Object> {
    public final byte kind;

    public InitialValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ArrayList<>();
    }
}
