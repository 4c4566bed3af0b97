/*
 * A zero-argument producer over an OffsetOwner. Kind 0 resets the owner's offset and returns Unit.
 * Kind 1 returns the frozen offset, and any other kind resolves the pending offset. Both offset
 * cases return the packed long boxed in a TimestampBox.
 */
package unnamed;

public final class OffsetSupplier implements Producer {
    public final byte kind;
    public final OffsetOwner owner;

    public OffsetSupplier(OffsetOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        long offset;
        byte kind_local = this.kind;
        OffsetOwner owner_local = this.owner;

        switch (kind_local) {
            case 0:
                owner_local.resetOffset();

                return Unit.INSTANCE;
            default:
                // Reads the current pending value each time the producer is invoked, so successive
                // calls can differ.
                OffsetValue offsetValue = (OffsetValue) owner_local.pendingOffset.getValue();

                // packed pair of NaN coordinates when there is no value
                offset =
                        offsetValue != null ? offsetValue.resolve(0L) : 9205357640488583168L;

                break;
            case 1:
                // Returns the stored offset as is, with no resolution step.
                offset = owner_local.frozenOffset;

                break;
        }

        TimestampBox result = new TimestampBox(offset);

        return result;
    }
}
