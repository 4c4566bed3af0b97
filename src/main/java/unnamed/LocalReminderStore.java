/*
 * Keeps the local reminders encrypted in SharedPreferences and supports reading them, consuming
 * one and removing one. The whole list is a single JSON array, encrypted with AES-GCM under a key
 * held in the Android keystore, prefixed with its IV and stored as Base64 under "records". Each
 * public operation holds the static LOCK while it reads and, where needed, rewrites the list, so
 * read-modify-write sequences from different instances in one process do not interleave. Both
 * reading and writing require at most 100 records, distinct ids and a passing validate on every
 * record.
 */
package unnamed;
import kotlin.text.Charsets;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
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

public final class LocalReminderStore {
    /**
     * Static so that all instances share one lock, just as they share one preferences file.
     */
    public static final Object LOCK = new Object();
    public final SharedPreferences prefs;

    public LocalReminderStore(Context context) {
        context.getClass();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("ham-local-reminders", 0);
    }

    /**
     * Returns the AES key stored under the alias and creates it on first use. readRecords and
     * writeRecords both call this with the same alias, so they work with one key. Purpose 3 allows
     * both encryption and decryption, and the key is limited to GCM without padding at 256 bits.
     */
    public final SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore takes a null load parameter, and it must be loaded before getKey is
        // called.
        keyStore.load(null);
        Key key = keyStore.getKey("ham-local-reminders-v1", null);
        // A key under this alias that is not a SecretKey counts as absent, so a new key is
        // generated under the same alias.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("ham-local-reminders-v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generateKey = keyGenerator.generateKey();
        generateKey.getClass();
        return generateKey;
    }

    /**
     * Reads while holding LOCK, so it waits for any consume or remove already in progress.
     */
    public final List<Reminder> getReminders() {
        List readRecords;
        synchronized (LOCK) {
            readRecords = readRecords();
        }
        return readRecords;
    }

    /**
     * Finds the single keep-until-done reminder with the given id and returns its
     * Reminder.copy$default result. If that reminder is not yet delivered, every stored record
     * with the id is replaced by its copy$default result and the list is written back. An already
     * delivered reminder leaves storage untouched.
     */
    public final Reminder consumeReminder(String str) {
        Reminder copy$default;
        synchronized (LOCK) {
            Iterable readRecords = readRecords();
            Iterator it = readRecords.iterator();
            boolean z = false;
            Object obj = null;
            Object match = null;
            // Only a single matching keep-until-done reminder is accepted.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    Reminder reminder = (Reminder) next;
                    if (reminder.id.equals(str) && reminder.keepUntilDone) {
                        // A second match breaks out while obj is still null, so zero matches and
                        // duplicate matches both end in the IllegalStateException below.
                        if (z) {
                            break;
                        }
                        match = next;
                        z = true;
                    }
                } else {
                    if (z) {
                        obj = match;
                    }
                    break;
                }
            }
            Reminder reminder2 = (Reminder) obj;
            if (reminder2 == null) {
                // Thrown when the id is missing, is not keep-until-done, or appears more than
                // once; the message reports this as the record having changed.
                throw new IllegalStateException("Reminder changed");
            }
            if (!reminder2.delivered) {
                ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(readRecords));
                Iterator it2 = readRecords.iterator();
                while (it2.hasNext()) {
                    Reminder reminder3 = (Reminder) it2.next();
                    if (reminder3.id.equals(str)) {
                        reminder3 = Reminder.copy$default(reminder3, null, null, null, false, false, null, null, 12287);
                    }
                    arrayList.add(reminder3);
                }
                writeRecords(arrayList);
            }
            copy$default = Reminder.copy$default(reminder2, null, null, null, false, false, null, null, 12287);
        }
        return copy$default;
    }

    /**
     * Decodes, decrypts, parses and checks the stored list, and returns an empty list when there
     * is no "records" entry. Any failure on the way, such as a wrong key, a failed tag check or
     * bad JSON, leaves unchanged through rethrowUnchecked.
     */
    public final List readRecords() {
        try {
            String string = this.prefs.getString("records", null);
            if (string == null) {
                return EmptyListHolder.INSTANCE;
            }
            // Flag 2 is Base64.NO_WRAP, the same flag writeRecords encodes with.
            byte[] decode = Base64.decode(string, 2);
            decode.getClass();
            // Twelve bytes or fewer cannot hold the IV plus any ciphertext.
            if (decode.length <= 12) {
                Failures.invalidArgument("Reminder storage is damaged");
                return null;
            }
            // The first 12 bytes hold the GCM IV, the rest is the ciphertext.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey secretKey = getSecretKey();
            byte[] iv = ArrayHelpers.copyOfRange(decode, 0, 12);
            iv.getClass();
            // Mode 2 is DECRYPT_MODE. The 128-bit tag length must match the one used when
            // encrypting, and doFinal fails if the data or IV was altered.
            cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
            byte[] cipherText = ArrayHelpers.copyOfRange(decode, 12, decode.length);
            cipherText.getClass();
            byte[] doFinal = cipher.doFinal(cipherText);
            doFinal.getClass();
            JSONArray jSONArray = new JSONArray(new String(doFinal, Charsets.UTF_8));
            // The same 100-record limit that writeRecords enforces.
            if (jSONArray.length() > 100) {
                Failures.invalidArgument("Reminder storage is damaged");
                return null;
            }
            IndexRange range = IndexRanges.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(range));
            Iterator it = range.iterator();
            while (((IndexIterator) it).hasNext) {
                JSONObject jSONObject = jSONArray.getJSONObject(((IndexIterator) it).nextInt());
                String string2 = jSONObject.getString("id");
                ReminderDetails reminderDetails = null;
                String l = JsonUtils.checkAndGetString(string2, jSONObject, "event_key");
                String string3 = jSONObject.getString("source_key");
                String l2 = JsonUtils.checkAndGetString(string3, jSONObject, "duplicate_key");
                LocalDate parse = LocalDate.parse(jSONObject.getString("event_date"));
                parse.getClass();
                String string4 = jSONObject.getString("event_start");
                string4.getClass();
                boolean z = jSONObject.getBoolean("all_day");
                boolean z2 = jSONObject.getBoolean("active");
                String string5 = jSONObject.getString("when");
                string5.getClass();
                ReminderAnchor valueOf = ReminderAnchor.valueOf(string5);
                int i = jSONObject.getInt("minutes");
                Instant ofEpochMilli = Instant.ofEpochMilli(jSONObject.getLong("trigger"));
                ofEpochMilli.getClass();
                boolean optBoolean = jSONObject.optBoolean("keep_until_done", false);
                boolean optBoolean2 = jSONObject.optBoolean("delivered", false);
                JSONObject optJSONObject = jSONObject.optJSONObject("details");
                // Details are optional. A blank uid or recurrence_id reads back as null, which
                // undoes writeRecords storing null as an empty string.
                if (optJSONObject != null) {
                    String string6 = optJSONObject.getString("title");
                    String l3 = JsonUtils.checkAndGetString(string6, optJSONObject, "end");
                    String string7 = optJSONObject.getString("location");
                    String l4 = JsonUtils.checkAndGetString(string7, optJSONObject, "calendar_id");
                    String string8 = optJSONObject.getString("provider");
                    string8.getClass();
                    CalendarType valueOf2 = CalendarType.valueOf(string8);
                    String optString = optJSONObject.optString("uid");
                    String str = StringUtils.isBlank(optString) ? null : optString;
                    String optString2 = optJSONObject.optString("recurrence_id");
                    reminderDetails = new ReminderDetails(string6, l3, string7, l4, valueOf2, str, StringUtils.isBlank(optString2) ? null : optString2);
                }
                Reminder reminder = new Reminder(string2, l, string3, l2, parse, string4, z, z2, valueOf, i, ofEpochMilli, optBoolean, optBoolean2, reminderDetails);
                // One record that fails validate aborts the whole read instead of being skipped.
                reminder.validate();
                arrayList.add(reminder);
            }
            // Ids and unique keys must not repeat.
            ArrayList ids = new ArrayList(ListUtils.sizeOrDefault(arrayList));
            int size = arrayList.size();
            int i1 = 0;
            while (i1 < size) {
                Object o = arrayList.get(i1);
                i1++;
                ids.add(((Reminder) o).id);
            }
            // Comparing the set size with the list size finds repeats: ids a, b, a give a set of
            // two against three records, so the read fails.
            if (ListUtils.toSet(ids).size() == arrayList.size()) {
                ArrayList keys = new ArrayList(ListUtils.sizeOrDefault(arrayList));
                int size1 = arrayList.size();
                int i2 = 0;
                while (i2 < size1) {
                    Object o = arrayList.get(i2);
                    i2++;
                    keys.add(((Reminder) o).uniqueKey());
                }
                if (ListUtils.toSet(keys).size() == arrayList.size()) {
                    return arrayList;
                }
            }
            Failures.invalidArgument("Reminder storage is damaged");
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Deletes the reminder with the given id and requires exactly one stored record with that id.
     * With none or several it throws IllegalStateException and writes nothing.
     */
    public final void removeReminder(String str) {
        synchronized (LOCK) {
            Iterable readRecords = readRecords();
            Iterator it = readRecords.iterator();
            boolean z = false;
            Object obj = null;
            Object match = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((Reminder) next).id.equals(str)) {
                        if (z) {
                            break;
                        }
                        match = next;
                        z = true;
                    }
                } else {
                    if (z) {
                        obj = match;
                    }
                    break;
                }
            }
            if ((Reminder) obj == null) {
                throw new IllegalStateException("Reminder changed");
            }
            // Keeps every record with a different id and rewrites the list from those.
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : readRecords) {
                if (!((Reminder) obj2).id.equals(str)) {
                    arrayList.add(obj2);
                }
            }
            writeRecords(arrayList);
        }
    }

    /**
     * Serializes, encrypts and saves the whole list, replacing what was stored before. It requires
     * at most 100 records with distinct ids and validates each one; any failure, including a
     * checked crypto exception, propagates through rethrowUnchecked.
     */
    public final void writeRecords(ArrayList arrayList) {
        byte[] l0;
        try {
            if (arrayList.size() <= 100) {
                ArrayList arrayList2 = new ArrayList(ListUtils.sizeOrDefault(arrayList));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((Reminder) it.next()).id);
                }
                if (ListUtils.toSet(arrayList2).size() == arrayList.size()) {
                    JSONArray jSONArray = new JSONArray();
                    ArrayList keys = new ArrayList(ListUtils.sizeOrDefault(arrayList));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Reminder reminder = (Reminder) it2.next();
                        reminder.validate();
                        keys.add(reminder.uniqueKey());
                        // These key names must match the keys readRecords parses.
                        JSONObject put = new JSONObject().put("id", reminder.id).put("event_key", reminder.eventKey).put("source_key", reminder.sourceKey).put("duplicate_key", reminder.duplicateKey).put("event_date", reminder.eventDate.toString()).put("event_start", reminder.eventStart).put("all_day", reminder.allDay).put("active", reminder.active).put("when", reminder.when.name()).put("minutes", reminder.minutes).put("trigger", reminder.trigger.toEpochMilli()).put("keep_until_done", reminder.keepUntilDone).put("delivered", reminder.delivered);
                        ReminderDetails reminderDetails = reminder.details;
                        if (reminderDetails != null) {
                            JSONObject jSONObject = new JSONObject();
                            ReminderDetails reminderDetails2 = reminder.details;
                            JSONObject put2 = jSONObject.put("title", reminderDetails2.title).put("end", reminderDetails2.end).put("location", reminderDetails2.location).put("calendar_id", reminderDetails2.calendarId).put("provider", reminderDetails2.provider.name());
                            String str = reminder.details.uid;
                            if (str == null) {
                                str = "";
                            }
                            JSONObject put3 = put2.put("uid", str);
                            String str2 = reminder.details.recurrenceId;
                            // A null uid or recurrence_id is written as an empty string, which
                            // readRecords turns back into null.
                            put.put("details", put3.put("recurrence_id", str2 != null ? str2 : ""));
                        }
                        jSONArray.put(put);
                    }
                    if (ListUtils.toSet(keys).size() != arrayList.size()) {
                        Failures.invalidArgument("Failed requirement.");
                        return;
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is ENCRYPT_MODE. No IV is passed in, so the cipher chooses one and
                    // getIV returns it so it can be stored.
                    cipher.init(1, getSecretKey());
                    byte[] iv = cipher.getIV();
                    iv.getClass();
                    String jSONArray2 = jSONArray.toString();
                    jSONArray2.getClass();
                    byte[] bytes = jSONArray2.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    byte[] doFinal = cipher.doFinal(bytes);
                    doFinal.getClass();
                    // The IV goes first because readRecords takes the first 12 bytes as the IV.
                    l0 = ArrayHelpers.concat(iv, doFinal);
                    // commit writes synchronously and returns false on failure, which is then
                    // reported through Preconditions.throwIllegalState.
                    if (!this.prefs.edit().putString("records", Base64.encodeToString(l0, 2)).commit()) {
                        Failures.invalidState("Could not save local reminders");
                        return;
                    }
                    return;
                }
            }
            Failures.invalidArgument("Failed requirement.");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws the given throwable unchanged, and the generic cast lets a checked exception leave
     * without being declared. The RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Other names of the operations above, as the receiver, the reminder editor and the older
    // store version (EncryptedReminderStore) call them.

    /** All stored reminders, read under LOCK (getReminders). */
    public final List loadAll() {
        return getReminders();
    }

    public final List loadRecords() {
        return getReminders();
    }

    public final List loadReminders() {
        return getReminders();
    }

    /** The stored list without taking LOCK; callers hold it (readRecords). */
    public final List readAll() {
        return readRecords();
    }

    public final void writeAll(List records) {
        writeRecords(records instanceof ArrayList ? (ArrayList) records : new ArrayList(records));
    }

    public final void saveRecords(List records) {
        writeAll(records);
    }

    public final void saveReminders(List records) {
        writeAll(records);
    }

    /** Deletes the one reminder with this id (removeReminder). */
    public final void remove(String id) {
        removeReminder(id);
    }

    /**
     * Deletes the one reminder with this id and returns it; throws IllegalStateException
     * ("Reminder changed") when none or several have the id.
     */
    public final Reminder removeRecord(String id) {
        synchronized (LOCK) {
            Reminder found = null;
            for (Object item : readRecords()) {
                if (((Reminder) item).id.equals(id)) {
                    found = (Reminder) item;
                    break;
                }
            }
            removeReminder(id);
            return found;
        }
    }

    /**
     * Takes the fired keep-until-done reminder on to its shown state and returns it for its
     * notification (consumeReminder): it stays stored, marked delivered, until it is marked Done.
     */
    public final Reminder advanceRecurrence(String id) {
        return consumeReminder(id);
    }

    /**
     * Cancels reminder's alarm and deletes it (the name ReminderRequestCoroutine.removeReminder calls), then
     * answers with the reminders still stored for the event eventKey, earliest first.
     */
    public final List<Reminder> removeReminder(ReminderScheduler alarms, Reminder reminder, String eventKey) {
        alarms.cancelAlarm(reminder);
        remove(reminder.id);
        ArrayList<Reminder> found = new ArrayList<>();
        for (Reminder item : getReminders()) {
            if (eventKey.equals(item.eventKey)) {
                found.add(item);
            }
        }
        found.sort((a, b) -> a.trigger.compareTo(b.trigger));
        return found;
    }
}
