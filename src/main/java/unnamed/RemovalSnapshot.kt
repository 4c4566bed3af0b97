/*
 * The names RemoveEntryCoroutine calls. Token 3 (the review of a CalDAV removal that met the server's
 * change) reads RemovalSnapshot on the IO dispatcher: the removal waiting in CONFLICT (QueuedRemoval: its
 * item's UID and the copy HAM saved when the removal was asked), its account and calendar collection
 * (RemovalDestination), and the server's current copy (CachedResource), as CalendarViewModel2's
 * findConflictReview reads them; AgendaUiState is the reviewed removal CalendarActions kind 2 checks
 * (CalendarTodoState, its arguments in RemoveEntryCoroutine's order). Tokens 0 to 2 (no file starts
 * them) hand the change on to OfflineQueue: submit pushes the account of a queued change (CalendarSync,
 * at most `limit` changes), runExclusive runs RemoteRemoval (the change discarded from the queue) under
 * the CalendarSync lock.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class QueuedRemoval(val id: String?, val payload: ByteArray?)

class RemovalDestination(val calendar: CalDavCredentials, val source: DiscoveredCollection)

class RemovalSnapshot(
    private val viewModel: CalendarViewModel2,
    private val changeId: UUID,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Triple<QueuedRemoval, RemovalDestination, CachedResource> {
    override suspend fun invoke(scope: CoroutineScope): Triple<QueuedRemoval, RemovalDestination, CachedResource> {
        val found = viewModel.findConflictReview(changeId, ChangeType.DELETE)
        val change = found.first as PendingDavMutation
        val connection = found.second as ValuePair<*, *>
        return Triple(QueuedRemoval(change.uid, change.baseIcs),
            RemovalDestination(connection.first as CalDavCredentials, connection.second as DiscoveredCollection), found.third as CachedResource)
    }
}

fun AgendaUiState(id: UUID, calendarName: String, summary: String): CalendarTodoState = CalendarTodoState(id, summary, calendarName)

/** Discards the queued change with this id and reloads the pending list. */
class RemoteRemoval(private val viewModel: CalendarViewModel2, private val changeId: UUID, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.pendingChanges.removeChange(changeId)
        viewModel.loadPendingChanges()
    }
}

object OfflineQueue {
    /** Pushes the queue of the account whose change has this id (or `other`); null when neither is queued. */
    fun submit(store: PendingChangeStore, accounts: (String) -> CalDavCredentials?, limit: Int, id: UUID, other: UUID? = null): SyncResult? {
        val change = store.readCalendarQueue().firstOrNull { it.id == id || it.id == other } ?: return null
        val account = accounts(change.accountId) ?: throw IllegalStateException("Calendar account was removed")
        val unchanged = object : NoArgFunction {
            override fun invoke(): Any = accounts(change.accountId) == account
        }
        return CalendarSync.sync(account, store, limit, unchanged, null, 36)
    }

    fun <T> runExclusive(block: () -> T): T = synchronized(CalendarSync.INSTANCE) { block() }
}
