/*
 * kotlin.Unit's instance under the holder name LocalCalendarAction reads (VoidResult.INSTANCE); see
 * UnitValue.
 */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
