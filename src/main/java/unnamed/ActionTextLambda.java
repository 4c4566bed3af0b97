/*
 * Two text contents by kind (composer, changed): 3, the navigation button's label (ActionButton: the
 * label, selected or not); 4, the event details' removal dialog text, naming the event's calendar and,
 * when the series can be managed, that a repeating event goes whole.
 */
package unnamed;

public final class ActionTextLambda implements TwoArgFunction {
    public final boolean flag;
    public final Object value;
    public final byte kind;

    public ActionTextLambda(boolean flag, Object value, byte kind) {
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 4) {
            String name = ((CalendarSource2) value).name;
            return DialogUi.text((Composer) composer, "The event is removed from " + (name != null ? name : "its calendar") + "."
                    + (flag ? " For a repeating event, every occurrence is removed." : ""));
        }
        return DialogUi.text((Composer) composer, (String) value);
    }
}
