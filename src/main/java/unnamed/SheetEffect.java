/*
 * An event's copy action on the Search (kind 1), Today (2) and Calendar (3) screens: the copy request
 * it is given is kept for Quick Add, which opens through the tab history and takes the request in.
 */
package unnamed;

public final class SheetEffect implements OneArgFunction {
    public final MutableState copyRequest;
    public final NavHostController history;
    public final MutableState screen;
    public final byte kind;

    public SheetEffect(MutableState copyRequest, NavHostController history, MutableState screen, byte kind) {
        this.copyRequest = copyRequest;
        this.history = history;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        copyRequest.setValue((EventCopyRequest) request);
        CalendarScreens.pushHistory(history, screen, "Quick Add");
        return UnitValue.INSTANCE;
    }
}
