/*
 * The base class of PlaceholderValue (a kotlin-stdlib abstract base in the original); no member of it
 * is called, so it carries none.
 */
package unnamed;

public abstract class ListAdapterBase {
}
