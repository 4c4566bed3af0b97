/*
 * A value that pairs a back-press callback with an optional lifecycle owner, with equality,
 * hashing and text built from both.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressedCallbackInfo extends NavigationEffect {
    public final NavCallback callback;
    public final Lifecycled owner;

    /**
     * The callback must be non-null (checked with getClass); the owner may be null.
     */
    public BackPressedCallbackInfo(NavCallback onBackPressedCallback, Lifecycled lifecycleOwner) {
        onBackPressedCallback.getClass();
        this.callback = onBackPressedCallback;
        this.owner = lifecycleOwner;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackPressedCallbackInfo)) {
            return false;
        }
        BackPressedCallbackInfo backPressedCallbackInfo = (BackPressedCallbackInfo) obj;
        return Intrinsics.areEqual(this.callback, backPressedCallbackInfo.callback) && Intrinsics.areEqual(this.owner, backPressedCallbackInfo.owner);
    }

    /**
     * A null owner contributes 0, so two infos with the same callback and no owner hash alike.
     */
    public final int hashCode() {
        int iHashCode = this.callback.hashCode() * 31;
        Lifecycled lifecycleOwner = this.owner;
        return iHashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    public final String toString() {
        // The text begins with "OnBackPressedCallbackInfo", not this class's own name.
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
