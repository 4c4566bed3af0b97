package unnamed;

/**
 * Its execute takes the ComposableFunction in buffer slot 0 and appends it to the receiver's
 * callbacks. DEFAULT is one shared instance built with 0, 1, 1.
 */
public final class DefaultBatchProcessor extends BatchProcessor {
    public static final DefaultBatchProcessor DEFAULT = new DefaultBatchProcessor(0, 1, 1);

    @Override
    public final void execute(RingBuffer2 buffer, Session session, EventSink eventSink, Receiver receiver, Allocator allocator) {
        ComposableFunction composableFunction = (ComposableFunction) buffer.objectAt(0);
        receiver.callbacks.add(composableFunction);
    }

    public DefaultBatchProcessor(int first, int second, int third) {
        super(first, second, third);
    }
}
