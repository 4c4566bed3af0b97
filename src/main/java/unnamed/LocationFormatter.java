/*
 * The event editor's location: the place and the address joined with ", ", either left out when blank
 * (trimmed; "" when both are blank).
 */
package unnamed;

public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static String combine(String place, String address) {
        String p = place == null ? "" : place.trim();
        String a = address == null ? "" : address.trim();
        return p.isEmpty() ? a : a.isEmpty() ? p : p + ", " + a;
    }
}
