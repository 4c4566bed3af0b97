/*
 * Drives the app's Compose screens under Robolectric to save an encrypted local-content backup and
 * then open it again. savedBackup builds the starting state: tasks, an optional template, the
 * passphrase typed twice, then the save. open types a passphrase and presses Open, so each test
 * calls savedBackup first and open afterwards. The restore test clears the tasks and the template
 * between those two calls, so the restored count and the task titles can only come from the backup
 * file. The refusal test checks disabled buttons for a short passphrase and an error for a
 * passphrase that differs from the saved one.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.valnevel.ham.host.AndroidKeyStoreStandIn;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHost;

/** Settings' encrypted local content backup: saved to the file the picker creates, opened and restored. */
@RunWith(RobolectricTestRunner.class)
public class LocalBackupTest {
    /**
     * Used both to save and to open in the restore test, so the restore only succeeds when the
     * same text is given both times.
     */
    private static final String PASSPHRASE = "correct horse1";

    @Test
    public void savedBackupRestoresClearedTasksAndRemovedTemplate() throws Exception {
        MainActivity activity = savedBackup(true, "Buy milk", "Call mum");
        // HamStart.createdFile is read as the saved backup, and its first nine bytes, decoded as
        // US-ASCII, must be HAMLOCAL1, which shows the save wrote to that file.
        assertEquals("HAMLOCAL1", new String(Files.readAllBytes(HamStart.createdFile.toPath()), 0, 9, "US-ASCII"));

        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Tasks", null);
        // The Delete presses clear the tasks saved before the backup, so any "Buy milk" and "Call
        // mum" found at the end can only have come back through the restore.
        for (int i = 0; i < 4; i++) {
            HomeAssistantSignInTest.step(activity, "Delete", null);
        }
        HomeAssistantSignInTest.step(activity, "Quick Add", null);
        HomeAssistantSignInTest.step(activity, "Options", null);
        HomeAssistantSignInTest.step(activity, "Use template (1)", null);
        // Removes the template saved before the backup, so the "1 templates" in the restore
        // message counts the template read back from the file.
        HomeAssistantSignInTest.step(activity, "Remove", null);
        HomeAssistantSignInTest.step(activity, "Remove", null);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Encrypted local content backup", null);
        // Opening with the passphrase used to save only shows the "Restore local content?" prompt;
        // the count message comes after the Restore press that follows.
        open(activity, PASSPHRASE, "Restore local content?");
        HomeAssistantSignInTest.step(activity, "Restore", null);
        // Two tasks and one template are exactly what savedBackup(true, "Buy milk", "Call mum")
        // stored.
        HamStart.await(activity, "Restored 2 tasks and 1 templates", true);
        assertNotNull(ComposeHost.root(activity).printTree(), ComposeHost.root(activity).find("Restored 2 tasks and 1 templates"));

        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Tasks", null);
        assertNotNull(ComposeHost.root(activity).find("Buy milk"));
        assertNotNull(ComposeHost.root(activity).find("Call mum"));
    }

    @Test
    public void shortOrWrongPassphraseIsRefused() {
        // No template this time; the one saved task only gives Open a file to read.
        MainActivity activity = savedBackup(false, "Buy milk");
        // Both fields hold the same eight characters, yet Save and Open stay disabled below, while
        // the fourteen-character PASSPHRASE enabled Save in savedBackup.
        HomeAssistantSignInTest.step(activity, "Backup passphrase", "12345678");
        HomeAssistantSignInTest.step(activity, "Confirm for export", "12345678");
        // The enabled flag is read on the parent of the node carrying the label text.
        assertFalse(HamStart.lastWithText(ComposeHost.root(activity), "Save encrypted backup", null).parent.enabled);
        assertFalse(HamStart.lastWithText(ComposeHost.root(activity), "Open encrypted backup", null).parent.enabled);

        // A passphrase that differs from the saved one is long enough to pass the button check but
        // fails once the file is opened, which gives the combined error.
        open(activity, "wrong horse12", "Backup could not be opened or merged. Check its passphrase and existing local content.");
        assertNotNull(ComposeHost.root(activity).printTree(),
                ComposeHost.root(activity).find("Backup could not be opened or merged. Check its passphrase and existing local content."));
    }

    /** Local tasks with these titles (and a template), saved with PASSPHRASE; the screen stays on Settings' backup part. */
    private static MainActivity savedBackup(boolean template, String... tasks) {
        // Installed before the activity is built, as in every test here that starts MainActivity.
        AndroidKeyStoreStandIn.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HamStart.settle(activity);
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Tasks", null);
        for (String task : tasks) {
            HomeAssistantSignInTest.step(activity, "Add task", null);
            HomeAssistantSignInTest.step(activity, "Task", task);
            HomeAssistantSignInTest.step(activity, "Save", null);
        }
        if (template) {
            EventTemplatesTest.saveTemplate(activity);
        }
        HomeAssistantSignInTest.step(activity, "More", null);
        HomeAssistantSignInTest.step(activity, "Settings", null);
        HomeAssistantSignInTest.step(activity, "Encrypted local content backup", null);
        HomeAssistantSignInTest.step(activity, "Backup passphrase", PASSPHRASE);
        HomeAssistantSignInTest.step(activity, "Confirm for export", PASSPHRASE);
        HomeAssistantSignInTest.step(activity, "Save encrypted backup", null);
        // Returns only after the saved message, leaving the backup section open for the caller's
        // next passphrase entry.
        HamStart.await(activity, "Encrypted local backup saved", true);
        return activity;
    }

    /**
     * The caller picks what to wait for: the restore prompt for the right passphrase, or the error
     * text for a wrong one.
     */
    private static void open(MainActivity activity, String passphrase, String shown) {
        HomeAssistantSignInTest.step(activity, "Backup passphrase", passphrase);
        HomeAssistantSignInTest.step(activity, "Open encrypted backup", null);
        HamStart.await(activity, shown, true);
    }
}
