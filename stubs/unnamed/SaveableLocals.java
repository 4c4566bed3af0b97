/*
 * Stand-in for Compose runtime's LocalSaveableStateRegistry: the CompositionLocal of the saved-state
 * registry (a SaveRegistry) that rememberSaveable registers with. The host provides none, so it reads
 * null and values are not kept across a recreation.
 */
package unnamed;

public final class SaveableLocals {
    public static final CompositionLocal<Object> registry = new CompositionLocal<>(null, "LocalSaveableStateRegistry");

    private SaveableLocals() {
    }
}
