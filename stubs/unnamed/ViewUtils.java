/*
 * Stand-in for Compose UI's requireLayoutNode / requireSemanticsInfo on a focus target: the layout node
 * (with its semantics id and window) that a ViewRef sits on, or null.
 */
package unnamed;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static ComposeEmpty asNode(ViewRef ref) {
        return ref != null && ref.node instanceof ComposeEmpty ? (ComposeEmpty) ref.node : null;
    }
}
