/*
 * ArrayStoreBase over an array of BufferIterator that adds nothing beyond its superclass
 * constructor.
 */
package unnamed;

public final class BufferArrayStore extends ArrayStoreBase {
    public BufferArrayStore(StoreOwner storeOwner, BufferIterator[] bufferIteratorArr) {
        super(storeOwner, bufferIteratorArr);
    }
}
