/*
 * DensityHelper: a merged static holder (R8) under a misleading name. Its members here:
 * - closeWithSuppressed(resource, cause): kotlin's closeFinally after a failed use block (see
 *   Closeables): the resource is closed and a close failure is added to cause as suppressed;
 * - paint(modifier, painter, alignment, contentScale, alpha, colorFilter, mask): Compose's
 *   Modifier.paint, an element that carries the painter and how it is fitted (the Compose stand-in
 *   keeps it as data and draws nothing).
 */
package unnamed;

import java.io.Closeable;

public final class DensityHelper {
    private DensityHelper() {
    }

    /** closeWithSuppressed under kotlin's name (closeFinally). */
    public static void closeFinally(Closeable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void closeWithSuppressed(Closeable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** Other name of closeWithSuppressed (CreateEventTask). */
    public static void closeSuppressed(Closeable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /**
     * kotlin's default mask, counted from painter (bit 1): 2 sizeToIntrinsics (true), 4 alignment
     * (Center), 8 contentScale (Inside), 16 alpha (1), 32 colorFilter (none).
     */
    public static Modifier paint(Modifier modifier, Painter painter, Object alignment, PaintOptions contentScale, float alpha, Object colorFilter, int mask) {
        boolean sizeToIntrinsics = true;
        Object align = (mask & 4) != 0 || alignment == null ? "Center" : alignment;
        Object scale = (mask & 8) != 0 || contentScale == null ? "Inside" : contentScale;
        float a = (mask & 16) != 0 ? 1.0f : alpha;
        Object filter = (mask & 32) != 0 ? null : colorFilter;
        return modifier.then(new PainterElement(painter, sizeToIntrinsics, align, scale, a, filter));
    }

    /** The paint modifier's element: what would be drawn, and how. */
    public static final class PainterElement implements Modifier {
        public final Painter painter;
        public final boolean sizeToIntrinsics;
        public final Object alignment;
        public final Object contentScale;
        public final float alpha;
        public final Object colorFilter;

        PainterElement(Painter painter, boolean sizeToIntrinsics, Object alignment, Object contentScale, float alpha, Object colorFilter) {
            this.painter = painter;
            this.sizeToIntrinsics = sizeToIntrinsics;
            this.alignment = alignment;
            this.contentScale = contentScale;
            this.alpha = alpha;
            this.colorFilter = colorFilter;
        }

        @Override
        public String toString() {
            return "PainterElement(painter=" + painter + ", contentScale=" + contentScale + ", alpha=" + alpha + ")";
        }
    }
}
