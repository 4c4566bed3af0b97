/*
 * Stand-in for Compose's MutableState under the name LocalCalendarAction gives its dialog state and
 * ReminderSubmitAction its states; the app's MutableState is one (see MutableState). It is a
 * ReadableValue (State) too.
 */
package unnamed;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T>, ReadableValue<T> {
}
