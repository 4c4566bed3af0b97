/*
 * The main screen's back action: goes back to the previous tab of the history
 * (CalendarScreens.popHistory).
 */
package unnamed;

public final class HistoryEffect implements NoArgFunction {
    public final NavHostController history;
    public final MutableState currentTab;
    public final byte kind;

    public HistoryEffect(NavHostController history, MutableState currentTab, byte kind) {
        this.history = history;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CalendarScreens.popHistory(history, currentTab);
        return UnitValue.INSTANCE;
    }
}
