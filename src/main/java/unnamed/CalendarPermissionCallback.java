/*
 * Handles the boolean result of a permission request, and kind chooses between two flows. Kind 0
 * runs when the result is granted: it calls onReadAccessGranted and sets the flag through
 * CalendarScreens. On refusal it only posts a message. Every other kind always calls
 * onWriteAccessResult, then stores both a flag and a message that depend on the result.
 */
package unnamed;

public final class CalendarPermissionCallback implements OneArgFunction {
    public final byte kind;
    public final CalendarViewModel2 viewModel;
    public final MutableState flag;
    public final MutableState message;

    @Override
    public final Object o(final Object o) {
        final boolean granted = (Boolean)o;
        switch (kind) {
            case 0: {
                if (granted) {
                    viewModel.onReadAccessGranted();
                    CalendarScreens.setFlagState(flag, true);
                }
                else {
                    message.setValue("Android calendar access was not granted. You can enable it later.");
                }
                return UnitValue.a;
            }
            default: {
                viewModel.onWriteAccessResult();
                // In this branch the flag holds the inverse of the grant, so true means editing
                // was refused. Kind 0 instead sets true on a grant and leaves the flag unchanged
                // on refusal.
                flag.setValue(!granted);
                if (!granted) {
                    message.setValue("Could not enable Android calendar editing. Allow it in HAM's Android app permissions.");
                }
                else {
                    message.setValue("Android calendar editing is allowed. Choose a writable calendar below.");
                }
                return UnitValue.a;
            }
        }
    }

    public CalendarPermissionCallback(final CalendarViewModel2 viewModel, final MutableState flag, final MutableState message, final byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flag = flag;
        this.message = message;
    }
}
