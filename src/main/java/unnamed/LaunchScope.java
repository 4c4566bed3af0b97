/*
 * LaunchScope: kotlinx's CoroutineScope where ReminderSubmitAction names the scope its reminder jobs
 * are launched in. Other names: CoroutineScope, TaskScope, ix, oy.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface LaunchScope extends CoroutineScope {
}
