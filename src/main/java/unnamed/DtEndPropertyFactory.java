/*
 * Creates a property named DTEND from the given parameters and sets its value to the given string.
 */
package unnamed;

public final class DtEndPropertyFactory extends bv implements pt1 {
    @Override
    public final lt1 h(pm1 parameters, String value) {
        vy property = new l70("DTEND", parameters);
        property.setValue(value);
        return property;
    }

    public DtEndPropertyFactory(String[] names) {
        super(names);
    }
}
