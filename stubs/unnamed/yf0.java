/*
 * Stand-in for Compose UI's FocusEventModifierNode under its set-B name: Y(state) = onFocusEvent, told
 * the focus state of the nearest focus target when it changes.
 */
package unnamed;

public interface yf0 {
    void Y(sg0 state);
}
