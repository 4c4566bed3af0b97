/*
 * LayoutDispatch: TaskAction kind 1's step that runs a LayoutTask (DispatchTask is the dispatcher's
 * step, another thing).
 */
package unnamed;

public final class LayoutDispatch {
    public final LayoutTask task;
    public final byte kind;

    public LayoutDispatch(LayoutTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }
}
