/*
 * Something that answers one int value (ByteTagged's stored byte).
 */
package unnamed;

public interface IntValued {
    int getValue();
}
