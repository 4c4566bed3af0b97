/*
 * Stand-in for Compose foundation's DefaultDebugIndication node as its interaction collector sees
 * it: its interaction source (getEvents) and whether it shows pressed, hovered and focused
 * (ChangedKeysCollector's kind 2, which CoroutineStep calls RefCollector, keeps the flags in step with
 * the source's interactions).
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

    /** The flags under the names ChangedKeysCollector's kind 2 uses: visible = pressed, enabled = hovered, active = focused. */
    default boolean getVisible() {
        return isPressed();
    }

    default void setVisible(boolean pressed) {
        setPressed(pressed);
    }

    default boolean getEnabled() {
        return isHovered();
    }

    default void setEnabled(boolean hovered) {
        setHovered(hovered);
    }

    default boolean getActive() {
        return isFocused();
    }

    default void setActive(boolean focused) {
        setFocused(focused);
    }
}
