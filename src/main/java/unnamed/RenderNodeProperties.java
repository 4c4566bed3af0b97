/*
 * Static one-line forwarders onto android.graphics.RenderNode setters, so callers can set
 * transform, shadow, clipping, alpha and layer properties through plain static calls. Each helper
 * takes the node first and changes only the property it names. Paired helpers fix the boolean
 * argument, such as enableCompositingLayer and disableCompositingLayer, or
 * enableOverlappingRendering and disableOverlappingRendering. RenderNode exists from API level 29,
 * so every caller must run at that level or above.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeProperties {
    public static void setRotationX(RenderNode r, float f) {
        r.setRotationX(f);
    }

    public static void setCameraDistance(RenderNode r, float f) {
        r.setCameraDistance(f);
    }

    public static void setPivotX(RenderNode r, float f) {
        r.setPivotX(f);
    }

    public static void setPivotY(RenderNode r, float f) {
        r.setPivotY(f);
    }
    public static void setTranslationX(RenderNode r, float f) {
        r.setTranslationX(f);
    }
    public static void setAmbientShadowColor(RenderNode r, int color) {
        r.setAmbientShadowColor(color);
    }
    public static void setPosition(RenderNode r, int left, int top, int right, int bottom) {
        // Bounds are given as left, top, right, bottom in pixels, so a 100 by 50 node at the
        // origin is 0, 0, 100, 50.
        r.setPosition(left, top, right, bottom);
    }
    public static void setOutline(RenderNode r, Outline outline) {
        r.setOutline(outline);
    }
    public static void enableCompositingLayer(RenderNode r, Paint layerPaint) {
        // The paint applies while the layer is composited; disableCompositingLayer passes a paint
        // with false instead.
        r.setUseCompositingLayer(true, layerPaint);
    }
    public static void setClipToBounds(RenderNode r, boolean clipToBounds) {
        r.setClipToBounds(clipToBounds);
    }
    public static void enableOverlappingRendering(RenderNode r) {
        r.setHasOverlappingRendering(true);
    }
    public static void setRotationY(RenderNode r, float f) {
        r.setRotationY(f);
    }
    public static void setSpotShadowColor(RenderNode r, int color) {
        r.setSpotShadowColor(color);
    }
    public static void disableCompositingLayer(RenderNode r, Paint layerPaint) {
        r.setUseCompositingLayer(false, layerPaint);
    }
    public static void setClipToOutline(RenderNode r, boolean clipToOutline) {
        r.setClipToOutline(clipToOutline);
    }
    public static void disableOverlappingRendering(RenderNode r) {
        r.setHasOverlappingRendering(false);
    }
    public static void setRotationZ(RenderNode r, float f) {
        r.setRotationZ(f);
    }
    public static void setTranslationY(RenderNode r, float f) {
        r.setTranslationY(f);
    }
    public static void setAlpha(RenderNode r, float f) {
        r.setAlpha(f);
    }
    public static void setScaleX(RenderNode r, float f) {
        r.setScaleX(f);
    }
}
