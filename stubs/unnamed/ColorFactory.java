/*
 * Stand-in for one of Compose's merged no-argument lambda classes (an R8 "kind" lambda): new
 * ColorFactory((byte) kind) is a function of no argument whose body the kind selects. The kinds the code
 * makes: 16, the default provider of a computed CompositionLocal (fails: a computed local has no
 * default); 17, the default cancellation guard of CalendarSync (always true: go on); 18, a top app bar's
 * scrolled offset with no scroll behaviour (0f); 25, the default of DefaultFactories' local (none, null);
 * LAYOUT_NODE, LayoutNode's Constructor (ComposeUiNode.Constructor: a new node), the type of the node
 * factory constants (ComposeEmpty.NODE_FACTORY, NodeFactories.layoutNode, BuildConfig.nodeFactory).
 * Other names of it: none known (the map's NodeConstructor is a guess).
 */
package unnamed;

public final class ColorFactory implements NoArgFunction {
    public static final byte COMPUTED_LOCAL_DEFAULT = 16;
    public static final byte KEEP_GOING = 17;
    public static final byte NO_SCROLL_OFFSET = 18;
    public static final byte NO_DEFAULT = 25;
    public static final byte LAYOUT_NODE = -1;

    /** LayoutNode's constructor as a node factory for Composer.createNode. */
    public static final ColorFactory layoutNode = new ColorFactory(LAYOUT_NODE);

    public final byte kind;

    public ColorFactory(byte kind) {
        this.kind = kind;
    }

    public ColorFactory(int kind) {
        this((byte) kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case COMPUTED_LOCAL_DEFAULT:
                throw new IllegalStateException("Unexpected call to default provider");
            case KEEP_GOING:
                return Boolean.TRUE;
            case NO_SCROLL_OFFSET:
                return 0.0f;
            case NO_DEFAULT:
                return null;
            case LAYOUT_NODE:
                return new ComposeEmpty();
            default:
                throw new IllegalStateException("ColorFactory kind " + kind + " has no body here");
        }
    }

    @Override
    public String toString() {
        return kind == LAYOUT_NODE ? "LayoutNode.Constructor" : "ColorFactory(" + kind + ")";
    }
}
