/*
 * TouchHandler: the MotionEvent -> Boolean function of Compose's pointer-interop filter (onTouchEvent),
 * as TaskAction kind 28 calls it (n).
 */
package unnamed;

public interface TouchHandler extends OneArgFunction {
}
