/*
 * A single shared sequence with no elements: iterating gives the shared empty iterator, and the
 * int-taking operation returns the same instance for any count.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
public static final EmptySequence INSTANCE;

@Override
public final Sequence a(int i) {
return INSTANCE;
}

@Override
public final Iterator iterator() {
return EmptyIterator.e;
}

public EmptySequence() {
}

static {
EmptySequence decodersequence = new EmptySequence();
INSTANCE = decodersequence;
}
}
