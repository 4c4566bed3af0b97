/*
 * Makes an iCalendar property parameter from its value text (ical4j's ParameterFactory).
 * Implementers name the method createParameter, create, createValue, parseEncoding, _parseValue
 * or lookup: each default hands on to the next, so whichever one a factory overrides answers all
 * of them. Other names of the same thing in the code: EncodingParamFactory, StringLookup, om1.
 */
package unnamed;

public interface ParameterFactory {

    default Object createParameter(String value) {
        return create(value);
    }

    default Object create(String value) {
        return createValue(value);
    }

    default Object createValue(String value) {
        return parseEncoding(value);
    }

    default Object parseEncoding(String value) {
        return _parseValue(value);
    }

    default Object _parseValue(String value) {
        return lookup(value);
    }

    default Object lookup(String value) {
        return createParameter(value);
    }
}
