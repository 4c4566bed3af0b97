/*
 * Stand-in for Compose UI's AnnotatedString: a text value (the span styles are not kept here).
 * value is the plain string; text / getText() are its other names.
 */
package unnamed;

public final class TextState implements CharSequence {
    public final String value;
    public final String text;

    public TextState(String value) {
        this.value = value == null ? "" : value;
        this.text = this.value;
    }

    public String getText() {
        return value;
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new TextState(value.substring(start, end));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextState && ((TextState) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
