/*
 * Callback that receives a CalendarParameterHolder and is, by default, enabled, not loading and
 * not dismissable.
 */
package unnamed;

public interface CalendarPickerCallback extends ComposeEmpty {

    default boolean isEnabled() { return true; }
    default boolean isLoading() { return false; }
    default boolean isDismissable() { return false; }

    void onEventReceived(CalendarParameterHolder holder);
}
