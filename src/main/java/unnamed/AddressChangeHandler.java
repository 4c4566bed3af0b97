/*
 * The address field's onValueChange on the event form (OneArgFunction, kind 2): keeps the typed address;
 * a match chosen before and the old suggestions no longer hold for it.
 */
package unnamed;

public final class AddressChangeHandler implements OneArgFunction {
    public final MutableState address;
    public final MutableState addressMatched;
    public final MutableState addressCandidates;
    public final byte kind;

    public AddressChangeHandler(MutableState address, MutableState addressMatched, MutableState addressCandidates, byte kind) {
        this.address = address;
        this.addressMatched = addressMatched;
        this.addressCandidates = addressCandidates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        address.setValue(text);
        addressMatched.setValue(Boolean.FALSE);
        addressCandidates.setValue(EmptyListHolder.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
