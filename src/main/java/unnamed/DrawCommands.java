/*
 * A drawing interface that mixes canvas state calls (save, restore, rotate, transformMatrix,
 * clipping) with path building and paint-based drawing, so one implementation serves both.
 */
package unnamed;

public interface DrawCommands {
    /**
     * Clips to the rect's edges with clip operation 1 rather than drawing it, despite the method
     * name.
     */
    static void drawRect(DrawCommands canvas, PositionerResult rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void clipPath(PathShape path);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintWrapper paint);

    void drawArc(float value, long position, PaintWrapper paint);

    void drawImage(Path path, long topLeft, long imageSize, long bounds, PaintWrapper paint);

    void drawLine(long start, long end, PaintWrapper paint);

    void drawOval(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawPath(Path path, PaintWrapper paint);

    void drawRoundRect(PositionerResult rect, PaintWrapper paint);

    void drawText(PathShape path, PaintWrapper paint);

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintWrapper paint);

    void reset();

    void restore();

    void rotate(float degrees);

    void save();

    void transformMatrix(float[] matrix);
}
