/*
 * Keeps three encrypted on-disk stores, chosen by kind: a queue of calendar (DAV) mutations, a
 * queue of Home Assistant event changes, and a preference sync journal holding pending, deferred,
 * remote and conflicting entries. Each store is one AtomicFile. Its content is JSON, encrypted
 * with AES-GCM under a per-kind AndroidKeyStore key and stored with its IV. Mutating methods
 * follow one pattern: they read the whole queue with readQueue, build a new list and pass it to
 * writeQueue, holding that queue's static lock throughout, so separate instances of the same kind
 * also exclude each other. Entries are validated on write and again on read, with matching size
 * caps on both sides. The frequent x.getClass() calls only force a NullPointerException on null;
 * their results are unused.
 */
package unnamed;
import kotlin.Result.Failure;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds just a file and a kind. All coordination lives in the static locks, so the
 * lock a method takes decides which callers exclude each other, not the instance it runs on.
 */
public final class PendingChangeStore {
    /**
     * Guards the calendar queue across all instances. The public calendar mutators hold it for the
     * whole read-modify-write, so no change is lost between the read and the write. readQueue
     * takes it again inside, which works because Java monitors are reentrant.
     */
    public static final Object calendarLock = new Object();

    /**
     * Guards the Home Assistant queue in the same way that calendarLock guards the calendar queue,
     * including the reentrant use inside readQueue.
     */
    public static final Object haLock = new Object();

    /**
     * AtomicFile replaces the whole file at once, as long as writes go through startWrite, then
     * finishWrite or failWrite. Readers then see either the old content or the new, never a
     * partial write.
     */
    public final AtomicFile file;

    /**
     * Selects the file in the constructor, the key alias in getCipherKey, and the record type in
     * readQueue, writeQueue and removeChange. These switches differ. The constructor gives 1 and 2
     * their own files and sends every other value to the DAV file. getCipherKey gives 0 and 1
     * their own aliases and sends every other value to the sync alias. The queue methods treat 0
     * as DAV and every other value as Home Assistant.
     */
    public final byte kind;

    /**
     * Taken by getConflicts, getRemotePref and getPending around their journal reads. readJournal
     * and writeJournal take no lock themselves.
     */
    public static final Object syncLock = new Object();

    /**
     * Only fixes the path. Nothing is read, created or keyed until a read or write method runs.
     */
    public PendingChangeStore(Context context, byte kind) {
        this.kind = kind;
        AtomicFile atomicFile;
        switch (kind) {
            case 1:
                atomicFile = new AtomicFile(new File(context.getFilesDir(), "pending-ha-v1.bin"));
                break;
            case 2:
                atomicFile = new AtomicFile(new File(context.getFilesDir(), "preference-sync-v1.bin"));
                break;
            default:
                atomicFile = new AtomicFile(new File(context.getFilesDir(), "pending-dav-v1.bin"));
                break;
        }
        this.file = atomicFile;
    }

    /**
     * Writes the id, the key, the base revision under "base", and the nested value object, which
     * are the fields pendingPrefFromJson reads back. The key names on both sides have to stay in
     * step, or stored journals stop parsing.
     */
    public static JSONObject prefChangeToJson(PreferenceChange change) throws JSONException {
        return new JSONObject().put("id", change.id).put("key", change.key).put("base", change.baseRevision).put("value", prefValueToJson(change.value));
    }

    /**
     * Rebuilds the original event that writeQueue stores. getString throws JSONException when a
     * required key is missing. "uid" may be absent or JSON null; isNull reports both, and either
     * gives a null uid. The trailing constructor arguments are fixed rather than read.
     * validateHaChange, which readQueue runs on every row it builds, requires target and duration
     * to be null and writable to be true.
     */
    public static CalendarEvent calendarEventFromJson(JSONObject json) throws JSONException {
        String id;
        String summary;
        String description;
        return new CalendarEvent(id = json.getString("id"), JsonUtils.valueOrFallback(id, json, "name"),
                summary = json.getString("summary"), JsonUtils.valueOrFallback(summary, json, "start"),
                Objects.requireNonNull(json.getString("end")), json.getBoolean("allDay"),
                description = json.getString("description"), JsonUtils.valueOrFallback(description, json, "location"),
                json.isNull("uid") ? null : json.getString("uid"), null, null, true, 3072);
    }

    /**
     * Parses one local change and enforces two rules: the base revision must be zero or more, and
     * CalendarPropertyValidator.isValidProperty must accept the key together with its value. A
     * failure goes to Logger.check, and the method yields null if that call returns. A value of
     * unknown kind reaches the validator as null.
     */
    public static PreferenceChange pendingPrefFromJson(JSONObject json) throws JSONException {
        String id = json.getString("id");
        String key = JsonUtils.valueOrFallback(id, json, "key");
        long j = json.getLong("base");
        JSONObject valueJson = json.getJSONObject("value");
        valueJson.getClass();
        PrefValue value = prefValueFromJson(valueJson);
        PreferenceChange change = new PreferenceChange(id, key, j, value);
        // For example, a stored base of -1 is rejected and 0 is accepted. remotePrefFromJson is
        // stricter and wants 1 or more.
        if (j >= 0 && CalendarPropertyValidator.isValidProperty(key, value)) {
            return change;
        }
        Failures.check("Failed requirement.");
        return null;
    }

    /**
     * Parses one remote preference from its key, revision and value. The revision must be strictly
     * positive, so revision 0 fails the requirement, unlike a local change whose base may be 0.
     * Failures are reported through Logger.check, and the method then yields null.
     */
    public static RemotePref remotePrefFromJson(JSONObject json) throws JSONException {
        String string = json.getString("key");
        string.getClass();
        long j = json.getLong("revision");
        JSONObject valueJson = json.getJSONObject("value");
        valueJson.getClass();
        PrefValue value = prefValueFromJson(valueJson);
        RemotePref remotePref = new RemotePref(string, j, value);
        if (j > 0 && CalendarPropertyValidator.isValidProperty(string, value)) {
            return remotePref;
        }
        Failures.check("Failed requirement.");
        return null;
    }

    /**
     * Turns the kind/value object that prefValueToJson produces back into a PrefValue. The kind
     * string selects the subtype. "deleted" carries no value and maps to the shared
     * DeletedValue.INSTANCE. An unknown kind produces a warning and null rather than an exception.
     */
    public static PrefValue prefValueFromJson(JSONObject json) throws JSONException {
        String string = json.getString("kind");
        if (string == null) {
            Failures.warn("Unsupported preference value");
            return null;
        }
        switch (string) {
            case "text_list":
                JSONArray jSONArray = json.getJSONArray("value");
                // A list with more than 50 items fails the requirement: 50 pass, 51 do not.
                // Elements are read by index with getString.
                if (jSONArray.length() > 50) {
                    Failures.check("Failed requirement.");
                    return null;
                }
                IndexRange until = l11.E(0, jSONArray.length());
                ArrayList arrayList = new ArrayList(ListUtils.m0(until));
                IndexIterator it = (IndexIterator) until.iterator();
                while (it.g) {
                    arrayList.add(jSONArray.getString(it.nextInt()));
                }
                return new TextListValue(arrayList);
            case "flag":
                return new Flag(json.getBoolean("value"));
            case "number":
                // Read with getInt, so the stored number is taken as an int.
                return new NumberValue(json.getInt("value"));
            case "text":
                return new TextValue(Objects.requireNonNull(json.getString("value")));
            case "deleted":
                return DeletedValue.INSTANCE;
            default:
                Failures.warn("Unsupported preference value");
                return null;
        }
    }

    /**
     * Inverse of prefValueFromJson: writes "kind" plus "value" for each supported subtype, and
     * only "kind" for deleted. Any other subtype goes to Logger.fail and, if that returns, null.
     * org.json drops a key put with a null value, so the caller's "value" key would then be
     * missing and the reader's getJSONObject("value") would throw.
     */
    public static JSONObject prefValueToJson(PrefValue value) throws JSONException {
        if (value instanceof TextValue) {
            JSONObject put = new JSONObject().put("kind", "text").put("value", ((TextValue) value).value);
            put.getClass();
            return put;
        } else if (value instanceof Flag) {
            JSONObject put2 = new JSONObject().put("kind", "flag").put("value", ((Flag) value).value);
            put2.getClass();
            return put2;
        } else if (value instanceof NumberValue) {
            JSONObject put3 = new JSONObject().put("kind", "number").put("value", ((NumberValue) value).value);
            put3.getClass();
            return put3;
        } else if (value instanceof TextListValue) {
            // Wrapped in a JSONArray so the list serializes as an array, matching the getJSONArray
            // read.
            JSONObject put4 = new JSONObject().put("kind", "text_list").put("value", new JSONArray(((TextListValue) value).value));
            put4.getClass();
            return put4;
        } else if (ObjectUtils.f(value, DeletedValue.INSTANCE)) {
            JSONObject put5 = new JSONObject().put("kind", "deleted");
            put5.getClass();
            return put5;
        } else {
            Failures.fail();
            return null;
        }
    }

    public static JSONObject remotePrefToJson(RemotePref remote) throws JSONException {
        return new JSONObject().put("key", remote.key).put("revision", remote.revision).put("value", prefValueToJson(remote.value));
    }

    /**
     * Checks one Home Assistant row against rules shared by readQueue and writeQueue, so a bad row
     * is caught both before it is stored and when a stored file is loaded. Nothing is returned.
     * Each failure is reported to Logger.check with a message, and the method stops at the first
     * failing group. CREATE rows describe a new event. Other operations refer to an existing one
     * by uid.
     */
    public static void validateHaChange(PendingHaMutation pending) {
        boolean z;
        ChangeType changeType2 = pending.operation;
        String str = pending.source;
        CalendarEvent calendarEvent = pending.original;
        // Only CREATE checks the time order. For other operations z is set true, so the later !z
        // test passes.
        if (changeType2 == ChangeType.CREATE) {
            // A new event must end after it starts; unparsable dates count as invalid
            Object createResult;
            // All-day events compare dates with isAfter, timed events compare instants with
            // isBefore. Both are strict, so an end equal to the start fails. Two timed values with
            // different offsets are compared on the same timeline.
            try {
                createResult = calendarEvent.allDay
                        ? LocalDate.parse(calendarEvent.end).isAfter(LocalDate.parse(calendarEvent.start))
                        : OffsetDateTime.parse(calendarEvent.start).toInstant().isBefore(OffsetDateTime.parse(calendarEvent.end).toInstant());
            } catch (Throwable th) {
                // Any parse error lands here, including a null start or end, which the parse
                // methods reject. z then becomes false instead of the error escaping the method.
                createResult = new Failure(th);
            }
            z = createResult instanceof Failure ? false : (Boolean) createResult;
        } else {
            z = true;
        }
        // binding must be exactly 64 lowercase hexadecimal characters, so uppercase letters or a
        // 63-character string fail. source must satisfy jk2.U against "calendar.". A CREATE source
        // may be at most 256 characters.
        Pattern compile = Pattern.compile("[0-9a-f]{64}");
        compile.getClass();
        String str2 = pending.binding;
        str2.getClass();
        if (!compile.matcher(str2).matches() || !StringUtils.U(str, "calendar.", false) || (changeType2 == ChangeType.CREATE && str.length() > 256)) {
            Failures.check("Invalid pending Home Assistant change");
            return;
        }
        String str3 = calendarEvent.id;
        String str4 = calendarEvent.summary;
        // The event id must match the row source, and the type must be HOME_ASSISTANT. CREATE
        // requires no uid; other operations require a uid for which ck2.g0 is false. CREATE
        // summaries must give ck2.g0 false and be at most 200 characters; other summaries may be
        // up to 500. Description is limited to 65536 characters and location to 8192. CREATE start
        // and end are at most 100 each. Only UPDATE rows carry a target.
        if (!ObjectUtils.f(str3, str) || calendarEvent.calendarType != CalendarType.HOME_ASSISTANT || (changeType2 == ChangeType.CREATE ? calendarEvent.uid != null : calendarEvent.uid == null || StringUtils.g0(calendarEvent.uid)) || calendarEvent.target != null || !calendarEvent.writable || calendarEvent.duration != null || (changeType2 == ChangeType.CREATE ? StringUtils.g0(str4) || str4.length() > 200 : str4.length() > 500) || calendarEvent.description.length() > 65536 || calendarEvent.location.length() > 8192 || ((changeType2 == ChangeType.CREATE && (calendarEvent.start.length() > 100 || calendarEvent.end.length() > 100)) || !z || (changeType2 == ChangeType.UPDATE) != (pending.target != null))) {
            Failures.check("Invalid pending Home Assistant change");
            return;
        }
        // The target is checked only when present. Its limits match those for a created event:
        // ck2.g0 false on the summary, and summary up to 200 characters, start and end up to 100,
        // description 65536, location 8192.
        EventRequestData eventRequestData = pending.target;
        if (eventRequestData != null) {
            String str5 = eventRequestData.summary;
            if (StringUtils.g0(str5) || str5.length() > 200 || eventRequestData.description.length() > 65536 || eventRequestData.location.length() > 8192 || eventRequestData.start.length() > 100 || eventRequestData.end.length() > 100) {
                Failures.check("Invalid pending Home Assistant target");
            }
        }
    }

    /**
     * Every call decrypts and parses the whole journal under syncLock. No copy is kept between
     * calls.
     */
    public List getConflicts() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        List list;
        synchronized (syncLock) {
            list = readJournal().conflicts;
        }
        return list;
    }

    /**
     * Looks the key up in the remote map that readJournal builds by key, so a key with no remote
     * entry gives null. A null str is rejected by getClass() before the lock is taken.
     */
    public RemotePref getRemotePref(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        RemotePref remotePref;
        str.getClass();
        synchronized (syncLock) {
            remotePref = (RemotePref) readJournal().remoteByKey.get(str);
        }
        return remotePref;
    }

    /**
     * Queues a DAV mutation. Must run on a kind 0 store, since readQueue and writeQueue pick the
     * record type by kind and the casts below expect PendingDavMutation. Two rules apply first.
     * The id must be new. A change with a resource URL may not share account, calendar and URL
     * with any queued change, so one remote item has at most one pending mutation. Changes without
     * a URL skip the second rule.
     */
    public void queueCalendarChange(PendingDavMutation pending) {
        synchronized (calendarLock) {
            List<PendingDavMutation> readQueue = readQueue();
            if (!readQueue.isEmpty()) {
                Iterator it = readQueue.iterator();
                while (it.hasNext()) {
                    if (ObjectUtils.f(((PendingDavMutation) it.next()).id, pending.id)) {
                        throw new IllegalArgumentException("Calendar change is already queued");
                    }
                }
            }
            if (pending.resourceUrl != null && !readQueue.isEmpty()) {
                for (PendingDavMutation pendingDavMutation : readQueue) {
                    if (ObjectUtils.f(pendingDavMutation.accountId, pending.accountId) && ObjectUtils.f(pendingDavMutation.calendarId, pending.calendarId) && ObjectUtils.f(pendingDavMutation.resourceUrl, pending.resourceUrl)) {
                        throw new IllegalArgumentException("Calendar item already has a pending change");
                    }
                }
            }
            // writeQueue validates every entry again, old and new. If it reports a failure through
            // Logger.check and that call returns, nothing is written.
            writeQueue(ListUtils.I0(readQueue, pending));
        }
    }

    /**
     * Queues a Home Assistant change under haLock. Must run on a store whose kind is not 0. Throws
     * when a queued row has the same id. It also throws when a queued row shares binding and
     * source with the new row and clashes under the rule below. For example, two CREATE rows with
     * matching summary under jk2.N and equal start and end clash. A CREATE paired with a
     * non-CREATE never clashes on content.
     */
    public void queueHaChange(PendingHaMutation pending) {
        synchronized (haLock) {
            List<PendingHaMutation> readQueue = readQueue();
            if (!readQueue.isEmpty()) {
                for (PendingHaMutation eventRow : readQueue) {
                    if (!ObjectUtils.f(eventRow.id, pending.id)) {
                        if (!ObjectUtils.f(eventRow.binding, pending.binding) || !ObjectUtils.f(eventRow.source, pending.source)) {
                            continue;
                        }
                        // Two creations clash on the same summary and times, other changes on the same uid
                        if (eventRow.operation == ChangeType.CREATE && pending.operation == ChangeType.CREATE
                                ? !StringUtils.N(eventRow.original.summary, pending.original.summary) || !ObjectUtils.f(eventRow.original.start, pending.original.start) || !ObjectUtils.f(eventRow.original.end, pending.original.end)
                                : eventRow.operation == ChangeType.CREATE || pending.operation == ChangeType.CREATE || !ObjectUtils.f(eventRow.original.uid, pending.original.uid)) {
                            continue;
                        }
                    }
                    throw new IllegalArgumentException("This event already has a pending Home Assistant change");
                }
            }
            writeQueue(ListUtils.I0(readQueue, pending));
        }
    }

    /**
     * Returns this kind's AES key from AndroidKeyStore, creating it on first use. The alias is
     * fixed per kind, so the same key decrypts the file across restarts. If the key entry is lost,
     * the existing file cannot be decrypted and its reads fail. Generating stores the key under
     * the alias, so the next call finds it.
     */
    public final SecretKey getCipherKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey generateKey;
        SecretKey secretKey;
        byte b = this.kind;
        switch (b) {
            case 0:
                // AndroidKeyStore must be loaded before use and takes no stream or password, hence
                // load(null). The null password passed to getKey follows from the same rule.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Key key = keyStore.getKey("ham-pending-dav-v1", null);
                secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                if (secretKey == null) {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // Purpose 3 combines encrypt and decrypt. The key is 256-bit and permits only
                    // GCM with no padding, which matches every Cipher.getInstance call in this
                    // class.
                    keyGenerator.init(new KeyGenParameterSpec.Builder("ham-pending-dav-v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                    generateKey = keyGenerator.generateKey();
                    generateKey.getClass();
                    return generateKey;
                }
                return secretKey;
            case 1:
                KeyStore keyStore2 = KeyStore.getInstance("AndroidKeyStore");
                keyStore2.load(null);
                Key key2 = keyStore2.getKey("ham-pending-ha-v1", null);
                secretKey = key2 instanceof SecretKey ? (SecretKey) key2 : null;
                if (secretKey == null) {
                    KeyGenerator keyGenerator2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator2.init(new KeyGenParameterSpec.Builder("ham-pending-ha-v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                    generateKey = keyGenerator2.generateKey();
                    generateKey.getClass();
                    return generateKey;
                }
                return secretKey;
            default:
                KeyStore keyStore3 = KeyStore.getInstance("AndroidKeyStore");
                keyStore3.load(null);
                Key key3 = keyStore3.getKey("ham-preference-sync-v1", null);
                secretKey = key3 instanceof SecretKey ? (SecretKey) key3 : null;
                if (secretKey == null) {
                    KeyGenerator keyGenerator3 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator3.init(new KeyGenParameterSpec.Builder("ham-preference-sync-v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                    generateKey = keyGenerator3.generateKey();
                    generateKey.getClass();
                    return generateKey;
                }
                return secretKey;
        }
    }

    /**
     * Loads, decrypts and rebuilds the whole queue for this kind. Kind 0 yields PendingDavMutation
     * records under calendarLock; every other kind yields PendingHaMutation records under haLock. Checked
     * crypto and JSON exceptions, and the IllegalArgumentExceptions for bad content, all leave
     * through rethrow unchanged. Callers therefore get them without any declaration.
     */
    public List readQueue() {
        try {
            switch (this.kind) {
                case 0: {
                    List obj2;
                    synchronized (calendarLock) {
                        // A file that was never written gives EmptyListHolder.e, without touching the
                        // keystore, so reading never creates a key.
                        if (!this.file.getBaseFile().exists()) {
                            obj2 = EmptyListHolder.e;
                        } else {
                            // If reading fails, the stream is handed with the throwable to xv2.n
                            // and the throwable is rethrown. Otherwise the stream is closed once
                            // the bytes are in hand.
                            FileInputStream openRead = this.file.openRead();
                            byte[] bArr;
                            try {
                                openRead.getClass();
                                bArr = kn1.R(openRead);
                            } catch (Throwable th) {
                                xv2.n(openRead, th);
                                throw th;
                            }
                            openRead.close();
                            // File layout: 12-byte IV followed by the AES-GCM ciphertext and tag
                            if (1 + 12 + 16 > bArr.length || bArr.length >= 16000000 + 1) {
                                throw new IllegalArgumentException("Pending calendar queue is unreadable");
                            }
                            // Mode 2 is DECRYPT_MODE. The 128-bit tag length matches the 16 tag
                            // bytes in the size check. A file altered on disk, or encrypted under
                            // another key, fails doFinal with AEADBadTagException.
                            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                            cipher.init(2, getCipherKey(), new GCMParameterSpec(128, ArrayHelpers.d0(bArr, 0, 12)));
                            byte[] doFinal = cipher.doFinal(ArrayHelpers.d0(bArr, 12, bArr.length));
                            doFinal.getClass();
                            // Decoded with zn.a, the same charset writeQueue encodes with.
                            String str6 = new String(doFinal, TextCharsets.a);
                            JSONObject jSONObject = new JSONObject(str6);
                            // The stored version must be 1. Any other number throws rather than
                            // being parsed under this layout.
                            if (jSONObject.getInt("version") != 1) {
                                throw new IllegalArgumentException("Pending calendar queue version changed");
                            }
                            JSONArray jSONArray = jSONObject.getJSONArray("items");
                            // More than 100 items throws, matching the limit writeQueue checks
                            // before writing.
                            if (jSONArray.length() > 100) {
                                throw new IllegalArgumentException("Too many pending calendar changes");
                            }
                            IndexRange until = l11.E(0, jSONArray.length());
                            ArrayList arrayList = new ArrayList(ListUtils.m0(until));
                            IndexIterator it = (IndexIterator) until.iterator();
                            while (it.g) {
                                JSONObject jSONObject2 = jSONArray.getJSONObject(it.nextInt());
                                // ics may be absent or null, and both give null. Base64 flag 2 is
                                // NO_WRAP, matching the encoder in writeQueue. baseIcs is decoded
                                // only when present and not null.
                                byte[] decode = jSONObject2.isNull("ics") ? null : Base64.decode(jSONObject2.getString("ics"), 2);
                                byte[] decode2 = jSONObject2.has("baseIcs") && !jSONObject2.isNull("baseIcs") ? Base64.decode(jSONObject2.getString("baseIcs"), 2) : null;
                                // Decoded ics may be at most 524288 bytes, and an empty ics
                                // passes. baseIcs must be 1 to 524288 bytes, so an empty base
                                // fails.
                                if (decode != null && decode.length > 524288) {
                                    throw new IllegalArgumentException("Pending calendar item is too large");
                                }
                                if (decode2 != null && (1 > decode2.length || decode2.length >= 524288 + 1)) {
                                    throw new IllegalArgumentException("Pending calendar base is too large");
                                }
                                // UUID.fromString and the enum valueOf calls throw on a malformed
                                // id or an unknown name. That fails the whole read rather than
                                // dropping one item.
                                UUID fromString = UUID.fromString(jSONObject2.getString("id"));
                                fromString.getClass();
                                String string8 = jSONObject2.getString("account");
                                string8.getClass();
                                String string9 = jSONObject2.getString("calendar");
                                string9.getClass();
                                String string10 = jSONObject2.getString("operation");
                                string10.getClass();
                                ChangeType valueOf = ChangeType.valueOf(string10);
                                String string11 = jSONObject2.isNull("resource") ? null : jSONObject2.getString("resource");
                                String string12 = jSONObject2.isNull("etag") ? null : jSONObject2.getString("etag");
                                String string13 = jSONObject2.getString("state");
                                string13.getClass();
                                MutationState valueOf2 = MutationState.valueOf(string13);
                                // uid is optional and is read only when present and not null.
                                String string14 = (!jSONObject2.has("uid") || jSONObject2.isNull("uid")) ? null : jSONObject2.getString("uid");
                                PendingDavMutation pendingDavMutation = new PendingDavMutation(fromString, string8, string9, valueOf, string11, string12, decode, valueOf2, string14, decode2);
                                arrayList.add(pendingDavMutation);
                            }
                            obj2 = arrayList;
                        }
                    }
                    return obj2;
                }
                default: {
                    List listOf;
                    synchronized (haLock) {
                        if (!this.file.getBaseFile().exists()) {
                            listOf = EmptyListHolder.e;
                        } else {
                            FileInputStream openRead2 = this.file.openRead();
                            byte[] bArr2;
                            try {
                                openRead2.getClass();
                                bArr2 = kn1.R(openRead2);
                            } catch (Throwable th3) {
                                xv2.n(openRead2, th3);
                                throw th3;
                            }
                            openRead2.close();
                            // Same size bounds, decryption and version check as the calendar
                            // branch, with Home Assistant messages.
                            if (1 + 12 + 16 > bArr2.length || bArr2.length >= 16000000 + 1) {
                                throw new IllegalArgumentException("Pending Home Assistant queue is unreadable");
                            }
                            Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                            cipher2.init(2, getCipherKey(), new GCMParameterSpec(128, ArrayHelpers.d0(bArr2, 0, 12)));
                            byte[] doFinal2 = cipher2.doFinal(ArrayHelpers.d0(bArr2, 12, bArr2.length));
                            doFinal2.getClass();
                            String str7 = new String(doFinal2, TextCharsets.a);
                            JSONObject jSONObject3 = new JSONObject(str7);
                            if (jSONObject3.getInt("version") != 1) {
                                throw new IllegalArgumentException("Pending Home Assistant queue version changed");
                            }
                            JSONArray jSONArray2 = jSONObject3.getJSONArray("items");
                            if (jSONArray2.length() > 100) {
                                throw new IllegalArgumentException("Too many pending Home Assistant changes");
                            }
                            IndexRange until2 = l11.E(0, jSONArray2.length());
                            ArrayList arrayList2 = new ArrayList(ListUtils.m0(until2));
                            IndexIterator it2 = (IndexIterator) until2.iterator();
                            while (it2.g) {
                                JSONObject jSONObject4 = jSONArray2.getJSONObject(it2.nextInt());
                                String string15 = jSONObject4.getString("operation");
                                string15.getClass();
                                ChangeType valueOf3 = ChangeType.valueOf(string15);
                                UUID fromString2 = UUID.fromString(jSONObject4.getString("id"));
                                fromString2.getClass();
                                String string16 = jSONObject4.getString("binding");
                                string16.getClass();
                                String string17 = jSONObject4.getString("source");
                                string17.getClass();
                                JSONObject jSONObject5 = jSONObject4.getJSONObject("original");
                                jSONObject5.getClass();
                                CalendarEvent calendarEventFromJson2 = calendarEventFromJson(jSONObject5);
                                EventRequestData eventRequestData;
                                // A missing or null "target" gives no target. writeQueue leaves
                                // the key out for rows without one, because org.json drops keys
                                // put with null.
                                if (jSONObject4.isNull("target")) {
                                    eventRequestData = null;
                                } else {
                                    JSONObject jSONObject7 = jSONObject4.getJSONObject("target");
                                    jSONObject7.getClass();
                                    String string18 = jSONObject7.getString("summary");
                                    String targetStart = JsonUtils.valueOrFallback(string18, jSONObject7, "start");
                                    String targetEnd = jSONObject7.getString("end");
                                    String targetDescription = JsonUtils.valueOrFallback(targetEnd, jSONObject7, "description");
                                    String targetLocation = jSONObject7.getString("location");
                                    targetLocation.getClass();
                                    eventRequestData = new EventRequestData(string18, targetStart, targetEnd, targetDescription, targetLocation);
                                }
                                String string19 = jSONObject4.getString("state");
                                string19.getClass();
                                ImportStatus valueOf4 = ImportStatus.valueOf(string19);
                                PendingHaMutation eventRow2 = new PendingHaMutation(fromString2, string16, string17, calendarEventFromJson2, valueOf3, eventRequestData, valueOf4);
                                // Each row is fully rebuilt and passed through validateHaChange
                                // before it joins the result, so rules in that method also apply
                                // to stored rows.
                                validateHaChange(eventRow2);
                                arrayList2.add(eventRow2);
                            }
                            listOf = arrayList2;
                        }
                    }
                    return listOf;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw here only tells the compiler that this branch ends;
            // the original throwable, checked or not, reaches the caller as it was.
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the state of the row with this id, keeps every other field and the row order, and
     * rewrites the queue. The first loop only proves the id exists; if none matches, control falls
     * through to the IllegalArgumentException. Every row with that id gets the new state, though
     * queueHaChange keeps ids distinct.
     */
    public void updateHaState(UUID id, ImportStatus state) {
        id.getClass();
        synchronized (haLock) {
            List<PendingHaMutation> readQueue = readQueue();
            if (!readQueue.isEmpty()) {
                Iterator it = readQueue.iterator();
                while (it.hasNext()) {
                    if (ObjectUtils.f(((PendingHaMutation) it.next()).id, id)) {
                        ArrayList arrayList = new ArrayList(ListUtils.m0(readQueue));
                        for (PendingHaMutation eventRow : readQueue) {
                            if (ObjectUtils.f(eventRow.id, id)) {
                                UUID uuid = eventRow.id;
                                String str = eventRow.binding;
                                String str2 = eventRow.source;
                                CalendarEvent calendarEvent = eventRow.original;
                                ChangeType changeType2 = eventRow.operation;
                                EventRequestData eventRequestData = eventRow.target;
                                // Rejects a row with a null required field before its replacement
                                // is built. target may be null.
                                uuid.getClass();
                                str.getClass();
                                str2.getClass();
                                calendarEvent.getClass();
                                changeType2.getClass();
                                eventRow = new PendingHaMutation(uuid, str, str2, calendarEvent, changeType2, eventRequestData, state);
                            }
                            arrayList.add(eventRow);
                        }
                        // writeQueue runs validateHaChange on every row again before anything is
                        // written.
                        writeQueue(arrayList);
                        return;
                    }
                }
            }
            throw new IllegalArgumentException("Pending Home Assistant change is missing");
        }
    }

    /**
     * Sets the state of the calendar mutation with this id to CONFLICT through
     * PendingDavMutation.copy, and rewrites the queue. An unmatched id throws
     * IllegalArgumentException. resolveConflict later accepts only entries in this state, and only
     * UPDATE entries that have a base.
     */
    public void markCalendarConflict(UUID id) {
        id.getClass();
        synchronized (calendarLock) {
            List<PendingDavMutation> readQueue = readQueue();
            if (!readQueue.isEmpty()) {
                Iterator it = readQueue.iterator();
                while (it.hasNext()) {
                    if (ObjectUtils.f(((PendingDavMutation) it.next()).id, id)) {
                        ArrayList arrayList = new ArrayList(ListUtils.m0(readQueue));
                        for (PendingDavMutation pendingDavMutation : readQueue) {
                            if (ObjectUtils.f(pendingDavMutation.id, id)) {
                                pendingDavMutation = PendingDavMutation.copy(pendingDavMutation, null, null, MutationState.CONFLICT, null, 895);
                            }
                            arrayList.add(pendingDavMutation);
                        }
                        writeQueue(arrayList);
                        return;
                    }
                }
            }
            throw new IllegalArgumentException("Calendar change is missing");
        }
    }

    // ---- CalendarSync's and CalendarActions' names (each hands on to the method above or below) ----

    /** The calendar queue (kind 0) typed as its records are: readQueue for the calendar store. */
    @SuppressWarnings("unchecked")
    public List<PendingDavMutation> readCalendarQueue() {
        return (List<PendingDavMutation>) readQueue();
    }

    /** A change written to the server (or found there) leaves the queue: removeChange. */
    public void markDone(UUID id) {
        removeChange(id);
    }

    /** A change the server refused, or that failed a check, waits for review: markCalendarConflict. */
    public void markFailed(UUID id) {
        markCalendarConflict(id);
    }

    /** A reviewed conflict goes back to the queue with the server's etag and content: resolveConflict. */
    public void resolveCalendarConflict(UUID id, String expectedEtag, String newEtag, byte[] baseIcs, byte[] ics) {
        resolveConflict(id, expectedEtag, newEtag, baseIcs, ics);
    }

    /**
     * Returns only the pending list. Deferred changes share keys with pending ones and are
     * reachable through the deferred map that readJournal builds.
     */
    public List getPending() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        List list;
        synchronized (syncLock) {
            list = readJournal().pending;
        }
        return list;
    }

    /**
     * Loads the preference sync journal. A missing file gives an empty journal with cursor 0.
     * Otherwise the file is decrypted, parsed and checked, and a SyncJournal is built from the
     * cursor, the pending list, the deferred map, the remote map and the conflicts. Each rule
     * failure goes to Logger.check, and if that returns the method returns null. No lock is taken
     * here; the public getters supply syncLock.
     */
    public SyncJournal readJournal() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        AtomicFile atomicFile = this.file;
        if (!atomicFile.getBaseFile().exists()) {
            EmptyListHolder emptyList = EmptyListHolder.e;
            return new SyncJournal(0L, emptyList, EmptyMapHolder.e, EmptyMapHolder.e, emptyList);
        }
        FileInputStream openRead = atomicFile.openRead();
        byte[] bArr;
        try {
            openRead.getClass();
            bArr = kn1.R(openRead);
        } catch (Throwable th) {
            xv2.n(openRead, th);
            throw th;
        }
        openRead.close();
        // Accepts 29 to 2,000,000 bytes. writeJournal refuses to store more than 2,000,000, so
        // anything it writes passes this bound. Unlike the queues, a bad size ends in Logger.check
        // and null rather than an exception.
        if (1 + 12 + 16 <= bArr.length && bArr.length <= 2000000) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, getCipherKey(), new GCMParameterSpec(128, ArrayHelpers.d0(bArr, 0, 12)));
            byte[] doFinal = cipher.doFinal(ArrayHelpers.d0(bArr, 12, bArr.length));
            JSONObject jSONObject;
            try {
                doFinal.getClass();
                jSONObject = new JSONObject(new String(doFinal, TextCharsets.a));
            } catch (Throwable th2) {
                // Even when parsing throws, the decrypted bytes are zeroed before the exception
                // leaves.
                doFinal.getClass();
                Arrays.fill(doFinal, 0, doFinal.length, (byte) 0);
                throw th2;
            }
            // The plaintext is not kept in memory once parsed
            Arrays.fill(doFinal, 0, doFinal.length, (byte) 0);
            int i = jSONObject.getInt("version");
            if (i != 1) {
                Failures.check("Failed requirement.");
                return null;
            }
            JSONArray jSONArray = jSONObject.getJSONArray("pending");
            // A journal without a deferred array reads as having none. The other three arrays are
            // required, and getJSONArray throws when one is missing.
            JSONArray optJSONArray = jSONObject.optJSONArray("deferred");
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("remote");
            JSONArray jSONArray3 = jSONObject.getJSONArray("conflicts");
            // Caps are 100 pending, 100 deferred, 1000 remote and 100 conflicts, the same limits
            // writeJournal checks. For example, 101 pending entries fail the requirement.
            if (jSONArray.length() > 100 || optJSONArray.length() > 100 || jSONArray2.length() > 1000 || jSONArray3.length() > 100) {
                Failures.check("Failed requirement.");
                return null;
            }
            IndexRange until = l11.E(0, jSONArray.length());
            ArrayList arrayList = new ArrayList(ListUtils.m0(until));
            IndexIterator it = (IndexIterator) until.iterator();
            while (it.g) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(it.nextInt());
                jSONObject2.getClass();
                arrayList.add(pendingPrefFromJson(jSONObject2));
            }
            IndexRange until2 = l11.E(0, optJSONArray.length());
            ArrayList arrayList2 = new ArrayList(ListUtils.m0(until2));
            IndexIterator it2 = (IndexIterator) until2.iterator();
            while (it2.g) {
                JSONObject jSONObject3 = optJSONArray.getJSONObject(it2.nextInt());
                jSONObject3.getClass();
                arrayList2.add(pendingPrefFromJson(jSONObject3));
            }
            IndexRange until3 = l11.E(0, jSONArray2.length());
            ArrayList arrayList3 = new ArrayList(ListUtils.m0(until3));
            IndexIterator it3 = (IndexIterator) until3.iterator();
            while (it3.g) {
                JSONObject jSONObject4 = jSONArray2.getJSONObject(it3.nextInt());
                jSONObject4.getClass();
                arrayList3.add(remotePrefFromJson(jSONObject4));
            }
            IndexRange until4 = l11.E(0, jSONArray3.length());
            ArrayList arrayList4 = new ArrayList(ListUtils.m0(until4));
            IndexIterator it4 = (IndexIterator) until4.iterator();
            while (it4.g) {
                JSONObject jSONObject5 = jSONArray3.getJSONObject(it4.nextInt());
                // Each conflict pairs the local change, parsed with the pending rules, with an
                // optional remote entry. A missing or null remote gives null.
                JSONObject localJson = jSONObject5.getJSONObject("local");
                localJson.getClass();
                PreferenceChange pendingPrefFromJson = pendingPrefFromJson(localJson);
                RemotePref remote;
                if (jSONObject5.isNull("remote")) {
                    remote = null;
                } else {
                    JSONObject remoteJson = jSONObject5.getJSONObject("remote");
                    remoteJson.getClass();
                    remote = remotePrefFromJson(remoteJson);
                }
                arrayList4.add(new SyncConflict(pendingPrefFromJson, remote));
            }
            // The id list is compared in size with ListUtils.u0 applied to it, and any difference fails
            // the requirement. The same check is applied to deferred keys, to pending plus
            // deferred ids, and to remote keys.
            ArrayList arrayList5 = new ArrayList(ListUtils.m0(arrayList));
            for (Iterator it5 = arrayList.iterator(); it5.hasNext(); ) {
                arrayList5.add(((PreferenceChange) it5.next()).id);
            }
            int size = arrayList.size();
            if (ListUtils.u0(arrayList5).size() != size) {
                Failures.check("Failed requirement.");
                return null;
            }
            ArrayList arrayList6 = new ArrayList(ListUtils.m0(arrayList2));
            for (Iterator it6 = arrayList2.iterator(); it6.hasNext(); ) {
                arrayList6.add(((PreferenceChange) it6.next()).key);
            }
            // Deferred entries are later put in a map by key, where put keeps only the last entry
            // for a key. This size check stops such an entry from being dropped silently.
            int size2 = arrayList2.size();
            if (ListUtils.u0(arrayList6).size() != size2) {
                Failures.check("Failed requirement.");
                return null;
            }
            // Every deferred change must belong to a key that still has a pending change
            if (!arrayList2.isEmpty()) {
                Iterator it7 = arrayList2.iterator();
                while (it7.hasNext()) {
                    PreferenceChange preferenceChange = (PreferenceChange) it7.next();
                    // Deferred entries with no pending entries at all fail at once.
                    if (arrayList.isEmpty()) {
                        Failures.check("Failed requirement.");
                        return null;
                    }
                    Iterator it8 = arrayList.iterator();
                    boolean z3 = false;
                    while (true) {
                        if (it8.hasNext()) {
                            if (ObjectUtils.f(((PreferenceChange) it8.next()).key, preferenceChange.key)) {
                                z3 = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (!z3) {
                        Failures.check("Failed requirement.");
                        return null;
                    }
                }
            }
            // Ids are also checked across both lists: the ids of the ListUtils.H0 result, after ListUtils.u0,
            // must number as many as the two lists together. A change id used both as pending and
            // as deferred therefore fails.
            ArrayList combined = ListUtils.H0(arrayList, arrayList2);
            ArrayList arrayList7 = new ArrayList(ListUtils.m0(combined));
            for (Iterator it9 = combined.iterator(); it9.hasNext(); ) {
                arrayList7.add(((PreferenceChange) it9.next()).id);
            }
            int size3 = arrayList.size();
            if (ListUtils.u0(arrayList7).size() != arrayList2.size() + size3) {
                Failures.check("Failed requirement.");
                return null;
            }
            // Remote keys get the same check, since they become the keys of the remote map below.
            ArrayList arrayList8 = new ArrayList(ListUtils.m0(arrayList3));
            for (Iterator it10 = arrayList3.iterator(); it10.hasNext(); ) {
                arrayList8.add(((RemotePref) it10.next()).key);
            }
            if (ListUtils.u0(arrayList8).size() != arrayList3.size()) {
                Failures.check("Failed requirement.");
                return null;
            }
            // The cursor must be zero or more, so -1 fails. A missing cursor throws from getLong.
            long j = jSONObject.getLong("cursor");
            if (j < 0) {
                Failures.check("Failed requirement.");
                return null;
            }
            // The computed capacity is floored at 16. It only sizes the map's initial table and
            // does not change its contents.
            int capacity = MapHelpers.u(ListUtils.m0(arrayList2));
            if (capacity < 16) {
                capacity = 16;
            }
            // LinkedHashMap keeps file order, so writeJournal, which iterates values(), writes
            // deferred and remote entries back in the order they were read.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator it11 = arrayList2.iterator();
            while (it11.hasNext()) {
                Object next = it11.next();
                linkedHashMap.put(((PreferenceChange) next).key, next);
            }
            int capacity2 = MapHelpers.u(ListUtils.m0(arrayList3));
            if (capacity2 < 16) {
                capacity2 = 16;
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
            for (Object obj : arrayList3) {
                linkedHashMap2.put(((RemotePref) obj).key, obj);
            }
            return new SyncJournal(j, arrayList, linkedHashMap, linkedHashMap2, arrayList4);
        }
        Failures.check("Preference sync journal is unreadable");
        return null;
    }

    /**
     * Drops every entry with this id and rewrites the queue. An id that is not queued is not an
     * error; the file is rewritten unchanged. Kind 0 filters calendar mutations under
     * calendarLock, and every other kind filters Home Assistant rows under haLock.
     */
    public void removeChange(UUID id) {
        id.getClass();
        byte b = this.kind;
        switch (b) {
            case 0:
                synchronized (calendarLock) {
                    Iterable readQueue = readQueue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : readQueue) {
                        if (!ObjectUtils.f(((PendingDavMutation) obj).id, id)) {
                            arrayList.add(obj);
                        }
                    }
                    writeQueue(arrayList);
                }
                return;
            default:
                synchronized (haLock) {
                    Iterable readQueue2 = readQueue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : readQueue2) {
                        if (!ObjectUtils.f(((PendingHaMutation) obj2).id, id)) {
                            arrayList2.add(obj2);
                        }
                    }
                    writeQueue(arrayList2);
                }
                return;
        }
    }

    /**
     * Turns a conflicted calendar update back into a queued one with a new etag, new content and a
     * new base. The caller passes the etag it saw. If the stored etag differs, or the entry is no
     * longer a CONFLICT UPDATE with a base, the change is refused so the caller reviews it again.
     * A missing entry throws IllegalStateException; a changed one throws IllegalArgumentException.
     */
    public void resolveConflict(UUID id, String expectedEtag, String newEtag, byte[] baseIcs, byte[] ics) {
        id.getClass();
        expectedEtag.getClass();
        synchronized (calendarLock) {
            Iterable readQueue = readQueue();
            Iterator it = readQueue.iterator();
            // Only a single queued entry with this id counts as a match
            Object obj = null;
            boolean z = false;
            Object single = null;
            while (true) {
                if (!it.hasNext()) {
                    if (z) {
                        obj = single;
                    }
                    break;
                }
                Object next = it.next();
                if (!ObjectUtils.f(((PendingDavMutation) next).id, id)) {
                    continue;
                }
                if (z) {
                    break;
                }
                single = next;
                z = true;
            }
            PendingDavMutation pendingDavMutation = (PendingDavMutation) obj;
            if (pendingDavMutation == null) {
                throw new IllegalStateException("Calendar conflict was removed");
            } else if (pendingDavMutation.operation != ChangeType.UPDATE || pendingDavMutation.state != MutationState.CONFLICT || pendingDavMutation.baseIcs == null || !ObjectUtils.f(pendingDavMutation.expectedEtag, expectedEtag) || StringUtils.g0(newEtag) || baseIcs.length < 1 || baseIcs.length >= 1 + 524288 || ics.length < 1 || ics.length >= 1 + 524288) {
                throw new IllegalArgumentException("Calendar conflict changed; review it again");
            } else {
                ArrayList arrayList = new ArrayList(ListUtils.m0(readQueue));
                for (Object next2 : readQueue) {
                    if (ObjectUtils.f(((PendingDavMutation) next2).id, id)) {
                        // Only the matching entry is replaced, by a copy carrying newEtag, ics,
                        // QUEUED and baseIcs. Every other entry keeps its place.
                        next2 = PendingDavMutation.copy(pendingDavMutation, newEtag, ics, MutationState.QUEUED, baseIcs, 287);
                    }
                    arrayList.add(next2);
                }
                writeQueue(arrayList);
            }
        }
    }

    /**
     * Serializes the journal, encrypts it with a fresh IV and replaces the file atomically. The
     * size caps mirror readJournal; a failed cap goes to Logger.check and returns without writing.
     * No lock is taken here, so a read-change-write sequence is exclusive only when the caller
     * holds syncLock across readJournal and writeJournal.
     */
    public void writeJournal(SyncJournal syncJournal) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        List<PreferenceChange> pending = syncJournal.pending;
        List<SyncConflict> list = syncJournal.conflicts;
        Map<String, RemotePref> map = syncJournal.remoteByKey;
        Map<String, PreferenceChange> map2 = syncJournal.deferredByKey;
        if (pending.size() > 100) {
            Failures.check("Failed requirement.");
            return;
        }
        if (map2.size() > 100) {
            Failures.check("Failed requirement.");
            return;
        }
        if (map.size() > 1000) {
            Failures.check("Failed requirement.");
            return;
        }
        if (list.size() > 100) {
            Failures.check("Failed requirement.");
            return;
        }
        JSONArray jSONArray = new JSONArray();
        for (PreferenceChange preferenceChange : pending) {
            jSONArray.put(prefChangeToJson(preferenceChange));
        }
        JSONArray jSONArray2 = new JSONArray();
        // Only the map values are written. readJournal rebuilds the keys from each change's own
        // key.
        for (Object obj : map2.values()) {
            jSONArray2.put(prefChangeToJson((PreferenceChange) obj));
        }
        JSONArray jSONArray3 = new JSONArray();
        for (Object obj2 : map.values()) {
            jSONArray3.put(remotePrefToJson((RemotePref) obj2));
        }
        JSONArray jSONArray4 = new JSONArray();
        for (SyncConflict syncConflict : list) {
            JSONObject put = new JSONObject().put("local", prefChangeToJson(syncConflict.local));
            RemotePref remotePref = syncConflict.remote;
            // A null remote leaves the key out, because org.json drops keys put with null.
            // readJournal's isNull treats a missing key and a null value alike.
            jSONArray4.put(put.put("remote", remotePref == null ? null : remotePrefToJson(remotePref)));
        }
        String jSONObject = new JSONObject().put("version", 1).put("cursor", syncJournal.cursor).put("pending", jSONArray).put("deferred", jSONArray2).put("remote", jSONArray3).put("conflicts", jSONArray4).toString();
        jSONObject.getClass();
        byte[] bytes = jSONObject.getBytes(TextCharsets.a);
        bytes.getClass();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is ENCRYPT_MODE with no IV supplied, so the provider generates a fresh IV for
        // every write. getIV fetches it, and it goes with the ciphertext to ArrayHelpers.l0 for the file,
        // whose first 12 bytes the reader takes as IV.
        cipher.init(1, getCipherKey());
        byte[] bArr;
        try {
            byte[] iv = cipher.getIV();
            iv.getClass();
            byte[] doFinal = cipher.doFinal(bytes);
            doFinal.getClass();
            bArr = ArrayHelpers.l0(iv, doFinal);
        } finally {
            // The serialized plaintext is zeroed whether encryption succeeds or throws.
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        }
        // Output over 2,000,000 bytes would fail readJournal's bound, so the write is refused and
        // the previous file stays.
        if (bArr.length > 2000000) {
            Failures.check("Preference sync journal is full");
            return;
        }
        AtomicFile atomicFile = this.file;
        File parentFile = atomicFile.getBaseFile().getParentFile();
        // mkdirs returns false when the directory already exists, so the second test accepts an
        // existing directory. The write goes ahead only when the parent was just created or
        // already is a directory.
        if ((parentFile == null || !parentFile.mkdirs()) && ((parentFile = atomicFile.getBaseFile().getParentFile()) == null || !parentFile.isDirectory())) {
            Failures.warn("Preference sync storage is unavailable");
            return;
        }
        // finishWrite commits the new content. On any exception, failWrite abandons it, leaves the
        // previous journal in place, and the exception propagates.
        FileOutputStream startWrite = atomicFile.startWrite();
        try {
            startWrite.write(bArr);
            atomicFile.finishWrite(startWrite);
        } catch (Exception e) {
            atomicFile.failWrite(startWrite);
            throw e;
        }
    }

    /**
     * Validates, serializes, encrypts and atomically replaces the queue file for this kind. Kind 0
     * expects PendingDavMutation entries and every other kind PendingHaMutation entries. Nothing is written
     * until every entry has passed, so one bad entry reported through Logger.check leaves the file
     * as it was, provided that call returns.
     */
    public void writeQueue(ArrayList arrayList) {
        try {
            switch (this.kind) {
                case 0: {
                    if (arrayList.size() > 100) {
                        Failures.check("Too many pending calendar changes");
                        return;
                    }
                    JSONArray jSONArray = new JSONArray();
                    for (Object obj : arrayList) {
                        PendingDavMutation pendingDavMutation = (PendingDavMutation) obj;
                        String str = pendingDavMutation.accountId;
                        byte[] bArr = pendingDavMutation.baseIcs;
                        String str2 = pendingDavMutation.calendarId;
                        ChangeType changeType = pendingDavMutation.operation;
                        String str3 = pendingDavMutation.expectedEtag;
                        String str4 = pendingDavMutation.resourceUrl;
                        byte[] bArr2 = pendingDavMutation.ics;
                        // Account and calendar ids must give ck2.g0 false. ics may be at most
                        // 524288 bytes. baseIcs must be 1 to 524288 bytes and never appears on a
                        // CREATE.
                        if (StringUtils.g0(str) || StringUtils.g0(str2)) {
                            Failures.check("Failed requirement.");
                            return;
                        } else if (bArr2 != null && bArr2.length > 524288) {
                            Failures.check("Failed requirement.");
                            return;
                        } else if (bArr != null && (1 > bArr.length || bArr.length >= 524288 + 1)) {
                            Failures.check("Failed requirement.");
                            return;
                        } else if (bArr != null && changeType == ChangeType.CREATE) {
                            Failures.check("Failed requirement.");
                            return;
                        } else {
                            // Shape by operation ordinal. Ordinal 0 has ics but no resource and no
                            // etag. Ordinal 1 has resource, etag and ics. Ordinal 2 has resource
                            // and etag but no ics. Any other ordinal goes to Logger.fail, so a new
                            // ChangeType constant needs a case here.
                            switch (changeType.ordinal()) {
                                case 0:
                                    if (str4 != null || str3 != null || bArr2 == null) {
                                        Failures.check("Invalid pending calendar change");
                                        return;
                                    }
                                    break;
                                case 1:
                                    if (str4 == null || str3 == null || bArr2 == null) {
                                        Failures.check("Invalid pending calendar change");
                                        return;
                                    }
                                    break;
                                case 2:
                                    if (str4 == null || str3 == null || bArr2 != null) {
                                        Failures.check("Invalid pending calendar change");
                                        return;
                                    }
                                    break;
                                default:
                                    Failures.fail();
                                    return;
                            }
                            // A null resource, etag, uid, ics or baseIcs leaves its key out, since
                            // org.json drops keys put with null. readQueue reads each of these
                            // with isNull, or with has plus isNull. Binary fields use Base64 flag
                            // 2, NO_WRAP.
                            jSONArray.put(new JSONObject().put("id", pendingDavMutation.id.toString()).put("account", pendingDavMutation.accountId).put("calendar", pendingDavMutation.calendarId).put("operation", pendingDavMutation.operation.name()).put("resource", pendingDavMutation.resourceUrl).put("etag", pendingDavMutation.expectedEtag).put("ics", bArr2 != null ? Base64.encodeToString(bArr2, 2) : null).put("state", pendingDavMutation.state.name()).put("uid", pendingDavMutation.uid).put("baseIcs", bArr != null ? Base64.encodeToString(bArr, 2) : null));
                        }
                    }
                    String jSONObject = new JSONObject().put("version", 1).put("items", jSONArray).toString();
                    jSONObject.getClass();
                    byte[] bytes = jSONObject.getBytes(TextCharsets.a);
                    bytes.getClass();
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(1, getCipherKey());
                    byte[] iv = cipher.getIV();
                    iv.getClass();
                    byte[] doFinal = cipher.doFinal(bytes);
                    doFinal.getClass();
                    byte[] concat = ArrayHelpers.l0(iv, doFinal);
                    // Same 16,000,000-byte cap that readQueue accepts. A larger result is refused
                    // and the previous file kept.
                    if (concat.length > 16000000) {
                        Failures.check("Pending calendar queue is too large");
                        return;
                    }
                    AtomicFile atomicFile = this.file;
                    // finishWrite commits. On failure, failWrite keeps the previous queue and the
                    // exception is rethrown.
                    FileOutputStream startWrite = atomicFile.startWrite();
                    try {
                        startWrite.write(concat);
                        atomicFile.finishWrite(startWrite);
                        return;
                    } catch (Exception e) {
                        atomicFile.failWrite(startWrite);
                        throw e;
                    }
                }
                default: {
                    if (arrayList.size() > 100) {
                        Failures.check("Too many pending Home Assistant changes");
                        return;
                    }
                    JSONArray jSONArray2 = new JSONArray();
                    for (Object obj2 : arrayList) {
                        PendingHaMutation eventRow = (PendingHaMutation) obj2;
                        // Every row is checked by validateHaChange before it is serialized.
                        validateHaChange(eventRow);
                        JSONObject put = new JSONObject().put("id", eventRow.id.toString()).put("binding", eventRow.binding).put("source", eventRow.source);
                        CalendarEvent calendarEvent = eventRow.original;
                        JSONObject put2 = new JSONObject().put("id", calendarEvent.id).put("name", calendarEvent.name).put("summary", calendarEvent.summary).put("start", calendarEvent.start).put("end", calendarEvent.end).put("allDay", calendarEvent.allDay).put("description", calendarEvent.description).put("location", calendarEvent.location);
                        Object obj3 = calendarEvent.uid;
                        // Written as JSONObject.NULL rather than null, so the "uid" key is kept.
                        // calendarEventFromJson's isNull accepts it either way.
                        if (obj3 == null) {
                            obj3 = JSONObject.NULL;
                        }
                        JSONObject put3 = put.put("original", put2.put("uid", obj3)).put("operation", eventRow.operation.name());
                        EventRequestData eventRequestData = eventRow.target;
                        // A null target drops the "target" key, which readQueue reads back as no
                        // target through isNull.
                        jSONArray2.put(put3.put("target", eventRequestData == null ? null : new JSONObject().put("summary", eventRequestData.summary).put("start", eventRequestData.start).put("end", eventRequestData.end).put("description", eventRequestData.description).put("location", eventRequestData.location)).put("state", eventRow.state.name()));
                    }
                    String jSONObject2 = new JSONObject().put("version", 1).put("items", jSONArray2).toString();
                    jSONObject2.getClass();
                    byte[] bytes2 = jSONObject2.getBytes(TextCharsets.a);
                    bytes2.getClass();
                    Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher2.init(1, getCipherKey());
                    byte[] iv2 = cipher2.getIV();
                    iv2.getClass();
                    byte[] doFinal2 = cipher2.doFinal(bytes2);
                    doFinal2.getClass();
                    byte[] concat2 = ArrayHelpers.l0(iv2, doFinal2);
                    // Same 16,000,000-byte cap as the calendar branch and readQueue.
                    if (concat2.length > 16000000) {
                        Failures.check("Pending Home Assistant queue is too large");
                        return;
                    }
                    AtomicFile atomicFile2 = this.file;
                    FileOutputStream startWrite2 = atomicFile2.startWrite();
                    try {
                        startWrite2.write(concat2);
                        atomicFile2.finishWrite(startWrite2);
                        return;
                    } catch (Exception e2) {
                        atomicFile2.failWrite(startWrite2);
                        throw e2;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Passes any failure through unchanged, as in readQueue.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at run time. At the call sites T
        // is inferred as RuntimeException, which lets checked exceptions leave without a throws
        // clause.
        throw (T) thrown;
    }

    // Names PreferenceSync uses for the sync journal: getServerValue =
    // getRemotePref, readState = readJournal, writeState = writeJournal.
    public RemotePref getServerValue(String key) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return getRemotePref(key);
    }

    public SyncJournal readState() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return readJournal();
    }

    public void writeState(SyncJournal journal) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        writeJournal(journal);
    }

    public List getAll() {
        return readQueue();
    }

    // CalendarEventSync.kt's names for the Home Assistant queue: all = readQueue (typed),
    // setStatus = updateHaState, remove = removeChange.
    @SuppressWarnings("unchecked")
    public List<PendingHaMutation> all() {
        return (List<PendingHaMutation>) readQueue();
    }

    public void setStatus(UUID id, ImportStatus status) {
        updateHaState(id, status);
    }

    public void remove(UUID id) {
        removeChange(id);
    }

    /** The whole queue as read now (other name of readQueue). */
    public List snapshot() {
        return readQueue();
    }
}
