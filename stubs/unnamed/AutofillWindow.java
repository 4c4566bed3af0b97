/*
 * Stand-in for Compose UI's SemanticsOwner as the autofill manager holds it: the root of the semantics
 * tree whose nodes autofill reports (the LayoutNode tree here).
 */
package unnamed;

public class AutofillWindow {
    public final LayoutNode root;

    public AutofillWindow(LayoutNode root) {
        this.root = root;
    }
}
