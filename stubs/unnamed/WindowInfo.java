/*
 * Stand-in for the semantics/window info of a layout node as the autofill manager reads it: whether the
 * node sits in an attached window and is to be reported.
 */
package unnamed;

public interface WindowInfo {
    boolean isWindowAttached();
}
