/*
 * PermissionResultHandler: the answer to Quick Add's "Allow editing" calendar-permission request
 * (a Boolean, or a map of permission name to Boolean for a multiple request). Granted: the view model
 * takes up the Android calendars again and the settings offer is withdrawn. Refused: the open-settings
 * button is offered. Either way the permission result (TaskAction kind 19) then counts
 * the Android calendars, reloads the agenda when they are on and found, and on refusal says so. kind is
 * the lambda tag (only 1 is used).
 */
package unnamed;

import java.util.Map;

public final class PermissionResultHandler implements OneArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState offerSettings;
    public final MutableState statusMessage;
    public final byte kind;

    public PermissionResultHandler(CalendarViewModel2 viewModel, MutableState offerSettings, MutableState statusMessage, byte kind) {
        this.viewModel = viewModel;
        this.offerSettings = offerSettings;
        this.statusMessage = statusMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        boolean granted;
        if (result instanceof Map) {
            Map answers = (Map) result;
            granted = !answers.isEmpty() && !answers.containsValue(Boolean.FALSE);
        } else {
            granted = Boolean.TRUE.equals(result);
        }
        if (granted) {
            offerSettings.setValue(Boolean.FALSE);
            statusMessage.setValue("");
            viewModel.onAndroidCalendarsFound();
        } else {
            offerSettings.setValue(Boolean.TRUE);
        }
        new TaskAction(viewModel, statusMessage, (byte) 19).n(granted);
        return UnitValue.INSTANCE;
    }
}
