/*
 * A property holding a comma-separated list of dates or date-times (ical4j's DateListProperty):
 * EXDATE, and RDATE when its VALUE is not PERIOD. getDates gives the parsed Temporals in order.
 */
package unnamed;

import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.List;

public class DateListProperty extends ParsedProperty {

    public List dates = new ArrayList();

    public DateListProperty(String name) {
        super(name);
    }

    public DateListProperty(String name, PropertyParameters parameters) {
        super(name, parameters);
    }

    public List getDates() {
        return dates;
    }

    @Override
    public void setValue(String value) {
        ArrayList list = new ArrayList();
        if (value != null) {
            for (String part : value.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(DateProperty.parse(part.trim(), parameters));
                }
            }
        }
        dates = list;
    }

    @Override
    public String formatValue() {
        StringBuilder b = new StringBuilder();
        for (Object d : dates) {
            if (b.length() > 0) {
                b.append(',');
            }
            b.append(DateProperty.format((Temporal) d));
        }
        return b.toString();
    }
}
