/*
 * A merged holder of static helpers (its callers name it CommonUtils). This class holds its
 * coroutine members: combineContexts (kotlin's CoroutineContext.plus) and createChannel (kotlinx's
 * Channel(capacity, onBufferOverflow, onUndeliveredElement) with kotlin's default mask).
 * Its other members (equality, hashing, bundleOf, auto-update scheduling, composition locals,
 * clipboard ids) are other things under the same merged name; their owners add them here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class CommonUtils {
    /** HomeScreenLambda's host of the screen content: a BoxWithConstraints(modifier, alignment) { content } (ContentBox). */
    public static void SpringHost(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        ContentBox.boxWithConstraints(modifier, contentAlignment, content, composer, changed);
    }

    /** Compose's CompositionLocalConsumerModifierNode.currentValueOf: the local's value at the node. */
    public static Object readLocal(Object node, Object local) {
        return NodeLocals.currentValueOf(node, local);
    }

    /** Compose's getMagnifierCenter: where the magnifier of a dragged selection handle is centred. */
    public static long handlePosition(ReviewViewModel manager, long magnifierSize, DateBound anchor) {
        return manager.magnifierCenter(magnifierSize, anchor);
    }

    /** Intrinsics.areEqual under the name Approval uses. */
    public static boolean isEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    private CommonUtils() {
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The context with the elements of other added (other's win on equal keys). */
    public static CoroutineContext combineContexts(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /**
     * A kotlinx channel of the given capacity (Channel.RENDEZVOUS 0, CONFLATED -1, BUFFERED -2,
     * UNLIMITED Integer.MAX_VALUE). Mask bit 2 takes the default overflow (SUSPEND), bit 4 the
     * default onUndeliveredElement (none).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Channel createChannel(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    /** Set while MainActivity is started (onStart to onStop). */
    public static volatile boolean debugEnabled;

    /**
     * Queues the periodic automatic update (Geometry.kt Context.scheduleAutoUpdate): on API 31 and
     * later, unless "ham_auto_update" "enabled" (default true) is off, AutoUpdateWorker every 12
     * hours, first after 15 minutes, on an unmetered network, as the unique work
     * "ham-self-update-periodic" kept if already queued.
     */
    public static void scheduleAutoUpdate(android.content.Context context) {
        if (android.os.Build.VERSION.SDK_INT < 31) {
            return;
        }
        if (!context.getSharedPreferences("ham_auto_update", android.content.Context.MODE_PRIVATE).getBoolean("enabled", true)) {
            return;
        }
        WorkRequestBuilder builder = new WorkRequestBuilder("com.valnevel.ham.updates.AutoUpdateWorker", 12L, java.util.concurrent.TimeUnit.HOURS);
        builder.setConstraints(new ConstraintSpec(new ConstraintsHolder(null), RequiredNetwork.UNMETERED, false, false, false, false,
                -1L, -1L, new java.util.LinkedHashSet<>()));
        builder.setInitialDelay(15L, java.util.concurrent.TimeUnit.MINUTES);
        WorkScheduler.getInstance(context).enqueueUniquePeriodicWork("ham-self-update-periodic", ReplacePolicy.KEEP, builder.build());
    }
}
