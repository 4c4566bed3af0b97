/*
 * A device's pairing with the display-settings sync service: the service (base URL and pinned
 * certificate fingerprint), the profile id and this device's id, with which requests are signed.
 * Other names: PairingSession (profile, device), in files left out of the build.
 */
package unnamed;

public final class DevicePairing {
    public final ClientConfig config;
    public final String profileId;
    /** The device id the service gave at pairing (X-HAM-Device of signed requests). */
    public final String deviceSecret;
    /**
     * Other names of the fields: server = config; deviceId = profileId (PreferenceSync
     * signs with it as X-HAM-Profile); profile = profileId and device = deviceSecret (the stored pairing,
     * PreferenceSyncConnectionStore).
     */
    public final ClientConfig server;
    public final String deviceId;
    public final String profile;
    public final String device;
    /** Other names in DeviceListCoroutine: serverUrl = config (the service), authToken = deviceSecret. */
    public final ClientConfig serverUrl;
    public final String authToken;

    public DevicePairing(ClientConfig config, String profileId, String deviceSecret) {
        this.config = config;
        this.profileId = profileId;
        this.deviceSecret = deviceSecret;
        this.server = config;
        this.deviceId = profileId;
        this.profile = profileId;
        this.device = deviceSecret;
        this.serverUrl = config;
        this.authToken = deviceSecret;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DevicePairing && ((DevicePairing) other).config.equals(config)
                && ((DevicePairing) other).profileId.equals(profileId) && ((DevicePairing) other).deviceSecret.equals(deviceSecret);
    }

    @Override
    public int hashCode() {
        return (config.hashCode() * 31 + profileId.hashCode()) * 31 + deviceSecret.hashCode();
    }
}
