/*
 * Dialog flag actions of Find Time and Day Agenda: kinds 0 and 2 open (set the flag true), kinds 1
 * and 3 close it (false).
 */
package unnamed;

public final class ToggleAction implements NoArgFunction {
    public final MutableState flag;
    public final byte kind;

    public ToggleAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 0 || kind == 2 ? Boolean.TRUE : Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
