/*
 * Stand-in for Compose UI's PopupProperties: whether a popup takes focus and whether back presses
 * and outside clicks dismiss it (the defaults of the Compose class: not focusable, both dismiss).
 * Other names: tr1 (CalendarActions kind 0).
 */
package unnamed;

public final class PopupProperties {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProperties() {
        this(false, true, true);
    }

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
