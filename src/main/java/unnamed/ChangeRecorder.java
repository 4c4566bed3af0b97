/*
 * Batches edits to a slot structure into operations appended to the writer's operation list.
 * Removals at one index merge into a single remove, seeks are sent as forward deltas, and pending
 * items are emitted as an up count followed by a down list. Pending batches are flushed before a
 * new remove or move is pushed, so the operations stay in call order.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeRecorder {
    public final ComposerHandle context;
    public RequestProcessor writer;
    public boolean groupStarted;
    public boolean enabled;
    public final IndexStack buffer;
    public int seekOffset;
    public int runLength;
    /**
     * Minus one in targetIndex, removeIndex and sourceIndex means no index is set; flushRun resets
     * them to it after emitting.
     */
    public int targetIndex = -1;
    public final ArrayList pendingItems = new ArrayList();
    public int removeIndex = -1;
    public int pendingCount;
    public int sourceIndex = -1;

    public ChangeRecorder(ComposerHandle composer, RequestProcessor requestProcessor) {
        this.context = composer;
        this.writer = requestProcessor;
        this.buffer = new IndexStack();
        this.enabled = true;
    }

    public final void discardLast() {
        flushRun();
        ArrayList arrayList = this.pendingItems;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            // With no item left to drop, the discard is counted instead and later emitted as the
            // count of an up operation.
            this.pendingCount++;
        }
    }

    public final void flushItems() {
        int count = this.pendingCount;
        if (count > 0) {
            StateFlowHolder operations = this.writer.operations;
            operations.push(UpOperation.INSTANCE);
            // Writes into the first int slot of the operation just pushed, found by stepping back
            // from the end of intArgs by that operation's int count.
            operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount] = count;
            this.pendingCount = 0;
        }
        ArrayList arrayList = this.pendingItems;
        if (!arrayList.isEmpty()) {
            RequestProcessor requestProcessor = this.writer;
            int size = arrayList.size();
            Object[] items = new Object[size];
            for (int i = 0; i < size; i++) {
                items[i] = arrayList.get(i);
            }
            if (size != 0) {
                StateFlowHolder operations = requestProcessor.operations;
                // Pushed after any up operation, so one flush yields at most an up and then a
                // down, in that order.
                operations.push(DownOperation.INSTANCE);
                OperationArgs.setObjectArg(operations, 0, items);
            }
            arrayList.clear();
        }
    }

    public final void flushRun() {
        int count = this.runLength;
        if (count > 0) {
            int index = this.removeIndex;
            // A set removeIndex means the run is a removal; otherwise it is emitted as a move from
            // sourceIndex to targetIndex.
            if (index >= 0) {
                flushItems();
                StateFlowHolder operations = this.writer.operations;
                operations.push(RemoveOperation.INSTANCE);
                int offset = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount;
                int[] intArgs = operations.intArgs;
                intArgs[offset] = index;
                intArgs[offset + 1] = count;
                this.removeIndex = -1;
            } else {
                int source = this.sourceIndex;
                int target = this.targetIndex;
                flushItems();
                StateFlowHolder operations = this.writer.operations;
                operations.push(MoveOperation.INSTANCE);
                int offset = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount;
                int[] intArgs = operations.intArgs;
                intArgs[offset + 1] = source;
                // The move stores target in the first slot and source in the second, the reverse
                // of the order in which they were read above.
                intArgs[offset] = target;
                intArgs[offset + 2] = count;
                this.targetIndex = -1;
                this.sourceIndex = -1;
            }
            this.runLength = 0;
        }
    }

    public final void seek(boolean forParent) {
        SlotCursor slotCursor = this.context.reader;
        int i = forParent ? slotCursor.parentIndex : slotCursor.groupIndex;
        // Example: seekOffset 4 and groupIndex 7 push a seek of 3 and set seekOffset to 7, while
        // an equal index pushes nothing.
        int i2 = i - this.seekOffset;
        if (i2 < 0) {
            RuntimeChecks.fail("Tried to seek backward");
        }
        if (i2 > 0) {
            StateFlowHolder operations = this.writer.operations;
            operations.push(SeekOperation.INSTANCE);
            operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount] = i2;
            this.seekOffset = i;
        }
    }

    public final void removeRange(int i, int i2) {
        if (i2 > 0) {
            if (i < 0) {
                RuntimeChecks.fail("Invalid remove index " + i);
            }
            // Only a call at the same index extends the run. For example, removeRange(3, 2) then
            // removeRange(3, 1) yields one remove of 3 items at index 3, while a different index
            // first emits the earlier run. A count of zero or less does nothing.
            if (this.removeIndex != i) {
                flushRun();
                this.removeIndex = i;
                this.runLength = i2;
                return;
            }
            this.runLength += i2;
        }
    }
}
