package unnamed;

import java.util.Iterator;

/**
 * Always empty. next returns null instead of throwing, so callers rely on hasNext.
 */
public final class EmptyIterator extends ResultUtils implements Iterator {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
