/*
 * Keeps up to 100 reminders in private shared preferences as a single value under "records". The
 * reminders' JSON array is encrypted with AES-GCM under a 256-bit key held in the Android key
 * store, prefixed with the cipher's IV, and Base64 encoded. readRecords reverses these steps and
 * returns null for data that is too short, holds more than 100 entries, or repeats an id or a
 * uniqueKey. saveRecords checks the same limits before it writes. loadRecords and removeRecord
 * hold the static LOCK, so their reads, and the read-then-save in removeRecord, run one at a time
 * among LOCK holders.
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
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EncryptedReminderStore {
    /**
     * Static, so every instance shares this one lock; only loadRecords and removeRecord acquire
     * it.
     */
    public static final Object LOCK = new Object();
    public final SharedPreferences prefs;

    public EncryptedReminderStore(Context context) {
        // getClass() serves as a null check: a null context throws NullPointerException before the
        // preferences are opened.
        context.getClass();
        this.prefs = context.getSharedPreferences("ham-local-reminders", Context.MODE_PRIVATE);
    }

    public SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A key store must be loaded before use; a null parameter means load with no parameters.
        keyStore.load(null);
        Key key = keyStore.getKey("ham-local-reminders-v1", null);
        // If the alias is missing, or its entry is not a secret key, the code falls through and
        // generates a new key under the same alias.
        SecretKey existing = key instanceof SecretKey ? (SecretKey) key : null;
        if (existing != null) {
            return existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Limits the key to encryption and decryption in GCM mode with no padding, matching the
        // "AES/GCM/NoPadding" cipher that reads and writes use.
        KeyGenParameterSpec spec =
                new KeyGenParameterSpec.Builder(
                        "ham-local-reminders-v1",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build();
        generator.init(spec);
        SecretKey secretKey = generator.generateKey();
        secretKey.getClass();
        return secretKey;
    }

    /**
     * Reads while holding LOCK. The result is the empty list, null for damaged storage, or a list
     * of validated reminders.
     */
    public List loadRecords() {
        synchronized (LOCK) {
            return readRecords();
        }
    }

    /**
     * Takes no lock itself. When nothing is stored it returns EmptyList.INSTANCE, which differs
     * from the null returned for damaged data.
     */
    public List readRecords() {
        try {
            String encoded = this.prefs.getString("records", null);
            if (encoded == null) {
                return EmptyList.INSTANCE;
            }
            byte[] stored = Base64.decode(encoded, Base64.NO_WRAP);
            // The first 12 bytes are taken as the IV, so a value of 12 bytes or fewer has no
            // ciphertext. For example, 12 stored bytes return null here.
            if (stored.length <= 12) {
                Logger.error("Reminder storage is damaged");
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = getOrCreateKey();
            byte[] iv = ByteArrays.copyOfRange(stored, 0, 12);
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length makes doFinal check the
            // authentication tag, and doFinal throws if the data or the key does not match.
            cipher.init(2, key, spec);
            byte[] plain = cipher.doFinal(ByteArrays.copyOfRange(stored, 12, stored.length));
            plain.getClass();
            // Decoded with CharsetHolder.DEFAULT, the same charset saveRecords uses to encode.
            String json = new String(plain, CharsetHolder.DEFAULT);
            JSONArray array = new JSONArray(json);
            // The same 100-entry cap that saveRecords enforces, so 101 entries count as damage.
            if (array.length() > 100) {
                Logger.error("Reminder storage is damaged");
                return null;
            }
            IndexRange range = ResultUtils.range(0, array.length());
            ArrayList<Reminder> reminders = new ArrayList<>(CollectionSizes.sizeHint(range));
            Iterator iterator = range.iterator();
            while (true) {
                IndexIterator indexIterator = (IndexIterator) iterator;
                if (!indexIterator.hasMore) {
                    break;
                }
                // Every field is required. A missing key, a date LocalDate.parse rejects, or an
                // unknown ReminderAnchor name throws, and that exception reaches the caller
                // through sneakyThrow instead of a null return.
                JSONObject item = array.getJSONObject(indexIterator.nextInt());
                String id = item.getString("id");
                id.getClass();
                String eventKey = item.getString("event_key");
                eventKey.getClass();
                String sourceKey = item.getString("source_key");
                sourceKey.getClass();
                String duplicateKey = item.getString("duplicate_key");
                duplicateKey.getClass();
                LocalDate eventDate = LocalDate.parse(item.getString("event_date"));
                eventDate.getClass();
                String eventStart = item.getString("event_start");
                eventStart.getClass();
                boolean allDay = item.getBoolean("all_day");
                boolean active = item.getBoolean("active");
                ReminderAnchor when = ReminderAnchor.valueOf(item.getString("when"));
                int minutes = item.getInt("minutes");
                // trigger is stored as epoch milliseconds, the same form saveRecords writes with
                // toEpochMilli.
                Instant trigger = Instant.ofEpochMilli(item.getLong("trigger"));
                trigger.getClass();
                Reminder reminder =
                        new Reminder(
                                id,
                                eventKey,
                                sourceKey,
                                duplicateKey,
                                eventDate,
                                eventStart,
                                allDay,
                                active,
                                when,
                                minutes,
                                trigger);
                reminder.validate();
                reminders.add(reminder);
            }
            ArrayList ids = new ArrayList(CollectionSizes.sizeHint(reminders));
            for (Reminder reminder : reminders) {
                ids.add(reminder.id);
            }
            // Duplicate ids shrink the set. For example, ids a, b, a give a set of 2 against 3
            // reminders, so the whole load returns null.
            if (CollectionUtils2.toSet(ids).size() != reminders.size()) {
                Logger.error("Reminder storage is damaged");
                return null;
            }
            ArrayList keys = new ArrayList(CollectionSizes.sizeHint(reminders));
            for (Reminder reminder : reminders) {
                keys.add(reminder.uniqueKey());
            }
            // The same check on uniqueKey, so two reminders with different ids but equal keys also
            // count as damage.
            if (CollectionUtils2.toSet(keys).size() != reminders.size()) {
                Logger.error("Reminder storage is damaged");
                return null;
            }
            return reminders;
        } catch (Throwable thrown) {
            // Checked exceptions from the key store, the cipher and JSON parsing leave unwrapped,
            // even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads and rewrites while holding LOCK, so no other LOCK holder can change the list between
     * the two. The id must match exactly one reminder. If none matches, or a second match resets
     * found and stops the scan, IllegalStateException is thrown and nothing is saved.
     */
    public Reminder removeRecord(String id) {
        synchronized (LOCK) {
            List records = readRecords();
            Reminder found = null;
            boolean foundOnce = false;
            for (Object item : records) {
                Reminder reminder = (Reminder) item;
                if (reminder.id.equals(id)) {
                    if (foundOnce) {
                        found = null;
                        break;
                    }
                    found = reminder;
                    foundOnce = true;
                }
            }
            if (found == null) {
                throw new IllegalStateException("Reminder changed");
            }
            // Keeps every reminder whose id differs; with a single match, this drops just that one
            // entry.
            ArrayList<Reminder> kept = new ArrayList<>();
            for (Object item : records) {
                Reminder reminder = (Reminder) item;
                if (!reminder.id.equals(id)) {
                    kept.add(reminder);
                }
            }
            // If saveRecords rejects the list, it only logs, and the removed reminder is still
            // returned.
            saveRecords(kept);
            return found;
        }
    }

    /**
     * Takes no lock itself; removeRecord calls it while holding LOCK.
     */
    public void saveRecords(ArrayList<Reminder> reminders) {
        try {
            // More than 100 records, duplicate ids or duplicate keys are logged and nothing is written.
            if (reminders.size() > 100) {
                Logger.error("Failed requirement.");
                return;
            }
            ArrayList ids = new ArrayList(CollectionSizes.sizeHint(reminders));
            for (Reminder reminder : reminders) {
                ids.add(reminder.id);
            }
            if (CollectionUtils2.toSet(ids).size() != reminders.size()) {
                Logger.error("Failed requirement.");
                return;
            }
            ArrayList keys = new ArrayList(CollectionSizes.sizeHint(reminders));
            for (Reminder reminder : reminders) {
                keys.add(reminder.uniqueKey());
            }
            if (CollectionUtils2.toSet(keys).size() != reminders.size()) {
                Logger.error("Failed requirement.");
                return;
            }
            JSONArray array = new JSONArray();
            for (Reminder reminder : reminders) {
                // If validate throws, the exception leaves through sneakyThrow and nothing is
                // written.
                reminder.validate();
                // Field names and formats match what readRecords parses: the date as ISO text,
                // when as the enum name, and trigger as epoch milliseconds.
                JSONObject object =
                        new JSONObject()
                                .put("id", reminder.id)
                                .put("event_key", reminder.eventKey)
                                .put("source_key", reminder.sourceKey)
                                .put("duplicate_key", reminder.duplicateKey)
                                .put("event_date", reminder.eventDate.toString())
                                .put("event_start", reminder.eventStart)
                                .put("all_day", reminder.allDay)
                                .put("active", reminder.active)
                                .put("when", reminder.when.name())
                                .put("minutes", reminder.minutes)
                                .put("trigger", reminder.trigger.toEpochMilli());
                array.put(object);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher picks one, and getIV
            // reads it back for storage.
            cipher.init(1, getOrCreateKey());
            byte[] iv = cipher.getIV();
            iv.getClass();
            String json = array.toString();
            json.getClass();
            byte[] bytes = json.getBytes(CharsetHolder.DEFAULT);
            bytes.getClass();
            byte[] encrypted = cipher.doFinal(bytes);
            encrypted.getClass();
            // Stored form is the IV followed by the ciphertext
            byte[] stored = ByteArrays.concat(iv, encrypted);
            String encoded = Base64.encodeToString(stored, Base64.NO_WRAP);
            // commit writes synchronously and returns false on failure, and that failure is
            // reported through Logger.fail.
            boolean saved = this.prefs.edit().putString("records", encoded).commit();
            if (!saved) {
                Logger.fail("Could not save local reminders");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
