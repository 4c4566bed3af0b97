/*
 * Initial value of a saveable state of the month view (rememberSaveable's init): whether the day's
 * event list is expanded, starting false. kind only tells the call site apart.
 */
package unnamed;

public final class SaveableInit implements NoArgFunction {
    public final byte kind;

    public SaveableInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
