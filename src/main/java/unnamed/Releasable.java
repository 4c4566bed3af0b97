/*
 * Something that holds a resource until release is called (released by DeferredAction once no
 * observer is active any more).
 */
package unnamed;

public interface Releasable {
    void release();
}
