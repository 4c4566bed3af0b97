/*
 * VERSION-style property with two modes chosen by constructor. Mode 0 (the value constructor)
 * stores "min;max", split at the first semicolon. Mode 1 (the named constructor) holds either a
 * parsed URI in maxVersion or plain text in minVersion, depending on the VALUE parameter. getValue
 * and setValue branch on the same id.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class VersionProperty extends ParsedProperty {

    public final byte id;
    public String minVersion;
    public Object maxVersion;

    public VersionProperty(PropertyParameters context, String value) {
        super("VERSION", context);
        this.id = 0;
        // For example, "2.0;3.0" gives min "2.0" and max "3.0". "2.0" alone sets only max, leaving
        // min null.
        if (value.indexOf(';') >= 0) {
            minVersion = value.substring(0, value.indexOf(';'));
            maxVersion = value.substring(value.indexOf(';') + 1);
        } else
            maxVersion = value;
    }

    public VersionProperty(String name, PropertyParameters context) {
        super(name, context);
        this.id = 1;
    }

    @Override
    public final String getValue() {
        return switch (id) {
            case 0 -> {
                // The semicolon is written only when both parts are present, so a max-only value
                // round-trips as itself.
                StringBuilder builder = new StringBuilder();
                if (minVersion != null) {
                    builder.append(minVersion);
                    if ((String) maxVersion != null) {
                        builder.append(';');
                    }
                }
                if ((String) maxVersion != null) {
                    builder.append((String) maxVersion);
                }
                yield builder.toString();
            }
            default -> {
                String string;
                // The VALUE parameter is read again at each call, so changing it after setValue
                // makes getValue read the other field.
                if (ValueType.URI_REFERENCE.equals(getParameter("VALUE")) ||
                        ValueType.URI.equals(getParameter("VALUE"))) {
                    string = UriUtils.format((URI) maxVersion);
                    Pattern pattern = UriUtils.PATTERN;
                } else {
                    string = minVersion;
                }
                yield string;
            }
        };
    }

    @Override
    public void setValue(String value) {
        switch (id) {
            case 0 -> {
                if (value.indexOf(';') >= 0) {
                    this.minVersion = value.substring(0, value.indexOf(';'));
                    this.maxVersion = value.substring(value.indexOf(';') + 1);
                } else {
                    this.minVersion = null;
                    this.maxVersion = value;
                }
            }
            default -> {
                if (ValueType.URI_REFERENCE.equals(getParameter("VALUE")) ||
                        ValueType.URI.equals(getParameter("VALUE"))) {
                    try {
                        this.maxVersion = UriUtils.create(value);
                        // Only one field is kept in mode 1: the URI clears the text and vice
                        // versa.
                        this.minVersion = null;
                    } catch (URISyntaxException e) {
                        Failures.propagate(e);
                    }
                } else {
                    this.minVersion = value;
                    this.maxVersion = null;
                }
            }
        }
    }
}
