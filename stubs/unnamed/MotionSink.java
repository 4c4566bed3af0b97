/*
 * MotionSink: the observer that TaskAction kind 18 adds to an ActivityHost (kind 1: for its TimerState).
 */
package unnamed;

public final class MotionSink {
    public final TimerState state;
    public final ActivityHost host;
    public final byte kind;

    public MotionSink(TimerState state, ActivityHost host, byte kind) {
        this.state = state;
        this.host = host;
        this.kind = kind;
    }
}
