/*
 * Base of the iCalendar property, parameter and component factories (ical4j's
 * Content.Factory): holds the names a factory makes (for example {"DTSTART"}) and answers whether
 * it supports a name. Other names of the same thing in the code: BasePreference, Property (where
 * a property factory extends it), bv.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ParamParserBase {

    public final String[] names;

    public ParamParserBase(String... names) {
        this.names = names;
    }

    public final List getNames() {
        return Arrays.asList(names);
    }

    /** Whether this factory makes content of that name (case-insensitive). */
    public boolean supports(String name) {
        for (String n : names) {
            if (n.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
