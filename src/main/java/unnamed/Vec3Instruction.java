/*
 * A shared rendering instruction that emits the first three arguments to the sink in order and
 * ignores the graphics, state and destination.
 */
package unnamed;

public final class Vec3Instruction extends ContentRenderer {
    public static final Vec3Instruction CONSTANT = new Vec3Instruction(3, 0, 2);

    @Override
    public final void apply(DrawScope2 args, Applier sink, Canvas2 graphics, Object state, Object dest) {
        sink.emit(args.get(0), args.get(1), args.get(2));
    }

    public Vec3Instruction(int first, int second, int third) {
        super(first, second, third);
    }
}
