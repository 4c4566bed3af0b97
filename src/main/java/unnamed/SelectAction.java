/*
 * Two event-editor actions (NoArgFunction) by kind: 27, the scroll button: the form scrolls back to its
 * top (scroll state 0); 29, a repeat option's radio button: that Frequency becomes the repeat choice.
 */
package unnamed;

public final class SelectAction implements NoArgFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SelectAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            ((MutableState) second).setValue(first);
        } else {
            ((ScaffoldState) second).scrollTo(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
