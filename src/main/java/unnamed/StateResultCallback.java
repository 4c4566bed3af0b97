/*
 * Result of the main screen's document picker (kind 4): a picked file becomes the file to import (the
 * image to import is cleared) and the screen goes to Quick Add; no pick changes nothing.
 */
package unnamed;

public final class StateResultCallback implements OneArgFunction {
    public final MutableState fileResult;
    public final MutableState imageResult;
    public final NavHostController history;
    public final MutableState currentTab;
    public final byte kind;

    public StateResultCallback(MutableState fileResult, MutableState imageResult, NavHostController history,
            MutableState currentTab, byte kind) {
        this.fileResult = fileResult;
        this.imageResult = imageResult;
        this.history = history;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri != null) {
            fileResult.setValue(uri);
            imageResult.setValue(null);
            CalendarScreens.pushHistory(history, currentTab, "Quick Add");
        }
        return UnitValue.INSTANCE;
    }
}
