/*
 * Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory: an owner with its own default
 * view-model factory and the creation extras handed to it (AppActivity is one).
 */
package unnamed;

public interface DefaultsProvider {
    ModelFactory getDefaultFactory();

    default CreationData getDefaultCreationExtras() {
        return CreationData.EMPTY;
    }
}
