/*
 * Runs one of several calendar-removal steps as a suspending block chosen by the token byte.
 * Tokens 0 and 2 submit the entry to OfflineQueue with different argument lists. Token 1 runs a
 * RemoteRemoval exclusively. Any other token prepares the removal for confirmation: it reads a
 * snapshot on the IO dispatcher, checks that it still matches, and fills the session's pending
 * fields and UI state.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class RemoveEntryCoroutine(
    private val `$session`: CalendarViewModel2,
    private val `$entryId`: UUID,
    private val `$token`: Byte,
) : suspend (CoroutineScope) -> Any? {
    /** As CalendarSyncTask launches it: the decompiled lambda's continuation, unused here. */
    constructor(session: CalendarViewModel2, entryId: UUID, completion: kotlin.coroutines.Continuation<*>?, token: Byte) :
        this(session, entryId, token)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (`$token`.toInt()) {
            0 -> OfflineQueue.submit(
                `$session`.pendingChanges,
                `$session`.calendarPrefs::client,
                1,
                `$entryId`,
            )
            1 -> {
                OfflineQueue.runExclusive(RemoteRemoval(`$session`, `$entryId`, 2))
                Unit
            }
            2 -> OfflineQueue.submit(
                `$session`.pendingChanges,
                `$session`.calendarPrefs::client,
                1,
                `$entryId`,
                `$entryId`,
            )
            else -> {
                removeEntry()
                Unit
            }
        }
    }

    /**
     * offlineSyncing is set for the whole call and cleared in finally, so it resets after success,
     * failure or cancellation.
     */
    private suspend fun removeEntry() {
        val loading = `$session`.offlineSyncing
        loading.value = true
        `$session`.clearPendingRemoval()
        try {
            val operation = withContext(Dispatchers.IO, RemovalSnapshot(`$session`, `$entryId`, 2))
            val remote = operation.first
            val destination = operation.second
            val pending = operation.third
            val payload = checkNotNull(remote.payload)
            // The stored copy must still match the remote item before the removal is offered.
            check(payload.contentEquals(pending.bytes)) { "Calendar item changed" }
            val account = CalDavDiscovery.account(destination.calendar, destination.source)
            val parsed = HomeAssistantUtils.parseCalendar(pending.bytes, account, null)
            // A parse with any deletion, with more or fewer than one event, or with an event whose
            // local id differs from the remote id counts as a changed item. A failed check throws
            // and is caught by the Exception branch below.
            check(
                parsed.delete == 0 &&
                    parsed.events.size == 1 &&
                    parsed.events.first().localId == remote.id,
            ) { "Calendar item changed" }
            // These fields are written only after both checks pass, so a mismatch never sets them
            // here.
            `$session`.pendingEventId = pending.id
            `$session`.pendingPayload = pending.bytes
            `$session`.todoState.value = AgendaUiState(`$entryId`, account.name, parsed.events.first().summary)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            `$session`.removalError.value =
                "This removal cannot be safely retried; the calendar item may have changed."
        } finally {
            loading.value = false
        }
    }
}
