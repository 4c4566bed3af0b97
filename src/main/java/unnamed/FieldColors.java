/*
 * Stand-in for material3's TextFieldColors: the 43 colours (packed Compose Color longs, see ColorValue)
 * and the text-selection colours of a text field, in TextFieldColors' constructor order. textColor,
 * containerColor, indicatorColor, labelColor ... pick the colour for a field's state as material3
 * does. enabledColor / disabledColor are the cursor colours as the decompiled OutlinedTextField body
 * reads them (its flag is isError there): errorCursorColor and cursorColor. Other names of it:
 * ButtonColors where it is a text field's colours (ErrorMessageButton, ComposeLambda,
 * ContentUpdateLambda; pointed here).
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds every colour a text field can take, as packed long colour values, plus its text-selection
 * colours, and answers which one applies for a given enabled, error and focus state. Each
 * state-dependent group has four fields: focused, unfocused, disabled and error. The textColor,
 * containerColor, indicatorColor, leadingIconColor, trailingIconColor, labelColor,
 * placeholderColor and supportingTextColor methods all pass their group to one shared selector,
 * pick, so every group resolves state with the same precedence. The cursor has only a normal and
 * an error colour, also mirrored as enabledColor and disabledColor. Instances are immutable, and
 * equality is by value over all colours and the selection colours.
 */
public final class FieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long disabledContainerColor;
    public final long errorContainerColor;
    /**
     * The cursor has no focused, unfocused or disabled variant; cursorColor(boolean) chooses
     * between this and errorCursorColor on the error flag alone.
     */
    public final long cursorColor;
    public final long errorCursorColor;
    /**
     * The only non-primitive field, so equals and hashCode compare it separately from the long
     * values, through Objects so that null is allowed.
     */
    public final SelectionColors selectionColors;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long errorIndicatorColor;
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long errorLeadingIconColor;
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long errorTrailingIconColor;
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long errorLabelColor;
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long errorPlaceholderColor;
    public final long focusedSupportingTextColor;
    public final long unfocusedSupportingTextColor;
    public final long disabledSupportingTextColor;
    public final long errorSupportingTextColor;
    /**
     * Unlike the groups above, prefix and suffix colours have no picker method in this class; they
     * only take part in equals and hashCode.
     */
    public final long focusedPrefixColor;
    public final long unfocusedPrefixColor;
    public final long disabledPrefixColor;
    public final long errorPrefixColor;
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;
    public final long errorSuffixColor;
    /** errorCursorColor and cursorColor under the names the OutlinedTextField body reads. */
    public final long enabledColor;
    /**
     * Set from cursorColor, just as enabledColor is set from errorCursorColor, so neither field
     * can change on its own.
     */
    public final long disabledColor;

    /**
     * Every colour parameter is a long, so passing two of them in swapped order still compiles;
     * the order must follow the field list, with selectionColors between errorCursorColor and
     * focusedIndicatorColor.
     */
    public FieldColors(
            long focusedTextColor,
            long unfocusedTextColor,
            long disabledTextColor,
            long errorTextColor,
            long focusedContainerColor,
            long unfocusedContainerColor,
            long disabledContainerColor,
            long errorContainerColor,
            long cursorColor,
            long errorCursorColor,
            SelectionColors selectionColors,
            long focusedIndicatorColor,
            long unfocusedIndicatorColor,
            long disabledIndicatorColor,
            long errorIndicatorColor,
            long focusedLeadingIconColor,
            long unfocusedLeadingIconColor,
            long disabledLeadingIconColor,
            long errorLeadingIconColor,
            long focusedTrailingIconColor,
            long unfocusedTrailingIconColor,
            long disabledTrailingIconColor,
            long errorTrailingIconColor,
            long focusedLabelColor,
            long unfocusedLabelColor,
            long disabledLabelColor,
            long errorLabelColor,
            long focusedPlaceholderColor,
            long unfocusedPlaceholderColor,
            long disabledPlaceholderColor,
            long errorPlaceholderColor,
            long focusedSupportingTextColor,
            long unfocusedSupportingTextColor,
            long disabledSupportingTextColor,
            long errorSupportingTextColor,
            long focusedPrefixColor,
            long unfocusedPrefixColor,
            long disabledPrefixColor,
            long errorPrefixColor,
            long focusedSuffixColor,
            long unfocusedSuffixColor,
            long disabledSuffixColor,
            long errorSuffixColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        this.selectionColors = selectionColors;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingTextColor = focusedSupportingTextColor;
        this.unfocusedSupportingTextColor = unfocusedSupportingTextColor;
        this.disabledSupportingTextColor = disabledSupportingTextColor;
        this.errorSupportingTextColor = errorSupportingTextColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
        // Copied from the constructor arguments rather than passed in, so these two always equal
        // the cursor pair; that is why colors() can leave them out without changing equality.
        this.enabledColor = errorCursorColor;
        this.disabledColor = cursorColor;
    }

    /**
     * Shared by all the state pickers: f, u, d and e are one group's focused, unfocused, disabled
     * and error colours.
     */
    private static long pick(boolean enabled, boolean isError, boolean focused, long f, long u, long d, long e) {
        // Precedence is disabled first, then error, then focus. For example, enabled=false with
        // isError=true gives d, while enabled=true, isError=true and focused=true gives e, so a
        // field in error keeps its error colour whether or not it has focus.
        return !enabled ? d : isError ? e : focused ? f : u;
    }

    /**
     * For text drawn inside the field; the other pickers below differ only in which group of four
     * they hand to pick.
     */
    public long textColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor);
    }

    public long containerColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                errorContainerColor);
    }

    public long indicatorColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
                errorIndicatorColor);
    }

    public long leadingIconColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedLeadingIconColor, unfocusedLeadingIconColor,
                disabledLeadingIconColor, errorLeadingIconColor);
    }

    public long trailingIconColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedTrailingIconColor, unfocusedTrailingIconColor,
                disabledTrailingIconColor, errorTrailingIconColor);
    }

    public long labelColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                errorLabelColor);
    }

    public long placeholderColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedPlaceholderColor, unfocusedPlaceholderColor,
                disabledPlaceholderColor, errorPlaceholderColor);
    }

    public long supportingTextColor(boolean enabled, boolean isError, boolean focused) {
        return pick(enabled, isError, focused, focusedSupportingTextColor, unfocusedSupportingTextColor,
                disabledSupportingTextColor, errorSupportingTextColor);
    }

    /**
     * Takes no enabled or focused flag, so a disabled field still gets cursorColor, or
     * errorCursorColor when isError is true.
     */
    public long cursorColor(boolean isError) {
        return isError ? errorCursorColor : cursorColor;
    }

    /**
     * Builds a new array of the 42 state colours on each call, in field order without
     * selectionColors and without enabledColor and disabledColor; equals and hashCode both depend
     * on this one list, so a colour added to the class must be added here too or it will be
     * ignored by both.
     */
    private long[] colors() {
        return new long[] {
            focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
            focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
            cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
            disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
            disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
            disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor,
            disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor,
            disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
            disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor,
            disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
            disabledSuffixColor, errorSuffixColor,
        };
    }

    @Override
    public boolean equals(Object o) {
        // A shortcut for comparing an instance with itself, which skips building two arrays.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FieldColors)) {
            return false;
        }
        FieldColors f = (FieldColors) o;
        // Arrays.equals compares the longs position by position, so two instances match only when
        // every state colour is equal; the selection colours are then compared through their own
        // equals.
        return Arrays.equals(colors(), f.colors()) && Objects.equals(selectionColors, f.selectionColors);
    }

    @Override
    public int hashCode() {
        // Uses the same two parts as equals, the colour array and selectionColors, so equal
        // instances always hash equally; Objects.hashCode gives 0 for a null selectionColors.
        return Arrays.hashCode(colors()) * 31 + Objects.hashCode(selectionColors);
    }
}
