/*
 * Stand-in for Compose material3's switch thumb node (ThumbNode) as its press collector sees it:
 * its interaction source (getEvents) and whether the thumb shows pressed (SuspendCallInvoker's kind 5,
 * which CoroutineStep calls SingleRefCollector, keeps it in step with the source's presses; it calls
 * this node PressedStateNode). AdaptiveSpacer is that node.
 */
package unnamed;

public interface StateOwner {
    Elevation getEvents();

    boolean isPressed();

    void setPressed(boolean pressed);

    /** isPressed under the name SuspendCallInvoker.kt's kind 5 uses (pressed). */
    default boolean getPressed() {
        return isPressed();
    }
}
