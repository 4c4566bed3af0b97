/*
 * Another name of the layout node's constructor (LayoutNode.CONSTRUCTOR), as EventReminderContent reads it.
 */
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final kotlin.jvm.functions.Function0<LayoutNode> CONSTRUCTOR = LayoutNode.CONSTRUCTOR;
}
