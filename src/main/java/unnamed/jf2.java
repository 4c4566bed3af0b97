/*
 * An obfuscated set-B holder of kotlin's SetsKt (a static holder PreferenceSync calls): O(set,
 * elements) = Set.plus(Iterable), a new insertion-ordered set of the set's elements followed by the
 * elements not yet in it.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class jf2 {
    private jf2() {
    }

    public static LinkedHashSet O(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
