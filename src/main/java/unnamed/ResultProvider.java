/*
 * Source of a single result, returned as an untyped Object.
 */
package unnamed;

public interface ResultProvider {
    Object getResult();
}
