/*
 * Stand-in for Compose material3's switch thumb node (ThumbNode) as its press collector sees it:
 * its interaction source (getEvents) and whether the thumb shows pressed (SingleRefCollector keeps
 * it in step with the source's presses). AdaptiveSpacer is that node.
 */
package unnamed;

public interface StateOwner {
    Elevation getEvents();

    boolean isPressed();

    void setPressed(boolean pressed);
}
