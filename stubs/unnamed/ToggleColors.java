/*
 * Stand-in for material3's CheckboxColors: the twelve colours of a checkbox in constructor order
 * (checkmark checked/unchecked, box checked/unchecked, disabled box checked/unchecked/indeterminate,
 * border checked/unchecked, disabled border, disabled unchecked border, disabled indeterminate border).
 */
package unnamed;

public final class ToggleColors {
    public final long checkedCheckmarkColor;
    public final long uncheckedCheckmarkColor;
    public final long checkedBoxColor;
    public final long uncheckedBoxColor;
    public final long disabledCheckedBoxColor;
    public final long disabledUncheckedBoxColor;
    public final long disabledIndeterminateBoxColor;
    public final long checkedBorderColor;
    public final long uncheckedBorderColor;
    public final long disabledBorderColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledIndeterminateBorderColor;

    public ToggleColors(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor, long uncheckedBoxColor,
            long disabledCheckedBoxColor, long disabledUncheckedBoxColor, long disabledIndeterminateBoxColor,
            long checkedBorderColor, long uncheckedBorderColor, long disabledBorderColor, long disabledUncheckedBorderColor,
            long disabledIndeterminateBorderColor) {
        this.checkedCheckmarkColor = checkedCheckmarkColor;
        this.uncheckedCheckmarkColor = uncheckedCheckmarkColor;
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBoxColor = uncheckedBoxColor;
        this.disabledCheckedBoxColor = disabledCheckedBoxColor;
        this.disabledUncheckedBoxColor = disabledUncheckedBoxColor;
        this.disabledIndeterminateBoxColor = disabledIndeterminateBoxColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }

    /** The box colour for a state (checked, enabled). */
    public long boxColor(boolean enabled, boolean checked) {
        // Takes a boolean where material3 takes a ToggleableState, so this stub never returns
        // disabledIndeterminateBoxColor, which material3 uses for a disabled indeterminate box.
        return enabled ? (checked ? checkedBoxColor : uncheckedBoxColor) : (checked ? disabledCheckedBoxColor : disabledUncheckedBoxColor);
    }

    /** The border colour for a state (checked, enabled). */
    public long borderColor(boolean enabled, boolean checked) {
        // Likewise, disabledIndeterminateBorderColor is never returned here, unlike material3.
        return enabled ? (checked ? checkedBorderColor : uncheckedBorderColor) : (checked ? disabledBorderColor : disabledUncheckedBorderColor);
    }
}
