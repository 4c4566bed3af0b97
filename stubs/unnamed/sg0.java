/*
 * Stand-in for Compose UI's FocusStateImpl under its set-B name: the focus state of a focus target.
 * a() = isFocused (Active or Captured), b() = hasFocus (also ActiveParent). Other names: FocusState /
 * FocusStateKind in the map (the FocusState enum is the text field's, another thing).
 */
package unnamed;

public enum sg0 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** isFocused. */
    public boolean a() {
        return this == Active || this == Captured;
    }

    /** hasFocus. */
    public boolean b() {
        return this != Inactive;
    }
}
