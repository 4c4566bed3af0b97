/*
 * Persists up to 20 event templates as one encrypted blob under the "templates" preference key,
 * and checks and merges templates that come from a backup. Each write goes through saveTemplates,
 * which serializes to a JSON array, encrypts it with AES-GCM using the keystore key from
 * getOrCreateKey and stores the IV plus ciphertext as Base64; loadTemplates reverses those steps.
 * countNewTemplates previews an import without writing, importTemplates runs the same checks and
 * then appends new ids, and upsertTemplate replaces or adds a single template. Each change reloads
 * and re-decrypts the whole list, so the stored blob is the only shared state.
 */
package unnamed;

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
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * Keeps at most 20 event templates as one AES-GCM encrypted JSON array in shared preferences. The
 * key is held in the Android keystore.
 * Other names: TemplateStore (CalendarSuspendAction, CalendarActions).
 */
public final class EventTemplateStore {
   /**
    * Private preferences file; its "templates" key holds Base64 text of a 12-byte IV followed by
    * the GCM ciphertext and tag.
    */
   public final SharedPreferences prefs;

   public EventTemplateStore(Context context) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = context.getSharedPreferences("ham-event-templates", 0);
   }

   /**
    * Dry run of an import that returns how many incoming templates would be added, without saving.
    * It requires at most 20 incoming templates with unique ids, each passing validated(). Each
    * incoming id that is already stored must equal the stored template, and stored plus new must
    * stay within 20. Example: with 15 stored and 8 incoming, where 3 exactly match stored ids, the
    * count is 5 and 15 + 5 = 20 is accepted; a sixth new id would make 21 and is rejected.
    */
   public final int countNewTemplates(List<EventTemplate> templates) {
      if (templates.size() <= 20) {
         ArrayList ids = new ArrayList(ListUtils.sizeHint(templates));
         Iterator idIterator = templates.iterator();
         while (idIterator.hasNext()) {
            ids.add(((EventTemplate)idIterator.next()).id);
         }

         // A set of the ids is smaller than the list when two templates share an id, so unequal
         // sizes mean a duplicate id in the input.
         if (ListUtils.toSet(ids).size() == templates.size()) {
            ArrayList normalized = new ArrayList(ListUtils.sizeHint(templates));
            Iterator templateIterator = templates.iterator();
            while (templateIterator.hasNext()) {
               normalized.add(((EventTemplate)templateIterator.next()).validated());
            }

            List existing = this.loadTemplates();
            // Keeps the map's initial capacity at no less than 16.
            int capacity = MapHelpers.forSize(ListUtils.sizeHint(existing));
            int mapCapacity;
            if (capacity < 16) {
               mapCapacity = 16;
            } else {
               mapCapacity = capacity;
            }

            Map byId = new LinkedHashMap(mapCapacity);
            Iterator existingIterator = existing.iterator();
            while (existingIterator.hasNext()) {
               Object entry = existingIterator.next();
               byId.put(((EventTemplate)entry).id, entry);
            }

            int size = normalized.size();
            for (int i = 0; i < size; ++i) {
               EventTemplate template = (EventTemplate)normalized.get(i);
               // The validated form is compared with the stored template; the same id with
               // different contents means the backup and the device disagree, and the import is
               // refused instead of overwriting.
               if (byId.get(template.id) != null && !ObjectUtils.areEqual(byId.get(template.id), template)) {
                  Failures.invalidArgument("An event template has changed since this backup was made");
                  return 0;
               }
            }

            int newCount = 0;
            // Counts only ids absent from the store; ids already present were shown equal above
            // and add nothing.
            for (int i = 0; i < size; ++i) {
               if (!byId.containsKey(((EventTemplate)normalized.get(i)).id) && ++newCount < 0) {
                  ComposeHelpers.countOverflow();
                  throw null;
               }
            }

            if (existing.size() + newCount <= 20) {
               return newCount;
            }

            Failures.invalidArgument("There is not enough room for these event templates");
            return 0;
         }
      }

      Failures.invalidArgument("Failed requirement.");
      return 0;
   }

   /**
    * Loads the AES key under the alias ham-event-templates-v1, or generates it if the alias does
    * not hold a SecretKey. The AndroidKeyStore must be loaded with load(null) before it can be
    * queried. Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, and the 256-bit key is limited to
    * GCM with no padding, matching the AES/GCM/NoPadding cipher used by saveTemplates and
    * loadTemplates.
    */
   public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      Key storedKey = keyStore.getKey("ham-event-templates-v1", null);
      if (storedKey instanceof SecretKey) {
         return (SecretKey)storedKey;
      } else {
         KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         generator.init(new KeyGenParameterSpec.Builder("ham-event-templates-v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
         return generator.generateKey();
      }
   }

   /**
    * Returns the empty list when nothing has been saved yet. Otherwise it decrypts and parses the
    * blob, treats it as damaged when it is too short or holds more than 20 entries, and requires
    * unique ids. Checked exceptions from Base64, the cipher or JSON escape through rethrow,
    * including a GCM tag mismatch when the data or the key has changed.
    */
   public final List<EventTemplate> loadTemplates() {
      try {
         String stored = this.prefs.getString("templates", null);
         if (stored == null) {
            return EmptyListHolder.value;
         }

         // Flag 2 is Base64.NO_WRAP, the same flag saveTemplates encodes with.
         byte[] data = Base64.decode(stored, 2);
         // The first 12 bytes are the IV, so a blob of 12 bytes or fewer holds no ciphertext at
         // all.
         if (data.length <= 12) {
            Failures.invalidArgument("Template storage is damaged");
            return null;
         }

         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         SecretKey key = this.getOrCreateKey();
         byte[] iv = ArrayHelpers.slice(data, 0, 12);
         // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit authentication tag; doFinal verifies the
         // tag before it returns plaintext.
         cipher.init(2, key, new GCMParameterSpec(128, iv));
         byte[] plain = cipher.doFinal(ArrayHelpers.slice(data, 12, data.length));
         JSONArray array = new JSONArray(new String(plain, TextCharsets.charset));
         if (array.length() > 20) {
            Failures.invalidArgument("Template storage is damaged");
            return null;
         }

         Iterable indices = (Iterable)IndexRanges.range(0, array.length());
         ArrayList templates = new ArrayList(ListUtils.sizeHint(indices));
         Iterator indexIterator = indices.iterator();

         while (indexIterator.hasNext()) {
            JSONObject json = array.getJSONObject(((IndexIterator)indexIterator).nextInt());
            // saveTemplates writes an empty string when there is no repeat, so an empty frequency
            // maps back to null, and count is then not read.
            String frequency = json.optString("frequency");
            if (frequency.length() <= 0) {
               frequency = null;
            }

            String id = json.getString("id");
            String name = json.getString("name");
            String title = json.getString("title");
            // optString gives an empty string for a missing key, so absent optional fields come
            // back as "" rather than null.
            String description = json.optString("description");
            String location = json.optString("location");
            boolean allDay = json.getBoolean("all_day");
            String start = json.optString("start");
            String end = json.optString("end");
            RepeatSpec repeat;
            if (frequency != null) {
               repeat = new RepeatSpec(Frequency.valueOf(frequency), json.getInt("count"));
            } else {
               repeat = null;
            }

            templates.add(new EventTemplate(id, name, title, description, location, allDay, start, end, repeat).validated());
         }

         ArrayList ids = new ArrayList(ListUtils.sizeHint(templates));
         int size = templates.size();
         for (int i = 0; i < size; ++i) {
            ids.add(((EventTemplate)templates.get(i)).id);
         }

         // The same unique-id rule that saveTemplates enforces before writing.
         if (ListUtils.toSet(ids).size() == templates.size()) {
            return templates;
         }

         Failures.invalidArgument("Failed requirement.");
         return null;
      } catch (Throwable thrown) {
         // The original Throwable propagates unwrapped, so callers can receive JSONException or
         // IOException even though this method declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   /** The backup preview's count (SeriesEditTask kind 3, as SeriesEditor's countNewTemplates): nothing is written. */
   public final int restore(List templates) {
      return countNewTemplates(templates);
   }

   /** importTemplates under SyncTask's name (body 8, BackupPassphrase there). */
   public final int resolve(List<EventTemplate> templates) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      return importTemplates(templates);
   }

   /**
    * Applies a backup. countNewTemplates runs first, and its count is discarded; it serves only
    * for its duplicate, conflict and capacity checks. Stored templates keep their order, and
    * incoming templates with unknown ids are appended in input order. Example: stored [A, B] and
    * incoming [B, C, D] saves [A, B, C, D] and returns 2; if every id is already stored, nothing
    * is written and 0 is returned.
    */
   public final int importTemplates(List<EventTemplate> templates) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      this.countNewTemplates(templates);
      // The list is loaded again because countNewTemplates does not hand back its copy.
      List existing = this.loadTemplates();
      int capacity = MapHelpers.forSize(ListUtils.sizeHint(existing));
      int mapCapacity;
      if (capacity < 16) {
         mapCapacity = 16;
      } else {
         mapCapacity = capacity;
      }

      Map byId = new LinkedHashMap(mapCapacity);
      Iterator existingIterator = existing.iterator();
      while (existingIterator.hasNext()) {
         Object entry = existingIterator.next();
         byId.put(((EventTemplate)entry).id, entry);
      }

      ArrayList validated = new ArrayList(ListUtils.sizeHint(templates));
      Iterator templateIterator = templates.iterator();
      while (templateIterator.hasNext()) {
         validated.add(((EventTemplate)templateIterator.next()).validated());
      }

      ArrayList added = new ArrayList();
      int size = validated.size();
      for (int i = 0; i < size; ++i) {
         Object candidate = validated.get(i);
         if (!byId.containsKey(((EventTemplate)candidate).id)) {
            added.add(candidate);
         }
      }

      if (!added.isEmpty()) {
         this.saveTemplates(ListUtils.concat(existing, added));
      }

      return added.size();
   }

   /**
    * Replaces the stored template that has the same id, or adds it when the id is new; either way
    * the template ends up last in the list. Example: with 20 stored, editing one gives 19 + 1 = 20
    * and is saved, while a new id would make 21 and is refused.
    */
   public final void upsertTemplate(EventTemplate template) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      EventTemplate validated = template.validated();
      Iterable existing = this.loadTemplates();
      ArrayList kept = new ArrayList();

      for (Object entry : existing) {
         if (!((EventTemplate)entry).id.equals(validated.id)) {
            kept.add(entry);
         }
      }

      ArrayList updated = ListUtils.append(kept, validated);
      if (updated.size() <= 20) {
         this.saveTemplates(updated);
         return;
      }

      Failures.invalidArgument("Keep at most 20 event templates");
   }

   /** Alias of loadTemplates (callers name it load). */
   public final List<EventTemplate> load() {
      return loadTemplates();
   }

   /** Alias of saveTemplates (callers name it save); the checked failures pass on unchanged. */
   public final void save(List templates) throws Exception {
      // Copies into a new ArrayList because saveTemplates takes that type.
      saveTemplates(new ArrayList(templates));
   }

   /**
    * Rejects more than 20 templates or duplicate ids, validates each template before writing it,
    * and replaces the whole stored blob without merging.
    */
   public final void saveTemplates(ArrayList templates) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      if (templates.size() <= 20) {
         ArrayList ids = new ArrayList(ListUtils.sizeHint(templates));
         int size = templates.size();

         for (int i = 0; i < size; ++i) {
            ids.add(((EventTemplate)templates.get(i)).id);
         }

         if (ListUtils.toSet(ids).size() == templates.size()) {
            JSONArray array = new JSONArray();

            for (int i = 0; i < size; ++i) {
               EventTemplate template = ((EventTemplate)templates.get(i)).validated();
               RepeatSpec repeat = template.repeat;
               JSONObject json = new JSONObject().put("id", template.id).put("name", template.name).put("title", template.title).put("description", template.description).put("location", template.location).put("all_day", template.allDay).put("start", template.startTime).put("end", template.endTime);
               Frequency frequency;
               String frequencyName;
               // A template without a repeat is stored as frequency "" and count 0, which
               // loadTemplates reads back as no repeat.
               if (repeat == null || (frequency = repeat.frequency) == null || (frequencyName = frequency.name()) == null) {
                  frequencyName = "";
               }

               array.put(json.put("frequency", frequencyName).put("count", repeat != null ? repeat.count : 0));
            }

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. No IV is passed, so the cipher supplies one, and getIV reads
            // it back so it can be stored in front of the ciphertext, where loadTemplates expects
            // 12 bytes.
            cipher.init(1, this.getOrCreateKey());
            byte[] iv = cipher.getIV();
            String serialized = array.toString();
            byte[] plain = serialized.getBytes(TextCharsets.charset);
            byte[] sealed = cipher.doFinal(plain);
            byte[] payload = ArrayHelpers.concat(iv, sealed);
            // commit writes synchronously and returns false on failure, which is reported as an
            // invalid state.
            if (!this.prefs.edit().putString("templates", Base64.encodeToString(payload, 2)).commit()) {
               Failures.invalidState("Could not save event templates");
            }

            return;
         }
      }

      Failures.invalidArgument("Failed requirement.");
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, and the call site lets T infer as RuntimeException, so
      // the compiler accepts it while the original checked exception is thrown unchanged.
      throw (T) thrown;
   }
}
