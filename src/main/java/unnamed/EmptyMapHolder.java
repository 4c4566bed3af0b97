/*
 * EmptyMapHolder: kotlin's EmptyMap object, the one immutable empty map (what emptyMap() and
 * mapOf() give; Compose passes it as the empty alignment-line map to layout()). The singleton is
 * read as INSTANCE, EMPTY, e or empty.
 *
 * Other names that denote it: qa0, EmptyMapping, EmptyMaps.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMapHolder extends AbstractMap implements Serializable {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();
    public static final EmptyMapHolder EMPTY = INSTANCE;
    public static final EmptyMapHolder e = INSTANCE;
    public static final EmptyMapHolder empty = INSTANCE;

    private EmptyMapHolder() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
