/*
 * A supplier that returns one part of the bundle's triple, chosen by kind. Kind 0 returns first as
 * InputState, 1 second as LayoutResult and 2 third as LayoutBounds; any other kind falls back to
 * first.
 */
package unnamed;

public final class SyncStateGetter implements Block0 {
    public final byte kind;
    public final StateBundle bundle;

    public SyncStateGetter(StateBundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (InputState) this.bundle.parts.first;
            case 1:
                return (LayoutResult) this.bundle.parts.second;
            case 2:
                return (LayoutBounds) this.bundle.parts.third;
            default:
                return (InputState) this.bundle.parts.first;
        }
    }
}
