/*
 * Factory that turns a parsed value list into a "VALARM" calendar component.
 */
package unnamed;

public final class AlarmFactory extends BasePreference implements CalendarResource {
	@Override
	public final CalendarComponent createComponent(ValueList valueList) {
		return new BasicComponent("VALARM", valueList, (byte) 2);
	}

	public AlarmFactory(String[] names) {
		super(names);
	}
}
