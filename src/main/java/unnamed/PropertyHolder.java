/*
 * Gives any implementer that stores an ItemListKey default helpers to add, find and list
 * properties. Every helper goes through getProperties, and addProperty also uses setProperties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public interface PropertyHolder {

    ItemListKey getProperties();

    void setProperties(ItemListKey properties);

    default void addProperty(ParsedProperty value) {
        ItemListKey properties = getProperties();
        properties.getClass();
        // Copies the items into a new list and stores a new ItemListKey, so the ItemListKey
        // returned before the call keeps its old items.
        ArrayList list = new ArrayList(properties.items);
        list.add(value);
        setProperties(new ItemListKey(list));
    }

    /**
     * Looks up a property by name.
     */
    default Optional getProperty(String propertyName) {
        return getProperties().find(propertyName);
    }

    default List getValues(String... propertyNames) {
        return getProperties().getAll(propertyNames);
    }

    /**
     * Looks up a property by name and throws if it is missing.
     */
    default ParsedProperty getRequired(String propertyName) {
        Optional result = getProperties().find(propertyName);
        // When find returns an empty Optional, the exception supplied by MissingPropertySupplier
        // is thrown instead of a value being returned.
        return (ParsedProperty) (CalendarPropertyBase) result.orElseThrow(new MissingPropertySupplier(propertyName, (byte) 0));
    }

}
