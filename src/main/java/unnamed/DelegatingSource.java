/*
 * Forwards both interfaces to one target chosen by kind. Kind 0 treats target as a WrappedSource
 * and any other value as a ForwardedSource. getSource returns that object's source field, and call
 * passes its arguments straight through.
 */
package unnamed;

public final class DelegatingSource implements SourceHolder, SuspendCallable {
    public final byte kind;
    public final Object target;

    public DelegatingSource(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final SourceHandle getSource() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                // A target whose class doesn't match kind fails here with ClassCastException.
                return ((WrappedSource) obj).source;
            default:
                return ((ForwardedSource) obj).source;
        }
    }

    @Override
    public final Object call(String str, UnaryFunction function, ContinuationFrame frame) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                return ((WrappedSource) obj).call(str, function, frame);
            default:
                return ((ForwardedSource) obj).call(str, function, frame);
        }
    }
}
