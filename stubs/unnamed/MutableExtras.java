/* Stand-in for androidx lifecycle's MutableCreationExtras: a copy of the given extras that callers add to through map. */
package unnamed;

import java.util.Map;

public final class MutableExtras extends CreationData {
    public final Map map = values;

    public MutableExtras(CreationData initial) {
        if (initial != null) {
            values.putAll(initial.values);
        }
    }
}
