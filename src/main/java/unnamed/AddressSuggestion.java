/*
 * One address the geocoder found for a typed location: its feature name, first address line and
 * coordinates. Other names: GeocodedAddress (addressLine), in files left out of the build.
 * Also named AddressCandidate in FocusAndComposeUtils.
 */
package unnamed;

public final class AddressSuggestion {
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;

    public AddressSuggestion(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AddressSuggestion)) {
            return false;
        }
        AddressSuggestion that = (AddressSuggestion) other;
        return name.equals(that.name) && address.equals(that.address) && Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + address.hashCode()) * 31 + Double.hashCode(latitude)) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "AddressSuggestion(name=" + name + ", address=" + address + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
