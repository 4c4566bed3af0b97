/*
 * Passes a removal label to Text.b for a repeating event; entireSeries chooses series or
 * single-event wording, and type chooses how the series wording reads.
 */
package unnamed;

public final class RemoveSeriesAction implements ComposeFunction3 {
    public final byte type;
    public final boolean entireSeries;

    public RemoveSeriesAction(boolean z, byte b) {
        this.type = b;
        this.entireSeries = z;
    }

    @Override // unnamed.jj0
    public final java.lang.Object f(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        switch (this.type) {
            case 0:
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The flag int decides between Text.b and composer2.U. A value of 17 calls R(1,
                // true), while 16 makes the second argument false because 16 & 17 is 16.
                if (composer2.R(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Text.b(this.entireSeries ? "Remove series" : "Remove event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return UnitValue.a;
            default:
                Composer composer22 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer22.R(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Same as type 0 except that the series wording is "Remove entire series";
                    // both types read "Remove event" when entireSeries is false.
                    Text.b(this.entireSeries ? "Remove entire series" : "Remove event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.U();
                }
                return UnitValue.a;
        }
    }
}
