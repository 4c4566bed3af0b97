/*
 * Calendar parameter "CUTYPE" with predefined instances for individual, group, resource, room and
 * unknown. Each value, the predefined ones included, passes through ValueText.normalize before it
 * is stored, and getValue returns the normalized form.
 */
package unnamed;

public final class CalendarUserType extends CalendarParameter implements ParameterKind {
	public static final CalendarUserType INDIVIDUAL = new CalendarUserType("INDIVIDUAL");
	public static final CalendarUserType GROUP = new CalendarUserType("GROUP");
	public static final CalendarUserType RESOURCE = new CalendarUserType("RESOURCE");
	public static final CalendarUserType ROOM = new CalendarUserType("ROOM");
	public static final CalendarUserType UNKNOWN = new CalendarUserType("UNKNOWN");
	public final String value;

	public CalendarUserType(String value) {
		super("CUTYPE");
		this.value = ValueText.normalize(value);
	}

	@Override
	public final String getValue() {
		return this.value;
	}
}
