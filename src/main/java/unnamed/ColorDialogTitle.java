/*
 * Title of the calendar colour dialog (kind 24): "Color for <calendar name>".
 */
package unnamed;

public final class ColorDialogTitle implements TwoArgFunction {
    public final CalendarSource2 calendar;
    public final byte kind;

    public ColorDialogTitle(CalendarSource2 calendar, byte kind) {
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ScreenParts.text("Color for " + calendar.name, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
