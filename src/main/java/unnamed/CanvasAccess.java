/*
 * Pulls the Android Canvas out of a DrawCommands value that must be a CanvasCommands, and holds
 * one shared blank Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasAccess {
    public static final Canvas emptyCanvas = new Canvas();

    public static final Canvas unwrapCanvas(DrawCommands commands) {
        commands.getClass();

        Canvas canvas = ((CanvasCommands) commands).canvas;
        return canvas;
    }
}
