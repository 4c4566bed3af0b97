/*
 * Stand-in for Compose's SaverScope: what a Saver's save function receives, the registry that says
 * whether a value can be saved (none: everything is accepted).
 */
package unnamed;

public class SaveScope {
    public final SaveRegistry registry;

    public SaveScope(SaveRegistry registry) {
        this.registry = registry;
    }

    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }
}
