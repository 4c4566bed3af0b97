/* Something that names a sync service: its base URL and the SHA-256 fingerprint of its certificate. */
package unnamed;

public interface ConfigSource {
    String getBaseUrl();

    String getFingerprint();
}
