/*
 * Stores an observed value and calls the owner action only when the new value differs from the
 * stored one.
 */
package unnamed;

public final class ValueState extends ModifierNode implements ValueObserver {

    public ObservedValue value;

    public UnaryAction owner;

    @Override
    public final void setValue(ObservedValue value) {

        if (!ObjectChecks.areEqual(this.value, value)) {

            this.value = value;

            UnaryAction action = owner;

            action.invoke(value);
        }
    }
}
