/*
 * TouchHandlerHolder: the pointer-interop filter that holds its TouchHandler (f), as TaskAction kind 28
 * reads it.
 */
package unnamed;

public interface TouchHandlerHolder {
    Object f();
}
