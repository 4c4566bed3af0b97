/*
 * Stand-in for the key a BackHandler's callback is registered under: the composition key hash of
 * the BackHandler and the dispatcher owner it found.
 */
package unnamed;

public final class BackCallbackHolder {
    public final long keyHash;
    public final Object owner;

    public BackCallbackHolder(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }
}
