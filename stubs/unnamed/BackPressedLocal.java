/*
 * Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner: OWNER is the CompositionLocal of
 * the BackPressedOwner, null where none is provided.
 */
package unnamed;

public final class BackPressedLocal {
    public static final CompositionLocal<BackPressedOwner> OWNER = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> null, "LocalOnBackPressedDispatcherOwner");

    private BackPressedLocal() {
    }
}
