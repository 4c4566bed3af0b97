/*
 * Stand-in for Compose's MutableScatterSet of released entries (insertion order kept).
 */
package unnamed;

public class EntrySet extends java.util.LinkedHashSet<Object> {
}
