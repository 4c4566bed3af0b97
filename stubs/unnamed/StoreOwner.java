/*
 * Stand-in for androidx.lifecycle's ViewModelStoreOwner: the owner of a ModelStore (AppActivity is one).
 */
package unnamed;

public interface StoreOwner {
    ModelStore getModelStore();
}
