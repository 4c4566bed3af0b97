/*
 * Encrypts and decrypts a passphrase-protected backup of task records and event templates.
 * encryptBackup checks size limits and unique ids, serializes to schema-1 JSON, derives an AES-256
 * key with PBKDF2 from a fresh salt, and seals it with AES-GCM. decryptBackup reverses these steps
 * and hands the plaintext to parseBackup, which re-applies the same limits and id checks. A
 * rejected input is reported through Failures.i and gives null, not partial data.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Backup layout: MAGIC | 16-byte salt | 12-byte IV | AES-GCM ciphertext with tag
public abstract class BackupCrypto {
    /**
     * Compared byte for byte before any key derivation, so files of other kinds are turned away
     * without the costly PBKDF2 step.
     */
    public static final byte[] MAGIC = "HAMLOCAL1".getBytes(TextCharsets.LABEL);
    /**
     * Given to both ciphers as GCM associated data, so the tag covers it without it being stored;
     * changing these bytes makes every existing backup fail to decrypt.
     */
    public static final byte[] ASSOCIATED_DATA = "com.example.ham.local-backup.v1".getBytes(TextCharsets.LABEL);

    /**
     * Limits here (schema 1, at most 500 tasks and 20 templates, unique ids per list) match those
     * encryptBackup enforces. Breaking one gives null, while malformed JSON or a missing required
     * key throws JSONException.
     */
    public static BackupData parseBackup(byte[] backupBytes) throws JSONException {
        JSONObject data = new JSONObject(new String(backupBytes, TextCharsets.TEXT));

        if (data.getInt("schema") != 1) {
            Failures.i("Unsupported backup version");
            return null;
        }

        JSONArray rawTasks = data.getJSONArray("tasks");
        JSONArray rawTemplates = data.getJSONArray("templates");
        if (rawTasks.length() > 500 || rawTemplates.length() > 20) {
            Failures.i("Backup content is too large");
            return null;
        }

        IndexRange taskIndices = IndexRanges.until(0, rawTasks.length());
        List<TaskRecord> tasks = new ArrayList<>(ListUtils.sizeOrDefault(taskIndices));
        // The range iterator keeps its remaining state in a field
        IndexIterator taskIterator = (IndexIterator) taskIndices.iterator();
        while (taskIterator.hasNext) {
            JSONObject t = rawTasks.getJSONObject(taskIterator.nextInt());
            // optString yields an empty string for a missing key, so notes may be absent while id,
            // title, completed and created_at are required.
            tasks.add(new TaskRecord(
                    Objects.requireNonNull(t.getString("id")),
                    Objects.requireNonNull(t.getString("title")),
                    Objects.requireNonNull(t.optString("notes")),
                    t.getBoolean("completed"),
                    t.getLong("created_at")
            ).copy());
        }

        IndexRange templateIndices = IndexRanges.until(0, rawTemplates.length());
        List<EventTemplate> templates = new ArrayList<>(ListUtils.sizeOrDefault(templateIndices));
        IndexIterator templateIterator = (IndexIterator) templateIndices.iterator();
        while (templateIterator.hasNext) {
            JSONObject t = rawTemplates.getJSONObject(templateIterator.nextInt());
            // Frequency "" means no repeat: frequencyName becomes null, no RepeatSpec is built and
            // count is never read, which mirrors the "" and 0 that encryptBackup writes.
            String frequency = Objects.requireNonNull(t.optString("frequency"));
            String frequencyName = frequency.length() > 0 ? frequency : null;
            templates.add(new EventTemplate(
                Objects.requireNonNull(t.getString("id")),
                Objects.requireNonNull(t.getString("name")),
                Objects.requireNonNull(t.getString("title")),
                Objects.requireNonNull(t.optString("description")),
                Objects.requireNonNull(t.optString("location")),
                t.getBoolean("all_day"),
                Objects.requireNonNull(t.optString("start")),
                Objects.requireNonNull(t.optString("end")),
                frequencyName != null
                    ? new RepeatSpec(Frequency.valueOf(frequencyName), t.getInt("count"))
                    : null
            ).validated());
        }

        // Duplicates show as a set smaller than the list: ids a, b, a give a set of 2 against 3
        // tasks, so control falls to the failure below; templates are checked only if tasks pass.
        List<String> taskIds = new ArrayList<>(ListUtils.sizeOrDefault(tasks));
        for (int i = 0; i < tasks.size(); i++) {
            taskIds.add(tasks.get(i).id);
        }
        if (CollectionUtils.toSet(taskIds).size() == tasks.size()) {
            List<String> templateIds = new ArrayList<>(ListUtils.sizeOrDefault(templates));
            for (int i = 0; i < templates.size(); i++) {
                templateIds.add(templates.get(i).id);
            }
            if (CollectionUtils.toSet(templateIds).size() == templates.size()) {
                return new BackupData(tasks, templates);
            }
        }
        Failures.i("Backup has duplicate identities");
        return null;
    }

    public static BackupData decryptBackup(
            byte[] encrypted,
            char[] passphrase
    ) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException, JSONException {
        // The minimum is MAGIC plus 16 salt bytes, 12 IV bytes and 17 ciphertext bytes, the
        // 16-byte GCM tag plus at least one byte.
        if (
                encrypted.length < MAGIC.length + 45 || encrypted.length >= 2_000_001 ||
                !Arrays.equals(ArrayHelpers.sliceArray(encrypted, 0, MAGIC.length), MAGIC)
        ) {
            Failures.i("This is not a supported HAM local backup");
            return null;
        }
        // Salt runs from MAGIC.length to +16 and the IV from +16 to +28; the rest, with the
        // trailing tag, is ciphertext.
        byte[] salt = ArrayHelpers.sliceArray(encrypted, MAGIC.length, MAGIC.length + 16);
        byte[] iv = ArrayHelpers.sliceArray(encrypted, MAGIC.length + 16, MAGIC.length + 28);
        byte[] ciphertext = ArrayHelpers.sliceArray(encrypted, MAGIC.length + 28, encrypted.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag length matches the tag encryptBackup's cipher appends.
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(salt, passphrase), new GCMParameterSpec(128, iv));
        cipher.updateAAD(ASSOCIATED_DATA);
        byte[] plaintext;
        // A wrong passphrase and a tampered or truncated file both fail tag verification here, so
        // they share one message and a null result.
        try {
            plaintext = cipher.doFinal(ciphertext);
        } catch (Exception e) {
            Failures.i("Incorrect passphrase or damaged backup");
            return null;
        }
        try {
            return parseBackup(plaintext);
        } finally {
            Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
        }
    }

    /**
     * Checking limits and ids before serializing means a backup returned here passes parseBackup's
     * checks on restore.
     */
    public static byte[] encryptBackup(
            BackupData data,
            char[] passphrase
    ) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        List<TaskRecord> tasks = data.tasks;
        List<EventTemplate> templates = data.templates;
        if (tasks.size() > 500 || templates.size() > 20) {
            Failures.i("Failed requirement.");
            return null;
        }
        List<String> taskIds = new ArrayList<>(ListUtils.sizeOrDefault(tasks));
        for (TaskRecord t: tasks) {
            taskIds.add(t.id);
        }
        if (CollectionUtils.toSet(taskIds).size() != tasks.size()) {
            Failures.i("Failed requirement.");
            return null;
        }
        List<String> templateIds = new ArrayList<>(ListUtils.sizeOrDefault(templates));
        for (EventTemplate t: templates) {
            templateIds.add(t.id);
        }
        if (CollectionUtils.toSet(templateIds).size() != templates.size()) {
            Failures.i("Failed requirement.");
            return null;
        }

        JSONArray rawTasks = new JSONArray();
        for (TaskRecord t: tasks) {
            TaskRecord item = t.copy();
            rawTasks.put(new JSONObject()
                    .put("id", item.id)
                    .put("title", item.title)
                    .put("notes", item.notes)
                    .put("completed", item.completed)
                    .put("created_at", item.createdAt)
            );
        }

        JSONArray rawTemplates = new JSONArray();
        for (EventTemplate t: templates) {
            EventTemplate item = t.validated();
            RepeatSpec reminder = item.repeat;
            // A template with no repeat, or a repeat without a frequency, is stored as frequency
            // "", which parseBackup reads back as no repeat.
            rawTemplates.put(new JSONObject()
                    .put("id", item.id)
                    .put("name", item.name)
                    .put("title", item.title)
                    .put("description", item.description)
                    .put("location", item.location)
                    .put("all_day", item.allDay)
                    .put("start", item.startTime)
                    .put("end", item.endTime)
                    .put("frequency", reminder != null && reminder.frequency != null
                            ? reminder.frequency.name()
                            : "")
                    .put("count", reminder != null ? reminder.count : 0)
            );
        }

        byte[] plaintext = new JSONObject()
                .put("schema", 1)
                .put("tasks", rawTasks)
                .put("templates", rawTemplates)
                .toString()
                .getBytes(TextCharsets.TEXT);
        // 1_999_872 plaintext bytes plus the 16-byte tag, 28 bytes of salt and IV and MAGIC total
        // 1_999_916 + MAGIC.length, under decryptBackup's 2_000_001 limit for MAGIC up to 84
        // bytes.
        if (plaintext.length > 1_999_872) {
            Failures.i("Local content is too large to back up");
            return null;
        }
        // A fresh random salt and IV per call give each backup its own key and nonce, so the same
        // data encrypts to different bytes each time.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(salt, passphrase), new GCMParameterSpec(128, iv));
        cipher.updateAAD(ASSOCIATED_DATA);
        try {
            return ArrayHelpers.plus(ArrayHelpers.plus(ArrayHelpers.plus(MAGIC, salt), iv),
                    cipher.doFinal(plaintext));
        } finally {
            Arrays.fill(plaintext, 0, plaintext.length, (byte) 0);
        }
    }

    /**
     * PBKDF2-HMAC-SHA256 with 600,000 iterations gives 256 bits for AES-256; the same salt and
     * passphrase always give the same key, which is how decryptBackup recovers it.
     */
    public static SecretKeySpec deriveKey(
            byte[] salt,
            char[] passphrase
    ) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (passphrase.length < 12 || passphrase.length >= 257) {
            Failures.i("Use a backup passphrase of 12–256 characters");
            return null;
        }
        PBEKeySpec spec = new PBEKeySpec(passphrase, salt, (int) 600_000L, 256);
        try {
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(spec)
                    .getEncoded();
            try {
                // SecretKeySpec keeps its own copy of the bytes, so zeroing keyBytes afterwards
                // leaves the returned key intact.
                return new SecretKeySpec(keyBytes, "AES");
            } finally {
                Arrays.fill(keyBytes, 0, keyBytes.length, (byte) 0);
            }
        } finally {
            // Runs even when key generation throws.
            spec.clearPassword();
        }
    }
}
