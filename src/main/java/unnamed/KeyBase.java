/*
 * The base of value keys (IntKey): a key is equal to another key of the same value, so subclasses
 * give equals and hashCode.
 */
package unnamed;

public abstract class KeyBase {
    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
