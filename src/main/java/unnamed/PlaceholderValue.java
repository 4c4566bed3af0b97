/*
 * Declares an empty final subclass of ListAdapterBase that adds no members.
 */
package unnamed;

public final class PlaceholderValue extends ListAdapterBase {
}
