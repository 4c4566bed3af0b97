/*
 * Holds a shared AtomicInteger starting at zero, plus a helper that chains a gc built from the
 * properties function onto a Modifier through c.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static Modifier catchErrors(Modifier modifier, OneArgFunction properties) {
        return modifier.c(new gc(properties, false));
    }
}
