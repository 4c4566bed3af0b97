/*
 * The address lookup switch on the event form (OneArgFunction over the new Boolean, kind 1): the choice
 * is kept in the "ham-address-lookup" preferences (key enabled) and in lookupEnabled. Switched on (and
 * not offline) the typed address is looked up at once; switched off the query and the suggestions go.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LookupToggleHandler implements OneArgFunction {
    public final SharedPreferences preferences;
    public final CalendarViewModel2 viewModel;
    public final MutableState lookupEnabled;
    public final MutableState address;
    public final MutableState addressQuery;
    public final MutableState addressCandidates;
    public final byte kind;

    public LookupToggleHandler(SharedPreferences preferences, CalendarViewModel2 viewModel, MutableState lookupEnabled,
            MutableState address, MutableState addressQuery, MutableState addressCandidates, byte kind) {
        this.preferences = preferences;
        this.viewModel = viewModel;
        this.lookupEnabled = lookupEnabled;
        this.address = address;
        this.addressQuery = addressQuery;
        this.addressCandidates = addressCandidates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        preferences.edit().putBoolean("enabled", enabled).apply();
        lookupEnabled.setValue(enabled);
        if (enabled && !Boolean.TRUE.equals(viewModel.offline.getValue())) {
            addressQuery.setValue(((String) address.getValue()).trim());
        } else if (!enabled) {
            addressQuery.setValue("");
            addressCandidates.setValue(EmptyListHolder.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
