/*
 * The compiler's enum switch maps of AndroidPaint's strokeCap and strokeJoin reads (a synthetic
 * $SwitchMap class): for each enum constant's ordinal, the number of its case in the `when`
 * (0 for none). Cap cases: BUTT 1, ROUND 2, SQUARE 3; Join cases: MITER 1, BEVEL 2, ROUND 3.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Cap = new int[Paint.Cap.values().length];
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.BUTT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.ROUND.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Cap[Paint.Cap.SQUARE.ordinal()] = 3;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
    }

    private PaintSwitchMaps() {
    }
}
