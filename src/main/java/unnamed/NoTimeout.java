/*
 * kt2 whose d and g return this unchanged and whose f does nothing; g only null-checks its unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoTimeout extends kt2 {
    @Override
    public final kt2 d(long j) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final kt2 g(long j, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }
}
