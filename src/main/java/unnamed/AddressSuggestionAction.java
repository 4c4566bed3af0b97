/*
 * An address suggestion's button on the event form (NoArgFunction, kind 1): its address line becomes the
 * address, counts as a chosen match, and the suggestions go.
 */
package unnamed;

public final class AddressSuggestionAction implements NoArgFunction {
    public final AddressSuggestion candidate;
    public final MutableState address;
    public final MutableState addressMatched;
    public final MutableState addressCandidates;
    public final byte kind;

    public AddressSuggestionAction(AddressSuggestion candidate, MutableState address, MutableState addressMatched,
            MutableState addressCandidates, byte kind) {
        this.candidate = candidate;
        this.address = address;
        this.addressMatched = addressMatched;
        this.addressCandidates = addressCandidates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        address.setValue(candidate.address);
        addressMatched.setValue(Boolean.TRUE);
        addressCandidates.setValue(EmptyListHolder.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
