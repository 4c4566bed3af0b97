/*
 * Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: the value a modifier
 * node reads for a CompositionLocal (SlotTableWriter.get). KEY is the local through which a selectable
 * text finds its text layout result (none is provided on the host: null).
 */
package unnamed;

public final class NodeLocals {
    public static final CompositionLocal<Object> KEY = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> null, "LocalTextLayoutResult");

    private NodeLocals() {
    }

    public static Object currentValueOf(Object node, Object local) {
        return SlotTableWriter.get(node, local);
    }
}
