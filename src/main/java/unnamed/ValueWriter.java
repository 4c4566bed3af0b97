/*
 * Writes EdgeInsets, converted to insets, into target under the key Keys.forMask picks.
 */
package unnamed;

public class ValueWriter extends DefaultContainer {
    public ValueWriter() {
    }

    @Override
    public void write(int i, EdgeInsets edgeInsets) {
        ValueApplier.apply(this.target, Keys.forMask(i), edgeInsets.toInsets());
    }

    public ValueWriter(Context2 context2) {
        super(context2);
    }
}
