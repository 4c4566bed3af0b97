/*
 * Immutable value record for an approval keyed by profile, source, identity, calendar provider and
 * an optional fingerprint, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class Approval {
    public final String fingerprint;
    public final String identity;
    public final CalendarType provider;
    public final String profileId;
    public final String sourceId;

    public Approval(String profileId, String sourceId, String identity, CalendarType provider, String fingerprint) {
        // sourceId, identity and provider are null-checked by dereference; profileId and
        // fingerprint are stored unchecked.
        sourceId.getClass();
        identity.getClass();
        provider.getClass();
        this.profileId = profileId;
        this.sourceId = sourceId;
        this.identity = identity;
        this.provider = provider;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Approval) {
                Approval other = (Approval) o;
                // Strings are compared with CommonUtils.isEqual and the provider by reference; all
                // five fields must match.
                if (this.profileId.equals(other.profileId) && CommonUtils.isEqual(this.sourceId, other.sourceId)
                        && CommonUtils.isEqual(this.identity, other.identity) && this.provider == other.provider
                        && CommonUtils.isEqual(this.fingerprint, other.fingerprint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, profileId, sourceId, identity,
        // provider, fingerprint, so equal records always hash equally.
        int i = FormatUtils.hashStep(FormatUtils.hashStep(this.profileId.hashCode() * 31, 31, this.sourceId), 31, this.identity);
        int hashCode = (this.provider.hashCode() + i) * 31;
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            // A null fingerprint contributes 0 to the hash.
            i = 0;
        } else {
            i = fingerprint.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        String profileId = this.profileId;
        String sourceId = this.sourceId;
        String identity = this.identity;
        CalendarType provider = this.provider;
        String fingerprint = this.fingerprint;
        StringBuilder builder = JsonUtils.startBuilder("Approval(profileId=", profileId, ", sourceId=", sourceId, ", identity=");
        builder.append(identity);
        builder.append(", provider=");
        builder.append(provider);
        builder.append(", fingerprint=");
        return JsonUtils.appendAndBuild(builder, fingerprint, ")");
    }
}
