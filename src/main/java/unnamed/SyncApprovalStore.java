/*
 * Keeps a per-device list of calendar sync approvals in one file, sealed with AES-GCM under a key
 * held in the Android keystore. Each approval ties the paired profile to one source id, its
 * logical identity, provider and fingerprint. approve and removeSource read the whole list, change
 * it and write it back. matchSources checks the current sources against the stored approvals. All
 * three read the current pairing first and hold the shared LOCK, so each read-modify-write pass
 * runs whole across every instance.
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
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads go through readApprovals and writes through writeApprovals, which replace the whole file
 * every time. There are no partial updates.
 */
public final class SyncApprovalStore {
    /**
     * The alias of the keystore entry that seals the file. A different alias would leave files
     * written earlier unreadable.
     */
    private static final String KEY_ALIAS = "ham-preference-sync-approvals-v1";
    /**
     * Static, so two instances built from different Contexts still serialize their reads and
     * writes of the same file.
     */
    public static final Object LOCK = new Object();

    public final PreferenceSyncConnectionStore connectionStore;
    /**
     * AtomicFile swaps in a new file only when a write finishes, so a reader sees either the old
     * list or the new one.
     */
    public final AtomicFile file;
    /**
     * Identities look like a lowercase tag of up to 32 characters, then ":v1:", then 64 lowercase
     * hex digits. approve and readApprovals both enforce this.
     */
    public final RegexPattern identityPattern =
        new RegexPattern("[a-z][a-z0-9_-]{0,31}:v1:[0-9a-f]{64}", (byte) 1);

    public SyncApprovalStore(Context context) {
        File directory = context.getFilesDir();
        file = new AtomicFile(new File(directory, "preference-sync-approvals-v1.bin"));
        connectionStore = new PreferenceSyncConnectionStore(context);
    }

    /**
     * Returns only sources that still agree with an approval for the paired profile on identity,
     * id, provider and fingerprint. With no pairing it returns EmptyMapHolder.e without reading the file.
     */
    /** byKey: PreferenceSync's name of matchSources (the calendars by their approved sync key). */
    public final Map byKey(List<CalendarSource2> sources) {
        return matchSources(sources);
    }

    public final Map<String, CalendarSource2> matchSources(List<CalendarSource2> sources) {
        synchronized (LOCK) {
            DevicePairing session = connectionStore.readConnection();
            if (session == null)
                return EmptyMapHolder.e;
            String profileId = session.profileId;
            List<CalendarSource2> identifiedSources = new ArrayList<>();
            for (CalendarSource2 source : sources) {
                if (source.logicalIdentity != null)
                    identifiedSources.add(source);
            }
            // LinkedHashMap keeps identities in first-seen order, so the results follow the order
            // of the input list.
            Map<String, List<CalendarSource2>> groupedSources = new LinkedHashMap<>();
            for (CalendarSource2 source : identifiedSources) {
                String identity = source.logicalIdentity;
                List<CalendarSource2> grouped = groupedSources.get(identity);
                if (grouped == null) {
                    grouped = new ArrayList<>();
                    groupedSources.put(identity, grouped);
                }
                grouped.add(source);
            }
            Map<String, List<CalendarSource2>> uniqueSources = new LinkedHashMap<>();
            Iterator<Map.Entry<String, List<CalendarSource2>>> iterator = groupedSources.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<CalendarSource2>> grouped = iterator.next();
                List<CalendarSource2> value = grouped.getValue();
                // An identity claimed by two or more sources is ambiguous and is dropped. For
                // example, if two sources both report identity X, an approval for X matches
                // neither of them.
                if (value.size() == 1)
                    uniqueSources.put(grouped.getKey(), grouped.getValue());
            }
            List<Approval> directApprovals = new ArrayList<>();
            for (Approval approval : readApprovals()) {
                // Approvals saved under another pairing's profile are ignored, so re-pairing under
                // a new profile leaves old approvals unmatched.
                if (approval.profileId.equals(profileId))
                    directApprovals.add(approval);
            }
            List<ValuePair> matches = new ArrayList<>();
            for (Approval approval : directApprovals) {
                List<CalendarSource2> identitySources = uniqueSources.get(approval.identity);
                CalendarSource2 source = identitySources == null ? null : (CalendarSource2) ListUtils.K0(identitySources);
                // Matching the identity alone is not enough. A source that kept its identity but
                // changed id, provider or fingerprint loses its approval until approve is called
                // again.
                if (source != null && ObjectUtils.f(source.id, approval.sourceId)
                    && source.provider == approval.provider
                    && ObjectUtils.f(source.identityFingerprint, approval.fingerprint))
                    matches.add(new ValuePair(approval.identity, source));
            }
            return MapHelpers.C(matches);
        }
    }

    /**
     * Stores an approval for source under the paired profile. It throws IllegalStateException when
     * there is no pairing or no identity, and IllegalArgumentException when the identity fails
     * review.
     */
    public final void approve(CalendarSource2 source, List<CalendarSource2> importedSources) {
        synchronized (LOCK) {
            DevicePairing session = connectionStore.readConnection();
            if (session == null)
                throw new IllegalStateException("Pair this device before approving calendars");
            String profileId = session.profileId;
            String identity = source.logicalIdentity;
            if (identity == null)
                throw new IllegalStateException("This calendar has no stable sync identity");
            // Review has three steps: the identity must match the pattern, exactly one imported
            // source may have this id, and exactly one may have this identity.
            boolean identityReviewed = identityPattern.matches(identity);
            if (identityReviewed) {
                int sameSource = 0;
                for (CalendarSource2 next : importedSources) {
                    if (ObjectUtils.f(next.id, source.id) && ++sameSource < 0) {
                        h43.g0();
                        throw null;
                    }
                }
                // A count of 0 means source is missing from importedSources, and 2 means its id is
                // duplicated. Either one fails review.
                identityReviewed = sameSource == 1;
            }
            if (identityReviewed) {
                int sameIdentity = 0;
                for (CalendarSource2 next : importedSources) {
                    if (ObjectUtils.f(next.logicalIdentity, identity) && ++sameIdentity < 0) {
                        h43.g0();
                        throw null;
                    }
                }
                // If a second imported calendar reports the same identity, the count is 2 and
                // approval is refused, just as matchSources would skip it.
                identityReviewed = sameIdentity == 1;
            }
            // Android-provider sources also need a 64-digit lowercase hex fingerprint, the same
            // rule readApprovals applies when loading.
            if (!identityReviewed
                || (source.provider == CalendarType.ANDROID
                && (source.identityFingerprint == null
                || !Pattern.compile("[0-9a-f]{64}").matcher(source.identityFingerprint).matches())))
                throw new IllegalArgumentException("Review this calendar's identity before syncing");
            // Dropping any earlier approval for the same profile and source before adding the new
            // one keeps each (profile, source) pair unique, which readApprovals requires.
            ArrayList<Approval> retained = new ArrayList<>();
            for (Approval approval : readApprovals()) {
                if (!(approval.profileId.equals(profileId)
                    && ObjectUtils.f(approval.sourceId, source.id)))
                    retained.add(approval);
            }
            writeApprovals(ListUtils.I0(retained, new Approval(
                profileId,
                source.id,
                identity,
                source.provider,
                source.identityFingerprint
            )));
        }
    }

    /**
     * Does nothing when there is no pairing, no stored approvals, or no approval for this source
     * under the current profile. In those cases the file is not rewritten.
     */
    public final void removeSource(String sourceId) {
        synchronized (LOCK) {
            DevicePairing session = connectionStore.readConnection();
            if (session == null)
                return;
            String profileId = session.profileId;
            List<Approval> approvals = readApprovals();
            if (approvals.isEmpty())
                return;
            boolean matchingApprovalExists = false;
            for (Approval approval : approvals) {
                if (approval.profileId.equals(profileId)
                    && ObjectUtils.f(approval.sourceId, sourceId)) {
                    matchingApprovalExists = true;
                    break;
                }
            }
            if (!matchingApprovalExists)
                return;
            // Approvals that belong to other profiles are kept unchanged.
            ArrayList<Approval> retained = new ArrayList<>();
            for (Approval approval : approvals) {
                if (!(approval.profileId.equals(profileId)
                    && ObjectUtils.f(approval.sourceId, sourceId)))
                    retained.add(approval);
            }
            writeApprovals(retained);
        }
    }

    /**
     * Returns an empty result when no file exists yet and null when the contents fail a check.
     * Cipher, JSON, enum and UUID errors are rethrown unchecked, not turned into null.
     */
    public final List<Approval> readApprovals() {
        try {
            if (!file.getBaseFile().exists())
                return EmptyListHolder.e;
            byte[] body;
            try (FileInputStream input = file.openRead()) {
                body = kn1.R(input);
            }
            // The lower bound of 29 is 12 IV bytes plus the 16-byte tag (128 bits) plus at least
            // one byte of ciphertext. The upper bound matches the 100,000-byte limit
            // writeApprovals enforces.
            if (body.length < 29 || body.length >= 100_001) {
                Failures.i("Calendar sync approvals are unreadable");
                return null;
            }
            // Stored layout: 12-byte GCM IV followed by the ciphertext.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(
                Cipher.DECRYPT_MODE,
                getOrCreateKey(),
                new GCMParameterSpec(128, ArrayHelpers.d0(body, 0, 12))
            );
            byte[] plain = cipher.doFinal(ArrayHelpers.d0(body, 12, body.length));
            JSONObject root;
            try {
                // The decrypted bytes are wiped even when JSON parsing throws, so no plaintext
                // copy is left in the array.
                root = new JSONObject(new String(Objects.requireNonNull(plain), TextCharsets.a));
            } finally {
                Arrays.fill(plain, (byte) 0);
            }
            if (root.getInt("version") != 1) {
                Failures.i("Failed requirement.");
                return null;
            }
            JSONArray entries = root.getJSONArray("approvals");
            // 200 is the same limit writeApprovals checks, so any list this class writes can also
            // be read back.
            if (entries.length() > 200) {
                Failures.i("Failed requirement.");
                return null;
            }
            List<Approval> approvals = new ArrayList<>();
            IndexIterator indices = (IndexIterator) l11.E(0, entries.length()).iterator();
            while (indices.g) {
                JSONObject entry = entries.getJSONObject(indices.nextInt());
                // profile, identity and provider are required: getString throws a JSONException
                // when one is missing, and valueOf throws on an unknown provider name. fingerprint
                // uses optString, which does not throw when the field is absent.
                String profile = entry.getString("profile");
                String source = JsonUtils.getString(profile, entry, "source");
                String identity = entry.getString("identity");
                CalendarType provider = CalendarType.valueOf(entry.getString("provider"));
                String fingerprint = entry.optString("fingerprint");
                Approval approval = new Approval(
                    profile,
                    source,
                    identity,
                    provider,
                    StringUtils.g0(fingerprint) ? null : fingerprint
                );
                approvals.add(approval);
            }
            List<ValuePair> keys = new ArrayList<>();
            for (Approval approval : approvals)
                keys.add(new ValuePair(approval.profileId, approval.sourceId));
            // A list of (profile, source) keys is built for the approvals and its size checked
            // after ListUtils.u0. Any difference makes the whole file be rejected.
            if (ListUtils.u0(keys).size() != approvals.size()) {
                Failures.i("Failed requirement.");
                return null;
            }
            for (Approval approval : approvals) {
                // Converting the profile to a UUID and back must give the same string. This
                // accepts only the canonical lowercase hyphenated form, and a value that is not a
                // UUID throws instead of returning null.
                if (!ObjectUtils.f(UUID.fromString(approval.profileId).toString(), approval.profileId)
                    || StringUtils.g0(approval.sourceId)
                    || !identityPattern.matches(approval.identity)
                    || (approval.provider == CalendarType.ANDROID
                    && (approval.fingerprint == null
                    || !Pattern.compile("[0-9a-f]{64}").matcher(approval.fingerprint).matches()))) {
                    Failures.i("Failed requirement.");
                    return null;
                }
            }
            return approvals;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Lists over 200 entries and sealed output over 100,000 bytes are only logged and not written,
     * so the file keeps its earlier contents.
     */
    public final void writeApprovals(ArrayList<Approval> approvals) {
        try {
            if (approvals.size() > 200) {
                Failures.i("Failed requirement.");
                return;
            }
            JSONObject root = new JSONObject().put("version", 1);
            JSONArray entries = new JSONArray();
            for (Approval approval : approvals) {
                JSONObject entry = new JSONObject()
                    .put("profile", approval.profileId)
                    .put("source", approval.sourceId)
                    .put("identity", approval.identity)
                    .put("provider", approval.provider.name())
                    .put("fingerprint", approval.fingerprint);
                entries.put(entry);
            }
            root.put("approvals", entries);
            byte[] plain = root.toString().getBytes(TextCharsets.a);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is given, so the keystore cipher picks a fresh one for each write. It is
            // stored in front of the ciphertext, where readApprovals expects 12 bytes.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] sealed;
            try {
                byte[] iv = cipher.getIV();
                byte[] ciphertext = cipher.doFinal(plain);
                sealed = ArrayHelpers.l0(iv, ciphertext);
            } finally {
                Arrays.fill(plain, (byte) 0);
            }
            // This limit mirrors the read-side check, so an oversized list is never written and
            // then rejected on the next read.
            if (sealed.length > 100_000) {
                Failures.i("Failed requirement.");
                return;
            }
            FileOutputStream output = file.startWrite();
            try {
                output.write(sealed);
                file.finishWrite(output);
            } catch (Exception failure) {
                // failWrite drops the partial new file, so the previous approvals stay in place
                // before the error is rethrown.
                file.failWrite(output);
                throw failure;
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Loads the AES key under KEY_ALIAS, or creates it on first use as a 256-bit GCM key with no
     * padding that can both encrypt and decrypt.
     */
    public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore must be loaded with a null parameter before getKey can be called on
        // it.
        keyStore.load(null);
        Key existing = keyStore.getKey(KEY_ALIAS, null);
        SecretKey key = existing instanceof SecretKey ? (SecretKey) existing : null;
        if (key != null)
            return key;
        // The key is generated inside the keystore, so the key material never appears as a byte
        // array in this process.
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build());
        SecretKey generated = generator.generateKey();
        return generated;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
