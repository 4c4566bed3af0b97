/*
 * AutofillOwner: the view model's calendar selection store (accountConfig) as TaskAction kind 21 uses it:
 * j() is the saved map of selected calendar id to Android calendar id, E(selected, nativeIds) saves the
 * selected ids and that map (preferences "calendar_selection"). Elsewhere the name is a draw relay.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AutofillOwner {
    private final SharedPreferences prefs;

    public AutofillOwner(Context context) {
        this.prefs = context.getSharedPreferences("calendar_selection", Context.MODE_PRIVATE);
    }

    public Map<String, String> j() {
        LinkedHashMap<String, String> ids = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith("native:")) {
                ids.put(entry.getKey().substring(7), String.valueOf(entry.getValue()));
            }
        }
        return ids;
    }

    public void E(Set selected, Map nativeIds) {
        SharedPreferences.Editor editor = prefs.edit().clear();
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (Object id : selected) {
            ids.add(String.valueOf(id));
        }
        editor.putStringSet("selected", ids);
        for (Object entry : nativeIds.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            editor.putString("native:" + e.getKey(), String.valueOf(e.getValue()));
        }
        if (!editor.commit()) {
            throw new IllegalStateException("Could not save the calendar selection");
        }
    }
}
