/*
 * Runs one of four coroutine bodies, chosen by variant, and each body writes its results into the
 * MutableState holders passed to its constructor. invoke calls create to build a fresh copy with
 * the same fields and the given continuation, then starts that copy with invokeSuspend. For
 * variant 0, create also stores the coroutine scope in secondary. Each body suspends at most at
 * one point per pass: resumed marks that the setup already ran, and fields saved before the
 * suspension are read back on resume. The image and reminder bodies rethrow cancellation and turn
 * other failures into a message in an error state.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.AnyMutableState as MutableState
import unnamed.AnyReceiveChannel as EventSource
import unnamed.AnyChannelIterator as ItemIterator
import unnamed.AnimatableValue as MirrorHandler
import unnamed.HomeAssistantRepository as ZipRepository
import unnamed.LocalReminderStore as ReminderStore
import unnamed.CalendarScreens as StateHelpers
import unnamed.DuplicateStatus as MatchKind

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.time.LocalDate
import java.util.concurrent.CancellationException

/**
 * Four coroutine bodies sharing one class. [variant] selects the body:
 * 0 launches a mirror task for every item of a source,
 * 1 loads and downsamples a screenshot,
 * 2 reads the protected local reminders,
 * 3 compares the review rows against the calendars.
 */
class ReminderSyncTask : SuspendLambda, TwoArgFunction {
    /**
     * Set just before every suspending call; invokeSuspend reads it to tell a first run from a
     * resume and to skip setup that already happened.
     */
    @JvmField var resumed: Boolean = false
    /**
     * Fixed by the constructor (0 to 3). Both create and invokeSuspend switch on it, so a copy
     * always runs the same body as its original.
     */
    @JvmField val variant: Byte
    /**
     * The meaning depends on variant. Variant 0 uses primary and secondary as the saved iterator
     * and scope across suspensions.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    /**
     * Holds the event source (0), the context (1), the error state (2) or the status state (3).
     */
    @JvmField val target: Any?
    @JvmField var inputState: MutableState? = null
    /**
     * Receives each body's main result or error text; variant 0 only forwards it to the launched
     * tasks.
     */
    @JvmField val outputState: MutableState?
    @JvmField val extra: Any?

    constructor(
        viewModel: AppointmentReviewViewModel?,
        rows: MutableState?,
        comparison: MutableState?,
        previews: MutableState?,
        status: MutableState?,
        busy: MutableState?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Rows are kept in inputState because this body both reads them and writes the updated
        // rows back into the same state.
        variant = 3
        primary = viewModel
        inputState = rows
        outputState = comparison
        secondary = previews
        target = status
        extra = busy
    }

    /**
     * primary and secondary stay null here; create fills secondary with the scope and the body
     * later fills primary with the iterator.
     */
    constructor(
        source: EventSource?,
        handler: MirrorHandler?,
        firstState: MutableState?,
        secondState: MutableState?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        target = source
        extra = handler
        inputState = firstState
        outputState = secondState
    }

    /**
     * inputState starts null; the body copies the list state into it before suspending so that a
     * resume can find it.
     */
    constructor(
        store: ReminderStore?,
        key: String?,
        reminders: MutableState?,
        error: MutableState?,
        loading: MutableState?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 2
        primary = store
        secondary = key
        outputState = reminders
        target = error
        extra = loading
    }

    constructor(
        url: String?,
        viewModel: AppointmentReviewViewModel?,
        context: Context?,
        enabled: MutableState?,
        error: MutableState?,
        bitmap: MutableState?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Here outputState is the error text and extra is the bitmap state.
        variant = 1
        primary = url
        secondary = viewModel
        target = context
        inputState = enabled
        outputState = error
        extra = bitmap
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return (create(completion, scope) as ReminderSyncTask).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Every branch passes the same fields back to the matching constructor, so the only new state
     * in a copy is the continuation and, for variant 0, the scope.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? {
        when (variant.toInt()) {
            0 -> {
                val task = ReminderSyncTask(target as EventSource?, extra as MirrorHandler?, inputState, outputState, completion)
                task.secondary = value
                return task
            }
            1 -> return ReminderSyncTask(
                primary as String?,
                secondary as AppointmentReviewViewModel?,
                target as Context?,
                inputState,
                outputState,
                extra as MutableState?,
                completion,
            )
            2 -> return ReminderSyncTask(
                primary as ReminderStore?,
                secondary as String?,
                outputState,
                target as MutableState?,
                extra as MutableState?,
                completion,
            )
            else -> return ReminderSyncTask(
                primary as AppointmentReviewViewModel?,
                inputState,
                outputState,
                secondary as MutableState?,
                target as MutableState?,
                extra as MutableState?,
                completion,
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resuming = resumed
        when (variant.toInt()) {
            0 -> {
                val source = target as EventSource?
                val iterator: ItemIterator?
                val scope: CoroutineScope?
                var hasNext: Any?
                if (resuming) {
                    // On resume, result is the Boolean answer from the hasNext call that
                    // suspended.
                    iterator = primary as ItemIterator?
                    scope = secondary as CoroutineScope?
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = secondary as CoroutineScope?
                    iterator = source!!.iterator()
                    // The iterator and scope are saved before hasNext, because hasNext may suspend
                    // and this object is then resumed with only its fields.
                    secondary = scope
                    primary = iterator
                    resumed = true
                    hasNext = iterator!!.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    val item = iterator!!.next()
                    // When source.latest() resolves to a non-null value, every launched task gets
                    // that value instead of the current item; when it resolves to null, the item
                    // is used.
                    val latest = ValueResolver.resolve(source!!.latest())
                    val value = latest ?: item
                    // Launches a child task in the saved scope without waiting for it, so all
                    // items are dispatched while the loop only suspends in hasNext.
                    SyncSupport.launch(
                        scope,
                        null,
                        null,
                        MirrorItemTask(value, extra as MirrorHandler?, inputState, outputState, null, 1.toByte()),
                        3,
                    )
                    secondary = scope
                    primary = iterator
                    resumed = true
                    // The loop keeps going while hasNext returns without suspending; a suspension
                    // exits here and resumes at the resuming branch above.
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val url = primary as String?
                var fetched: Any? = null
                if (resuming) {
                    try {
                        // A failed fetch reaches this point as an exception and is turned into the
                        // error text, except cancellation, which is rethrown.
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        outputState!!.value = "Could not load the original image from Home Assistant."
                        return UnitValue.INSTANCE
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With no URL, or when loading is disabled or a sync is pending, the body ends
                    // without touching the error or bitmap states.
                    if (url == null) {
                        return UnitValue.INSTANCE
                    }
                    val enabled = inputState!!
                    if (!(enabled.value as Boolean) || ((secondary as AppointmentReviewViewModel).pendingSync.value as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    // The error text is cleared before the fetch, so a message from an earlier
                    // attempt does not stay visible.
                    outputState!!.value = ""
                    try {
                        val repository = ZipRepository(target as Context)
                        resumed = true
                        fetched = repository.fetch(url, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        outputState.value = "Could not load the original image from Home Assistant."
                        return UnitValue.INSTANCE
                    }
                }
                try {
                    val bytes = fetched as ByteArray
                    val bounds = BitmapFactory.Options()
                    bounds.inJustDecodeBounds = true
                    // This first decode only fills outWidth and outHeight, because
                    // inJustDecodeBounds is set; no pixels are allocated.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                    // Halve the sample size until both sides fit within 1600 pixels.
                    var sample = 1
                    // The sample size is a power of two. For 4000 by 3000 the loop tries 1 (4000
                    // is too wide), then 2 (2000 is still too wide), and stops at 4 (1000 by 750).
                    while (bounds.outWidth / sample > 1600 || bounds.outHeight / sample > 1600) {
                        sample *= 2
                    }
                    val bitmapState = extra as MutableState
                    val scaled = BitmapFactory.Options()
                    scaled.inSampleSize = sample
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, scaled)
                    // A null decode is turned into an exception so that it falls into the same
                    // error message as a failed fetch.
                    if (bitmap == null) {
                        throw IllegalStateException("Could not display screenshot")
                    }
                    bitmapState.value = bitmap
                    return UnitValue.INSTANCE
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    outputState!!.value = "Could not load the original image from Home Assistant."
                    return UnitValue.INSTANCE
                }
            }
            2 -> {
                val loading = extra as MutableState?
                var listState = outputState
                if (resuming) {
                    listState = inputState
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        val reminders: Any?
                        if (resuming) {
                            ResultChecks.throwOnFailure(result)
                            reminders = result
                        } else {
                            // The reminders are read inside withContext on the IO dispatcher, so
                            // the store is not read on the caller's thread.
                            val read = ReadRemindersTask(primary as ReminderStore?, secondary as String?, null, 0.toByte())
                            inputState = listState
                            resumed = true
                            reminders = SyncSupport.withContext(IoDispatcher.INSTANCE, read, this)
                            if (reminders === suspended) {
                                return suspended
                            }
                        }
                        // A failed read leaves the list unchanged and only sets the error text.
                        listState!!.value = reminders as List<*>?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        (target as MutableState).value = "Could not read protected local reminders on this device."
                    }
                } catch (e: Throwable) {
                    // The loading flag is cleared on both exits, so the flag is reset even when
                    // cancellation or another Throwable escapes.
                    StateHelpers.setFlag(loading, false)
                    throw e
                }
                StateHelpers.setFlag(loading, false)
                return UnitValue.INSTANCE
            }
            else -> {
                val statusState = target as MutableState?
                val busy = extra as MutableState?
                val rows = inputState
                if (!resuming) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    try {
                        val fetched: Any?
                        if (resuming) {
                            ResultChecks.throwOnFailure(result)
                            fetched = result
                        } else {
                            // Every row must parse before any calendar is queried. A single bad
                            // row throws, which lands in the failure catch below, so comparison is
                            // cleared and no row is updated.
                            for (row in rows!!.value as List<*>) {
                                if (SyncSupport.parseDateTime(row as AppointmentReviewRow?) == null) {
                                    throw IllegalArgumentException("Review invalid date or time")
                                }
                            }
                            val viewModel = primary as AppointmentReviewViewModel
                            // Collects the date of each row, duplicates included, as the range
                            // passed to loadEventsForRange.
                            val dates = ArrayList<LocalDate>()
                            for (row in rows.value as List<*>) {
                                val parsed = SyncSupport.parseDateTime(row as AppointmentReviewRow?)
                                val date: LocalDate? = parsed?.date
                                if (date != null) {
                                    dates.add(date)
                                }
                            }
                            resumed = true
                            fetched = viewModel.loadEventsForRange(dates, null, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        // The comparison is published before the rows are rebuilt, so buildPreview
                        // can use it together with the preview state.
                        val comparison = fetched as CalendarComparison?
                        outputState!!.value = comparison
                        val current = rows!!.value as List<*>
                        val previewState = secondary as MutableState?
                        val updated = ArrayList<Any?>(CollectionHelpers.defaultCapacity(current))
                        // Each row is copied with the preview's match and event. A status equal to
                        // the failed-import message is reset to an empty string; any other status
                        // is kept.
                        for (item in current) {
                            val row = item as AppointmentReviewRow
                            val parsed = SyncSupport.parseDateTime(row)!!
                            val label = row.label
                            val status = row.status
                            val preview = SyncSupport.buildPreview(previewState, parsed, label, comparison)
                            updated.add(
                                AppointmentReviewRow.copyWith(
                                    row, null, null, null, null, null, null, null, false,
                                    preview.match as MatchKind?, preview.event as CalendarEvent?,
                                    if (status == "Failed: check date, time, duration, title and writable destination") "" else status,
                                    false, false, 57855,
                                ),
                            )
                        }
                        rows.value = updated
                        // The message reports how many calendars could not be verified; an empty
                        // unverifiedCalendars list means full success.
                        statusState!!.value = if (comparison!!.unverifiedCalendars.isEmpty()) {
                            "Calendar comparison complete"
                        } else {
                            "Unable to verify " + comparison.unverifiedCalendars.size +
                                " calendar(s). Resolve access before importing."
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Any other Exception here, including the invalid-row check above, clears the
                        // comparison so that no stale result stays visible.
                        statusState!!.value = "Calendar comparison failed. No events were changed."
                        outputState!!.value = null
                    }
                } catch (e: Throwable) {
                    // busy is cleared on every exit; a Throwable is rethrown after the clear.
                    busy!!.value = false
                    throw e
                }
                busy!!.value = false
                return UnitValue.INSTANCE
            }
        }
    }
}
