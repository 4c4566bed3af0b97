/*
 * Keeps two kinds of calendar data on disk as AES-GCM encrypted JSON. One is a resource index of
 * per-calendar entries carrying raw ICS bytes; the other is an agenda snapshot of calendars and
 * events for one server. The constructor fixes which file an instance uses, and each kind has its
 * own Android Keystore key. Writes turn objects into JSON and then UTF-8 bytes, seal them with a
 * fresh IV, and store the IV followed by ciphertext and tag in an AtomicFile. Reads split that
 * layout, decrypt, check version and limits, and rebuild the objects. Resource reads throw on bad
 * data, while snapshot reads return null.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.text.Charsets;

import android.app.Application;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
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

public final class CalendarCache {
    private static final int RESOURCE_VERSION = 1;
    /**
     * Ceiling for the sealed resource file, checked before writing and after reading.
     * readCalendarSnapshot applies the same number as a literal.
     */
    private static final int RESOURCE_MAX_ENCRYPTED_BYTES = 16_000_000;
    private static final int RESOURCE_MAX_COUNT = 2000;
    /**
     * 524,288 bytes, the per-entry limit on decoded ICS data. It is enforced on both read and
     * write, and an entry must also have at least one byte.
     */
    private static final int MAX_CALENDAR_ICS_BYTES = 512 * 1024;
    private static final int CACHE_VERSION = 1;
    /**
     * Caps how many filtered events one snapshot stores. Events past the cap are dropped, not
     * rejected.
     */
    private static final int MAX_EVENTS = 2000;
    private static final String KEY_ALIAS = "ham-dav-resources-v1";
    private static final String AGENDA_KEY_ALIAS = "ham-agenda-cache-v1";
    private static final int GCM_TAG_BITS = 128;
    public final AtomicFile file;
    /**
     * Monitor for this instance's file. It does not coordinate with another CalendarCache object
     * that points at the same file.
     */
    public final Object lock = new Object();

    /**
     * Application is a subclass of Context, so the overload is chosen by the argument's static
     * type. A reference typed Application selects the resource-index file, and one typed Context
     * selects the agenda file.
     */
    public CalendarCache(Application application) {
        File base = new File(application.getFilesDir(), "dav-resources-v1.bin");
        this.file = new AtomicFile(base);
    }

    public CalendarCache(Context context) {
        File base = new File(context.getFilesDir(), "agenda-cache-v1.bin");
        this.file = new AtomicFile(base);
    }

    public List readResources() {
        try {
            synchronized (this.lock) {
                // A missing file reads as an empty list, not an error.
                if (!this.file.getBaseFile().exists()) return EmptyListHolder.INSTANCE;
                FileInputStream input = this.file.openRead();
                byte[] encrypted;
                try {
                    encrypted = Closeables.readBytes(input);
                } catch (Throwable error) {
                    // closeFinally closes the stream while keeping the read error as the one that
                    // is rethrown.
                    Closeables.closeFinally(input, error);
                    throw error;
                }
                input.close();
                // 12-byte IV, 16-byte tag and at least one byte of payload
                if (encrypted.length < 29 || encrypted.length > RESOURCE_MAX_ENCRYPTED_BYTES) {
                    throw new IllegalArgumentException("Calendar resource index is unreadable");
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The first 12 bytes are the IV that writeResources stored; the rest is ciphertext
                // with the 128-bit tag at its end. A file that was altered, cut short or sealed
                // with a different key fails in doFinal.
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    getDavKey(),
                    new GCMParameterSpec(
                        GCM_TAG_BITS,
                        ArrayHelpers.copyRange(encrypted, 0, 12)
                    )
                );
                byte[] plainBytes = cipher.doFinal(
                    ArrayHelpers.copyRange(encrypted, 12, encrypted.length)
                );
                String text = new String(plainBytes, Charsets.UTF_8);
                JSONObject plain = new JSONObject(text);
                // getInt throws when version is missing, so an old or foreign file fails here
                // instead of being read with the wrong shape.
                if (plain.getInt("version") != RESOURCE_VERSION) {
                    throw new IllegalArgumentException("Calendar resource index version changed");
                }
                JSONArray items = plain.getJSONArray("items");
                if (items.length() > RESOURCE_MAX_COUNT) {
                    throw new IllegalArgumentException("Too many calendar resources");
                }
                IndexRange indices = IndexRanges.until(0, items.length());
                List<CalendarResponse> out = new ArrayList<CalendarResponse>(ListUtils.sizeOfIterableOrNull(indices));
                IndexIterator iterator = (IndexIterator) indices.iterator();
                while (iterator.hasNext) {
                    JSONObject item = items.getJSONObject(iterator.nextInt());
                    byte[] ics;
                    // Flag 2 is Base64.NO_WRAP, matching the encoder in writeResources. A decoded
                    // size outside 1 to 524,288 bytes rejects the whole index, not just that
                    // entry.
                    if ((ics = Base64.decode(item.getString("ics"), 2)).length < 1
                     || ics.length > MAX_CALENDAR_ICS_BYTES) {
                        throw new IllegalArgumentException("Calendar resource is too large");
                    }
                    String account = item.getString("account");
                    String calendar = item.getString("calendar");
                    String url = item.getString("url");
                    String etag = item.getString("etag");
                    // uid is the only optional field here; a JSON null or an absent key becomes a
                    // Java null. Every other field must be a present string, or getString throws.
                    String uid = item.isNull("uid") ? null : item.getString("uid");
                    CalendarResponse calendarResponse = new CalendarResponse(
                        account,
                        calendar,
                        url,
                        etag,
                        uid,
                        ics
                    );
                    out.add(calendarResponse);
                }
                return out;
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unchanged through sneakyThrow. Callers can
            // therefore receive IOException, JSONException or a cipher exception without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every entry is checked before anything is written, so an invalid entry leaves the existing
     * file unchanged. This method takes no lock itself; removeResource holds the lock around both
     * its read and this write.
     */
    public void writeResources(ArrayList<CalendarResponse> resources) {
        try {
            if (resources.size() > RESOURCE_MAX_COUNT) {
                // Failures.requireFailed is called and the method returns without touching the
                // file. Each check below follows the same pattern.
                Failures.requireFailed("Too many calendar resources");
                return;
            }
            JSONArray array = new JSONArray();
            for (CalendarResponse resource : resources) {
                String account = resource.account;
                byte[] ics = resource.ics;
                String url = resource.url;
                String calendar = resource.calendar;
                if (StringUtils.isNullOrBlank(account) || StringUtils.isNullOrBlank(calendar)) {
                    Failures.requireFailed("Failed requirement.");
                    return;
                }
                if (StringUtils.isNullOrBlank(url)) {
                    Failures.requireFailed("Failed requirement.");
                    return;
                }
                if (ics.length < 1 || ics.length > MAX_CALENDAR_ICS_BYTES) {
                    Failures.requireFailed("Failed requirement.");
                    return;
                }
                String etag = resource.etag;
                // uid may be null. JSONObject.put with a null value removes the key, and
                // readResources reads the absent key back as null through isNull.
                JSONObject put = new JSONObject()
                    .put("account", account)
                    .put("calendar", calendar)
                    .put("url", url)
                    .put("etag", etag)
                    .put("uid", resource.uid)
                    .put("ics", Base64.encodeToString(ics, 2));
                array.put(put);
            }
            JSONObject jSONObject = new JSONObject();
            String plain = jSONObject
                .put("version", RESOURCE_VERSION).put("items", array)
                .toString();
            byte[] plainBytes = plain.getBytes(Charsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Initialising without parameters lets the provider generate the IV for this write.
            // getIV returns that IV, which is then stored ahead of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, getDavKey());
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(plainBytes);
            byte[] encrypted = ArrayHelpers.concat(iv, sealed);
            // The limit is checked on the sealed bytes, the same form that readResources checks
            // after reading.
            if (encrypted.length > RESOURCE_MAX_ENCRYPTED_BYTES) {
                Failures.requireFailed("Calendar resource index is too large");
                return;
            }
            FileOutputStream output = this.file.startWrite();
            try {
                output.write(encrypted);
                // finishWrite replaces the old file only once all bytes are written. failWrite
                // discards the partial file, keeps the previous one, and then the error is
                // rethrown.
                this.file.finishWrite(output);
            } catch (Exception error) {
                this.file.failWrite(output);
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void removeResource(String account, String calendar) {
        synchronized (this.lock) {
            // Holding lock across both the read and the write keeps this instance's other locked
            // methods from changing the file in between. The monitor is reentrant, so
            // readResources can take it again.
            List current = readResources();
            ArrayList<CalendarResponse> kept = new ArrayList<CalendarResponse>();
            for (Object element : current) {
                CalendarResponse calendarResponse = (CalendarResponse)element;
                // Drops every entry whose account and calendar both match. Removing (a, c1) from
                // [(a, c1), (a, c2), (b, c1)] keeps the last two. The file is rewritten even when
                // nothing matches.
                if (!(calendarResponse.account.equals(account) && calendarResponse.calendar.equals(calendar))) {
                    kept.add(calendarResponse);
                }
            }
            writeResources(kept);
        }
    }

    public CalendarResponse findResource(String account, String calendar, String uid) {
        // A blank or null uid never matches, so the file is not read at all.
        if (StringUtils.isNullOrBlank(uid)) return null;
        List current = this.readResources();
        ArrayList<Object> found = new ArrayList<Object>();
        for (Object element : current) {
            CalendarResponse calendarResponse = (CalendarResponse)element;
            // An entry matches only when account, calendar and uid are all equal. Among duplicates
            // the earliest in file order is returned, and null is returned when none match.
            if (!(!calendarResponse.account.equals(account) || !calendarResponse.calendar.equals(calendar) || !ObjectUtils.areEqual(calendarResponse.uid, uid))) {
                found.add(element);
            }
        }
        return (CalendarResponse)ListUtils.firstOrNull(found);
    }

    public void writeCalendarSnapshot(String server, CachedAgenda agenda, LocalDate today) {
        try {
            synchronized (this.lock) {
                // A blank server writes nothing and leaves any earlier snapshot in place.
                if (StringUtils.isNullOrBlank(server)) return;
                JSONArray calendarItems = new JSONArray();
                Iterator<CalendarSource2> iterator = ((List<CalendarSource2>) agenda.calendars).iterator();
                while (iterator.hasNext()) {
                    CalendarSource2 calendar = iterator.next();
                    JSONObject jSONObject = new JSONObject();
                    // The provider enum is stored by name(), which readCalendarSnapshot turns back
                    // into the enum with valueOf.
                    jSONObject.put("id", calendar.id).put("name", calendar.name).put("features", calendar.features).put("source", calendar.source).put("color", calendar.color).put("provider", calendar.provider.name()).put("fingerprint", calendar.fingerprint);
                    calendarItems.put(jSONObject);
                }
                JSONArray eventItems = new JSONArray();
                // Every calendar is kept. Events pass through DatePredicate built from today, and
                // only the first 2000 that pass are stored.
                List<CalendarEvent> todayEvents = (List<CalendarEvent>) ListUtils.take(ListUtils.filter(agenda.events, new DatePredicate(today, (byte) 0)), MAX_EVENTS);
                for (CalendarEvent event : todayEvents) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("calendar_id", event.calendarId).put("calendar_name", event.calendarName).put("summary", event.summary).put("start", event.start).put("end", event.end).put("all_day", event.allDay).put("description", event.description).put("location", event.location).put("uid", event.uid).put("recurrence_id", event.recurrenceId).put("rrule", event.rrule).put("recurrence_known", event.recurrenceKnown).put("provider", event.provider.name());
                    eventItems.put(jSONObject);
                }
                JSONObject jSONObject = new JSONObject();
                String plain = jSONObject.put("version", CACHE_VERSION).put("server", server).put("calendars", calendarItems).put("events", eventItems).toString();
                byte[] plainBytes = plain.getBytes(Charsets.UTF_8);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Uses the same IV-then-ciphertext layout as the resource file, but under the
                // agenda key. No size limit is applied on this side.
                cipher.init(Cipher.ENCRYPT_MODE, getAgendaKey());
                byte[] iv = cipher.getIV();
                byte[] sealed = cipher.doFinal(plainBytes);
                byte[] encrypted = ArrayHelpers.concat(iv, sealed);
                FileOutputStream output = this.file.startWrite();
                try {
                    output.write(encrypted);
                    this.file.finishWrite(output);
                    return;
                }
                catch (Exception error) {
                    this.file.failWrite(output);
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any failure to open, read, decrypt or parse returns null, so callers treat a bad or missing
     * snapshot the same as having no cache.
     */
    public CachedAgenda readCalendarSnapshot(String server) {
        synchronized (this.lock) {
            if (StringUtils.isNullOrBlank(server)) return null;
            FileInputStream input;
            try {
                // AtomicFile.openRead throws FileNotFoundException when no file exists, and that
                // case returns null here.
                input = this.file.openRead();
            } catch (Exception error) {
                return null;
            }
            byte[] encrypted;
            try {
                encrypted = Closeables.readBytes(input);
            } catch (Throwable throwable) {
                try {
                    Closeables.closeFinally(input, throwable);
                    throw throwable;
                } catch (Exception error) {
                    return null;
                }
            }
            try {
                input.close();
                // 12-byte IV, 16-byte tag and at least one byte of payload
                if (encrypted.length < 29) return null;
                if (encrypted.length > 16_000_000) return null;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    getAgendaKey(),
                    new GCMParameterSpec(GCM_TAG_BITS, ArrayHelpers.copyRange(encrypted, 0, 12))
                );
                byte[] plainBytes = cipher.doFinal(ArrayHelpers.copyRange(encrypted, 12, encrypted.length));
                String text = new String(plainBytes, Charsets.UTF_8);
                JSONObject plain = new JSONObject(text);
                // optInt gives 0 when version is absent, which differs from 1 and so returns null.
                if (plain.optInt("version") != CACHE_VERSION) {
                    return null;
                }
                // A snapshot saved for a different server returns null, so data stored for one
                // server is never returned for another.
                if (!ObjectUtils.areEqual(plain.optString("server"), server)) return null;
                JSONArray calendarItems = plain.getJSONArray("calendars");
                IndexRange calendarIndices = IndexRanges.until(0, calendarItems.length());
                List<CalendarSource2> calendars = new ArrayList<CalendarSource2>(ListUtils.sizeOfIterableOrNull(calendarIndices));
                IndexIterator calendarIterator = (IndexIterator) calendarIndices.iterator();
                while (calendarIterator.hasNext) {
                    JSONObject item = calendarItems.getJSONObject(calendarIterator.nextInt());
                    String id = item.getString("id");
                    String name = item.getString("name");
                    int features = item.getInt("features");
                    String source = item.getString("source");
                    String color;
                    // A JSON null, an absent key or a blank string all become null for color.
                    // fingerprint, uid, recurrence_id and rrule below follow the same rule.
                    if (item.isNull("color")) {
                        color = null;
                    } else {
                        color = item.optString("color");
                        if (StringUtils.isNullOrBlank(color)) {
                            color = null;
                        }
                    }
                    // Unknown providers fall back to HOME_ASSISTANT
                    Object provider;
                    try {
                        // A missing provider key reads directly as the default name. A present but
                        // unknown name makes valueOf throw and reaches the same default through
                        // Failure.
                        String providerName = item.optString("provider", "HOME_ASSISTANT");
                        provider = CalendarType.valueOf(providerName);
                    } catch (Throwable error) {
                        provider = new Failure(error);
                    }
                    if (provider instanceof Failure) {
                        provider = CalendarType.HOME_ASSISTANT;
                    }
                    CalendarType calendarType = (CalendarType) provider;
                    String fingerprint;
                    if (item.isNull("fingerprint")) {
                        fingerprint = null;
                    } else {
                        fingerprint = item.optString("fingerprint");
                        if (StringUtils.isNullOrBlank(fingerprint)) {
                            fingerprint = null;
                        }
                    }
                    CalendarSource2 calendarAccount = new CalendarSource2(id, name, features, source, color, calendarType, fingerprint);
                    calendars.add(calendarAccount);
                }
                JSONArray eventItems = plain.getJSONArray("events");
                IndexRange eventIndices = IndexRanges.until(0, eventItems.length());
                List<CalendarEvent> events = new ArrayList<CalendarEvent>(ListUtils.sizeOfIterableOrNull(eventIndices));
                IndexIterator eventIterator = (IndexIterator) eventIndices.iterator();
                while (eventIterator.hasNext) {
                    JSONObject item = eventItems.getJSONObject(eventIterator.nextInt());
                    String calendarId = item.getString("calendar_id");
                    String calendarName = item.getString("calendar_name");
                    String summary = item.getString("summary");
                    String start = item.getString("start");
                    String end = item.getString("end");
                    // Unlike the optional fields, these getters throw on a missing key, and that
                    // turns the whole snapshot into null.
                    boolean allDay = item.getBoolean("all_day");
                    String description = item.getString("description");
                    String location = item.getString("location");
                    String uid;
                    if (item.isNull("uid")) {
                        uid = null;
                    } else {
                        uid = item.optString("uid");
                        if (StringUtils.isNullOrBlank(uid)) {
                            uid = null;
                        }
                    }
                    String recurrenceId;
                    if (item.isNull("recurrence_id")) {
                        recurrenceId = null;
                    } else {
                        recurrenceId = item.optString("recurrence_id");
                        if (StringUtils.isNullOrBlank(recurrenceId)) {
                            recurrenceId = null;
                        }
                    }
                    Object provider;
                    try {
                        String providerName = item.optString("provider", "HOME_ASSISTANT");
                        provider = CalendarType.valueOf(providerName);
                    } catch (Throwable error) {
                        provider = new Failure(error);
                    }
                    if (provider instanceof Failure) {
                        provider = CalendarType.HOME_ASSISTANT;
                    }
                    CalendarType calendarType = (CalendarType) provider;
                    String rrule;
                    if (item.isNull("rrule")) {
                        rrule = null;
                    } else {
                        rrule = item.optString("rrule");
                        if (StringUtils.isNullOrBlank(rrule)) {
                            rrule = null;
                        }
                    }
                    // A snapshot written without recurrence_known reads it as false.
                    boolean recurrenceKnown = item.optBoolean("recurrence_known", false);
                    CalendarEvent calendarEvent = new CalendarEvent(calendarId, calendarName, summary, start, end, allDay, description, location, uid, recurrenceId, calendarType, rrule, recurrenceKnown);
                    events.add(calendarEvent);
                }
                return new CachedAgenda(calendars, events);
            }
            catch (Exception error) {
                return null;
            }
        }
    }

    /**
     * Returns the AES key stored under the alias, creating a 256-bit key on first use. generateKey
     * also stores the key in the keystore, so later calls find it. If that entry is lost, earlier
     * files can no longer be decrypted: resource reads then throw and snapshot reads return null.
     */
    public static SecretKey getAgendaKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        keyStore.load(null);
        Key existing = keyStore.getKey(AGENDA_KEY_ALIAS, null);
        if (existing instanceof SecretKey) {
            secretKey = (SecretKey)existing;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The block mode and padding must match
        // the AES/GCM/NoPadding cipher string, or cipher init is refused.
        generator.init(new KeyGenParameterSpec.Builder(AGENDA_KEY_ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return generator.generateKey();
    }

    /**
     * Works like getAgendaKey but for the resource index under its own alias, so neither file can
     * be decrypted with the other's key.
     */
    public SecretKey getDavKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        keyStore.load(null);
        Key existing = keyStore.getKey(KEY_ALIAS, null);
        if (existing instanceof SecretKey) {
            secretKey = (SecretKey)existing;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return generator.generateKey();
    }

    public final void clear() {
        Object object = this.lock;
        synchronized (object) {
            // AtomicFile.delete removes both the base file and any backup, so later reads see no
            // file.
            this.file.delete();
        }
    }

    // Names other callers use for the same operations (CalendarDatabase in HamAgendaWidget,
    // SyncTask and CalendarSetupSuspend).
    public CachedAgenda loadCachedAgenda(String server) {
        return readCalendarSnapshot(server);
    }

    public void store(String server, CachedAgenda agenda, LocalDate today) {
        writeCalendarSnapshot(server, agenda, today);
    }

    public List readAll() {
        return readResources();
    }

    public void writeAll(ArrayList resources) {
        writeResources(resources);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void put(String server, CachedAgenda agenda, LocalDate today) {
        writeCalendarSnapshot(server, agenda, today);
    }

    /** writeCalendarSnapshot under SyncTask's name (body 4, syncLock there). */
    public void update(String server, CachedAgenda agenda, LocalDate today) {
        writeCalendarSnapshot(server, agenda, today);
    }
}
