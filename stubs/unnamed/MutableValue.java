/*
 * Stand-in for Compose's MutableState<T> (androidx.compose.runtime.MutableState) where the Java files name
 * it MutableValue; SnapshotMutableState, the object behind every state, implements it. Other names:
 * MutableState, MutableValueState, ObservableState, pe1, ni1.
 */
package unnamed;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T>, ReadableValue<T> {
}
