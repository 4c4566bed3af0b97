/*
 * Identifies one calendar source saved in a group by a source id, a provider and, for Android
 * calendars only, a fingerprint. validate checks these fields against provider-specific rules and
 * reports the first broken rule through Logger.requireFailed, returning right after it. equals,
 * hashCode and toString treat all three fields as the value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class SavedGroupMember {
    public final String androidFingerprint;
    public final CalendarType provider;
    public final String sourceId;

    public SavedGroupMember(String sourceId, CalendarType provider, String androidFingerprint) {
        this.sourceId = sourceId;
        this.provider = provider;
        this.androidFingerprint = androidFingerprint;
    }

    /** The source id, provider and fingerprint under the names the group merge (UiHelpers.filterAndMerge) reads. */
    public final String getId() {
        return sourceId;
    }

    public final CalendarType getType() {
        return provider;
    }

    public final String getAccount() {
        return androidFingerprint;
    }

    public final void validate() {
        boolean valid = false;
        String sourceId = this.sourceId;
        // Ids must be non-blank and at most 256 characters long; a 257-character id fails here.
        if (StringUtils.isBlank(sourceId) || sourceId.length() > 256) {
            Failures.requireFailed("Failed requirement.");
            return;
        }
        // Any ISO control character, such as a tab or newline anywhere in the id, is rejected.
        for (int i = 0; i < sourceId.length(); i++) {
            if (Character.isISOControl(sourceId.charAt(i))) {
                Failures.requireFailed("Failed requirement.");
                return;
            }
        }
        String fingerprint = this.androidFingerprint;
        if (this.provider == CalendarType.ANDROID) {
            // Android ids must be "android:" followed by digits only: "android:42" passes, while
            // "android:abc" and "android:" fail.
            Pattern idPattern = Pattern.compile("android:[0-9]+");
            if (!idPattern.matcher(sourceId).matches()) {
                Failures.requireFailed("Failed requirement.");
                return;
            }
            // Android members need a fingerprint of exactly 64 lowercase hex digits; a null or
            // uppercase fingerprint falls through to the failure below.
            if (fingerprint != null) {
                Pattern fingerprintPattern = Pattern.compile("[0-9a-f]{64}");
                if (fingerprintPattern.matcher(fingerprint).matches()) {
                    return;
                }
            }
            Failures.requireFailed("Failed requirement.");
            return;
        }
        // Every non-Android provider must have a null fingerprint.
        if (fingerprint != null) {
            Failures.requireFailed("Failed requirement.");
            return;
        }
        // each remaining provider requires its own source id prefix
        switch (this.provider.ordinal()) {
            case 0:
                // Ordinal 0 accepts any id that carries none of the android:, dav: or ics:
                // prefixes.
                if (!StringUtils.startsWith(sourceId, "android:", false) && !StringUtils.startsWith(sourceId, "dav:", false) && !StringUtils.startsWith(sourceId, "ics:", false)) {
                    valid = true;
                }
                break;
            // Ordinal 1 leaves valid false, so a member of this ordinal that reaches the switch is
            // reported as failing.
            case 1:
                break;
            case 2:
                // Dav ids need non-blank text after the prefix once trimmed: "dav: " fails, while
                // "dav:abc" passes.
                if (StringUtils.startsWith(sourceId, "dav:", false) && !StringUtils.isBlank(StringUtils.trim(StringUtils.removePrefix(sourceId, "dav:")))) {
                    valid = true;
                }
                break;
            case 3:
                // Ics ids only need the prefix, so "ics:" on its own passes.
                valid = StringUtils.startsWith(sourceId, "ics:", false);
                break;
            default:
                Failures.noBranchMatched();
                return;
        }
        if (!valid) {
            Failures.requireFailed("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedGroupMember)) {
            return false;
        }
        SavedGroupMember savedGroupMember = (SavedGroupMember) obj;
        if (!Intrinsics.areEqual(this.sourceId, savedGroupMember.sourceId) || this.provider != savedGroupMember.provider || !Intrinsics.areEqual(this.androidFingerprint, savedGroupMember.androidFingerprint)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined with the usual factor of 31; a null fingerprint contributes 0.
        int hashCode = ((this.sourceId.hashCode() * 31) + this.provider.hashCode()) * 31;
        String fingerprint = this.androidFingerprint;
        return hashCode + (fingerprint == null ? 0 : fingerprint.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedGroupMember(sourceId=");
        sb.append(this.sourceId);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", androidFingerprint=");
        return JsonUtils.appendTail(sb, this.androidFingerprint, ")");
    }
}
