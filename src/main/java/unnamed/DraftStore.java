/*
 * Where the event form keeps its unsaved draft: the app's preferences, under the key "draft" (removed
 * once the event is saved). Other names: ActionsHolder (HomeScreenLambda's save result); preferences
 * and prefs are the same preferences.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DraftStore {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public DraftStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
    }
}
