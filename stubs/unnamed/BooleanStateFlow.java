/*
 * BooleanStateFlow: TaskAction's name of the view model's snapshot states (SnapshotMutableState
 * implements it). Other names: SnapshotMutableState, MutableState, pe1.
 */
package unnamed;

public interface BooleanStateFlow<T> extends MutableState<T> {
}
