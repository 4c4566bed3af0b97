/*
 * DropTakeSequence: kotlin's DropTakeSequence, a sequence that makes its drop / take itself
 * (here one method a(n), as its implementer EmptySequence names it, giving the sequence left).
 *
 * Other names that denote it: j70.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface DropTakeSequence<T> extends Sequence<T> {
    Sequence<T> a(int count);
}
