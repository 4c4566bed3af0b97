/*
 * Shared slot operation that, when run, walks every slot of the editor's current group with a kind
 * 12 SlotVisitor bound to the tracker and editor.
 */
package unnamed;

public final class DefaultCollector extends SlotOperation {
    public static final DefaultCollector DEFAULT;

    static {
        DEFAULT = new DefaultCollector(0, 0, 3);
    }

    public DefaultCollector(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(RingBuffer2 buffer, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        editor.forEachSlot(editor.currentGroup, new SlotVisitor(tracker, editor, (byte) 12));
    }
}
