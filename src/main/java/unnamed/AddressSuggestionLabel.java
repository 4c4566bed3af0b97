/*
 * An address suggestion's label (kind 1; composer, changed or row scope, composer, changed): the
 * suggestion's address line, after its name when the geocoder gave one that the line does not start with.
 */
package unnamed;

public final class AddressSuggestionLabel implements TwoArgFunction, ComposeFunction3 {
    public final AddressSuggestion candidate;
    public final byte kind;

    public AddressSuggestionLabel(AddressSuggestion candidate, byte kind) {
        this.candidate = candidate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String name = candidate.name;
        String text = name.isEmpty() || candidate.address.startsWith(name) ? candidate.address : name + ", " + candidate.address;
        return DialogUi.text((Composer) composer, text);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
