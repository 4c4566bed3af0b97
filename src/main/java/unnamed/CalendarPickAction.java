/*
 * onSelect of the event editor's calendar picker (CalendarScreens.showCalendarList): the picked
 * calendar's id becomes the editor's selected calendar, the save confirmation (which names the old
 * calendar) and the picker close. kind is the byte tag of the call site (11), one body here.
 * CalendarScreens names it CalendarSelection (another thing: the saved calendar position).
 */
package unnamed;

public final class CalendarPickAction implements OneArgFunction {
    public final MutableState selectedCalendarId;
    public final MutableState confirmOpen;
    public final MutableState pickerOpen;
    public final byte kind;

    public CalendarPickAction(MutableState selectedCalendarId, MutableState confirmOpen, MutableState pickerOpen, byte kind) {
        this.selectedCalendarId = selectedCalendarId;
        this.confirmOpen = confirmOpen;
        this.pickerOpen = pickerOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object calendar) {
        selectedCalendarId.setValue(((CalendarSource2) calendar).id);
        confirmOpen.setValue(Boolean.FALSE);
        pickerOpen.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
