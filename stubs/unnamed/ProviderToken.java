/*
 * ProviderToken: what TaskAction kind 2 returns once a popup view has its position provider.
 */
package unnamed;

public final class ProviderToken {
    public final byte kind;

    public ProviderToken(byte kind) {
        this.kind = kind;
    }
}
