/*
 * A semantics block picked by kind (17 and 18: the event chips of the month grid), run on the node's
 * semantics receiver; it sets nothing the stand-in UI reads.
 */
package unnamed;

public final class ClickListener implements OneArgFunction {
    public final byte kind;

    public ClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
