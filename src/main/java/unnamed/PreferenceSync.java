/*
 * Packs several unrelated jobs into five untyped fields whose meaning is set by the constructor
 * used: splitting and measuring styled text by paragraph, a lock-guarded awaiter registry, an HTTP
 * request builder, a keyed value map that pushes updates to flows, bidi-aware caret positions over
 * a Layout, and two-way sync of calendar display settings with a paired server. Each method casts
 * the fields to the types its constructor stored, so calling a method on an instance built for
 * another job fails with a ClassCastException. In sync mode, setters validate a key and value and
 * queue a PendingChange in PreferenceStore under PreferenceStore.LOCK. sync() posts the pending
 * operations, re-checks and applies the server's reply inside that same lock, and once nothing is
 * pending seeds the settings the server lacks and returns the merged view. Conflicts the server
 * reports stay in the stored state until resolveConflict keeps or drops them.
 */
package unnamed;
import kotlin.enums.EnumEntries;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.Bidi;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tq1 methods a, b and c only work after the paragraph constructor, which fills store, holder
 * and cache with the objects they read.
 */
public final class PreferenceSync implements ParagraphIntrinsics {
   /**
    * The styled text in the paragraph constructor, the lock object in awaiter mode, the ha0 client
    * in sync mode, the parsed URL after url(), the value map in map mode; the bidi and caret
    * methods cast it to a Layout.
    */
   public Object source;
   /**
    * The first s01.v value in paragraph mode, the awaiter counter in awaiter mode, the zo0 headers
    * in request mode, the PairingStore in sync mode, a key-to-flow map in map mode, the
    * per-paragraph Bidi list in the bidi methods.
    */
   public Object store;
   /**
    * The second s01.v value in paragraph mode, the active awaiter list, the request body, the
    * PreferenceStore in sync mode, a second key-to-flow map, and the per-paragraph analysed flags
    * in the bidi methods.
    */
   public Object holder;
   /**
    * The list of sq1 paragraph entries, the spare awaiter list, the request tag map, the
    * CalendarKeys in sync mode, a qr in map mode, and the reusable char buffer in the bidi
    * methods.
    */
   public Object cache;
   /**
    * The placeholder list in paragraph mode, the first failure in awaiter mode, the request method
    * string, the application Context in sync mode, and the sorted paragraph end offsets in the
    * bidi and caret methods.
    */
   public Object extra;

   /**
    * Splits the styled text into consecutive ranges that each carry one resolved paragraph style,
    * then builds a z8 per range from its slice, spans and rebased placeholders. Example: text of
    * length 10 with one style on [3,6) yields [0,3) default, [3,6) merged and [6,10) default.
    */
   public PreferenceSync(AnnotatedText text, DensityScope density, FontResolver fontResolver, TextStyle style, List placeholders, boolean flag) {
      this.source = text;
      this.extra = placeholders;
      // store and holder come from s01.v over ah1 with tags 0 and 1; a() and c() later read them
      // through o01.getValue().
      this.store = LazyValue.v(new IntrinsicWidthFunction(this, (byte) 0));
      this.holder = LazyValue.v(new IntrinsicWidthFunction(this, (byte) 1));
      // The text style's paragraph part is the default: it fills every stretch no paragraph range
      // covers, and every range style is merged onto it.
      vq1 paragraphStyle = style.b;
      ArrayList paragraphStyles = text.h;
      String fullText = text.f;
      EmptyListHolder emptyList = EmptyListHolder.e;
      List sortedStyles;
      // With no paragraph ranges the sweep sees an empty list, and the whole text later becomes
      // one default range.
      if (paragraphStyles != null) {
         sortedStyles = ListUtils.M0(paragraphStyles, new RangeStartOrder((byte) 6));
      } else {
         sortedStyles = emptyList;
      }
      // stack holds the open, nested ranges; position is the offset up to which pieces have been
      // emitted, which keeps the pieces in ranges contiguous and in text order.
      ArrayList ranges = new ArrayList<>();
      ud stack = new ud();
      int size = sortedStyles.size();
      int position = 0;
      for (int index = 0; index < size; index++) {
         oc range = (oc) sortedStyles.get(index);
         // Each range is merged with the default before it is pushed, so stack entries already
         // hold resolved styles.
         vq1 merged = paragraphStyle.a((vq1) range.a);
         int start = range.b;
         int end = range.c;
         // A start after its end is reported through qu0.a with "Reversed range is not supported".
         if (start > end) {
            Failures.reportInvalidArgument("Reversed range is not supported");
         }
         // Before the new range opens, open ranges that began earlier are flushed: if the top one
         // still covers the new start, a piece up to that start is emitted and the loop ends
         // because position reaches start; otherwise the top is emitted to its end and closed.
         while (position < start && !stack.isEmpty()) {
            oc top = (oc) stack.last();
            int topEnd = top.c;
            Object topStyle = top.a;
            if (start < topEnd) {
               ranges.add(new oc(position, start, topStyle));
               position = start;
               continue;
            }
            ranges.add(new oc(position, topEnd, topStyle));
            position = top.c;
            // Nested ranges ending at the same offset close together, so no zero-length piece
            // follows for the same end.
            while (!stack.isEmpty() && position == ((oc) stack.last()).c) {
               stack.removeLast();
            }
         }
         // A gap with nothing open, like [0,3) in the example, gets the plain default style.
         if (position < start) {
            ranges.add(new oc(position, start, paragraphStyle));
            position = start;
         }
         // The new range is compared with the innermost open one to decide whether to merge with
         // it, replace it or nest inside it.
         oc top = (oc) stack.i();
         if (top != null) {
            int topEnd = top.c;
            Object topStyle = top.a;
            int topStart = top.b;
            // An identical span merges its style into the existing entry instead of stacking a
            // second entry with the same bounds.
            if (topStart == start && topEnd == end) {
               stack.removeLast();
               vq1 combined = ((vq1) topStyle).a(merged);
               stack.addLast(new oc(start, end, combined));
            } else if (topStart == topEnd) {
               ranges.add(new oc(topStart, topEnd, topStyle));
               stack.removeLast();
               stack.addLast(new oc(start, end, merged));
            } else {
               // A range that would end after the enclosing open range is a partial overlap; only
               // full nesting is accepted, so this throws.
               if (topEnd < end) {
                  throw new IllegalArgumentException();
               }
               // A nested range takes the enclosing style with its own merged on top, so inner
               // settings win and outer ones fill the rest.
               vq1 combined = ((vq1) topStyle).a(merged);
               stack.addLast(new oc(start, end, combined));
            }
         } else {
            stack.addLast(new oc(start, end, merged));
         }
      }
      int end;
      // After the last start, the stack drains: each top emits from position to its end and every
      // entry ending there closes. In the example this emits [3,6) and leaves position at 6.
      for (; position <= fullText.length() && !stack.isEmpty(); position = end) {
         oc top = (oc) stack.last();
         Object topStyle = top.a;
         end = top.c;
         ranges.add(new oc(position, end, topStyle));
         while (!stack.isEmpty() && end == ((oc) stack.last()).c) {
            stack.removeLast();
         }
      }
      // Text after the last closed range, [6,10) in the example, takes the default style.
      if (position < fullText.length()) {
         int length = fullText.length();
         ranges.add(new oc(position, length, paragraphStyle));
      }
      // Empty text with no ranges still yields one empty range at 0, so cache always has at least
      // one entry.
      if (ranges.isEmpty()) {
         ranges.add(new oc(0, 0, paragraphStyle));
      }
      int rangeCount = ranges.size();
      ArrayList infos = new ArrayList<>(rangeCount);
      int count = ranges.size();
      for (int index = 0; index < count; index++) {
         oc range = (oc) ranges.get(index);
         int paragraphStart = range.b;
         int paragraphEnd = range.c;
         String paragraphText;
         // A zero-length range gets an empty string without calling substring.
         if (paragraphStart != paragraphEnd) {
            paragraphText = fullText.substring(paragraphStart, paragraphEnd);
         } else {
            paragraphText = "";
         }
         // qc.a picks the text's span styles for this range; a null answer becomes the empty list.
         List spanStyles = AnnotatedText.localRanges(text, paragraphStart, paragraphEnd, new SpanStyleFilter((byte) 21));
         if (spanStyles == null) {
            spanStyles = emptyList;
         }
         AnnotatedText paragraph = new AnnotatedText(paragraphText, spanStyles);
         vq1 rangeStyle = (vq1) range.a;
         // A range style whose b field is 0 is rebuilt with b taken from the default style and
         // every other field kept unchanged.
         if (rangeStyle.b == 0) {
            int direction = paragraphStyle.b;
            int textAlign = rangeStyle.a;
            long lineHeight = rangeStyle.c;
            Object indent = rangeStyle.d;
            Object platformStyle = rangeStyle.e;
            Object lineHeightStyle = rangeStyle.f;
            int lineBreak = rangeStyle.g;
            int hyphens = rangeStyle.h;
            Object motion = rangeStyle.i;
            rangeStyle = new vq1(textAlign, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
         }
         // The paragraph's text style keeps style.a and swaps in the style resolved for this
         // range, merged onto the default once more.
         TextStyle paragraphTextStyle = new TextStyle(style.a, paragraphStyle.a(rangeStyle));
         List paragraphSpans = paragraph.e;
         List spans = paragraphSpans == null ? emptyList : paragraphSpans;
         // Every placeholder is tested against every range, so work grows with ranges times
         // placeholders.
         List allPlaceholders = (List) this.extra;
         int placeholderCount = allPlaceholders.size();
         ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
         int total = allPlaceholders.size();
         for (int i = 0; i < total; i++) {
            oc placeholder = (oc) allPlaceholders.get(i);
            int placeholderStart = placeholder.b;
            int placeholderEnd = placeholder.c;
            // Placeholders that qc.b reports as touching this range must lie wholly inside it; one
            // that crosses a range boundary is reported through qu0.a.
            if (AnnotatedText.intersect(paragraphStart, paragraphEnd, placeholderStart, placeholderEnd)) {
               if (paragraphStart > placeholderStart || placeholderEnd > paragraphEnd) {
                  Failures.reportInvalidArgument("placeholder can not overlap with paragraph.");
               }
               Object item = placeholder.a;
               // Offsets are rebased on the range start: a placeholder at [25,26) in a range
               // starting at 20 becomes [5,6).
               paragraphPlaceholders.add(new oc(placeholderStart - paragraphStart, placeholderEnd - paragraphStart, item));
            }
         }
         PlatformParagraphIntrinsics intrinsics = new PlatformParagraphIntrinsics(paragraphText, paragraphTextStyle, spans, paragraphPlaceholders, fontResolver, density, flag);
         // Each sq1 keeps the measurement object with the range's absolute start and end in the
         // full text.
         infos.add(new ParagraphIntrinsicInfo(intrinsics, paragraphStart, paragraphEnd));
      }
      // cache is set only after every range is measured; b() walks this list.
      this.cache = infos;
   }

   // Returns the server value of prefix + suffix unless that key has local changes.
   public static final PrefValue findPendingValue(PreferenceSync sync, String prefix, LinkedHashSet localKeys, String suffix) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
         IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // The full key is prefix plus suffix, e.g. "calendar:" + key + ":" followed by "visible". A
      // key the server never stored, or one listed in localKeys because it is pending or in
      // conflict, gives null, so the caller sees no server value for it.
      RemotePref server = ((PendingChangeStore) sync.holder).getServerValue(prefix.concat(suffix));
      if (server != null) {
         PrefValue value = server.value;
         if (!localKeys.contains(prefix.concat(suffix))) {
            return value;
         }
      }

      return null;
   }

   /**
    * Adds the pair only when the server has never stored the key and it is not in conflict; sync()
    * uses this to collect local settings the server still lacks without overwriting any value
    * already there.
    */
   public static final void addPendingChange(PreferenceSync sync, Set conflictKeys, ArrayList changes, String key, PrefValue value) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
         IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      if (((PendingChangeStore) sync.holder).getServerValue(key) == null && !conflictKeys.contains(key)) {
         changes.add(new ValuePair(key, value));
      }

   }

   /**
    * Keeps the groups with a member matching both this calendar's id and account id, so equal
    * calendar ids from different accounts stay apart, then collects their ids and passes them
    * through ListUtils.L0.
    */
   public static final List filterGroupsByCalendar(CalendarSource2 calendar, SavedGroupState config) {
      Iterable groups = config.groups;
      ArrayList matching = new ArrayList<>();
      for (Object group : groups) {
         List members = ((SavedCalendarGroup) group).members;
         // Groups without members cannot match and are skipped.
         if (members.isEmpty()) {
            continue;
         }
         for (SavedGroupMember member : (List<SavedGroupMember>) members) {
            if (ObjectUtils.f(member.sourceId, calendar.id) && member.provider == calendar.provider) {
               matching.add(group);
               // One matching member is enough; the break adds a group once even if several
               // members match.
               break;
            }
         }
      }

      ArrayList ids = new ArrayList<>(ListUtils.m0(matching));
      int size = matching.size();
      int index = 0;
      while (index < size) {
         Object group = matching.get(index);
         index++;
         ids.add(((SavedCalendarGroup) group).id);
      }

      return ListUtils.L0(ids);
   }

   @Override
   public float a() {
      // Reads the s01.v value built from ah1 tag 0 in the paragraph constructor.
      return ((Number) ((LazyValue) store).getValue()).floatValue();
   }

   @Override
   public boolean b() {
      // True as soon as any paragraph's z8 answers b(); the list is never empty after the
      // paragraph constructor, since empty text still gets one paragraph.
      ArrayList infos = (ArrayList) this.cache;
      int size = infos.size();
      for (int i = 0; i < size; i++) {
         if (((ParagraphIntrinsicInfo) infos.get(i)).a.b()) {
            return true;
         }
      }
      return false;
   }

   @Override
   public float c() {
      // Reads the s01.v value built from ah1 tag 1.
      return ((Number) ((LazyValue) holder).getValue()).floatValue();
   }

   /**
    * Adds an awaiter under the source lock and returns a handle. The registration that lifts the
    * count from 0 to 1 runs onFirst outside the lock; if onFirst throws, the failure is stored,
    * every registered awaiter gets it, the list is cleared and the counter moves to the next
    * generation with a zero count. After that, every call only reports the stored failure and
    * returns j2.w.
    */
   public AwaiterRegistration registerAwaiter(FrameAwaiter awaiter, NoArgFunction onFirst) {
      // generation stays -1 unless the registration goes through; the handle built at the end
      // carries it.
      IntCounter generation = new IntCounter();
      generation.value = -1;
      int first;
      synchronized (this.source) {
         // A stored failure is final here: no awaiter-mode method clears extra, so the awaiter is
         // failed at once instead of being added.
         Throwable failure = (Throwable) this.extra;
         if (failure != null) {
            awaiter.b(failure);
            return j2.w;
         }
         // Low 27 bits count the awaiters, the bits above hold the generation.
         AtomicInteger counter = (AtomicInteger) this.store;
         int current;
         int next;
         // The compare-and-set loop retries until the increment lands, so no increment is lost to
         // a concurrent update of the counter.
         do {
            current = counter.get();
            next = current + 1;
         } while (!counter.compareAndSet(current, next));
         // The mask keeps the low 27 bits; a count of exactly 1 marks the first awaiter since the
         // last reset. Example: after a reset to 0x10000000 (generation 2) the next value
         // 0x10000001 has count 1 and generation 2.
         first = (0x7ffffff & next) == 1 ? 1 : 0;
         generation.value = next >>> 27 & 0xf;
         ((MutableObjectList) this.holder).a(awaiter);
      }
      // onFirst runs after the lock is released, so other threads can register or resume while it
      // runs.
      if (first != 0) {
         try {
            onFirst.a();
         } catch (Throwable e) {
            synchronized (this.source) {
               // Only the first failure is kept; a later one finds extra set and changes nothing.
               if ((Throwable) this.extra == null) {
                  this.extra = e;
                  MutableObjectList awaiters = (MutableObjectList) this.holder;
                  Object[] items = awaiters.a;
                  int count = awaiters.b;
                  // Every awaiter added so far, this one included, receives the failure before the
                  // list is cleared.
                  for (int i = 0; i < count; i++) {
                     ((FrameAwaiter) items[i]).b(e);
                  }
                  ((MutableObjectList) this.holder).d();
                  // The new value keeps only the bumped 4-bit generation with a zero count:
                  // 0x08000003 (generation 1, count 3) becomes 0x10000000, and generation 15 wraps
                  // to 0.
                  AtomicInteger counter = (AtomicInteger) this.store;
                  int current;
                  do {
                     current = counter.get();
                  } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
               }
            }
         }
      }
      // The handle pairs the awaiter with this registry and the generation seen at registration;
      // the returned object also gets a fresh counter starting at 0.
      AwaiterCancellation handle = new AwaiterCancellation(awaiter, this, generation, (byte) 0);
      AwaiterRegistration result = new AwaiterRegistration();
      result.e = handle;
      result.f = new AtomicInteger(0);
      return result;
   }

   /**
    * Builds, caches and returns the java.text.Bidi of one paragraph, or null when the paragraph
    * needs no reordering. Bounds come from the end offsets in extra: with ends [5, 12], paragraph
    * 1 spans [5,12) and has length 7.
    */
   public Bidi analyzeBidi(int paragraphIndex) {
      Layout layout = (Layout) this.source;
      ArrayList paragraphEnds = (ArrayList) this.extra;
      ArrayList bidis = (ArrayList) this.store;
      boolean[] analyzed = (boolean[]) this.holder;
      // Each paragraph is analysed once; a cached null means plain text, which is why a separate
      // flag array marks what has been analysed.
      if (analyzed[paragraphIndex]) {
         return (Bidi) bidis.get(paragraphIndex);
      }
      int start;
      if (paragraphIndex == 0) {
         start = 0;
      } else {
         start = ((Number) paragraphEnds.get(paragraphIndex - 1)).intValue();
      }
      int end = ((Number) paragraphEnds.get(paragraphIndex)).intValue();
      int length = end - start;
      char[] buffer = (char[]) this.cache;
      // The shared buffer is reused when long enough; otherwise a new array of exactly this length
      // is made.
      char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
      TextUtils.getChars(layout.getText(), start, end, chars, 0);
      Bidi bidi;
      // Bidi.requiresBidi rules out text with no right-to-left content before any full analysis.
      if (Bidi.requiresBidi(chars, 0, length)) {
         // Layout reports -1 for a right-to-left paragraph, which maps to Bidi flag 1
         // (right-to-left base); anything else gives 0 (left-to-right).
         int flags = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1 ? 1 : 0;
         bidi = new Bidi(chars, 0, null, 0, length, flags);
         // A single run means one direction throughout, so null is cached and callers use the
         // Layout alone.
         if (bidi.getRunCount() == 1) {
            bidi = null;
         }
      } else {
         bidi = null;
      }
      bidis.set(paragraphIndex, bidi);
      analyzed[paragraphIndex] = true;
      // When a Bidi is kept, the array just given to it never stays as the buffer: if it was the
      // shared buffer, cache becomes null, otherwise the old buffer is kept. With no Bidi kept,
      // the array just used becomes the buffer.
      if (bidi != null) {
         char[] current = (char[]) this.cache;
         if (chars == current) {
            chars = null;
         } else {
            chars = current;
         }
      }
      this.cache = chars;
      return bidi;
   }

   public Map calendarsByKey(List calendars) {
      // Delegates to CalendarKeys.byKey; the setters below use the same mapping to check that a
      // calendar still owns its sync key.
      return ((SyncApprovalStore) cache).byKey(calendars);
   }

   /**
    * Builds an su request from the builder state: URL, method (GET unless method() changed it),
    * finished headers, body and tags.
    */
   public HttpRequest build() {
      HttpUrl url = (HttpUrl) this.source;
      // Without a URL, nd.n gets "url == null" and the method returns null.
      if (url != null) {
         String method = (String) this.extra;
         okhttp3.Headers headers = ((HeadersBuilder) this.store).a();
         okhttp3.RequestBody body = (okhttp3.RequestBody) this.holder;
         Map tags = (LinkedHashMap) this.cache;
         Map immutableTags;
         // An empty tag map becomes EmptyMapHolder.e; otherwise the tags are copied and wrapped, so later
         // edits to this builder do not change requests already built.
         if (tags.isEmpty()) {
            immutableTags = EmptyMapHolder.e;
         } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         }
         return new HttpRequest(url, method, headers, body, immutableTags);
      }
      nd.n("url == null");
      return null;
   }

   // Exchanges pending changes with the server; once nothing is pending, local settings missing on the
   // server are queued (50 per round), and when none are left the merged settings are returned.
   public PreferenceSyncResult sync(WeekStart weekStart, CalendarView startView, List<CalendarSyncEntry> calendars, String quickAddDefault, SavedGroupState groupConfig) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException,
         BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // emptyList is used where the server has no group order or the caller passed no group
      // config.
      Iterable emptyList = EmptyListHolder.e;
      PendingChangeStore prefs = (PendingChangeStore) this.holder;
      Context context = (Context) this.extra;
      // Reads the "enabled" flag from the offline-mode preferences file, false by default; when it
      // is on nothing is sent and the call reports "Offline is on".
      if (!context.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false)) {
         // With no pairing stored the call reports "Pair this device first" and returns null.
         DevicePairing pairing = ((PreferenceSyncConnectionStore) this.store).getPairing();
         if (pairing != null) {
            ClientConfig endpoint = pairing.server;
            DeviceKeyManager client = (DeviceKeyManager) this.source;
            SyncApiClient api = new SyncApiClient(endpoint, client);
            String deviceId = pairing.deviceId;
            String deviceSecret = pairing.deviceSecret;
            // fd bundles the API with the device id and secret; each request reads them back as
            // its a, b and c fields.
            ValueTriple connection = new ValueTriple(api, deviceId, deviceSecret);
            // The calendar keys are gathered for the size check below.
            int keyCount = ListUtils.m0(calendars);
            ArrayList keys = new ArrayList<>(keyCount);
            Iterator iterator = calendars.iterator();
            while (iterator.hasNext()) {
               keys.add(((CalendarSyncEntry) iterator.next()).key);
            }
            // The keys, after ListUtils.u0, must still number as many as the calendars; otherwise the
            // call ends with "Failed requirement.".
            if (ListUtils.u0(keys).size() == calendars.size()) {
               if (!calendars.isEmpty()) {
                  Iterator keyIterator = calendars.iterator();
                  while (keyIterator.hasNext()) {
                     String key = ((CalendarSyncEntry) keyIterator.next()).key;
                     // Each key must be a lowercase letter followed by up to 31 lowercase letters,
                     // digits, '_' or '-', then ":v1:", then 64 lowercase hex digits; the first
                     // key that fails ends the call with null.
                     Pattern pattern = Pattern.compile("[a-z][a-z0-9_-]{0,31}:v1:[0-9a-f]{64}");
                     if (!pattern.matcher(key).matches()) {
                        nd.i("Failed requirement.");
                        return null;
                     }
                  }
               }
               // Each pass of this loop is one request; after 20 passes without a finished result,
               // the call reports that settings are still queued and returns null.
               int attempt = 0;
               while (attempt < 20) {
                  Object lock = PreferenceStore.LOCK;
                  long sinceRevision;
                  synchronized (lock) {
                     // The revision is read under the store lock so it comes from one consistent
                     // snapshot of the state.
                     sinceRevision = prefs.readState().revision;
                  }
                  // Pending changes are read outside the lock; the reply is checked against a
                  // fresh snapshot taken inside it later.
                  Iterable pending = prefs.getPending();
                  SyncApiClient requestApi = (SyncApiClient) connection.a;
                  String requestId = (String) connection.b;
                  String requestSecret = (String) connection.c;
                  DeletedValue tombstone = Tombstone.INSTANCE;
                  // Every pending change goes into one operations array; a change that fails
                  // PreferenceRules.isValid is reported as "Failed requirement." instead of being
                  // sent.
                  JSONArray operations = new JSONArray();
                  Iterator operationIterator = pending.iterator();
                  while (true) {
                     SyncResponse response;
                     parsed: {
                        failed: {
                           if (!operationIterator.hasNext()) {
                              // Once every change is serialised, one POST to /v1/sync carries
                              // since_revision and the operations; the reply has results, changes,
                              // head_revision and has_more.
                              JSONObject object = requestApi.post("/v1/sync",
                                    new JSONObject().put("since_revision", sinceRevision).put("operations", operations), requestId,
                                    requestSecret);
                              JSONArray results = object.getJSONArray("results");
                              IndexRange resultRange = l11.E(0, results.length());
                              int resultCount = ListUtils.m0(resultRange);
                              ArrayList resultList = new ArrayList<>(resultCount);
                              Iterator resultIterator = resultRange.iterator();
                              // Each result becomes an OperationResult; only the statuses
                              // "applied" and "conflict" are known, anything else is reported as
                              // an unknown result.
                              while (true) {
                                 IndexIterator resultIndices = (IndexIterator) resultIterator;
                                 if (resultIndices.g) {
                                    JSONObject jsonObject = results.getJSONObject(resultIndices.nextInt());
                                    String id = jsonObject.getString("id");
                                    String statusName = jsonObject.getString("status");
                                    OperationStatus status;
                                    if (ObjectUtils.f(statusName, "applied")) {
                                       status = OperationStatus.APPLIED;
                                    } else {
                                       if (!ObjectUtils.f(statusName, "conflict")) {
                                          nd.n("Unknown sync operation result");
                                          break;
                                       }
                                       status = OperationStatus.CONFLICT;
                                    }
                                    long revision = jsonObject.getLong("revision");
                                    resultList.add(new OperationResult(id, status, revision));
                                    continue;
                                 }
                                 JSONArray changes = object.getJSONArray("changes");
                                 IndexRange changeRange = l11.E(0, changes.length());
                                 int changeCount = ListUtils.m0(changeRange);
                                 ArrayList changeList = new ArrayList<>(changeCount);
                                 Iterator changeIterator = changeRange.iterator();
                                 while (true) {
                                    IndexIterator changeIndices = (IndexIterator) changeIterator;
                                    if (!changeIndices.g) {
                                       break;
                                    }
                                    // Each change carries its key, a tombstone flag, a value and
                                    // its own revision.
                                    JSONObject change = changes.getJSONObject(changeIndices.nextInt());
                                    String key = change.getString("key");
                                    PrefValue value;
                                    decoded: {
                                       // A tombstone marks a deleted setting, so no value is read
                                       // for it.
                                       if (change.getBoolean("tombstone")) {
                                          value = tombstone;
                                       } else {
                                          // The part after the last ':' decides the value type.
                                          String field = StringUtils.u0(key, ':');
                                          booleanValue: {
                                             listValue: {
                                                // The switch on hashCode, confirmed by equals, picks
                                                // the type: mirror_hidden, visible and favorite are
                                                // booleans, groups and group_order are string lists,
                                                // order is an int, and every other suffix (color,
                                                // name, view, week_start and the rest) is read as a
                                                // string. A hash match that fails equals also falls
                                                // to the string case.
                                                switch (field.hashCode()) {
                                                   case -1325184470:
                                                      if (!field.equals("mirror_hidden")) {
                                                         break;
                                                      }
                                                      break booleanValue;
                                                   case -1237460524:
                                                      if (!field.equals("groups")) {
                                                         break;
                                                      }
                                                      break listValue;
                                                   case 106006350: {
                                                      if (!field.equals("order")) {
                                                         break;
                                                      }
                                                      // Example: a key ending in ":order" with value 3
                                                      // becomes IntValue 3.
                                                      int order = change.getInt("value");
                                                      value = new NumberValue(order);
                                                      break decoded;
                                                   }
                                                   case 466743410:
                                                      if (!field.equals("visible")) {
                                                         break;
                                                      }
                                                      break booleanValue;
                                                   case 1050790300:
                                                      if (!field.equals("favorite")) {
                                                         break;
                                                      }
                                                      break booleanValue;
                                                   case 1098237326:
                                                      if (!field.equals("group_order")) {
                                                         break;
                                                      }
                                                      break listValue;
                                                   default:
                                                      break;
                                                }
                                                String stringValue = change.getString("value");
                                                value = new TextValue(stringValue);
                                                break decoded;
                                             }
                                             // The list is rebuilt item by item with getString,
                                             // keeping the server's order.
                                             JSONArray items = change.getJSONArray("value");
                                             IndexRange itemRange = l11.E(0, items.length());
                                             int itemCount = ListUtils.m0(itemRange);
                                             ArrayList itemList = new ArrayList<>(itemCount);
                                             Iterator itemIterator = itemRange.iterator();
                                             while (true) {
                                                IndexIterator itemIndices = (IndexIterator) itemIterator;
                                                if (!itemIndices.g) {
                                                   break;
                                                }
                                                itemList.add(items.getString(itemIndices.nextInt()));
                                             }
                                             value = new TextListValue(itemList);
                                             break decoded;
                                          }
                                          boolean flag = change.getBoolean("value");
                                          value = new Flag(flag);
                                       }
                                    }
                                    long revision = change.getLong("revision");
                                    changeList.add(new RemotePref(key, revision, value));
                                 }
                                 // head_revision is the server's latest revision; has_more says
                                 // whether changes beyond this page remain.
                                 long headRevision = object.getLong("head_revision");
                                 boolean hasMore = object.getBoolean("has_more");
                                 response = new SyncResponse(resultList, changeList, headRevision, hasMore);
                                 break parsed;
                              }
                           } else {
                              PreferenceChange change = (PreferenceChange) operationIterator.next();
                              String key = change.key;
                              PrefValue value = change.value;
                              if (PreferenceRules.isValid(key, value)) {
                                 Object jsonValue;
                                 // Each value type maps to its plain JSON form; a ListValue
                                 // becomes a JSONArray of its items and a tombstone is sent as
                                 // JSON null with its tombstone flag set to true.
                                 if (value instanceof TextValue) {
                                    jsonValue = ((TextValue) value).value;
                                 } else if (value instanceof Flag) {
                                    jsonValue = ((Flag) value).value;
                                 } else if (value instanceof NumberValue) {
                                    jsonValue = ((NumberValue) value).value;
                                 } else if (value instanceof TextListValue) {
                                    List values = ((TextListValue) value).values;
                                    jsonValue = new JSONArray(values);
                                 } else {
                                    if (!value.equals(tombstone)) {
                                       nd.l();
                                       break failed;
                                    }
                                    jsonValue = JSONObject.NULL;
                                 }
                                 // base_revision is the server revision the change was made
                                 // against, 0 for a key the server never stored (see
                                 // setPreference).
                                 operations.put(new JSONObject().put("id", change.id).put("key", change.key)
                                       .put("base_revision", change.baseRevision).put("tombstone", value.equals(tombstone))
                                       .put("value", jsonValue));
                                 continue;
                              }
                              nd.i("Failed requirement.");
                           }
                        }
                        response = null;
                     }
                     // A head revision below the locally stored one means the server moved
                     // backwards; the call reports that and returns null.
                     long headRevision = response.headRevision;
                     long currentRevision;
                     synchronized (lock) {
                        currentRevision = prefs.readState().revision;
                     }
                     if (headRevision >= currentRevision) {
                        // Every pair ListUtils.V0 yields from the changes must have a strictly rising
                        // revision; anything else is reported as out of order.
                        List pairs = ListUtils.V0(response.changes);
                        if (!pairs.isEmpty()) {
                           for (ValuePair pair : (List<ValuePair>) pairs) {
                              RemotePref first = (RemotePref) pair.e;
                              RemotePref second = (RemotePref) pair.f;
                              if (first.revision < second.revision) {
                                 continue;
                              }
                              nd.i("Server changes are out of order");
                              return null;
                           }
                        }
                        ArrayList serverChanges = response.changes;
                        if (!serverChanges.isEmpty()) {
                           int size = serverChanges.size();
                           int index = 0;
                           while (index < size) {
                              Object item = serverChanges.get(index);
                              index++;
                              RemotePref preference = (RemotePref) item;
                              long revision = preference.revision;
                              long stateRevision;
                              // Each change must be newer than the stored revision, no newer than
                              // the head, and valid for its key. Example: stored 40, head 45:
                              // revisions 41 to 45 pass, 40 and 46 fail.
                              synchronized (PreferenceStore.LOCK) {
                                 stateRevision = prefs.readState().revision;
                              }
                              if (revision > stateRevision && preference.revision <= response.headRevision) {
                                 if (PreferenceRules.isValid(preference.key, preference.value)) {
                                    continue;
                                 }
                              }
                              nd.i("Server returned an invalid preference");
                              return null;
                           }
                        }
                        // A page that claims more data but carries no changes could never advance
                        // the revision, so it is rejected instead of asking again forever.
                        if (response.hasMore && response.changes.isEmpty()) {
                           nd.i("Server pagination did not advance");
                           return null;
                        }
                        Object stateLock = PreferenceStore.LOCK;
                        applied: {
                           // The checks repeat against a snapshot taken inside the lock, because
                           // setPreference or resolveConflict may have written the state since the
                           // checks above; here a failure throws instead of returning null.
                           synchronized (stateLock) {
                              SyncJournal state = prefs.readState();
                              Iterable pendingChanges = state.pending;
                              int capacity = MapHelpers.u(ListUtils.m0(pendingChanges));
                              if (capacity < 16) {
                                 capacity = 16;
                              }
                              // Pending changes are indexed by id so every result can find the
                              // change it answers.
                              Map pendingById = new LinkedHashMap<>(capacity);
                              for (Object item : pendingChanges) {
                                 pendingById.put(((PreferenceChange) item).id, item);
                              }
                              ArrayList responseResults = response.results;
                              int resultCount = ListUtils.m0(responseResults);
                              ArrayList resultIds = new ArrayList<>(resultCount);
                              int size = responseResults.size();
                              int index = 0;
                              while (index < size) {
                                 Object item = responseResults.get(index);
                                 index++;
                                 resultIds.add(((OperationResult) item).id);
                              }
                              invalid: {
                                 // The result ids after ListUtils.u0 must keep the result count, and
                                 // every id must name a pending change; either failure throws.
                                 if (ListUtils.u0(resultIds).size() == response.results.size()) {
                                    ArrayList checkedResults = response.results;
                                    if (!checkedResults.isEmpty()) {
                                       int count = checkedResults.size();
                                       int position = 0;
                                       while (position < count) {
                                          Object item = checkedResults.get(position);
                                          position++;
                                          if (!pendingById.containsKey(((OperationResult) item).id)) {
                                             break invalid;
                                          }
                                       }
                                    }
                                    rejected: {
                                       if (response.headRevision >= state.revision) {
                                          List orderedPairs = ListUtils.V0(response.changes);
                                          if (!orderedPairs.isEmpty()) {
                                             for (ValuePair pair : (List<ValuePair>) orderedPairs) {
                                                RemotePref first = (RemotePref) pair.e;
                                                RemotePref second = (RemotePref) pair.f;
                                                if (first.revision < second.revision) {
                                                   continue;
                                                }
                                                break rejected;
                                             }
                                          }
                                          ArrayList incoming = response.changes;
                                          if (!incoming.isEmpty()) {
                                             int count = incoming.size();
                                             int position = 0;
                                             while (position < count) {
                                                Object item = incoming.get(position);
                                                position++;
                                                RemotePref preference = (RemotePref) item;
                                                long revision = preference.revision;
                                                if (revision <= state.revision || revision > response.headRevision) {
                                                   break rejected;
                                                }
                                                if (!PreferenceRules.isValid(preference.key, preference.value)) {
                                                   break rejected;
                                                }
                                             }
                                          }
                                          if (response.hasMore && response.changes.isEmpty()) {
                                             throw new IllegalArgumentException("Failed requirement.");
                                          }
                                          // Server values are updated on a copy; a later change to
                                          // the same key in this page overwrites an earlier one.
                                          Map serverValues = state.serverValues;
                                          LinkedHashMap updatedValues = new LinkedHashMap<>(serverValues);
                                          ArrayList received = response.changes;
                                          int receivedCount = received.size();
                                          int position = 0;
                                          while (position < receivedCount) {
                                             Object item = received.get(position);
                                             position++;
                                             RemotePref preference = (RemotePref) item;
                                             updatedValues.put(preference.key, preference);
                                          }
                                          // Each conflict pairs a local side with the merged
                                          // server value for that key; the local side is the
                                          // change queued behind the sent one when there is one,
                                          // else the sent change, so the newest local edit is what
                                          // the conflict keeps.
                                          ArrayList allResults = response.results;
                                          ArrayList conflictResults = new ArrayList<>();
                                          int allCount = allResults.size();
                                          int resultIndex = 0;
                                          while (resultIndex < allCount) {
                                             Object item = allResults.get(resultIndex);
                                             resultIndex++;
                                             if (((OperationResult) item).status == OperationStatus.CONFLICT) {
                                                conflictResults.add(item);
                                             }
                                          }
                                          int conflictCount = ListUtils.m0(conflictResults);
                                          ArrayList newConflicts = new ArrayList<>(conflictCount);
                                          int conflictTotal = conflictResults.size();
                                          int conflictIndex = 0;
                                          while (conflictIndex < conflictTotal) {
                                             Object item = conflictResults.get(conflictIndex);
                                             conflictIndex++;
                                             PreferenceChange sent = (PreferenceChange) MapHelpers.t(((OperationResult) item).id, pendingById);
                                             PreferenceChange local = (PreferenceChange) state.queued.get(sent.key);
                                             if (local == null) {
                                                local = sent;
                                             }
                                             RemotePref remote = (RemotePref) updatedValues.get(sent.key);
                                             newConflicts.add(new SyncConflict(local, remote));
                                          }
                                          // Changes the server answered leave pending; those
                                          // without a result stay for the next request.
                                          ArrayList idResults = response.results;
                                          int idCount = ListUtils.m0(idResults);
                                          ArrayList answeredIds = new ArrayList<>(idCount);
                                          int idTotal = idResults.size();
                                          int idIndex = 0;
                                          while (idIndex < idTotal) {
                                             Object item = idResults.get(idIndex);
                                             idIndex++;
                                             answeredIds.add(((OperationResult) item).id);
                                          }
                                          Set answered = ListUtils.T0(answeredIds);
                                          Iterable stillPending = state.pending;
                                          ArrayList unanswered = new ArrayList<>();
                                          for (Object item : stillPending) {
                                             if (!answered.contains(((PreferenceChange) item).id)) {
                                                unanswered.add(item);
                                             }
                                          }
                                          ArrayList nextPending = new ArrayList<>(unanswered);
                                          Map queued = state.queued;
                                          Map remainingQueued = new LinkedHashMap<>(queued);
                                          ArrayList finalResults = response.results;
                                          int finalCount = finalResults.size();
                                          int finalIndex = 0;
                                          // Every answered key loses its queued follow-up. On
                                          // applied, that follow-up becomes a new pending copy
                                          // based on the returned revision; on conflict it is not
                                          // re-queued, but it already became the conflict's local
                                          // side above.
                                          while (finalIndex < finalCount) {
                                             Object item = finalResults.get(finalIndex);
                                             finalIndex++;
                                             OperationResult result = (OperationResult) item;
                                             PreferenceChange follow = (PreferenceChange) remainingQueued.remove(((PreferenceChange) MapHelpers.t(result.id, pendingById)).key);
                                             if (follow != null && result.status == OperationStatus.APPLIED) {
                                                nextPending.add(PreferenceChange.copy(follow, null, result.revision, 11));
                                             }
                                          }
                                          // While more pages remain, the stored revision moves
                                          // only to what ListUtils.D0 gives from this page's changes, so
                                          // the next request continues from there; otherwise it
                                          // moves to the head revision.
                                          long newRevision = response.hasMore ? ((RemotePref) ListUtils.D0(response.changes)).revision : response.headRevision;
                                          ArrayList allConflicts = ListUtils.H0(state.conflicts, newConflicts);
                                          // Revision, pending, queued, server values and conflicts
                                          // go into one writeState inside the lock, so no reader
                                          // sees a half-applied reply.
                                          prefs.writeState(new SyncJournal(newRevision, nextPending, remainingQueued, updatedValues, allConflicts));
                                          break applied;
                                       }
                                    }
                                    throw new IllegalArgumentException("Failed requirement.");
                                 }
                              }
                              throw new IllegalArgumentException("Failed requirement.");
                           }
                        }
                        // A pass can finish only when nothing is pending and no pages remain;
                        // otherwise attempt grows and the loop sends again.
                        if (prefs.getPending().isEmpty() && !response.hasMore) {
                           // Keys in conflict are left out of seeding so an open choice is not
                           // overwritten by a fresh local value.
                           Iterable conflicts = prefs.getConflicts();
                           int conflictCount = ListUtils.m0(conflicts);
                           ArrayList conflictKeys = new ArrayList<>(conflictCount);
                           for (SyncConflict conflict : (Iterable<SyncConflict>) conflicts) {
                              conflictKeys.add(conflict.local.key);
                           }
                           Set conflictKeySet = ListUtils.T0(conflictKeys);
                           ArrayList initialChanges = new ArrayList<>();
                           String weekStartName = weekStart.name();
                           // Seeding covers week start, start view, each calendar's visible,
                           // favorite, color, mirror_hidden, order and groups, then quick add
                           // default, group order, active group and group names; a null color,
                           // order, quick add default, active group or group config adds nothing.
                           addPendingChange(this, conflictKeySet, initialChanges, "global:week_start", new TextValue(weekStartName));
                           String viewName = startView.name();
                           addPendingChange(this, conflictKeySet, initialChanges, "global:view", new TextValue(viewName));
                           for (CalendarSyncEntry settings : (List<CalendarSyncEntry>) calendars) {
                              // The prefix matches the calendar keys checked above, e.g.
                              // "calendar:" + key + ":" before "visible".
                              String prefix = StringConcat.k("calendar:", settings.key, ":");
                              String visibleKey = prefix.concat("visible");
                              boolean visible = settings.visible;
                              addPendingChange(this, conflictKeySet, initialChanges, visibleKey, new Flag(visible));
                              String favoriteKey = prefix.concat("favorite");
                              boolean favorite = settings.favorite;
                              addPendingChange(this, conflictKeySet, initialChanges, favoriteKey, new Flag(favorite));
                              String color = settings.color;
                              if (color != null) {
                                 addPendingChange(this, conflictKeySet, initialChanges, prefix.concat("color"), new TextValue(color));
                              }
                              String mirrorHiddenKey = prefix.concat("mirror_hidden");
                              boolean mirrorHidden = settings.mirrorHidden;
                              addPendingChange(this, conflictKeySet, initialChanges, mirrorHiddenKey, new Flag(mirrorHidden));
                              Number order = settings.order;
                              if (order != null) {
                                 int orderValue = order.intValue();
                                 addPendingChange(this, conflictKeySet, initialChanges, prefix.concat("order"), new NumberValue(orderValue));
                              }
                              String groupsKey = prefix.concat("groups");
                              List groups = settings.groups;
                              addPendingChange(this, conflictKeySet, initialChanges, groupsKey, new TextListValue(groups));
                           }
                           if (quickAddDefault != null) {
                              addPendingChange(this, conflictKeySet, initialChanges, "global:quick_add_default", new TextValue(quickAddDefault));
                           }
                           if (groupConfig != null) {
                              Iterable groups = groupConfig.groups;
                              int groupCount = ListUtils.m0(groups);
                              ArrayList groupIds = new ArrayList<>(groupCount);
                              for (SavedCalendarGroup group : (Iterable<SavedCalendarGroup>) groups) {
                                 groupIds.add(group.id);
                              }
                              addPendingChange(this, conflictKeySet, initialChanges, "global:group_order", new TextListValue(groupIds));
                              String activeGroup = groupConfig.activeGroupId;
                              if (activeGroup != null) {
                                 addPendingChange(this, conflictKeySet, initialChanges, "global:active_group", new TextValue(activeGroup));
                              }
                              for (SavedCalendarGroup group : (Iterable<SavedCalendarGroup>) groups) {
                                 String nameKey = StringConcat.k("group:", group.id, ":name");
                                 String name = group.name;
                                 addPendingChange(this, conflictKeySet, initialChanges, nameKey, new TextValue(name));
                              }
                           }
                           // Each seeded change goes through setPreference, so it gets an id, a
                           // base revision and a scheduled sync; changes beyond the first 50 wait,
                           // and since keys sent meanwhile then have server values, they drop out
                           // when the next pass gathers again.
                           for (ValuePair pair : (List<ValuePair>) ListUtils.N0(initialChanges, 50)) {
                              setPreference((String) pair.e, (PrefValue) pair.f);
                           }
                           // Only a pass that finds nothing to seed builds the result, so every
                           // local setting reaches the server first.
                           if (initialChanges.isEmpty()) {
                              Iterable currentConflicts = prefs.getConflicts();
                              int currentConflictCount = ListUtils.m0(currentConflicts);
                              ArrayList currentConflictKeys = new ArrayList<>(currentConflictCount);
                              for (SyncConflict conflict : (Iterable<SyncConflict>) currentConflicts) {
                                 currentConflictKeys.add(conflict.local.key);
                              }
                              Set conflictedKeys = ListUtils.T0(currentConflictKeys);
                              Iterable pendingNow = prefs.getPending();
                              int pendingCount = ListUtils.m0(pendingNow);
                              ArrayList pendingKeys = new ArrayList<>(pendingCount);
                              for (PreferenceChange change : (Iterable<PreferenceChange>) pendingNow) {
                                 pendingKeys.add(change.key);
                              }
                              // localKeys joins the conflicting and the pending keys; server
                              // values for these are hidden from the result so local state wins
                              // until the server confirms it.
                              LinkedHashSet localKeys = jf2.O(conflictedKeys, (Iterable) ListUtils.T0(pendingKeys));
                              RemotePref weekStartPreference = prefs.getServerValue("global:week_start");
                              WeekStart storedWeekStart;
                              if (weekStartPreference != null) {
                                 PrefValue value = weekStartPreference.value;
                                 if (localKeys.contains("global:week_start")) {
                                    value = null;
                                 }
                                 if (value != null) {
                                    TextValue stringValue = value instanceof TextValue ? (TextValue) value : null;
                                    if (stringValue != null) {
                                       // The stored name is matched against WeekStart.ENTRIES; an
                                       // unknown name or a non-string value gives null.
                                       EnumEntries entries = WeekStart.ENTRIES;
                                       EnumEntryIterator entryIterator = new EnumEntryIterator(entries);
                                       Object match;
                                       do {
                                          if (!entryIterator.hasNext()) {
                                             match = null;
                                             break;
                                          }
                                          match = entryIterator.next();
                                       } while (!ObjectUtils.f(((WeekStart) match).name(), stringValue.value));
                                       storedWeekStart = (WeekStart) match;
                                    } else {
                                       storedWeekStart = null;
                                    }
                                 } else {
                                    storedWeekStart = null;
                                 }
                              } else {
                                 storedWeekStart = null;
                              }
                              RemotePref viewPreference = prefs.getServerValue("global:view");
                              CalendarView storedView;
                              if (viewPreference != null) {
                                 PrefValue value = viewPreference.value;
                                 if (localKeys.contains("global:view")) {
                                    value = null;
                                 }
                                 if (value != null) {
                                    TextValue stringValue = value instanceof TextValue ? (TextValue) value : null;
                                    if (stringValue != null) {
                                       // Same lookup for the start view, against
                                       // StartView.ENTRIES.
                                       EnumEntries entries = CalendarView.ENTRIES;
                                       EnumEntryIterator entryIterator = new EnumEntryIterator(entries);
                                       Object match;
                                       do {
                                          if (!entryIterator.hasNext()) {
                                             match = null;
                                             break;
                                          }
                                          match = entryIterator.next();
                                       } while (!ObjectUtils.f(((CalendarView) match).name(), stringValue.value));
                                       storedView = (CalendarView) match;
                                    } else {
                                       storedView = null;
                                    }
                                 } else {
                                    storedView = null;
                                 }
                              } else {
                                 storedView = null;
                              }
                              // One CalendarOverrides per calendar key, holding the server values
                              // for keys that are not local.
                              int capacity = MapHelpers.u(ListUtils.m0(calendars));
                              int mapCapacity = capacity < 16 ? 16 : capacity;
                              LinkedHashMap overrides = new LinkedHashMap<>(mapCapacity);
                              for (CalendarSyncEntry settings : (List<CalendarSyncEntry>) calendars) {
                                 String prefix = StringConcat.k("calendar:", settings.key, ":");
                                 PrefValue visibleValue = findPendingValue(this, prefix, localKeys, "visible");
                                 Flag visibleSetting = visibleValue instanceof Flag ? (Flag) visibleValue : null;
                                 Boolean visible = visibleSetting != null ? Boolean.valueOf(visibleSetting.value) : null;
                                 PrefValue favoriteValue = findPendingValue(this, prefix, localKeys, "favorite");
                                 Flag favoriteSetting = favoriteValue instanceof Flag ? (Flag) favoriteValue : null;
                                 Boolean favorite = favoriteSetting != null ? Boolean.valueOf(favoriteSetting.value) : null;
                                 PrefValue colorValue = findPendingValue(this, prefix, localKeys, "color");
                                 PrefValue orderValue = findPendingValue(this, prefix, localKeys, "order");
                                 String calendarKey = settings.key;
                                 TextValue colorSetting = colorValue instanceof TextValue ? (TextValue) colorValue : null;
                                 String color = colorSetting != null ? colorSetting.value : null;
                                 // hasColor is true whenever the server holds a non-local value,
                                 // even a tombstone; color is then null, which lets callers tell a
                                 // color cleared on the server from one never set. hasOrder works
                                 // the same way.
                                 boolean hasColor = colorValue != null;
                                 PrefValue mirrorValue = findPendingValue(this, prefix, localKeys, "mirror_hidden");
                                 Flag mirrorSetting = mirrorValue instanceof Flag ? (Flag) mirrorValue : null;
                                 Boolean mirrorHidden = mirrorSetting != null ? Boolean.valueOf(mirrorSetting.value) : null;
                                 NumberValue orderSetting = orderValue instanceof NumberValue ? (NumberValue) orderValue : null;
                                 Integer order = orderSetting != null ? Integer.valueOf(orderSetting.value) : null;
                                 boolean hasOrder = orderValue != null;
                                 PrefValue groupsValue = findPendingValue(this, prefix, localKeys, "groups");
                                 TextListValue groupsSetting = groupsValue instanceof TextListValue ? (TextListValue) groupsValue : null;
                                 List groups = groupsSetting != null ? groupsSetting.values : null;
                                 overrides.put(calendarKey, new CalendarOverrides(visible, favorite, color, hasColor, mirrorHidden, order, hasOrder, groups));
                              }
                              RemotePref quickAddPreference = prefs.getServerValue("global:quick_add_default");
                              PrefValue quickAddValue;
                              if (quickAddPreference != null) {
                                 quickAddValue = quickAddPreference.value;
                                 if (localKeys.contains("global:quick_add_default")) {
                                    quickAddValue = null;
                                 }
                              } else {
                                 quickAddValue = null;
                              }
                              RemotePref groupOrderPreference = prefs.getServerValue("global:group_order");
                              PrefValue groupOrderValue;
                              if (groupOrderPreference != null) {
                                 groupOrderValue = groupOrderPreference.value;
                                 if (localKeys.contains("global:group_order")) {
                                    groupOrderValue = null;
                                 }
                              } else {
                                 groupOrderValue = null;
                              }
                              // The group order is used only when it is a ListValue; names are
                              // then looked up just for the ids in that order.
                              TextListValue groupOrder = groupOrderValue instanceof TextListValue ? (TextListValue) groupOrderValue : null;
                              Iterable orderedIds;
                              if (groupOrder != null) {
                                 orderedIds = groupOrder.values;
                              } else {
                                 orderedIds = null;
                              }
                              Iterable groupIdsToName = orderedIds == null ? emptyList : orderedIds;
                              ArrayList groupNames = new ArrayList<>();
                              for (String groupId : (Iterable<String>) groupIdsToName) {
                                 RemotePref namePreference = prefs.getServerValue("group:" + groupId + ":name");
                                 PrefValue nameValue;
                                 if (namePreference != null) {
                                    nameValue = namePreference.value;
                                    if (localKeys.contains("group:" + groupId + ":name")) {
                                       nameValue = null;
                                    }
                                 } else {
                                    nameValue = null;
                                 }
                                 TextValue nameSetting = nameValue instanceof TextValue ? (TextValue) nameValue : null;
                                 ValuePair pair;
                                 String groupName;
                                 // A group joins namesById only when its name key holds a
                                 // non-local string; tombstoned or absent names are left out.
                                 if (nameSetting != null && (groupName = nameSetting.value) != null) {
                                    pair = new ValuePair(groupId, groupName);
                                 } else {
                                    pair = null;
                                 }
                                 if (pair != null) {
                                    groupNames.add(pair);
                                 }
                              }
                              Map namesById = MapHelpers.C(groupNames);
                              RemotePref activePreference = prefs.getServerValue("global:active_group");
                              PrefValue activeValue;
                              if (activePreference != null) {
                                 activeValue = activePreference.value;
                                 if (localKeys.contains("global:active_group")) {
                                    activeValue = null;
                                 }
                              } else {
                                 activeValue = null;
                              }
                              Iterable localGroups;
                              if (groupConfig != null) {
                                 localGroups = groupConfig.groups;
                              } else {
                                 localGroups = null;
                              }
                              Iterable knownGroups = localGroups != null ? localGroups : emptyList;
                              // Groups whose name was removed on the server.
                              ArrayList deletedGroups = new ArrayList<>();
                              // A local group counts as deleted when its name key is not local and
                              // the server holds the tombstone for it; a name the server simply
                              // lacks does not count.
                              for (SavedCalendarGroup group : (Iterable<SavedCalendarGroup>) knownGroups) {
                                 String nameKey = StringConcat.k("group:", group.id, ":name");
                                 String groupId = group.id;
                                 if (!localKeys.contains(nameKey)) {
                                    RemotePref namePreference = prefs.getServerValue(nameKey);
                                    if (!ObjectUtils.f(namePreference != null ? namePreference.value : null, Tombstone.INSTANCE)) {
                                       groupId = null;
                                    }
                                 } else {
                                    groupId = null;
                                 }
                                 if (groupId != null) {
                                    deletedGroups.add(groupId);
                                 }
                              }
                              Set deletedGroupIds = ListUtils.T0(deletedGroups);
                              int pendingSize = prefs.getPending().size();
                              int conflictSize = prefs.getConflicts().size();
                              // hasQuickAdd and hasActiveGroup follow the hasColor rule: true for
                              // any non-local server value, with the string left null when that
                              // value is not a StringValue.
                              boolean hasQuickAdd = quickAddValue != null;
                              TextValue quickAddSetting = quickAddValue instanceof TextValue ? (TextValue) quickAddValue : null;
                              String quickAdd = quickAddSetting != null ? quickAddSetting.value : null;
                              List groupOrderIds = groupOrder != null ? groupOrder.values : null;
                              boolean hasActiveGroup = activeValue != null;
                              TextValue activeSetting = activeValue instanceof TextValue ? (TextValue) activeValue : null;
                              String activeGroup = activeSetting != null ? activeSetting.value : null;
                              return new PreferenceSyncResult(storedWeekStart, storedView, pendingSize, conflictSize, overrides, hasQuickAdd, quickAdd,
                                    groupOrderIds, namesById, hasActiveGroup, activeGroup, deletedGroupIds);
                           }
                        }
                        // Nothing to return yet: the pass is counted and the outer loop sends
                        // again.
                        attempt++;
                        break;
                     }
                     // Reached when the head revision is below the local one.
                     nd.i("Server revision moved backwards");
                     return null;
                  }
               }
               // Reached after 20 passes that each left something pending, paged or seeded.
               nd.n("Some display settings are still queued");
               return null;
            }
            nd.i("Failed requirement.");
            return null;
         }
         nd.n("Pair this device first");
         return null;
      }
      nd.n("Offline is on");
      return null;
   }

   /** Paragraph mode: the intrinsics of paragraph index (IntrinsicWidthFunction reads them). */
   public ParagraphIntrinsics paragraphIntrinsics(int index) {
      return ((ParagraphIntrinsicInfo) ((List) this.cache).get(index)).a;
   }

   /**
    * update: the name the view model's display-settings task calls (SeriesEditTask); runs sync and
    * passes any failure on unchanged, without declaring it (as the Kotlin original does).
    */
   public PreferenceSyncResult update(WeekStart weekStart, CalendarView startView, List calendars, String quickAddDefault,
         SavedGroupState groupConfig) {
      try {
         return sync(weekStart, startView, calendars, quickAddDefault, groupConfig);
      } catch (Throwable failure) {
         throw PreferenceSync.<RuntimeException>rethrowUnchecked(failure);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> T rethrowUnchecked(Throwable failure) throws T {
      throw (T) failure;
   }

   /**
    * Swaps the active and spare awaiter lists under the lock, so later registrations land in the
    * other list. The counter moves to the next generation with a zero count, so the next
    * registration counts as first and runs onFirst again. Each awaiter of the old list is handed
    * to the dispatcher, then that list is cleared and kept as the spare.
    */
   public void resumeAwaiters(OneArgFunction dispatcher) {
      synchronized (source) {
         MutableObjectList current = (MutableObjectList) this.holder;
         this.holder = (MutableObjectList) cache;
         cache = current;
         AtomicInteger counter = (AtomicInteger) this.store;
         int value;
         do {
            value = counter.get();
         } while (!counter.compareAndSet(value, ((value >>> 27 & 0xf) + 1 & 0xf) << 27));
         int count = current.b;
         for (int i = 0; i < count; i++) {
            dispatcher.o(current.g(i));
         }
         current.d();
      }
   }

   /**
    * An offset past the end of its line is pulled back to the line end before the Layout is asked
    * for the primary or secondary horizontal.
    */
   public float horizontalAt(int offset, boolean primary) {
      Layout layout = (Layout) this.source;
      int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
      if (offset > lineEnd) {
         offset = lineEnd;
      }
      if (primary) {
         return layout.getPrimaryHorizontal(offset);
      }
      return layout.getSecondaryHorizontal(offset);
   }

   /**
    * Gives the caret's horizontal position at offset; upstream picks the side of a line break.
    * Only an upstream offset at a line start or end, and not at either end of the text, needs the
    * bidi handling below; every other case goes straight to horizontalAt.
    */
   public float horizontalPosition(int offset, boolean primary, boolean upstream) {
      Layout layout = (Layout) this.source;
      if (!upstream) {
         return horizontalAt(offset, primary);
      }
      // kn1.K picks the line, taking upstream into account.
      int line = kn1.K(layout, offset, upstream);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      if (offset != lineStart && offset != lineEnd) {
         return horizontalAt(offset, primary);
      }
      if (offset != 0 && offset != layout.getText().length()) {
         int paragraph = paragraphForOffset(offset, upstream);
         boolean rtl;
         // -1 from getParagraphDirection means a right-to-left paragraph.
         if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) {
            rtl = true;
         } else {
            rtl = false;
         }
         // Trailing whitespace is trimmed so the line's runs end at its last visible character.
         int visibleEnd = lineEndWithoutSpaces(lineEnd, lineStart);
         int start = paragraphStart(paragraph);
         // createLineBidi takes offsets inside the paragraph, so the line bounds are rebased on
         // the paragraph start.
         int lineStartInParagraph = lineStart - start;
         int lineEndInParagraph = visibleEnd - start;
         Bidi paragraphBidi = analyzeBidi(paragraph);
         Bidi lineBidi;
         if (paragraphBidi != null) {
            lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
         } else {
            lineBidi = null;
         }
         // With more than one run, runs get absolute offsets and odd levels are marked
         // right-to-left, then Bidi.reorderVisually puts them in left-to-right display order.
         if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            iz0[] runs = new iz0[runCount];
            for (int i = 0; i < runCount; i++) {
               runs[i] = new iz0(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart,
                     lineBidi.getRunLevel(i) % 2 == 1);
            }
            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for (int i = 0; i < levelCount; i++) {
               levels[i] = (byte) lineBidi.getRunLevel(i);
            }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At the line start, the run beginning there is found; the side flips when the caret
            // is primary or the paragraph direction equals the run's. The outermost run in the
            // chosen direction returns the line edge; otherwise the neighbouring run's start gives
            // the position.
            if (offset == lineStart) {
               int index = 0;
               while (true) {
                  if (index >= runCount) {
                     index = -1;
                     break;
                  }
                  if (runs[index].a == offset) {
                     break;
                  }
                  index++;
               }
               iz0 run = runs[index];
               if (primary || rtl == run.c) {
                  rtl = !rtl;
               }
               if (index == 0 && rtl) {
                  return layout.getLineLeft(line);
               }
               if (index == runCount - 1 && !rtl) {
                  return layout.getLineRight(line);
               }
               if (rtl) {
                  return layout.getPrimaryHorizontal(runs[index - 1].a);
               }
               return layout.getPrimaryHorizontal(runs[index + 1].a);
            }
            // For an offset at the line end, trailing spaces are trimmed the same way and the run
            // is found by its end offset.
            int end = offset > visibleEnd ? lineEndWithoutSpaces(offset, lineStart) : offset;
            int index = 0;
            while (true) {
               if (index >= runCount) {
                  index = -1;
                  break;
               }
               if (runs[index].b == end) {
                  break;
               }
               index++;
            }
            iz0 run = runs[index];
            // Here the side flips only for the secondary caret when paragraph and run directions
            // differ, the mirror of the line-start case.
            if (!primary && rtl != run.c) {
               rtl = !rtl;
            }
            if (index == 0 && rtl) {
               return layout.getLineLeft(line);
            }
            if (index == runCount - 1 && !rtl) {
               return layout.getLineRight(line);
            }
            if (rtl) {
               return layout.getPrimaryHorizontal(runs[index - 1].b);
            }
            return layout.getPrimaryHorizontal(runs[index + 1].b);
         }
         // With a single run, the direction of the line's first character decides the flip, and
         // the caret goes to the left or right edge of the line.
         boolean rtlCharAt = layout.isRtlCharAt(lineStart);
         if (primary || rtl == rtlCharAt) {
            rtl = !rtl;
         }
         // At the line start a right-to-left result means the left edge; at the line end the sides
         // swap.
         if (offset == lineStart ? rtl : !rtl) {
            return layout.getLineLeft(line);
         }
         return layout.getLineRight(line);
      }
      return horizontalAt(offset, primary);
   }

   /**
    * Turns an offset into a paragraph index from the end offsets in extra. A non-negative result r
    * of h43.l becomes r + 1, a negative r becomes -(r + 1). Example with ends [5, 12]: a result of
    * 0 for offset 5 gives paragraph 1, and with upstream the offset equals ends[0], so it stays in
    * paragraph 0.
    */
   public int paragraphForOffset(int offset, boolean upstream) {
      ArrayList paragraphEnds = (ArrayList) this.extra;
      int index = h43.l(paragraphEnds, offset);
      if (index < 0) {
         index++;
         index = -index;
      } else {
         index++;
      }
      if (upstream && index > 0) {
         int previous = index - 1;
         if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
            return previous;
         }
      }
      return index;
   }

   /**
    * Paragraph 0 starts at 0 and paragraph i at the end of paragraph i - 1, so ends [5, 12] give
    * starts 0 and 5.
    */
   public int paragraphStart(int paragraphIndex) {
      if (paragraphIndex == 0) {
         return 0;
      }
      return ((Number) ((ArrayList) extra).get(paragraphIndex - 1)).intValue();
   }

   /**
    * Name and value pass through h43.p and h43.q, headers.b(name) runs, and then the pair is
    * appended as two consecutive entries, the value after ck2.z0.
    */
   public void header(String name, String value) {
      HeadersBuilder headers = (HeadersBuilder) this.store;
      h43.p(name);
      h43.q(value, name);
      headers.b(name);
      ArrayList namesAndValues = headers.a;
      namesAndValues.add(name);
      namesAndValues.add(StringUtils.z0(value).toString());
   }

   // Moves end back over trailing whitespace, not below start.
   public int lineEndWithoutSpaces(int end, int start) {
      // Trailing characters skipped are space, newline, U+1680, U+205F, U+3000, and those sw0.p
      // places between 8192 and 8202 other than U+2007. Example: "ab  " with start 0 and end 4
      // returns 2.
      for (; end > start; end--) {
         char charAt = ((Layout) source).getText().charAt(end - 1);
         if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
               && (ObjectUtils.p(charAt, 8192) < 0 || ObjectUtils.p(charAt, 8202) > 0 || charAt == '\u2007') && charAt != '\u205f'
               && charAt != '\u3000') {
            return end;
         }
      }
      return end;
   }

   /**
    * Methods in this list need a body, and a method for which sw0.D is false may not have one;
    * either failure goes to nd.g with a message and leaves the builder unchanged. An empty method
    * goes to nd.i.
    */
   public void method(String method, okhttp3.RequestBody body) {
      if (method.length() > 0) {
         if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                  || method.equals("REPORT")) {
               nd.g(StringConcat.k("method ", method, " must have a request body."));
               return;
            }
         } else if (!sw0.D(method)) {
            nd.g(StringConcat.k("method ", method, " must not have a request body."));
            return;
         }
         // Method and body are stored together only after both checks pass.
         this.extra = method;
         this.holder = body;
         return;
      }
      nd.i("method.isEmpty() == true");
   }

   // Queues a change; while one for the same key is in flight, the new one waits in the queued map.
   public boolean setPreference(String key, PrefValue value) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
         KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
         CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // Without a pairing nothing is queued and false is returned.
      if (((PreferenceSyncConnectionStore) this.store).getPairing() == null) {
         return false;
      }
      PendingChangeStore prefs = (PendingChangeStore) this.holder;
      // A key and value PreferenceRules rejects report "Unsupported preference setting" and return
      // false.
      if (PreferenceRules.isValid(key, value)) {
         // The base revision is the server's revision of the key, or 0 when the key has never been
         // stored; sync() sends it as base_revision.
         RemotePref server = prefs.getServerValue(key);
         long baseRevision;
         if (server != null) {
            baseRevision = server.revision;
         } else {
            baseRevision = 0L;
         }

         // A fresh random UUID names the change in the request and in the server's result.
         PreferenceChange change = new PreferenceChange(UUID.randomUUID().toString(), key, baseRevision, value);
         Object lock = PreferenceStore.LOCK;
         saved: {
            synchronized (lock) {
               // Checked again inside the lock, together with a non-negative base revision.
               if (!PreferenceRules.isValid(key, value) || baseRevision < 0L) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
               SyncJournal state = prefs.readState();
               List pending = state.pending;
               duplicate: {
                  // The new id must not already be in pending or queued; a clash throws.
                  if (pending == null || !pending.isEmpty()) {
                     Iterator iterator = pending.iterator();
                     while (iterator.hasNext()) {
                        if (((PreferenceChange) iterator.next()).id.equals(change.id)) {
                           break duplicate;
                        }
                     }
                  }
                  Iterable queuedChanges = (Iterable) state.queued.values();
                  if (!(queuedChanges instanceof Collection) || !((Collection) queuedChanges).isEmpty()) {
                     for (PreferenceChange queuedChange : (Iterable<PreferenceChange>) queuedChanges) {
                        if (!queuedChange.id.equals(change.id)) {
                           continue;
                        }
                        break duplicate;
                     }
                  }
                  List pendingList = state.pending;
                  stored: {
                     appended: {
                        // If a change for this key is already pending, the new one goes into
                        // queued under the key, replacing any earlier queued one: setting the view
                        // to B and then C while A is pending leaves only C queued.
                        if (pendingList == null || !pendingList.isEmpty()) {
                           Iterator iterator = pendingList.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break appended;
                              }
                           } while (!ObjectUtils.f(((PreferenceChange) iterator.next()).key, change.key));
                           Map queued = state.queued;
                           String changeKey = change.key;
                           Map map;
                           if (queued.isEmpty()) {
                              map = Collections.singletonMap(changeKey, change);
                           } else {
                              AbstractMap updated = new LinkedHashMap<>(queued);
                              updated.put(changeKey, change);
                              map = updated;
                           }
                           prefs.writeState(SyncJournal.copy(state, null, map, null, 27));
                           break stored;
                        }
                     }
                     // Otherwise it is appended to pending and goes out with the next sync.
                     prefs.writeState(SyncJournal.copy(state, ListUtils.I0(state.pending, change), null, null, 29));
                  }
                  break saved;
               }
               throw new IllegalArgumentException("Failed requirement.");
            }
         }

         // A sync is scheduled after the state is written; a failure to schedule is ignored, since
         // the change is already stored and the next sync sends it.
         try {
            Context context = (Context) this.extra;
            SyncScheduler.schedule(context, true);
         } catch (Throwable ignored) {
         }
         return true;
      }
      nd.i("Unsupported preference setting");
      return false;
   }

   public boolean setCalendarPreference(CalendarSource2 calendar, List<CalendarSource2> calendars, String field, PrefValue value) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
         IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // Only visible, favorite, color, mirror_hidden and order may be set here; any other field
      // reports "Failed requirement.".
      if (ArrayHelpers.o0(new String[]{"visible", "favorite", "color", "mirror_hidden", "order"}).contains(field)) {
         String syncKey = calendar.syncKey;
         if (syncKey != null) {
            // The calendar must still be the one its sync key maps to; a calendar without a sync
            // key, or whose key now maps to another id, gets false.
            CalendarSource2 current = (CalendarSource2) ((SyncApprovalStore) cache).byKey(calendars).get(syncKey);
            if (ObjectUtils.f(current != null ? current.id : null, calendar.id)) {
               // The key has the form "calendar:" + syncKey + ":" + field.
               return setPreference("calendar:" + syncKey + ":" + field, value);
            }
         }
         return false;
      }
      nd.i("Failed requirement.");
      return false;
   }

   public boolean syncGroups(SavedGroupState previous, SavedGroupState updated, List<CalendarSource2> calendars) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
         IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // Compares two group configs and queues only the differences: group names, group order,
      // active group and each calendar's group list. Returns true when any setPreference call
      // returned true, and false without a pairing.
      Iterable previousGroups = previous.groups;
      String activeGroupId = updated.activeGroupId;
      Iterable updatedGroups = updated.groups;
      if (((PreferenceSyncConnectionStore) this.store).getPairing() != null) {
         int previousSize = MapHelpers.u(ListUtils.m0(previousGroups));
         int previousCapacity = previousSize < 16 ? 16 : previousSize;
         LinkedHashMap previousById = new LinkedHashMap<>(previousCapacity);
         for (Object group : previousGroups) {
            previousById.put(((SavedCalendarGroup) group).id, group);
         }

         int updatedSize = MapHelpers.u(ListUtils.m0(updatedGroups));
         int updatedCapacity = updatedSize >= 16 ? updatedSize : 16;
         LinkedHashMap updatedById = new LinkedHashMap<>(updatedCapacity);
         for (Object group : updatedGroups) {
            updatedById.put(((SavedCalendarGroup) group).id, group);
         }

         // Ids from both configs, joined by jf2.O, are walked so a group present in either config
         // has its name compared.
         Iterator iterator = jf2.O(previousById.keySet(), (Iterable) updatedById.keySet()).iterator();
         boolean changed = false;

         PrefValue value;
         while (true) {
            boolean hasNext = iterator.hasNext();
            // value is reset to the tombstone each pass, so a group absent from the new config
            // gets its name deleted; after the loop it still holds the tombstone, which clears the
            // active group below.
            value = Tombstone.INSTANCE;
            if (!hasNext) {
               break;
            }

            String groupId = (String) iterator.next();
            SavedCalendarGroup before = (SavedCalendarGroup) previousById.get(groupId);
            String newName = null;
            String oldName = before != null ? before.name : null;
            SavedCalendarGroup after = (SavedCalendarGroup) updatedById.get(groupId);
            if (after != null) {
               newName = after.name;
            }

            if (!ObjectUtils.f(oldName, newName)) {
               String nameKey = StringConcat.k("group:", groupId, ":name");
               if (newName != null) {
                  value = new TextValue(newName);
               }

               // changed only moves from false to true: once any call queues a change it stays
               // true.
               if (!setPreference(nameKey, value) && !changed) {
                  changed = false;
                  continue;
               }
               changed = true;
            }
         }

         ArrayList previousIds = new ArrayList<>(ListUtils.m0(previousGroups));
         for (SavedCalendarGroup group : (Iterable<SavedCalendarGroup>) previousGroups) {
            previousIds.add(group.id);
         }

         ArrayList updatedIds = new ArrayList<>(ListUtils.m0(updatedGroups));
         for (SavedCalendarGroup group : (Iterable<SavedCalendarGroup>) updatedGroups) {
            updatedIds.add(group.id);
         }

         // Orders are compared as id lists, so a pure reorder queues a new group_order even when
         // no name changed.
         if (!previousIds.equals(updatedIds)) {
            ArrayList order = new ArrayList<>(ListUtils.m0(updatedGroups));
            for (SavedCalendarGroup group : (Iterable<SavedCalendarGroup>) updatedGroups) {
               order.add(group.id);
            }

            if (!setPreference("global:group_order", new TextListValue(order)) && !changed) {
               changed = false;
            } else {
               changed = true;
            }
         }

         if (!ObjectUtils.f(previous.activeGroupId, activeGroupId)) {
            // A null active group is sent as the tombstone still held in value.
            if (!setPreference("global:active_group", activeGroupId != null ? new TextValue(activeGroupId) : value) && !changed) {
               changed = false;
            } else {
               changed = true;
            }
         }

         // For each calendar known by key, the ids of the groups holding it are compared before
         // and after; only a difference queues a change to that calendar's groups key.
         for (Map.Entry entry : (Set<Map.Entry>) ((SyncApprovalStore) cache).byKey(calendars).entrySet()) {
            String key = (String) entry.getKey();
            CalendarSource2 calendar = (CalendarSource2) entry.getValue();
            List before = filterGroupsByCalendar(calendar, previous);
            List after = filterGroupsByCalendar(calendar, updated);
            if (!before.equals(after)) {
               if (!setPreference(StringConcat.k("calendar:", key, ":groups"), new TextListValue(after)) && !changed) {
                  changed = false;
                  continue;
               }
               changed = true;
            }
         }

         return changed;
      }
      return false;
   }

   public boolean setQuickAddDefault(CalendarSource2 calendar, List<CalendarSource2> calendars) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
         IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // A null calendar clears the quick add default with a tombstone.
      if (calendar == null) {
         return this.setPreference("global:quick_add_default", Tombstone.INSTANCE);
      }
      String syncKey = calendar.syncKey;
      // Otherwise the calendar needs a sync key, must be writable and must still be the one that
      // key maps to; the stored value is the sync key, not the calendar id.
      if (syncKey != null && calendar.isWritable()) {
         CalendarSource2 current = (CalendarSource2) ((SyncApprovalStore) cache).byKey(calendars).get(syncKey);
         if (ObjectUtils.f(current != null ? current.id : null, calendar.id)) {
            return this.setPreference("global:quick_add_default", new TextValue(syncKey));
         }
      }
      return false;
   }

   public void resolveConflict(String conflictId, boolean keepLocal) throws IOException,
         InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
         NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
         IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      // Ends a stored conflict under the store lock. Keeping local re-sends the local change based
      // on the server's current revision; otherwise the conflict is dropped and the server value
      // stands.
      PendingChangeStore prefs = (PendingChangeStore) this.holder;
      synchronized (PreferenceStore.LOCK) {
         SyncJournal state = prefs.readState();
         Iterator iterator = state.conflicts.iterator();
         int index = 0;
         int found = 0;
         Object match = null;
         // Exactly one conflict must carry this id.
         while (true) {
            // found marks the first match; a second match, or none at all, leaves match null and
            // the code below throws.
            if (iterator.hasNext()) {
               Object item = iterator.next();
               if (!((SyncConflict) item).local.id.equals(conflictId)) {
                  continue;
               }
               if (found == 0) {
                  found = 1;
                  match = item;
                  continue;
               }
            } else if (found != 0) {
               break;
            }
            match = null;
            break;
         }

         SyncConflict conflict = (SyncConflict) match;
         if (conflict == null) {
            throw new IllegalStateException("Preference conflict is no longer available");
         }
         Iterable conflicts = state.conflicts;
         // remaining holds every other conflict and becomes the new conflict list in both
         // branches.
         ArrayList remaining = new ArrayList<>();
         for (Object item : conflicts) {
            if (!((SyncConflict) item).local.id.equals(conflictId)) {
               remaining.add(item);
            }
         }

         if (keepLocal) {
            RemotePref remote = conflict.remote;
            // Keeping local needs the server side; a conflict without one asks for a refresh
            // first.
            if (remote == null) {
               throw new IllegalStateException("Refresh the other device's setting before retrying");
            }

            long remoteRevision = remote.revision;
            List pending = state.pending;
            blocked: {
               // Keeping local is refused when the key is pending, queued or in another remaining
               // conflict, so the retry is the only outstanding change for its key.
               if (pending == null || !pending.isEmpty()) {
                  Iterator pendingIterator = pending.iterator();
                  while (pendingIterator.hasNext()) {
                     if (ObjectUtils.f(((PreferenceChange) pendingIterator.next()).key, conflict.local.key)) {
                        break blocked;
                     }
                  }
               }
               if (state.queued.get(conflict.local.key) == null) {
                  if (!remaining.isEmpty()) {
                     int size = remaining.size();
                     while (index < size) {
                        Object item = remaining.get(index);
                        index++;
                        if (ObjectUtils.f(((SyncConflict) item).local.key, conflict.local.key)) {
                           break blocked;
                        }
                     }
                  }
                  PreferenceChange local = conflict.local;
                  String id = UUID.randomUUID().toString();
                  // The retry is the same local change under a new id with its base revision set
                  // to the remote revision, so the next sync sends it as an edit on top of the
                  // server's value.
                  PreferenceChange retry = PreferenceChange.copy(local, id, remoteRevision, 10);
                  prefs.writeState(SyncJournal.copy(state, ListUtils.I0(state.pending, retry), null, remaining, 13));
                  return;
               }
            }

            throw new IllegalArgumentException("Resolve other changes to this setting first");
         }
         // Dropping the local side only removes the conflict; the server's value already sits in
         // the stored server values.
         prefs.writeState(SyncJournal.copy(state, null, null, remaining, 15));
      }
   }

   /**
    * Stores the value under key, then pushes it to the hj2 flows registered under that key in
    * store and in holder, when present.
    */
   public void set(Object value, String key) {
      ((LinkedHashMap) source).put(key, value);
      hj2 flow = (hj2) ((LinkedHashMap) this.store).get(key);
      if (flow != null) {
         flow.h(value);
      }
      hj2 otherFlow = (hj2) ((LinkedHashMap) holder).get(key);
      if (otherFlow != null) {
         otherFlow.h(value);
      }
   }

   public void url(String url) {
      if (StringUtils.U(url, "ws:", true)) {
         url = "http:".concat(url.substring(3));
      } else if (StringUtils.U(url, "wss:", true)) {
         url = "https:".concat(url.substring(4));
      }
      HttpUrlBuilder builder = new HttpUrlBuilder();
      builder.c(null, url);
      source = builder.a();
   }

   /**
    * Map mode: source copies the given map, extra, store and holder start as empty maps, and cache
    * is a qr built with tag 2.
    */
   public PreferenceSync(Map map) {
      source = new LinkedHashMap<>(map);
      extra = new LinkedHashMap<>();
      this.store = new LinkedHashMap<>();
      holder = new LinkedHashMap<>();
      cache = new SavedStateSnapshot(this, (byte) 2);
   }

   public PreferenceSync(byte kind) {
      // Tag 4 sets up a request builder with method GET, empty tags and a new header list; any
      // other tag sets up the awaiter registry with a lock object, a zero counter and two empty
      // lists.
      switch (kind) {
         case 4:
            cache = new LinkedHashMap<>();
            this.extra = "GET";
            store = new HeadersBuilder();
            return;
         default:
            source = new Object();
            store = new AtomicInteger(0);
            holder = new MutableObjectList();
            cache = new MutableObjectList();
            return;
      }
   }

   public PreferenceSync(Context context) {
      // Sync mode: every helper gets the application context, and extra keeps it for the offline
      // flag and scheduling.
      DeviceKeyManager client = new DeviceKeyManager();
      source = client;
      Context applicationContext = context.getApplicationContext();
      extra = applicationContext;
      this.store = new PreferenceSyncConnectionStore(applicationContext);
      holder = new PendingChangeStore(applicationContext, (byte) 2);
      cache = new SyncApprovalStore(applicationContext);
   }

   /**
    * Leaves every field null; the Layout-based methods expect source, store, holder, cache and
    * extra to be filled before use.
    */
   public PreferenceSync() {}
}
