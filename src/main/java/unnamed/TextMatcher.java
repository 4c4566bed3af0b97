/*
 * reset returns a value; matches tests the text from start to end against a dw2 entry.
 */
package unnamed;

public interface TextMatcher {
    Object reset();

    boolean matches(CharSequence text, int start, int end, dw2 entry);
}
