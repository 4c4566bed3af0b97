package unnamed;

import android.util.Base64;

import java.time.LocalDate;
import java.util.List;

import javax.crypto.Cipher;

import org.json.JSONObject;

/**
 * Saves the event form as an encrypted JSON draft under "draft", or removes that key when the form
 * is untouched.
 */
public final class EventDraftSaver extends af2 implements pg0 {
public final /* synthetic */ pe1 $addressState;
public final /* synthetic */ pe1 $allDayState;
public final /* synthetic */ pe1 $calendarState;
public final /* synthetic */ pe1 $countState;
public final /* synthetic */ pe1 $descriptionState;
public final /* synthetic */ pe1 $endState;
public final /* synthetic */ pe1 $lastDayState;
public final /* synthetic */ String $location;
public final /* synthetic */ SecurePreferences $preferences;
public final /* synthetic */ pe1 $repeatState;
public final /* synthetic */ CalendarViewModel2 $repository;
public final /* synthetic */ pe1 $startState;
public final /* synthetic */ pe1 $titleState;
public final /* synthetic */ pe1 $venueState;

public EventDraftSaver(String location, SecurePreferences preferences, CalendarViewModel2 calendarViewModel2, pe1 titleState, pe1 descriptionState, pe1 allDayState, pe1 repeatState, pe1 lastDayState, pe1 startState, pe1 endState, pe1 calendarState, pe1 countState, pe1 venueState, pe1 addressState, aw aw1) {
super(2, aw1);
this.$location = location;
this.$preferences = preferences;
this.$repository = calendarViewModel2;
this.$titleState = titleState;
this.$descriptionState = descriptionState;
this.$allDayState = allDayState;
this.$repeatState = repeatState;
this.$lastDayState = lastDayState;
this.$startState = startState;
this.$endState = endState;
this.$calendarState = calendarState;
this.$countState = countState;
this.$venueState = venueState;
this.$addressState = addressState;
}

@Override
public final Object i(Object obj, Object obj2) {
ix ix1 = (ix) obj;
// Runs a fresh copy that carries the same captured states rather than this instance.
EventDraftSaver create = (EventDraftSaver) t((aw) obj2, ix1);

vp2 unit = vp2.a;
create.v(unit);
return unit;
}

@Override
public final aw t(aw aw1, Object obj) {
EventDraftSaver create = new EventDraftSaver(this.$location, this.$preferences, this.$repository, this.$titleState, this.$descriptionState, this.$allDayState, this.$repeatState, this.$lastDayState, this.$startState, this.$endState, this.$calendarState, this.$countState, this.$venueState, this.$addressState, aw1);
return create;
}

@Override
public final Object v(Object obj) {
try {
la1.u(obj);
List items = CalendarScreens.items;

// All-day must be true to count as untouched; venue, address, start, end, calendar and count are
// not checked, so a form with only those set still removes the draft.
boolean titleBlank = bd2.m0((String) this.$titleState.getValue());
// An untouched form removes the stored draft instead of saving it.
if (titleBlank && bd2.m0((String) this.$descriptionState.getValue()) && bd2.m0(this.$location) && ((Boolean) this.$allDayState.getValue()).booleanValue() && this.$repeatState.getValue() == null && bd2.m0((String) this.$lastDayState.getValue())) {
this.$preferences.preferences.edit().remove("draft").apply();
} else {
String value = (String) this.$titleState.getValue();
String value2 = (String) this.$descriptionState.getValue();
Frequency frequency = (Frequency) this.$repeatState.getValue();
// The enum name is stored; with no repeat the value is null, and JSONObject.put drops the key
// instead of writing null.
String repeat = frequency != null ? frequency.name() : null;
JSONObject put = new JSONObject().put("title", value).put("description", value2).put("location", this.$location).put("date", ((LocalDate) this.$repository.selectedDate.getValue()).toString()).put("all_day", ((Boolean) this.$allDayState.getValue()).booleanValue()).put("venue", (String) this.$venueState.getValue()).put("address", (String) this.$addressState.getValue()).put("start", (String) this.$startState.getValue()).put("end", (String) this.$endState.getValue()).put("last_day", (String) this.$lastDayState.getValue()).put("calendar", (String) this.$calendarState.getValue()).put("repeat", repeat).put("count", (String) this.$countState.getValue());
String jSONObject = put.toString();

SecurePreferences prefs = this.$preferences;

Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");

// Mode 1 is encrypt; GCM picks a new IV on each init, so it must be read after init and kept for
// decryption.
instance.init(1, prefs.secretKey());
byte[] iv = instance.getIV();

byte[] bytes = jSONObject.getBytes(wm.a);
// With GCM the authentication tag is appended to the ciphertext, so decryption needs these bytes
// unchanged.
byte[] doFinal = instance.doFinal(bytes);
// The stored value is the IV followed by the ciphertext.
byte[] combined = bd.s0(iv, doFinal);
// Flag 2 is NO_WRAP, so the stored string has no line breaks.
String encoded = Base64.encodeToString(combined, 2);
prefs.preferences.edit().putString("draft", encoded).apply();
}
return vp2.a;
} catch (Throwable thrown) {
// Checked crypto and JSON exceptions pass up unchanged without being declared.
throw sneakyThrow(thrown);
}
}

// Rethrows checked exceptions without declaring them.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
