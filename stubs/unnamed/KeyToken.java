/*
 * Stand-in for androidx lifecycle's CreationExtras.Key (and the plain lock object R8 merged with
 * it): an identity token; kind is the decompiled tag.
 */
package unnamed;

public final class KeyToken {
    public final byte kind;

    public KeyToken(byte kind) {
        this.kind = kind;
    }
}
