/*
 * Persists calendar data in one of several private SharedPreferences files, chosen by the
 * constructor's variant byte, and encrypts sensitive values with AES-GCM keys held in the Android
 * keystore. Subscriptions, accounts, groups and the session are each stored as Base64 of a 12-byte
 * nonce followed by ciphertext and tag. Each loader splits that layout, decrypts with
 * getOrCreateKey and parses JSON, while each saver builds JSON, seals it and commits. Per-user
 * settings and per-source read status are plain entries whose keys begin with a SHA-256 hex
 * prefix. The static locks are shared by every instance, so read-status and group operations are
 * serialized across stores.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.Result.Failure;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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

public final class CalendarStore {
   /**
    * Held while any per-source read-status keys are read, written or removed, so getReadStatus
    * never runs in the middle of a saveReadResults or clearReadStatus batch from another store.
    */
   public static final Object readLock = new Object();
   /**
    * Guards the encrypted groups entry in loadGroups and saveGroups; because it is static, stores
    * built with different variants also wait on each other here.
    */
   public static final Object groupLock = new Object();
   /**
    * Selects the preferences file in the constructor and the keystore alias in getOrCreateKey. In
    * loadSummaries and saveItems it also decides whether the data is accounts (3) or subscriptions
    * (any other value).
    */
   public final byte variant;
   public final SharedPreferences prefs;
   /** prefs under SyncTask's name (PrefsStore there). */
   public final SharedPreferences preferences;

   public CalendarStore(Context context, byte constructorVariant) {
      this.variant = constructorVariant;
      // Mode 0 is MODE_PRIVATE. Any variant not listed, such as 0 or 7, opens the read-diagnostics
      // file.
      switch (constructorVariant) {
         case 1:
            this.prefs = context.getSharedPreferences("ham-saved-calendar-groups", 0);
            break;
         case 2:
            this.prefs = context.getSharedPreferences("ham-calendar-preferences", 0);
            break;
         case 3:
            this.prefs = context.getSharedPreferences("ham-dav-accounts", 0);
            break;
         case 4:
            this.prefs = context.getSharedPreferences("ham-ics-subscriptions", 0);
            break;
         case 5:
            this.prefs = context.getSharedPreferences("ham-secure-session", 0);
            break;
         case 6:
            this.prefs = context.getSharedPreferences("ham-ui-preferences", 0);
            break;
         default:
            this.prefs = context.getSharedPreferences("ham-calendar-read-diagnostics", 0);
      }
      this.preferences = this.prefs;
   }

   // SHA-256 hex of the path with trailing/leading '/' characters removed.
   public static String hashPathKey(String path) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] bytes = StringUtils.trimChars(path, new char[]{'/'}).getBytes(TextCharsets.UTF_8);
      byte[] hash = digest.digest(bytes);
      StringBuilder builder = new StringBuilder();
      // Each of the 32 digest bytes becomes two lowercase hex digits, and %02x prints two digits
      // even for a negative byte, so the result is always 64 characters.
      for (byte value : hash) {
         builder.append(String.format("%02x", value));
      }
      // Used bare, with no suffix, as the whole key of a user's encrypted groups entry in
      // loadGroups and saveGroups.
      return builder.toString();
   }

   // SHA-256 hex of the source followed by a '.' separator, used as a key prefix.
   public static String hashSourceKey(String source) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] bytes = source.getBytes(TextCharsets.UTF_8);
      byte[] hash = digest.digest(bytes);
      StringBuilder builder = new StringBuilder();
      for (byte value : hash) {
         builder.append(String.format("%02x", value));
      }
      // The '.' keeps the 64-character hash apart from the field name that callers append, giving
      // keys such as the hash followed by outcome or error_at.
      return builder.toString().concat(".");
   }

   // Like hashPathKey, followed by a '.' separator, used as a key prefix.
   public static String safeHashPathKey(String path) {
      // Any failure, including a missing SHA-256 provider, is rethrown unchecked, which lets
      // loadCalendarSettings and saveCalendarSettings call this without a throws clause.
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = StringUtils.trimChars(path, new char[]{'/'}).getBytes(TextCharsets.UTF_8);
         byte[] hash = digest.digest(bytes);
         StringBuilder builder = new StringBuilder();
         for (byte value : hash) {
            builder.append(String.format("%02x", value));
         }
         return builder.toString().concat(".");
      } catch (Throwable thrown) {
         // sneakyThrow always throws; the throw in front only tells the compiler that this path
         // ends, so no return value is needed.
         throw sneakyThrow(thrown);
      }
   }

   public static final Instant readInstant(CalendarStore store, String hashedSource, String name) {
      // A missing key reads as the default 0. Zero or a negative value means no timestamp and
      // yields null; a stored 5000 gives the instant five seconds after the epoch.
      Long value = store.prefs.getLong(hashedSource + name, 0L);
      value = (value > 0L ? value : null);
      return value != null ? Instant.ofEpochMilli(value) : null;
   }

   /** Other name of findAccount, as the account lookups call it. */
   public CalDavCredentials find(String id) {
      return findAccount(id);
   }

   /** RemoveEntryCoroutine's name of findAccount (as calendarPrefs::client). */
   public CalDavCredentials client(String id) {
      return findAccount(id);
   }

   // Returns the only account with this id, or null when none or several match.
   public CalDavCredentials findAccount(String id) {
      boolean matched = false;
      CalDavCredentials found = null;
      // Decrypts and parses the whole stored account list on every lookup.
      Iterator iterator = this.loadAccounts().iterator();
      while (iterator.hasNext()) {
         CalDavCredentials account = (CalDavCredentials) iterator.next();
         if (!account.id.equals(id)) {
            continue;
         }
         // A second match makes the id ambiguous, so the scan stops and returns null instead of
         // either account; for ids a, b, a and a lookup of a, the result is null.
         if (matched) {
            return null;
         }
         matched = true;
         found = account;
      }
      return found;
   }

   public List loadSubscriptions() {
      try {
         // A missing entry means nothing was ever saved and yields an empty list.
         String encoded = this.prefs.getString("items", null);
         if (encoded == null) {
            return EmptyListHolder.INSTANCE;
         }
         byte[] bytes = Base64.decode(encoded, 2);
         // The value must be longer than the 12 nonce bytes. A shorter value is logged and gives
         // null, not an exception and not an empty list.
         if (bytes.length > 12) {
            // Stored value is a 12-byte IV followed by the AES-GCM ciphertext.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = this.getOrCreateKey();
            // Mode 2 is DECRYPT_MODE. GCM checks the 128-bit tag in doFinal, so a wrong key or
            // changed bytes raise an exception, which is rethrown unchecked below.
            cipher.init(2, key, new GCMParameterSpec(128, CharUtil.copyRange(bytes, 0, 12)));
            byte[] plain = cipher.doFinal(CharUtil.copyRange(bytes, 12, bytes.length));
            JSONArray array = new JSONArray(new String(plain, TextCharsets.UTF_8));
            IndexRange indices = NotificationHelper.range(0, array.length());
            ArrayList<StoredSubscription> list = new ArrayList<>(CollectionUtils.sizeOrDefault(indices));
            IndexIterator iterator = (IndexIterator) indices.iterator();
            while (iterator.hasMore) {
               // Every entry needs id, url and password; a JSONException on any one entry aborts
               // the whole load.
               JSONObject json = array.getJSONObject(iterator.nextInt());
               String id = json.getString("id");
               String name = JsonUtils.requireAndGetString(id, json, "name");
               String url = json.getString("url");
               String username = JsonUtils.requireAndGetString(url, json, "username");
               String password = json.getString("password");
               list.add(new StoredSubscription(id, name, url, username, password));
            }
            return list;
         }
         Failures.warn("Calendar subscriptions are unavailable");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      // Variants 1, 3 and 4 each have their own alias, and every other variant, including the
      // preferences and diagnostics ones, shares the session alias. The first call for an alias
      // generates the key, and later calls load it.
      switch (this.variant) {
         case 1: {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, here with a null parameter, before getKey can be
            // used.
            keyStore.load((KeyStore.LoadStoreParameter) null);
            Key existing = keyStore.getKey("ham-saved-calendar-groups-v1", null);
            SecretKey key = null;
            if (existing instanceof SecretKey) {
               key = (SecretKey) existing;
            }
            // When the alias is missing, a new key is generated. Anything sealed under an earlier
            // key then fails authentication on decryption.
            if (key == null) {
               KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               // Purpose 3 combines PURPOSE_ENCRYPT and PURPOSE_DECRYPT. The key is restricted to
               // 256-bit GCM without padding, matching the AES/GCM/NoPadding cipher used by every
               // load and save.
               generator.init(new KeyGenParameterSpec.Builder("ham-saved-calendar-groups-v1", 3)
                     .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
               key = generator.generateKey();
            }
            return key;
         }
         case 3: {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            Key existing = keyStore.getKey("ham-dav-accounts-v1", null);
            SecretKey key = null;
            if (existing instanceof SecretKey) {
               key = (SecretKey) existing;
            }
            if (key == null) {
               // Same load-or-create steps as variant 1, under the accounts alias.
               KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               generator.init(new KeyGenParameterSpec.Builder("ham-dav-accounts-v1", 3)
                     .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
               key = generator.generateKey();
            }
            return key;
         }
         case 4: {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            Key existing = keyStore.getKey("ham-ics-subscriptions-v1", null);
            SecretKey key = null;
            if (existing instanceof SecretKey) {
               key = (SecretKey) existing;
            }
            if (key == null) {
               // Same load-or-create steps, under the subscriptions alias.
               KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               generator.init(new KeyGenParameterSpec.Builder("ham-ics-subscriptions-v1", 3)
                     .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
               key = generator.generateKey();
            }
            return key;
         }
         default: {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load((KeyStore.LoadStoreParameter) null);
            Key existing = keyStore.getKey("ham-session-v1", null);
            SecretKey key = null;
            if (existing instanceof SecretKey) {
               key = (SecretKey) existing;
            }
            if (key == null) {
               // Same load-or-create steps, under the shared session alias.
               KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               generator.init(new KeyGenParameterSpec.Builder("ham-session-v1", 3)
                     .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
               key = generator.generateKey();
            }
            return key;
         }
      }
   }

   public CalendarPreferences loadCalendarSettings(String userId) {
      boolean blank = StringUtils.isBlank(userId);
      EmptySetHolder emptySet = EmptySetHolder.INSTANCE;
      // A blank id returns defaults without reading storage: empty sets, lists and maps, no
      // default calendar, WEEK as the view and MONTH as the default view, in the argument order
      // parseSettings uses.
      if (blank) {
         CalendarView weekView = CalendarView.WEEK;
         CalendarView monthView = CalendarView.MONTH;
         EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
         EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
         return new CalendarPreferences(emptySet, emptySet, null, emptyList, emptyMap, weekView, emptySet, emptyMap, monthView);
      }
      // Every field key is the user's hash prefix plus a field name, the same keys that
      // saveCalendarSettings writes.
      String userHash = safeHashPathKey(userId);
      SharedPreferences prefs = this.prefs;
      // recent, colors and order arrive as newline-joined text, defaulting to empty strings, and
      // parseSettings turns them back into collections.
      return LayoutHelpers.parseSettings(prefs.getStringSet(userHash + "favorites", emptySet),
            prefs.getStringSet(userHash + "hidden", emptySet),
            prefs.getString(userHash + "default", null), prefs.getString(userHash + "recent", ""),
            prefs.getString(userHash + "colors", ""), prefs.getString(userHash + "view", null),
            prefs.getStringSet(userHash + "mirror_hidden", emptySet), prefs.getString(userHash + "order", ""),
            prefs.getString(userHash + "default_view", null));
   }

   public SavedGroupState loadGroups(String userId) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      SavedGroupState account;
      synchronized (groupLock) {
         // A missing entry yields a new empty CalendarAccount. A present entry must decode,
         // decrypt, parse and validate, or the exception reaches the caller.
         String encoded = this.prefs.getString(hashPathKey(userId), null);
         if (encoded == null) {
            account = new SavedGroupState();
         } else {
            byte[] bytes = Base64.decode(encoded, 2);
            // Accepts 29 to 100000 decoded bytes: 12 nonce bytes, the 16-byte tag and at least one
            // byte of text. saveGroups caps the text at 90000 bytes, which gives at most 90028
            // here.
            if (29 > bytes.length || bytes.length >= 100001) {
               throw new IllegalArgumentException("Saved calendar groups are damaged");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = this.getOrCreateKey();
            cipher.init(2, key, new GCMParameterSpec(128, CharUtil.copyRange(bytes, 0, 12)));
            byte[] plain = cipher.doFinal(CharUtil.copyRange(bytes, 12, bytes.length));
            JSONObject summary = new JSONObject(new String(plain, TextCharsets.UTF_8));
            // Only schema 1 is understood; any other value is rejected.
            if (summary.getInt("schema") != 1) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray array = summary.getJSONArray("groups");
            // At most 20 groups, and below that at most 200 members per group, are accepted, so
            // oversized data is refused before any objects are built.
            if (array.length() > 20) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            IndexRange groupIndices = NotificationHelper.range(0, array.length());
            ArrayList groups = new ArrayList<>(CollectionUtils.sizeOrDefault(groupIndices));
            IndexIterator groupIterator = (IndexIterator) groupIndices.iterator();
            while (groupIterator.hasMore) {
               JSONObject json = array.getJSONObject(groupIterator.nextInt());
               JSONArray members = json.getJSONArray("members");
               if (members.length() > 200) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
               String id = json.getString("id");
               String name = json.getString("name");
               IndexRange memberIndices = NotificationHelper.range(0, members.length());
               ArrayList memberList = new ArrayList<>(CollectionUtils.sizeOrDefault(memberIndices));
               IndexIterator memberIterator = (IndexIterator) memberIndices.iterator();
               while (memberIterator.hasMore) {
                  JSONObject member = members.getJSONObject(memberIterator.nextInt());
                  String source = member.getString("source");
                  String providerName = member.getString("provider");
                  // valueOf throws on an unknown provider name, which aborts the whole load.
                  CalendarType provider = CalendarType.valueOf(providerName);
                  String fingerprint = member.optString("fingerprint");
                  // saveGroups writes an empty string for a missing fingerprint, and optString
                  // also returns empty text when the field is absent, so both become null here.
                  if (fingerprint.length() <= 0) {
                     fingerprint = null;
                  }
                  memberList.add(new SavedGroupMember(source, provider, fingerprint));
               }
               // Each group, and then the whole account, goes through validate, the same check
               // saveGroups applies before writing.
               groups.add(new SavedCalendarGroup(id, name, memberList).validate());
            }
            // An empty active id, which saveGroups writes in place of null, becomes null again.
            String active = summary.optString("active");
            account = new SavedGroupState(groups, active.length() > 0 ? active : null).validate();
         }
      }
      return account;
   }

   public TokenData loadSession() {
      // Every failure, whether a key problem, a bad tag or malformed JSON, is caught and reported
      // as null, the same result as having no stored session.
      try {
         String encoded = this.prefs.getString("session", null);
         if (encoded == null) {
            return null;
         }
         byte[] bytes = Base64.decode(encoded, 2);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         SecretKey key = this.getOrCreateKey();
         cipher.init(2, key, new GCMParameterSpec(128, CharUtil.copyRange(bytes, 0, 12)));
         byte[] plain = cipher.doFinal(CharUtil.copyRange(bytes, 12, bytes.length));
         JSONObject json = new JSONObject(new String(plain, TextCharsets.UTF_8));
         String server = json.getString("server");
         String refresh = json.getString("refresh");
         String access = json.getString("access");
         long expires = json.getLong("expires");
         // Entries without client_id get a fixed default value.
         String clientId = json.optString("client_id", "https://calendar-client.example/");
         return new TokenData(server, refresh, access, expires, clientId);
      } catch (Exception e) {
         return null;
      }
   }

   public WeekStart getWeekStart() {
      EnumEntries entries = WeekStart.ENTRIES;
      EnumEntryIterator iterator = new EnumEntryIterator(entries);
      // The stored name is compared with each entry in declaration order; a missing or
      // unrecognized value falls back to MONDAY.
      while (iterator.hasNext()) {
         WeekStart weekStart = (WeekStart) iterator.next();
         if (ObjectUtils.areEqual(weekStart.name(), this.prefs.getString("start_week_on", null))) {
            return weekStart;
         }
      }
      return WeekStart.MONDAY;
   }

   public ReadStatus getReadStatus(String source) throws IOException, NoSuchAlgorithmException {
      ReadStatus status;
      synchronized (readLock) {
         // All five fields share the hashed-source prefix that saveReadResults writes and
         // clearReadStatus removes.
         String hashedSource = hashSourceKey(source);
         String outcome = this.prefs.getString(hashedSource + "outcome", null);
         Instant attempt = readInstant(this, hashedSource, "attempt");
         Instant success = readInstant(this, hashedSource, "success");
         Instant errorAt = readInstant(this, hashedSource, "error_at");
         String errorName = this.prefs.getString(hashedSource + "error", null);
         ReadErrorKind errorKind;
         if (errorName != null) {
            Object parsed;
            // An unknown stored error name is caught and wrapped instead of thrown, and then
            // becomes a null kind, so one bad value does not prevent the rest of the status from
            // loading.
            try {
               parsed = ReadErrorKind.valueOf(errorName);
            } catch (Throwable e) {
               parsed = new Failure(e);
            }
            errorKind = (ReadErrorKind) (parsed instanceof Failure ? null : parsed);
         } else {
            errorKind = null;
         }
         Boolean lastSuccess = null;
         // outcome "success" maps to TRUE and "failure" to FALSE; anything else, including an
         // absent value, maps to null.
         if (ObjectUtils.areEqual(outcome, "success")) {
            lastSuccess = Boolean.TRUE;
         } else if (ObjectUtils.areEqual(outcome, "failure")) {
            lastSuccess = Boolean.FALSE;
         }
         status = new ReadStatus(attempt, success, errorAt, errorKind, lastSuccess);
      }
      return status;
   }

   public List loadAccounts() {
      try {
         String encoded = this.prefs.getString("accounts", null);
         if (encoded == null) {
            return EmptyListHolder.INSTANCE;
         }
         byte[] bytes = Base64.decode(encoded, 2);
         // Uses the same nonce-plus-ciphertext layout as subscriptions. A value of 12 bytes or
         // fewer is logged and gives null, while a missing entry gives an empty list.
         if (bytes.length > 12) {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = this.getOrCreateKey();
            cipher.init(2, key, new GCMParameterSpec(128, CharUtil.copyRange(bytes, 0, 12)));
            byte[] plain = cipher.doFinal(CharUtil.copyRange(bytes, 12, bytes.length));
            JSONArray array = new JSONArray(new String(plain, TextCharsets.UTF_8));
            IndexRange indices = NotificationHelper.range(0, array.length());
            ArrayList<CalDavCredentials> list = new ArrayList<>(CollectionUtils.sizeOrDefault(indices));
            IndexIterator iterator = (IndexIterator) indices.iterator();
            while (iterator.hasMore) {
               JSONObject json = array.getJSONObject(iterator.nextInt());
               String id = json.getString("id");
               String kindName = json.getString("kind");
               // valueOf throws on an unknown kind name, and the exception is rethrown unchecked,
               // so one bad entry fails the whole list.
               AccountKind kind = AccountKind.valueOf(kindName);
               String url = json.getString("url");
               String username = JsonUtils.requireAndGetString(url, json, "username");
               String secret = json.getString("secret");
               list.add(new CalDavCredentials(id, kind, url, username, secret));
            }
            return list;
         }
         Failures.warn("Failed requirement.");
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void saveReadResults(Set<String> attempted, Set<String> succeeded, Map<String, String> failures, Instant at) throws IOException, NoSuchAlgorithmException {
      synchronized (readLock) {
         // An empty attempted set writes and commits nothing. Otherwise every source is staged on
         // one editor and committed together.
         if (!attempted.isEmpty()) {
            SharedPreferences.Editor editor = this.prefs.edit();
            for (String source : attempted) {
               String hashedSource = hashSourceKey(source);
               // attempt is recorded for every attempted source as epoch milliseconds, which
               // readInstant turns back into an Instant.
               editor.putLong(hashedSource + "attempt", at.toEpochMilli());
               // A source counts as successful only when it succeeded and has no failure entry, so
               // a source found in both succeeded and failures is recorded as a failure. The
               // success branch leaves any earlier error_at and error values in place.
               if (succeeded.contains(source) && !failures.containsKey(source)) {
                  editor.putLong(hashedSource + "success", at.toEpochMilli()).putString(hashedSource + "outcome", "success");
                  continue;
               }
               SharedPreferences.Editor errorEditor = editor.putLong(hashedSource + "error_at", at.toEpochMilli());
               String errorKey = hashedSource + "error";
               String message = failures.get(source);
               // A source that was attempted but appears in neither set is parsed with an empty
               // message.
               if (message == null) {
                  message = "";
               }
               errorEditor.putString(errorKey, ErrorKindParser.parse(message).name()).putString(hashedSource + "outcome", "failure");
            }
            // commit is synchronous and returns false when the write fails. That result becomes an
            // exception, so callers know the status was not saved.
            if (!editor.commit()) {
               throw new IllegalStateException("Could not save calendar read status");
            }
         }
      }
   }

   public void clearReadStatus(String source) throws IOException, NoSuchAlgorithmException {
      synchronized (readLock) {
         String hashedSource = hashSourceKey(source);
         SharedPreferences.Editor editor = this.prefs.edit();
         // Removes exactly the five fields that getReadStatus reads, so afterwards it reports an
         // all-null status for this source.
         Iterator iterator = ListUtils.listOf(new String[]{"attempt", "success", "error_at", "error", "outcome"}).iterator();
         while (iterator.hasNext()) {
            editor.remove(hashedSource + (String) iterator.next());
         }
         if (!editor.commit()) {
            throw new IllegalStateException("Could not remove calendar read status");
         }
      }
   }

   /** clearReadStatus under CalendarMigrationCoroutine's name (bodies 3 and 5, removed accounts). */
   public void clearReadState(String source) throws IOException, NoSuchAlgorithmException {
      clearReadStatus(source);
   }

   /** clearReadStatus under CalendarSuspendAction's name (kind 8: a removed account's read status). */
   public void clearAccount(String source) throws IOException, NoSuchAlgorithmException {
      clearReadStatus(source);
   }

   public void setWeekStart(WeekStart weekStart) {
      // A failed commit is only logged; the caller is not told.
      if (this.prefs.edit().putString("start_week_on", weekStart.name()).commit()) {
         return;
      }
      Failures.error("Could not save calendar week-start preference");
   }

   public void saveCalendarSettings(String userId, CalendarPreferences settings) {
      // A blank id is ignored without notice, matching the defaults that loadCalendarSettings
      // returns for one.
      if (!StringUtils.isBlank(userId)) {
         String userHash = safeHashPathKey(userId);
         // Colors and order entries are sorted before being joined with newlines, while recent
         // keeps its list order. The field keys match those that loadCalendarSettings reads.
         if (!this.prefs.edit().putStringSet(userHash + "favorites", ListUtils.toSet((Iterable) settings.favorites))
               .putStringSet(userHash + "hidden", ListUtils.toSet((Iterable) settings.hidden))
               .putString(userHash + "default", settings.defaultCalendar)
               .putString(userHash + "recent", ListUtils.joinToString(settings.recent, "\n", null, null, null, 62))
               .putString(userHash + "colors",
                     ListUtils.joinToString(ListUtils.sortedWith((Iterable) settings.colors.entrySet(), new EntryComparator((byte) 8)), "\n", null, null, new EntryFormatter((byte) 6), 30))
               .putString(userHash + "view", settings.view.name())
               .putString(userHash + "default_view", settings.defaultView.name())
               .putStringSet(userHash + "mirror_hidden", ListUtils.toSet((Iterable) settings.mirrorHidden))
               .putString(userHash + "order",
                     ListUtils.joinToString(ListUtils.sortedWith((Iterable) settings.order.entrySet(), new EntryComparator((byte) 7)), "\n", null, null, new EntryFormatter((byte) 5), 30))
               .commit()) {
            // A failed commit is logged, not thrown, unlike in saveGroups.
            Failures.error("Could not save migrated calendar settings");
         }
      }
   }

   /**
    * The form the legacy-settings migration calls (CalendarMigrationCoroutine body 1, as
    * SecureCalendarStore declares it). Its only caller passes synchronous true: commit at once and
    * log a failed commit, which the two-argument form does. This store has no background (apply)
    * write, so false takes the same path.
    */
   public void saveCalendarSettings(String userId, CalendarPreferences settings, boolean synchronous) {
      saveCalendarSettings(userId, settings);
   }

   /** Names CalendarEventJob kind 4 uses on the ICS store (variant 4): loadSubscriptions, saveItems. */
   public List loadCalendars() {
      return loadSubscriptions();
   }

   public void saveCalendars(List items) {
      saveItems(new ArrayList(items));
   }

   public void saveGroups(String userId, SavedGroupState state) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      synchronized (groupLock) {
         // The state is validated first, so invalid groups are rejected before anything is
         // encrypted.
         SavedGroupState safe = state.validate();
         JSONArray groups = new JSONArray();
         for (SavedCalendarGroup group : (List<SavedCalendarGroup>) safe.groups) {
            JSONArray members = new JSONArray();
            for (SavedGroupMember member : (List<SavedGroupMember>) group.members) {
               JSONObject json = new JSONObject().put("source", member.sourceId).put("provider", member.provider.name());
               String fingerprint = member.androidFingerprint;
               // A null fingerprint is stored as empty text, and loadGroups maps it back to null.
               if (fingerprint == null) {
                  fingerprint = "";
               }
               members.put(json.put("fingerprint", fingerprint));
            }
            groups.put(new JSONObject().put("id", group.id).put("name", group.name).put("members", members));
         }
         JSONObject summary = new JSONObject().put("schema", 1);
         String active = safe.active;
         String text = summary.put("active", active == null ? "" : active).put("groups", groups).toString();
         byte[] complete = text.getBytes(TextCharsets.UTF_8);
         // Plaintext over 90000 bytes is rejected. With the nonce and tag added, that keeps the
         // sealed value under the bound that loadGroups checks.
         if (complete.length > 90000) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         byte[] sealed;
         try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. No nonce is supplied, so the cipher picks a fresh one, and
            // getIV returns it to be stored in front of the ciphertext, where loadGroups reads the
            // first 12 bytes.
            cipher.init(1, this.getOrCreateKey());
            byte[] randomNonce = cipher.getIV();
            byte[] encrypted = cipher.doFinal(complete);
            sealed = CharUtil.concat(randomNonce, encrypted);
         } finally {
            // Do not keep the plaintext around longer than needed.
            Arrays.fill(complete, 0, complete.length, (byte) 0);
         }
         // Base64 flag 2 is NO_WRAP, matching the decode flag in the loaders. A failed commit
         // throws, so the caller knows the groups were not saved.
         if (!this.prefs.edit().putString(hashPathKey(userId), Base64.encodeToString(sealed, 2)).commit()) {
            throw new IllegalStateException("Could not save calendar groups");
         }
      }
   }

   public ArrayList loadSummaries() {
      // Variant 3 summarizes accounts by id, kind and username only, and every other variant
      // summarizes subscriptions by id and name. URLs, secrets and passwords are not copied into
      // summaries.
      switch (this.variant) {
         case 3: {
            Iterable accounts = this.loadAccounts();
            ArrayList<AccountSummary> list = new ArrayList<>(CollectionUtils.sizeOrDefault(accounts));
            for (CalDavCredentials account : (Iterable<CalDavCredentials>) accounts) {
               list.add(new AccountSummary(account.id, account.kind, account.username));
            }
            return list;
         }
         default: {
            Iterable subscriptions = this.loadSubscriptions();
            ArrayList<SubscriptionSummary> list = new ArrayList<>(CollectionUtils.sizeOrDefault(subscriptions));
            for (StoredSubscription subscription : (Iterable<StoredSubscription>) subscriptions) {
               list.add(new SubscriptionSummary(subscription.id, subscription.name));
            }
            return list;
         }
      }
   }

   public void saveItems(ArrayList items) {
      try {
         SharedPreferences prefs = this.prefs;
         // The list contents must match the variant. Variant 3 expects accounts and writes the
         // accounts entry; any other variant expects subscriptions and writes the items entry, and
         // a mismatched element fails its cast.
         switch (this.variant) {
            case 3: {
               JSONArray array = new JSONArray();
               int size = items.size();
               for (int i = 0; i < size; i++) {
                  CalDavCredentials account = (CalDavCredentials) items.get(i);
                  array.put(new JSONObject().put("id", account.id).put("kind", account.kind.name()).put("url", account.url)
                        .put("username", account.username).put("secret", account.secret));
               }
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               cipher.init(1, this.getOrCreateKey());
               // The cipher chooses the nonce, which is prepended so that loadAccounts can split
               // off the first 12 bytes.
               byte[] randomNonce = cipher.getIV();
               byte[] plain = array.toString().getBytes(TextCharsets.UTF_8);
               byte[] encrypted = cipher.doFinal(plain);
               byte[] sealed = CharUtil.concat(randomNonce, encrypted);
               // A failed commit is only logged here, unlike in saveGroups.
               if (!prefs.edit().putString("accounts", Base64.encodeToString(sealed, 2)).commit()) {
                  Failures.error("Could not save calendar account");
               }
               return;
            }
            default: {
               JSONArray array = new JSONArray();
               int size = items.size();
               for (int i = 0; i < size; i++) {
                  StoredSubscription subscription = (StoredSubscription) items.get(i);
                  array.put(new JSONObject().put("id", subscription.id).put("name", subscription.name).put("url", subscription.url)
                        .put("username", subscription.username).put("password", subscription.password));
               }
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               cipher.init(1, this.getOrCreateKey());
               // Same sealing as the accounts branch; the nonce is prepended so loadSubscriptions
               // can split it off.
               byte[] randomNonce = cipher.getIV();
               byte[] plain = array.toString().getBytes(TextCharsets.UTF_8);
               byte[] encrypted = cipher.doFinal(plain);
               byte[] sealed = CharUtil.concat(randomNonce, encrypted);
               if (!prefs.edit().putString("items", Base64.encodeToString(sealed, 2)).commit()) {
                  Failures.error("Could not save calendar subscription");
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // Checked crypto and JSON exceptions are rethrown unchecked, so the method needs no
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Names other callers use for the same operations: toDisplayItems (HamAgendaWidget) =
   // loadSummaries; hashPathPrefix and loadReadStatus (callers of the other version,
   // SecureCalendarStore) = safeHashPathKey and getReadStatus.
   public ArrayList toDisplayItems() {
      return loadSummaries();
   }

   public static String hashPathPrefix(String path) {
      return safeHashPathKey(path);
   }

   /** clearReadState under SyncTask's name (bodies 3 and 5, a removed calendar: workScheduler there). */
   public void cancel(String source) throws IOException, NoSuchAlgorithmException {
      clearReadState(source);
   }

   /** hashPathPrefix under SyncTask's name (body 2, PrefsStore there). */
   public static String keyPrefix(String path) {
      return safeHashPathKey(path);
   }

   public ReadStatus loadReadStatus(String source) throws IOException, NoSuchAlgorithmException {
      return getReadStatus(source);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public List load() {
      return loadAccounts();
   }

   /** saveItems under CalendarActions' name (the account list of the CalDAV logins). */
   public void save(List items) {
      saveItems(new ArrayList(items));
   }

   public void applyChanges(Set<String> attempted, Set<String> succeeded, Map<String, String> failures, Instant at) throws IOException, NoSuchAlgorithmException {
      saveReadResults(attempted, succeeded, failures, at);
   }

   /** Same key as getOrCreateKey (HomeAssistantClient seals the session with it). */
   public SecretKey getEncryptionKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      return getOrCreateKey();
   }

   /**
    * Trades the session's refresh token for a new access token at the server's /auth/token; the
    * refresh token, server and client id are kept. Blocking network call.
    */
   public TokenData refresh(TokenData session) {
      java.util.LinkedHashMap<String, String> form = new java.util.LinkedHashMap<>();
      form.put("grant_type", "refresh_token");
      form.put("refresh_token", session.refreshToken);
      form.put("client_id", session.clientId);
      JSONObject response = ApiService.INSTANCE.postForm(session.serverUrl, form, "/auth/token");
      String accessToken = response.optString("access_token");
      if (accessToken.trim().isEmpty()) {
         throw new IllegalStateException("Home Assistant sign-in expired. Connect again.");
      }
      return new TokenData(session.serverUrl, session.refreshToken, accessToken, ApiService.expiresAt(response), session.clientId);
   }

   /** Revokes the session's refresh token at /auth/revoke; true only when the server accepted it. */
   public boolean revoke(TokenData session) {
      try {
         ApiService.INSTANCE.postForm(session.serverUrl, java.util.Collections.singletonMap("token", session.refreshToken), "/auth/revoke");
         return true;
      } catch (RuntimeException e) {
         return false;
      }
   }
}
