/* The ClientConfig of a ConfigSource (its base URL and fingerprint read once); kind is the decompiled tag. */
package unnamed;

public final class ConfigAdapter extends ClientConfig {
    public final ConfigSource source;

    public ConfigAdapter(ConfigSource source, byte kind) {
        super(source.getBaseUrl(), source.getFingerprint());
        this.source = source;
    }
}
