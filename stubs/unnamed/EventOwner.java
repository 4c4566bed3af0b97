/*
 * Stand-in for Compose foundation's DefaultDebugIndication node as its interaction collector sees
 * it: its interaction source (getEvents) and whether it shows pressed, hovered and focused
 * (RefCollector keeps the flags in step with the source's interactions).
 */
package unnamed;

public interface EventOwner {
    Elevation getEvents();

    boolean isPressed();

    void setPressed(boolean pressed);

    boolean isHovered();

    void setHovered(boolean hovered);

    boolean isFocused();

    void setFocused(boolean focused);
}
