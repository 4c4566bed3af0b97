/*
 * A mutable count, kotlin's Ref.IntRef as eachCount uses it.
 */
package unnamed;

public final class CountHolder {
    public int count;
}
