/*
 * Stand-in for androidx's ActivityResultLauncher (what rememberLauncherForActivityResult answers) as the
 * photo / document / permission pickers use it: launch(input) starts the contract's activity on the
 * host's startActivityForResult-like path, here by recording the launch (input and launcher) where the
 * host can read it; the host then delivers the picked result, which goes to the registered callback.
 * Other names of it: ResultLauncher, r91; it extends androidx's ActivityResultLauncher (ReminderBackupJob's).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PickerLauncher extends androidx.activity.result.ActivityResultLauncher<Object> {
    /** The launches not yet answered, oldest first (the host's view of started pickers). */
    private static final List<PickerLauncher> PENDING = new ArrayList<>();

    public final Object contract;
    public final Object callback;
    public Object lastInput;
    public int launchCount;
    private boolean unregistered;

    public PickerLauncher(Object contract, Object callback) {
        this.contract = contract;
        this.callback = callback;
    }

    /** Starts the picker for input (an Intent, a permission name, a Uri, a mime type ...). */
    @Override
    public void launch(Object input) {
        if (unregistered) {
            throw new IllegalStateException("Launcher has been unregistered");
        }
        lastInput = input;
        launchCount++;
        synchronized (PENDING) {
            PENDING.add(this);
        }
    }

    public void launch(Object input, Object options) {
        launch(input);
    }

    /** A document-creating launcher's start: input is the suggested file name (TaskActionContinuation's FileSaver). */
    public void saveFile(String fileName) {
        launch(fileName);
    }

    /** launch under its obfuscated name (r91.d0; CalendarActions' event export passes the file name). */
    public void d0(Object input) {
        launch(input);
    }

    /** A permission launcher's start: input is the permission name (TemplateFormAction's notification request). */
    public void requestPermission(String permission) {
        launch(permission);
    }

    /** The host's answer to the launch: hands result (the contract's output) to the callback. */
    public void deliver(Object result) {
        synchronized (PENDING) {
            PENDING.remove(this);
        }
        if (!unregistered && callback != null) {
            Composer.call(callback, result);
        }
    }

    public void unregister() {
        unregistered = true;
        synchronized (PENDING) {
            PENDING.remove(this);
        }
    }

    public Object getContract() {
        return contract;
    }

    /** The oldest launch not yet answered, or null. */
    public static PickerLauncher nextPending() {
        synchronized (PENDING) {
            return PENDING.isEmpty() ? null : PENDING.get(0);
        }
    }

    /** The launches not yet answered, oldest first. */
    public static List<PickerLauncher> pending() {
        synchronized (PENDING) {
            return new ArrayList<>(PENDING);
        }
    }
}
