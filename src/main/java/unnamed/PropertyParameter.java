/*
 * One iCalendar property parameter (ical4j's Parameter): a NAME=value pair such as VALUE=DATE,
 * TZID=Europe/Paris or FBTYPE=BUSY. Parameters are equal when name and value are equal
 * (names case-insensitively). Subclasses (enumerated parameter values, the VALUE type, TZID) keep
 * their own value field and override getValue. Other names of the same thing in the code:
 * EncodingValue, Parameter, NamedValue, ParameterValue, mm1, wp.
 */
package unnamed;

import java.util.Locale;

public class PropertyParameter {

    public final String name;
    public String value;

    public PropertyParameter(String name) {
        this.name = name;
    }

    public PropertyParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /** The parameter value as text. */
    public String getValue() {
        if (this instanceof EncodedValue) {
            return ((EncodedValue) this).wireValue();
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Whether the value must be written in double quotes (it holds ':', ';' or ','). */
    public final boolean isQuotable() {
        String v = getValue();
        return v != null && (v.indexOf(':') >= 0 || v.indexOf(';') >= 0 || v.indexOf(',') >= 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyParameter)) {
            return false;
        }
        PropertyParameter p = (PropertyParameter) other;
        return name.equalsIgnoreCase(p.name) && java.util.Objects.equals(getValue(), p.getValue());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name.toUpperCase(Locale.ROOT), getValue());
    }

    /** The parameter as written in a content line: NAME=value, quoted where needed. */
    @Override
    public String toString() {
        String v = getValue();
        if (v == null) {
            v = "";
        }
        return name + "=" + (isQuotable() ? "\"" + v + "\"" : v);
    }
}
