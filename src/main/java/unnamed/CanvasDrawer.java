/*
 * Drawing surface contract with state calls (save, restore, transforms, clipping), draw calls that
 * each take a Paint, and a static fillRect helper built on drawRect.
 */
package unnamed;

public interface CanvasDrawer {
   void save();

   void restore();

   void transform(float[] matrix);

   void clipPath(Outline path);

   /**
    * Forwards the rectangle's four edges to drawRect with mode 1, so implementations only need
    * drawRect to support this helper.
    */
   static void fillRect(CanvasDrawer drawer, FloatRect rect) {
      drawer.drawRect(rect.left, rect.top, rect.right, rect.bottom, 1);
   }

   void drawPath(BitmapPainter image, Paint paint);

   void drawImage(BitmapPainter image, long srcOffset, long srcSize, long dstOffset, Paint paint);

   void drawText(Outline outline, Paint paint);

   void drawRoundRect(float left, float top, float right, float bottom,
               float cornerX, float cornerY, Paint paint);

   void drawCircle(float radius, long center, Paint paint);

   void drawLine(long start, long end, Paint paint);

   void drawOval(float left, float top, float right, float bottom, Paint paint);

   void drawArc(float left, float top, float right, float bottom,
              float startAngle, float sweepAngle, Paint paint);

   void translate(float dx, float dy);

   void rotate(float degrees);

   void scale(float sx, float sy);

   void drawRect(float left, float top, float right, float bottom, int mode);

   void flush();

   void drawRectBounds(FloatRect rect, Paint paint);

   void beginLayer();
}
