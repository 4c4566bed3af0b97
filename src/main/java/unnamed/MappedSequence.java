/*
 * kotlin's TransformingSequence (Sequence.map): each element of the source sequence passed
 * through the transform, lazily on iteration. The byte is the decompiled class's case (the code
 * uses 1, map). Hands on to kotlin.sequences.SequencesKt.
 * Other names that denote it: MatchSequence (in CalendarSuspendAction, the 2-argument sense: map).
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transformer;
    public final byte kind;

    public MappedSequence(Sequence sequence, Function1 transformer, byte kind) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.kind = kind;
    }

    /** Sequence.map as CalendarSuspendAction builds it (case 1, map). */
    public MappedSequence(Sequence sequence, Function1 transformer) {
        this(sequence, transformer, (byte) 1);
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
