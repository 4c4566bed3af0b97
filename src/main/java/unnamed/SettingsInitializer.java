/*
 * rememberSaveable's initialiser of the editor's selected calendar (kind 27, NoArgFunction): a state
 * starting at the settings' default calendar id (null when none is set).
 */
package unnamed;

public final class SettingsInitializer implements NoArgFunction {
    public final CalendarPreferences settings;
    public final byte kind;

    public SettingsInitializer(CalendarPreferences settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(settings.defaultCalendarId);
    }
}
