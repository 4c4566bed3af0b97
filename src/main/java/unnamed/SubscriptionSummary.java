/*
 * Immutable id and name pair with value equality over both fields, a hash of 31 times the id hash
 * plus the name hash, and a text form labelled IcsSubscriptionSummary.
 */
package unnamed;

public final class SubscriptionSummary {
    public final String subscriptionId;
    public final String subscriptionName;
    // Name the agenda widget uses for subscriptionId.
    public final String id;

    public SubscriptionSummary(String subscriptionId2, String subscriptionName2) {
        // getClass throws NullPointerException for a null name, so every instance has a non-null
        // name; the id is stored as given.
        subscriptionName2.getClass();
        this.subscriptionId = subscriptionId2;
        this.subscriptionName = subscriptionName2;
        this.id = subscriptionId2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionSummary)) {
            return false;
        }
        SubscriptionSummary subscriptionSummary = (SubscriptionSummary) obj;
        if (this.subscriptionId.equals(subscriptionSummary.subscriptionId) && ObjectUtils.f(this.subscriptionName, subscriptionSummary.subscriptionName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.subscriptionName.hashCode() + (this.subscriptionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.format("IcsSubscriptionSummary(id=", this.subscriptionId, ", name=", this.subscriptionName, ")");
    }
}
