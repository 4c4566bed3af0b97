/*
 * Replays queued Home Assistant calendar changes (create, update and delete) against a remote
 * calendar and decides for each whether it is finished, in conflict or still waiting. syncPending
 * holds one mutex for the whole run and filters the queue. For each change it checks the sign-in
 * session, finds the single writable calendar and loads events around the event's date. It then
 * compares those events with the stored original, sends one request and reads the server again to
 * confirm. A change is set to AWAITING_CONFIRMATION just before a send and to ACCEPTED right after
 * a send returns, and it leaves the store only once the server shows its effect.
 */
package unnamed

import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import unnamed.HaRemoteCalendar as RemoteCalendar
import unnamed.HomeAssistantClient as HaCalendarSource
import unnamed.ImportStatus as ChangeStatus

internal object CalendarEventSync {
    /**
     * Shared by syncPending and withSyncLock, so a sync run and any caller's block never overlap.
     */
    private val syncLock = Mutex()

    /**
     * kotlinx Mutex is not reentrant, so a block passed here must not call syncPending or
     * withSyncLock, or it suspends forever.
     */
    suspend fun <T> withSyncLock(block: suspend () -> T): T = syncLock.withLock {
        block()
    }

    /**
     * Pushes up to [maxItems] pending Home Assistant calendar changes and checks them
     * against the events that are on the server afterwards.
     */
    suspend fun syncPending(
        queue: PendingChangeStore,
        remote: RemoteCalendar,
        maxItems: Int = 2,
        targetId: UUID? = null,
        reviewedId: UUID? = null,
        shouldContinue: () -> Boolean = { true },
    ): SyncResult = syncLock.withLock {
        // Zero or a negative maxItems throws IllegalArgumentException before the queue is read.
        require(maxItems > 0)
        if (reviewedId != null) {
            // A reviewed retry is the only way an AWAITING_CONFIRMATION change is sent again, so
            // it must name exactly the one targeted change.
            require(reviewedId == targetId) { "A reviewed retry must target exactly one pending change" }
        }

        var conflicts = 0
        // Status and the conflicts total are changed together here; a CONFLICT change is dropped
        // by the filter of every later run.
        fun markConflict(change: PendingHaMutation) {
            queue.setStatus(change.id, ChangeStatus.CONFLICT)
            conflicts++
        }

        // take applies after filtering, so with the default of 2 the first two eligible changes in
        // queue.all() order are handled even when earlier entries are in conflict. When reviewedId
        // is set, only that change is kept, and only while it is AWAITING_CONFIRMATION.
        val queued = queue.all()
            .filter { change ->
                change.status != ChangeStatus.CONFLICT &&
                    (targetId == null || change.id == targetId) &&
                    (
                        reviewedId == null ||
                            (change.id == reviewedId && change.status == ChangeStatus.AWAITING_CONFIRMATION)
                        )
            }
            .take(maxItems)

        // awaitingPresent, awaitingAmbiguous and awaitingReview only rise together with awaiting,
        // so they are parts of that total and not extra counts.
        var completed = 0
        var awaiting = 0
        var awaitingPresent = 0
        var awaitingAmbiguous = 0
        var awaitingReview = 0

        for (change in queued) {
            // Checked before each change, so a stop leaves the current change untouched and
            // returns the counts so far with the third flag true, as a fetch failure does.
            if (!shouldContinue()) {
                return SyncResult(
                    completed,
                    conflicts,
                    true,
                    awaiting,
                    awaitingPresent,
                    awaitingAmbiguous,
                    awaitingReview,
                )
            }

            // A missing session gives a null key, which only equals a change whose stored
            // sessionKey is also null.
            val currentSession = (remote.source as HaCalendarSource)
                .sessions
                .current()
                ?.let { HaCalendarSource.sessionKey(it) }

            // A change recorded under another sign-in is never sent under the current one and
            // becomes a conflict.
            if (currentSession != change.sessionKey) {
                markConflict(change)
                continue
            }

            val (calendar, events) = try {
                // singleOrNull yields null both when no calendar fits and when several do, so
                // either case is a conflict. The calendar must also support the change's
                // operation.
                val calendar = remote.calendars().singleOrNull { account ->
                    account.entityId == change.entityId &&
                        account.type == CalendarType.HOME_ASSISTANT &&
                        when (change.operation) {
                            ChangeType.CREATE -> account.supportsCreate()
                            ChangeType.UPDATE -> account.supportsUpdate()
                            ChangeType.DELETE -> account.supportsDelete()
                        }
                }
                if (calendar == null) {
                    markConflict(change)
                    continue
                }
                calendar to fetchEventsAround(remote, calendar, change)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return SyncResult(
                    completed,
                    conflicts,
                    true,
                    awaiting,
                    awaitingPresent,
                    awaitingAmbiguous,
                    awaitingReview,
                )
            }

            if (change.operation == ChangeType.CREATE) {
                // matching collects every event that matches the original, while containsMatch
                // gives the yes/no test used to complete a change; the two are used separately
                // below.
                val matching = events.filter { CalendarItemWriter.matches(change.original, it) }
                if (change.status == ChangeStatus.ACCEPTED &&
                    CalendarItemWriter.containsMatch(change.original, events)
                ) {
                    queue.remove(change.id)
                    completed++
                    continue
                }
                // A match for a still-QUEUED create appeared before this code sent anything, so it
                // is a conflict; for other statuses it means waiting. For example, an
                // AWAITING_CONFIRMATION create with exactly one match that containsMatch also
                // finds counts as present, and two matches count as ambiguous.
                if (matching.isNotEmpty()) {
                    if (change.status == ChangeStatus.QUEUED) {
                        markConflict(change)
                    } else {
                        awaiting++
                        if (change.status == ChangeStatus.AWAITING_CONFIRMATION) {
                            if (matching.size == 1 && CalendarItemWriter.containsMatch(change.original, events)) {
                                awaitingPresent++
                            } else {
                                awaitingAmbiguous++
                            }
                        }
                    }
                    continue
                }
                // ACCEPTED with no match yet is left as is and counted nowhere, so a later run can
                // confirm it.
                if (change.status == ChangeStatus.ACCEPTED) {
                    continue
                }
                // A change that may already have been sent is only resent after a review.
                if (change.status == ChangeStatus.AWAITING_CONFIRMATION && reviewedId != change.id) {
                    awaiting++
                    awaitingReview++
                    continue
                }

                // A request that cannot be built is a conflict, not a retry.
                val request = try {
                    CalendarItemWriter.createRequest(calendar, change.original, events)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    markConflict(change)
                    continue
                }
                // Saved before sending, so if the send fails or the process stops mid-send, the
                // next run sees AWAITING_CONFIRMATION and waits for a review instead of sending
                // again.
                queue.setStatus(change.id, ChangeStatus.AWAITING_CONFIRMATION)
                try {
                    // The session is read again because it may have changed while events were
                    // fetched. A mismatch makes check throw IllegalStateException into the catch
                    // below, so the change stays AWAITING_CONFIRMATION and counts as awaiting.
                    val sendSession = (remote.source as HaCalendarSource)
                        .sessions
                        .current()
                        ?.let { HaCalendarSource.sessionKey(it) }
                    check(sendSession == change.sessionKey) { "Home Assistant sign-in changed" }
                    remote.send(request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    awaiting++
                    continue
                }
                queue.setStatus(change.id, ChangeStatus.ACCEPTED)

                // For an event starting on day D the window runs from D−1 to D+2. If this fetch
                // fails, the change stays ACCEPTED and uncounted for a later run.
                val refreshed = try {
                    (remote.source as HaCalendarSource).fetchEvents(
                        listOf(calendar),
                        change.original.startDate().minusDays(1),
                        change.original.startDate().plusDays(2),
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    continue
                }
                // Without a match the change stays ACCEPTED and is not counted.
                if (CalendarItemWriter.containsMatch(change.original, refreshed)) {
                    queue.remove(change.id)
                    completed++
                }
                continue
            }

            val matching = events.filter {
                it.entityId == change.entityId && it.uid == change.original.uid
            }
            // Several server events with the same entity and uid cannot be told apart, so the
            // change is a conflict.
            if (matching.size > 1) {
                markConflict(change)
                continue
            }
            // An event with a different uid already looks like the moved all-day result, so this
            // update is a conflict.
            if (matchesExisting(change, events)) {
                markConflict(change)
                continue
            }
            val current = matching.singleOrNull()
            // Checked before any status test, so even a QUEUED update whose target already shows
            // on the server completes without a send; toUpdateJson supplies the message to
            // compare.
            val alreadyApplied = change.operation == ChangeType.UPDATE &&
                CalendarItemWriter.isUpdateApplied(calendar, change.original, toUpdateJson(change), events)
            if (alreadyApplied) {
                queue.remove(change.id)
                completed++
                continue
            }
            // With no server copy, ACCEPTED means the delete landed and QUEUED means the event
            // vanished before anything was sent. AWAITING_CONFIRMATION cannot tell which, so it
            // waits.
            if (change.operation == ChangeType.DELETE && current == null) {
                if (change.status == ChangeStatus.ACCEPTED) {
                    queue.remove(change.id)
                    completed++
                } else if (change.status == ChangeStatus.QUEUED) {
                    markConflict(change)
                } else {
                    awaiting++
                }
                continue
            }
            // A QUEUED update with no server copy falls through to isEquivalent, which is false
            // for null, so it becomes a conflict.
            if (change.operation == ChangeType.UPDATE && current == null && change.status != ChangeStatus.QUEUED) {
                awaiting++
                continue
            }
            // The server copy must still be the one the change was made against.
            if (!isEquivalent(change.original, current)) {
                markConflict(change)
                continue
            }
            if (change.status == ChangeStatus.AWAITING_CONFIRMATION && reviewedId != change.id) {
                awaiting++
                continue
            }
            // ACCEPTED while the server still shows the original is left for a later run to
            // confirm.
            if (change.status == ChangeStatus.ACCEPTED) {
                continue
            }

            val request = try {
                when (change.operation) {
                    // Not reached, as every create path ends in continue above; if it were, the
                    // catch would mark a conflict.
                    ChangeType.CREATE -> error("Create is handled before UID mutation")
                    // A null target makes checkNotNull throw, and the catch below turns that into
                    // a conflict.
                    ChangeType.UPDATE -> CalendarItemWriter.updateRequest(
                        calendar,
                        change.original,
                        events,
                        checkNotNull(change.target),
                    )
                    ChangeType.DELETE -> CalendarItemWriter.deleteRequest(calendar, change.original, events)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                markConflict(change)
                continue
            }
            // Same order as for creates: AWAITING_CONFIRMATION before the send, a fresh session
            // check, and ACCEPTED only after send returns.
            queue.setStatus(change.id, ChangeStatus.AWAITING_CONFIRMATION)
            try {
                val sendSession = (remote.source as HaCalendarSource)
                    .sessions
                    .current()
                    ?.let { HaCalendarSource.sessionKey(it) }
                check(sendSession == change.sessionKey) { "Home Assistant sign-in changed" }
                remote.send(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                awaiting++
                continue
            }
            queue.setStatus(change.id, ChangeStatus.ACCEPTED)

            val refreshed = try {
                // fetchEventsAround is used so an all-day update moved to another date is also
                // seen at its new date.
                fetchEventsAround(remote, calendar, change)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                continue
            }
            // An update is confirmed against the request actually sent; a delete is confirmed when
            // no event with the uid remains in the fetched windows.
            val confirmed = when (change.operation) {
                ChangeType.CREATE -> false
                ChangeType.UPDATE -> CalendarItemWriter.isUpdateApplied(calendar, change.original, request, refreshed)
                ChangeType.DELETE -> refreshed.none {
                    it.entityId == change.entityId && it.uid == change.original.uid
                }
            }
            if (confirmed) {
                queue.remove(change.id)
                completed++
                continue
            }
            // If the copy still equals the original, the change stays ACCEPTED. If it differs and
            // the update check failed, the change is a conflict.
            if (refreshed.any {
                    it.entityId == change.entityId &&
                        it.uid == change.original.uid &&
                        !isEquivalent(change.original, it)
                }
            ) {
                markConflict(change)
            }
        }

        // A run that reaches the end returns the third flag false.
        SyncResult(
            completed,
            conflicts,
            false,
            awaiting,
            awaitingPresent,
            awaitingAmbiguous,
            awaitingReview,
        )
    }

    /**
     * Loads the events around the original date and, for an all-day update that moves
     * the event, around the new date as well.
     */
    private suspend fun fetchEventsAround(
        remote: RemoteCalendar,
        calendar: CalendarSource2,
        change: PendingHaMutation,
    ): List<CalendarEvent> {
        val baseDate = change.original.startDate()
        val events = (remote.source as HaCalendarSource).fetchEvents(
            listOf(calendar),
            baseDate.minusDays(1),
            baseDate.plusDays(2),
        )
        // Only a start that parses as a date-only LocalDate opens a second window. A start that
        // fails to parse, such as one with a time, gives null, and only the base window is used.
        val draftDate = if (change.operation == ChangeType.UPDATE && change.original.allDay) {
            change.target?.let { draft ->
                runCatching { LocalDate.parse(draft.start) }.getOrNull()
            }
        } else {
            null
        }
        if (draftDate == null || draftDate == baseDate) {
            return events
        }

        val moved = (remote.source as HaCalendarSource).fetchEvents(
            listOf(calendar),
            draftDate.minusDays(1),
            draftDate.plusDays(2),
        )
        // Windows overlap when the dates are close. Base D covers D−1 to D+2 and draft D+1 covers
        // D to D+3, so distinct drops events loaded twice, using CalendarEvent equality.
        return (events + moved).distinct()
    }

    /** True when another event already looks like the result of a date-moving all-day update. */
    private fun matchesExisting(
        change: PendingHaMutation,
        existing: List<CalendarEvent>,
    ): Boolean {
        val expected = change.target ?: return false
        val original = change.original
        // Only all-day updates whose start changes are checked, and only with a target present.
        if (change.operation != ChangeType.UPDATE || !original.allDay || expected.start == original.start) {
            return false
        }

        // The expected result keeps the original's description, location and other fields, and
        // takes summary, start and end from the target.
        val baseline = original.copy(
            summary = expected.summary,
            start = expected.start,
            end = expected.end,
        )
        // An exception from matches counts as no match here.
        return runCatching {
            existing.any { event ->
                event.uid != original.uid &&
                    CalendarItemWriter.matches(baseline, event)
            }
        }.getOrDefault(false)
    }

    /**
     * Every compared field must equal the stored original, and the copy must be an editable,
     * non-recurring Home Assistant event. A null copy, any recurrenceId or rrule, or a read-only
     * event gives false, which syncPending treats as a conflict.
     */
    private fun isEquivalent(
        original: CalendarEvent,
        currentRemote: CalendarEvent?,
    ): Boolean = currentRemote != null &&
        currentRemote.type == CalendarType.HOME_ASSISTANT &&
        currentRemote.entityId == original.entityId &&
        currentRemote.uid == original.uid &&
        currentRemote.summary == original.summary &&
        currentRemote.start == original.start &&
        currentRemote.end == original.end &&
        currentRemote.allDay == original.allDay &&
        currentRemote.description == original.description &&
        currentRemote.location == original.location &&
        currentRemote.recurrenceId == null &&
        currentRemote.editable &&
        currentRemote.rrule == null

    /**
     * Builds an update message from the stored target only to pass to isUpdateApplied; it is not
     * sent here, and the id is fixed. The target must be non-null.
     */
    private fun toUpdateJson(change: PendingHaMutation): JSONObject {
        val draft = checkNotNull(change.target)
        return JSONObject()
            .put("id", 1)
            .put("type", "calendar/event/update")
            .put("entity_id", change.entityId)
            .put("uid", change.original.uid)
            .put(
                "event",
                JSONObject()
                    .put("summary", draft.summary)
                    .put("dtstart", draft.start)
                    .put("dtend", draft.end)
                    .put("description", draft.description)
                    .put("location", draft.location),
            )
    }
}
