/*
 * The address field's focus callback on the event form (OneArgFunction over the field's focus state,
 * kind 1): when the field loses focus with address lookup switched on and the app not offline, the
 * typed address becomes the lookup query (AddressSuggestionJob, the lookup effect, runs when the query changes).
 */
package unnamed;

public final class AddressFocusHandler implements OneArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState lookupEnabled;
    public final MutableState address;
    public final MutableState addressQuery;
    public final byte kind;

    public AddressFocusHandler(CalendarViewModel2 viewModel, MutableState lookupEnabled, MutableState address, MutableState addressQuery,
            byte kind) {
        this.viewModel = viewModel;
        this.lookupEnabled = lookupEnabled;
        this.address = address;
        this.addressQuery = addressQuery;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        boolean hasFocus = focusState instanceof sg0 && ((sg0) focusState).b();
        if (!hasFocus && Boolean.TRUE.equals(lookupEnabled.getValue()) && !Boolean.TRUE.equals(viewModel.offline.getValue())) {
            addressQuery.setValue(((String) address.getValue()).trim());
        }
        return kotlin.Unit.INSTANCE;
    }
}
