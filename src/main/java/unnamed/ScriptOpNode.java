package unnamed;

public final class ScriptOpNode extends ContentRenderer {
    /**
     * Single shared instance; execute ignores everything but the scope's first two arguments.
     */
    public static final ScriptOpNode instance = new ScriptOpNode(0, 2, 1);

    public ScriptOpNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(DrawScope2 drawScope2, Applier hardwareContext, Canvas2 canvas2, Object drawParams, Object clipStack) {
        // Applies the first argument as a function to the second one.
        ((OneArgFunction) drawScope2.argument(0)).invoke((Object) drawScope2.argument(1));
    }
}
