/*
 * An iCalendar component (ical4j's Component): BEGIN:NAME, its properties, its sub-components
 * (a VEVENT's VALARMs, a VTIMEZONE's STANDARD/DAYLIGHT), END:NAME. Properties are looked up by
 * name, case-insensitively. Other names of the same thing in the code: BasicComponent.
 * (CalendarProperty is another version of it, built on ItemListKey.)
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class CalendarComponent extends CalendarPropertyBase {

    public final String name;
    public final List properties;
    public final List components;

    public CalendarComponent(String name) {
        this(name, new ArrayList(), new ArrayList());
    }

    /** A component with the given properties and no sub-components (ical4j's Component(name, properties)). */
    public CalendarComponent(String name, List properties) {
        this(name, properties, new ArrayList());
    }

    public CalendarComponent(String name, List properties, List components) {
        this.name = name;
        this.properties = properties;
        this.components = components;
    }

    @Override
    public final String getName() {
        return name;
    }

    /** The properties and sub-components as iCalendar text. */
    @Override
    public String getValue() {
        StringBuilder b = new StringBuilder();
        for (Object p : properties) {
            b.append(p);
        }
        for (Object c : components) {
            b.append(c);
        }
        return b.toString();
    }

    /** Every property, in file order. */
    public List getValues() {
        return Collections.unmodifiableList(properties);
    }

    /** The properties with one of these names (all properties when no name is given). */
    public List getProperties(String... names) {
        if (names.length == 0) {
            return getValues();
        }
        ArrayList out = new ArrayList();
        for (Object o : properties) {
            ParsedProperty p = (ParsedProperty) o;
            for (String n : names) {
                if (p.name.equalsIgnoreCase(n)) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    /** The first property of that name. */
    public Optional getProperty(String name) {
        for (Object o : properties) {
            if (((ParsedProperty) o).name.equalsIgnoreCase(name)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }

    public void addProperty(ParsedProperty property) {
        properties.add(property);
    }

    public List getComponents() {
        return Collections.unmodifiableList(components);
    }

    public List getComponents(String name) {
        ArrayList out = new ArrayList();
        for (Object c : components) {
            if (((CalendarComponent) c).name.equalsIgnoreCase(name)) {
                out.add(c);
            }
        }
        return out;
    }

    public void addComponent(CalendarComponent component) {
        components.add(component);
    }

    public boolean isEmpty() {
        return properties.isEmpty() && components.isEmpty();
    }

    @Override
    public String toString() {
        return "BEGIN:" + name + "\r\n" + getValue() + "END:" + name + "\r\n";
    }
}
