/*
 * A pipeline operation that takes a value from slot 0 and a function from slot 1 and passes both
 * to the builder's emit; it does not touch the cursor.
 */
package unnamed;

public final class ValueEmitter extends ContentRenderer {
    public static final ValueEmitter INSTANCE = new ValueEmitter(0, 2, 1);

    public ValueEmitter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(DrawScope2 ringBuffer2, Applier builder, Canvas2 cursor, Object frame, Object options) {
        Object objObjectAt = ringBuffer2.objectAt(0);
        builder.emit((TwoArgFunction) ringBuffer2.objectAt(1), objObjectAt);
    }
}
