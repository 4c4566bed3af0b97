/*
 * The second shared instance that SingletonHolder creates when it initialises; it holds no state.
 */
package unnamed;

public final class SecondaryHolder {
    public SecondaryHolder() {
    }
}
