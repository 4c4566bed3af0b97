/*
 * pe1: set A's name of Compose's MutableState, as TaskAction casts it; MutableState extends it, so every
 * state the screens remember (SnapshotMutableState) passes the cast. Other names: MutableState, ni1.
 */
package unnamed;

public interface pe1<T> extends androidx.compose.runtime.MutableState<T> {
}
