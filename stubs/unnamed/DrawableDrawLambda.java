/*
 * Stand-in for the draw block of a drawable painted behind a composable (drawBehind { drawable.draw }):
 * nothing is drawn here, so invoking it does nothing. kind is the decompiled lambda's kind.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableDrawLambda implements OneArgFunction {
    public final Drawable drawable;
    public final byte kind;

    public DrawableDrawLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
