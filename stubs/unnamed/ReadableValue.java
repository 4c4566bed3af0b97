/*
 * Stand-in for Compose's read-only State<T> (androidx.compose.runtime.State) where ReminderSubmitAction
 * names it ReadableValue; MutableValue extends it. Other names: State, fc2, ViewState.
 */
package unnamed;

public interface ReadableValue<T> extends androidx.compose.runtime.State<T> {
}
