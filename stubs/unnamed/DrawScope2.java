/*
 * Stand-in for Compose's OperationArgContainer: the view of one change-list operation's int and object
 * arguments inside a StateFlowHolder (Operations). Other names: InstructionArgs, and DrawScope in
 * DhNodeExecutor (there a change-list argument holder, not a drawing scope);
 * RingBuffer2 (mode 2) is the same view in other files (intAt / objectAt, kept here as aliases).
 */
package unnamed;

public final class DrawScope2 {
    public final StateFlowHolder operations;
    public final int intBase;
    public final int objectBase;

    public DrawScope2(StateFlowHolder operations, int intBase, int objectBase) {
        this.operations = operations;
        this.intBase = intBase;
        this.objectBase = objectBase;
    }

    public int getInt(int index) {
        return operations.intArgs[intBase + index];
    }

    public int intAt(int index) {
        return getInt(index);
    }

    /** InstructionArgs.get: the int argument at index. */
    public int get(int index) {
        return getInt(index);
    }

    public Object getObject(int index) {
        return operations.objectArgs[objectBase + index];
    }

    public Object argument(int index) {
        return getObject(index);
    }

    public Object getArgument(int index) {
        return getObject(index);
    }

    public Object objectAt(int index) {
        return getObject(index);
    }
}
