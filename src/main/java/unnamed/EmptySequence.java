package unnamed;

import java.util.Iterator;

/**
 * Holds nothing, so every use can share INSTANCE; a(i) returns it too.
 */
public final class EmptySequence implements i82, j70 {
public static final EmptySequence INSTANCE;

@Override
public final i82 a(int i) {
return INSTANCE;
}

@Override
public final Iterator iterator() {
return b90.e;
}

public EmptySequence() {
}

static {
EmptySequence decodersequence = new EmptySequence();
INSTANCE = decodersequence;
}
}
