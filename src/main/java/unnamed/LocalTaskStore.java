/*
 * Keeps a list of task records in private SharedPreferences as one Base64 string of AES-GCM
 * ciphertext over a JSON array, using a 256-bit key kept in the Android key store under a fixed
 * alias. loadTasks decodes, decrypts and checks the list, and saveTasks checks, encrypts and
 * commits it. updateTask and addMissingTasks load, change and save while holding the static LOCK.
 * countTasksToRestore previews how many backup tasks a restore would add, and writes nothing. The
 * short public methods forward to these, and every record passes through sanitized() on load, save
 * and restore.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalTaskStore {
    private static final String PREFS_NAME = "ham-local-tasks";
    private static final String TASKS_KEY = "tasks";
    /**
     * Changing this alias makes getOrCreateKey generate a new key, and data saved under the old
     * key then fails to decrypt.
     */
    private static final String KEY_ALIAS = "ham-local-tasks-v1";
    /**
     * Enforced on load, save and restore; a list of exactly 500 passes, and 501 is rejected.
     */
    private static final int MAX_TASKS = 500;
    /**
     * Compared with the Base64 string's character count, not the decoded bytes; 2,000,000
     * characters decode to at most 1,500,000 bytes.
     */
    private static final int MAX_STORED_BYTES = 2_000_000;
    /**
     * Static, so it is shared by every instance in the process; updateTask and addMissingTasks
     * hold it from load through save.
     */
    public static final Object LOCK = new Object();
    /** Other name of LOCK. */
    public static final Object lock = LOCK;

    public final SharedPreferences prefs;

    public LocalTaskStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty list when nothing was ever saved. The damaged cases (string too long,
     * payload too short, too many entries, repeated ids) call Failures.warn and then return null.
     * Base64, cipher and JSON errors are rethrown through sneakyThrow.
     */
    @SuppressWarnings("unchecked")
    public final List<TaskRecord> loadTasks() {
        try {
            String encoded = prefs.getString(TASKS_KEY, null);
            if (encoded == null) {
                return (List<TaskRecord>) (List<?>) EmptyListHolder.INSTANCE;
            }
            if (encoded.length() > MAX_STORED_BYTES) {
                Failures.warn("Task storage is damaged");
                return null;
            }
            byte[] stored = Base64.decode(encoded, Base64.NO_WRAP);
            // Needs the 12-byte IV plus at least one more byte. A real save also adds a 16-byte
            // tag, so even an empty list "[]" stores 12 + 2 + 16 = 30 bytes.
            if (stored.length <= 12) {
                Failures.warn("Task storage is damaged");
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128 is the GCM tag length in bits, and the first 12 bytes are the IV that
            // saveTasks puts in front of the ciphertext.
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    getOrCreateKey(),
                    new GCMParameterSpec(128, Arrays.copyOfRange(stored, 0, 12))
            );
            // doFinal verifies the tag, so changed bytes or a different key make it throw instead
            // of returning altered JSON.
            byte[] json = cipher.doFinal(Arrays.copyOfRange(stored, 12, stored.length));
            JSONArray values = new JSONArray(new String(json, TextCharsets.CHARSET));
            if (values.length() > MAX_TASKS) {
                Failures.warn("Task storage is damaged");
                return null;
            }
            List<TaskRecord> tasks = new ArrayList<>();
            for (int index = 0; index < values.length(); index++) {
                // id, title, completed and created_at are required, and a missing one makes
                // getString, getBoolean or getLong throw; a missing notes value becomes "" through
                // optString.
                JSONObject value = values.getJSONObject(index);
                tasks.add(new TaskRecord(
                        value.getString("id"),
                        value.getString("title"),
                        value.optString("notes"),
                        value.getBoolean("completed"),
                        value.getLong("created_at")
                ).sanitized());
            }
            List<String> ids = new ArrayList<>();
            for (TaskRecord task : tasks) {
                ids.add(task.id);
            }
            // The list is rejected when toSet of the ids has a different size than the task list,
            // as with ids a, b, a.
            if (CollectionUtils.toSet(ids).size() != tasks.size()) {
                Failures.warn("Failed requirement.");
                return null;
            }
            return tasks;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // checks, and the original exception leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns how many backup tasks have ids not yet stored. It returns 0 after a warning when the
     * backup has more than 500 tasks, repeats an id, contains a task whose stored copy differs, or
     * would push the total past 500. For example, 498 stored tasks and a backup of 5, two of them
     * identical to stored ones, gives 3 new tasks; 501 is over the limit, so the result is 0.
     */
    public final int countTasksToRestore(List<TaskRecord> backupTasks) {
        if (backupTasks.size() > MAX_TASKS) {
            Failures.warn("Failed requirement.");
            return 0;
        }
        List<String> backupIds = new ArrayList<>();
        for (TaskRecord task : backupTasks) {
            backupIds.add(task.id);
        }
        if (CollectionUtils.toSet(backupIds).size() != backupTasks.size()) {
            Failures.warn("Failed requirement.");
            return 0;
        }

        // Sanitized first, so the comparison with stored tasks uses the same form that saveTasks
        // writes.
        List<TaskRecord> sanitizedBackupTasks = new ArrayList<>();
        for (TaskRecord task : backupTasks) {
            sanitizedBackupTasks.add(task.sanitized());
        }
        List<TaskRecord> current = loadTasks();
        Map<String, TaskRecord> currentById = new LinkedHashMap<>();
        for (TaskRecord task : current) {
            currentById.put(task.id, task);
        }
        for (TaskRecord restoredTask : sanitizedBackupTasks) {
            TaskRecord existing = currentById.get(restoredTask.id);
            // An id present on both sides must be equal under EffectUtils.isEqual: an identical
            // task is just not counted, but a different one blocks the whole restore.
            if (existing != null && !EffectUtils.isEqual(existing, restoredTask)) {
                Failures.warn("A local task has changed since this backup was made");
                return 0;
            }
        }

        int newTaskCount = 0;
        for (TaskRecord task : sanitizedBackupTasks) {
            if (!currentById.containsKey(task.id)) {
                newTaskCount++;
            }
        }
        if (current.size() + newTaskCount > MAX_TASKS) {
            Failures.warn("There is not enough room for these local tasks");
            return 0;
        }
        return newTaskCount;
    }

    /**
     * Drops any stored task with the same id and adds the sanitized task through plus. For
     * example, stored [a, b, c] with an update to b filters to [a, c] before the new b is added.
     */
    public final void updateTask(TaskRecord task) {
        // Holding the lock from load to save keeps two concurrent updates from both loading the
        // same list and one overwriting the other's change.
        synchronized (LOCK) {
            TaskRecord sanitized = task.sanitized();
            List<TaskRecord> current = loadTasks();
            ArrayList<TaskRecord> tasks = new ArrayList<>();
            for (TaskRecord existingTask : current) {
                if (existingTask.id.equals(sanitized.id)) {
                    continue;
                }
                tasks.add(existingTask);
            }
            saveTasks(CollectionUtils.plus(tasks, sanitized));
        }
    }

    /**
     * Adds each sanitized backup task whose id is not stored yet, leaves existing tasks untouched,
     * and returns how many were added.
     */
    public final int addMissingTasks(List<TaskRecord> backupTasks) {
        synchronized (LOCK) {
            // Runs the preview checks and warnings on the backup first; the count is worked out
            // again below from a fresh load.
            countTasksToRestore(backupTasks);
            List<TaskRecord> current = loadTasks();
            Map<String, TaskRecord> currentById = new LinkedHashMap<>();
            for (TaskRecord task : current) {
                currentById.put(task.id, task);
            }

            List<TaskRecord> restoredTasks = new ArrayList<>();
            for (TaskRecord task : backupTasks) {
                restoredTasks.add(task.sanitized());
            }
            List<TaskRecord> addedTasks = new ArrayList<>();
            for (TaskRecord task : restoredTasks) {
                if (!currentById.containsKey(task.id)) {
                    addedTasks.add(task);
                }
            }
            // When every backup id already exists, nothing is written.
            if (!addedTasks.isEmpty()) {
                saveTasks(CollectionUtils.plusAll(current, addedTasks));
            }
            return addedTasks.size();
        }
    }

    // Other names of loadTasks and saveTasks.
    public final List<TaskRecord> readItems() { return loadTasks(); }
    /** The backup preview's count (SeriesEditTask kind 3, as SeriesEditor's countTasksToRestore): nothing is written. */
    public final int restore(List<TaskRecord> backupTasks) { return countTasksToRestore(backupTasks); }

    /**
     * The encrypted backup of the local tasks and the event templates (ReminderBackupJob kind 0;
     * CalendarSuspendAction body 9). The passphrase is zeroed once the attempt ends.
     */
    public final byte[] exportBackup(EventTemplateStore templateStore, char[] passphrase) throws Exception {
        try {
            return BackupCrypto.encryptBackup(new BackupData(loadTasks(), templateStore.loadTemplates()), passphrase);
        } finally {
            // Runs whether encryption succeeds or throws, so the caller's array is overwritten in
            // place and holds only '\0' afterwards.
            Arrays.fill(passphrase, '\0');
        }
    }
    /** The backup restore (addMissingTasks) under CalendarMigrationCoroutine's name (body 6, BackupNormalizer there). */
    public final int normalize(List<TaskRecord> backupTasks) { return addMissingTasks(backupTasks); }
    /** The same restore under SyncTask's name (body 7, BackupSource there). */
    public final int resolve(List<TaskRecord> backupTasks) { return addMissingTasks(backupTasks); }
    // Names TaskActionContinuation's undo uses: load = loadTasks, save = saveTasks.
    public final List<TaskRecord> load() { return loadTasks(); }
    public final void save(ArrayList<TaskRecord> tasks) { saveTasks(tasks); }
    /**
     * Copies into a new ArrayList because saveTasks takes that type; the caller's list is left
     * unchanged.
     */
    public final void writeItems(List<TaskRecord> tasks) { saveTasks(new ArrayList<>(tasks)); }

    /**
     * Lists over 500 tasks or with repeated ids are rejected with a warning before anything is
     * written.
     */
    public final void saveTasks(ArrayList<TaskRecord> tasks) {
        try {
            if (tasks.size() > MAX_TASKS) {
                Failures.warn("Keep at most 500 local tasks");
                return;
            }
            List<String> ids = new ArrayList<>();
            for (TaskRecord task : tasks) {
                ids.add(task.id);
            }
            if (CollectionUtils.toSet(ids).size() != tasks.size()) {
                Failures.warn("Keep at most 500 local tasks");
                return;
            }
            JSONArray values = new JSONArray();
            for (TaskRecord task : tasks) {
                // Sanitized again here, so callers may pass records that are not yet sanitized.
                TaskRecord sanitized = task.sanitized();
                values.put(new JSONObject()
                        .put("id", sanitized.id)
                        .put("title", sanitized.title)
                        .put("notes", sanitized.notes)
                        .put("completed", sanitized.completed)
                        .put("created_at", sanitized.createdAt));
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the provider picks a new one for each save; loadTasks reads it
            // back as the first 12 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] encrypted = cipher.getIV();
            // Stored layout is IV then ciphertext with tag: a 40-byte JSON array becomes 12 + 40 +
            // 16 = 68 bytes, or 92 Base64 characters.
            encrypted = ArrayHelpers.concat(
                    encrypted,
                    cipher.doFinal(values.toString().getBytes(TextCharsets.CHARSET))
            );
            // commit writes synchronously and returns whether it succeeded; a false result goes to
            // Failures.error.
            boolean saved = prefs.edit()
                    .putString(TASKS_KEY, Base64.encodeToString(encrypted, Base64.NO_WRAP))
                    .commit();
            if (!saved) {
                Failures.error("Could not save local tasks");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the AES key under KEY_ALIAS, or creates a 256-bit GCM, no-padding, encrypt/decrypt
     * key the first time. loadTasks returns early when nothing is stored, so a first load does not
     * create the key.
     */
    public final SecretKey getOrCreateKey()
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The key store must be loaded before getKey; null means no input stream or password.
        keyStore.load(null);
        Key existingKey = keyStore.getKey(KEY_ALIAS, null);
        // Also covers a missing alias, because getKey then returns null and the instanceof test
        // fails.
        if (existingKey instanceof SecretKey) {
            return (SecretKey) existingKey;
        }

        KeyGenerator generator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
        );
        generator.init(new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
