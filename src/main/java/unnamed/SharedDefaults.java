/*
 * A stateless singleton R8 keeps as EqualityPolicy.INSTANCE (an object declaration with no state of its
 * own).
 */
package unnamed;

public final class SharedDefaults {
    public SharedDefaults() {
    }
}
