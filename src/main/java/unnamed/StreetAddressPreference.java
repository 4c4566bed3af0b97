/*
 * A vCard STREET-ADDRESS property: its value is the address text. The kind says which factory made it.
 */
package unnamed;

public class StreetAddressPreference extends ParsedProperty {
    public String address;
    public final byte kind;

    public StreetAddressPreference(String name, PropertyParameters parameters, byte kind) {
        super(name, parameters);
        this.kind = kind;
    }

    @Override
    public void setValue(String value) {
        this.address = value;
    }

    @Override
    public String getValue() {
        return address;
    }
}
