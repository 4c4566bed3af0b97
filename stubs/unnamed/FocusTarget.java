/*
 * Stand-in for Compose UI's FocusTargetNode as the 2-D focus search reads it (FocusAndComposeUtils):
 * a Modifier.Node (ModifierNode) that can hold focus, with its focus state (focusState(), an sg0), its
 * focus properties (focusProperties().canFocus, true unless a focusProperties modifier said otherwise;
 * none does on the host) and the LayoutNode it sits on (set by whoever attaches it). Other names:
 * xg0 (set B, a subclass that only carries its set-B member names), DispatchTarget in the map.
 */
package unnamed;

public class FocusTarget extends ModifierNode {
    /** Compose's FocusProperties as the search reads them. */
    public static final class Properties {
        public boolean canFocus = true;
    }

    public sg0 focusState = sg0.Inactive;
    public LayoutNode layoutNode;
    public final Properties properties = new Properties();

    public sg0 focusState() {
        return focusState;
    }

    public Properties focusProperties() {
        return properties;
    }
}
