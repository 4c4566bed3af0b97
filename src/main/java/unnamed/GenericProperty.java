/*
 * An iCalendar property whose value is kept as text (ical4j's XProperty / text properties such
 * as SUMMARY, UID, METHOD or any X- property). The kind says which of the property factories made
 * it; every kind keeps the text as given. Other names of the same thing in the code (the
 * byte-kind property classes of the factories): DescriptionProperty, StringProperty,
 * RefreshIntervalPreference, ReferenceProperty, TimeZoneAliasProperty.
 */
package unnamed;

public class GenericProperty extends ParsedProperty {

    public String value;
    public final byte kind;

    public GenericProperty(String name, PropertyParameters parameters, byte kind) {
        super(name, parameters);
        this.kind = kind;
    }

    public GenericProperty(String name, PropertyParameters parameters, String value) {
        this(name, parameters, (byte) 0);
        this.value = value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
