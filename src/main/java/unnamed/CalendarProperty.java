/*
 * Base for a named calendar item that holds a list of child items and parameters. Equality uses
 * the name plus getValues, ordering uses two keys, and the text form is wrapped in BEGIN and END
 * lines.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CalendarProperty extends CalendarPropertyBase implements PropertyContainer, Comparable {

    public ItemListKey properties;
    public PropertyParameters parameters;
    public final String name;

    public CalendarProperty(String name) {
        this(name, new ItemListKey(Collections.EMPTY_LIST), new PropertyParameters());
    }

    public CalendarProperty(String name, ItemListKey properties) {
        this(name, properties, new PropertyParameters());
    }

    public CalendarProperty(String name, ItemListKey properties, PropertyParameters parameters) {
        this.name = name;
        this.properties = properties;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when name and getValues match; against any other type only
        // identity counts. hashCode uses the same two inputs, so equal objects hash alike.
        if (other instanceof CalendarProperty) {
            CalendarProperty obj = (CalendarProperty) other;
            EqualsBuilder eq = new EqualsBuilder();
            eq.append(this.name, obj.name);
            eq.append(getValues(), obj.getValues());
            return eq.equal;
        } else {
            return this == other;
        }
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.name);
        hcb.append(getValues());
        return hcb.hash;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ItemListKey getProperties() {
        return this.properties;
    }

    @Override
    public final void setProperties(ItemListKey p) {
        this.properties = p;
    }

    public final List getValues() {
        return PropertyContainer.super.getValues();
    }

    @Override
    public final int compareTo(Object other) {
        CalendarProperty cp = (CalendarProperty) other;
        // Equal objects compare as 0 before any key is read. Otherwise order comes from the first
        // PropertyKeyFunction key, with the second breaking ties.
        if (this.equals(cp)) {
            return 0;
        }
        return Comparator.comparing(new PropertyKeyFunction((byte) 9))
                .thenComparing(new PropertyKeyFunction((byte) 10))
                .compare(this, cp);
    }

    @Override
    public final String toString() {
        // Emits a BEGIN:name line, then the text of properties and parameters, then END:name, with
        // CRLF line ends as in iCalendar.
        return "BEGIN:" + this.name + "\r\n" + this.properties + this.parameters + "END:" + this.name + "\r\n";
    }
}
