/*
 * joinToString transform of DateParser (kind 10): a Word gives its text, so a line of words is
 * joined into a line of text. Any other value gives its toString.
 */
package unnamed;

public final class Transformer implements OneArgFunction {
    public final byte kind;

    public Transformer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value instanceof Word ? ((Word) value).text : String.valueOf(value);
    }
}
