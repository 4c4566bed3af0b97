/*
 * A rendering operation shared through one static instance built with 0, 0 and 3, whose execute
 * only resets the given applier.
 */
package unnamed;

public final class ScriptOpNodeReset extends ContentRenderer {
    public static final ScriptOpNodeReset instance = new ScriptOpNodeReset(0, 0, 3);

    public ScriptOpNodeReset(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(DrawScope2 drawScope2, Applier hardwareContext, Canvas2 canvas2, Object drawParams, Object clipStack) {
        hardwareContext.reset();
    }
}
