/*
 * kotlin.Unit as CalendarSettingsAction types it (UnitResult unit = UnitResult.INSTANCE): the one
 * value its click bodies return, which their callers ignore.
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
