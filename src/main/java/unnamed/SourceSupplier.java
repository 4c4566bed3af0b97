/*
 * Producer over a StateSource: kind 0 returns the value of its state field, and any other kind
 * returns current().
 */
package unnamed;

public final class SourceSupplier implements Producer {
    public final byte kind;
    public final StateSource source;

    public SourceSupplier(StateSource stateSource, byte b) {
        this.kind = b;
        this.source = stateSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.source.state.getValue();
            default:
                return this.source.current();
        }
    }
}
