/*
 * Holds one shared, atomically replaceable reference, initially EqualityPolicy.DEFAULT.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder3 {
    public static final AtomicReference state = new AtomicReference<>(EqualityPolicy.DEFAULT);
}
