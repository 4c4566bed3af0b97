/*
 * Checks the fields of the update server's update.json before UpdateCheckCoroutine trusts them:
 * the package must be this app's (com.example.ham), the channel a short lower-case word, the
 * version code positive with a non-blank name of at most 32 characters, the minimum SDK within
 * 28..100, the APK address an https URL with a host, and the SHA-256 64 hex digits.
 */
package unnamed;

import java.net.URI;

public final class UpdateValidator {
    public static final String PACKAGE_NAME = "com.example.ham";

    private UpdateValidator() {
    }

    public static boolean isValid(String packageName, String channel, int versionCode, String versionName, int minSdk, String apkUrl, String sha256) {
        if (!PACKAGE_NAME.equals(packageName) || channel == null || !channel.matches("[a-z][a-z0-9_-]{0,15}")) {
            return false;
        }
        if (versionCode < 1 || versionName == null || versionName.isBlank() || versionName.length() > 32) {
            return false;
        }
        if (minSdk < 28 || minSdk > 100 || sha256 == null || !sha256.matches("[0-9a-fA-F]{64}")) {
            return false;
        }
        try {
            URI uri = new URI(apkUrl);
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && !uri.getHost().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
