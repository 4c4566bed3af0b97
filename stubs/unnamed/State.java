/*
 * Stand-in for Compose's read-only State<T> (androidx.compose.runtime.State) as the Java files name it.
 * Other names of it: fc2, ReadableValue, ViewState, StateHandle, o01.
 */
package unnamed;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
