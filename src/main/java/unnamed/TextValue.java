/*
 * A text value: the string preference value of preference sync (a PrefValue, written by
 * PendingChangeStore as {kind: "text", value}) and the plain text value a TextValueItem property
 * holds. Compares and hashes by its text; toString gives the text itself.
 * Other names of the same thing in the code: StringValue (PreferenceSync).
 */
package unnamed;

public final class TextValue implements PrefValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TextValue) && java.util.Objects.equals(this.value, ((TextValue) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
