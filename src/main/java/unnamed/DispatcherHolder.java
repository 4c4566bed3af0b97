/*
 * Holds a replaceable dispatch source together with DelayHelper's default dispatcher, read once at
 * construction.
 */
package unnamed;

public final class DispatcherHolder {
    public DispatchSource source;
    public final DualKind dispatcher;

    public DispatcherHolder(DispatchSource dispatchSource) {
        DualKind dispatcher = DelayHelper.defaultDispatcher;
        this.source = dispatchSource;
        this.dispatcher = dispatcher;
    }
}
