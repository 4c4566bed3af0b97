/*
 * The More screen's card click (kind 20): the screen named on the card opens through the tab history.
 */
package unnamed;

public final class NavigateLambda implements OneArgFunction {
    public final NavHostController history;
    public final MutableState screen;
    public final byte kind;

    public NavigateLambda(NavHostController history, MutableState screen, byte kind) {
        this.history = history;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        CalendarScreens.pushHistory(history, screen, (String) target);
        return UnitValue.INSTANCE;
    }
}
