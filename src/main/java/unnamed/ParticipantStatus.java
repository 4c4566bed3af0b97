/*
 * The iCalendar PARTSTAT parameter (ical4j's PartStat): an attendee's answer. The known values are
 * shared constants; ParticipantStatusProperty makes a new one for any other text.
 */
package unnamed;

public final class ParticipantStatus extends PropertyParameter {
    public static final ParticipantStatus NEEDS_ACTION = new ParticipantStatus("NEEDS-ACTION");
    public static final ParticipantStatus ACCEPTED = new ParticipantStatus("ACCEPTED");
    public static final ParticipantStatus DECLINED = new ParticipantStatus("DECLINED");
    public static final ParticipantStatus TENTATIVE = new ParticipantStatus("TENTATIVE");
    public static final ParticipantStatus DELEGATED = new ParticipantStatus("DELEGATED");
    public static final ParticipantStatus COMPLETED = new ParticipantStatus("COMPLETED");
    public static final ParticipantStatus IN_PROCESS = new ParticipantStatus("IN-PROCESS");

    public ParticipantStatus(String value) {
        super("PARTSTAT", value);
    }
}
