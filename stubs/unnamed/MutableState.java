/*
 * Stand-in for Compose's MutableState<T> (androidx.compose.runtime.MutableState) as the Java files name
 * it; SnapshotMutableState is the object behind it. Other names of it: MutableState2, MutableValue,
 * MutableValueState, ObservableState, MutableStateHolder, EditableState, pe1, ni1.
 */
package unnamed;

public interface MutableState<T> extends pe1<T>, State<T>, androidx.compose.runtime.MutableState<T>, MutableValue<T>, ObservableState<T> {
}
