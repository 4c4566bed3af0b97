/*
 * "Open saved event" (kind 1, NoArgFunction): hands the saved event to the editor's open callback;
 * kind 13, the photo import's "Open calendar on imported date", hands the imported row's date.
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
        onOpen.invoke(kind == 13 ? java.time.LocalDate.parse(((PhotoRow) event).date) : event);
        return kotlin.Unit.INSTANCE;
    }
}
