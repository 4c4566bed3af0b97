/*
 * The parameter list of an iCalendar property (ical4j's ParameterList): an immutable list of
 * PropertyParameter; add, replace and remove give a new list. Looked up by name, case-insensitive.
 * Other names of the same thing in the code: PreferenceContext, ParameterList, Parameters (in the
 * property factories), pm1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class PropertyParameters {

    /** An empty list. */
    public static final PropertyParameters DEFAULT = new PropertyParameters();

    public final List parameters;

    public PropertyParameters() {
        this(Collections.EMPTY_LIST);
    }

    public PropertyParameters(List parameters) {
        this.parameters = Collections.unmodifiableList(new ArrayList(parameters));
    }

    public final List getAll() {
        return parameters;
    }

    /** Every parameter of that name. */
    public final List get(String... names) {
        ArrayList out = new ArrayList();
        for (Object o : parameters) {
            PropertyParameter p = (PropertyParameter) o;
            for (String n : names) {
                if (p.name.equalsIgnoreCase(n)) {
                    out.add(p);
                    break;
                }
            }
        }
        return out;
    }

    /** The first parameter of that name. */
    public final Optional getParameter(String name) {
        for (Object o : parameters) {
            if (((PropertyParameter) o).name.equalsIgnoreCase(name)) {
                return Optional.of(o);
            }
        }
        return Optional.empty();
    }

    public final Optional find(String name) {
        return getParameter(name);
    }

    public final Optional getFirst(String name) {
        return getParameter(name);
    }

    public final boolean isEmpty() {
        return parameters.isEmpty();
    }

    public final PropertyParameters add(PropertyParameter parameter) {
        ArrayList list = new ArrayList(parameters);
        list.add(parameter);
        return new PropertyParameters(list);
    }

    public final PropertyParameters remove(String name) {
        ArrayList list = new ArrayList();
        for (Object o : parameters) {
            if (!((PropertyParameter) o).name.equalsIgnoreCase(name)) {
                list.add(o);
            }
        }
        return new PropertyParameters(list);
    }

    /** The list without the parameters of that parameter's name, plus that parameter. */
    public final PropertyParameters replace(PropertyParameter parameter) {
        return remove(parameter.name).add(parameter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PropertyParameters && parameters.equals(((PropertyParameters) other).parameters);
    }

    @Override
    public int hashCode() {
        return parameters.hashCode();
    }

    /** ";NAME=value" for each parameter, as in a content line. */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (Object o : parameters) {
            b.append(';').append(o);
        }
        return b.toString();
    }
}
