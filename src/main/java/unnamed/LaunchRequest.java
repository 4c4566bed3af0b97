/*
 * A button that starts an activity-result launcher (NoArgFunction), by kind: 4, the import button
 * (an .ics document: text/calendar, or any file); 3, "Allow editing" (the calendar read and write
 * permissions).
 */
package unnamed;

public final class LaunchRequest implements NoArgFunction {
    public final PickerLauncher launcher;
    public final byte kind;

    public LaunchRequest(PickerLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            launcher.launch(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"});
        } else {
            launcher.launch(new String[]{"text/calendar", "*/*"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
