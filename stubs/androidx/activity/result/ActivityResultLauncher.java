/*
 * Stand-in for androidx.activity's ActivityResultLauncher, as ReminderBackupJob.kt casts its launcher to
 * it: launch(input) starts the picker. The launcher the screens get is unnamed.PickerLauncher.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
