/*
 * An iCalendar property (ical4j's Property): a name, a parameter list and a value, written as the
 * content line NAME;PARAM=x:value. This base keeps the value as text; subclasses that hold a typed
 * value override setValue and one of the value getters (getValue, formatValue, getSummary, getText:
 * each hands on to the next, so whichever one a subclass overrides answers all of them).
 * Other names of the same thing in the code: Preference (ical property base, not the app preference
 * of PendingSend.kt), Property (where it is a property), CalendarProperty in factories that return a
 * property.
 */
package unnamed;

import java.util.Optional;

public class ParsedProperty extends CalendarPropertyBase implements Comparable {

    public final String name;
    public PropertyParameters parameters;
    private String text;

    public ParsedProperty(String name) {
        this(name, new PropertyParameters());
    }

    public ParsedProperty(String name, PropertyParameters parameters) {
        this.name = name;
        this.parameters = parameters != null ? parameters : new PropertyParameters();
    }

    public ParsedProperty(String name, PropertyParameters parameters, String value) {
        this(name, parameters);
        setValue(value);
    }

    @Override
    public String getName() {
        return name;
    }

    /** Stores the value given as iCalendar text (unescaped). */
    public void setValue(String value) {
        this.text = value;
    }

    @Override
    public String getValue() {
        return formatValue();
    }

    public String formatValue() {
        return getSummary();
    }

    public String getSummary() {
        return getText();
    }

    public String getText() {
        return text;
    }

    /** The value as text; same as getValue. */
    public String getValueText() {
        return getValue();
    }

    public PropertyParameters getParameters() {
        return parameters;
    }

    public Optional getParameter(String name) {
        return parameters.getParameter(name);
    }

    public void addParameter(PropertyParameter parameter) {
        parameters = parameters.add(parameter);
    }

    public void removeParameter(String name) {
        parameters = parameters.remove(name);
    }

    public void replaceParameter(PropertyParameter parameter) {
        parameters = parameters.replace(parameter);
    }

    /** Orders by name, then by value text. */
    public int compareValues(ParsedProperty other) {
        if (other == this) {
            return 0;
        }
        int byName = name.compareTo(other.name);
        if (byName != 0) {
            return byName;
        }
        String a = getValue();
        String b = other.getValue();
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    @Override
    public int compareTo(Object other) {
        return compareValues((ParsedProperty) other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedProperty)) {
            return false;
        }
        ParsedProperty p = (ParsedProperty) other;
        return name.equalsIgnoreCase(p.name) && java.util.Objects.equals(getValue(), p.getValue())
                && parameters.equals(p.parameters);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name.toUpperCase(java.util.Locale.ROOT), getValue());
    }

    /** The content line NAME;PARAMS:value with CRLF; text values are escaped. */
    @Override
    public String toString() {
        String v = getValue();
        if (v == null) {
            v = "";
        }
        return name + parameters + ":" + (isText() ? escape(v) : v) + "\r\n";
    }

    /** Whether the value is TEXT (and so escaped when written). */
    protected boolean isText() {
        switch (name.toUpperCase(java.util.Locale.ROOT)) {
            case "SUMMARY": case "DESCRIPTION": case "LOCATION": case "COMMENT": case "CONTACT":
            case "CATEGORIES": case "RESOURCES": case "UID": case "TZNAME": case "RELATED-TO":
                return !parameters.getParameter("VALUE").isPresent();
            default:
                return false;
        }
    }

    /** Escapes backslash, semicolon, comma and newline for a TEXT value (RFC 5545 3.3.11). */
    public static String escape(String text) {
        StringBuilder b = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': b.append("\\\\"); break;
                case ';': b.append("\\;"); break;
                case ',': b.append("\\,"); break;
                case '\n': b.append("\\n"); break;
                case '\r': break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** Reverses escape: \n or \N to newline, \\ \; \, to the character. */
    public static String unescape(String text) {
        if (text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder b = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char n = text.charAt(++i);
                b.append(n == 'n' || n == 'N' ? '\n' : n);
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
