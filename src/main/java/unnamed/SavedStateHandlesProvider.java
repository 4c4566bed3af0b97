/*
 * Stores and restores SavedStateHandle data for one registry. restoreIfNeeded merges the
 * registry's restored bundle into the kept bundle once. saveState starts from that kept bundle and
 * overlays each live handle's non-empty state under its key. The handle holder is created lazily
 * from the activity the first time either path asks for it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements SavedStateProvider {

    public final LazyValue handlesProvider;
    public Bundle savedBundle;
    /**
     * Makes restore run at most once; saveState clears it so a later restoreIfNeeded merges again.
     */
    public boolean restored;
    public final SavedStateRegistry registry;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, AppActivity viewModelStoreOwner) {
        savedStateRegistry.getClass();
        this.registry = savedStateRegistry;
        ActivityLambda factory = new ActivityLambda(viewModelStoreOwner, (byte) 5);
        this.handlesProvider = new LazyValue(factory);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = CommonUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle saved = this.savedBundle;
        if (saved != null) {
            // Kept entries go in first, so live handle states with the same key override them.
            bundle.putAll(saved);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesHolder) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((HandleStateProvider) ((StateHandle) entry.getValue()).state.provider).saveState();
            // An empty handle state is skipped, which leaves any older entry under that key from
            // the kept bundle in place.
            if (!handleState.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, handleState);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restoreIfNeeded() {
        if (!this.restored) {
            // consumeRestoredStateForKey hands the state over once, and restored values win over
            // kept ones on key conflicts because they are added last.
            Bundle restoredState = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = CommonUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle saved = this.savedBundle;
            if (saved != null) {
                merged.putAll(saved);
            }
            if (restoredState != null) {
                merged.putAll(restoredState);
            }
            this.savedBundle = merged;
            this.restored = true;
            // Reading the lazy value forces creation of the handle holder during restore.
            SavedStateHandlesHolder handlesVM = (SavedStateHandlesHolder) this.handlesProvider.getValue();
        }
    }
}
