/*
 * The reply of a completed pairing (POST /v1/pair/complete): the profile id and this device's id.
 */
package unnamed;

public final class PairingResult {
    public final String profileId;
    public final String deviceId;

    public PairingResult(String profileId, String deviceId) {
        this.profileId = profileId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both the profile id and the device id match, so the same profile paired
        // on two devices gives two unequal results.
        return other instanceof PairingResult && ((PairingResult) other).profileId.equals(profileId)
                && ((PairingResult) other).deviceId.equals(deviceId);
    }

    @Override
    public int hashCode() {
        // Swapping the ids changes the hash: profileId "a" with deviceId "b" gives 97 * 31 + 98 =
        // 3105, while "b" with "a" gives 3135.
        return profileId.hashCode() * 31 + deviceId.hashCode();
    }

    @Override
    public String toString() {
        return "PairingResult(profileId=" + profileId + ", deviceId=" + deviceId + ")";
    }
}
