/*
 * Stand-in for Compose's MutableState under the name CalendarSettingsAction gives its states; the
 * app's MutableState is one (see MutableState).
 */
package unnamed;

public interface ObservableState<T> extends androidx.compose.runtime.MutableState<T> {
}
