/*
 * Stand-in for the SavedStateProvider of androidx.lifecycle's SavedStateHandle (PreferenceSync in its
 * keyed value map mode: source = the values): saveState gives a Bundle with the keys and the values
 * in two parallel lists, as SavedStateHandle writes them. Other names: qr with kind 2.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public final class SavedStateSnapshot {
    public final PreferenceSync handle;

    public SavedStateSnapshot(PreferenceSync handle, byte kind) {
        this.handle = handle;
    }

    public Bundle saveState() {
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<Object> values = new ArrayList<>();
        for (Map.Entry entry : ((Map<?, ?>) handle.source).entrySet()) {
            keys.add(String.valueOf(entry.getKey()));
            values.add(entry.getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
