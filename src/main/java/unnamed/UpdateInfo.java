/*
 * The app's self-update metadata as the update server's update.json gives it (UpdateCheckCoroutine
 * reads it): version code and name, APK address, its SHA-256, the lowest Android SDK it runs on and
 * the release notes (at most 240 characters). A data class.
 */
package unnamed;

import java.util.Objects;

public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final int minSdk;
    public final String releaseNotes;

    public UpdateInfo(int versionCode, String versionName, String apkUrl, String sha256, int minSdk, String releaseNotes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.minSdk = minSdk;
        this.releaseNotes = releaseNotes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo o = (UpdateInfo) other;
        return versionCode == o.versionCode && minSdk == o.minSdk && Objects.equals(versionName, o.versionName)
                && Objects.equals(apkUrl, o.apkUrl) && Objects.equals(sha256, o.sha256)
                && Objects.equals(releaseNotes, o.releaseNotes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, versionName, apkUrl, sha256, minSdk, releaseNotes);
    }

    @Override
    public String toString() {
        return "UpdateInfo(versionCode=" + versionCode + ", versionName=" + versionName + ", apkUrl=" + apkUrl
                + ", sha256=" + sha256 + ", minSdk=" + minSdk + ", releaseNotes=" + releaseNotes + ")";
    }

    /** UpdateInstaller.download of this release under the name ReminderRequestCoroutine.downloadAndInstall calls. */
    public java.io.File download(android.content.Context context, java.util.function.Consumer<Float> progress) throws Exception {
        return UpdateInstaller.download(context, this, progress);
    }
}
