/*
 * A coroutine body that saves the event form as a draft in the preference store under "draft", or
 * removes that entry when the form is still at its starting values. Each field's current state
 * value, the location and the repository's selected date go into one JSON object. That object is
 * encrypted with AES/GCM using the store's key and written as Base64 text. Calling i copies the
 * captured states into a new instance through t and runs v on it at once. The body has no
 * suspension point, so one call reads all states at that moment and finishes the save before
 * returning.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.util.Base64;

import java.time.LocalDate;
import java.util.List;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class EventDraftSaver extends SuspendLambda implements TwoArgFunction {
public final /* synthetic */ MutableState $addressState;
public final /* synthetic */ MutableState $allDayState;
public final /* synthetic */ MutableState $calendarState;
public final /* synthetic */ MutableState $countState;
public final /* synthetic */ MutableState $descriptionState;
public final /* synthetic */ MutableState $endState;
public final /* synthetic */ MutableState $lastDayState;
public final /* synthetic */ String $location;
public final /* synthetic */ DraftStore $preferences;
public final /* synthetic */ MutableState $repeatState;
public final /* synthetic */ CalendarViewModel2 $repository;
public final /* synthetic */ MutableState $startState;
public final /* synthetic */ MutableState $titleState;
public final /* synthetic */ MutableState $venueState;

public EventDraftSaver(String location, DraftStore preferences, CalendarViewModel2 calendarViewModel2, MutableState titleState, MutableState descriptionState, MutableState allDayState, MutableState repeatState, MutableState lastDayState, MutableState startState, MutableState endState, MutableState calendarState, MutableState countState, MutableState venueState, MutableState addressState, Continuation aw1) {
// Arity 2 matches the two-argument invoke: a coroutine scope and a continuation.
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
CoroutineScope ix1 = (CoroutineScope) obj;
// The scope argument is not used; t only takes the new continuation and reuses every captured
// state.
EventDraftSaver create = (EventDraftSaver) t((Continuation) obj2, ix1);

Unit unit = UnitValue.a;
// Passing Unit lets the throwOnFailure check in v pass, so the body runs directly.
create.v(unit);
return unit;
}

@Override
public final Continuation t(Continuation aw1, Object obj) {
EventDraftSaver create = new EventDraftSaver(this.$location, this.$preferences, this.$repository, this.$titleState, this.$descriptionState, this.$allDayState, this.$repeatState, this.$lastDayState, this.$startState, this.$endState, this.$calendarState, this.$countState, this.$venueState, this.$addressState, aw1);
return create;
}

@Override
public final Object v(Object obj) {
try {
ResultChecks.throwOnFailure(obj);
List items = CalendarScreens.items;

boolean titleBlank = StringUtils.m0((String) this.$titleState.getValue());
// An untouched form removes the stored draft instead of saving it.
if (titleBlank && StringUtils.m0((String) this.$descriptionState.getValue()) && StringUtils.m0(this.$location) && ((Boolean) this.$allDayState.getValue()).booleanValue() && this.$repeatState.getValue() == null && StringUtils.m0((String) this.$lastDayState.getValue())) {
// Start, end, calendar, count, venue and address take no part in this check, so a form that
// differs only in those fields still deletes the draft.
this.$preferences.preferences.edit().remove("draft").apply();
} else {
String value = (String) this.$titleState.getValue();
String value2 = (String) this.$descriptionState.getValue();
Frequency frequency = (Frequency) this.$repeatState.getValue();
// The repeat setting is stored as the enum constant's name, so it can later be matched back by
// name.
String repeat = frequency != null ? frequency.name() : null;
// org.json removes a key when put gets a null value, so an unset repeat or any null field is left
// out of the draft. The date is written in LocalDate's ISO yyyy-MM-dd form.
JSONObject put = new JSONObject().put("title", value).put("description", value2).put("location", this.$location).put("date", ((LocalDate) this.$repository.selectedDate.getValue()).toString()).put("all_day", ((Boolean) this.$allDayState.getValue()).booleanValue()).put("venue", (String) this.$venueState.getValue()).put("address", (String) this.$addressState.getValue()).put("start", (String) this.$startState.getValue()).put("end", (String) this.$endState.getValue()).put("last_day", (String) this.$lastDayState.getValue()).put("calendar", (String) this.$calendarState.getValue()).put("repeat", repeat).put("count", (String) this.$countState.getValue());
String jSONObject = put.toString();

DraftStore prefs = this.$preferences;

Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");

// Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider creates a fresh one for each
// save, and getIV reads it back for storing.
instance.init(1, prefs.secretKey());
byte[] iv = instance.getIV();

byte[] bytes = jSONObject.getBytes(TextCharsets.a);
// For GCM, doFinal returns the ciphertext with the authentication tag appended, so the decrypting
// side must keep those bytes together.
byte[] doFinal = instance.doFinal(bytes);
// The stored value is the IV followed by the ciphertext.
byte[] combined = ArrayHelpers.plus(iv, doFinal);
// Flag 2 is Base64.NO_WRAP, which keeps the stored value on a single line.
String encoded = Base64.encodeToString(combined, 2);
prefs.preferences.edit().putString("draft", encoded).apply();
}
return UnitValue.a;
} catch (Throwable thrown) {
// Any failure, from JSON building or from cipher setup and encryption, is rethrown unchanged to
// the coroutine's caller.
throw sneakyThrow(thrown);
}
}

// Rethrows checked exceptions without declaring them.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
