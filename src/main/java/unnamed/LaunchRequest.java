/*
 * A button that starts an activity-result launcher (NoArgFunction), by kind: 4, the import button
 * (an .ics document: text/calendar, or any file); 3, "Allow editing" (the calendar read and write
 * permissions); 0, "Open encrypted backup" (Geometry.kt's m51: a backup file, saved as
 * application/octet-stream, or any file).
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
        } else if (kind == 0) {
            launcher.launch(new String[]{"application/octet-stream", "*/*"});
        } else {
            launcher.launch(new String[]{"text/calendar", "*/*"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
