/*
 * Stand-in for Compose foundation's AndroidEdgeEffectOverscrollFactory: what an overscroll effect is
 * made from (context, density, glow colour, draw padding). The host draws no edge glow.
 */
package unnamed;

import android.content.Context;

public final class OverscrollEffectFactory {
    public final Context context;
    public final DensityScope density;
    public final long glowColor;
    public final PaddingValuesImpl drawPadding;

    public OverscrollEffectFactory(Context context, DensityScope density, long glowColor, PaddingValuesImpl drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
