/*
 * Stand-in for LocalNavigationEventDispatcherOwner: OWNER is the CompositionLocal of the tj1 owner,
 * null where none is provided.
 */
package unnamed;

public final class NavigationLocals {
    public static final CompositionLocal<tj1> OWNER = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> null, "LocalNavigationEventDispatcherOwner");

    private NavigationLocals() {
    }
}
