/*
 * A container of iCalendar items (properties, parameters, components) that hands out all of them.
 */
package unnamed;

import java.util.List;

public interface ItemContainer {
    List getAll();
}
