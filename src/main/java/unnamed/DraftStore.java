/*
 * Where the event form keeps its unsaved draft: the app's preferences, under the key "draft" (removed
 * once the event is saved). Other names: ActionsHolder (HomeScreenLambda's save result); preferences
 * and prefs are the same preferences. Also SecurePreferences (EventDraftSaver): the draft is AES-GCM
 * encrypted with secretKey(), an AndroidKeyStore key under "ham-event-draft-v1".
 */
package unnamed;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import java.security.Key;
import java.security.KeyStore;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class DraftStore {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public DraftStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
    }

    /** The draft key, made (AES-256, GCM, no padding; purpose 3 = encrypt | decrypt) on first use. */
    public SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key existing = keyStore.getKey("ham-event-draft-v1", null);
        if (existing instanceof SecretKey) {
            return (SecretKey) existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("ham-event-draft-v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return generator.generateKey();
    }
}
