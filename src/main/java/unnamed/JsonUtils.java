/*
 * Holder of helpers that the compiler (R8) outlined and merged into one class, of three kinds:
 * - JSON: the value read before is checked non-null (as Kotlin checks a platform-typed getString
 *   result) and then JSONObject.getString(key) is read (requireAndGetString, requireString,
 *   valueOrFallback, getString);
 * - Compose: the composite key hash set on the node being emitted (applyKeyHash, setCompositeHash,
 *   updateCompositeHash, setCompositeKeyHash), handed on to NodeUpdater.setCompositeKeyHash;
 * - data-class hashCode / toString and string-template steps, handed on to FormatUtils and
 *   StringConcat, and the exceptions of require() / check() (requirementError, stateError).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    // JSON

    /** Checks that previous (the last getString result) is not null, then reads json.getString(key). */
    public static String requireAndGetString(Object previous, JSONObject json, String key) throws JSONException {
        Intrinsics.checkNotNullExpressionValue(previous, "getString(...)");
        return json.getString(key);
    }

    /** requireAndGetString under the name LocalReminderStore uses (other name: BoolUtil.checkAndGetString). */
    public static String checkAndGetString(Object previous, JSONObject json, String key) throws JSONException {
        return requireAndGetString(previous, json, key);
    }

    public static String requireString(Object previous, JSONObject json, String key) throws JSONException {
        return requireAndGetString(previous, json, key);
    }

    public static String valueOrFallback(Object previous, JSONObject json, String key) throws JSONException {
        return requireAndGetString(previous, json, key);
    }

    public static String getString(Object previous, JSONObject json, String key) throws JSONException {
        return requireAndGetString(previous, json, key);
    }

    // Compose composite key hash

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        applyKeyHash(hash, composer, setter, same);
    }

    public static void updateCompositeHash(int hash, Composer composer, Object setter, Composer same) {
        applyKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        applyKeyHash(hash, composer, setter, same);
    }

    // data-class hashCode steps (FormatUtils)

    public static int combineHash(int hash, int multiplier, Object field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int combineHash(int hash, int multiplier, boolean field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, long field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int combine(int hash, int multiplier, Object field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int mixLong(int hash, int multiplier, long field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int mixBoolean(int hash, int multiplier, boolean field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int hashBoolean(int hash, int multiplier, boolean field) {
        return FormatUtils.hashStep(hash, multiplier, field);
    }

    public static int mixHash(Object field, int hash, int multiplier) {
        return FormatUtils.mixHash(field, hash, multiplier);
    }

    public static int mixInt(int field, int hash, int multiplier) {
        return FormatUtils.hashInt(field, hash, multiplier);
    }

    public static int hashInt(int field, int hash, int multiplier) {
        return FormatUtils.hashInt(field, hash, multiplier);
    }

    public static int mixFloat(float field, int hash, int multiplier) {
        return FormatUtils.hashFloat(field, hash, multiplier);
    }

    // string building (StringConcat)

    public static String concat(Object a, Object b) {
        return StringConcat.join(a, b);
    }

    public static String concat(Object a, Object b, Object c) {
        return StringConcat.concat(a, b, c);
    }

    public static String join(Object a, Object b, Object c) {
        return StringConcat.concat(a, b, c);
    }

    /** first + separator + second. */
    public static String joinWith(Object first, Object separator, Object second) {
        return StringConcat.concat(first, separator, second);
    }

    /** label1 + count1 + label2 + count2. */
    public static String joinCounts(int count1, int count2, Object label1, Object label2) {
        return new StringBuilder().append(label1).append(count1).append(label2).append(count2).toString();
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    public static StringBuilder beginString(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    public static StringBuilder startFields(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    public static StringBuilder countsMessageBuilder(Object a, Object b, Object c, Object d, Object e) {
        return StringConcat.startBuilder(a, b, c, d, e);
    }

    public static void x(StringBuilder builder, Object a, Object b, Object c, Object d) {
        StringConcat.appendFields(builder, a, b, c, d);
    }

    /** Appends the two parts to the builder and returns its text. */
    public static String appendTail(StringBuilder builder, Object a, Object b) {
        return FormatUtils.appendTwo(builder, a, b);
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return FormatUtils.appendTwo(builder, a, b);
    }

    // require() / check() failures

    /** The exception require(false) { message } throws. */
    public static IllegalArgumentException requirementError(Object message) {
        return new IllegalArgumentException(String.valueOf(message));
    }

    /** The exception check(false) { message } throws. */
    public static IllegalStateException stateError(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }
}
