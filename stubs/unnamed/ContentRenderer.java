/*
 * Stand-in for Compose's change-list Operation (ComposerChangeListWriter's Operations entries): a
 * singleton that says how many int and object arguments it takes and what it does with them against
 * the applier and the slot writer. The stand-in Composer applies its changes at once and records no
 * change list, so these operations only run when a StateFlowHolder (Operations) runs them. Other names:
 * PipelineOperation (by the map). The decompiled subclasses override execute / render / draw / apply
 * (one name each): execute hands on to render, render to draw, draw to apply.
 */
package unnamed;

public abstract class ContentRenderer {
    public final int intCount;
    public final int objectCount;

    /** Operation(ints, objects); mask is the Kotlin default-argument mask (bit 1: ints 0, bit 2: objects 0). */
    public ContentRenderer(int intCount, int objectCount, int mask) {
        this.intCount = (mask & 1) != 0 ? 0 : intCount;
        this.objectCount = (mask & 2) != 0 ? 0 : objectCount;
    }

    public ContentRenderer(int intCount, int objectCount) {
        this(intCount, objectCount, 0);
    }

    /** Runs the operation with its arguments against the applier and the slot writer. */
    public void execute(DrawScope2 args, Applier applier, Canvas2 slots, Object rememberManager, Object errorContext) {
        render(args, applier, slots, rememberManager, errorContext);
    }

    public void render(DrawScope2 args, Applier applier, Canvas2 slots, Object rememberManager, Object errorContext) {
        draw(args, applier, slots, rememberManager, errorContext);
    }

    public void draw(DrawScope2 args, Applier applier, Canvas2 slots, Object rememberManager, Object errorContext) {
        apply(args, applier, slots, rememberManager, errorContext);
    }

    public void apply(DrawScope2 args, Applier applier, Canvas2 slots, Object rememberManager, Object errorContext) {
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return getName();
    }
}
