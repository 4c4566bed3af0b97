/*
 * Text-valued calendar property whose setter depends on a kind byte: kinds 0 to 2 store any
 * string, other kinds store it only when the VALUE parameter is TEXT, or is URI and the string
 * parses as one. getValue returns the stored field for every kind.
 */
package unnamed;

import java.net.URISyntaxException;
import java.util.Optional;

public final class IcsValueProperty extends ParsedProperty implements ValueProperty {
    public String value;
    public final byte kind;

    public IcsValueProperty(String str, PropertyParameters propertyParameters, byte kind) {
        super(str, propertyParameters);
        this.kind = kind;
    }

    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final void setValue(String str) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                this.value = str;
                return;
            default:
                if (Optional.of(ValueType.TEXT).equals(this.parameters.getParameter("VALUE"))) {
                    this.value = str;
                } else if (Optional.of(ValueType.URI).equals(this.parameters.getParameter("VALUE"))) {
                    try {
                        // lets the undeclared checked exception be caught
                        if (false) {
                            throw (URISyntaxException) null;
                        }
                        // UriUtils.create is used only to validate; its result is dropped and the
                        // original string is stored.
                        UriUtils.create(str);
                        this.value = str;
                    } catch (URISyntaxException e) {
                        Failures.rethrow(e);
                    }
                } else {
                    // With neither TEXT nor URI, value keeps its previous content and the failure
                    // is only reported.
                    Failures.info("No valid VALUE parameter specified");
                }
                return;
        }
    }
}
