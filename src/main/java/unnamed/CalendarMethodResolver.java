/*
 * Turns a METHOD value into a calendar property. When the context has no parameters, a known
 * method name is matched case-insensitively by upper-casing it and returns a shared constant. For
 * example, "publish" gives CalendarMethods.PUBLISH.
 */
package unnamed;

public final class CalendarMethodResolver extends BasePreference implements PreferenceFactory {
    @Override
    public CalendarProperty create(PreferenceContext preferenceContext, String str) {
        if (preferenceContext.parameters.isEmpty()) {
            switch (str.toUpperCase(java.util.Locale.ROOT)) {
                case "DECLINECOUNTER":
                    return CalendarMethods.DECLINE_COUNTER;
                case "ADD":
                    return CalendarMethods.ADD;
                case "REPLY":
                    return CalendarMethods.REPLY;
                case "PUBLISH":
                    return CalendarMethods.PUBLISH;
                case "COUNTER":
                    return CalendarMethods.COUNTER;
                case "REFRESH":
                    return CalendarMethods.REFRESH;
                case "REQUEST":
                    return CalendarMethods.REQUEST;
                case "CANCEL":
                    return CalendarMethods.CANCEL;
                default:
                    break;
            }
        }
        // Unknown names, and any name that comes with parameters, get a new GenericProperty named
        // METHOD. It keeps the original text unchanged, so "publish" with parameters stays
        // "publish".
        GenericProperty methodProperty = new GenericProperty("METHOD", preferenceContext, (byte) 0);
        methodProperty.value = str;
        return methodProperty;
    }

    public CalendarMethodResolver(String[] strArr) {
        super(strArr);
    }
}
