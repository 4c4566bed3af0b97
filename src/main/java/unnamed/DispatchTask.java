/*
 * A Runnable that hands a stored message code and payload to the host's target, which must be a
 * Dispatcher.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final TaskHost host;
    public final byte what;
    public final Object payload;

    public DispatchTask(TaskHost host, int what, Object payload) {
        this.host = host;
        // Narrowed to byte, so codes outside -128..127 wrap; 300 becomes 44.
        this.what = (byte) what;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((Dispatcher) this.host.target).dispatch(what, payload);
    }
}
