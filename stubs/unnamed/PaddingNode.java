/*
 * Stand-in for Compose foundation's PaddingNode: the modifier node of Modifier.padding, holding the
 * four sides in dp and whether they are enforced (rtlAware in Compose). The stand-in does not measure,
 * so the node only keeps the values for whoever reads the node chain.
 */
package unnamed;

public final class PaddingNode extends ModifierNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean enforced;
}
