/*
 * Restart block of showSearchScreen: runs it again with the view model, both callbacks and the caller's
 * flags. kind only tells the call site apart.
 */
package unnamed;

public final class PointerFactoryLambda implements TwoArgFunction {
    public final CalendarViewModel2 vm;
    public final OneArgFunction primary;
    public final OneArgFunction secondary;
    public final int changed;
    public final byte kind;

    public PointerFactoryLambda(CalendarViewModel2 vm, OneArgFunction primary, OneArgFunction secondary, int changed, byte kind) {
        this.vm = vm;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = BitFlags.updateChangedFlags(changed | 1);
        CalendarScreens.showSearchScreen(vm, primary, secondary, c, flags);
        return kotlin.Unit.INSTANCE;
    }
}
