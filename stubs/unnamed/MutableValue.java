/*
 * Stand-in for Compose's MutableState under the name LocalCalendarAction gives its dialog state; the
 * app's MutableState is one (see MutableState).
 */
package unnamed;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
