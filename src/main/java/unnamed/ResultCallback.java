/*
 * Result of the main screen's image picker (kind 0): a picked image becomes the import image and the
 * screen goes to Image Action (through the tab history), as a shared image does (CalendarEventActions
 * kind 10); no pick changes nothing.
 */
package unnamed;

public final class ResultCallback implements OneArgFunction {
    public final MutableState importResult;
    public final NavHostController history;
    public final MutableState currentTab;
    public final byte kind;

    public ResultCallback(MutableState importResult, NavHostController history, MutableState currentTab, byte kind) {
        this.importResult = importResult;
        this.history = history;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri != null) {
            importResult.setValue(uri);
            CalendarScreens.pushHistory(history, currentTab, "Image Action");
        }
        return UnitValue.INSTANCE;
    }
}
