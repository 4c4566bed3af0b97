/*
 * Another name of ComposeUiNode.Companion's setters (see ComposeKeys), as TaskComponents reads them.
 */
package unnamed;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final TwoArgFunction POLICY = ComposeKeys.SET_MEASURE_POLICY;
    public static final TwoArgFunction LOCALS = ComposeKeys.SET_LOCALS;
    public static final TwoArgFunction KEY_HASH = ComposeKeys.SET_KEY_HASH;
    public static final TwoArgFunction MODIFIER = ComposeKeys.SET_MODIFIER;
}
