/*
 * Holds a property value whose Java type depends on the byte kind and converts it to and from
 * text. Kind 0 keeps a plain String. Kind 1 parses and formats a URI. Any other kind wraps the
 * text in a CommaSeparatedSet. setValue and getText must agree on the kind, so value must always
 * hold the type that kind expects.
 */
package unnamed;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class TextValueProperty extends Preference {
    /**
     * Decides both how setValue parses and how getText casts, so it must not differ between writes
     * and reads.
     */
    public final byte kind;
    /**
     * Public and untyped. Assigning a type other than the one the kind expects makes getText throw
     * ClassCastException.
     */
    public Serializable value;

    @Override
    public final String getText() {
        Serializable serializable = this.value;
        switch (this.kind) {
            case 0:
                // A null value comes back as null here; the other kinds would fail on null.
                return (String) serializable;
            case 1: {
                // The URI is turned back into text through UriFormatter, not URI.toString.
                String text = UriFormatter.format((URI) serializable);
                Pattern pattern = UriParser.PATTERN;
                return text;
            }
            default:
                // Kinds 2 and up rely on CommaSeparatedSet.toString to recreate the text.
                return ((CommaSeparatedSet) serializable).toString();
        }
    }

    @Override
    public final void setValue(String str) {
        switch (this.kind) {
            case 0:
                this.value = str;
                return;
            case 1:
                try {
                    // A parse failure is handed to ExceptionThrower.throwIllegalArgumentCause; if
                    // that call returns, value keeps whatever it held before.
                    this.value = UriParser.parse(str);
                } catch (URISyntaxException e) {
                    ExceptionThrower.throwIllegalArgumentCause(e);
                }
                return;
            default:
                // Every set replaces the whole value with a new set built from the text.
                this.value = new CommaSeparatedSet(str);
                return;
        }
    }

    public TextValueProperty(String str, PreferenceContext preferenceContext, byte kind) {
        super(str, preferenceContext);
        this.kind = kind;
    }
}
