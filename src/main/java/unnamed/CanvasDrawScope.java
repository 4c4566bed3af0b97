/*
 * Turns drawing calls into calls on drawParams.commands, choosing and configuring one of two
 * reused paints for each call. Geometry arrives packed in longs: the high 32 bits hold the float
 * bits of x and the low 32 bits hold those of y. Sizes are added to the top-left corner to form
 * the right and bottom edges. The fill and stroke paints are created on first use and kept, and
 * every setter is guarded by a comparison, so a property changes only when it differs from what
 * the previous call left. Because the paints are shared across calls, each path resets every
 * property it relies on.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope
{
    /**
     * Holds the current density, layout direction, command target and size. The constructor starts
     * it with the default density, Ltr, EmptyCommands and size 0.
     */
    public final DrawState drawParams;
    public PaintWrapper strokePaint;
    public PaintWrapper fillPaint;
    public final CanvasHolder drawContext;
    
    public CanvasDrawScope() {
        final DensityImpl density = DpConverter.DEFAULT;
        final DrawState drawParams = new DrawState();
        drawParams.density = density;
        drawParams.layoutDirection = Scope.Ltr;
        drawParams.commands = EmptyCommands.INSTANCE;
        drawParams.size = 0L;
        this.drawParams = drawParams;
        final CanvasHolder drawContext = new CanvasHolder();
        // The holder links back to this scope.
        drawContext.drawScope = this;
        drawContext.canvas = new RemoteCalendar(drawContext, (byte)5);
        this.drawContext = drawContext;
    }
    
    /**
     * Builds the paint for a plain color. An alpha other than 1 scales the color's own alpha, so a
     * color at alpha 0.8 drawn with alpha 0.5 ends at 0.4. Shader and color filter are cleared
     * because the shared paint may still carry them from an earlier brush draw, and an Android
     * Paint shader takes precedence over its color.
     */
    public static PaintWrapper a(final CanvasDrawScope canvasDrawScope, final long color, final DrawStyle drawStyle, final float alpha, final int blendMode) {
        final PaintWrapper selectPaint = canvasDrawScope.selectPaint(drawStyle);
        long color2 = color;
        if (alpha != 1.0f) {
            color2 = ColorOps.copyWithAlpha(ColorOps.alpha(color) * alpha, color);
        }
        if (!ColorEquality.equal(selectPaint.getColor(), color2)) {
            selectPaint.setColor(color2);
        }
        if ((Shader)selectPaint.shader != null) {
            selectPaint.setShader2(null);
        }
        if (!ObjectUtils.areEqual((ColorFilter)selectPaint.colorFilter, null)) {
            selectPaint.setColorFilter2(null);
        }
        if (selectPaint.port != blendMode) {
            selectPaint.setBlendMode(blendMode);
        }
        if (!((Paint)selectPaint.target).isFilterBitmap()) {
            selectPaint.setFilterBitmap2(1);
        }
        return selectPaint;
    }
    
    public final PaintWrapper configurePaint(final Brush brush, final DrawStyle drawStyle, final float alpha, final ColorFilter colorFilter, final int blendMode, final int filterQuality) {
        final PaintWrapper selectPaint = this.selectPaint(drawStyle);
        final Paint target = (Paint)selectPaint.target;
        // A brush configures the paint itself. Without one, the color is reset to black and only
        // the requested alpha is applied, which is how images are drawn.
        if (brush != null) {
            brush.a(alpha, this.d(), selectPaint);
        }
        else {
            if ((Shader)selectPaint.shader != null) {
                selectPaint.setShader2(null);
            }
            if (!ColorEquality.equal(selectPaint.getColor(), ColorOps.BLACK)) {
                selectPaint.setColor(ColorOps.BLACK);
            }
            // The paint stores alpha as 0 to 255. So alpha 0.5 compared against a stored 128
            // (0.502) is unequal and still triggers a set.
            if (target.getAlpha() / 255.0f != alpha) {
                selectPaint.setAlphaFraction(alpha);
            }
        }
        if (!ObjectUtils.areEqual((ColorFilter)selectPaint.colorFilter, colorFilter)) {
            selectPaint.setColorFilter2(colorFilter);
        }
        if (selectPaint.port != blendMode) {
            selectPaint.setBlendMode(blendMode);
        }
        // filterQuality is compared as 0 or 1 against whether bitmap filtering is on.
        if ((target.isFilterBitmap() ? 1 : 0) != filterQuality) {
            selectPaint.setFilterBitmap2(filterQuality);
        }
        return selectPaint;
    }
    
    @Override
    public final CanvasHolder getDrawContext() {
        return this.drawContext;
    }
    
    @Override
    public final void J(final long n, final float n2, final float n3, final long n4, final long n5, final float n6, final DrawStyle drawStyle) {
        // Example: a top-left of (10, 20) and a size of (30, 40) give left 10, top 20, right 40
        // and bottom 60. n2 and n3 follow the bounds unchanged.
        this.drawParams.commands.drawArc(Float.intBitsToFloat((int)(n4 >> 32)), Float.intBitsToFloat((int)(n4 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(n5 >> 32)) + Float.intBitsToFloat((int)(n4 >> 32)), Float.intBitsToFloat((int)(n5 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(n4 & 0xFFFFFFFFL)), n2, n3, a(this, n, drawStyle, n6, 3));
    }
    
    @Override
    public final void O(final long n, final long n2, final long n3, final int n4) {
        // Rectangles always use the fill paint at full alpha, with the caller's blend mode.
        this.drawParams.commands.drawRect(Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(n3 >> 32)) + Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n3 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)), a(this, n, FillStyle.INSTANCE, 1.0f, n4));
    }
    
    @Override
    public final void R(final ImageResource imageResource, final long n, final long n2, final long n3, final float n4, final ColorFilter colorFilter, final int n5) {
        // Images get the fill paint with no brush, so alpha n4, the color filter and bitmap
        // filtering from n5 are all set through configurePaint.
        this.drawParams.commands.drawImage(imageResource, n, n2, n3, this.configurePaint(null, FillStyle.INSTANCE, n4, colorFilter, 3, n5));
    }
    
    @Override
    public final void g(final VectorPath vectorPath, final Brush brush, final float n, final DrawStyle drawStyle, final int n2) {
        // Brush paths pass no color filter and a filter quality of 1.
        this.drawParams.commands.drawPath(vectorPath, this.configurePaint(brush, drawStyle, n, null, n2, 1));
    }
    
    @Override
    public final void h(final VectorPath vectorPath, final long n, final float n2, final DrawStyle drawStyle) {
        this.drawParams.commands.drawPath(vectorPath, a(this, n, drawStyle, n2, 3));
    }
    
    public final PaintWrapper selectPaint(final DrawStyle drawStyle) {
        PaintWrapper strokePaint;
        // FillStyle reuses the style-0 fill paint. Any StrokeStyle reuses the style-1 stroke
        // paint, with width, cap, miter and join synced from the style. Any other style reaches
        // Logger.unreachable and yields null.
        if (ObjectUtils.areEqual(drawStyle, FillStyle.INSTANCE)) {
            PaintWrapper fillPaint;
            if ((fillPaint = this.fillPaint) == null) {
                fillPaint = PointerIcons.create();
                fillPaint.setStyle2(0);
                this.fillPaint = fillPaint;
            }
            return fillPaint;
        }
        if (drawStyle instanceof StrokeStyle) {
            PaintWrapper strokePaint2;
            if ((strokePaint2 = this.strokePaint) == null) {
                strokePaint2 = PointerIcons.create();
                strokePaint2.setStyle2(1);
                this.strokePaint = strokePaint2;
            }
            final Paint target = (Paint)strokePaint2.target;
            if (target.getStrokeWidth() != ((StrokeStyle)drawStyle).width) {
                strokePaint2.setStrokeWidth2(((StrokeStyle)drawStyle).width);
            }
            if (strokePaint2.getCapIndex() != ((StrokeStyle)drawStyle).cap) {
                strokePaint2.setStrokeCap2(((StrokeStyle)drawStyle).cap);
            }
            if (target.getStrokeMiter() != ((StrokeStyle)drawStyle).miter) {
                target.setStrokeMiter(((StrokeStyle)drawStyle).miter);
            }
            if (strokePaint2.getJoinIndex() != ((StrokeStyle)drawStyle).join) {
                strokePaint2.setStrokeJoin2(((StrokeStyle)drawStyle).join);
            }
            strokePaint = strokePaint2;
        }
        else {
            Logger.unreachable();
            strokePaint = null;
        }
        return strokePaint;
    }
    
    @Override
    public final float b() {
        return this.drawParams.density.b();
    }
    
    @Override
    public final float n() {
        return this.drawParams.density.n();
    }
    
    @Override
    public final void q0(final long n, final float n2, final long n3, final DrawStyle drawStyle) {
        this.drawParams.commands.drawCircle(n2, n3, a(this, n, drawStyle, 1.0f, 3));
    }
    
    @Override
    public final void y(final long n, final long n2, final long n3, final long n4, final DrawStyle drawStyle) {
        // n4 packs the corner radii the same way: the x radius in the high half and the y radius
        // in the low half.
        this.drawParams.commands.drawRoundRect(Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(n3 >> 32)) + Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n3 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(n4 >> 32)), Float.intBitsToFloat((int)(n4 & 0xFFFFFFFFL)), a(this, n, drawStyle, 1.0f, 3));
    }
    
    @Override
    public final void l0(final long n, final long n2, final long n3, final float n4) {
        final DrawCommands commands = this.drawParams.commands;
        PaintWrapper strokePaint;
        // Lines bypass selectPaint and set the stroke paint directly: width n4, miter 4, and cap
        // and join 0. A later StrokeStyle draw re-syncs these, because selectPaint compares each
        // one.
        if ((strokePaint = this.strokePaint) == null) {
            final PaintWrapper create = PointerIcons.create();
            create.setStyle2(1);
            this.strokePaint = (strokePaint = create);
        }
        final Paint target = (Paint)strokePaint.target;
        if (!ColorEquality.equal(strokePaint.getColor(), n)) {
            strokePaint.setColor(n);
        }
        if ((Shader)strokePaint.shader != null) {
            strokePaint.setShader2(null);
        }
        if (!ObjectUtils.areEqual((ColorFilter)strokePaint.colorFilter, null)) {
            strokePaint.setColorFilter2(null);
        }
        if (strokePaint.port != 3) {
            strokePaint.setBlendMode(3);
        }
        if (target.getStrokeWidth() != n4) {
            strokePaint.setStrokeWidth2(n4);
        }
        if (target.getStrokeMiter() != 4.0f) {
            target.setStrokeMiter(4.0f);
        }
        if (strokePaint.getCapIndex() != 0) {
            strokePaint.setStrokeCap2(0);
        }
        if (strokePaint.getJoinIndex() != 0) {
            strokePaint.setStrokeJoin2(0);
        }
        if (!target.isFilterBitmap()) {
            strokePaint.setFilterBitmap2(1);
        }
        commands.drawLine(n2, n3, strokePaint);
    }
    
    @Override
    public final Scope getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }
}
