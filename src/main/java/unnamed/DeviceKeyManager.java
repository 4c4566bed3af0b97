/*
 * Manages one EC key pair on secp256r1 in AndroidKeyStore under alias, creating it the first time
 * it is needed. The public key is exported as PEM text. Data is signed with SHA256withECDSA, and
 * the signature is returned as URL-safe Base64 without padding. Both getPublicKeyPem and
 * signWithDeviceKey go through getOrCreateKeyEntry, so either can trigger key generation. The same
 * class also serves as a text matcher through f, and as a labelled value in toString when kind is
 * 2.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

public final class DeviceKeyManager implements TextMatcher {
    public final byte kind;
    public final String alias;

    @Override
    public Object a() {
        return this;
    }

    public KeyStore.PrivateKeyEntry getOrCreateKeyEntry() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException {
        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded before any lookup; it takes no stream, so null is passed.
        keyStore.load(null);
        final String alias = this.alias;
        final KeyStore.Entry entry = keyStore.getEntry(alias, null);
        final KeyStore.PrivateKeyEntry existing;
        // An entry of any other type under the alias is treated as absent, and a new pair is
        // generated for the same alias.
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            existing = (KeyStore.PrivateKeyEntry)entry;
        }
        else {
            existing = null;
        }
        if (existing != null) {
            return existing;
        }
        final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        // 12 = sign | verify purposes
        keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(alias, 12)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").build());
        // The returned pair is discarded. The entry is read back from the keystore so that both
        // paths return a KeyStore.PrivateKeyEntry.
        keyPairGenerator.generateKeyPair();
        final KeyStore.Entry created = keyStore.getEntry(alias, null);
        // Throws if generation left no entry under the alias, rather than returning null.
        created.getClass();
        return (KeyStore.PrivateKeyEntry)created;
    }

    public String getPublicKeyPem() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        final byte[] separator = "\n".getBytes(TextCharsets.a);
        separator.getClass();
        // The encoded public key is Base64 split into 64-character lines, the usual PEM layout,
        // between the standard PUBLIC KEY header and footer.
        return JsonUtils.concat("-----BEGIN PUBLIC KEY-----\n",
                Base64.getMimeEncoder(64, separator).encodeToString(this.getOrCreateKeyEntry().getCertificate().getPublicKey().getEncoded()),
                "\n-----END PUBLIC KEY-----\n");
    }

    public String signWithDeviceKey(final byte[] src) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            SignatureException, UnrecoverableEntryException, CertificateException {
        final PrivateKey privateKey = this.getOrCreateKeyEntry().getPrivateKey();
        privateKey.getClass();
        final Signature instance = Signature.getInstance("SHA256withECDSA");
        instance.initSign(privateKey);
        instance.update(src);
        // The signature bytes are in the DER form that Java's ECDSA Signature produces. They are
        // encoded URL-safe with no '=' padding, so the output can be embedded in URLs or tokens.
        final String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(instance.sign());
        encodeToString.getClass();
        return encodeToString;
    }

    public String sign(final byte[] src) {
        try {
            return signWithDeviceKey(src);
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("Could not sign with the device key", e);
        }
    }

    @Override
    public boolean f(final CharSequence charSequence, final int start, final int end, final TypefaceEmojiRasterizer metadata) {
        // Compares only the [start, end) slice of the text with alias.
        if (TextUtils.equals(charSequence.subSequence(start, end), alias)) {
            // Keeps the two low bits of c, sets bit 0x4 and clears all higher bits. For example, c
            // = 0b1011 becomes 0b0111.
            metadata.c = metadata.c & 0x3 | 0x4;
            return false;
        }
        return true;
    }

    @Override
    public Object reset() {
        return a();
    }

    @Override
    public boolean matches(CharSequence text, int start, int end, TypefaceEmojiRasterizer entry) {
        return f(text, start, end, entry);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2: {
                // Only kind 2 gets the angle-bracketed alias; every other kind uses Object's
                // default string.
                return "<" + alias + ">";
            }
            default: {
                return super.toString();
            }
        }
    }

    public DeviceKeyManager(final String alias, final byte kind) {
        this.kind = kind;
        this.alias = alias;
    }

    public DeviceKeyManager() {
        this.kind = 1;
        // This constructor fixes kind to 1 and the alias to a constant, so every instance made
        // this way shares one keystore entry.
        this.alias = "ham-preference-sync-device-v1";
    }
}
