/*
 * Restart block of showAccountFields (kind 9: type, vm, onClose) and showCalendarItem (kind 10: event,
 * vm, weekHint, onClick): runs the composable again with the same arguments and the caller's flags.
 */
package unnamed;

public final class RecomposeBlock implements TwoArgFunction {
    public final Object first;
    public final CalendarViewModel2 vm;
    public final int weekHint;
    public final NoArgFunction callback;
    public final int changed;
    public final byte kind;

    public RecomposeBlock(AccountKind type, CalendarViewModel2 vm, NoArgFunction onClose, int changed, byte kind) {
        this(type, vm, 0, onClose, changed, kind);
    }

    public RecomposeBlock(Object first, CalendarViewModel2 vm, int weekHint, NoArgFunction callback, int changed, byte kind) {
        this.first = first;
        this.vm = vm;
        this.weekHint = weekHint;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = BitFlags.updateChangedFlags(changed | 1);
        if (kind == 9) {
            CalendarScreens.showAccountFields((AccountKind) first, vm, callback, c, flags);
        } else {
            CalendarScreens.showCalendarItem((CalendarEvent) first, vm, weekHint, callback, c, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
