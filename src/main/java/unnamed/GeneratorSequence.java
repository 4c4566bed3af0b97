/*
 * kotlin's GeneratorSequence (generateSequence(seedFunction, nextFunction)): starts with the
 * value the first function gives and applies the second to each value for the next, ending at
 * the first null. The byte is the decompiled class's case. Hands on to
 * kotlin.sequences.SequencesKt.
 * Other names that denote it: none.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratorSequence implements Sequence {
    public final Function0<Object> getInitialValue;
    public final Function1<Object, Object> getNextValue;
    public final byte kind;

    public GeneratorSequence(Function0<Object> getInitialValue, Function1<Object, Object> getNextValue, byte kind) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // The seed is taken when iteration starts; a null seed gives an empty sequence.
        Object seed = getInitialValue.invoke();
        return SequencesKt.generateSequence(seed, getNextValue).iterator();
    }
}
