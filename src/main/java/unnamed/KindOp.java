/*
 * Runs a two-argument call chosen by the kind byte fixed at construction. Kinds 0 to 4 share one
 * body that reads flag bits from the second argument and may call U on the first. Kind 5 converts
 * a ColorValue, and kind 6 merges two a1 values.
 */
package unnamed;

public final class KindOp implements ij0 {
    public static final KindOp EMPTY_CONTENT_FIRST = new KindOp((byte) 0);
    public static final KindOp EMPTY_CONTENT_SECOND = new KindOp((byte) 1);
    public static final KindOp EMPTY_CONTENT_THIRD = new KindOp((byte) 2);
    public static final KindOp EMPTY_CONTENT_FOURTH = new KindOp((byte) 3);
    public static final KindOp EMPTY_CONTENT_FIFTH = new KindOp((byte) 4);
    public static final KindOp COLOR_TO_ARGB = new KindOp((byte) 5);
    public static final KindOp MERGE_ACTIONS = new KindOp((byte) 6);
    /**
     * Selects the branch in i: values 0 to 5 have their own cases, and every other value,
     * including 6, reaches the default merge.
     */
    public final byte kind;

    public KindOp(byte b) {
        this.kind = b;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 0:
                bk0 composer = (bk0) obj;
                // R gets bit 0 of flags and whether the low two bits differ from 2; flags 3 passes
                // 1 and true, while flags 2 passes 0 and false.
                int flags = ((Number) obj2).intValue();
                // skip the group when nothing has to be emitted
                if (!composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.U();
                }
                return kx2.a;
            default:
                // merge two actions, the first one's label and handler win
                a1 accessibilityAction = (a1) obj;
                a1 accessibilityAction2 = (a1) obj2;
                String str = accessibilityAction != null ? accessibilityAction.a : null;
                if (str == null) {
                    str = accessibilityAction2.a;
                }
                ActionHandle actionHandle = accessibilityAction != null ? accessibilityAction.b : null;
                if (actionHandle == null) {
                    actionHandle = accessibilityAction2.b;
                }
                return new a1(str, actionHandle);
            // Cases 1 to 4 repeat case 0 exactly, so a change to that flag test has to be made in
            // all five.
            case 1:
                bk0 composer2 = (bk0) obj;
                int flags2 = ((Number) obj2).intValue();
                if (!composer2.R(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.U();
                }
                return kx2.a;
            case 2:
                bk0 composer3 = (bk0) obj;
                int flags3 = ((Number) obj2).intValue();
                if (!composer3.R(flags3 & 1, (flags3 & 3) != 2)) {
                    composer3.U();
                }
                return kx2.a;
            case 3:
                bk0 composer4 = (bk0) obj;
                int flags4 = ((Number) obj2).intValue();
                if (!composer4.R(flags4 & 1, (flags4 & 3) != 2)) {
                    composer4.U();
                }
                return kx2.a;
            case 4:
                bk0 composer5 = (bk0) obj;
                int flags5 = ((Number) obj2).intValue();
                if (!composer5.R(flags5 & 1, (flags5 & 3) != 2)) {
                    composer5.U();
                }
                return kx2.a;
            case 5:
                ColorContext colorContext = (ColorContext) obj;
                long j = ((ColorValue) obj2).bits;
                // Only a bits value of exactly 16 yields Boolean.FALSE; any other value goes
                // through LayoutHelpers.toArgb and is boxed as an Integer, so callers get one of
                // two result types.
                if (j != 16) {
                    z = true;
                }
                return z ? Integer.valueOf(LayoutHelpers.toArgb(j)) : Boolean.FALSE;
        }
    }
}
