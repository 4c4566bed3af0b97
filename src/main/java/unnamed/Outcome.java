/*
 * A kotlin Result in its boxed form, as a suspend body returns it (kotlin's Result.box-impl, which
 * Java source cannot name): the raw result, that is the value or kotlin's failure box
 * (kotlin.Result.Failure). exceptionOrNull, isSuccess and isFailure read a raw result or a box.
 * Other names that denote it: ResultBox, KotlinResult (SyncTask; an alias subclass).
 */
package unnamed;

import java.util.Objects;

import kotlin.Result;

public class Outcome implements java.io.Serializable {
    /** The value, or a kotlin.Result.Failure. */
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Object unbox() {
        return value;
    }

    /** value under its set-A name (q52.e). */
    public Object getE() {
        return value;
    }

    /** exceptionOrNull under its set-A name (q52.b). */
    public static Throwable b(Object result) {
        return exceptionOrNull(result);
    }

    private static Object raw(Object result) {
        return result instanceof Outcome ? ((Outcome) result).value : result;
    }

    /** The exception of a failed result, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultChecks.exceptionOrNull(raw(result));
    }

    public static boolean isFailure(Object result) {
        return raw(result) instanceof Result.Failure;
    }

    public static boolean isSuccess(Object result) {
        return !isFailure(result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Outcome && Objects.equals(value, ((Outcome) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
