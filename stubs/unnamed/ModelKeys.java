/* Stand-in for androidx lifecycle's ViewModelProvider.VIEW_MODEL_KEY: the extras key of a view model's store key. */
package unnamed;

public final class ModelKeys {
    public static final KeyToken MODEL_KEY = new KeyToken((byte) 1);

    private ModelKeys() {
    }
}
