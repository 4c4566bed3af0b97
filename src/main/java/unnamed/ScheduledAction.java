/*
 * Holds a start time, a layout and a follow-up function, and invoke renders them through
 * ResultKt.render with the given composer. The flags go through SyncSettingsUtils.mixBits with bit
 * 0 set. The changed argument is only cast and null-checked.
 */
package unnamed;
import kotlin.Unit;

public final class ScheduledAction implements TwoArgFunction {
    public final long startTime;
    public final TextStyle calendar;
    public final TwoArgFunction next;
    public final short flags;

    public ScheduledAction(long startTime, TextStyle calendar, TwoArgFunction next, int flags) {
        this.startTime = startTime;
        this.calendar = calendar;
        this.next = next;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer l = (Composer) composer;
        ((Integer) changed).getClass();
        int repaired = SyncSettingsUtils.mixBits(flags | 1);
        FocusAndComposeUtils.renderContent(startTime, calendar, next, l, repaired);
        return Unit.INSTANCE;
    }
}
