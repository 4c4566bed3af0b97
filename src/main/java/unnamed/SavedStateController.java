/*
 * Binds a saved-state registry to its owner's lifecycle. attach runs the callback's attach and
 * adds a lifecycle observer at most once, and only while the owner is still in the INITIALIZED
 * state.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final AttachCallback registry;
    public final DateTimeParser2 components;
    public final LinkedHashMap providers;
    public boolean restored;
    public boolean allowRestore;
    public boolean attached;
    public Bundle restoredState;

    public SavedStateController(SavedStateOwner savedStateOwner, AttachCallback attachCallback) {
        this.owner = savedStateOwner;
        this.registry = attachCallback;
        this.components = new DateTimeParser2((byte) 1);
        this.providers = new LinkedHashMap();
        // Restoring is allowed from the start, while restored and attached begin as false.
        this.allowRestore = true;
    }

    public final void attach() {
        SavedStateOwner savedStateOwner = this.owner;
        // A call outside the initialization stage, or a repeat call, only logs and returns without
        // touching the registry.
        if (savedStateOwner.g().i != LifecycleState.INITIALIZED) {
            Logger.n("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            Logger.n("SavedStateRegistry was already attached.");
            return;
        }
        this.registry.attach();
        savedStateOwner.g().a(new ObserverAction(this, (byte) 2));
        // Set last, so if the callback's attach throws, attached stays false.
        this.attached = true;
    }
}
