/*
 * Stores calendar app state in a private SharedPreferences file picked by a kind byte, which also
 * picks the AndroidKeyStore alias used for encryption. Session, DAV account, ICS subscription and
 * saved-group data are turned into JSON, encrypted with AES-GCM under the key from
 * getEncryptionKey, and stored in Base64 as a 12-byte IV followed by ciphertext and tag. Per-path
 * data is keyed by a SHA-256 hex of the path with trailing slashes removed, and read-status fields
 * by hashKey of the raw string plus a field name. Two static locks make group and read-status
 * reads and writes take turns across every instance in the process.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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
 * Each instance is bound to one preferences file for its whole life, so code that needs two kinds
 * of data builds two instances.
 */
public final class SecureCalendarStore {
    /**
     * Every read and write in the class goes through this handle, which is fixed by the
     * constructor.
     */
    public final SharedPreferences prefs;
    /**
     * Read again by getEncryptionKey to pick the keystore alias; a value that no switch case
     * matches falls into that switch's default branch.
     */
    public final byte kind;

    /**
     * Static, so loadSavedCalendarState and saveCalendarGroups on different instances still
     * exclude each other and a reader never sees a half-finished group write.
     */
    public static final Object groupsLock = new Object();
    /**
     * Static lock shared by recordReadStatuses, markReadStatusSubscriptionAttempt and
     * loadReadStatus, so a status load cannot interleave with a batch write.
     */
    public static final Object readStatusLock = new Object();

    /**
     * Kind 6 opens the UI preferences file and any other kind opens the saved-groups file, both in
     * MODE_PRIVATE.
     */
    public SecureCalendarStore(Application application, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.prefs = application.getSharedPreferences("ham-ui-preferences", Context.MODE_PRIVATE);
                break;
            default:
                this.prefs = application.getSharedPreferences("ham-saved-calendar-groups", Context.MODE_PRIVATE);
                break;
        }
    }

    /**
     * Mapping: 4 is ICS subscriptions, 3 is DAV accounts, 2 is calendar preferences, 5 is the
     * secure session, and any other kind is read diagnostics.
     */
    public SecureCalendarStore(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.prefs = context.getSharedPreferences("ham-ics-subscriptions", Context.MODE_PRIVATE);
                break;
            case 3:
                this.prefs = context.getSharedPreferences("ham-dav-accounts", Context.MODE_PRIVATE);
                break;
            case 2:
                this.prefs = context.getSharedPreferences("ham-calendar-preferences", Context.MODE_PRIVATE);
                break;
            case 5:
                this.prefs = context.getSharedPreferences("ham-secure-session", Context.MODE_PRIVATE);
                break;
            default:
                this.prefs = context.getSharedPreferences("ham-calendar-read-diagnostics", Context.MODE_PRIVATE);
                break;
        }
    }

    /**
     * LocalDate.parse throws on a null string (missing key) and on text that is not an ISO-8601
     * date, and the catch turns both cases into the fallback, so callers never see an exception
     * from this method.
     */
    public static final LocalDate readDate(SecureCalendarStore store, LocalDate fallback, String prefix, String field) {
        try {
            return LocalDate.parse(store.prefs.getString(prefix.concat(field), null));
        } catch (Throwable e) {
            return fallback;
        }
    }

    // Hex SHA-256 of the path without trailing slashes.
    public static String hashPath(String path) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Trailing slashes are stripped before hashing, so "cal/a/" and "cal/a//" give the same
        // digest as "cal/a"; slashes elsewhere in the path are kept.
        byte[] hash = digest.digest(StringUtils.trimEnd(path, new char[]{'/'}).getBytes(TextCharsets.DEFAULT));
        StringBuilder builder = new StringBuilder();
        for (byte b : hash) {
            // %02x on a negative byte prints its unsigned value, so -1 becomes "ff"; each of the
            // 32 digest bytes gives exactly two characters, for 64 in all.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    // Hex SHA-256 of the raw key, followed by "." to prefix the stored fields.
    public static String hashKey(String key) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Unlike the path hashes, the key is not trimmed, so "x/" and "x" give different prefixes.
        byte[] hash = digest.digest(key.getBytes(TextCharsets.DEFAULT));
        StringBuilder builder = new StringBuilder();
        for (byte b : hash) {
            builder.append(String.format("%02x", b));
        }
        // The dot makes stored keys look like "<64 hex>.attempt", which keeps field names apart
        // from the hash itself.
        return builder.toString().concat(".");
    }

    // Like hashPath, followed by "." to prefix the stored fields.
    public static String hashPathPrefix(String path) {
        // Gives the same value as hashPath(path) plus "." but rethrows checked exceptions
        // unchecked, so it can be called from methods that declare nothing; the dot also keeps
        // these settings keys distinct from the group blob key, which has none.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(StringUtils.trimEnd(path, new char[]{'/'}).getBytes(TextCharsets.DEFAULT));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString().concat(".");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A missing key reads as 0 and is reported as null, so any stored value at or below zero also
     * counts as "never happened".
     */
    public static final Instant readInstant(SecureCalendarStore store, String path, String pathField) {
        long offset = store.prefs.getLong(path.concat(pathField), 0L);
        if (offset <= 0L) {
            return null;
        }
        return Instant.ofEpochMilli(offset);
    }

    /**
     * Each call opens AndroidKeyStore and returns the key under the alias for this kind: 4 and 3
     * each get their own alias, 1 gets the saved-groups alias, and every other kind, 5 included,
     * uses the session alias. When no SecretKey exists under the alias yet, a 256-bit AES key is
     * generated there and kept under that alias, so later calls find it and data encrypted earlier
     * still decrypts while the entry exists.
     */
    public final SecretKey getEncryptionKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        final KeyGenParameterSpec spec;
        switch (this.kind) {
            default:
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, with a null parameter, before getKey can be
                // called on it.
                keyStore.load(null);
                Key key = keyStore.getKey("ham-session-v1", null);
                // An entry that exists but is not a SecretKey is treated like a missing one, and a
                // new key is generated under the same alias.
                SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                if (secretKey == null) {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // The key is tied to GCM with no padding, which matches the
                    // "AES/GCM/NoPadding" transformation used everywhere else. Keystore keys
                    // require randomized encryption by default, which is why encrypt calls pass no
                    // IV and read it back with getIV.
                    spec = new KeyGenParameterSpec.Builder(
                            "ham-session-v1",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .build();
                    keyGenerator.init(spec);
                    secretKey = keyGenerator.generateKey();
                }
                return secretKey;
            case 4:
                KeyStore keyStore2 = KeyStore.getInstance("AndroidKeyStore");
                keyStore2.load(null);
                Key key2 = keyStore2.getKey("ham-ics-subscriptions-v1", null);
                SecretKey secretKey2 = key2 instanceof SecretKey ? (SecretKey) key2 : null;
                if (secretKey2 == null) {
                    KeyGenerator keyGenerator2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    spec = new KeyGenParameterSpec.Builder(
                            "ham-ics-subscriptions-v1",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .build();
                    keyGenerator2.init(spec);
                    secretKey2 = keyGenerator2.generateKey();
                }
                return secretKey2;
            case 3:
                KeyStore keyStore3 = KeyStore.getInstance("AndroidKeyStore");
                keyStore3.load(null);
                Key key3 = keyStore3.getKey("ham-dav-accounts-v1", null);
                SecretKey secretKey3 = key3 instanceof SecretKey ? (SecretKey) key3 : null;
                if (secretKey3 == null) {
                    KeyGenerator keyGenerator3 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    spec = new KeyGenParameterSpec.Builder(
                            "ham-dav-accounts-v1",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .build();
                    keyGenerator3.init(spec);
                    secretKey3 = keyGenerator3.generateKey();
                }
                return secretKey3;
            case 1:
                KeyStore keyStore4 = KeyStore.getInstance("AndroidKeyStore");
                keyStore4.load(null);
                Key key4 = keyStore4.getKey("ham-saved-calendar-groups-v1", null);
                SecretKey secretKey4 = key4 instanceof SecretKey ? (SecretKey) key4 : null;
                if (secretKey4 == null) {
                    KeyGenerator keyGenerator4 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    spec = new KeyGenParameterSpec.Builder(
                            "ham-saved-calendar-groups-v1",
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setKeySize(256)
                            .build();
                    keyGenerator4.init(spec);
                    secretKey4 = keyGenerator4.generateKey();
                }
                return secretKey4;
        }
    }

    public final AccessToken loadSession() {
        try {
            // A missing session key means there is no session, so null is returned before any
            // keystore work.
            String string = this.prefs.getString("session", null);
            if (string == null) {
                return null;
            }
            // Stored value: 12-byte GCM IV followed by the ciphertext.
            byte[] encryptedData = Base64.decode(string, Base64.NO_WRAP);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = getEncryptionKey();
            // The IV length and the 128-bit tag below must match what was used on encrypt, or
            // doFinal fails the tag check.
            byte[] iv = ByteArrays.copyOfRange(encryptedData, 0, 12);
            instance.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] plainData = instance.doFinal(ByteArrays.copyOfRange(encryptedData, 12, encryptedData.length));
            JSONObject json = new JSONObject(new String(plainData, TextCharsets.DEFAULT));
            // getString and getLong throw when a field is missing, and the catch below turns that
            // into a null session, the same result as a decrypt failure.
            String optString = json.getString("server");
            String string2 = json.getString("refresh");
            String string3 = json.getString("access");
            long expirationDate = json.getLong("expires");
            // client_id is the only optional field; entries that lack it get a built-in default
            // and do not fail.
            String optString2 = json.optString("client_id", "https://client.example/");
            AccessToken accessToken = new AccessToken(optString, string2, string3, expirationDate, optString2);
            return accessToken;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces the whole stored list in one encrypted blob: kind 3 writes CalDavCredentials under
     * "accounts", and every other kind writes IcsSubscription under "items". An element of the
     * wrong class throws ClassCastException, which is rethrown unchecked, and nothing is written.
     */
    public final void saveSummaries(ArrayList itemList) {
        try {
            byte kind = this.kind;
            final SharedPreferences prefs = this.prefs;
            int i = 0;
            switch (kind) {
                case 3: {
                    JSONArray jSONArray = new JSONArray();
                    int size = itemList.size();
                    while (i < size) {
                        Object next = itemList.get(i);
                        i++;
                        CalDavCredentials account = (CalDavCredentials) next;
                        // The enum is stored by name() so loadAccounts can rebuild it with
                        // valueOf; renaming an enum constant would make older blobs fail to load.
                        jSONArray.put(new JSONObject().put("id", account.id).put("kind", account.kind.name()).put("url", account.url).put("username", account.username).put("secret", account.secret));
                    }
                    Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is ENCRYPT_MODE; no IV is passed, so the provider picks a fresh one
                    // for each call and this blob's IV differs from any earlier one.
                    instance.init(1, getEncryptionKey());
                    byte[] iv = instance.getIV();
                    byte[] bytes = jSONArray.toString().getBytes(TextCharsets.DEFAULT);
                    byte[] encrypted = instance.doFinal(bytes);
                    // The IV goes first, because the loaders read the first 12 bytes as the IV and
                    // the rest as ciphertext plus tag.
                    byte[] stored = ByteArrays.concat(iv, encrypted);
                    // commit() writes synchronously and returns false on failure, which is only
                    // logged here; the caller still returns normally.
                    if (!prefs.edit().putString("accounts", Base64.encodeToString(stored, Base64.NO_WRAP)).commit()) {
                        Logger.reportFailure("Could not save calendar account");
                    }
                    return;
                }
                default: {
                    JSONArray array = new JSONArray();
                    int size = itemList.size();
                    while (i < size) {
                        Object next2 = itemList.get(i);
                        i++;
                        IcsSubscription subscription = (IcsSubscription) next2;
                        array.put(new JSONObject().put("id", subscription.id).put("name", subscription.name).put("url", subscription.url).put("username", subscription.username).put("password", subscription.password));
                    }
                    Cipher instance2 = Cipher.getInstance("AES/GCM/NoPadding");
                    instance2.init(1, getEncryptionKey());
                    byte[] iv2 = instance2.getIV();
                    byte[] bytes2 = array.toString().getBytes(TextCharsets.DEFAULT);
                    byte[] encrypted = instance2.doFinal(bytes2);
                    byte[] stored = ByteArrays.concat(iv2, encrypted);
                    // Written under "items", the same key loadSubscriptions reads.
                    if (!prefs.edit().putString("items", Base64.encodeToString(stored, Base64.NO_WRAP)).commit()) {
                        Logger.reportFailure("Could not save calendar subscription");
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Decrypts the full list and keeps only non-secret fields: id, kind and username for accounts,
     * id and name for subscriptions.
     */
    public final ArrayList loadSummaries() {
        switch (this.kind) {
            case 3: {
                Iterable loadedAccounts = loadAccounts();
                ArrayList summaries = new ArrayList(CollectionSizes.sizeOrDefault(loadedAccounts));
                for (CalDavCredentials account : (Iterable<CalDavCredentials>) loadedAccounts) {
                    summaries.add(new DavAccountSummary(account.id, account.kind, account.username));
                }
                return summaries;
            }
            default: {
                Iterable loadedSubscriptions = loadSubscriptions();
                ArrayList subscriptions = new ArrayList(CollectionSizes.sizeOrDefault(loadedSubscriptions));
                for (IcsSubscription subscription : (Iterable<IcsSubscription>) loadedSubscriptions) {
                    subscriptions.add(new IcsSubscriptionSummary(subscription.id, subscription.name));
                }
                return subscriptions;
            }
        }
    }

    // Returns the only saved account with this id, or null when there is none or more than one.
    public CalDavCredentials findAccount(String id) {
        CalDavCredentials match = null;
        boolean found = false;
        // Each lookup decrypts and parses the whole account list again through loadAccounts.
        for (CalDavCredentials account : (List<CalDavCredentials>) loadAccounts()) {
            if (!account.id.equals(id)) {
                continue;
            }
            if (found) {
                return null;
            }
            found = true;
            match = account;
        }
        return match;
    }

    /**
     * No "accounts" key yields the shared empty list. A decoded blob of 12 bytes or fewer is
     * reported and yields null. Otherwise the blob is decrypted and parsed, and any decrypt, JSON
     * or enum error is rethrown unchecked, failing the whole load and not just one entry.
     */
    public final List loadAccounts() {
        try {
            String encryptedData = this.prefs.getString("accounts", null);
            if (encryptedData == null) {
                return EmptyItemList.INSTANCE;
            }
            byte[] bytes = Base64.decode(encryptedData, Base64.NO_WRAP);
            // More than 12 bytes are needed so there is something after the IV to decrypt; a full
            // valid blob also holds the 16-byte tag.
            if (bytes.length > 12) {
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey key = getEncryptionKey();
                byte[] iv = ByteArrays.copyOfRange(bytes, 0, 12);
                // Mode 2 is DECRYPT_MODE; the IV read from the blob must be supplied, unlike on
                // encrypt.
                instance.init(2, key, new GCMParameterSpec(128, iv));
                byte[] plainData = instance.doFinal(ByteArrays.copyOfRange(bytes, 12, bytes.length));
                JSONArray array = new JSONArray(new String(plainData, TextCharsets.DEFAULT));
                // The range covers indices 0 through length minus 1, so an empty JSON array gives
                // an empty list and not the empty-list constant.
                IndexRange range = RangeUtils.until(0, array.length());
                ArrayList accounts = new ArrayList<>(CollectionSizes.sizeOrDefault(range));
                Iterator iterator = range.iterator();
                while (((IndexRangeIterator) iterator).hasMore) {
                    JSONObject jSONObject = array.getJSONObject(((IndexRangeIterator) iterator).nextInt());
                    String string = jSONObject.getString("id");
                    String string2 = jSONObject.getString("kind");
                    // valueOf throws IllegalArgumentException on a name with no matching constant,
                    // which aborts the load.
                    DavAccountKind valueOf = DavAccountKind.valueOf(string2);
                    String string3 = jSONObject.getString("url");
                    String string4 = jSONObject.getString("username");
                    String string5 = jSONObject.getString("secret");
                    accounts.add(new CalDavCredentials(string, valueOf, string3, string4, string5));
                }
                return accounts;
            }
            Logger.reportInvalid("Failed requirement.");
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same layout and error handling as loadAccounts, but reads "items" and builds IcsSubscription
     * entries from id, name, url, username and password.
     */
    public final List loadSubscriptions() {
        try {
            String encryptedData = this.prefs.getString("items", null);
            if (encryptedData == null) {
                return EmptyItemList.INSTANCE;
            }
            byte[] decoded = Base64.decode(encryptedData, Base64.NO_WRAP);
            // A blob of 12 bytes or fewer is reported as unavailable and gives null, not an empty
            // list.
            if (decoded.length > 12) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey encryptionKey = getEncryptionKey();
                byte[] iv = ByteArrays.copyOfRange(decoded, 0, 12);
                cipher.init(2, encryptionKey, new GCMParameterSpec(128, iv));
                byte[] doFinal = cipher.doFinal(ByteArrays.copyOfRange(decoded, 12, decoded.length));
                JSONArray jSONArray = new JSONArray(new String(doFinal, TextCharsets.DEFAULT));
                IndexRange range = RangeUtils.until(0, jSONArray.length());
                ArrayList subscriptions = new ArrayList<>(CollectionSizes.sizeOrDefault(range));
                Iterator iterator = range.iterator();
                while (((IndexRangeIterator) iterator).hasMore) {
                    JSONObject jSONObject = jSONArray.getJSONObject(((IndexRangeIterator) iterator).nextInt());
                    String str = jSONObject.getString("id");
                    String str2 = jSONObject.getString("name");
                    String str3 = jSONObject.getString("url");
                    String str4 = jSONObject.getString("username");
                    String str5 = jSONObject.getString("password");
                    subscriptions.add(new IcsSubscription(str, str2, str3, str4, str5));
                }
                return subscriptions;
            }
            Logger.reportInvalid("Calendar subscriptions are unavailable");
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs under groupsLock and reads the blob stored by saveCalendarGroups under hashPath(path),
     * with no trailing dot. A missing entry gives a new default state. A blob that fails a size,
     * schema or count check throws IllegalArgumentException, and crypto or JSON errors pass
     * through as declared.
     */
    public final SavedCalendarState loadSavedCalendarState(String path) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        SavedCalendarState state;
        synchronized (groupsLock) {
            String encoded = this.prefs.getString(hashPath(path), null);
            if (encoded == null) {
                state = new SavedCalendarState();
            } else {
                byte[] data = Base64.decode(encoded, Base64.NO_WRAP);
                int length = data.length;
                // Accepted decoded sizes are 29 to 100000 bytes: the 12-byte IV plus the 16-byte
                // tag is 28, so 29 guarantees at least one ciphertext byte. saveCalendarGroups
                // caps plaintext at 90000, giving at most 90028, well inside the limit.
                if (29 > length || length >= 100001) {
                    throw new IllegalArgumentException("Saved calendar groups are damaged");
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey encryptionKey = getEncryptionKey();
                byte[] iv = ByteArrays.copyOfRange(data, 0, 12);
                cipher.init(Cipher.DECRYPT_MODE, encryptionKey, new GCMParameterSpec(128, iv));
                byte[] bytes2 = cipher.doFinal(ByteArrays.copyOfRange(data, 12, data.length));
                JSONObject jSONObject = new JSONObject(new String(bytes2, TextCharsets.DEFAULT));
                // Only schema 1 is read; any other number is rejected and not migrated.
                if (jSONObject.getInt("schema") != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                JSONArray jSONArray = jSONObject.getJSONArray("groups");
                // The group and member limits here (20 and 200) are checked on load, so an
                // oversized list is rejected before its members are parsed.
                if (jSONArray.length() > 20) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                IndexRange groupRange = RangeUtils.until(0, jSONArray.length());
                ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(groupRange));
                Iterator iterator = groupRange.iterator();
                while (((IndexRangeIterator) iterator).hasMore) {
                    JSONObject obj2 = jSONArray.getJSONObject(((IndexRangeIterator) iterator).nextInt());
                    JSONArray members = obj2.getJSONArray("members");
                    if (members.length() > 200) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String str2 = obj2.getString("id");
                    String str3 = obj2.getString("name");
                    IndexRange memberRange = RangeUtils.until(0, members.length());
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(memberRange));
                    Iterator memberIterator = memberRange.iterator();
                    while (((IndexRangeIterator) memberIterator).hasMore) {
                        JSONObject jSONObject2 = members.getJSONObject(((IndexRangeIterator) memberIterator).nextInt());
                        String str4 = jSONObject2.getString("source");
                        String str = jSONObject2.getString("provider");
                        CalendarType provider = CalendarType.valueOf(str);
                        // optString returns "" when the field is missing, and an empty fingerprint
                        // becomes null, the reverse of the save side, which writes "" for null.
                        String str5 = jSONObject2.optString("fingerprint");
                        if (str5.length() <= 0) {
                            str5 = null;
                        }
                        list.add(new SavedGroupMember(str4, provider, str5));
                    }
                    // Each group is validated as it is built, so one bad group fails the whole
                    // load.
                    arrayList.add(new CalendarGroup(str2, str3, list).validate());
                }
                String active = jSONObject.optString("active");
                // An empty or missing "active" field means no active group.
                String activeGroupId = active.length() > 0 ? active : null;
                // The assembled state is validated once more as a whole after every group passes.
                state = new SavedCalendarState(arrayList, activeGroupId).validate();
            }
        }
        return state;
    }

    /**
     * Date fields fall back to today one by one, so a store with only "selected_date" set returns
     * that date and today for the others.
     */
    public final CalendarSelection loadSelection(String path) {
        LocalDate today = LocalDate.now();
        if (StringUtils.isBlank(path)) {
            // A blank path gets no hashing at all: every date is today and the agenda is "Today".
            return new CalendarSelection(today, today, today, "Today");
        }

        String pathPrefixHash = hashPathPrefix(path);

        LocalDate selectedDate = readDate(this, today, pathPrefixHash, "selected_date");
        LocalDate calendarAnchor = readDate(this, today, pathPrefixHash, "calendar_anchor");
        LocalDate monthDay = readDate(this, today, pathPrefixHash, "month_day");
        // The same hashed prefix is shared with loadCalendarSettings and saveCalendarSettings, so
        // one path's selection and settings sit next to each other in the file.
        String agenda = this.prefs.getString(pathPrefixHash + "agenda", "Today");
        // Only "Calendar" is kept; any other stored value falls back to "Today".
        if (!Objects.equals(agenda, "Calendar")) {
            agenda = null;
        }
        return new CalendarSelection(selectedDate, calendarAnchor, monthDay, agenda != null ? agenda : "Today");
    }

    /**
     * A blank path gets empty sets, no default calendar, an empty recent list, empty colors and
     * the WEEK view, without reading preferences. Otherwise six raw values are read under the
     * path's hashed prefix and handed to CalendarSettingsParser.parse.
     */
    public final CalendarLookup loadCalendarSettings(String path) {
        if (StringUtils.isBlank(path)) {
            return new CalendarLookup(EmptyItemSet.INSTANCE, EmptyItemSet.INSTANCE, null, EmptyItemList.INSTANCE,
                                    EmptyItemMap.INSTANCE, CalendarViewMode.WEEK);
        }

        final String hash = hashPathPrefix(path);

        // "recent" and "colors" default to "" and not null, which is the empty form that
        // saveCalendarSettings writes for empty collections.
        return CalendarSettingsParser.parse(this.prefs.getStringSet(hash + "favorites", EmptyItemSet.INSTANCE),
                                this.prefs.getStringSet(hash + "hidden", EmptyItemSet.INSTANCE),
                                this.prefs.getString(hash + "default", null),
                                this.prefs.getString(hash + "recent", ""),
                                this.prefs.getString(hash + "colors", ""),
                                this.prefs.getString(hash + "view", null)
        );
    }

    /**
     * A blank path saves nothing. All six keys go into one editor, so they are written together by
     * whichever of apply() or commit() runs.
     */
    public final void saveCalendarSettings(String path, CalendarLookup state, boolean synchronous) {
        final String str;
        final SharedPreferences.Editor edit;
        if (StringUtils.isBlank(path)) {
            return;
        }

        str = hashPathPrefix(path);

        // The same six key names are read back by loadCalendarSettings, so a rename here must be
        // matched there.
        edit = this.prefs.edit()
                .putStringSet(str + "favorites", CollectionUtils2.toSet(state.favorites))
                .putStringSet(str + "hidden", CollectionUtils2.toSet(state.hidden))
                .putString(str + "default", state.defaultCalendar)
                .putString(str + "recent", CollectionUtils2.joinToString(state.recent, "\n", null, null, null, 62))
                .putString(
                        str + "colors",
                        CollectionUtils2.joinToString(
                                CollectionUtils2.sortedWith(state.colors.entrySet(), new KeyComparator((byte) 7)),
                                "\n", null, null, new ColorEntryFormatter((byte) 0), 30
                        )
                )
                .putString(str + "view", state.view.name());

        // apply() writes in the background and gives no success result, so failures on this path
        // are never reported.
        if (!synchronous) {
            edit.apply();
            return;
        }

        // The synchronous path only logs a failed commit and does not throw, unlike
        // saveCalendarGroups.
        if (!edit.commit()) {
            Logger.reportFailure("Could not save migrated calendar settings");
        }
    }

    /**
     * Runs under groupsLock and writes state in the schema-1 form that loadSavedCalendarState
     * reads: null active id and null fingerprints become "". It throws IllegalArgumentException
     * when the JSON exceeds 90000 bytes and IllegalStateException when the commit fails.
     */
    public final void saveCalendarGroups(String path, SavedCalendarState state) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        synchronized (groupsLock) {
            // Validation runs before any serializing, so an invalid state throws before anything
            // is encrypted or stored.
            SavedCalendarState validated = state.validate();
            JSONArray jsonArray0 = new JSONArray();
            for (CalendarGroup group : (List<CalendarGroup>) validated.groups) {
                JSONArray array2 = new JSONArray();
                for (SavedGroupMember member : (List<SavedGroupMember>) group.members) {
                    JSONObject jsonObject1 = new JSONObject().put("source", member.source).put("provider", member.provider.name());
                    String string1 = member.fingerprint;
                    array2.put(jsonObject1.put("fingerprint", string1 != null ? string1 : ""));
                }
                jsonArray0.put(
                        new JSONObject().put("id", group.id).put("name", group.name).put("members", array2)
                );
            }

            JSONObject json = new JSONObject().put("schema", 1);
            String active = validated.activeGroupId;
            String serialized = json.put("active", active != null ? active : "").put("groups", jsonArray0).toString();

            byte[] bytes = serialized.getBytes(TextCharsets.DEFAULT);

            // The 90000-byte limit keeps the encrypted blob, at 28 bytes larger, under the
            // loader's 100000-byte bound.
            if (bytes.length > 90000) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            byte[] result;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, getEncryptionKey());
                byte[] iv = cipher.getIV();
                byte[] doFinal = cipher.doFinal(bytes);
                result = ByteArrays.concat(iv, doFinal);
            } finally {
                // The plaintext byte array is zeroed whether encryption succeeds or throws.
                Arrays.fill(bytes, 0, bytes.length, (byte) 0x00);
            }
            // The key is hashPath(path) without a dot, matching the loader; a failed commit throws
            // here, so the caller knows the groups were not saved.
            if (!(this.prefs.edit().putString(hashPath(path), Base64.encodeToString(result, Base64.NO_WRAP)).commit())) {
                throw new IllegalStateException("Could not save calendar groups");
            }
        }
    }

    /**
     * Under readStatusLock, each string in set gets an attempt time. It counts as a success only
     * when it is in set2 and has no entry in map; otherwise it gets an error time, a class derived
     * from its map message, and outcome "failure". Example: set {a, b}, set2 {a}, map {b: msg}
     * makes a a success and b a failure, but map {a: msg} would make a fail too. An empty set
     * writes and commits nothing.
     */
    public final void recordReadStatuses(Set set, Set set2, Map map, Instant instant) throws IOException, NoSuchAlgorithmException {
        synchronized (readStatusLock) {
            if (!set.isEmpty()) {
                SharedPreferences.Editor edit = prefs.edit();
                for (String str : (Set<String>) set) {
                    String key = hashKey(str);

                    edit.putLong(key + "attempt", instant.toEpochMilli());

                    // Older fields are not cleared: a failure keeps any earlier "success" time,
                    // and a success keeps earlier "error" and "error_at" values.
                    if (set2.contains(str) && !map.containsKey(str)) {
                        edit.putLong(key + "success", instant.toEpochMilli()).putString(key + "outcome", "success");
                        continue;
                    }
                    SharedPreferences.Editor string2 = edit.putLong(key + "error_at", instant.toEpochMilli());
                    String result = (String) map.get(str);
                    // A failure with no message is classified from "" so every failure still gets
                    // an error name.
                    if (result == null) {
                        result = "";
                    }
                    string2.putString(key + "error", ReadErrorClassifier.fromMessage(result).name()).putString(key + "outcome", "failure");
                }

                // All entries go out in one commit, so a failed commit throws and none of the
                // batch is stored.
                if (!edit.commit()) {
                    throw new IllegalStateException("Could not save calendar read status");
                }
            }
        }
    }

    /**
     * Removes all five read-status fields for the path's hashKey prefix, so a later loadReadStatus
     * returns nulls throughout; removing fields that don't exist is harmless.
     */
    public final void markReadStatusSubscriptionAttempt(String path) throws IOException, NoSuchAlgorithmException {
        synchronized (readStatusLock) {
            String prefix = hashKey(path);
            SharedPreferences.Editor editor = this.prefs.edit();
            Iterator it = ComposeHelpers.listOf(new String[]{"attempt", "success", "error_at", "error", "outcome"}).iterator();
            while (it.hasNext()) {
                editor.remove(prefix + (String) it.next());
            }
            // Unlike some saves in this class, a failed commit here throws and is not only logged.
            if (!editor.commit()) {
                throw new IllegalStateException("Could not remove calendar read status");
            }
        }
    }

    /**
     * Rebuilds the status written by recordReadStatuses: timestamps at or below zero, or missing,
     * are null, and an error name no ReadError constant matches becomes null and does not throw.
     */
    public final ReadStatus loadReadStatus(String path) throws IOException, NoSuchAlgorithmException {
        ReadStatus status;
        synchronized (readStatusLock) {
            String prefix = hashKey(path);
            String outcome = this.prefs.getString(prefix.concat("outcome"), null);
            Instant attempt = readInstant(this, prefix, "attempt");
            Instant success = readInstant(this, prefix, "success");
            Instant errorAt = readInstant(this, prefix, "error_at");
            String errorName = this.prefs.getString(prefix.concat("error"), null);
            ReadError error = null;
            if (errorName != null) {
                try {
                    error = ReadError.valueOf(errorName);
                } catch (Throwable e) {
                    error = null;
                }
            }
            Boolean succeeded = null;
            // The outcome is three-valued: "success" gives TRUE, "failure" gives FALSE, and a
            // missing or other value gives null, meaning no recorded outcome.
            if (Objects.equals(outcome, "success")) {
                succeeded = Boolean.TRUE;
            } else if (Objects.equals(outcome, "failure")) {
                succeeded = Boolean.FALSE;
            }
            status = new ReadStatus(attempt, success, errorAt, error, succeeded);
        }
        return status;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged, checked or not; the RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)" so the compiler sees the branch end, and the method never
        // returns.
        throw (T) thrown;
    }
}
