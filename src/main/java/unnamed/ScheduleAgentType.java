/*
 * Three shared instances: SERVER, CLIENT and NONE. wireValue returns the label as normalized in
 * the constructor, not the raw argument.
 */
package unnamed;

/**
 * Value of the {@code SCHEDULE-AGENT} parameter.
 */
public final class ScheduleAgentType extends PropertyParameter implements EncodedValue {

    public static final ScheduleAgentType SERVER = new ScheduleAgentType("SERVER");

    public static final ScheduleAgentType CLIENT = new ScheduleAgentType("CLIENT");

    public static final ScheduleAgentType NONE = new ScheduleAgentType("NONE");

    public final String label;

    public ScheduleAgentType(String label) {
        super("SCHEDULE-AGENT");
        this.label = ParameterValues.normalize(label);
    }

    @Override
    public final String wireValue() {
        return label;
    }
}
