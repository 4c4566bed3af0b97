/*
 * Pairs a BindingKey with an int index, both fixed at construction.
 */
package unnamed;

public class TokenBinding {
    public final BindingKey key;
    public final int index;

    public TokenBinding(BindingKey key, int index) {
        this.key = key;
        this.index = index;
    }
}
