package unnamed;
import kotlin.text.Charsets;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Locale;

public final class ReminderFactory {
    public static final LocalTime eveningTime = LocalTime.of(18, 0);

    public static final LocalTime morningTime = LocalTime.of(9, 0);

    public static final ReminderSchedule buildReminder(
            CalendarEvent event,
            ReminderAnchor anchor,
            int offsetMinutes,
            int defaultsMask
    ) {
        // flag 4 in the mask means no offset was given
        if ((defaultsMask & 4) != 0) {
            offsetMinutes = 0;
        }

        ZoneId zoneId = ZoneId.systemDefault();

        String calendarId = event.calendarId;
        String eventUid = event.eventUid;

        ValuePair dateRange = resolveReminderTime(event.startDate, event.allDay, anchor, offsetMinutes, zoneId);

        LocalDate eventDate = (LocalDate) dateRange.first;
        Instant triggerInstant = (Instant) dateRange.second;

        String secId = event.sourceId;
        if (secId == null || StringUtils.isBlank(secId)) {
            secId = null;
        }

        String notId = sha256Hex(
                ListUtils.joinToString(ComposeHelpers.toList(
                        new String[]{
                                event.calendarType.name(),
                                calendarId,
                                secId == null ? event.fallbackKey() : secId,
                                eventUid == null ? "" : eventUid
                        }),
                        "\u0000",
                        null,
                        null,
                        null,
                        62)
        );

        String stableId;
        if (secId == null) {
            stableId = notId;
        } else {
            String uid = eventUid == null ? "" : eventUid;

            stableId = sha256Hex(
                    ListUtils.joinToString(ComposeHelpers.toList(
                            new String[]{
                                    secId,
                                    uid,
                                    event.startDate,
                                    StringUtils.trim(event.title).toString().toLowerCase(Locale.ROOT)
                            }),
                            "\u0000",
                            null,
                            null,
                            null,
                            62)
            );
        }

        ReminderAnchor rule = anchor;
        int offset = offsetMinutes;

        return new ReminderSchedule(
                notId,
                hashKey(event.calendarType, calendarId),
                stableId,
                eventDate,
                event.startDate,
                event.allDay,
                rule,
                offset,
                triggerInstant
        );
    }

    public static final String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            byte[] bytes = input.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);

            StringBuilder builder = new StringBuilder();
            int count = 0;

            for (byte value : hash) {
                count = count + 1;

                if (count > 1) {
                    builder.append("");
                }

                String formatted = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                builder.append(formatted);
            }
            String result = builder.toString();

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String hashKey(CalendarType type, String calendarId) {
        String joinedText = ListUtils.joinToString(ComposeHelpers.toList(new String[]{
                type.name(),
                calendarId
        }), "\u0000", null, null, null, 62);

        return sha256Hex(joinedText);
    }

    public static final ValuePair resolveReminderTime(
            String startDate,
            boolean isAllDay,
            ReminderAnchor anchor,
            int offsetMinutes,
            ZoneId zoneId
    ) {
        boolean validAnchor = anchor == ReminderAnchor.MINUTES_BEFORE;

        if (!validAnchor && offsetMinutes != 0) {
            Failures.warn("Minute offset applies only to a timed reminder");

            return null;
        } else if (offsetMinutes >= 0 && offsetMinutes < 10081) {
            Instant eventInstant = null;

            if (!isAllDay) {
                Instant parsedInstant = EqualityPolicy.parseInstantIn(startDate, zoneId);

                if (parsedInstant != null) {
                    eventInstant = parsedInstant;
                } else {
                    Failures.error("This event has no known start time");

                    return null;
                }
            }

            LocalDate anchorDate;

            if (isAllDay) {
                String datePrefix = StringUtils.take(startDate, 10);
                anchorDate = LocalDate.parse(datePrefix);
            } else {
                Instant startInstant = eventInstant;

                anchorDate = startInstant.atZone(zoneId).toLocalDate();
            }

            Instant triggerCandidate;

            switch (anchor.ordinal()) {
                case 0:
                    triggerCandidate =
                            anchorDate.minusDays(1L).atTime(eveningTime).atZone(zoneId).toInstant();

                    break;

                case 1:
                    triggerCandidate =
                            anchorDate.atTime(morningTime).atZone(zoneId).toInstant();

                    break;

                case 2:
                    if (isAllDay) {
                        Failures.warn("Use a date reminder for an all-day event");

                        return null;
                    }

                    Instant startInstant = eventInstant;
                    long offsetSeconds = offsetMinutes * 60L;

                    triggerCandidate = startInstant.minusSeconds(offsetSeconds);

                    break;

                default:
                    Failures.unreachable();

                    return null;
            }

            Instant triggerInstant = Instant.ofEpochMilli(triggerCandidate.toEpochMilli());

            return new ValuePair(anchorDate, triggerInstant);
        } else {
            Failures.warn("Choose a reminder within seven days");

            return null;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Other names of the members above, as the two scheduler versions call them (TimeUtils and
    // ReminderFactory there).

    /** The reminder time of day the editor starts from (09:00). */
    public static final LocalTime BASE_TIME = morningTime;

    public static final LocalTime DEFAULT_TIME = morningTime;

    /** buildReminder under the name the reminder dialog uses (ReminderTimes.reminderFor). */
    public static final ReminderSchedule reminderFor(CalendarEvent event, ReminderAnchor anchor, int offsetMinutes,
            int defaultsMask) {
        return buildReminder(event, anchor, offsetMinutes, defaultsMask);
    }

    public static final ReminderSchedule schedule(CalendarEvent event, ReminderAnchor anchor, int offsetMinutes,
            int defaultsMask) {
        return buildReminder(event, anchor, offsetMinutes, defaultsMask);
    }

    public static final ReminderSchedule resolve(CalendarEvent event, ReminderAnchor anchor, int offsetMinutes,
            int defaultsMask) {
        return buildReminder(event, anchor, offsetMinutes, defaultsMask);
    }

    /** The reminder's date and trigger instant (resolveReminderTime) as a pair. */
    public static final ValuePair resolveTrigger(String startDate, boolean isAllDay, ReminderAnchor anchor,
            int offsetMinutes, ZoneId zoneId) {
        ValuePair resolved = resolveReminderTime(startDate, isAllDay, anchor, offsetMinutes, zoneId);
        return new ValuePair(resolved.first, resolved.second);
    }

    /** The key of a calendar: hash of its provider and id (hashKey). */
    public static final String calendarKey(CalendarType type, String calendarId) {
        return hashKey(type, calendarId);
    }

    public static final String accountKey(CalendarType type, String calendarId) {
        return hashKey(type, calendarId);
    }

    public static final ReminderSchedule buildRequest(CalendarEvent event, ReminderAnchor anchor, int offsetMinutes,
            int defaultsMask) {
        return buildReminder(event, anchor, offsetMinutes, defaultsMask);
    }

    /**
     * A new active reminder record from a computed schedule, under a random id. A keep-until-done
     * reminder also keeps the event's details for its notification and the Pinned Reminders
     * screen.
     */
    public static final Reminder createReminder(ReminderSchedule schedule, CalendarEvent event, boolean keepUntilDone) {
        ReminderDetails details = keepUntilDone
                ? new ReminderDetails(event.title, event.end, event.location, event.calendarId, event.provider,
                        event.uid, event.recurrenceId)
                : null;
        Reminder reminder = new Reminder(java.util.UUID.randomUUID().toString(), schedule.key, schedule.accountKey,
                schedule.eventData, schedule.reminderDate, schedule.eventStart, schedule.allDay, true,
                schedule.anchor, schedule.offset, schedule.triggerAt, keepUntilDone, false, details);
        reminder.validate();
        return reminder;
    }
}
