/*
 * Keeps a single sync connection, made of a URL, a fingerprint, a profile and a device, encrypted
 * in a file in the app's files directory. The AES key is 256 bits, lives in the Android keystore
 * under a fixed alias and is created on first use. Each write serializes the fields to version-1
 * JSON, encrypts it with AES-GCM and stores the IV followed by the ciphertext through AtomicFile.
 * Reads reverse these steps. storeLock is static, so reads and writes are serialized across every
 * instance in the process.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceSyncConnectionStore {
    public static final Object storeLock = new Object();

    public final AtomicFile file;

    public PreferenceSyncConnectionStore(Context context) {
        // AtomicFile makes a write replace the whole file, so a reader sees either the old
        // contents or the new ones.
        file = new AtomicFile(new File(context.getFilesDir(), "preference-sync-connection-v1.bin"));
    }

    public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        androidKeyStore.load(null);
        Key key = androidKeyStore.getKey("ham-preference-sync-connection-v1", null);
        SecretKey secretKey = (key instanceof SecretKey) ? (SecretKey) key : null;
        // An existing key under the alias is reused. Generating a new key would make any file
        // already written unreadable.
        if (secretKey != null) return secretKey;
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("ham-preference-sync-connection-v1", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());

        SecretKey key2 = keyGenerator.generateKey();
        return key2;
    }

    /** getPairing: PreferenceSync's name of readConnection (null when this device is not paired). */
    public DevicePairing getPairing() {
        return readConnection();
    }

    public DevicePairing readConnection() {
        try {
            synchronized (storeLock) {
                if (!file.getBaseFile().exists()) return null;
                FileInputStream inputstream = file.openRead();
                byte[] readBytes;
                try {
                    readBytes = ComposeRuntime.readBytes(inputstream);
                } catch (Throwable throwable) {
                    CloseUtilsKt.closeFinally(inputstream, throwable);
                    throw throwable;
                }
                inputstream.close();
                // Stored as a 12-byte IV followed by the GCM ciphertext.
                byte[] bytes = readBytes;
                int length = bytes.length;
                // The smallest accepted size is 12 IV bytes plus a 16-byte GCM tag plus at least
                // one byte of ciphertext, which is 29. The upper bound matches the 8192-byte limit
                // enforced in writeConnection. Any size outside the range falls through to the
                // "unreadable" exception.
                if (29 <= length && length < 8193) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length matches the default
                    // tag length used for encryption, and doFinal throws if the tag doesn't
                    // verify.
                    cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, CharUtil.copyOfRange(bytes, 0, 12)));
                    byte[] doFinal = cipher.doFinal(CharUtil.copyOfRange(bytes, 12, bytes.length));
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(new String(Objects.requireNonNull(doFinal), TextCharsets.DEFAULT));
                    } catch (Throwable throwable) {
                        // The decrypted plaintext is zeroed on both paths, whether JSON parsing
                        // fails or succeeds.
                        Arrays.fill(doFinal, 0, doFinal.length, (byte) 0);
                        throw throwable;
                    }
                    Arrays.fill(doFinal, 0, doFinal.length, (byte) 0);
                    // Only version 1 is accepted. Any other version throws, as does a missing
                    // field, since getString and getInt throw when the key is absent.
                    if (jSONObject.getInt("version") != 1) throw new IllegalArgumentException("Failed requirement.");
                    return new DevicePairing(new ClientConfig(Objects.requireNonNull(jSONObject.getString("url")), Objects.requireNonNull(jSONObject.getString("fingerprint"))), Objects.requireNonNull(jSONObject.getString("profile")), Objects.requireNonNull(jSONObject.getString("device")));
                }
                throw new IllegalArgumentException("Sync connection is unreadable");
            }
        } catch (Throwable throwable) {
            // Every failure, including a checked exception, is rethrown unchanged to the caller,
            // and a missing file returns null instead.
            throw sneakyThrow(throwable);
        }
    }

    public void writeConnection(DevicePairing session) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        synchronized (storeLock) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("version", 1);
            jSONObject.put("url", session.config.url);
            jSONObject.put("fingerprint", session.config.fingerprint);
            jSONObject.put("profile", session.profile);
            jSONObject.put("device", session.device);
            String string = jSONObject.toString();
            byte[] bytes = string.getBytes(TextCharsets.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one, and
            // getIV then returns it for storage ahead of the ciphertext.
            cipher.init(1, getOrCreateKey());
            byte[] l0;
            try {
                byte[] iv = cipher.getIV();
                byte[] doFinal = cipher.doFinal(bytes);
                l0 = CharUtil.concat(iv, doFinal);
            } finally {
                // The plaintext bytes are zeroed whether encryption succeeds or throws.
                Arrays.fill(bytes, 0, bytes.length, (byte) 0);
            }
            // The size limit keeps every file that is written within the range readConnection
            // accepts.
            if (l0.length > 8192) throw new IllegalArgumentException("Failed requirement.");
            File parentFile = file.getBaseFile().getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) if (!(file.getBaseFile().getParentFile() != null && file.getBaseFile().getParentFile().isDirectory())) throw new IllegalStateException("Sync connection storage is unavailable");
            FileOutputStream startWrite = file.startWrite();
            try {
                startWrite.write(l0);
                file.finishWrite(startWrite);
            } catch (Exception e) {
                // If the write fails, failWrite discards the partial file, leaving the previous
                // connection in place.
                file.failWrite(startWrite);
                throw e;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
