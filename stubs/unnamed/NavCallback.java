/*
 * Stand-in for the back callback a BackHandler registers (OnBackPressedCallback): enabled, the action
 * run on a back press (onBack, kept current by the BackHandler), and handler, the handler of back
 * progress events.
 */
package unnamed;

public final class NavCallback {
    public final BackCallbackHolder holder;
    public volatile boolean enabled = true;
    public volatile NoArgFunction onBack;
    public Object handler;

    public NavCallback(BackCallbackHolder holder) {
        this.holder = holder;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnBack(NoArgFunction onBack) {
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        NoArgFunction action = onBack;
        if (action != null) {
            action.invoke();
        }
    }
}
