/*
 * Each dispatch passes its session, sink, receiver and allocator straight to this instance's
 * pipeline runAll.
 */
package unnamed;

public final class RequestProcessor extends BlockingHelper {
    public final StateFlowHolder pipeline = new StateFlowHolder();

    public final void dispatch(Session session, EventSink eventSink, Receiver receiver, Allocator allocator) {
        pipeline.runAll(session, eventSink, receiver, allocator);
    }
}
