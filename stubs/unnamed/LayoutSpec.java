/*
 * Stand-in for a Compose measure policy / layout spec built from a kind and one argument (for example
 * kind 3 with a boxed minimum size offset, ComposeDefaults.defaultLayout). Stored as a node's
 * modifier, density or measure policy. Other names: measurePolicy, listLayout.
 */
package unnamed;

public class LayoutSpec {
    public final int kind;
    public final Object argument;

    public LayoutSpec(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
