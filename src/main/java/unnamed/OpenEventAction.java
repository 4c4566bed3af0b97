/*
 * "Open saved event" (kind 1, NoArgFunction): hands the saved event to the editor's open callback.
 */
package unnamed;

public final class OpenEventAction implements NoArgFunction {
    public final OneArgFunction onOpen;
    public final Object event;
    public final byte kind;

    public OpenEventAction(OneArgFunction onOpen, Object event, byte kind) {
        this.onOpen = onOpen;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(event);
        return kotlin.Unit.INSTANCE;
    }
}
