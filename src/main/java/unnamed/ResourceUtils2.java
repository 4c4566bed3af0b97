/*
 * A mixed set of static helpers: hash-combining steps, string builders, Compose group and key-hash
 * steps, error raisers, a week index table and a resource closer. Most methods forward directly to
 * one library or sibling call, and several forward unchanged to another helper here under a second
 * name.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils2 implements UtilityContract {
    /** Label of the button that picks a free time slot (a ComposableSingletons lambda). */
    public static final TextSlot ACTION_CONTENT = new TextSlot("Use");

    /**
     * Each hash step adds the value's hash to prev before multiplying by prime. For example,
     * hashInt(5, 0, 31) is (0 + 5) * 31 = 155, and chaining calls folds many fields into one hash.
     */
    public static int hashFloat(float value, int prev, int prime) { 
        return (prev + Float.hashCode(value)) * prime; 
    }

    public static int hashInt(int value, int prev, int prime) { 
        return (prev + Integer.hashCode(value)) * prime; 
    }

    public static int hashLong(int prev, int prime, long value) { 
        return (prev + Long.hashCode(value)) * prime; 
    }

    // ---- Other names of the hash, string-template and key-hash steps ----

    /** hashInt under ParagraphInfo's name. */
    public static int mixInt(int value, int prev, int prime) {
        return hashInt(value, prev, prime);
    }

    /** hashFloat under ParagraphInfo's and CurveToSegment's name. */
    public static int mixFloat(float value, int prev, int prime) {
        return hashFloat(value, prev, prime);
    }

    /** hashLong under SelectionHandleInfo's name. */
    public static int hashWithLong(int prev, int prime, long value) {
        return hashLong(prev, prime, value);
    }

    /** concatStrings under EventTextParser's name. */
    public static String concat(String a, String b, String c) {
        return concatStrings(a, b, c);
    }

    /** appendStrings under TouchBoundsExpansion's and BackgroundWorkCoroutine's names. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return appendStrings(a, b, c, d, e);
    }

    /**
     * Gives the same output as builderOf: a StringBuilder of the five strings in order, not yet
     * converted to a String.
     */
    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return appendStrings(a, b, c, d, e);
    }

    /** appendFloats under CurveToSegment's name. */
    public static StringBuilder newBuilder(String a, float x, String b, float y, String c) {
        return appendFloats(a, x, b, y, c);
    }

    /**
     * Compose's set-composite-key-hash step of the emit code (ExpandedHeightContent): remembers the
     * hash and applies the key-hash setter to the node (NodeUpdater.setCompositeKeyHash).
     */
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        NodeUpdater.setCompositeKeyHash(Integer.valueOf(value), composer, setter, composer);
    }

    public static int hashBoolean(int prev, int prime, boolean value) { 
        return (prev + Boolean.hashCode(value)) * prime; 
    }

    public static ReportedError reportFailure(String message) {
        // Raises through RuntimeErrors first; a ReportedError is returned only if raise returns
        // normally.
        RuntimeErrors.raise(message);
        return new ReportedError();
    }

    public static String buildKey(int index, int day, String zone, String period) {
        // The order is zone, index, period, day, so buildKey(2, 5, "W", "-") gives W2-5.
        return new StringBuilder(zone).append(index).append(period).append(day).toString();
    }

    public static byte toZeroBasedIndex(int value) {
        // Maps 1 to 14 onto 0 to 13, so 14 gives 13. Any other value, such as 0, throws
        // NullPointerException via throw null.
        switch (value) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 9;
            case 11: return 10;
            case 12: return 11;
            case 13: return 12;
            case 14: return 13;
            default: throw null;
        }
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Appends to the caller's builder, so sb itself is changed, and returns its full contents,
     * including what sb held before.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder appendFloats(String a, float x, String b, float y, String c) {
        return new StringBuilder(a)
                .append(x)
                .append(b)
                .append(y)
                .append(c);
    }

    public static StringBuilder appendInts(String a, int x, String b, int y, String c) {
        return new StringBuilder(a)
                .append(x)
                .append(b)
                .append(y)
                .append(c);
    }

    public static StringBuilder appendStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e);
    }

    /**
     * Holds 1 to 14 in order; copyPrefix reads from the start of it.
     */
    public static final int[] WEEK_INDEXES = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14
    };

    /**
     * Returns the first length entries; for example, 3 gives 1, 2, 3. A length above 14 makes
     * arraycopy throw IndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
     */
    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        System.arraycopy(WEEK_INDEXES, 0, result, 0, length);
        return result;
    }

    public static void requireValid(int a, int b, int c, int d, int e) {
        // Validates the five values in argument order; if validate throws, the later values are
        // not checked.
        PointerIcons.validate(a);
        PointerIcons.validate(b);
        PointerIcons.validate(c);
        PointerIcons.validate(d);
        PointerIcons.validate(e);
    }

    public static void configureLayer(int flags, Composer composer, int target, DialogActionLambda content) {
        // Opens the group with flags first, then binds content with target; no group is ended
        // here.
        composer.startGroup(flags);
        composer.bindContent(content, target);
    }

    public static void bindAndFinish(int bitmask, Composer composer, Object block, Composer next) {
        // Invokes the content on composer, then finishes the group on next, which may be a
        // different composer object.
        TaskScaffold.invokeContent(block, composer, bitmask);
        TaskScaffold.finishGroup(next);
    }

    public static void appendTimestamp(long timestamp, StringBuilder sb, String separator) {
        // Appends ColorValue.describe of the value followed by separator, leaving sb ready for the
        // next entry.
        sb.append((Object) ColorValue.describe(timestamp));
        sb.append(separator);
    }

    public static void releaseAndSeek(Media3DataSource source, long time) {
        source.tracker().refresh();
        source.seekTo(time);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        // Chooses the cleanup by runtime type; null matches no branch and ends in
        // IllegalArgumentException.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // Leaves the common ForkJoinPool and any already terminated executor alone.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean done = executorService.isTerminated();
            if (done) {
                return;
            }

            executorService.shutdown();
            boolean didInterrupt = false;

            // Waits in one-day slices until termination. The first interruption switches to
            // shutdownNow once, and the thread's interrupt flag is set again after the loop so
            // callers still see it.
            while (!done) {
                try {
                    done = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!didInterrupt) {
                        executorService.shutdownNow();
                        didInterrupt = true;
                    }
                }
            }

            if (didInterrupt) {
                Thread.currentThread().interrupt();
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static void reportIfNonNull(Object result) {
        if (result != null) {
            NullChecks.reportUnexpected();
        }
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static ReportedError reportFailureAlt(String message) {
        // Same shape as reportFailure, but raises through ArgumentErrors.
        ArgumentErrors.raise(message);
        return new ReportedError();
    }
}
