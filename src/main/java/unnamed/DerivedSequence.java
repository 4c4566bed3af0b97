/*
 * A lazy sequence derived from another through a function (kotlin's TransformingSequence and
 * FilteringSequence under one decompiled name). The code passes either a predicate (an element
 * matcher answering a Boolean: the element is kept when it answers true) or a mapping function
 * (each element is replaced by its answer). Null answers of a mapping function are skipped: the
 * callers read the elements as XML nodes and want the first one there is (mapNotNull).
 * Each iterator() call iterates the source afresh.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class DerivedSequence implements Sequence {
    public final Sequence source;
    public final Function1 function;

    public DerivedSequence(Sequence source, Function1 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        final Iterator from = source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && from.hasNext()) {
                    Object element = from.next();
                    Object answer = function.invoke(element);
                    if (answer instanceof Boolean) {
                        if ((Boolean) answer) {
                            next = element;
                            ready = true;
                        }
                    } else if (answer != null) {
                        next = answer;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                Object result = next;
                next = null;
                return result;
            }
        };
    }
}
