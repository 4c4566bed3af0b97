/*
 * Access to kotlin.Unit's single instance under the field names the decompiled code reads. Unit is
 * kotlin.Unit itself (Java files import it); this holder only answers the static reads that name
 * it otherwise: UnitValue.INSTANCE / UnitValue.instance, and UnitValue.a where the code said vp2.a,
 * kx2.a or Unit.a (the obfuscated INSTANCE field). Kotlin files, which can't read Unit.INSTANCE,
 * read UnitValue.INSTANCE. Other names of the same thing: Unit, vp2, kx2, UnitResult, VoidResult.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
    public static final Unit a = Unit.INSTANCE;

    private UnitValue() {
    }
}
