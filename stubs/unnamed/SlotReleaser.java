/*
 * Stand-in for Compose's RememberEventDispatcher (RememberManager) as the slot-removal walk uses it:
 * released, the entries released so far (made on the first one); listeners, told of each released
 * entry; deactivate(binding), which records a deactivated slot binding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SlotReleaser {
    /** Told of a released entry; the default tells the entry itself. */
    public interface Listener {
        default void onRelease(ReusableEntry entry) {
            entry.onRelease();
        }
    }

    public EntrySet released;
    public final Listener listeners;
    public final List<TokenBinding> deactivated = new ArrayList<>();

    public SlotReleaser(Listener listeners) {
        this.listeners = listeners != null ? listeners : new Listener() {
        };
    }

    public void deactivate(TokenBinding binding) {
        deactivated.add(binding);
    }
}
