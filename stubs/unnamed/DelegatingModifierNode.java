/*
 * Stand-in for Compose UI's DelegatingNode: a Modifier.Node that hands its work to delegate nodes;
 * delegate (ModifierNode's field) is the first of them, the next ones follow through child. The
 * DelegatingNode class is a snapshot class, another thing; the focus search in FocusAndComposeUtils
 * means this one. No node of the host's chains delegates, so the search only meets plain nodes.
 */
package unnamed;

public abstract class DelegatingModifierNode extends ModifierNode {
}
