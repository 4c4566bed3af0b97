/*
 * Holds a ConverterProperty built once when the class loads, and a helper that appends a
 * DefaultLayer to a Modifier.
 */
package unnamed;

public abstract class CalendarHelper {
    public static final ConverterProperty settings;

    static {
        SettingsBuilder settingsBuilder = new SettingsBuilder((byte) 7);
        settings = new ConverterProperty(settingsBuilder);
    }

    public static final Modifier withDefaults(Modifier modifier) {
        return modifier.then(new DefaultLayer());
    }
}
