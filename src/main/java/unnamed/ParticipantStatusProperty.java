/*
 * Turns the text of a participation-status parameter into a ParticipantStatus value.
 */
package unnamed;

public final class ParticipantStatusProperty extends ParamParserBase implements ParameterFactory
{
    @Override
    public final PropertyParameter createValue(final String s) {
        // Upper-casing with Locale.ROOT makes matching case-blind regardless of the device locale,
        // so accepted maps to the shared ACCEPTED constant. Unknown text gets a new
        // ParticipantStatus that keeps the original spelling.
        final String upper = s.toUpperCase(java.util.Locale.ROOT);
        return switch (upper) {
            default -> new ParticipantStatus(s);
            case "NEEDS-ACTION" -> ParticipantStatus.NEEDS_ACTION;
            case "DELEGATED" -> ParticipantStatus.DELEGATED;
            case "ACCEPTED" -> ParticipantStatus.ACCEPTED;
            case "DECLINED" -> ParticipantStatus.DECLINED;
            case "TENTATIVE" -> ParticipantStatus.TENTATIVE;
            case "COMPLETED" -> ParticipantStatus.COMPLETED;
            case "IN-PROCESS" -> ParticipantStatus.IN_PROCESS;
        };
    }
    
    public ParticipantStatusProperty(final String[] array) {
        super(array);
    }
}
