/*
 * The click action of ComposeContentLambda's close button (kind 2, the one the code makes), a bound
 * function reference over the content action and the busy state: it runs the content action unless
 * work is still busy, so the dialog can't be closed in the middle of it. (CalendarAccountCoroutine.kt,
 * left out, uses the name SyncTrigger for another thing: a sync request with trigger().)
 */
package unnamed;

import kotlin.Unit;

public final class SyncTrigger extends FunctionReference implements NoArgFunction {
    public final NoArgFunction content;
    public final MutableState busy;
    public final byte kind;

    public SyncTrigger(NoArgFunction content, MutableState busy, byte kind) {
        super(0, content, NoArgFunction.class, "invoke", "invoke()Ljava/lang/Object;", 0);
        this.content = content;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(busy.getValue())) {
            content.invoke();
        }
        return Unit.INSTANCE;
    }
}
