/*
 * vp2: set A's name of kotlin.Unit's holder; vp2.a is Unit.INSTANCE, as UnitValue.a. Other names:
 * Unit, UnitValue, kx2.
 */
package unnamed;

import kotlin.Unit;

public final class vp2 {
    public static final Unit a = Unit.INSTANCE;

    private vp2() {
    }
}
