/*
 * Stand-in for androidx.collection's MutableIntSet as the autofill manager uses it: the ids of the
 * nodes reported visible to autofill.
 */
package unnamed;

import android.util.SparseBooleanArray;

public class ViewTranslator {
    private final SparseBooleanArray ids = new SparseBooleanArray();

    public ViewTranslator() {
    }

    public boolean contains(int id) {
        return ids.get(id);
    }

    public boolean add(int id) {
        boolean had = ids.get(id);
        ids.put(id, true);
        return !had;
    }

    public boolean remove(int id) {
        boolean had = ids.get(id);
        ids.delete(id);
        return had;
    }

    public int size() {
        return ids.size();
    }
}
