/*
 * The event form's field callbacks that set one state and a flag that goes with it (OneArgFunction; kind
 * is the byte tag of the call site, FocusAndComposeUtils.EventFormScreen):
 * 8 the calendar picker's choice: the picked calendar's id is kept and the picker closes;
 * 9 the date field: the typed date is kept and counts as the chosen date;
 * 10 the end field: as EndTimeChange, the typed end is kept and is no longer the suggested one;
 * 11 the place name field: the typed name is kept and an address match chosen before no longer holds.
 */
package unnamed;

public final class PairedStateSetter implements OneArgFunction {
    public final MutableState state;
    public final MutableState flag;
    public final byte kind;

    public PairedStateSetter(MutableState state, MutableState flag, byte kind) {
        this.state = state;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                state.setValue(value instanceof CalendarSource2 ? ((CalendarSource2) value).id : value);
                flag.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(value);
                flag.setValue(Boolean.TRUE);
                break;
            case 10:
                return new EndTimeChange(state, flag, kind).invoke(value);
            default:
                state.setValue(value);
                flag.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
