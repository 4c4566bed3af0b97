/*
 * Shared static helpers for an Android calendar and appointment app. The plain helpers cover
 * coroutine launch and exception routing, server address checks, layout spacing and small packing
 * or parsing routines. The composables draw a back handler, calendar headers, month grids, day
 * cells, event markers, appointment lists and a photo import screen. That screen turns
 * photographed appointment lists into rows the user reviews before anything is saved. Every
 * composable follows one pattern: open a restart group, build a dirty bitmask from the caller's
 * bits and changed checks, run the body or skip it, then store a restart object holding the same
 * arguments. Values are cached by comparing composer.remembered() with Composer.EMPTY and
 * then calling storeRemembered, so the order of remembered reads inside a body must stay the same
 * on every pass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valnevel.ham.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.Collator;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import sun.misc.Unsafe;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly. The constants
 * below are built once when the class loads and shared by every caller.
 */
public abstract class ComposeHelpers {
    /**
     * Constants of the same type, such as the SharedPolicy and SentinelObject pairs, differ only
     * in the byte passed to their constructor. That byte is what tells their behavior apart.
     */
    public static final SharedSingleton DEFAULT_SINGLETON = new SharedSingleton((byte) 0);
    public static final SharedPolicy POLICY_MODE_THREE = new SharedPolicy((byte) 3);
    public static final SharedPolicy POLICY_MODE_TWO = new SharedPolicy((byte) 2);
    /**
     * dayMarkerRow passes this to ColumnFactory.measurePolicy to lay out the title-and-time column
     * of a timed event.
     */
    public static final DefaultPolicy DEFAULT_POLICY = new DefaultPolicy();
    public static final EmptyMarker SENTINEL_FOUR = new EmptyMarker((byte) 4);
    public static final EmptyMarker SENTINEL_FIVE = new EmptyMarker((byte) 5);
    /**
     * These finals get their values in the static initializer below, which is why they have no
     * initializer here.
     */
    public static final ComposableContent CONTENT_BLOCK_TWO;
    public static final ComposableContent LABEL_BLOCK_CONTENT;
    public static final ComposableContent CONTENT_BLOCK_THREE;
    public static final ConfigPair EMPTY_CONFIG_PAIR;
    public static final ColorRole PRIMARY_ROLE;
    public static final ColorRole ON_SURFACE_ROLE;
    /**
     * LOW_OPACITY, DISABLED_OPACITY and FULL_OPACITY are alpha fractions between 0 and 1.
     * DISABLED_OPACITY has the same value as the 0.38 literal that cachedDefaultColors applies to
     * its disabled colors.
     */
    public static final float LOW_OPACITY;
    public static final ColorRole ON_SURFACE_VARIANT_ROLE;
    public static final float DISABLED_OPACITY;
    public static final float FULL_OPACITY;
    public static final ColorRole ON_PRIMARY_ROLE;
    public static final SharedTransform TRANSFORM_MODE_THREE;
    public static final SharedLayoutPolicy LAYOUT_POLICY_TWO;
    /**
     * A zero-length array holds no elements to change, so this one instance can serve every caller
     * that needs an empty long[].
     */
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        // Each ComposableContent pairs a fixed integer key with a block whose behavior is picked
        // by the byte given to ContentBlock or LabelBlock. All three are built once here rather
        // than on every composition.
        ContentBlock contentTwo = new ContentBlock((byte) 2);
        CONTENT_BLOCK_TWO = new ComposableLambda2(1821991596, false, contentTwo);
        LabelBlock labelBlock = new LabelBlock((byte) 11);
        LABEL_BLOCK_CONTENT = new ComposableLambda2(-377905751, false, labelBlock);
        ContentBlock contentThree = new ContentBlock((byte) 3);
        CONTENT_BLOCK_THREE = new ComposableLambda2(-1100416175, false, contentThree);
        // Only the EmptyConfig half of this pair is set; its first element is null.
        EMPTY_CONFIG_PAIR = new ConfigPair(null, new EmptyConfig());
        PRIMARY_ROLE = ColorRole.Primary;
        ON_SURFACE_ROLE = ColorRole.OnSurface;
        LOW_OPACITY = 0.1F;
        ON_SURFACE_VARIANT_ROLE = ColorRole.OnSurfaceVariant;
        DISABLED_OPACITY = 0.38F;
        FULL_OPACITY = 1.0F;
        ON_PRIMARY_ROLE = ColorRole.OnPrimary;
        TRANSFORM_MODE_THREE = new SharedTransform((byte) 3);
        LAYOUT_POLICY_TWO = new SharedLayoutPolicy((byte) 2);
        EMPTY_LONG_ARRAY = new long[0];
    }

    /**
     * Gives a coroutine failure to the handler stored under EXCEPTION_HANDLER_KEY in the context.
     * With no handler, or when the lookup or the handler itself throws, the failure goes to
     * ExceptionReporter.reportUncaught instead. In that case the original exception is never
     * dropped.
     */
    public static final void handleCoroutineException(fy context, Throwable exception) {
        try {
            KeyHandler keyHandler = (KeyHandler) context.v(SharedKeys.EXCEPTION_HANDLER_KEY);
            if (keyHandler != null) {
                // The return keeps a handled exception from also reaching reportUncaught at the
                // end of the method.
                keyHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable newException) {
            // If the handler just rethrew the same exception, it is reported as it is. Otherwise a
            // wrapper carries the handler's failure as its cause and the original as a suppressed
            // exception, so both traces reach the report.
            if (exception != newException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", newException);
                RuntimeSupport.addSuppressedTo(runtimeException, exception);
                exception = runtimeException;
            }
            ExceptionReporter.reportUncaught(context, exception);
            return;
        }
        ExceptionReporter.reportUncaught(context, exception);
    }

    /**
     * Maps CalendarType by ordinal, so the labels follow the enum's declaration order: 0 Home
     * Assistant, 1 Android, 2 CalDAV, 3 ICS subscription. Reordering or inserting constants
     * silently changes which label each type gets. Any other ordinal goes to noWhenBranchMatched.
     */
    public static final String calendarSourceLabel(CalendarType calendarType) {
        int i = calendarType.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return "ICS subscription";
                    }
                    Failures.noMatchingBranch();
                    return null;
                }
                return "CalDAV";
            }
            return "Android";
        }
        return "Home Assistant";
    }

    /**
     * Builds the coroutine's context by merging scope and context. A LAZY start gets a JobHandle
     * built with the block, so it can be started later. Other start modes get a vi2 created with
     * true. Either object is then handed to m0 with the start mode and block, and the same object
     * is returned to the caller.
     */
    public static final vi2 launchActivity(CoroutineScope scope, fy context, ry start, TwoArgFunction block) {
        fy newContext = ContextSupport.newContext(scope, context);
        vi2 coroutine;
        if (start == ry.LAZY) {
            coroutine = new JobHandle(newContext, block);
        } else {
            coroutine = new vi2(newContext, true);
        }
        coroutine.m0(start, coroutine, block);
        return coroutine;
    }

    public static vi2 launchActivity$default(CoroutineScope scope, fy context, ry start, TwoArgFunction block, int mask) {
        // Bits of mask mark omitted arguments. Bit 1 puts na0.e in place of context, and bit 2
        // puts ry.DEFAULT in place of start. With mask 3, only scope and block from the caller are
        // used.
        return launchActivity(scope, (mask & 1) != 0 ? na0.e : context, (mask & 2) != 0 ? ry.DEFAULT : start, block);
    }

    /** kotlinx launch with kotlin's default mask (bit 1: default context, bit 2: default start). */
    public static kotlinx.coroutines.Job createJobWithDefaults(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /**
     * Gives the payload length left after padding. When flag bit 8 is set, one unit is taken from
     * length before padding is compared. For example, length 10 with flags 8 and padding 4 gives 9
     * - 4 = 5. Padding 12 against a remaining 9 raises protocolFailure with "PROTOCOL_ERROR
     * padding 12 > remaining length 9".
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        Failures.ioFailure(StringConcat.joinNumbers(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Counts as local a host that equals "localhost" or ends with ".local", or a dotted IPv4
     * literal in a loopback or private block. The matches are case-sensitive, so callers pass a
     * lower-cased host, as normalizeServerUrl does.
     */
    public static boolean isLocalNetworkHost(String host) {
        if (!host.equals("localhost") && !host.endsWith(".local")) {
            // The split is capped at 6 parts. Any host that does not yield exactly 4 parts falls
            // through to false. A three-part host like 10.0.0 fails the same way.
            Iterable parts = StringUtils.split(host, new char[]{'.'}, 6);
            ArrayList octets = new ArrayList<>(ListUtils.capacityFor(parts));
            for (String part : (Iterable<String>) parts) {
                octets.add(StringUtils.parseIntOrNull(part));
            }
            if (octets.size() == 4) {
                if (!octets.isEmpty()) {
                    int size = octets.size();
                    int index = 0;
                    while (index < size) {
                        Object element = octets.get(index);
                        index++;
                        Integer octet = (Integer) element;
                        // Every part must parse as an integer inside ProgressMeasure(0, 255, 1).
                        // One non-numeric or out-of-range octet rejects the whole host before the
                        // private-range test runs.
                        if (octet == null || !new ProgressMeasure(0, 255, 1).includes(octet)) {
                            return false;
                        }
                    }
                }
                int first = ((Number) octets.get(0)).intValue();
                int second = ((Number) octets.get(1)).intValue();
                // Private IPv4 ranges and loopback
                if (first == 10 || first == 127 || first == 192 && second == 168
                        || first == 172 && 16 <= second && second < 32) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Turns user input into a canonical server root. It trims whitespace, drops one trailing
     * slash, parses the result as a URI, checks it, and returns it again without a trailing slash.
     * Malformed syntax throws URISyntaxException from the URI constructor, before any of the
     * checks.
     */
    public static String normalizeServerUrl(String raw) throws URISyntaxException {
        String trimmed = StringUtils.trimmed(raw).toString();
        URI serverUrl = new URI(StringUtils.trimEndChar(trimmed, '/'));
        String host = serverUrl.getHost();
        // Input with no scheme, such as a bare host name, parses with a null host. It ends in the
        // illegalState branch at the bottom, not in illegalArgument.
        if (host != null) {
            String lowerCase = host.toLowerCase(Locale.ROOT);
            if (serverUrl.getUserInfo() == null && serverUrl.getQuery() == null && serverUrl.getFragment() == null) {
                String serverAddress = serverUrl.getPath();
                // The path was already stripped of one trailing slash, so a root followed by
                // "/api/" becomes "/api" and is rejected here. An empty path and a lone "/" both
                // pass.
                if (serverAddress != null && serverAddress.length() != 0 && !ObjectUtils.f(serverUrl.getPath(), "/")) {
                    Failures.invalidArgument("Use the Home Assistant server root");
                    return null;
                }
                // HTTPS is accepted for any host. Plain http passes only when isLocalNetworkHost
                // accepts the lower-cased host, so an http URL whose host has four private octets
                // survives and a public host is rejected.
                if (!ObjectUtils.f(serverUrl.getScheme(), "https")
                        && (!ObjectUtils.f(serverUrl.getScheme(), "http") || !isLocalNetworkHost(lowerCase))) {
                    Failures.invalidArgument("Use HTTPS for remote servers. HTTP is allowed only on a local network.");
                    return null;
                }
                // Only the trailing slash is stripped from the result. For example, an http root
                // on a private octet host with port 8123 and path "/" comes back without the
                // slash.
                String serverUrlString = serverUrl.toString();
                return StringUtils.trimEndChar(serverUrlString, '/');
            }
            Failures.invalidArgument("Use a server address without credentials or a query");
            return null;
        }
        Failures.invalidState("Enter a complete Home Assistant address");
        return null;
    }

    /**
     * Looks up an enum constant by name, ignoring case, and returns the first match in declaration
     * order. For example, "monday" would match MONDAY. When nothing matches, the exception names
     * both the rejected value and config, so the failing setting can be found.
     */
    public static Enum enumValueOf(Class enumClass, String value, String config) {
        for (Enum constant : (Enum[]) enumClass.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(value)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("Invalid value " + value + " for " + config);
    }

    /**
     * Centers the items as one block. The first offset is half of the free space, and each later
     * item starts where the previous one ended. Each placement is rounded on its own while the
     * running offset stays a float, so rounding errors do not add up. placements must be at least
     * as long as itemSizes.
     */
    public static void distributeSpacing(int totalSize, int[] itemSizes, int[] placements, boolean reverse) {
        int index = 0;
        int totalItemSize = 0;
        for (int size : itemSizes) {
            totalItemSize += size;
        }
        // For example, totalSize 100 with items [20, 30] leaves 50 free, so the block starts at 25
        // and the placements are 25 and 45. When the items overflow, the offset turns negative and
        // the block spills evenly on both sides.
        float offset = (totalSize - totalItemSize) / 2.0F;
        if (!reverse) {
            int length = itemSizes.length;
            int idx = 0;
            while (index < length) {
                int size = itemSizes[index];
                placements[idx] = Math.round(offset);
                offset += (float) size;
                index++;
                idx++;
            }
        } else {
            // The reverse pass fills placements from the last index, so the last item gets the
            // first offset. With [20, 30] in 100, placements[1] becomes 25 and placements[0]
            // becomes 55.
            for (int i = itemSizes.length - 1; -1 < i; i--) {
                int size = itemSizes[i];
                placements[i] = Math.round(offset);
                offset += (float) size;
            }
        }
    }

    /**
     * Spreads the items so that the first and last sit at the edges and the free space is split
     * into equal gaps between neighbours. An empty itemSizes leaves placements untouched.
     */
    public static void distributeWithGaps(int totalSize, int[] itemSizes, int[] placements, boolean reverse) {
        if (itemSizes.length != 0) {
            int index = 0;
            int totalItemSize = 0;
            for (int size : itemSizes) {
                totalItemSize += size;
            }
            // For example, totalSize 100 with [20, 30, 10] leaves 40 free over 2 gaps, so gap is
            // 20 and the placements are 0, 40 and 90. The max(..., 1) keeps a single item from
            // dividing by zero, and the gap is then all of the free space.
            float gap = (float) (totalSize - totalItemSize) / Math.max(itemSizes.length - 1, 1);
            float offset;
            // With one item in reverse, the start offset is the whole free space, which pushes the
            // item to the far end. A single item of 20 in 100 lands at 80; without reverse it
            // stays at 0.
            if (reverse && itemSizes.length == 1) {
                offset = gap;
            } else {
                offset = 0.0F;
            }
            if (!reverse) {
                int length = itemSizes.length;
                int idx = 0;
                while (index < length) {
                    int size = itemSizes[index];
                    placements[idx] = Math.round(offset);
                    offset += size + gap;
                    index++;
                    idx++;
                }
            } else {
                for (int i = itemSizes.length - 1; -1 < i; i--) {
                    int size = itemSizes[i];
                    placements[i] = Math.round(offset);
                    offset += size + gap;
                }
            }
        }
    }

    /**
     * Rounds each edge on its own with Math.round. The integer width can therefore differ by one
     * from the rounded float width, for example when left is 0.5 and right is 10.4.
     */
    public static final xv0 roundRect(PositionerResult r) {
        return new xv0(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    /**
     * Maps alpha from 0..1 to Paint's 0..255. A NaN leaves the paint's current alpha in place.
     * Values outside the range are clamped first. For example, 0.5 becomes round(127.5) = 128 and
     * 1.7 becomes 255.
     */
    public static final void setTextAlpha(TextPaint target, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            target.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * The "empty" modifier is a ModifierWithAction around block, so block still travels with it.
     */
    public static final Modifier createEmptyModifier(TwoArgFunction block) {
        return new ModifierWithAction(block);
    }

    /**
     * Runs content under callerContext combined with the continuation's context, and picks one of
     * three start paths. The exact same context starts content at once in a ScopedCall. A
     * different context that keeps the same interceptor starts it at once under an updated thread
     * context. A different interceptor dispatches it and decides between suspending and returning
     * the result directly.
     */
    public static final Object applyCompositionContext(fy callerContext, TwoArgFunction content, Continuation continuation) {
        try {
            fy parentContext = fy.of(continuation.getContext());
            Boolean inheritParentContext = Boolean.FALSE;
            fy newContext;
            // Folding callerContext with ContextFold from FALSE chooses how the contexts combine.
            // False uses the plain t combination, and true uses mergeContexts with false as its
            // last argument.
            if (!(Boolean) callerContext.z(new ContextFold((byte) 1), inheritParentContext)) {
                newContext = parentContext.t(callerContext);
            } else {
                newContext = ContextSupport.mergeContexts(parentContext, callerContext, false);
            }
            // The active check runs on the combined context before any path is taken, so content
            // never starts in a context that fails this check.
            SharedContent.ensureActive(newContext);
            Object result;
            // This is an identity comparison, so only the very same context object takes the
            // fastest path. An equal but separate context goes to the interceptor comparison.
            if (newContext == parentContext) {
                ScopedCall scopedCall = new ScopedCall(continuation, newContext);
                result = CoroutineIntrinsics.startUndispatched(scopedCall, scopedCall, content);
            } else {
                SharedKeys interceptorKey = SharedKeys.INTERCEPTOR_KEY;
                // Different interceptor elements under INTERCEPTOR_KEY mean content has to be
                // dispatched rather than run on the calling thread.
                if (!ObjectUtils.f(newContext.v(interceptorKey), parentContext.v(interceptorKey))) {
                    DispatchedCall dispatchedCall = new DispatchedCall(continuation, newContext);
                    try {
                        DispatchSupport.resumeCancellably(RuntimeSupport.interceptedOf(
                                RuntimeSupport.newUnintercepted(content, dispatchedCall, dispatchedCall)), UnitValue.a);
                    } catch (Throwable e) {
                        // If dispatching itself throws, the DispatchedCall is first resumed with
                        // the failure wrapped in p52, the same wrapper parseRow uses for caught
                        // throwables. That ends the call's own state, and the exception is then
                        // rethrown to the caller.
                        dispatchedCall.resume(new Failure(e));
                        throw e;
                    }
                    // Race the resumption: 0 = undecided, 1 = suspended, 2 = resumed
                    Unsafe unsafe;
                    long offset;
                    // The read-and-CAS loop settles the race with the dispatched content. If the
                    // content already finished (2), its state is unboxed here and a jr result
                    // throws its stored exception. Reading 1 means a second suspend attempt and
                    // fails. Winning the CAS from 0 to 1 returns COROUTINE_SUSPENDED, so the
                    // result arrives through the continuation later.
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        offset = DispatchedCall.DECISION_OFFSET;
                        int decision = unsafe.getIntVolatile(dispatchedCall, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = StateBoxing.unbox(dispatchedCall.state());
                                if (result instanceof jr) {
                                    throw ((jr) result).a;
                                }
                                return result;
                            }
                            Failures.invalidState("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatchedCall, offset, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                dx2 undispatched = new dx2(continuation, newContext);
                fy coroutineContext = undispatched.g;
                // The thread's coroutine context state is swapped before content starts and put
                // back in finally, so the old state returns even when content throws.
                Object previousState = CoroutineStateUtils.updateContext(coroutineContext, null);
                try {
                    result = CoroutineIntrinsics.startUndispatched(undispatched, undispatched, content);
                } finally {
                    CoroutineStateUtils.restoreContext(coroutineContext, previousState);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged. Checked exceptions
            // therefore pass through even though this method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Despite its name, this composable registers a back callback. leftValue is read as an enabled
     * flag and rightValue as the action, and both are wired to whichever dispatcher owner is found
     * first. The search order is NavigationLocals.OWNER, then the view tree tag for a navigation
     * owner, then BackPressedLocal.OWNER, then the view tree tag for a back-pressed owner, then
     * the context wrapper chain. If none is found, the composable fails with illegalState.
     */
    public static final void packIntPair(boolean leftValue, NoArgFunction rightValue, Composer composer, int unchanged) {
        composer.beginRestartGroup(-361453782);
        // Each parameter has a slot in dirty: bits 1 to 3 for leftValue (4 changed, 2 same) and
        // bits 4 to 6 for rightValue (32 or 16). rightValue is compared only when the caller's
        // bits for its slot (0x30) are zero, that is, when the caller did not already report it.
        int dirty = (composer.changedBoolean(leftValue) ? 4 : 2) | unchanged;
        if ((unchanged & 0x30) == 0) {
            dirty |= composer.changedInstance(rightValue) ? 32 : 16;
        }
        // 0x13 picks bit 0 and the low bit of each slot, and 18 is 0x12, which means both slots
        // report "same". So the second argument is false only when neither parameter changed. In
        // that case shouldRun may skip the body and skipRest runs instead.
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            Object dispatcher = (tj1) composer.readLocal(NavigationLocals.OWNER);
            BackPressedDispatcher noDispatcher = null;
            if (dispatcher == null) {
                composer.beginGroup(950836184);
                View view = (View) composer.readLocal(AppContextKey.VIEW);
                // Walk up the view tree looking for a navigation event owner
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        tj1 owner;
                        if (tag instanceof tj1) {
                            owner = (tj1) tag;
                        } else {
                            owner = null;
                        }
                        if (owner == null) {
                            ViewParent parent = ViewParentUtils.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        dispatcher = owner;
                    } else {
                        dispatcher = null;
                    }
                    // Closes group 950836184 whether or not the walk found an owner. Each begin
                    // must have a matching finish for the composer's groups to stay balanced.
                    composer.finishGroup(false);
                    break;
                }
            } else {
                composer.beginGroup(950834231);
                composer.finishGroup(false);
            }
            if (dispatcher == null) {
                composer.beginGroup(535274673);
                // Reached only when no navigation owner exists. A back-pressed owner can be the
                // fallback because NavDispatcherPair below accepts either kind.
                dispatcher = (BackPressedOwner) composer.readLocal(BackPressedLocal.OWNER);
                if (dispatcher == null) {
                    composer.beginGroup(1208426157);
                    View view = (View) composer.readLocal(AppContextKey.VIEW);
                    while (true) {
                        if (view == null) {
                            dispatcher = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackPressedOwner backPressedOwner;
                        if (tag instanceof BackPressedOwner) {
                            backPressedOwner = (BackPressedOwner) tag;
                        } else {
                            backPressedOwner = null;
                        }
                        if (backPressedOwner != null) {
                            dispatcher = backPressedOwner;
                            break;
                        }
                        ViewParent parent = ViewParentUtils.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.beginGroup(1208423708);
                }
                composer.finishGroup(false);
                if (dispatcher == null) {
                    composer.beginGroup(1208428160);
                    Context context = (Context) composer.readLocal(AppContextKey.CONTEXT);
                    // Unwrap context wrappers until one is a back-pressed owner
                    while (true) {
                        // A context that is not a ContextWrapper ends the search with null. A
                        // wrapper that is itself a BackPressedOwner stops the unwrapping and is
                        // used.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackPressedOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        dispatcher = (BackPressedOwner) context;
                        break;
                    }
                } else {
                    composer.beginGroup(1208423789);
                }
                composer.finishGroup(false);
            } else {
                composer.beginGroup(535271790);
            }
            composer.finishGroup(false);
            if (dispatcher == null) {
                Failures.invalidState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The pair is rebuilt only when the dispatcher changes or on first composition. Its
            // first slot is filled only for a tj1 owner and its second only for a
            // BackPressedOwner, so an owner of one kind leaves the other slot null.
            boolean changed = composer.changedValue(dispatcher);
            Object compContext = composer.remembered();
            EmptyMarker empty = Composer.EMPTY;
            if (changed || compContext == empty) {
                tj1 navigationOwner = dispatcher instanceof tj1 ? (tj1) dispatcher : null;
                Object navEventDisp = navigationOwner != null ? navigationOwner.a() : null;
                BackPressedOwner backOwner = dispatcher instanceof BackPressedOwner ? (BackPressedOwner) dispatcher : null;
                compContext = new NavDispatcherPair(navEventDisp, backOwner != null ? backOwner.backDispatcher() : noDispatcher);
                composer.storeRemembered(compContext);
            }
            NavDispatcherPair dispatchers = (NavDispatcherPair) compContext;
            long keyHash = composer.keyHash;
            // The callback depends on keyHash as well as on the dispatchers, so moving this call
            // to a different key position gives a new NavCallback. Its handler is set after
            // construction and before the callback is stored.
            boolean callbackChanged = composer.changedValue(dispatchers) | composer.changedLong(keyHash);
            Object compContext2 = composer.remembered();
            if (callbackChanged || compContext2 == empty) {
                NavCallback navCallback = new NavCallback(new BackCallbackHolder(keyHash, dispatcher));
                compContext2 = navCallback;
                navCallback.handler = new SharedAction((byte) 21);
                composer.storeRemembered(compContext2);
            }
            NavCallback callback = (NavCallback) compContext2;
            composer.beginGroup(-585307852);
            // (dirty & 0x70) == 32 means rightValue was reported changed. The effect wrapping it
            // is then rebuilt, so the callback always runs the latest action.
            boolean effectChanged = composer.changedInstance(callback) | (dirty & 0x70) == 32;
            Object compContext3 = composer.remembered();
            if (effectChanged || compContext3 == empty) {
                compContext3 = new SectionComposable(callback, rightValue, (byte) 4);
                composer.storeRemembered(compContext3);
            }
            Effects.runSideEffect((NoArgFunction) compContext3, composer);
            Boolean enabledKey = leftValue;
            int enabledBits = dirty & 0xe;
            // enabledBits == 4 means leftValue changed. NavigationEffect.register then receives a
            // fresh PathSegment that carries the new enabled state to the callback.
            boolean enabledChanged = composer.changedInstance(callback) | enabledBits == 4;
            Object compContext4 = composer.remembered();
            if (enabledChanged || compContext4 == empty) {
                compContext4 = new PathSegment(callback, leftValue);
                composer.storeRemembered(compContext4);
            }
            NavigationEffect.register(enabledKey, callback, null, (OneArgFunction) compContext4, composer, enabledBits);
            boolean disposeChanged = composer.changedInstance(dispatchers) | composer.changedInstance(callback);
            Object compContext5 = composer.remembered();
            if (disposeChanged || compContext5 == empty) {
                compContext5 = new ClickHandlerHolder(dispatchers, callback, (byte) 6);
                composer.storeRemembered(compContext5);
            }
            // disposeWith ties the callback's removal to the dispatchers and the callback.
            // Replacing either one disposes the old registration.
            Effects.disposeWith(dispatchers, callback, (OneArgFunction) compContext5, composer);
            composer.finishGroup(false);
        } else {
            composer.skipRest();
        }
        // When the composer returns a restart scope, the stored RecomposeCallback captures the
        // original arguments and the caller's bits. A later recomposition can then call this
        // function again without its parent.
        RecomposeScope recomposeScope = composer.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeCallback(leftValue, rightValue, unchanged);
        }
    }

    /**
     * Draws a grouped list of calendar entries inside a surface. length is the composer,
     * weekOffset holds the caller's changed bits, and b0 is the default mask. Entries are sorted,
     * grouped by CalendarType, counted by name and handed, together with the selected group's
     * members, to SectionContent for drawing.
     */
    public static final void dayHeader(CalendarViewModel2 calendarViewModel, NoArgFunction content, Modifier modifier, NoArgFunction flags, Composer length, int weekOffset, int b0) {
        length.beginRestartGroup(660729874);
        int dirty = weekOffset | (length.changedInstance(calendarViewModel) ? 4 : 2) | (length.changedInstance(content) ? 32 : 16);
        int trailingDefault = b0 & 8;
        int dirty2;
        NoArgFunction trailing;
        if (trailingDefault != 0) {
            // Bit 8 of b0 means the caller left trailing out. 0xc00 marks its slot as static so it
            // cannot force recomposition, and inside the body it becomes null.
            dirty2 = dirty | 0xc00;
            trailing = flags;
        } else {
            trailing = flags;
            dirty2 = dirty | (length.changedInstance(flags) ? 2048 : 1024);
        }
        // 0x493 picks bit 0 and the low bit of each of four slots; 1170 (0x492) means all four
        // report "same".
        if (length.shouldRun(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            trailing = trailingDefault != 0 ? null : trailing;
            ColorPalette paintState = (ColorPalette) length.readLocal(ColorPalette.LOCAL);
            List events = (List) calendarViewModel.calendarEntries.getValue();
            Map prefsMap = ((CalendarPreferences) calendarViewModel.preferences.getValue()).sortOrder;
            Locale locale = ((Configuration) length.readLocal(AppContextKey.CONFIGURATION)).getLocales().get(0);
            // Grouping depends on the entries, the sort-order preferences and the first locale. A
            // change in any of them rebuilds the grouped map, because the collator is
            // locale-specific.
            boolean groupedChanged = length.changedValue(events) | length.changedValue(prefsMap) | length.changedValue(locale);
            Object compContext = length.remembered();
            EmptyMarker empty = Composer.EMPTY;
            if (groupedChanged || compContext == empty) {
                Collator collator = Collator.getInstance(locale);
                ComparatorHolder calendarComparator = new ComparatorHolder(prefsMap, (byte) 7);
                CollatorComparator combinedComparator = new CollatorComparator(calendarComparator, collator);
                // Entries are ordered first by the preference-based comparator built from prefsMap
                // and then by locale collation. ComparatorHolder and CollatorComparator decide the
                // exact tie-breaking.
                Iterable sortedEvents = ListUtils.sortWith(events, new ComparatorHolder(combinedComparator, (byte) 8));
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object element : sortedEvents) {
                    CalendarType key = ((CalendarSource2) element).type;
                    Object group = grouped.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(key, group);
                    }
                    ((List) group).add(element);
                }
                // TreeMap re-sorts the group keys by CalendarType's natural enum order, which is
                // declaration order, and drops the first-seen order that LinkedHashMap kept. Each
                // group's list keeps its sorted contents.
                compContext = new TreeMap<>(grouped);
                length.storeRemembered(compContext);
            }
            SortedMap sortedEntryMap = (SortedMap) compContext;
            boolean eventsChanged = length.changedValue(events);
            Object currentGroupState = length.remembered();
            if (eventsChanged || currentGroupState == empty) {
                // GroupingSource mode 1 sends eachCount to its default branch, so entries are
                // counted by name, not by type. This cache is keyed on events alone.
                currentGroupState = eachCount(new GroupingSource(events, (byte) 1));
                length.storeRemembered(currentGroupState);
            }
            Map countsByName = (Map) currentGroupState;
            SavedCalendarGroup selectedGroup = calendarViewModel.selectedGroup();
            // With no selected group, the member set is EmptySetHolder.e and the group state is not read.
            // Otherwise memberIds works out which of events belong to the group.
            Set memberIds = selectedGroup == null ? EmptySetHolder.e
                    : CalendarGroups.memberIds((SavedGroupState) calendarViewModel.groupsState.getValue(), events);
            long background = paintState.surfaceContainer;
            SurfaceWidget.surface(modifier, ((ShapeScheme) length.readLocal(WindowLocal.LOCAL)).medium, background, 0L, 0.0F, 0.0F,
                    RuntimeSupport.rememberContent(1680061037, new SectionContent(paintState, selectedGroup, calendarViewModel,
                            sortedEntryMap, memberIds, countsByName, content, trailing, (byte) 0), length),
                    length, 12582918, 120);
        } else {
            length.skipRest();
        }
        RecomposeScope recomposeScope = length.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new GroupContent(calendarViewModel, content, modifier, trailing, weekOffset, b0);
        }
    }

    /**
     * Puts value in the upper 32 bits and zeros the lower half. For example, 3 becomes
     * 0x0000000300000000. A negative value keeps its sign bit at the top.
     */
    public static final long packToHighBits(int value) {
        int unspecified = PackedInts.UNSPECIFIED;
        return (long) value << 32;
    }

    /**
     * Draws one day as a column: the day number first, then one marker row per event. Slots: day
     * at bits 1 to 3, expanded at bits 4 to 6, eventColor at bits 7 to 9. 0x93 and 146 test that
     * all three report "same".
     */
    public static final void calendarDayCell(CalendarDay day, boolean expanded, EventColorFunction eventColor, Composer composer, int changed) {
        composer.beginRestartGroup(1307089394);
        int dirty = changed | (composer.changedInstance(day) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(eventColor) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            ColorPalette colors = (ColorPalette) composer.readLocal(ColorPalette.LOCAL);
            // The expanded layout uses wider horizontal padding (7 against 3) and more spacing
            // between items (4 against 3), with the same vertical padding of 5.
            Modifier cellModifier = ContextSupport.paddingHV(SizeModifiers.a, expanded ? 7.0F : 3.0F, 5.0F);
            float spacing = expanded ? 4.0F : 3.0F;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, new SharedSupport((byte) 0));
            HorizontalAlignment alignment = SharedKeys.HORIZONTAL_ALIGNMENT;
            MeasurePolicy columnPolicy = ColumnFactory.measurePolicy(arrangement, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            CompositionLocalMap locals = composer.localMap();
            Modifier materialized = materialize(composer, cellModifier);
            // Layout-node sequence used throughout this class: beginNode, then createNode when
            // inserting or reuseNode otherwise, then measure policy, locals and key hash, then
            // initNode, then the modifier. finishGroup(true) later closes the node, and every
            // beginNode needs that matching close.
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(ComposeKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, boxedHash);
            NodeUpdater.initNode(composer);
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            LocalDate date = day.date;
            boolean selected = day.selected;
            String dayNumber = String.valueOf(date.getDayOfMonth());
            // The selected day gets a primary-colored rounded background behind its number. Other
            // days get a transparent one, so the layout is the same either way.
            Modifier numberModifier = ContextSupport.paddingHV(ActionButtons.background(new AlignElement(alignment),
                    selected ? colors.primary : ColorValue.TRANSPARENT, RoundShapes.rounded(6.0F)), 5.0F, 2.0F);
            TextStyle numberStyle = ((TextStyles) composer.readLocal(kw2.a)).compactLabel;
            // Bold marks a day that is selected or today. The text color checks in order:
            // onPrimary when selected, else onSurface inside the month, else onSurfaceVariant for
            // spill-over days.
            FontWeights.FontWeight weight = !selected && !day.today ? FontWeightSpec.NORMAL : FontWeightSpec.BOLD;
            Text.text(dayNumber, numberModifier, selected ? colors.onPrimary : day.inMonth ? colors.onSurface : colors.onSurfaceVariant,
                    0L, weight, 0L, null, null, 0L, 0, false, 0, 0, numberStyle, composer, 0, 0, 131000);
            composer.beginGroup(-846184788);
            for (CalendarEvent event : (List<CalendarEvent>) day.events) {
                // dirty >> 3 & 0x70 moves eventColor's slot down to bits 4 to 6 for colorFor.
                // dirty << 3 & 0x380 moves expanded's slot up to bits 7 to 9, where dayMarkerRow
                // reads its third parameter.
                dayMarkerRow(event, ((ColorValue) eventColor.colorFor(event, composer, dirty >> 3 & 0x70)).value, expanded, composer,
                        dirty << 3 & 0x380);
            }
            composer.finishGroup(false);
            // Closes the column node opened with beginNode above; the false finish before it ends
            // the event loop's group.
            composer.finishGroup(true);
        } else {
            composer.skipRest();
        }
        RecomposeScope recomposeScope = composer.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new CalendarDayCellRestart(day, expanded, eventColor, changed);
        }
    }

    /**
     * Builds the month grid for the visible month plus a date formatter, proposals, theme colors
     * and an id-to-calendar map, and hands them to DayModelContent. focusDate carries the caller's
     * changed bits.
     */
    public static final void calendarDayModel(CalendarViewModel2 calendarViewModel, Composer entries, int focusDate) {
        entries.beginRestartGroup(568233987);
        int dirty = (entries.changedInstance(calendarViewModel) ? 4 : 2) | focusDate;
        if (entries.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            CalendarSummary month = calendarViewModel.visibleMonth();
            Locale locale = ((Configuration) entries.readLocal(AppContextKey.CONFIGURATION)).getLocales().get(0);
            WeekStart weekStart = (WeekStart) calendarViewModel.weekStart.getValue();
            // WeekStart by ordinal: 0 takes the locale's first day, 1 is Sunday and 2 is Monday.
            // Any other value stops the composable after noWhenBranchMatched.
            int ordinal = weekStart.ordinal();
            DayOfWeek firstDayOfWeek;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noMatchingBranch();
                        return;
                    }
                    firstDayOfWeek = DayOfWeek.MONDAY;
                } else {
                    firstDayOfWeek = DayOfWeek.SUNDAY;
                }
            } else {
                firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
            }
            // firstDayOfWeek's ordinal is part of the key, so changing the week-start setting
            // rebuilds the grid even when the month stays the same.
            boolean weeksChanged = entries.changedValue(month) | entries.changedInt(firstDayOfWeek.ordinal());
            Object compContext = entries.remembered();
            EmptyMarker empty = Composer.EMPTY;
            if (weeksChanged || compContext == empty) {
                LocalDate firstOfMonth = month.firstDay;
                int dayCount = month.days().size();
                // The month must have 28 to 31 days and start on the 1st. Anything else fails the
                // requirement before the grid is built.
                if (28 > dayCount || dayCount >= 32 || firstOfMonth.getDayOfMonth() != 1) {
                    Failures.invalidArgument("Failed requirement.");
                    return;
                }
                // Days shown before the 1st so that the grid starts on the first day of the week
                int leadingDays = (firstOfMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
                // The cell count is rounded up to whole weeks. For example, a 31-day month
                // starting on Wednesday with Monday weeks has 2 leading days, so (31 + 2 + 6) / 7
                // * 7 = 35 cells.
                IndexRange gridRange = SnapshotState.rangeUntil(0, (dayCount + leadingDays + 6) / 7 * 7);
                ArrayList dayCountInGrid = new ArrayList<>(ListUtils.capacityFor(gridRange));
                Iterator iterator = gridRange.iterator();
                while (true) {
                    IndexIterator dayIterator = (IndexIterator) iterator;
                    if (!dayIterator.g) {
                        break;
                    }
                    // Grid index i shows firstOfMonth plus (i - leadingDays) days. Index 0 is
                    // therefore leadingDays before the 1st, and the last cells run into the next
                    // month. The loop stops once the iterator's g flag is false.
                    dayCountInGrid.add(firstOfMonth.plusDays(dayIterator.nextInt() - leadingDays));
                }
                // Chunking by 7 turns the flat date list into week rows, each starting on
                // firstDayOfWeek.
                compContext = ListUtils.chunk(dayCountInGrid, 7);
                entries.storeRemembered(compContext);
            }
            List weeks = (List) compContext;
            boolean localeChanged = entries.changedValue(locale);
            Object formatterValue = entries.remembered();
            if (localeChanged || formatterValue == empty) {
                // The formatter is rebuilt only when the locale changes, so month names and
                // weekday abbreviations follow the current configuration.
                formatterValue = DateTimeFormatter.ofPattern("EEE, MMM d", locale);
                entries.storeRemembered(formatterValue);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterValue;
            ArrayList proposals = calendarViewModel.proposals(false);
            ColorPalette colors = (ColorPalette) entries.readLocal(ColorPalette.LOCAL);
            long dividerColor = ColorValue.withAlpha(0.68F, colors.outlineVariant);
            Iterable calendars = (Iterable) calendarViewModel.calendarEntries.getValue();
            int capacity = MapHelpers.mapCapacity(ListUtils.capacityFor(calendars));
            // The map's capacity never drops below 16. Later entries with an id already seen
            // replace the earlier ones.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap calendarsById = new LinkedHashMap<>(initialCapacity);
            for (Object calendar : calendars) {
                calendarsById.put(((CalendarSource2) calendar).id, calendar);
            }
            x6.a(SizeModifiers.a, null,
                    RuntimeSupport.rememberContent(-1139763879, new DayModelContent(dividerColor, weeks, firstDayOfWeek, locale, colors,
                            formatter, calendarViewModel, month, proposals, calendarsById), entries),
                    entries, 3078);
        } else {
            entries.skipRest();
        }
        RecomposeScope recomposeScope = entries.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new CalendarScreen(calendarViewModel, focusDate, (byte) 8);
        }
    }

    /**
     * Draws one event marker. calendarId is the event, dayNumber is its color, currentDate chooses
     * the larger expanded style, calendarUrl holds the caller's bits, and currentMonth is the
     * composer. Each slot is compared only when the caller's bits for it are zero.
     */
    public static final void dayMarkerRow(CalendarEvent calendarId, long dayNumber, boolean currentDate, Composer currentMonth, int calendarUrl) {
        currentMonth.beginRestartGroup(-1990102744);
        int dirty;
        if ((calendarUrl & 6) == 0) {
            dirty = (currentMonth.changedValue(calendarId) ? 4 : 2) | calendarUrl;
        } else {
            dirty = calendarUrl;
        }
        if ((calendarUrl & 0x30) == 0) {
            dirty |= currentMonth.changedLong(dayNumber) ? 32 : 16;
        }
        if ((calendarUrl & 0x180) == 0) {
            dirty |= currentMonth.changedBoolean(currentDate) ? 256 : 128;
        }
        if (currentMonth.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            ColorPalette colors = (ColorPalette) currentMonth.readLocal(ColorPalette.LOCAL);
            CompositionLocal typeLocal = kw2.a;
            // Expanded markers use text size 12 with line height 15, and compact markers use 10
            // with 12.
            TextStyle eventStyle = TextStyleSpec.copyWith(((TextStyles) currentMonth.readLocal(typeLocal)).smallBody, 0L,
                    currentDate ? GroupBlock.scaled(12) : GroupBlock.scaled(10), null, null, 0L, GroupBlock.scaled(currentDate ? 15 : 12),
                    null, 16646141);
            boolean allDay = calendarId.allDay;
            EmptyMarker empty = Composer.EMPTY;
            if (allDay) {
                currentMonth.beginGroup(578034749);
                // An all-day event becomes a chip filled with the event color at 20% alpha blended
                // over the surface, so the chip stays opaque and the text readable.
                long chipColor = ComposeEffects.blendOver(ColorValue.withAlpha(0.2F, dayNumber), colors.surface);
                Modifier root = SizeModifiers.a;
                Object semantics = currentMonth.remembered();
                // The semantics handler has no keys, so it is created once and kept for the life
                // of this position. All-day and timed rows use different handler bytes.
                if (semantics == empty) {
                    semantics = new ClickListener((byte) 17);
                    currentMonth.storeRemembered(semantics);
                }
                SurfaceWidget.surface(xd2.a(root, false, (OneArgFunction) semantics), RoundShapes.rounded(5.0F), chipColor, 0L, 0.0F,
                        0.0F, RuntimeSupport.rememberContent(-1509740578, new Content3(calendarId, currentDate, colors, eventStyle),
                                currentMonth),
                        currentMonth, 12582912, 120);
                currentMonth.finishGroup(false);
            } else {
                currentMonth.beginGroup(578516427);
                Modifier root = SizeModifiers.a;
                Object semantics = currentMonth.remembered();
                if (semantics == empty) {
                    semantics = new ClickListener((byte) 18);
                    currentMonth.storeRemembered(semantics);
                }
                Modifier rowModifier = xd2.a(root, false, (OneArgFunction) semantics);
                MeasurePolicy rowPolicy = PointerFactory.rowPolicy(new SpacedArrangement(3.0F, new SharedSupport((byte) 0)),
                        SharedKeys.VERTICAL_ALIGNMENT, currentMonth, 6);
                int rowHash = Long.hashCode(currentMonth.keyHash);
                CompositionLocalMap rowLocals = currentMonth.localMap();
                Modifier rowMaterialized = materialize(currentMonth, rowModifier);
                currentMonth.beginNode();
                boolean inserting = currentMonth.inserting;
                Function0 constructor = LayoutNodeFactory.CONSTRUCTOR;
                if (inserting) {
                    currentMonth.createNode(constructor);
                } else {
                    currentMonth.reuseNode();
                }
                TwoArgFunction setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                NodeUpdater.set(setMeasurePolicy, currentMonth, rowPolicy);
                TwoArgFunction setLocals = ComposeKeys.SET_LOCALS;
                NodeUpdater.set(setLocals, currentMonth, rowLocals);
                Integer boxedHash = rowHash;
                TwoArgFunction setKeyHash = ComposeKeys.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, currentMonth, boxedHash);
                NodeUpdater.initNode(currentMonth);
                TwoArgFunction setModifier = ComposeKeys.SET_MODIFIER;
                NodeUpdater.set(setModifier, currentMonth, rowMaterialized);
                // The 5-unit circle in the event color, with 4 units of start padding, marks a
                // timed event ahead of its text.
                Spacers.box(ActionButtons.background(SizeModifiers.i(ContextSupport.paddingEdges(NoOpModifier.a, 0.0F, 4.0F, 0.0F, 0.0F, 13), 5.0F),
                        dayNumber, RoundShapes.CIRCLE), currentMonth, 0);
                // The column takes weight 1 with fill true, so the title gets all the width left
                // after the dot.
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy columnPolicy = ColumnFactory.measurePolicy(DEFAULT_POLICY, currentMonth, 0);
                int columnHash = Long.hashCode(currentMonth.keyHash);
                CompositionLocalMap columnLocals = currentMonth.localMap();
                Modifier columnMaterialized = materialize(currentMonth, weight);
                currentMonth.beginNode();
                if (currentMonth.inserting) {
                    currentMonth.createNode(constructor);
                } else {
                    currentMonth.reuseNode();
                }
                NodeUpdater.set(setMeasurePolicy, currentMonth, columnPolicy);
                NodeUpdater.set(setLocals, currentMonth, columnLocals);
                NodeUpdater.setCompositeKeyHash(columnHash, currentMonth, setKeyHash, currentMonth);
                NodeUpdater.set(setModifier, currentMonth, columnMaterialized);
                Text.text(calendarId.title, null, colors.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, eventStyle,
                        currentMonth, 0, 0, 131066);
                // The start time is shown only in the expanded style, formatted by TimeFormats.
                if (currentDate) {
                    currentMonth.beginGroup(-1630356141);
                    DateTimeFormatter timeFormatter = TimeFormats.TIME_FORMATTER;
                    String time = TimeFormats.format(calendarId.start);
                    TextStyle timeStyle = ((TextStyles) currentMonth.readLocal(typeLocal)).smallLabel;
                    Text.text(time, null, colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle,
                            currentMonth, 0, 0, 131066);
                } else {
                    currentMonth.beginGroup(-1645229476);
                }
                // Closes, in order, the time group, the column node, the row node and the
                // timed-event group. Changing this order unbalances the composer.
                currentMonth.finishGroup(false);
                currentMonth.finishGroup(true);
                currentMonth.finishGroup(true);
                currentMonth.finishGroup(false);
            }
        } else {
            currentMonth.skipRest();
        }
        RecomposeScope recomposeScope = currentMonth.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new PhotoRowBlock(calendarId, dayNumber, currentDate, calendarUrl);
        }
    }

    /**
     * Remembers one AppointmentListItem builder and hands it to a lazy column. Slots run from bits
     * 1 to 3 for calendarViewModel up to bits 13 to 15 for context, and 9362 (0x2492) means all
     * five report "same".
     */
    public static final void appointmentScreen(ArrayList calendarViewModel, DateTimeFormatter appState, boolean swipeRight, OneArgFunction swipeLeft, EventColorFunction context, Composer content, int changed) {
        content.beginRestartGroup(-458354601);
        int dirty = changed | (content.changedInstance(calendarViewModel) ? 4 : 2) | (content.changedInstance(appState) ? 32 : 16)
                | (content.changedBoolean(swipeRight) ? 256 : 128) | (content.changedInstance(swipeLeft) ? 2048 : 1024)
                | (content.changedInstance(context) ? 16384 : 8192);
        if (content.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorPalette color = (ColorPalette) content.readLocal(ColorPalette.LOCAL);
            long dividerColor = ColorValue.withAlpha(0.68F, color.outlineVariant);
            Modifier modifier2 = SizeModifiers.a;
            // The builder is rebuilt when any input changes and also when dividerColor or the
            // theme object changes. The masked tests read the caller's bits: 256 for swipeRight,
            // 2048 for swipeLeft, 16384 for context.
            boolean changed2 = content.changedInstance(calendarViewModel) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
                    | content.changedLong(dividerColor) | content.changedInstance(appState) | content.changedValue(color)
                    | (dirty & 0x1c00) == 2048;
            Object list = content.remembered();
            if (changed2 || list == Composer.EMPTY) {
                AppointmentListItem item = new AppointmentListItem(calendarViewModel, swipeRight, context, dividerColor, appState, color,
                        swipeLeft);
                content.storeRemembered(item);
                list = item;
            }
            ScaffoldFactory.lazyColumn(modifier2, (TwoArgFunction) list, content, 6, 0);
        } else {
            content.skipRest();
        }
        RecomposeScope recomposeScope = content.finishRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new AppointmentListBlock(calendarViewModel, appState, swipeRight, swipeLeft, context, changed);
        }
    }

    /**
     * Photo import screen. Its cached state is: a coroutine scope, an import action and the
     * "ham-photo-import" preferences (mode 0, private to the app), plus snapshot states for
     * directory, photo URIs, index, rotation, crop, preview, parsed rows, calendar check, busy
     * flag, error text, pending row and options dialog. Launchers for picking, capturing and
     * loading a directory feed that state. The UI shows controls for the current photo, then
     * review and save actions for the rows, then dialogs.
     */
    public static final void photoImportScreen(CalendarViewModel2 calendarViewModel, Uri flags, NoArgFunction content, OneArgFunction maxEntries, Composer caller, int length) {
        Integer zero = 0;
        caller.beginRestartGroup(2094840952);
        // The content parameter gets no changed check here and contributes only the caller's bits.
        int dirty = length | (caller.changedInstance(calendarViewModel) ? 4 : 2) | (caller.changedInstance(flags) ? 32 : 16)
                | (caller.changedInstance(maxEntries) ? 2048 : 1024);
        if (caller.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) caller.readLocal(AppContextKey.CONTEXT);
            Object scopeValue = caller.remembered();
            EmptyMarker empty = Composer.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(caller);
                caller.storeRemembered(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean contextChanged = caller.changedValue(context);
            Object importValue = caller.remembered();
            if (contextChanged || importValue == empty) {
                importValue = new ClinicDirectoryStore(context);
                caller.storeRemembered(importValue);
            }
            ClinicDirectoryStore importAction = (ClinicDirectoryStore) importValue;
            boolean contextChangedForPreferences = caller.changedValue(context);
            Object preferencesValue = caller.remembered();
            if (contextChangedForPreferences || preferencesValue == empty) {
                preferencesValue = context.getSharedPreferences("ham-photo-import", 0);
                caller.storeRemembered(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            Object directoryValue = caller.remembered();
            if (directoryValue == empty) {
                // The directory state is seeded once from loadDirectory and keeps its value across
                // recompositions, even when the import action is rebuilt for a new context.
                directoryValue = StateFactory.mutableStateOf(importAction.loadDirectory());
                caller.storeRemembered(directoryValue);
            }
            MutableState directory = (MutableState) directoryValue;
            boolean uriChanged = caller.changedValue(flags);
            Object urisValue = caller.remembered();
            EmptyListHolder emptyList = EmptyListHolder.e;
            if (uriChanged || urisValue == empty) {
                // The URI list is recreated whenever flags changes. A non-null flags starts it as
                // a single-item list and null starts it empty, dropping earlier picks.
                urisValue = StateFactory.mutableStateOf(flags != null ? ComposeHelpersLauncher.singleList(flags) : emptyList);
                caller.storeRemembered(urisValue);
            }
            MutableState uris = (MutableState) urisValue;
            Object indexValue = caller.remembered();
            if (indexValue == empty) {
                indexValue = StateFactory.mutableStateOf(zero);
                caller.storeRemembered(indexValue);
            }
            MutableState currentIndex = (MutableState) indexValue;
            Object rotationValue = caller.remembered();
            if (rotationValue == empty) {
                rotationValue = StateFactory.mutableStateOf(0.0F);
                caller.storeRemembered(rotationValue);
            }
            MutableState rotation = (MutableState) rotationValue;
            Object cropValue = caller.remembered();
            if (cropValue == empty) {
                cropValue = StateFactory.mutableStateOf(zero);
                caller.storeRemembered(cropValue);
            }
            MutableState crop = (MutableState) cropValue;
            Object previewValue = caller.remembered();
            Object confirmedValue = null;
            if (previewValue == empty) {
                previewValue = StateFactory.mutableStateOf(null);
                caller.storeRemembered(previewValue);
            }
            MutableState preview = (MutableState) previewValue;
            Object rowsValue = caller.remembered();
            if (rowsValue == empty) {
                rowsValue = StateFactory.mutableStateOf(emptyList);
                caller.storeRemembered(rowsValue);
            }
            MutableState rows = (MutableState) rowsValue;
            Object checkValue = caller.remembered();
            if (checkValue == empty) {
                checkValue = StateFactory.mutableStateOf(null);
                caller.storeRemembered(checkValue);
            }
            MutableState calendarCheck = (MutableState) checkValue;
            Object busyValue = caller.remembered();
            if (busyValue == empty) {
                busyValue = StateFactory.mutableStateOf(Boolean.FALSE);
                caller.storeRemembered(busyValue);
            }
            MutableState busy = (MutableState) busyValue;
            Object errorValue = caller.remembered();
            if (errorValue == empty) {
                errorValue = StateFactory.mutableStateOf("");
                caller.storeRemembered(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            Object pendingValue = caller.remembered();
            if (pendingValue == empty) {
                pendingValue = StateFactory.mutableStateOf(null);
                caller.storeRemembered(pendingValue);
            }
            MutableState pendingRowId = (MutableState) pendingValue;
            Object optionsValue = caller.remembered();
            if (optionsValue == empty) {
                optionsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                caller.storeRemembered(optionsValue);
            }
            MutableState showOptions = (MutableState) optionsValue;
            Object capturedValue = caller.remembered();
            // A plain list, not snapshot state. Changes to it do not trigger recomposition, and
            // its identity stays fixed for the life of this position.
            if (capturedValue == empty) {
                capturedValue = new ArrayList<>();
                caller.storeRemembered(capturedValue);
            }
            List capturedUris = (List) capturedValue;
            Object captureUriValue = caller.remembered();
            if (captureUriValue == empty) {
                captureUriValue = StateFactory.mutableStateOf(null);
                caller.storeRemembered(captureUriValue);
            }
            MutableState captureUri = (MutableState) captureUriValue;
            ResultContract pickContract = new ResultContract((byte) 1);
            boolean pickChanged = caller.changedValue(uris);
            Object pickCallback = caller.remembered();
            if (pickChanged || pickCallback == empty) {
                // Picked photos go through ScanHolder with the index, rotation, crop and calendar
                // check states, so a new pick can reset them together.
                pickCallback = new ScanHolder(uris, currentIndex, rotation, crop, calendarCheck);
                caller.storeRemembered(pickCallback);
            }
            PickerLauncher pickLauncher = ComposeHelpersLauncher.rememberLauncher(pickContract, (OneArgFunction) pickCallback, caller, 0);
            ResultContract captureContract = new ResultContract((byte) 5);
            boolean captureChanged = caller.changedValue(uris) | caller.changedInstance(capturedUris);
            Object captureCallback = caller.remembered();
            if (captureChanged || captureCallback == empty) {
                captureCallback = new EventSourceHolder(capturedUris, captureUri, uris, currentIndex, rotation, crop, calendarCheck);
                caller.storeRemembered(captureCallback);
            }
            PickerLauncher captureLauncher = ComposeHelpersLauncher.rememberLauncher(captureContract, (OneArgFunction) captureCallback,
                    caller, 0);
            ResultContract directoryContract = new ResultContract((byte) 0);
            boolean directoryChanged = caller.changedInstance(context) | caller.changedInstance(importAction);
            Object directoryCallback = caller.remembered();
            if (directoryChanged || directoryCallback == empty) {
                directoryCallback = new ScanHolder(context, importAction, directory, calendarCheck, errorMessage);
                caller.storeRemembered(directoryCallback);
            }
            PickerLauncher directoryLauncher = ComposeHelpersLauncher.rememberLauncher(directoryContract,
                    (OneArgFunction) directoryCallback, caller, 0);
            boolean capturedChanged = caller.changedInstance(capturedUris);
            Object cleanupValue = caller.remembered();
            if (capturedChanged || cleanupValue == empty) {
                cleanupValue = new ListenerKey(capturedUris, (byte) 6);
                caller.storeRemembered(cleanupValue);
            }
            OneArgFunction cleanup = (OneArgFunction) cleanupValue;
            // Keyed on kx2.a, so cleanup runs with capturedUris when this screen leaves
            // composition.
            Effects.disposeWithKey(UnitValue.a, cleanup, caller);
            List uriList = (List) uris.getValue();
            // ListUtils.itemAt picks the photo at the current index. A null result hides the whole
            // photo section below.
            Uri currentUri = (Uri) ListUtils.itemAt(((Number) currentIndex.getValue()).intValue(), uriList);
            Float rotationDegrees = readFloat(rotation);
            Integer cropPercent = ((Number) crop.getValue()).intValue();
            boolean previewChanged = caller.changedInstance(currentUri) | caller.changedInstance(context);
            Object previewLoader = caller.remembered();
            if (previewChanged || previewLoader == empty) {
                LaunchBitmap loader = new LaunchBitmap(currentUri, context, preview, rotation, crop, errorMessage, null);
                caller.storeRemembered(loader);
                previewLoader = loader;
            }
            // The launch keys include rotation and crop, so rotating or cropping restarts the
            // preview load. The loader object itself is rebuilt only for a new URI or context.
            Effects.launchWithKeys(currentUri, rotationDegrees, cropPercent, (TwoArgFunction) previewLoader, caller);
            Modifier columnModifier = ScaffoldFactory.scrollable(SizeModifiers.c, ScaffoldFactory.rememberScroll(caller));
            MeasurePolicy columnPolicy = ColumnFactory.measurePolicy(new SpacedArrangement(8.0F, new SharedSupport((byte) 0)), caller, 6);
            int columnHash = Long.hashCode(caller.keyHash);
            CompositionLocalMap columnLocals = caller.localMap();
            Modifier columnMaterialized = materialize(caller, columnModifier);
            caller.beginNode();
            boolean inserting = caller.inserting;
            Function0 constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                caller.createNode(constructor);
            } else {
                caller.reuseNode();
            }
            TwoArgFunction setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, caller, columnPolicy);
            TwoArgFunction setLocals = ComposeKeys.SET_LOCALS;
            NodeUpdater.set(setLocals, caller, columnLocals);
            Integer boxedHash = columnHash;
            TwoArgFunction setKeyHash = ComposeKeys.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, caller, boxedHash);
            NodeUpdater.initNode(caller);
            TwoArgFunction setModifier = ComposeKeys.SET_MODIFIER;
            NodeUpdater.set(setModifier, caller, columnMaterialized);
            Text.text("Import appointment list", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) caller.readLocal(kw2.a)).largeTitle, caller, 6, 0, 131070);
            Text.text("Photos are read on this device. HAM will not save any appointment until you review and select it.",
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, caller, 6, 0, 262142);
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, new SharedSupport((byte) 0));
            VerticalAlignment verticalAlignment = SharedKeys.VERTICAL_ALIGNMENT;
            MeasurePolicy rowPolicy = PointerFactory.rowPolicy(rowSpacing, verticalAlignment, caller, 6);
            int rowHash = Long.hashCode(caller.keyHash);
            CompositionLocalMap rowLocals = caller.localMap();
            Modifier modifierRoot = NoOpModifier.a;
            Modifier rowMaterialized = materialize(caller, modifierRoot);
            caller.beginNode();
            if (caller.inserting) {
                caller.createNode(constructor);
            } else {
                caller.reuseNode();
            }
            NodeUpdater.set(setMeasurePolicy, caller, rowPolicy);
            NodeUpdater.set(setLocals, caller, rowLocals);
            NodeUpdater.setCompositeKeyHash(rowHash, caller, setKeyHash, caller);
            NodeUpdater.set(setModifier, caller, rowMaterialized);
            boolean pickActionChanged = caller.changedInstance(pickLauncher);
            Object pickAction = caller.remembered();
            if (pickActionChanged || pickAction == empty) {
                pickAction = new ActionButtonsHolder(pickLauncher, (byte) 5);
                caller.storeRemembered(pickAction);
            }
            // Most actions pass !busy as their enabled argument, so they are disabled while a
            // read, check or save is running.
            ButtonComposable.outlinedButton((NoArgFunction) pickAction, null, !readBoolean(busy), null, null, null, null,
                    SharedContent.PICK_PHOTOS_LABEL, caller, 805306368, 506);
            boolean captureActionChanged = caller.changedInstance(context) | caller.changedInstance(capturedUris)
                    | caller.changedInstance(captureLauncher);
            Object captureAction = caller.remembered();
            if (captureActionChanged || captureAction == empty) {
                NavListHolder action = new NavListHolder(context, capturedUris, captureLauncher, captureUri, (byte) 11);
                caller.storeRemembered(action);
                captureAction = action;
            }
            ButtonComposable.outlinedButton((NoArgFunction) captureAction, null, !readBoolean(busy), null, null, null, null,
                    SharedContent.TAKE_PHOTO_LABEL, caller, 805306368, 506);
            // Closes the row node holding the pick and take-photo buttons.
            caller.finishGroup(true);
            boolean directoryActionChanged = caller.changedInstance(directoryLauncher);
            Object directoryAction = caller.remembered();
            if (directoryActionChanged || directoryAction == empty) {
                directoryAction = new ActionButtonsHolder(directoryLauncher, (byte) 6);
                caller.storeRemembered(directoryAction);
            }
            ButtonComposable.outlinedButton((NoArgFunction) directoryAction, null, !readBoolean(busy), null, null, null, null,
                    RuntimeSupport.rememberContent(68588432, new ValueContent(directory, (byte) 14), caller), caller, 805306368, 506);
            DirectoryInfo loadedDirectory = (DirectoryInfo) directory.getValue();
            // With no directory, the text warns that titles and locations need manual review.
            // Otherwise it shows the directory's name and time zone.
            Text.text(loadedDirectory != null ? "Directory: " + loadedDirectory.name + " \u00b7 " + loadedDirectory.timeZone
                    : "No clinic directory loaded; titles and locations need manual review.", null, 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, caller, 0, 0, 262142);
            if (currentUri != null) {
                caller.beginGroup(228192901);
                // The counter is 1-based: index 1 of 5 photos shows "Photo 2 of 5".
                Text.text(StringConcat.joinNumbers(((Number) currentIndex.getValue()).intValue() + 1,
                        ((List) uris.getValue()).size(), "Photo ", " of "),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, caller, 0, 0, 262142);
                Bitmap bitmap = (Bitmap) preview.getValue();
                if (bitmap == null) {
                    caller.beginGroup(228179105);
                } else {
                    caller.beginGroup(228179106);
                    ImageLoaderHelper.image(new h8(bitmap), "Appointment photo preview", SizeModifiers.f(SizeModifiers.c(modifierRoot), 0.0F, 230.0F, 1),
                            caller, 432);
                }
                // Closes whichever preview group opened; the two group keys differ so the composer
                // can tell a bitmap from no bitmap.
                caller.endGroup();
                MeasurePolicy rotateRowPolicy = PointerFactory.rowPolicy(new SpacedArrangement(6.0F, new SharedSupport((byte) 0)),
                        verticalAlignment, caller, 6);
                int rotateRowHash = Long.hashCode(ImageLoaderHelper.keyHash(caller));
                CompositionLocalMap rotateRowLocals = caller.currentLocals();
                Modifier rotateRowMaterialized = materialize(caller, modifierRoot);
                caller.beginNode();
                if (caller.isInserting()) {
                    caller.createNode(constructor);
                } else {
                    caller.reuseNode();
                }
                NodeUpdater.set(setMeasurePolicy, caller, rotateRowPolicy);
                NodeUpdater.set(setLocals, caller, rotateRowLocals);
                NodeUpdater.setCompositeKeyHash(rotateRowHash, caller, setKeyHash, caller);
                NodeUpdater.set(setModifier, caller, rotateRowMaterialized);
                Object rotateLeft = caller.remembered();
                if (rotateLeft == empty) {
                    rotateLeft = new RotateAction(rotation, (byte) 23);
                    caller.storeRemembered(rotateLeft);
                }
                ButtonComposable.textButton((NoArgFunction) rotateLeft, null, !readBoolean(busy), null, null, null,
                        SharedContent.ROTATE_LEFT_LABEL, caller, 805306374, 506);
                Object rotateRight = caller.remembered();
                if (rotateRight == empty) {
                    rotateRight = new RotateAction(rotation, (byte) 24);
                    caller.storeRemembered(rotateRight);
                }
                ButtonComposable.textButton((NoArgFunction) rotateRight, null, !readBoolean(busy), null, null, null,
                        SharedContent.ROTATE_RIGHT_LABEL, caller, 805306374, 506);
                Object rotateBack = caller.remembered();
                if (rotateBack == empty) {
                    rotateBack = new RotateAction(rotation, (byte) 22);
                    caller.storeRemembered(rotateBack);
                }
                ButtonComposable.textButton((NoArgFunction) rotateBack, null, !readBoolean(busy), null, null, null,
                        SharedContent.ROTATE_BACK_LABEL, caller, 805306374, 506);
                Object rotateForward = caller.remembered();
                if (rotateForward == empty) {
                    rotateForward = new RotateAction(rotation, (byte) 26);
                    caller.storeRemembered(rotateForward);
                }
                ButtonComposable.textButton((NoArgFunction) rotateForward, null, !readBoolean(busy), null, null, null,
                        SharedContent.ROTATE_FORWARD_LABEL, caller, 805306374, 506);
                caller.endNode();
                MeasurePolicy cropRowPolicy = PointerFactory.rowPolicy(new SpacedArrangement(6.0F, new SharedSupport((byte) 0)),
                        verticalAlignment, caller, 6);
                int cropRowHash = Long.hashCode(ImageLoaderHelper.keyHash(caller));
                CompositionLocalMap cropRowLocals = caller.currentLocals();
                Modifier cropRowMaterialized = materialize(caller, modifierRoot);
                caller.beginNode();
                if (caller.isInserting()) {
                    caller.createNode(constructor);
                } else {
                    caller.reuseNode();
                }
                NodeUpdater.set(setMeasurePolicy, caller, cropRowPolicy);
                NodeUpdater.set(setLocals, caller, cropRowLocals);
                NodeUpdater.setCompositeKeyHash(cropRowHash, caller, setKeyHash, caller);
                NodeUpdater.set(setModifier, caller, cropRowMaterialized);
                Object cropAction = caller.remembered();
                if (cropAction == empty) {
                    cropAction = new RotateAction(crop, (byte) 28);
                    caller.storeRemembered(cropAction);
                }
                ButtonComposable.textButton((NoArgFunction) cropAction, null, !readBoolean(busy), null, null, null,
                        SharedContent.CROP_LABEL, caller, 805306374, 506);
                Object resetAction = caller.remembered();
                if (resetAction == empty) {
                    resetAction = new ViewHolderFn(crop, rotation, (byte) 12);
                    caller.storeRemembered(resetAction);
                }
                ButtonComposable.textButton((NoArgFunction) resetAction, null, !readBoolean(busy), null, null, null,
                        SharedContent.RESET_LABEL, caller, 805306374, 506);
                // The rotation is cut to an int, so a value of 90.0 shows as "Rotate 90°".
                Text.text(StringConcat.concat("Crop ", ((Number) crop.getValue()).intValue(), "% \u00b7 Rotate ",
                        (int) readFloat(rotation), "\u00b0"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, caller, 0, 0, 262142);
                caller.endNode();
                // The read action is rebuilt when the scope, context, current URI or preferences
                // change. It writes parsed rows into rows and check results into calendarCheck.
                boolean readChanged = caller.changedInstance(coroutineScope) | caller.changedInstance(context)
                        | caller.changedInstance(currentUri) | caller.changedInstance(preferences);
                Object readAction = caller.remembered();
                if (readChanged || readAction == empty) {
                    readAction = new PhotoActionsBar(coroutineScope, busy, errorMessage, context, currentUri, preferences, rotation,
                            crop, directory, rows, calendarCheck);
                    caller.storeRemembered(readAction);
                }
                ButtonComposable.filledButton((NoArgFunction) readAction, null, !readBoolean(busy), null, null, null, null, null,
                        SharedContent.READ_PHOTO_LABEL, caller, 805306368, 506);
                // Previous and next buttons appear only when more than one photo is loaded. Next
                // is rebuilt when the URI list changes, since it reads the list's size.
                if (((List) uris.getValue()).size() > 1) {
                    caller.beginGroup(230971803);
                    MeasurePolicy navRowPolicy = PointerFactory.rowPolicy(new SpacedArrangement(8.0F, new SharedSupport((byte) 0)),
                            verticalAlignment, caller, 6);
                    int navRowHash = Long.hashCode(ImageLoaderHelper.keyHash(caller));
                    CompositionLocalMap navRowLocals = caller.currentLocals();
                    Modifier navRowMaterialized = materialize(caller, modifierRoot);
                    caller.beginNode();
                    if (caller.isInserting()) {
                        caller.createNode(constructor);
                    } else {
                        caller.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, caller, navRowPolicy);
                    NodeUpdater.set(setLocals, caller, navRowLocals);
                    NodeUpdater.setCompositeKeyHash(navRowHash, caller, setKeyHash, caller);
                    NodeUpdater.set(setModifier, caller, navRowMaterialized);
                    Object previousAction = caller.remembered();
                    if (previousAction == empty) {
                        previousAction = new ControlsHolder(currentIndex, rotation, crop, (byte) 3);
                        caller.storeRemembered(previousAction);
                    }
                    ButtonComposable.textButton((NoArgFunction) previousAction, null, false, null, null, null,
                            SharedContent.PREVIOUS_PHOTO_LABEL, caller, 805306374, 510);
                    boolean urisChangedForNext = caller.changedValue(uris);
                    Object nextAction = caller.remembered();
                    if (urisChangedForNext || nextAction == empty) {
                        nextAction = new NavListHolder(currentIndex, uris, rotation, crop, (byte) 13);
                        caller.storeRemembered(nextAction);
                    }
                    ButtonComposable.textButton((NoArgFunction) nextAction, null, false, null, null, null,
                            SharedContent.NEXT_PHOTO_LABEL, caller, 805306368, 510);
                    caller.endNode();
                    caller.endGroup();
                } else {
                    caller.beginGroup(212432160);
                    caller.endGroup();
                }
            } else {
                caller.beginGroup(212432160);
            }
            // Closes the photo section group: group 228192901 when a URI exists, otherwise the
            // empty 212432160 group.
            caller.endGroup();
            // Error text shows only when it is not blank, in the theme's primary color.
            if (!StringUtils.isBlankText((String) errorMessage.getValue())) {
                caller.beginGroup(-269630406);
                Text.text((String) errorMessage.getValue(), null, ((ColorPalette) caller.readLocal(ColorPalette.LOCAL)).primary, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, caller, 0, 0, 262138);
            } else {
                caller.beginGroup(212432160);
            }
            caller.endGroup();
            Object clearAction = caller.remembered();
            if (clearAction == empty) {
                clearAction = new ViewHolderFn(rows, calendarCheck, (byte) 13);
                caller.storeRemembered(clearAction);
            }
            ButtonComposable.textButton((NoArgFunction) clearAction, null, !readBoolean(busy), null, null, null,
                    SharedContent.CLEAR_ROWS_LABEL, caller, 805306374, 506);
            // The review section appears only when at least one row has been parsed.
            if (!readList(rows).isEmpty()) {
                caller.beginGroup(-269607565);
                Text.text(readList(rows).size()
                        + " appointment row(s) to review. No calendar event has been created by reading photos.", null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, caller, 0, 0, 262142);
                boolean checkChanged = caller.changedInstance(coroutineScope) | caller.changedInstance(calendarViewModel);
                Object checkAction = caller.remembered();
                if (checkChanged || checkAction == empty) {
                    checkAction = new ReviewFn(coroutineScope, rows, errorMessage, busy, calendarViewModel, calendarCheck, directory);
                    caller.storeRemembered(checkAction);
                }
                ButtonComposable.filledButton((NoArgFunction) (NoArgFunction) checkAction, null, !readBoolean(busy), null, null, null,
                        null, null, SharedContent.CHECK_CALENDAR_LABEL, caller, 805306368, 506);
                Object optionsAction = caller.remembered();
                if (optionsAction == empty) {
                    optionsAction = new RotateAction(showOptions, (byte) 29);
                    caller.storeRemembered(optionsAction);
                }
                ButtonComposable.outlinedButton((NoArgFunction) optionsAction, null, !readBoolean(busy), null, null, null, null,
                        SharedContent.SHOW_OPTIONS_LABEL, caller, 805306374, 506);
                CalendarComparison checkResult = (CalendarComparison) calendarCheck.getValue();
                Set unverified;
                // A null check result, a null set or an empty set all count as "nothing
                // unverified", and no warning is shown.
                if (checkResult == null || (unverified = checkResult.unverifiedCalendars) == null
                        || ((Collection) unverified).isEmpty()) {
                    unverified = null;
                }
                if (unverified == null) {
                    caller.beginGroup(232342374);
                } else {
                    caller.beginGroup(232342375);
                    Text.text("Unable to verify this calendar: ".concat(ListUtils.join((Iterable) unverified, null, null, null, null, 63)),
                            null, ((ColorPalette) caller.readLocal(ColorPalette.LOCAL)).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, caller, 0, 0, 262138);
                }
                caller.endGroup();
                Object selectAllValue = caller.remembered();
                if (selectAllValue == empty) {
                    selectAllValue = new ViewHolderFn(rows, directory, (byte) 11);
                    caller.storeRemembered(selectAllValue);
                }
                NoArgFunction selectAllAction = (NoArgFunction) selectAllValue;
                CalendarComparison currentCheck;
                Set currentUnverified;
                boolean canSelectAll;
                // Select-all needs a finished calendar check that left no calendar unverified, and
                // nothing running. Before any check has run it stays disabled.
                if (!readBoolean(busy) && (currentCheck = (CalendarComparison) calendarCheck.getValue()) != null
                        && (currentUnverified = currentCheck.unverifiedCalendars) != null && currentUnverified.isEmpty()) {
                    canSelectAll = true;
                } else {
                    canSelectAll = false;
                }
                ButtonComposable.textButton(selectAllAction, null, canSelectAll, null, null, null, SharedContent.SELECT_ALL_LABEL, caller,
                        805306368, 506);
                caller.beginGroup(-269569234);
                // One card per row. Each card gets the shared states, so edits write back into
                // rows and can set pendingRowId to open the row dialog.
                for (PhotoRow row : (List<PhotoRow>) readList(rows)) {
                    ScaffoldFactory.card(SizeModifiers.c(modifierRoot), null, null, null,
                            RuntimeSupport.rememberContent(1813988607,
                                    new PhotoRowCard(row, calendarViewModel, directory, rows, busy, calendarCheck, pendingRowId), caller),
                            caller, 196614);
                }
                caller.endGroup();
                boolean saveChanged = caller.changedInstance(coroutineScope) | caller.changedInstance(calendarViewModel)
                        | caller.changedInstance(preferences);
                Object saveValue = caller.remembered();
                if (saveChanged || saveValue == empty) {
                    SaveRowsAction saveRows = new SaveRowsAction(coroutineScope, rows, errorMessage, calendarCheck, directory, busy,
                            calendarViewModel, preferences);
                    caller.storeRemembered(saveRows);
                    saveValue = saveRows;
                }
                NoArgFunction saveAction = (NoArgFunction) (NoArgFunction) saveValue;
                // Saving needs at least one selected row while nothing is running
                boolean canSave = false;
                if (!readBoolean(busy)) {
                    List rowList = readList(rows);
                    if (rowList == null || !rowList.isEmpty()) {
                        for (Object row : rowList) {
                            if (((PhotoRow) row).selected) {
                                canSave = true;
                                break;
                            }
                        }
                    }
                }
                ButtonComposable.filledButton(saveAction, null, canSave, null, null, null, null, null, SharedContent.SAVE_SELECTED_LABEL,
                        caller, 805306368, 506);
                Iterator rowIterator = readList(rows).iterator();
                while (rowIterator.hasNext()) {
                    Object row = rowIterator.next();
                    // The first row whose status matches "Confirmed" under
                    // TextMatching.matchesText is the one the open button uses.
                    if (StringUtils.matchesText(((PhotoRow) row).status, "Confirmed")) {
                        confirmedValue = row;
                        break;
                    }
                }
                PhotoRow confirmedRow = (PhotoRow) confirmedValue;
                if (confirmedRow == null) {
                    caller.beginGroup(238581713);
                    caller.endGroup();
                } else {
                    caller.beginGroup(238581714);
                    // (dirty & 0x1c00) == 2048 means maxEntries was reported changed, so the open
                    // action is rebuilt around the new handler.
                    boolean openChanged = (dirty & 0x1c00) == 2048 | caller.changedInstance(confirmedRow);
                    Object openAction = caller.remembered();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenEventAction(maxEntries, confirmedRow, (byte) 13);
                        caller.storeRemembered(openAction);
                    }
                    ButtonComposable.textButton((NoArgFunction) openAction, null, false, null, null, null,
                            SharedContent.OPEN_CONFIRMED_LABEL, caller, 805306368, 510);
                    caller.endGroup();
                }
            } else {
                caller.beginGroup(212432160);
            }
            caller.endGroup();
            ButtonComposable.outlinedButton(content, null, !readBoolean(busy), null, null, null, null, SharedContent.CLOSE_LABEL, caller,
                    805306374, 506);
            caller.endNode();
            // A non-null pendingRowId opens the row dialog for that id. Its dismiss action is
            // built once and acts on pendingRowId.
            UUID pendingId = (UUID) pendingRowId.getValue();
            if (pendingId == null) {
                caller.beginGroup(1555067204);
                caller.endGroup();
            } else {
                caller.beginGroup(1555067205);
                Object dismissValue = caller.remembered();
                if (dismissValue == empty) {
                    dismissValue = new RotateAction(pendingRowId, (byte) 20);
                    caller.storeRemembered(dismissValue);
                }
                NoArgFunction dismissAction = (NoArgFunction) dismissValue;
                ComposableContent confirmButton = RuntimeSupport.rememberContent(1562633828,
                        new DialogButtonContent(pendingRowId, (byte) 6), caller);
                ComposableContent dialogTitle = SharedContent.ROW_DIALOG_TITLE;
                RowDialogContent dialogContent = new RowDialogContent(calendarViewModel, pendingId, rows, pendingRowId, (byte) 4);
                ComposeEffects.showDialog(dismissAction, confirmButton, null, null, dialogTitle,
                        RuntimeSupport.rememberContent(379544703, dialogContent, caller), null, 0L, 0L, 0L, 0L, null, caller, 1769526,
                        16284);
                caller.endGroup();
            }
            // The options dialog is shown while showOptions is true. Its dismiss action, built
            // once, acts on showOptions.
            if ((Boolean) showOptions.getValue()) {
                caller.beginGroup(-1196740060);
                Object dismissOptions = caller.remembered();
                if (dismissOptions == empty) {
                    dismissOptions = new RotateAction(showOptions, (byte) 21);
                    caller.storeRemembered(dismissOptions);
                }
                ComposeEffects.showDialog((NoArgFunction) dismissOptions,
                        RuntimeSupport.rememberContent(-502778747, new DialogButtonContent(showOptions, (byte) 7), caller), null, null,
                        SharedContent.OPTIONS_DIALOG_TITLE,
                        RuntimeSupport.rememberContent(461877258, new OptionsDialogContent(calendarViewModel, rows, showOptions, (byte) 0),
                                caller),
                        null, 0L, 0L, 0L, 0L, null, caller, 1769526, 16284);
            } else {
                caller.beginGroup(1528564778);
            }
            caller.endGroup();
        } else {
            caller.skipRest();
        }
        RecomposeScope recomposeScope = caller.finishRestartGroup();
        if (recomposeScope != null) {
            // Unlike the other composables, the restart object is passed through e rather than
            // assigned to d.
            recomposeScope.e(new PhotoImportScreenHolder(calendarViewModel, flags, content, maxEntries, length, (byte) 1));
        }
    }

    /**
     * Checks a parsed photo item for duplicates in two passes. uris holds a DirectoryInfo here,
     * which supplies the directory name (or "") and the time zone (or the system default). If the
     * first pass, against otherEvents with the set EmptySetHolder.e, reports ALREADY_EXISTS or
     * POSSIBLE_DUPLICATE, the result is PENDING with the matched event. Otherwise the second pass
     * against targetEvents with the unverified calendars decides the status.
     */
    public static final ValuePair checkDuplicateStatus(MutableState uris, PhotoItem calendarEvents, String defaultCalendarId, CalendarComparison calendarSummary) {
        Map registry = EventDuplicateChecker.REGISTRY;
        DirectoryInfo directoryInfo = (DirectoryInfo) uris.getValue();
        String secondName = null;
        String loadedName;
        if (directoryInfo != null) {
            loadedName = directoryInfo.name;
        } else {
            loadedName = null;
        }
        String directoryName = loadedName == null ? "" : loadedName;
        ArrayList otherEvents = calendarSummary.otherEvents;
        DirectoryInfo zoneSource = (DirectoryInfo) uris.getValue();
        ZoneId zone;
        if (zoneSource != null) {
            // ZoneId.of throws for a malformed zone id, and that failure reaches the caller.
            zone = ZoneId.of(zoneSource.timeZone);
        } else {
            zone = ZoneId.systemDefault();
        }
        DuplicateResult dup = EventDuplicateChecker.check(calendarEvents, defaultCalendarId, directoryName, otherEvents, EmptySetHolder.e, zone);
        DuplicateStatus status = dup.status;
        // Any other first-pass status falls through to the second pass. The directory state is
        // read again there.
        if (status != DuplicateStatus.ALREADY_EXISTS && status != DuplicateStatus.POSSIBLE_DUPLICATE) {
            DirectoryInfo persistedInfo = (DirectoryInfo) uris.getValue();
            if (persistedInfo != null) {
                secondName = persistedInfo.name;
            }
            String calendarName = secondName == null ? "" : secondName;
            ArrayList targetEvents = calendarSummary.targetEvents;
            Set unverifiedCalendars = calendarSummary.unverifiedCalendars;
            DirectoryInfo secondZoneSource = (DirectoryInfo) uris.getValue();
            ZoneId secondZone;
            if (secondZoneSource != null) {
                secondZone = ZoneId.of(secondZoneSource.timeZone);
            } else {
                secondZone = ZoneId.systemDefault();
            }
            DuplicateResult dup2 = EventDuplicateChecker.check(calendarEvents, defaultCalendarId, calendarName, targetEvents,
                    unverifiedCalendars, secondZone);
            DuplicateStatus calendarEventTime = dup2.status;
            CalendarEvent matchedEvent = dup2.event;
            return new ValuePair(calendarEventTime, matchedEvent);
        }
        CalendarEvent pendingEvent = dup.event;
        return new ValuePair(DuplicateStatus.PENDING, pendingEvent);
    }

    /**
     * readFloat, readList and readBoolean read a state's current value with an unchecked cast.
     * readBoolean unboxes, so a state holding null throws NullPointerException.
     */
    public static final float readFloat(MutableState thumbColor) {
        return ((Number) thumbColor.getValue()).floatValue();
    }

    public static final List readList(MutableState middleVerticalOffset) {
        return (List) middleVerticalOffset.getValue();
    }

    public static final boolean readBoolean(MutableState cropOnUri_oncancel) {
        return (Boolean) cropOnUri_oncancel.getValue();
    }

    /**
     * Turns a reviewed row into a PhotoItem, or returns null if the date or time cannot be used.
     * The date must be ISO (yyyy-MM-dd) for LocalDate.parse. A bad duration does not reject the
     * row; it becomes null.
     */
    public static final PhotoItem parseRow(PhotoRow domain) {
        Object parsedDate;
        try {
            parsedDate = LocalDate.parse(domain.date);
        } catch (Throwable th) {
            // Failures are wrapped in p52 instead of rethrown, so parse errors become null and the
            // row is skipped.
            parsedDate = new Failure(th);
        }
        LocalDate date = (LocalDate) (parsedDate instanceof Failure ? null : parsedDate);
        if (date != null) {
            Object parsedTime;
            try {
                parsedTime = SharedKeys.parseTime(domain.time);
                // A null from parseTime is turned into an exception so that it follows the same
                // null path as text that cannot be parsed.
                if (parsedTime == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } catch (Throwable th) {
                parsedTime = new Failure(th);
            }
            LocalTime time = (LocalTime) (parsedTime instanceof Failure ? null : parsedTime);
            if (time != null) {
                Integer intOrNull = StringUtils.parseIntOrNull(domain.duration);
                if (intOrNull != null) {
                    int value = intOrNull.intValue();
                    // Durations outside 1..720 minutes are dropped
                    if (1 > value || value >= 721) {
                        intOrNull = null;
                    }
                } else {
                    intOrNull = null;
                }
                return PhotoItem.create(domain.title, date, time, intOrNull, null, null, 248);
            }
        }
        return null;
    }

    /**
     * Replaces rows by building a new list and setting it on the state, so observers of onRowEdit
     * see a new value. Every row whose id matches is passed through newWidth, duplicates included.
     * With no match, an unchanged copy is still set.
     */
    public static final void updateRow(MutableState onRowEdit, UUID id, OneArgFunction newWidth) {
        Iterable rows = (List) onRowEdit.getValue();
        ArrayList result = new ArrayList<>(ListUtils.capacityFor(rows));
        for (PhotoRow entry : (Iterable<PhotoRow>) rows) {
            if (ObjectUtils.f(entry.id, id)) {
                entry = (PhotoRow) newWidth.call(entry);
            }
            result.add(entry);
        }
        onRowEdit.setValue(result);
    }

    /**
     * updateRow for the appointment review list: every AppointmentReviewRow with this id is replaced
     * by transform's result, and a new list is set on the state.
     */
    public static final void replaceAppointment(MutableState rows, UUID id, OneArgFunction transform) {
        ArrayList result = new ArrayList<>();
        for (Object row : (Iterable) rows.getValue()) {
            if (row instanceof AppointmentReviewRow && id.equals(((AppointmentReviewRow) row).id)) {
                row = transform.invoke(row);
            }
            result.add(row);
        }
        rows.setValue(result);
    }

    /** launch$default: createJobWithDefaults with kotlin's default mask. */
    public static kotlinx.coroutines.Job createJobWithDefaults$default(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return createJobWithDefaults(scope, context, start, block, mask);
    }

    /**
     * Fills each slot of a FloatArrayBuilder created with 0.0F. Slot 0 evaluates the path at (x,
     * y) and any later slots at (0, 0). The builder's value is returned.
     */
    public static final float evaluateAt(Scale groups, float x, float y) {
        PathLayout path = groups.path;
        FloatArrayBuilder groupsList = new FloatArrayBuilder(0.0F);
        int size = groupsList.size();
        for (int index = 0; index < size; index++) {
            groupsList.set(path.valueAt(index == 0 ? x : 0.0F, index == 0 ? y : 0.0F), index);
        }
        return groupsList.value;
    }

    /**
     * Resolves a calendar's color. An override stored under content in the preferences wins over
     * charset. That string goes through Color.parseColor, which takes forms like #RRGGBB and
     * #AARRGGBB. A missing or unparsable value falls back to the theme's primary color.
     */
    public static final long calendarColor(CalendarViewModel2 calendarViewModel, String content, String charset, Composer composer) {
        String mapOf = (String) ((CalendarPreferences) calendarViewModel.preferences.getValue()).colorOverrides.get(content);
        if (mapOf != null) {
            charset = mapOf;
        }
        ColorValue parsedColor = null;
        Object color = null;
        if (charset != null) {
            Object parseResult;
            try {
                long argb = ComposeEffects.colorFromArgb(Color.parseColor(charset));
                parseResult = new ColorValue(argb);
            } catch (Throwable throwable) {
                parseResult = new Failure(throwable);
            }
            if (!(parseResult instanceof Failure)) {
                color = parseResult;
            }
            parsedColor = (ColorValue) color;
            color = parsedColor;
        }
        long result;
        if (color == null) {
            // Each branch opens its own group key, so the composer can tell which branch ran at
            // this position.
            composer.beginGroup(-1917377192);
            result = ((ColorPalette) composer.readLocal(ColorPalette.LOCAL)).primary;
            composer.finishGroup(false);
        } else {
            composer.beginGroup(-1917381067);
            composer.finishGroup(false);
            result = parsedColor.value;
        }
        return result;
    }

    /**
     * Checks a sub-range as fromIndex (theme), toIndex (keysMissingLabel) and size (eventLabel).
     * For example, (2, 5, 4) throws IndexOutOfBoundsException, (3, 1, 4) fails with
     * illegalArgument, and (2, 2, 4) passes as an empty range.
     */
    public static void checkRangeIndexes(int theme, int keysMissingLabel, int eventLabel) {
        if (theme < 0 || keysMissingLabel > eventLabel) {
            throw new IndexOutOfBoundsException(StringConcat.startBuilder("fromIndex: ", theme, ", toIndex: ", keysMissingLabel, ", size: ")
                    .append(eventLabel).toString());
        }
        if (theme <= keysMissingLabel) {
            return;
        }
        Failures.invalidArgument(StringConcat.joinNumbers(theme, keysMissingLabel, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Builds the toggle colors on first use and stores them on the current ColorPalette, so later
     * calls with the same theme object return the cached instance. Disabled variants are theme
     * colors at 0.38 alpha, and several slots are transparent.
     */
    public static ToggleColors cachedDefaultColors(Composer composer) {
        ColorPalette cachedTheme = (ColorPalette) composer.readLocal(ColorPalette.LOCAL);
        ToggleColors cached = cachedTheme.toggleColors;
        if (cached == null) {
            long checkedBox = ColorPalette.colorFor(cachedTheme, ColorRole.CHECKED_BOX);
            long transparent = ColorValue.TRANSPARENT;
            ColorRole accent = ColorRole.ACCENT;
            long accentColor = ColorPalette.colorFor(cachedTheme, accent);
            ColorRole disabledBase = ColorRole.DISABLED_BASE;
            long disabledFirst = ColorValue.withAlpha(0.38F, ColorPalette.colorFor(cachedTheme, disabledBase));
            long disabledSecond = ColorValue.withAlpha(0.38F, ColorPalette.colorFor(cachedTheme, disabledBase));
            long accentAgain = ColorPalette.colorFor(cachedTheme, accent);
            long uncheckedBorder = ColorPalette.colorFor(cachedTheme, ColorRole.UNCHECKED_BORDER);
            long disabledThird = ColorValue.withAlpha(0.38F, ColorPalette.colorFor(cachedTheme, disabledBase));
            long disabledBorder = ColorValue.withAlpha(0.38F, ColorPalette.colorFor(cachedTheme, ColorRole.DISABLED_BORDER));
            long disabledFourth = ColorValue.withAlpha(0.38F, ColorPalette.colorFor(cachedTheme, disabledBase));
            return cachedTheme.toggleColors = new ToggleColors(checkedBox, transparent, accentColor, transparent, disabledFirst,
                    transparent, disabledSecond, accentAgain, uncheckedBorder, disabledThird, disabledBorder, disabledFourth);
        }
        return cached;
    }

    /**
     * Needs at least one handler. An empty vararg fails the requirement instead of building an
     * empty CombinedFunction.
     */
    public static CombinedFunction combineAll(OneArgFunction... composableFunctions) {
        if (composableFunctions.length > 0) {
            return new CombinedFunction(composableFunctions, (byte) 0);
        }
        Failures.invalidArgument("Failed requirement.");
        return null;
    }

    /**
     * Orders null before any value. The same reference, two nulls included, compares as 0 without
     * calling compareTo. For example, (null, 3) gives -1 and (3, null) gives 1.
     */
    public static int compareValues(Comparable receiver, Comparable comparison) {
        if (receiver == comparison) {
            return 0;
        }
        if (receiver == null) {
            return -1;
        }
        if (comparison == null) {
            return 1;
        }
        return receiver.compareTo(comparison);
    }

    /**
     * Counts entries by CalendarType in mode 0 and by name in any other mode. A mutable
     * CountHolder is updated in place so the count is not re-boxed for each element. A second pass
     * replaces each holder with its int count.
     */
    public static Map eachCount(GroupingSource groupEntry) {
        LinkedHashMap counts = new LinkedHashMap<>();
        Iterator iterator;
        switch (groupEntry.mode) {
            case 0:
                iterator = groupEntry.source.iterator();
                break;
            default:
                iterator = groupEntry.source.iterator();
                break;
        }
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Object key;
            switch (groupEntry.mode) {
                case 0:
                    key = ((CalendarSource2) element).type;
                    break;
                default:
                    key = ((CalendarSource2) element).name;
                    break;
            }
            Object existing = counts.get(key);
            // The containsKey check means an existing null key reuses its slot instead of starting
            // a new holder.
            if (existing == null && !counts.containsKey(key)) {
                existing = new CountHolder();
            }
            CountHolder holder = (CountHolder) existing;
            holder.count++;
            counts.put(key, holder);
        }
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (entry instanceof MappedMarker && !(entry instanceof KMutableMap.Entry)) {
                SharedContent.throwCast(entry, "kotlin.collections.MutableMap.MutableEntry");
                throw null;
            }
            // Each holder is swapped for its final count through the entry itself, so the map
            // keeps its first-seen key order.
            entry.setValue(((CountHolder) entry.getValue()).count);
        }
        return SharedContent.asMutable(counts);
    }

    /**
     * Searches depth-first, parent before children, for the view whose reflected accessibility id
     * equals previousId. On API 29 and above it returns null straight away. The Method is looked
     * up once and stored in ViewReflectionCache for later calls.
     */
    public static View findViewByAccessibilityId(View view, int previousId) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The hidden accessor is only reachable by reflection before API 29
        if (Build.VERSION.SDK_INT < 29) {
            Method method = ViewReflectionCache.accessibilityIdMethod;
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", (Class[]) null);
                ViewReflectionCache.accessibilityIdMethod = method;
                method.setAccessible(true);
            }
            if (ObjectUtils.f(method.invoke(view, (Object[]) null), previousId)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    // The first match in child order wins, so for a shared id the earlier subtree
                    // is returned.
                    View childView = findViewByAccessibilityId(group.getChildAt(index), previousId);
                    if (childView != null) {
                        return childView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Fetches the platform View behind a composition interop node. A missing holder and a holder
     * without a view both fail with illegalState instead of returning null.
     */
    public static final View getInteropView(ModifierNode interopViewFactoryHolder) {
        InteropHolder holder = RuntimeSupport.nodeOf(interopViewFactoryHolder.node).interop;
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        Failures.invalidState("Could not fetch interop view");
        return null;
    }

    /**
     * Creates a future and hands its completer to launcher. The completer gets the future and a
     * default tag, the launcher's class, before attachCompleter runs, so the launcher can complete
     * it synchronously. A non-null return becomes the tag. An exception thrown while attaching
     * fails the future instead of reaching the caller.
     */
    public static WeakCancelFuture runForResult(FutureResolver launcher) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableTaskFuture();
        WeakCancelFuture future = new WeakCancelFuture(completer);
        completer.future = future;
        completer.tag = launcher.getClass();
        try {
            Object tag = launcher.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
                return future;
            }
            return future;
        } catch (Exception e) {
            future.delegate.setFailure(e);
            return future;
        }
    }

    /**
     * Reads the "debug.layout" system property through the hidden SystemProperties.getBoolean,
     * with false as the default. The class and method are cached in ViewReflectionCache. The
     * result is true only when the call returns Boolean.TRUE, and any reflection exception gives
     * false.
     */
    public static boolean isDebugLayoutEnabled() {
        try {
            if (ViewReflectionCache.systemPropertiesClass == null) {
                ViewReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = ViewReflectionCache.getBooleanMethod;
            Boolean noValue = null;
            if (method == null) {
                Class propertiesClass = ViewReflectionCache.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ViewReflectionCache.getBooleanMethod = method;
            }
            Object value;
            if (method != null) {
                value = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            return ObjectUtils.f(value instanceof Boolean ? (Boolean) value : noValue, Boolean.TRUE);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Packs the drag event's x into the high 32 bits and y into the low 32 bits of one long.
     */
    public static final long dragPosition(MagnifierHandle state) {
        DragEvent dragEvent = (DragEvent) state.event;
        float primaryX = dragEvent.getX();
        float primaryY = dragEvent.getY();
        // Pack both coordinates' raw float bits into one long
        return (long) Float.floatToRawIntBits(primaryX) << 32 | Float.floatToRawIntBits(primaryY) & 0xffffffffL;
    }

    /**
     * The unchecked cast to the generic T is erased, so any throwable, checked or not, is thrown
     * as it is. This method never returns normally. The RuntimeException return type only lets
     * callers write "throw rethrowUnchecked(...)" to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Composer.materialize(modifier): unfolds composed modifier elements with the composer. The
     * stand-in Modifier has no composed elements, so the chain is already final.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    // Members other callers reach under this merged holder's name.

    /** kotlin listOfNotNull(vararg): the non-null elements, in order (EventRead's summary). */
    public static List I(Object[] elements) {
        return ListUtils.listOfNotNull(elements);
    }

    /** calendarColor under the name ToggleActionLambda uses: the calendar's colour at full alpha. */
    public static long fullAlpha(CalendarViewModel2 viewModel, String calendarId, String color, Composer composer) {
        return calendarColor(viewModel, calendarId, color, composer);
    }

    /** Grouping.eachCount under the name CalendarSettingsContent uses. */
    public static Map groupByKey(GroupingSource source) {
        return eachCount(source);
    }

    /** Composer.materialize(modifier) under the names the screens use. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** rememberScrollState() and Modifier.verticalScroll(state) (stand-ins in Scrolling). */
    public static ScrollPosition rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollPosition(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollPosition state) {
        return Scrolling.verticalScroll(modifier, state);
    }

    /** replaceAppointment under the name StringActionHandler uses. */
    public static void updateById(MutableState rows, UUID id, OneArgFunction transform) {
        replaceAppointment(rows, id, transform);
    }

    /** The calendar ids a series lookup covers for this account: its own id (kotlin listOf(id)). */
    public static List<String> listCalendarIds(CalendarSource2 account) {
        return java.util.Collections.singletonList(account.id);
    }

    /** kotlin CollectionsKt.throwCountOverflow: a count passed Integer.MAX_VALUE. */
    public static void throwTooMany() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Arrangement.Start for rows and Arrangement.Top for columns (CalendarEventRow). */
    public static final Arrangements.Arrangement startArrangement = Arrangements.ROW_START;
    public static final Arrangements.Arrangement topArrangement = Arrangements.TOP;

    /** Float.VectorConverter (ComponentFactory's animation). */
    public static final AnimationConverters FLOAT_CONVERTER = AnimationConverters.FLOAT_CONVERTER;

    /**
     * androidx.core CamUtils (CamColor): an sRGB channel 0..255 made linear, in 0..100, and the
     * matrices sRGB -> XYZ, XYZ -> CAM16 cone space and back.
     */
    public static float linearize(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};

    /** Modifier.padding(all) in dp (CalendarScreens): hands on to the padding stand-in ContextSupport. */
    public static Modifier padded(Modifier modifier, float all) {
        return ContextSupport.paddingEdges(modifier, all, all, all, all, 0);
    }

    /** Modifier.padding(start, top, end, bottom) in dp with the defaults mask (bits 1/2/4/8 leave an edge at 0). */
    public static Modifier paddedWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ContextSupport.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Row arrangement Arrangement.Start (row policies in HomeScreenLambda and CalendarScreens). */
    public static final Arrangements.Arrangement roundedShape = Arrangements.ROW_START;
    public static final Arrangements.Arrangement pointerSource = Arrangements.ROW_START;
    /** Column arrangement Arrangement.Top. */
    public static final Arrangements.Arrangement columnTop = Arrangements.TOP;
    /** The day list's column arrangement (Arrangement.Top), under the name the screens read. */
    public static final Arrangements.Arrangement dayHeader = Arrangements.TOP;

    /** isLocalNetworkHost under the name CalendarScreens uses. */
    public static boolean isLocalHost(String host) {
        return isLocalNetworkHost(host);
    }

    /** photoImportScreen under the name HomeScreenLambda uses. */
    public static void photoAppointmentsScreen(CalendarViewModel2 viewModel, Uri photoUri, NoArgFunction onClose, OneArgFunction onOpen, Composer composer, int changed) {
        photoImportScreen(viewModel, photoUri, onClose, onOpen, composer, changed);
    }

    public static PickerLauncher rememberLauncherForResult(CreateDocumentContract contract, OneArgFunction onResult, Composer composer, int changed) {
        return ArrayUtil.rememberLauncherForResult(contract, onResult, composer, changed);
    }

    /** kotlin listOf(vararg) over an array (typed by its elements, as CalendarSync iterates it). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ListUtils.listOf(elements);
    }

    /** ConflictResolver.merge under CalendarActions' name (the detail conflict review's merge). */
    public static MergedEvent mergeEvent(byte[] base, byte[] local, byte[] server, CalendarSource2 account) {
        return ConflictResolver.merge(base, local, server, account);
    }

    /**
     * Whether two versions of a calendar item are the same for this calendar (CalendarSync.insane:
     * such an edit needs no verification): the same bytes, or both read through
     * HomeAssistantUtils.parseCalendar with this calendar's source without errors into equal events.
     */
    public static boolean equalsForAccount(byte[] first, byte[] second, CalendarSource2 source) {
        if (java.util.Arrays.equals(first, second)) {
            return true;
        }
        ParseResult firstParsed = HomeAssistantUtils.parseCalendar(first, source, null);
        ParseResult secondParsed = HomeAssistantUtils.parseCalendar(second, source, null);
        return firstParsed.errorCount == 0 && secondParsed.errorCount == 0 && firstParsed.events.equals(secondParsed.events);
    }

    public static List toList(Object[] elements) {
        return ListUtils.listOf(elements);
    }

    /** kotlin listOf(element): a one-element list. */
    public static List G(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** asList: kotlin listOf(vararg), under the name CalendarParser uses. */
    public static List asList(Object[] elements) {
        return ListUtils.listOf(elements);
    }

    /** singletonList: kotlin listOf(element), under the name CalendarParser uses. */
    public static List singletonList(Object element) {
        return G(element);
    }

    /** The one account as the list of calendars that AndroidCalendarStore reads events of. */
    public static List<CalendarSource2> calendarsFor(CalendarSource2 account) {
        return java.util.Collections.singletonList(account);
    }

    /** kotlin buildList's builder for the reminders read from the provider; freeze ends it. */
    public static GrowableList newReminderList() {
        return new GrowableList();
    }

    public static GrowableList freeze(GrowableList list) {
        return list.build();
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** countOverflow: another name of throwCountOverflow. */
    public static void countOverflow() {
        throwCountOverflow();
    }

    /**
     * While enabled, observes the owner's lifecycle and hands each event to onEvent; the observer is
     * removed when the key or owner changes, when disabled, or when this leaves the composition.
     */
    public static void renderSwitch(Boolean enabled, Object key, Lifecycled owner, OneArgFunction onEvent, Composer composer, int changed) {
        if (!enabled) {
            return;
        }
        Object handlerValue = composer.remembered();
        if (handlerValue == Composer.EMPTY) {
            handlerValue = StateFactory.mutableStateOf(onEvent);
            composer.storeRemembered(handlerValue);
        }
        MutableState currentHandler = (MutableState) handlerValue;
        currentHandler.setValue(onEvent);
        Effects.disposableEffect(key, owner, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            Object lifecycle = owner.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> ((OneArgFunction) currentHandler.getValue()).invoke(event);
            if (lifecycle instanceof LifecycleTracker) {
                ((LifecycleTracker) lifecycle).addObserver(observer);
            }
            return (Runnable) () -> {
                if (lifecycle instanceof LifecycleTracker) {
                    ((LifecycleTracker) lifecycle).removeObserver(observer);
                }
            };
        }, composer);
    }

    // ---- the selection container's helpers (UiHelpers.FlowBody) ----

    /** rememberCoroutineScope as the selection container remembers it itself (see Effects.rememberScope). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return Effects.rememberScope(composer);
    }

    /** Modifier.magnifier: no magnifier is shown on the host, so the chain comes back as it is. */
    public static Modifier withMagnifier(Modifier modifier, Object center) {
        return modifier;
    }

    /** A side effect after each composition: sync gets the controller's selection (it writes it into state). */
    public static void SyncSelection(ReviewViewModel state, SelectionContainerManager controller, OneArgFunction sync,
            Composer composer) {
        Effects.sideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
            if (state.getSelection() != controller.getSelection()) {
                sync.invoke(controller.getSelection());
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** DisposableEffect(controller) { onDispose }: onDispose is what the callback answers. */
    public static void DisposeOnExit(SelectionContainerManager controller, OneArgFunction onDispose, Composer composer) {
        Effects.disposableEffect(controller, onDispose, composer);
    }
}
