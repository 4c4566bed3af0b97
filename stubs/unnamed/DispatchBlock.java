/*
 * Stand-in for the suspend block FocusAndComposeUtils.awaitDispatch runs in coroutineScope (kind 9 of an
 * R8-merged lambda; no file holds its body). No node on the host is a DispatchTarget
 * with work to hand on, so the block completes at once with Unit.
 */
package unnamed;

public final class DispatchBlock implements TwoArgFunction {
    public final DispatchTarget target;
    public final DispatchPayload payload;
    public final byte kind;

    public DispatchBlock(DispatchTarget target, DispatchPayload payload, kotlin.coroutines.Continuation continuation, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
