/*
 * Runs one of several small state updates on two MutableState holders, chosen by kind, and always
 * returns UnitValue.INSTANCE. What each holder contains depends on kind: a list of events or
 * review rows, a Boolean flag, a profile, a counter or a text value. Most cases write FALSE to the
 * first holder and then store a chosen value in the second. The list cases replace the old list
 * with a new one that has an entry appended or every row rebuilt.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Unit;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class CalendarEditAction implements NoArgFunction {
    public final byte kind;
    public final MutableState listState;
    public final MutableState valueState;

    /**
     * The arguments come in this order: first holder, second holder, then kind. The first holder
     * is stored as listState even when the chosen case uses it as a flag or a counter.
     */
    public CalendarEditAction(MutableState mutableState, MutableState mutableState2, byte b) {
        this.kind = b;
        this.listState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public Object invoke() {
        MutableState mutableState = this.listState;
        MutableState mutableState2 = this.valueState;
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Case 0 appends a blank event to the list and stores that event's g field in the
                // second holder.
                CalendarEvent2 calendarEvent2 = new CalendarEvent2("", "", "", false, 120);
                mutableState.setValue(ListUtils.append((List) mutableState.getValue(), calendarEvent2));
                mutableState2.setValue(calendarEvent2.g);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue("Find a calendar");
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                CalendarScreens.setPanelState(mutableState2, true);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            case 5:
                // Case 5 clears only one holder: the list if it is present, otherwise the second
                // holder.
                if (((List) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                } else {
                    mutableState2.setValue(null);
                }
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(AccountKind.ICLOUD);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(AccountKind.CALDAV);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue("Home Assistant");
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            case 11:
                // Case 11 builds a new list with one rebuilt row per input row, in the same order.
                // Only the z flag, worked out below, comes from this loop.
                Iterable<AppointmentReviewRow> iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
                for (AppointmentReviewRow appointmentReviewRow : iterable) {
                    Appointment detected = appointmentReviewRow.detected;
                    // Select new, warning-free rows whose rule allows them and whose time is still ahead
                    boolean z;
                    if (appointmentReviewRow.match == DuplicateStatus.NEW && detected.warnings.isEmpty()) {
                        PhotoAppointmentProfile profile = (PhotoAppointmentProfile) mutableState2.getValue();
                        if (profile != null) {
                            // A missing profile, or a rule that is missing or excluded, leaves the
                            // row unselected without any date parsing.
                            FacilityRule rule = profile.findRule(detected.ruleKey);
                            if (rule != null && !rule.excluded) {
                                Object upcoming;
                                try {
                                    LocalDate date = LocalDate.parse(appointmentReviewRow.date);
                                    LocalTime time = TimeUtils.parseTime(appointmentReviewRow.time);
                                    // A time that fails to parse comes back as null. Throwing here
                                    // sends it to the same catch as a bad date or an unknown zone
                                    // id.
                                    if (time == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    LocalDateTime dateTime = LocalDateTime.of(date, time);
                                    PhotoAppointmentProfile currentProfile = (PhotoAppointmentProfile) mutableState2.getValue();
                                    ZoneId zoneId;
                                    if (currentProfile != null) {
                                        // The profile's own timeZone is used when a profile is
                                        // set, so the same wall-clock time can fall before or
                                        // after now depending on the profile.
                                        zoneId = ZoneId.of(currentProfile.timeZone);
                                    } else {
                                        zoneId = ZoneId.systemDefault();
                                    }
                                    upcoming = dateTime.atZone(zoneId).toInstant().isAfter(Instant.now());
                                } catch (Throwable th) {
                                    upcoming = new Failure(th);
                                }
                                // Any failure becomes FALSE, so a row with an unreadable date,
                                // time or zone is never selected instead of stopping the whole
                                // rebuild.
                                if (upcoming instanceof Failure) {
                                    upcoming = Boolean.FALSE;
                                }
                                z = ((Boolean) upcoming).booleanValue();
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    arrayList.add(AppointmentReviewRow.copy(appointmentReviewRow, null, null, null, null, null, null, null, z, null, null, null, false, false, 65023));
                }
                mutableState.setValue(arrayList);
                return unit;
            case 12:
                // Case 12 resets both holders to zero: an int in the first and a Float in the
                // second.
                mutableState.setValue(0);
                mutableState2.setValue(Float.valueOf(0.0f));
                return unit;
            default:
                // Any kind without its own case, such as 14 or a negative value, copies the first
                // holder's String into the second. Case 13 is still matched directly even though
                // it is written after default.
                mutableState2.setValue((String) mutableState.getValue());
                return unit;
            case 13:
                // Case 13 appends a manual row for today at noon with one reminder warning, then
                // clears the second holder.
                AppointmentReviewRow appointmentReviewRow2 = new AppointmentReviewRow(Objects.requireNonNull(UUID.randomUUID()), new Appointment(Objects.requireNonNull(LocalDate.now()), Objects.requireNonNull(LocalTime.NOON), null, "", "", "Entered manually", ListUtils.listOf("Confirm all appointment details against the photo."), false), "", "", "", "", "", "", null, null, 65280);
                mutableState.setValue(ListUtils.append((List) mutableState.getValue(), appointmentReviewRow2));
                mutableState2.setValue(null);
                return unit;
        }
    }
}
