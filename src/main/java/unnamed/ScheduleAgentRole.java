/*
 * Models the SCHEDULE-AGENT parameter, whose value is normalized by IcsParser.parseValue and
 * returned by getValue. Three shared instances cover SERVER, CLIENT and NONE.
 */
package unnamed;

public final class ScheduleAgentRole extends PropertyParameter implements ValueProperty {
   public static final ScheduleAgentRole SERVER = new ScheduleAgentRole("SERVER");
   public static final ScheduleAgentRole CLIENT = new ScheduleAgentRole("CLIENT");
   public static final ScheduleAgentRole NONE = new ScheduleAgentRole("NONE");
   public final String role;

   public ScheduleAgentRole(String value) {
      super("SCHEDULE-AGENT");
      this.role = IcsParser.parseValue(value);
   }

   @Override
   public final String getValue() {
      return this.role;
   }
}
