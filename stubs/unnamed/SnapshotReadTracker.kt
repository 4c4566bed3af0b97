/*
 * Stand-in for the snapshot observation behind Compose's snapshotFlow (SnapshotChangeFlow.kt): a
 * SnapshotReadTracker runs the flow's block recording the states it reads, and its ApplyObserver
 * signals each registered channel when one of those states is written. Snapshots are not rebuilt
 * (writes are seen at once), so a write of a read state is the change notification.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.channels.SendChannel

/** The read scope of one tracker: a write of a state it read signals the observer's channels. */
internal class SnapshotReadScope(private val onChange: () -> Unit) : RecomposeScope(null, null) {
    override fun invalidate() {
        if (!released) onChange()
    }

    fun <T> track(block: () -> T): T {
        clearReads()
        val previous = Composer.READ_OBSERVER.get()
        Composer.READ_OBSERVER.set(this)
        try {
            return block()
        } finally {
            Composer.READ_OBSERVER.set(previous)
        }
    }
}

class ApplyObserver {
    private val channels = CopyOnWriteArraySet<SendChannel<Any>>()
    internal val scope = SnapshotReadScope { channels.forEach { it.trySend(UnitValue.INSTANCE) } }

    internal fun register(channel: SendChannel<Any>) {
        channels.add(channel)
    }

    fun unregister(channel: SendChannel<Any>) {
        channels.remove(channel)
    }

    /** Stops the observation: the states read no longer signal. */
    fun dispose() {
        channels.clear()
        scope.release()
    }
}

class SnapshotReadTracker {
    var observer: ApplyObserver? = null

    /** Runs block, recording its state reads; a later write of one of them signals changes. */
    fun read(changes: SendChannel<Any>, block: () -> Any?): Any? {
        val current = checkNotNull(observer) { "Called read on a tracker without an observer" }
        current.register(changes)
        return current.scope.track(block)
    }
}
