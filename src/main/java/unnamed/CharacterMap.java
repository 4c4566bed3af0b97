/*
 * Decides whether an appointment is already on a calendar by comparing it with existing events on
 * date, start time, duration and shared words, and also holds a keyword-to-specialty table.
 * findDuplicate first filters events into candidates, then tests each candidate for a strong
 * match, and falls back to a weaker verdict. Both stages depend on tokenize, which reduces text to
 * a set of lowercased words.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CharacterMap {
    /**
     * Maps lowercase keywords to specialty names, and several keywords can share one specialty;
     * for example, psych and psychology both give behavioral.
     */
    public static final Map specialtyByKeyword = MapHelpers.mapOf(new ValuePair("psych", "behavioral"), new ValuePair("psychology", "behavioral"), new ValuePair("bhip", "behavioral"), new ValuePair("eye", "optometry"), new ValuePair("eyes", "optometry"), new ValuePair("nutritionist", "nutrition"));

    /**
     * Returns ALREADY_EXISTS with the first candidate that passes every strong check. Otherwise it
     * returns POSSIBLE_DUPLICATE with the first candidate in existingEvents order. With no
     * candidates it returns UNVERIFIED when attendees is non-empty and NEW otherwise, and neither
     * of those carries an event.
     */
    public static DuplicateResult findDuplicate(Appointment appointment, String summary, String description, ArrayList existingEvents, Set attendees, ZoneId tz) {
        Integer duration = appointment.durationMinutes;
        // Description words act as a stoplist: a shared word counts as distinctive only if it is
        // absent from this set.
        Set tokenize = tokenize(description);
        StringBuilder sb = new StringBuilder(summary);
        sb.append(' ');
        String str = appointment.location;
        sb.append(str);

        Set tokenize2 = tokenize(sb.toString());

        // Candidates start on the same day within 15 minutes and share a distinctive word not taken from the description.
        ArrayList topCandidates = new ArrayList<>();
        for (Object eventObj : existingEvents) {
            CalendarEvent calendarEvent = (CalendarEvent) eventObj;
            String summary2 = calendarEvent.summary;
            Instant instant = MagnifierPlatform.LEVEL_FIFTEEN(calendarEvent.start, tz);
            ValueTriple tripleOrNull = null;
            if (instant != null) {
                ZonedDateTime zonedDateTime = instant.atZone(tz);
                if (zonedDateTime != null && ObjectUtils.f(zonedDateTime.toLocalDate(), appointment.date)) {
                    // toMinutes truncates before the absolute value is taken, so an event at
                    // 9:44:20 against a 10:00 appointment gives 15 and still qualifies.
                    long timeDiffMinutes = Math.abs(Duration.between(appointment.time, zonedDateTime.toLocalTime()).toMinutes());
                    if (timeDiffMinutes <= 15) {
                        Set tokenize3 = tokenize(summary2 + ' ' + calendarEvent.location);
                        Set z0 = ListUtils.intersect((Iterable) tokenize2, (Iterable) tokenize3);
                        if (!z0.isEmpty()) {
                            Iterator it3 = z0.iterator();
                            while (it3.hasNext()) {
                                String token = (String) it3.next();
                                if (!tokenize.contains(token) && token.length() >= 4) {
                                    // The third field is true when the appointment has no
                                    // description words, or when it shares at least one with the
                                    // event's summary and description.
                                    boolean z = tokenize.isEmpty() || !ListUtils.intersect((Iterable) tokenize, (Iterable) tokenize(summary2 + ' ' + calendarEvent.description)).isEmpty();
                                    tripleOrNull = new ValueTriple(calendarEvent, Long.valueOf(timeDiffMinutes), Boolean.valueOf(z));

                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (tripleOrNull != null) topCandidates.add(tripleOrNull);
        }

        for (Object candidateObj : topCandidates) {
            ValueTriple candidate = (ValueTriple) candidateObj;
            CalendarEvent ev = (CalendarEvent) candidate.first;
            long tDiff = ((Number) candidate.second).longValue();
            boolean descOverlap = (Boolean) candidate.third;
            boolean summaryMatch = tokenize(summary).equals(tokenize(ev.summary));
            String eventLocation = ev.location;
            String str2 = !StringUtils.isBlank(str) ? str : null;
            boolean locationMatch = str2 != null && StringUtils.contains(eventLocation, str2, true);
            // Looks for a word of four or more letters, not in the description, that the
            // appointment details share with the event's description and location.
            Set z02 = ListUtils.intersect((Iterable) tokenize(appointment.details), (Iterable) tokenize(ev.description + ' ' + eventLocation));
            boolean prefixMatch = false;
            if (z02.isEmpty()) {
                prefixMatch = false;
            } else {
                Iterator it = z02.iterator();
                while (it.hasNext()) {
                    String token2 = (String) it.next();
                    if (token2.length() >= 4 && !tokenize.contains(token2)) {
                        prefixMatch = true;
                        break;
                    }
                }
            }
            // A strong match needs a start within 2 minutes, description overlap, a parsable start
            // and end, a matching length, and at least one of the three text matches. For example,
            // 10:01 against 10:00 passes the time test, while 10:03 can only reach
            // POSSIBLE_DUPLICATE.
            if (tDiff <= 2 && descOverlap) {
                Instant startInstant = MagnifierPlatform.LEVEL_FIFTEEN(ev.start, tz);
                if (startInstant != null) {
                    Instant endInstant = MagnifierPlatform.LEVEL_FIFTEEN(ev.end, tz);
                    if (endInstant != null) {
                        // With no appointment duration the length test is skipped. With a duration
                        // of 30, the event's end must be exactly 30 whole minutes after its start.
                        if (duration == null || Duration.between(startInstant, endInstant).toMinutes() == duration.intValue()) {
                            if (!summaryMatch && !locationMatch && !prefixMatch) {
                                continue;
                            }
                            return new DuplicateResult(DuplicateStatus.ALREADY_EXISTS, ev);
                        }
                    }
                }
            }
        }
        if (!topCandidates.isEmpty()) {
            ValueTriple firstCandidate = (ValueTriple) ListUtils.first(topCandidates);
            return new DuplicateResult(DuplicateStatus.POSSIBLE_DUPLICATE, (CalendarEvent) firstCandidate.first);
        }
        return new DuplicateResult(!attendees.isEmpty() ? DuplicateStatus.UNVERIFIED : DuplicateStatus.NEW, null);
    }

    /**
     * Lowercases the text with Locale.US, finds runs of three or more ASCII letters, maps each
     * through a TaskDispatcher and collects the results into a set. In "Eye exam at Main St" the
     * matches are eye, exam and main.
     */
    public static Set tokenize(String str) {
        return Sequences.toSet(new MappedSequence(RegexPattern.findAll(new RegexPattern("[A-Za-z]{3,}", (byte) 1), str.toLowerCase(Locale.US)), new TaskDispatcher((byte) 10), (byte) 1));
    }
}
