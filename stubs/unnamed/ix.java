/*
 * ix: set A's name of kotlinx.coroutines.CoroutineScope (TaskAction kind 1 takes one). Other names:
 * CoroutineScope, oy.
 */
package unnamed;

public interface ix extends kotlinx.coroutines.CoroutineScope {
}
