/*
 * Calendar parameter whose value is held as a String, a URI or a CommaSeparatedList, depending on
 * the kind byte fixed at construction. setValue parses text into that form, and asText turns it
 * back into text. Kind 0 passes strings through unchanged, and kind 1 goes through
 * IcsParser.toText.
 */
package unnamed;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class TypedTextValue extends CalendarParameter {
   public Serializable value;

   /**
    * 0 means plain text, 1 means URI, and every other value means a comma-separated list.
    */
   public final byte kind;

    public TypedTextValue(String name, Parameters parameters, byte b) {
        super(name, parameters);
        this.kind = b;
    }

    @Override // unnamed.CalendarParameter
    public final String asText() {
        byte b = this.kind;
        if (b == 0) {
            return (String) this.value;
        }
        if (b == 1) {
            String text = IcsParser.toText((URI) this.value);
            // loads UriValidator; the pattern itself is not used
            Pattern pattern = UriValidator.pattern;
            return text;
        }
        return ((CommaSeparatedList) this.value).toString();
    }

    @Override // unnamed.CalendarParameter
    public final void setValue(String str) {
        byte b = this.kind;
        if (b == 0) {
            this.value = str;
        } else if (b != 1) {
            this.value = new CommaSeparatedList(str);
        } else {
            try {
                // parse does not declare the URISyntaxException it can throw
                if (false) {
                    throw (URISyntaxException) null;
                }
                this.value = UriValidator.parse(str);
            } catch (URISyntaxException e) {
                // On a parse error the exception is only logged, so value keeps whatever it held
                // before.
                ErrorLogger.log(e);
            }
        }
    }
}
