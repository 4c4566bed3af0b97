/*
 * When setTime receives a value that differs from the stored one, it passes the value to owner
 * wrapped in LongEquality and then records it. An equal value is ignored.
 */
package unnamed;

public final class TimeNode extends ModifierNode implements TimeSource {
    public OneArgFunction owner;
    public long time;

    public TimeNode() {
        super();
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public final void setTime(long time) {
        if (!LongEquality.areEqual(this.time, time)) {
            // The owner hears about the change before time is updated, and it must be set before
            // the first real change.
            this.owner.invoke(new LongEquality(time));
            this.time = time;
        }
    }
}
