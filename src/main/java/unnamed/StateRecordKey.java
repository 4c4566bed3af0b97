/*
 * Wraps a Producer so it acts both as a holder of a packed value and as a source. getPackedValue
 * calls produce() on each access and reads the value of the resulting ChainedValue. Equality and
 * hashing use only the provider. Any object that implements both interfaces and reports this
 * provider as its source compares equal.
 */
package unnamed;

public final class StateRecordKey implements ProducerHolder, ProducerSource {
    public final Producer provider;

    public StateRecordKey(Producer provider) {
        this.provider = provider;
    }

    @Override
    public final long getPackedValue() {
        return ((ChainedValue) this.provider.produce()).value;
    }

    @Override
    public final Owner getSource() {
        return this.provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProducerHolder) || !(obj instanceof ProducerSource)) {
            return false;
        }
        return Equality.areEqual(this.provider, ((ProducerSource) obj).getSource());
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
