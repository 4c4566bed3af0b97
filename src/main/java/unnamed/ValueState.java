package unnamed;

public final class ValueState extends ModifierNode implements ValueObserver {

    public ObservedValue value;

    public OneArgFunction owner;

    @Override
    public final void setValue(ObservedValue value) {

        // The owner hears only real changes; owner must be set beforehand.
        if (!ObjectUtils.areEqual(this.value, value)) {

            this.value = value;

            OneArgFunction action = owner;

            action.invoke(value);
        }
    }
}
