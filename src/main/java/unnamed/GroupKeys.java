/*
 * R8-outlined Compose emit step as HomeScreenLambda calls it: updateKeyHash(hash, composer, setter,
 * composer) sets the node's composite key hash (JsonUtils.applyKeyHash, NodeUpdater).
 */
package unnamed;

public final class GroupKeys {
    private GroupKeys() {
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) {
        JsonUtils.applyKeyHash(hash, composer, setter, same);
    }
}
