/*
 * Value pair of a subscription ID and display name, compared by both fields.
 */
package unnamed;

public final class IcsSubscriptionSummary {
    public final String subscriptionId;
    public final String displayName;

    public IcsSubscriptionSummary(String subscriptionId, String displayName) {
        this.subscriptionId = subscriptionId;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IcsSubscriptionSummary) {
            IcsSubscriptionSummary obj = (IcsSubscriptionSummary) other;
            // subscriptionId is compared with equals and so must be non-null; displayName goes
            // through EffectUtils.areEqual.
            if (this.subscriptionId.equals(obj.subscriptionId) && EffectUtils.areEqual(this.displayName, obj.displayName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines hashes as 31 times the ID hash plus the name hash; a null displayName throws
        // NullPointerException here.
        return this.displayName.hashCode() + (this.subscriptionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat5("IcsSubscriptionSummary(id=", this.subscriptionId, ", name=", this.displayName, ")");
    }
}
