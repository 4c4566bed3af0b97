/*
 * Stand-in for Compose UI's focusTarget() modifier element: makes its node able to take focus. No
 * focus moves on the host, so the element only marks the chain. Other names: FocusTargets (INSTANCE).
 */
package unnamed;

public final class FocusTargetModifier implements Modifier {
    public static final FocusTargetModifier INSTANCE = new FocusTargetModifier();

    private FocusTargetModifier() {
    }

    @Override
    public String toString() {
        return "focusTarget";
    }
}
