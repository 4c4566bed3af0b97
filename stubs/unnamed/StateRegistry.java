/* Stand-in for androidx savedstate's SavedStateRegistry: the view models whose state it keeps. */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StateRegistry {
    public final Set<Object> attached = new LinkedHashSet<>();
}
