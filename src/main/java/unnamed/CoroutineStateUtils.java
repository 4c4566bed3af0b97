/*
 * Saves and restores per-thread context state around a coroutine's execution. resolveState is
 * called first with the coroutine's context and returns a state token. resumeWithValue must later
 * receive that same token and context to put things back. The token is either the
 * NO_THREAD_ELEMENTS sentinel (nothing to restore), a SplitState holding several elements with
 * their saved values, or the value from a single element's update.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineStateUtils {
    public static final ContextKey INDEX_KEY;
    /**
     * Used only as an identity sentinel, compared with ==; its contents never matter.
     */
    public static final DeviceKeyManager NO_THREAD_ELEMENTS;
    public static final ContextKey RESUME_KEY;
    public static final ContextKey SPLIT_KEY;

    public static final void resumeWithValue(CoroutineContext coroutineContext, Object state) {
        // Pairs with resolveState returning the sentinel for a context with no thread elements.
        if (state == NO_THREAD_ELEMENTS) {
            return;
        }
        if (state instanceof SplitState) {
            SplitState splitState = (SplitState) state;
            ContextElement[] elements = splitState.elements;
            // For three elements, length is 2 and restore runs for indexes 2, 1 and 0, the reverse
            // of their setup order. An empty array gives -1 and skips the loop.
            int length = elements.length - 1;
            if (length >= 0) {
                int i = length;
                // Restore the elements in reverse order
                while (true) {
                    int next = i - 1;
                    ContextElement element = elements[i];
                    element.getClass();
                    element.restore(splitState.values[i]);
                    if (next >= 0) {
                        i = next;
                    } else {
                        return;
                    }
                }
            }
        } else {
            // The single-element case: the element under RESUME_KEY restores the token that its
            // own update produced.
            Object element = coroutineContext.fold(null, RESUME_KEY);
            // Throws NullPointerException if the context has no element for RESUME_KEY.
            element.getClass();
            ((ContextElement) element).restore(state);
        }
    }

    public static final Object getStartState(CoroutineContext coroutineContext) {
        // Folds the context with INDEX_KEY starting from 0; a null result throws
        // NullPointerException at the next line.
        Object state = coroutineContext.fold(0, INDEX_KEY);
        state.getClass();
        return state;
    }

    public static final Object resolveState(CoroutineContext coroutineContext, Object state) {
        if (state == null) {
            state = getStartState(coroutineContext);
        }
        // A reference comparison; it matches an autoboxed zero because Integer.valueOf always
        // returns the same cached object for 0.
        if (state == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (!(state instanceof Integer)) {
            // Any non-Integer state is treated as one ContextElement whose update result becomes
            // the token.
            return ((ContextElement) state).update();
        }
        // Any other count builds a SplitState of that size and passes it as the starting value of
        // a second fold with SPLIT_KEY, which returns the token.
        SplitState splitState = new SplitState(((Number) state).intValue(), coroutineContext);
        return coroutineContext.fold(splitState, SPLIT_KEY);
    }

    /** kotlinx's updateThreadContext for a build-B context (fy): the state to give restoreContext. */
    public static Object updateContext(fy context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context.context, countOrElement);
    }

    /** kotlinx's restoreThreadContext for a build-B context (fy). */
    public static void restoreContext(fy context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context.context, oldState);
    }

    static {
        // Runs once at class load, so all three keys and the sentinel are shared by every caller.
        DeviceKeyManager deviceKeyManager = new DeviceKeyManager("NO_THREAD_ELEMENTS", (byte) 2);
        NO_THREAD_ELEMENTS = deviceKeyManager;
        INDEX_KEY = new ContextKey((byte) 16);
        RESUME_KEY = new ContextKey((byte) 17);
        SPLIT_KEY = new ContextKey((byte) 18);
    }
}
