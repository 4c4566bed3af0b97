/*
 * Turns a Kotlin Sequence into a List or a joined String, each in a single pass over
 * sequence.iterator().
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils extends CollectionFunctions {
    /**
     * Empty gives EmptyListHolder.e, one element goes through ComposeHelpers.G, and only two or more build an
     * ArrayList. The sequence is iterated once.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyListHolder.e;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ComposeHelpers.G(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * The separator is written only before the second and later elements, so n elements get n - 1
     * separators, and r31.m appends each element. An empty sequence yields the empty string.
     */
    public static String joinToString(Sequence sequence, String separator) {
        sequence.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        Iterator it = sequence.iterator();
        int count = 0;
        while (it.hasNext()) {
            Object next = it.next();
            count++;
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            r31.m(sb, next, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }
}
