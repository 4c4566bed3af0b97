/*
 * The main screen's image buttons (kind byte, see run): each clears the image state it was given
 * (the picked image or the screenshot) and then goes back or opens a screen through the tab history.
 * Kinds 0 (Screenshot: back), 2 (Photo Appointments: close) and 4 (Image Action: cancel) go back;
 * kinds 1 (Screenshot: choose another), 3 (empty start page) and 5 (Quick Add) open "Image Action";
 * kind 6 (Quick Add) opens "Screenshot" without an image.
 */
package unnamed;

public final class OptionLambda implements NoArgFunction {
    public final MutableState imageState;
    public final NavHostController history;
    public final MutableState screen;
    public final byte kind;

    public OptionLambda(MutableState imageState, NavHostController history, MutableState screen, byte kind) {
        this.imageState = imageState;
        this.history = history;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object run() {
        imageState.setValue(null);
        switch (kind) {
            case 0:
            case 2:
            case 4:
                CalendarScreens.popHistory(history, screen);
                break;
            case 6:
                CalendarScreens.pushHistory(history, screen, "Screenshot");
                break;
            default:
                CalendarScreens.pushHistory(history, screen, "Image Action");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
