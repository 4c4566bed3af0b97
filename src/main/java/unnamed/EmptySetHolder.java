/*
 * EmptySetHolder: kotlin's EmptySet object, the one immutable empty set (what emptySet() and
 * setOf() give). The singleton is read as INSTANCE or e.
 *
 * Other names that denote it: ta0.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptySetHolder extends AbstractSet implements Serializable {
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();
    public static final EmptySetHolder e = INSTANCE;

    private EmptySetHolder() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
