/*
 * Stand-in for Compose's Operations: the change-list buffer of operations (ContentRenderer) and their
 * int and object arguments, pushed by the change-list writer and run in order by runAll
 * (executeAndFlushAllPendingOperations). The stand-in Composer applies changes at once and does not
 * fill one. Other names: SlotStorage (by the map); ints / objects are the argument arrays' other names.
 */
package unnamed;

import java.util.Arrays;

public final class StateFlowHolder {
    public ContentRenderer[] opCodes = new ContentRenderer[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int[] ints = intArgs;
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public Object[] objects = objectArgs;
    public int objectArgsSize;

    public StateFlowHolder() {
    }

    public boolean isEmpty() {
        return opCodesSize == 0;
    }

    public int getSize() {
        return opCodesSize;
    }

    /** Appends op with room for its arguments (zero / null until the writer sets them). */
    public void push(ContentRenderer op) {
        if (opCodesSize == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        if (intArgsSize + op.intCount > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, Math.max(intArgs.length * 2, intArgsSize + op.intCount));
            ints = intArgs;
        }
        if (objectArgsSize + op.objectCount > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(objectArgs.length * 2, objectArgsSize + op.objectCount));
            objects = objectArgs;
        }
        opCodes[opCodesSize++] = op;
        intArgsSize += op.intCount;
        objectArgsSize += op.objectCount;
    }

    /** Runs every operation in order against the applier and the slot writer, then clears the buffer. */
    public void runAll(Object applier, Object slots, Object rememberManager, Object errorContext) {
        int intBase = 0;
        int objectBase = 0;
        for (int i = 0; i < opCodesSize; i++) {
            ContentRenderer op = opCodes[i];
            op.execute(new DrawScope2(this, intBase, objectBase), (Applier) applier, (Canvas2) slots,
                    rememberManager, errorContext);
            intBase += op.intCount;
            objectBase += op.objectCount;
        }
        clear();
    }

    public void clear() {
        Arrays.fill(opCodes, 0, opCodesSize, null);
        Arrays.fill(objectArgs, 0, objectArgsSize, null);
        opCodesSize = 0;
        intArgsSize = 0;
        objectArgsSize = 0;
    }
}
