/*
 * Thin alias of SyncApiClient's sync-client role (the signed JSON client of the paired sync
 * service), kept for code written against this name: every call hands on to a SyncApiClient built
 * from the same config and key manager. New code uses SyncApiClient directly.
 */
package unnamed;

import org.json.JSONObject;

public final class SyncClient {
    public final SyncApiClient api;
    public final ClientConfig config;
    /** The device key manager that signs requests (a DeviceKeyManager). */
    public final Object signer;

    public SyncClient(ClientConfig config, DeviceKeyManager signer) {
        this.api = new SyncApiClient(config, signer);
        this.config = config;
        this.signer = signer;
    }

    public SyncClient(ClientConfig config) {
        this(config, new DeviceKeyManager());
    }

    public static JSONObject postSignedDefault(SyncClient client, String path, JSONObject body, String profileId,
            String deviceId, int mask) {
        return SyncApiClient.postSignedDefault(client.api, path, body, profileId, deviceId, mask);
    }

    public JSONObject postSigned(String path, JSONObject body, String profileId, String deviceId) {
        return api.postSigned(path, body, profileId, deviceId);
    }

    public JSONObject post(String path, JSONObject body, String profileId, String deviceId) {
        return api.postSigned(path, body, profileId, deviceId);
    }
}
