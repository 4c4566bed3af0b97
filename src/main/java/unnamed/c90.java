/*
 * c90: set A's name of kotlin's EmptyList holder: e is the empty list (EmptyListHolder.LIST).
 */
package unnamed;

public final class c90 {
    public static final EmptyListHolder e = EmptyListHolder.LIST;

    private c90() {
    }
}
