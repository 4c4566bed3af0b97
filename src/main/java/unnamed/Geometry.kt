/*
 * Top-level helpers that share no state beyond their constants. They cover theme color aliases and
 * color-space reference values, row-major 4x4 matrix products, and little-endian byte I/O with
 * zlib inflate and deflate. Several use one packed-Long layout: a float's bits in the upper 32
 * bits and either two flag bits or a second float in the lower 32. Calendar event lists are
 * filtered and merged by calendar, uid and recurrence id. The rest schedule a periodic update job,
 * build two Compose UIs (a single-child box and an encrypted backup screen), choose a channel
 * implementation and sort flow failures into upstream and downstream ones.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import com.valnevel.ham.updates.AutoUpdateWorker
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext

@Volatile
@JvmField
var volatileFlag: Boolean = false

/**
 * Indexed by nibble value 0..15, so hexDigits[10] is 'a'; hexCharToInt maps these back and also
 * accepts uppercase.
 */
@JvmField
val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

@JvmField
val colorSurface: cq = cq.Surface

@JvmField
val colorOnSurface: cq = cq.OnSurface

@JvmField
val colorSurfaceContainer: cq = cq.SurfaceContainer

@JvmField
val colorOnSurfaceVariant: cq = cq.OnSurfaceVariant

/**
 * Top-level vals initialize in declaration order, so each alias must name a val declared above it;
 * pointing at a later one would read it before it is set.
 */
@JvmField
val colorSecondary: cq = colorOnSurface

@JvmField
val colorErrorContainer: cq = colorOnSurfaceVariant

@JvmField
val firstComposableLambda: hs = hs(-1131826196, false, nb(10.toByte()))

@JvmField
val secondComposableLambda: hs = hs(-1759434350, false, ws(25.toByte()))

@JvmField
val defaultEasing: xs0 = xs0(false)

/**
 * Each pair is the CIE 1931 x, y chromaticity of the named white point, in that order.
 */
@JvmField
val whitePointC: r13 = r13(0.31006f, 0.31616f)

@JvmField
val whitePointD50: r13 = r13(0.34567f, 0.3585f)

@JvmField
val whitePointD60: r13 = r13(0.32168f, 0.33767f)

@JvmField
val whitePointD65: r13 = r13(0.31271f, 0.32902f)

/**
 * The D50 white point in XYZ, scaled so that Y is 1.0.
 */
@JvmField
val d50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)

@JvmField
val colorPrimary: cq = cq.Primary

@JvmField
val cornerShape: rf2 = rf2.CornerExtraSmall

@JvmField
val colorSecondaryContainer: cq = colorSecondary

@JvmField
val colorTertiary: cq = colorSecondaryContainer

@JvmField
val colorTertiaryContainer: cq = colorTertiary

@JvmField
val colorOnTertiary: cq = colorTertiaryContainer

@JvmField
val colorOnTertiaryContainer: cq = colorOnTertiary

/**
 * Follows the alias chain through the tertiary, secondary-container and secondary names down to
 * cq.OnSurface.
 */
@JvmField
val colorBodyText: cq = colorOnTertiaryContainer

@JvmField
val colorError: cq = cq.Error

@JvmField
val colorLabelText: cq = colorBodyText

@JvmField
val colorOnError: cq = colorError

@JvmField
val colorOnErrorContainer: cq = colorErrorContainer

@JvmField
val colorErrorText: cq = colorOnError

@JvmField
val colorErrorIcon: cq = colorErrorText

/**
 * The chain runs through colorErrorIcon, colorErrorText and colorOnError to cq.Error.
 */
@JvmField
val colorErrorLabel: cq = colorErrorIcon

@JvmField
val colorDisabledText: cq = colorLabelText

@JvmField
val colorInverseSurface: cq = colorPrimary

@JvmField
val colorSupportingText: cq = colorOnErrorContainer

/**
 * Both inverse names end at cq.Primary through colorPrimary.
 */
@JvmField
val colorInverseOnSurface: cq = colorInverseSurface

@JvmField
val colorPlaceholder: cq = colorSupportingText

@JvmField
val colorHint: cq = colorPlaceholder

/**
 * Through colorDisabledText, colorLabelText and colorBodyText this ends at cq.OnSurface.
 */
@JvmField
val colorDisabledLabel: cq = colorDisabledText

@JvmField
val colorIcon: cq = colorHint

@JvmField
val colorLeadingIcon: cq = colorIcon

@JvmField
val colorTrailingIcon: cq = colorLeadingIcon

@JvmField
val colorPrefix: cq = colorTrailingIcon

@JvmField
val colorSuffix: cq = colorPrefix

@JvmField
val colorOutline: cq = cq.Outline

@JvmField
val colorCaption: cq = colorSuffix

/**
 * The longest chain: caption, suffix, prefix, the icon names, hint, placeholder, supporting text
 * and the error-container names all end at cq.OnSurfaceVariant.
 */
@JvmField
val colorOverline: cq = colorCaption

@JvmField
val versionTag015 = byteArrayOf(0x30, 0x31, 0x35, 0x00)

@JvmField
val versionTag010 = byteArrayOf(0x30, 0x31, 0x30, 0x00)

@JvmField
val versionTag009 = byteArrayOf(0x30, 0x30, 0x39, 0x00)

@JvmField
val versionTag005 = byteArrayOf(0x30, 0x30, 0x35, 0x00)

@JvmField
val versionTag001 = byteArrayOf(0x30, 0x30, 0x31, 0x00)

@JvmField
val secondaryTag001 = byteArrayOf(0x30, 0x30, 0x31, 0x00)

@JvmField
val secondaryTag002 = byteArrayOf(0x30, 0x30, 0x32, 0x00)

/**
 * Left and top start at +infinity and right and bottom at -infinity. With containsOffset's field
 * order no x can satisfy a <= x <= c, so this rectangle contains no point.
 */
@JvmField
val emptyRect: z22 = z22(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val sharedHandler: y82 = y82(26.toByte())

@JvmField
val defaultHolder: gd0 = gd0()

/**
 * A context equal to na0.e yields the element alone; otherwise context.z folds over it with cy,
 * starting from element.
 */
fun plusContext(element: dy, context: fy): fy {
    if (context === na0.e) {
        return element
    }
    return context.z(cy(0.toByte()), element) as fy
}

/**
 * Builds an accumulator that stays a single value until a second one arrives. Tracing null then a
 * then b then c gives a, then a new list [a, b] with capacity 4, then the same list mutated to [a,
 * b, c]. Callers must keep the returned value, because the first two steps return a different
 * object.
 */
fun appendToList(current: Any?, element: Any?): Any? {
    when (current) {
        null -> return element
        is ArrayList<*> -> {
            @Suppress("UNCHECKED_CAST")
            (current as ArrayList<Any?>).add(element)
            return current
        }
        else -> {
            return ArrayList<Any?>(4).apply {
                add(current)
                add(element)
            }
        }
    }
}

// Replaces target with other * target, both being 4x4 matrices in row-major order
fun multiplyMatrix4x4(target: FloatArray, other: FloatArray) {
    // All sixteen products go into locals before any write. Each one reads a whole column of
    // target, so writing target[0] early would corrupt m10, m20 and m30. For example, m12 is row 1
    // of other dotted with column 2 of target.
    val m00 = dotProductRowCol(other, 0, target, 0)
    val m01 = dotProductRowCol(other, 0, target, 1)
    val m02 = dotProductRowCol(other, 0, target, 2)
    val m03 = dotProductRowCol(other, 0, target, 3)
    val m10 = dotProductRowCol(other, 1, target, 0)
    val m11 = dotProductRowCol(other, 1, target, 1)
    val m12 = dotProductRowCol(other, 1, target, 2)
    val m13 = dotProductRowCol(other, 1, target, 3)
    val m20 = dotProductRowCol(other, 2, target, 0)
    val m21 = dotProductRowCol(other, 2, target, 1)
    val m22 = dotProductRowCol(other, 2, target, 2)
    val m23 = dotProductRowCol(other, 2, target, 3)
    val m30 = dotProductRowCol(other, 3, target, 0)
    val m31 = dotProductRowCol(other, 3, target, 1)
    val m32 = dotProductRowCol(other, 3, target, 2)
    val m33 = dotProductRowCol(other, 3, target, 3)
    target[0] = m00
    target[1] = m01
    target[2] = m02
    target[3] = m03
    target[4] = m10
    target[5] = m11
    target[6] = m12
    target[7] = m13
    target[8] = m20
    target[9] = m21
    target[10] = m22
    target[11] = m23
    target[12] = m30
    target[13] = m31
    target[14] = m32
    target[15] = m33
}

/**
 * scratch is overwritten by fe1.d and fe1.f before use, so callers may pass any 16-element buffer.
 * Afterwards target holds scratch times target, per multiplyMatrix4x4.
 */
fun multiplyByTranslation(target: FloatArray, dx: Float, dy: Float, scratch: FloatArray) {
    fe1.d(scratch)
    fe1.f(scratch, dx, dy)
    multiplyMatrix4x4(target, scratch)
}

// Keeps every event except those of the given type whose calendar is not in the set
fun List<CalendarEvent>.excludeBySourceAndKey(type: CalendarType, set: Set<Any?>): ArrayList<CalendarEvent> =
    fold(ArrayList()) { acc, calendarEvent ->
        if (!(calendarEvent.type == type && calendarEvent.calendarId !in set)) {
            // Only events of the given type are tested against the set. With type CALDAV and set
            // {A}, a CALDAV event in B is dropped, a CALDAV event in A is kept and any other type
            // is kept. The fold mutates and returns one ArrayList throughout.
            acc.add(calendarEvent)
        }
        acc
    }

@Throws(IOException::class)
fun readBytes(stream: InputStream, i: Int): ByteArray? {
    val final = ByteArray(i)
    var off = 0
    while (off < i) {
        val read = stream.read(final, off, i - off)
        if (read < 0) {
            nd.n("Not enough bytes to read: $i")
            return null
        }
        off += read
    }
    return final
}

@Throws(IOException::class)
fun FileInputStream.inflateBytes(expectedBytes: Int, actualBytes: Int): ByteArray {
    val inflater = Inflater()
    try {
        var totalBytesRead = 0
        var offset = 0
        val bytes = ByteArray(actualBytes)
        val tempBuffer = ByteArray(2048)
        // The loop stops once the inflater finishes, needs a preset dictionary, or has been given
        // expectedBytes of input, whichever comes first.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < expectedBytes) {
            val bytesRead = read(tempBuffer)
            check(bytesRead >= 0) { "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $expectedBytes bytes" }

            inflater.setInput(tempBuffer, 0, bytesRead)
            try {
                // DataFormatException is rethrown as IllegalStateException with the same message,
                // so corrupt data surfaces as the same exception type as the check failures below.
                offset += inflater.inflate(bytes, offset, actualBytes - offset)
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }

            totalBytesRead += bytesRead
        }

        // Both checks must pass. Consuming the expected input without reaching the stream's end,
        // or finishing early on a shorter count, is reported as an error instead of returning a
        // partly filled buffer.
        check(totalBytesRead == expectedBytes) {
            "Didn't read enough bytes during decompression. " + "expected=$expectedBytes actual=$totalBytesRead"
        }

        check(inflater.finished()) { "Inflater did not finish" }
        return bytes
    } finally {
        // end releases the inflater's native memory on every path, including when a check throws.
        inflater.end()
    }
}

@Throws(IOException::class)
fun readLongLe(stream: InputStream, numBytes: Int): Long {
    val bytes = readBytes(stream, numBytes)!!
    var value: Long = 0
    // Masking with 0xFF stops a negative byte from sign-extending. Bytes [0x34, 0x12] with
    // numBytes 2 give 0x34 + (0x12 shl 8) = 0x1234.
    for (i in 0 until numBytes) value += (bytes[i].toLong() and 0xFF) shl (i * 8)
    return value
}

// Fails unless the event is a CalDAV series whose stored data and server copy are both unchanged
fun checkSeriesEditable(key: ByteArray, calendar: CalendarSource, event: CalendarEvent) {
    // Only the CalDAV series branch can return without reaching nd.n or nd.i. The stored
    // fingerprint must still match the raw data, and a fresh fetch must find an occurrence with
    // the same revision.
    val uid = event.uid
    val caldav = CalendarType.CALDAV
    // Calendar and event must both be CalDAV, the event must belong to this calendar, and it must
    // carry a recurrence id and a uid that passes the ck2.g0 test.
    if (calendar.type == caldav && event.type == caldav && event.calendarId == calendar.id &&
        event.recurrenceId != null && uid != null && !ck2.g0(uid)
    ) {
        if (EventUtils.fingerprint(key, event.rawData) == event.dataFingerprint) {
            // The fetch covers one day from the event's start date. Candidates are kept when they
            // share the uid and occur on that start date.
            val result = j2.fetchEvents(key, calendar, DateRange(event.startDate(), event.startDate().plusDays(1L)))
            val fetched = result.events
            val matches = ArrayList<Any?>()
            for (candidate in fetched) {
                val other = candidate as CalendarEvent
                if (other.uid == uid && CalendarEvent.occursOn(other, event.startDate())) {
                    matches.add(candidate)
                }
            }
            // Any failure in the fetch sends the call to the refresh message, even when a matching
            // candidate was found, so a partial result never counts as unchanged.
            if (result.failureCount == 0) {
                val match = op.K0(matches) as CalendarEvent?
                if (match?.revision() == event.revision()) {
                    return
                }
            }
            nd.n("Calendar series changed; refresh before editing")
            return
        }
        nd.n("Calendar series changed; refresh before editing")
        return
    }
    nd.i("This event is not a supported calendar series")
}

// Drops CalDAV events of the first list whose series also appears among the CalDAV events of the second
fun withoutReplacedSeries(list: ArrayList<CalendarEvent>, replacements: List<CalendarEvent>): ArrayList<CalendarEvent> {
    // Only replacements with CalDAV type and a uid passing the ck2.g0 test supply keys. Non-CalDAV
    // events in list are never dropped.
    val caldav = CalendarType.CALDAV
    val seriesEvents = ArrayList<CalendarEvent>()
    for (event in replacements) {
        if (event.type == caldav) {
            val uid = event.uid
            if (uid != null && !ck2.g0(uid)) {
                seriesEvents.add(event)
            }
        }
    }
    // Each key is the triple of calendar id, uid and recurrence id, so a changed occurrence
    // replaces only the list event with the same recurrence id, not the whole series.
    val seriesKeys = ArrayList<Any?>(pp.m0(seriesEvents))
    for (event in seriesEvents) {
        seriesKeys.add(sv2(event.calendarId, event.uid, event.recurrenceId))
    }
    // Keys are collected once before the scan, so each list event costs a single contains lookup.
    val keySet = op.T0(seriesKeys)
    val result = ArrayList<CalendarEvent>()
    for (event in list) {
        // A CalDAV event in list matching a replacement's triple is skipped. Everything else is
        // copied to result in its original order.
        if (event.type == caldav && keySet.contains(sv2(event.calendarId, event.uid, event.recurrenceId))) {
            continue
        }
        result.add(event)
    }
    return result
}

fun Context.scheduleAutoUpdate(): Unit {
    // The job is never scheduled below Android 12 (API 31).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

    val prefs = getSharedPreferences("ham_auto_update", Context.MODE_PRIVATE)
    // A missing "enabled" preference counts as true, so automatic updates are on until the
    // preference is explicitly set to false.
    if (!prefs.getBoolean("enabled", true)) return

    val builder: o43 = zs1(AutoUpdateWorker::class.java, 12L, TimeUnit.HOURS)
    builder.c.j = vv(lk1(null), nk1.UNMETERED, false, false, false, false, -1L, -1L, op.T0(LinkedHashSet<Any?>()))
    val request = (builder.d(15L, TimeUnit.MINUTES) as zs1).a() as at1
    // Every call passes the same fixed key, so repeated calls refer to one named job rather than
    // adding a request each time.
    f43.c(this).a(AUTO_UPDATE_PERIODIC_KEY, request)
}

/**
 * Renaming this key makes the code stop referring to any job already registered under the old
 * name.
 */
private const val AUTO_UPDATE_PERIODIC_KEY = "ham-self-update-periodic"

// Rounds to one decimal place
fun formatRounded(value: Float): String {
    // NaN and the infinities are returned as text first, because scaling them and calling toInt
    // would give meaningless integers.
    if (java.lang.Float.isNaN(value)) {
        return "NaN"
    }
    if (java.lang.Float.isInfinite(value)) {
        if (value < 0.0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    val max = Math.max(1, 0)
    val scale = Math.pow(10.0, max.toDouble()).toFloat()
    // Value is multiplied by 10, truncated, and raised by one when the dropped fraction is at
    // least 0.5. For example, 2.36 gives 23.6, then 23, and the 0.6 fraction makes it 24, which
    // prints as "2.4".
    val scaled = value * scale
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / scale
    if (max > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

fun readRect(coordinates: fz0): z22 {
    // The two opposite corners of bounds are mapped through coordinates.i separately. The
    // bottom-right corner is packed as bounds.c in the upper 32 bits and bounds.d in the lower,
    // the same x/y layout the results are unpacked from.
    val bounds = o12.h(coordinates, true)
    val topLeft = coordinates.i(bounds.e())
    val bottomRight = coordinates.i(
        (java.lang.Float.floatToRawIntBits(bounds.c).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(bounds.d).toLong() and 0xffffffffL)
    )
    return z22(
        java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
        java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt()),
        java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
        java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt()),
    )
}

@Throws(IOException::class)
fun OutputStream.writeLongLe(value: Long, numBytes: Int) {
    // Byte i holds bits 8i to 8i+7, so value 0x1234 with numBytes 2 writes [0x34, 0x12], which
    // readLongLe reads back. Bits above numBytes*8 are dropped.
    write(ByteArray(numBytes) { i -> ((value shr (i * 8)) and 0xFF).toByte() })
}

@Throws(IOException::class)
fun ByteArrayOutputStream.writeShortLe(i: Int) = writeLongLe(i.toLong(), 2)

fun alignedBox(modifier: jf1, alignment: z3, content: hs, composer: bk0, changed: Int) {
    var currentAlignment = alignment
    composer.a0(380139498)
    // When the low bits of changed do not already record whether modifier changed,
    // composer.f(modifier) supplies that bit.
    val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or 0x1b0
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        currentAlignment = j2.g
        val measurePolicy = ai.c(currentAlignment, false)
        val policyChanged = composer.f(measurePolicy)
        // The remembered content is rebuilt only when the measure policy changed or the slot is
        // still empty. Otherwise the previous instance is reused.
        var contentSlot = composer.O()
        if (policyChanged || contentSlot === ut.a) {
            contentSlot = ub1(measurePolicy, content, 3.toByte())
            composer.i0(contentSlot)
        }
        ey2.e(modifier, contentSlot as ij0, composer, dirty and 0xe, 0)
    } else {
        composer.U()
    }
    val finalAlignment = currentAlignment
    // The restart scope stores the same arguments, so a recomposition of this group re-enters with
    // them.
    val scope = composer.t()
    if (scope != null) {
        scope.d = gi(modifier, finalAlignment, content, changed, 0.toByte())
    }
}

// The second argument is a bit mask telling which of the other arguments take their defaults
fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: ij?): mj? {
    // Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND, whatever values were
    // passed.
    var size = capacity
    if ((defaultsMask and 1) != 0) {
        size = 0
    }
    val suspend = ij.SUSPEND
    var overflow = onBufferOverflow
    if ((defaultsMask and 2) != 0) {
        overflow = suspend
    }
    // Capacity picks the implementation. Int.MAX_VALUE always gives mj(Int.MAX_VALUE). 0 with
    // SUSPEND gives mj(0), while 0 with another policy gives uu(1, policy). -1 with SUSPEND
    // becomes uu(1, DROP_OLDEST); with any other policy it is rejected with the message below and
    // null is returned. -2 gives mj(ln.b) or uu(1, policy). Any other positive size n gives mj(n)
    // or uu(n, policy).
    if (size != -2) {
        if (size != -1) {
            if (size != 0) {
                if (size != Int.MAX_VALUE) {
                    if (overflow == suspend) {
                        return mj(size)
                    }
                    return uu(size, overflow)
                }
                return mj(Int.MAX_VALUE)
            }
            if (overflow == suspend) {
                return mj(0)
            }
            return uu(1, overflow)
        }
        if (overflow == suspend) {
            return uu(1, ij.DROP_OLDEST)
        }
        nd.i("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        return null
    }
    if (overflow == suspend) {
        return mj(ln.b)
    }
    return uu(1, overflow)
}

// Float in the upper 32 bits, the two flags in the lowest bits
fun packFloatWithFlags(value: Float, first: Boolean, second: Boolean): Long {
    // toLong sign-extends negative float bits, but shl 32 pushes the extended bits out. 1.0f
    // (0x3F800000) with both flags set packs to 0x3F80000000000003. packedValue, hasPrimaryFlag
    // and hasSecondaryFlag read it back.
    var l = java.lang.Float.floatToRawIntBits(value).toLong() shl 32
    if (first) l = l or 0x1
    if (second) l = l or 0x2
    return l
}

fun localBackupSection(onBack: ti0, composer: bk0, changed: Int) {
    composer.a0(-1263779993)
    // This screen holds all of its state in remembered slots, read with composer.O and filled with
    // composer.i0. Slots are matched by position, so the order of these reads must stay the same
    // on every composition; inserting or removing one shifts every slot after it.
    if (composer.R(changed and 1, (changed and 3) != 2)) {
        val context = composer.j(y6.b) as Context
        val empty: d8 = ut.a
        var scopeSlot = composer.O()
        if (scopeSlot === empty) {
            scopeSlot = y53.v(composer)
            composer.i0(scopeSlot)
        }
        val scope = scopeSlot as oy
        val contextChanged = composer.f(context)
        var repositorySlot = composer.O()
        // Repository and codec are recreated only when the Context instance changes, and are kept
        // across recompositions otherwise.
        if (contextChanged || repositorySlot === empty) {
            repositorySlot = BackupRepository(context)
            composer.i0(repositorySlot)
        }
        val repository = repositorySlot as BackupRepository
        val contextChangedForCodec = composer.f(context)
        var codecSlot = composer.O()
        if (contextChangedForCodec || codecSlot === empty) {
            codecSlot = BackupFileCodec(context)
            composer.i0(codecSlot)
        }
        val codec = codecSlot as BackupFileCodec
        // These mutable states hold the passphrase, its confirmation, the busy flag, the status
        // text, a pending export, a pending restore and the restore counts, which start at pq1(0,
        // 0).
        var passphraseSlot = composer.O()
        if (passphraseSlot === empty) {
            passphraseSlot = l11.t("")
            composer.i0(passphraseSlot)
        }
        val passphrase = passphraseSlot as ni1
        var confirmationSlot = composer.O()
        if (confirmationSlot === empty) {
            confirmationSlot = l11.t("")
            composer.i0(confirmationSlot)
        }
        val confirmation = confirmationSlot as ni1
        var busySlot = composer.O()
        if (busySlot === empty) {
            busySlot = l11.t(false)
            composer.i0(busySlot)
        }
        val isBusy = busySlot as ni1
        var statusSlot = composer.O()
        if (statusSlot === empty) {
            statusSlot = l11.t("")
            composer.i0(statusSlot)
        }
        val statusMessage = statusSlot as ni1
        var exportSlot = composer.O()
        if (exportSlot === empty) {
            exportSlot = l11.t(null)
            composer.i0(exportSlot)
        }
        val pendingExport = exportSlot as ni1
        var restoreSlot = composer.O()
        if (restoreSlot === empty) {
            restoreSlot = l11.t(null)
            composer.i0(restoreSlot)
        }
        val pendingRestore = restoreSlot as ni1
        var countsSlot = composer.O()
        if (countsSlot === empty) {
            countsSlot = l11.t(pq1(0, 0))
            composer.i0(countsSlot)
        }
        val restoreCounts = countsSlot as ni1
        var disposeSlot = composer.O()
        if (disposeSlot === empty) {
            disposeSlot = sa(pendingExport, 2.toByte())
            composer.i0(disposeSlot)
        }
        // Effect registered with a callback built over pendingExport.
        y53.f(kx2.a, disposeSlot as ej0, composer)
        val createDocument = h2("application/octet-stream")
        // The export result callback is rebuilt only when scope or context changes, so the
        // launcher always delivers results to a callback holding the current ones.
        val exportCallbackChanged = composer.h(scope) or composer.h(context)
        var exportCallbackSlot = composer.O()
        if (exportCallbackChanged || exportCallbackSlot === empty) {
            val callback = r2(scope, pendingExport, statusMessage, isBusy, context)
            composer.i0(callback)
            exportCallbackSlot = callback
        }
        val exportLauncher = h43.Y(createDocument, exportCallbackSlot as ej0, composer, 0)
        val openDocument = i2(0.toByte())
        // The import callback captures repository, codec and every state it writes, so any of
        // those four changing forces a new callback.
        val importCallbackChanged =
            composer.h(scope) or composer.h(context) or composer.h(repository) or composer.h(codec)
        var importCallbackSlot = composer.O()
        if (importCallbackChanged || importCallbackSlot === empty) {
            importCallbackSlot = k51(
                scope, passphrase, confirmation, isBusy, context, repository, codec, pendingRestore,
                restoreCounts, statusMessage
            )
            composer.i0(importCallbackSlot)
        }
        val importLauncher = h43.Y(openDocument, importCallbackSlot as ej0, composer, 0)
        val modifier = qh.V(ey2.T(mg2.c, ey2.G(composer)), 16.0f)
        val measurePolicy = mq.a(rd(10.0f, nd(0.toByte())), composer, 6)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = y53.K(composer, modifier)
        composer.c0()
        if (composer.S) {
            composer.k(wz0.W)
        } else {
            composer.l0()
        }
        d11.L(j2.A, composer, measurePolicy)
        d11.L(j2.z, composer, localMap)
        d11.L(j2.B, composer, compositeKeyHash)
        d11.E(composer)
        d11.L(j2.y, composer, materialized)
        ee1.e(onBack, null, false, null, null, null, kn1.c, composer, 805306374, 510)
        val typography = kw2.a
        pr2.b(
            "Encrypted local content backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composer.j(typography) as iw2).e, composer, 6, 0, 131070
        )
        pr2.b(
            "Back up local tasks and event templates. Calendar events, connections, tokens, and pending changes are excluded.",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
        )
        pr2.b(
            "Choose a strong passphrase and keep it safe. HAM cannot recover it. Android's file picker chooses the save location.",
            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.j(typography) as iw2).l, composer, 6, 0,
            131070
        )
        val passphraseValue = passphrase.value as String
        val passphraseTransformation = nr1(0)
        val fillWidth = mg2.a
        var passphraseChangeSlot = composer.O()
        if (passphraseChangeSlot === empty) {
            passphraseChangeSlot = sa(passphrase, 3.toByte())
            composer.i0(passphraseChangeSlot)
        }
        d11.a(
            passphraseValue, passphraseChangeSlot as ej0, fillWidth, false, false, null, kn1.d, null, null, false,
            passphraseTransformation, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080
        )
        val confirmationValue = confirmation.value as String
        val confirmationTransformation = nr1(0)
        var confirmationChangeSlot = composer.O()
        if (confirmationChangeSlot === empty) {
            confirmationChangeSlot = sa(confirmation, 4.toByte())
            composer.i0(confirmationChangeSlot)
        }
        d11.a(
            confirmationValue, confirmationChangeSlot as ej0, fillWidth, false, false, null, kn1.e, null, null, false,
            confirmationTransformation, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080
        )
        val exportClickChanged =
            composer.h(scope) or composer.h(repository) or composer.h(codec) or composer.h(exportLauncher)
        var exportClickSlot = composer.O()
        if (exportClickChanged || exportClickSlot === empty) {
            val click = l51(
                scope, passphrase, confirmation, isBusy, repository, codec, exportLauncher, pendingExport,
                statusMessage
            )
            composer.i0(click)
            exportClickSlot = click
        }
        // Export needs a non-busy screen, a passphrase of at least 12 characters and an exactly
        // equal confirmation. An 11-character passphrase, or a matching 12-character one while
        // busy, leaves the button disabled.
        ee1.b(
            exportClickSlot as ti0, null,
            !(isBusy.value as Boolean) && (passphrase.value as String).length >= 12 &&
                (passphrase.value as String) == (confirmation.value as String),
            null, null, null, null, null, kn1.f, composer, 805306368, 506
        )
        val importLauncherChanged = composer.h(importLauncher)
        var importClickSlot = composer.O()
        if (importLauncherChanged || importClickSlot === empty) {
            importClickSlot = m51(importLauncher, 0.toByte())
            composer.i0(importClickSlot)
        }
        // Import checks only busy state and passphrase length; the confirmation field does not
        // affect it.
        ee1.c(
            importClickSlot as ti0, null, !(isBusy.value as Boolean) && (passphrase.value as String).length >= 12,
            null, null, null, null, kn1.g, composer, 805306368, 506
        )
        // The two branches open groups with different keys, so showing or hiding the status text
        // does not disturb the slots composed after it.
        if (!ck2.g0(statusMessage.value as String)) {
            composer.Z(-1749324950)
            pr2.b(
                statusMessage.value as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.j(typography) as iw2).l, composer, 0, 0, 131070
            )
        } else {
            composer.Z(1597979281)
        }
        composer.p(false)
        composer.p(true)
        // The restore dialog is composed only while pendingRestore holds a value. Its lambdas
        // capture pendingRestore, isBusy and statusMessage so they can clear or update them.
        val restore = pendingRestore.value as PendingRestore?
        if (restore == null) {
            composer.Z(419331672)
        } else {
            composer.Z(419331673)
            var dismissSlot = composer.O()
            if (dismissSlot === empty) {
                dismissSlot = c3(pendingRestore, 12.toByte())
                composer.i0(dismissSlot)
            }
            y53.a(
                dismissSlot as ti0,
                kn1.S(-1866344670, i51(scope, codec, restore, repository, pendingRestore, isBusy, statusMessage), composer),
                null,
                kn1.S(925524320, l7(pendingRestore, 1.toByte()), composer), kn1.j,
                kn1.S(-1329123139, ub1(restore, restoreCounts, 17.toByte()), composer), null, 0L, 0L, 0L, 0L, null,
                composer, 1772598, 16276
            )
        }
        composer.p(false)
    } else {
        composer.U()
    }
    // The restart scope re-invokes this function with the original changed and onBack.
    val scope = composer.t()
    if (scope != null) {
        scope.d = la1(changed, onBack)
    }
}

fun setFlag(state: ni1, value: Boolean) {
    state.value = value
}

/**
 * Each call allocates a new Paint, so instances are not shared between callers.
 */
fun newAndroidPaint(): t8 = t8(Paint(7))

// Collects upstream and tells an upstream failure apart from one raised by the downstream collector
suspend fun catchUpstream(upstream: ne0, collector: xd0): Throwable? {
    // f60 wraps collector and records in downstreamFailure.e whatever the downstream collector
    // throws, which lets the catch block tell the two sources apart.
    val downstreamFailure = s32()
    try {
        upstream.a(f60(collector, downstreamFailure))
    } catch (e: Throwable) {
        val fromDownstream = downstreamFailure.e as Throwable?
        if (fromDownstream == null || fromDownstream != e) {
            val job = coroutineContext[j2.Z] as mx0?
            val cancellation: CancellationException? = if (job != null && job.isCancelled) job.x() else null
            if (cancellation == null || cancellation != e) {
                // Only an upstream failure with no downstream failure is returned, for the caller
                // to handle. Completion without any exception returns null.
                if (fromDownstream == null) {
                    return e
                }
                // When both sides failed, kn1.k links the two and one is thrown. A
                // CancellationException from upstream yields the downstream failure; otherwise the
                // upstream failure is thrown.
                if (e is CancellationException) {
                    kn1.k(fromDownstream, e)
                    throw fromDownstream
                }
                kn1.k(e, fromDownstream)
                throw e
            }
        }
        throw e
    }
    return null
}

fun comparePacked(first: Long, second: Long): Int {
    // Ordering is primary flag first, then value, then secondary flag. Primary-flagged values sort
    // before unflagged ones regardless of value.
    val firstFlag = hasPrimaryFlag(first)
    if (firstFlag != hasPrimaryFlag(second)) {
        if (firstFlag) {
            return -1
        }
        return 1
    }
    val sign = Math.signum(packedValue(first) - packedValue(second)).toInt()
    // When both values are non-negative and the secondary flags differ, the flag decides even over
    // the value. For example, 5.0 with the secondary flag sorts before 1.0 without it. If either
    // value is negative, the plain value order applies.
    if (Math.min(packedValue(first), packedValue(second)) < 0.0f || hasSecondaryFlag(first) == hasSecondaryFlag(second)) {
        return sign
    }
    if (hasSecondaryFlag(first)) {
        return -1
    }
    return 1
}

@Throws(IOException::class)
fun deflate(bs: ByteArray): ByteArray {
    // close, run by use, finishes the compressed stream. A Deflater passed in explicitly is not
    // released by the stream, hence end in finally. The output carries the zlib wrapper that a
    // default Inflater, as in inflateBytes, expects.
    val deflater = Deflater(Deflater.BEST_SPEED)
    val outputStream = ByteArrayOutputStream()
    try {
        DeflaterOutputStream(outputStream, deflater).use { it.write(bs) }
    } finally {
        deflater.end()
    }

    return outputStream.toByteArray()
}

// True when ancestor is a parent of descendant somewhere up its view tree
fun isAncestorOf(ancestor: View, descendant: View): Boolean {
    // A view is never its own ancestor. The walk compares parents by identity and stops at the
    // root, whose parent is null.
    if (descendant != ancestor) {
        var parent: ViewParent? = descendant.parent
        while (parent != null) {
            if (parent === ancestor) {
                return true
            }
            parent = parent.parent
        }
    }
    return false
}

fun containsOffset(rect: z22, offset: Long): Boolean {
    val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
    // Edges are inclusive. Rect (0, 0, 10, 10) contains x = 10, y = 5, while x = 10.1 fails on the
    // first test.
    if (rect.a <= x && x <= rect.c) {
        val y = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
        if (rect.b <= y && y <= rect.d) {
            return true
        }
    }
    return false
}

fun readCompositionLocal(node: eu, local: d02): Any? {
    // pu0.b receives the message when the node is not attached. The lookup then goes through the
    // local map taken from kn1.W(node).
    if (!(node as if1).e.r) {
        pu0.b("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    val localMap = kn1.W(node).F as ct1
    return j10.z(localMap, local)
}

/**
 * Accepts either case, so 'c' gives 12 and 'F' gives 15.
 */
fun hexCharToInt(c: Char): Int = when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
}

/**
 * Row-major: left's row starts at row*4, and right's column steps by 4. Row 1, column 2 pairs
 * left[4..7] with right[2], right[6], right[10] and right[14].
 */
fun dotProductRowCol(left: FloatArray, row: Int, right: FloatArray, column: Int): Float =
    left[row * 4] * right[column] + left[row * 4 + 1] * right[column + 4] + left[row * 4 + 2] * right[column + 8] +
        left[row * 4 + 3] * right[column + 12]

fun isSameValue(l: Long, l1: Long): Boolean = l == l1

/**
 * A single element acts as its own one-entry context: a key lookup yields itself or null.
 */
fun getIfKeyMatches(element: dy, key: ey): dy? {
    if (element.key == key) {
        return element
    }
    return null
}

/**
 * Reads the float from the upper 32 bits and ignores the flag bits.
 */
fun packedValue(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

fun KeyEvent.toComposeKey(): Long = rw0.c(keyCode)

// Returns the packed handle offset, or the unspecified offset when it can't be placed
fun computeHandleOffset(manager: id2, size: Long, anchor: cc2): Long {
    // Each nested check falls through to the final return when selectable info, either set of
    // coordinates, or a text layout is missing, or when the anchor offset lies past the text.
    val selectableInfo = manager.f(anchor)
    if (selectableInfo != null) {
        val layoutHolder = selectableInfo.c
        val containerCoordinates = manager.p
        if (containerCoordinates != null) {
            val coordinates = selectableInfo.c()
            if (coordinates != null) {
                val offset = anchor.b
                val layout = layoutHolder.a() as sr2?
                if (offset <= (if (layout == null) 0 else selectableInfo.b(layout))) {
                    val dragPosition = manager.u.value as dm1
                    val dragX = java.lang.Float.intBitsToFloat((coordinates.s(containerCoordinates, dragPosition.a) shr 32).toInt())
                    val lineLayout = layoutHolder.a() as sr2?
                    val lineRange: Long
                    if (lineLayout == null) {
                        lineRange = as2.b
                    } else {
                        val lines = lineLayout.b
                        val lastOffset = selectableInfo.b(lineLayout)
                        if (lastOffset < 1) {
                            lineRange = as2.b
                        } else {
                            // The offset is clamped into 0 until lastOffset - 1 before finding its
                            // line, so an anchor at the very end still maps to the last
                            // character's line.
                            val line = lines.d(l11.i(offset, 0, lastOffset - 1))
                            lineRange = q01.b(lineLayout.g(line), lines.c(line, true))
                        }
                    }
                    val x: Float
                    if (as2.c(lineRange)) {
                        val textLayout = layoutHolder.a() as sr2?
                        if (textLayout != null) {
                            val lines = textLayout.b
                            val line = lines.d(offset)
                            x = if (line < lines.f) textLayout.e(line) else -1.0f
                        } else {
                            x = -1.0f
                        }
                    } else {
                        val start = (lineRange shr 32).toInt()
                        val startLayout = layoutHolder.a() as sr2?
                        val left: Float
                        if (startLayout != null) {
                            val lines = startLayout.b
                            val line = lines.d(start)
                            left = if (line < lines.f) startLayout.e(line) else -1.0f
                        } else {
                            left = -1.0f
                        }
                        val end = (lineRange and 0xffffffffL).toInt() - 1
                        val endLayout = layoutHolder.a() as sr2?
                        val right: Float
                        if (endLayout != null) {
                            val lines = endLayout.b
                            val line = lines.d(end)
                            right = if (line < lines.f) endLayout.f(line) else -1.0f
                        } else {
                            right = -1.0f
                        }
                        // x is the drag position held between the line's start and end edges,
                        // whichever order they come in, so the handle follows the drag along one
                        // line only.
                        x = l11.h(dragX, Math.min(left, right), Math.max(left, right))
                    }
                    // The handle is placed when size is 0, or when the drag lies within half the
                    // width from x. The width is the upper 32 bits read as an int: with width 40,
                    // a drag at 100 and x at 115 is 15 apart and passes, while x at 125 is 25
                    // apart and fails.
                    if (x != -1.0f && (aw0.a(size, 0L) || !(Math.abs(dragX - x) > (size shr 32).toInt() / 2))) {
                        val textLayout = layoutHolder.a() as sr2?
                        val y: Float
                        if (textLayout != null) {
                            val lines = textLayout.b
                            val line = lines.d(offset)
                            if (line < lines.f) {
                                val top = lines.f(line)
                                // y is midway between lines.f(line) and lines.b(line), so values
                                // 10 and 30 give 20.
                                y = (lines.b(line) - top) / 2.0f + top
                            } else {
                                y = -1.0f
                            }
                        } else {
                            y = -1.0f
                        }
                        if (y != -1.0f) {
                            // The point is packed with x in the upper and y in the lower 32 bits,
                            // then mapped into the container's coordinates.
                            return containerCoordinates.s(
                                coordinates,
                                (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                            )
                        }
                    }
                }
            }
        }
    }
    return 9205357640488583168L
}

fun nativePaint(paint: t8?): Paint {
    if (paint == null) {
        ou0.a(
            "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " +
                t32.a(paint!!.javaClass).b()
        )
    }
    return paint.b as Paint
}

fun keyEventType(event: KeyEvent): Int {
    val action = event.action
    // Android's ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1. Every other action maps to
    // 0.
    if (action != 0) {
        if (action != 1) {
            return 0
        }
        return 1
    }
    return 2
}

fun isActionableText(node: vd2): Boolean {
    val property: he2 = fe2.s
    val config = node.e
    val value = config.g(property)
    // True only when the property's value differs from j2.D and the config carries at least one of
    // ud2.g or ud2.h.
    return value != j2.D && (config.b(ud2.g) || config.b(ud2.h))
}

/**
 * Bit 2 is set by packFloatWithFlags's second argument, and bit 1 by its first.
 */
fun hasSecondaryFlag(packed: Long): Boolean = (packed and 2L) != 0L

fun hasPrimaryFlag(packed: Long): Boolean = (packed and 1L) != 0L

// Drops events of the given calendars that fall on any day of the range, then adds the new events
fun mergeRangeEvents(
    events: ArrayList<CalendarEvent>,
    newEvents: List<CalendarEvent>,
    calendarIds: Set<Any?>,
    range: DateRange,
): List<Any?> {
    val kept = ArrayList<CalendarEvent>()
    events@ for (event in events) {
        if (calendarIds.contains(event.calendarId)) {
            // An empty range drops nothing. Otherwise an event of a listed calendar that occurs on
            // any day of the range is skipped, via the labelled continue, before it reaches kept.
            val days = range.days()
            if (!days.isEmpty()) {
                for (day in days) {
                    if (CalendarEvent.occursOn(event, day as LocalDate)) {
                        continue@events
                    }
                }
            }
        }
        kept.add(event)
    }
    // Kept events come first and the new events follow, in their given order.
    return l11.n(op.H0(kept, newEvents))
}

/**
 * Removing the element's own key leaves na0.e, the value plusContext treats as having nothing to
 * combine with.
 */
fun minusKey(element: dy, key: ey): fy =
    if (element.key == key) na0.e else element
