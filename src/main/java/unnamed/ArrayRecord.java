/*
 * Concrete BaseRecord that hands its schema and iterator array unchanged to the superclass.
 */
package unnamed;

public final class ArrayRecord extends BaseRecord {
    public ArrayRecord(Schema schema, BufferIterator[] iterators) {
        super(schema, iterators);
    }
}
