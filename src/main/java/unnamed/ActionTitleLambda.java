/*
 * Title of the event details' removal dialog: "Delete this event?", or "Delete this event or series?"
 * when the source lets the series be managed.
 */
package unnamed;

public final class ActionTitleLambda implements TwoArgFunction {
    public final boolean canManageEvent;

    public ActionTitleLambda(boolean canManageEvent) {
        this.canManageEvent = canManageEvent;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return DialogUi.text((Composer) composer, canManageEvent ? "Delete this event or series?" : "Delete this event?");
    }
}
