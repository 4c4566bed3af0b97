/*
 * Collects structural edits and writes them as ops into the change list held by writer.
 * recordRemove gathers runs that start at movedFrom. Those runs are emitted only by flushMoves,
 * which calls flush first so that pending repeat counts and collected objects land ahead of the
 * move op. seek turns reader positions into forward-only skip ops and tracks groupCount as the
 * position already reached. After each push, the op's int arguments go into the slots found by
 * counting back from intArgsSize by that op's ints count.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupWriter {
    public final Composer2 composer;
    /**
     * Position already covered by emitted seek ops; seek measures its distance from here and only
     * ever moves it forward.
     */
    public int groupCount;
    public final dt0 pendingNodes = new dt0();
    /**
     * Bumped by finishNode when pendingRemovals is empty, then emitted by flush as the single
     * argument of one RepeatCommand and reset to zero.
     */
    public int pendingRemovalsCount;
    public boolean dirty = true;
    public final ArrayList pendingRemovals = new ArrayList();
    public int pendingCount;
    /**
     * The value -1 means unset. A movedFrom of 0 or more makes flushMoves emit the two-argument
     * GroupNodeOp; otherwise movedTo and movedCount feed the three-argument op.
     */
    public int movedFrom = -1;
    public int movedTo = -1;
    public int movedCount = -1;
    public PointerIcons writer;
    public boolean started;

    public GroupWriter(Composer2 composer, PointerIcons pointerIcons) {
        this.composer = composer;
        this.writer = pointerIcons;
    }

    /**
     * Pending moves are flushed first so they come before this node's bookkeeping. It then drops
     * the last collected object if there is one, or adds one to the repeat count.
     */
    public final void finishNode() {
        flushMoves();
        ArrayList arrayList = this.pendingRemovals;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingRemovalsCount++;
        }
    }

    public final void flush() {
        int count = this.pendingRemovalsCount;
        if (count > 0) {
            PointerIcons changes = this.writer;
            changes.operations.push(RepeatCommand.INSTANCE);
            SlotStorage ops = changes.operations;
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].ints] = count;
            this.pendingRemovalsCount = 0;
        }
        ArrayList arrayList = this.pendingRemovals;
        if (arrayList.isEmpty()) {
            return;
        }
        PointerIcons changes = this.writer;
        Object[] array = arrayList.toArray(new Object[0]);
        changes.getClass();
        if (array.length == 0) {
            return;
        }
        SlotStorage ops = changes.operations;
        ops.push(ArrayElementsAppender.INSTANCE);
        ComposeState.setObjects(ops, 0, array);
        arrayList.clear();
    }

    public final void flushMoves() {
        int count = this.pendingCount;
        if (count > 0) {
            int from = this.movedFrom;
            if (from >= 0) {
                flush();
                PointerIcons changes = this.writer;
                changes.operations.push(GroupNodeOp.INSTANCE);
                SlotStorage ops = changes.operations;
                int base = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].ints;
                int[] args = ops.intArgs;
                args[base] = from;
                args[base + 1] = count;
                this.movedFrom = -1;
            } else {
                int movedCount = this.movedCount;
                int movedTo = this.movedTo;
                flush();
                PointerIcons changes = this.writer;
                changes.operations.push(Vec3Instruction.CONSTANT);
                SlotStorage ops = changes.operations;
                int base = ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].ints;
                int[] args = ops.intArgs;
                args[base + 1] = movedCount;
                args[base] = movedTo;
                args[base + 2] = count;
                this.movedTo = -1;
                this.movedCount = -1;
            }
            this.pendingCount = 0;
        }
    }

    public final void seek(boolean toEnd) {
        int target = toEnd ? this.composer.reader.end : this.composer.reader.current;
        int distance = target - this.groupCount;
        // A target before groupCount is reported through GroupErrors.fail.
        if (distance < 0) {
            GroupErrors.fail("Tried to seek backward");
        }
        if (distance > 0) {
            PointerIcons changes = this.writer;
            changes.operations.push(GroupSeekOp.INSTANCE);
            SlotStorage ops = changes.operations;
            ops.intArgs[ops.intArgsSize - ops.opCodes[ops.opCodesSize - 1].ints] = distance;
            this.groupCount = target;
        }
    }

    public final void recordRemove(int i, int count) {
        if (count <= 0) {
            return;
        }
        if (i < 0) {
            GroupErrors.fail("Invalid remove index " + i);
        }
        // Example: recordRemove(3, 2) then recordRemove(3, 1) extends one run to pendingCount 3,
        // while a different index flushes the first run before starting its own.
        if (this.movedFrom == i) {
            this.pendingCount += count;
        } else {
            flushMoves();
            this.movedFrom = i;
            this.pendingCount = count;
        }
    }
}
