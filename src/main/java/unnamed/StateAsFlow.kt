/*
 * A screen's state (MutableState) as the MutableStateFlow that ReminderRequestCoroutine's operations
 * report through: reading the value reads the state and writing it writes the state, so the screen
 * that shows it recomposes. openInstaller is the installer step of its downloadAndInstall, handing on
 * to CalendarScreens.openInstallerFile with the error flow's state.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateAsFlow<T>(@JvmField val state: MutableState<T>) : MutableStateFlow<T> {
    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    override val replayCache: List<T>
        get() = listOf(state.value)

    override val subscriptionCount: StateFlow<Int> = MutableStateFlow(0)

    override fun compareAndSet(expect: T, update: T): Boolean {
        if (state.value != expect) return false
        state.value = update
        return true
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        collector.emit(state.value)
        awaitCancellation()
    }

    override suspend fun emit(value: T) {
        state.value = value
    }

    override fun tryEmit(value: T): Boolean {
        state.value = value
        return true
    }

    @Deprecated("A state keeps its one value")
    override fun resetReplayCache() = throw UnsupportedOperationException("A state keeps its one value")
}

fun openInstaller(context: Context, error: MutableStateFlow<String?>, installer: File) {
    val status: MutableState<String?> = (error as? StateAsFlow<String?>)?.state ?: SnapshotMutableState(error.value)
    CalendarScreens.openInstallerFile(context, status, installer)
    error.value = status.value
}
