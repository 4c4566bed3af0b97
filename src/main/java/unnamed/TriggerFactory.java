/*
 * Factory for entries named "TRIGGER": each one is built with the standard formats and rules, and
 * the given value is applied through setValue.
 */
package unnamed;

public final class TriggerFactory extends BasePreference implements PreferenceFactory {
	@Override
	public final PreferenceItem create(PreferenceContext preferenceContext, String value) {
		TriggerEntry trigger = new TriggerEntry("TRIGGER", preferenceContext, TriggerFormats.STANDARD, TriggerRules.STANDARD);
		trigger.setValue(value);
		return trigger;
	}

	public TriggerFactory(String[] supportedParametersOrNull) {
		super(supportedParametersOrNull);
	}
}
