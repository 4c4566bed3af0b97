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
    private CommonUtils() {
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
}
