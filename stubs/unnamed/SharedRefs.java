/*
 * An R8-merged holder: ComposeUiNode.Companion's setters as the emit code reads them (handed on to
 * ComposeKeys) and kotlinx.collections.immutable's EndOfChain marker (EmptyRef), which ends the
 * previous / next links of a persistent ordered set (see OrderedLinkSet).
 */
package unnamed;

public final class SharedRefs {
    private SharedRefs() {
    }

    public static final TwoArgFunction SET_MEASURE_POLICY = ComposeKeys.SET_MEASURE_POLICY;
    public static final TwoArgFunction SET_LOCALS = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction SET_MODIFIER = ComposeKeys.SET_MODIFIER;
    public static final TwoArgFunction SET_KEY_HASH = ComposeKeys.SET_KEY_HASH;

    /** EndOfChain: no previous or next element. */
    public static final Object EmptyRef = new Object() {
        @Override
        public String toString() {
            return "EndOfChain";
        }
    };
}
