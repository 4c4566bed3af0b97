/* Stand-in for Android's "AndroidKeyStore" security provider, which the Robolectric host lacks: KeyStore, KeyGenerator "AES" and KeyPairGenerator "EC" under that name, with the keys kept per alias for the process (swapKeys puts them aside for the host's second device). */
package com.valnevel.ham.host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Supplier;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app asks AndroidKeyStore for: KeyStore.getInstance("AndroidKeyStore") with load(null),
 * getKey(alias, null) and getEntry(alias, null); KeyGenerator.getInstance("AES", "AndroidKeyStore")
 * initialised with a KeyGenParameterSpec (AES-256 for GCM/NoPadding); and
 * KeyPairGenerator.getInstance("EC", "AndroidKeyStore") with a KeyGenParameterSpec naming secp256r1
 * (DeviceKeyManager), read back as a PrivateKeyEntry whose certificate carries the public key.
 * Generated keys are plain SecretKeySpec "AES" and JDK EC keys, so the JDK's (or Conscrypt's)
 * Cipher and Signature take them; the EC pair gets a real self-signed X.509 certificate made from
 * the spec's certificate subject, serial and validity, as Android makes one.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private static final class Stored {
        final Key key;
        final Certificate[] chain;
        final Date created = new Date();

        Stored(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }
    }

    /** The keys of the process, by alias. */
    private static final Map<String, Stored> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * The keys of another device in the same host: the given ones (none for a new device) take the place
     * of the ones held, which are returned.
     */
    public static Map<String, Object> swapKeys(Map<String, Object> keys) {
        synchronized (ENTRIES) {
            Map<String, Object> held = new LinkedHashMap<>(ENTRIES);
            ENTRIES.clear();
            for (Map.Entry<String, Object> entry : keys.entrySet()) {
                ENTRIES.put(entry.getKey(), (Stored) entry.getValue());
            }
            return held;
        }
    }

    /** Adds the provider once; one left by another class loader (another Robolectric sandbox) is replaced. */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing instanceof AndroidKeyStoreStandIn) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "AndroidKeyStore stand-in for the Robolectric host");
        serve("KeyStore", NAME, Store.class, Store::new);
        serve("KeyGenerator", "AES", AesGenerator.class, AesGenerator::new);
        serve("KeyPairGenerator", "EC", EcPairGenerator.class, EcPairGenerator::new);
    }

    private void serve(String type, String algorithm, Class<?> implementation, Supplier<Object> factory) {
        putService(new Service(this, type, algorithm, implementation.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return factory.get();
            }
        });
    }

    private static KeyGenParameterSpec requireSpec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a KeyGenParameterSpec, not " + params);
        }
        return (KeyGenParameterSpec) params;
    }

    /** KeyStore "AndroidKeyStore": a view of ENTRIES. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null || password != null) {
                throw new IllegalArgumentException("AndroidKeyStore takes no stream or password");
            }
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Stored stored = ENTRIES.get(alias);
            return stored == null ? null : stored.key;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            Stored stored = ENTRIES.get(alias);
            if (stored == null) {
                return null;
            }
            if (stored.key instanceof PrivateKey) {
                return new KeyStore.PrivateKeyEntry((PrivateKey) stored.key, stored.chain.clone());
            }
            return new KeyStore.SecretKeyEntry((SecretKey) stored.key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Stored stored = ENTRIES.get(alias);
            return stored == null || stored.chain == null ? null : stored.chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Stored stored = ENTRIES.get(alias);
            return stored == null ? null : new Date(stored.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new Stored(key, chain == null ? null : chain.clone()));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded key entries are not served by this stand-in");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // Every attempt to add a certificate entry throws here, so engineIsCertificateEntry is
            // always false. Android's keystore accepts trusted certificate entries through
            // setCertificateEntry and reports them as certificate entries.
            throw new KeyStoreException("Certificate entries are not served by this stand-in");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Stored> entry : ENTRIES.entrySet()) {
                    Certificate[] chain = entry.getValue().chain;
                    if (chain != null && chain[0].equals(cert)) {
                        return entry.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidKeyStore cannot be stored");
        }
    }

    /** KeyGenerator "AES": random key bytes of the spec's size, kept under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            KeyGenParameterSpec candidate = requireSpec(params);
            int size = candidate.getKeySize() < 0 ? 128 : candidate.getKeySize();
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
            }
            // Only the spec's alias and key size are used. Its purposes, block modes, paddings and
            // user-authentication rules are never bound to the key, so the key works for any
            // Cipher operation. Android's keystore enforces those limits on every use.
            this.spec = candidate;
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new InvalidParameterException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] bytes = new byte[(spec.getKeySize() < 0 ? 128 : spec.getKeySize()) / 8];
            random.nextBytes(bytes);
            // This key's bytes can be read through getEncoded. An AndroidKeyStore secret key gives
            // null from getEncoded, and its material never leaves the keystore.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            ENTRIES.put(spec.getKeystoreAlias(), new Stored(key, null));
            return key;
        }
    }

    /** KeyPairGenerator "EC": a JDK EC pair with a self-signed certificate, kept under the spec's alias. */
    public static final class EcPairGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = requireSpec(params);
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                // The pair comes from an ordinary provider, so the private key can be exported and
                // works with any provider's Signature. An AndroidKeyStore private key is not
                // exportable and signs only through the keystore.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", otherProvider("KeyPairGenerator.EC"));
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                if (curve != null) {
                    generator.initialize(curve, random);
                } else if (spec.getKeySize() > 0) {
                    generator.initialize(spec.getKeySize(), random);
                } else {
                    generator.initialize(new ECGenParameterSpec("secp256r1"), random);
                }
                KeyPair pair = generator.generateKeyPair();
                Certificate certificate = selfSigned(pair);
                // The chain always holds this one self-signed certificate. The spec's attestation
                // challenge is ignored, whereas Android returns a key-attestation chain when the
                // spec asks for one.
                ENTRIES.put(spec.getKeystoreAlias(), new Stored(pair.getPrivate(), new Certificate[]{certificate}));
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("EC key generation failed", e);
            }
        }

        /** A v3 X.509 certificate of the pair's public key, signed ecdsa-with-SHA256 by its private key. */
        private Certificate selfSigned(KeyPair pair) throws GeneralSecurityException {
            byte[] name = spec.getCertificateSubject().getEncoded();
            byte[] algorithm = der(0x30, der(0x06, new byte[]{0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 0x04, 0x03, 0x02}));
            byte[] tbs = der(0x30,
                    der(0xA0, der(0x02, new byte[]{2})),
                    der(0x02, spec.getCertificateSerialNumber().toByteArray()),
                    algorithm,
                    name,
                    der(0x30, time(spec.getCertificateNotBefore()), time(spec.getCertificateNotAfter())),
                    name,
                    pair.getPublic().getEncoded());
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(pair.getPrivate());
            signer.update(tbs);
            byte[] signature = signer.sign();
            byte[] bits = new byte[signature.length + 1];
            System.arraycopy(signature, 0, bits, 1, signature.length);
            byte[] encoded = der(0x30, tbs, algorithm, der(0x03, bits));
            return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
        }

        private static byte[] time(Date date) {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy", Locale.ROOT);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            int year = Integer.parseInt(utc.format(date));
            boolean shortForm = year >= 1950 && year < 2050;
            utc.applyPattern(shortForm ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
            return der(shortForm ? 0x17 : 0x18, utc.format(date).getBytes(StandardCharsets.US_ASCII));
        }

        private static byte[] der(int tag, byte[]... parts) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            for (byte[] part : parts) {
                content.write(part, 0, part.length);
            }
            int length = content.size();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(tag);
            if (length < 0x80) {
                out.write(length);
            } else {
                byte[] digits = BigInteger.valueOf(length).toByteArray();
                int skip = digits[0] == 0 ? 1 : 0;
                out.write(0x80 | (digits.length - skip));
                out.write(digits, skip, digits.length - skip);
            }
            out.write(content.toByteArray(), 0, length);
            return out.toByteArray();
        }
    }

    /** The first provider other than this one that serves the given "Type.Algorithm". */
    private static Provider otherProvider(String filter) throws GeneralSecurityException {
        Provider[] providers = Security.getProviders(filter);
        if (providers != null) {
            for (Provider provider : providers) {
                if (!NAME.equals(provider.getName())) {
                    return provider;
                }
            }
        }
        throw new NoSuchAlgorithmException("No provider other than AndroidKeyStore serves " + filter);
    }
}
